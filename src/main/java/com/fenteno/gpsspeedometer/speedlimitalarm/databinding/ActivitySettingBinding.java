/*
 * Binds every view of the activity_setting layout to a typed final field, so screen code can reach
 * each view without its own lookups. Both inflate overloads build the tree from
 * R.layout.activity_setting, attach it to a parent only when asked, and hand its root to bind.
 * bind looks up each required id in a fixed order and calls the private constructor only when
 * every lookup succeeds. If any single view is absent, bind throws a NullPointerException naming
 * that id, so a partly filled binding is never returned. After construction the object holds no
 * mutable state; it only carries the references that bind found.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnotix.remiads.native_ads.ViewNativeAds;
import com.fenteno.gpsspeedometer.speedlimitalarm.R;
import com.fenteno.gpsspeedometer.speedlimitalarm.custom.sw.SwitchButton;

/**
 * Instances can come only from bind, directly or through inflate, because the constructor is
 * private. Every field is final and set exactly once, so a binding stays tied to the one view tree
 * it was built from.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind casts
   * the passed root to that class, so the layout's top element must be a ConstraintLayout or one
   * of its subclasses.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared class must match, or be a superclass of, the class the layout uses for
   * that id. A mismatch fails inside bind with a ClassCastException at the assignment, not with
   * the missing-view message.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFeedback;

  @NonNull
  public final ImageView btnLanguage;

  /**
   * The btnMode fields are declared as TextView despite their prefix, so callers get TextView
   * methods such as setText and setTextColor without casting.
   */
  @NonNull
  public final TextView btnModeBackground;

  @NonNull
  public final TextView btnModeBicycle;

  @NonNull
  public final TextView btnModeCar;

  @NonNull
  public final TextView btnModeTrain;

  @NonNull
  public final TextView btnModeWindow;

  @NonNull
  public final ImageView btnMoreApp;

  @NonNull
  public final ImageView btnPrivacyPolicy;

  @NonNull
  public final ImageView btnRateUs;

  @NonNull
  public final ImageView btnShareApp;

  @NonNull
  public final ImageView btnSpeedAlarm;

  /**
   * Like the mode fields, the three btnSpeed fields are TextViews. Callers can restyle each one's
   * text directly.
   */
  @NonNull
  public final TextView btnSpeedKm;

  @NonNull
  public final TextView btnSpeedKnot;

  @NonNull
  public final TextView btnSpeedMph;

  /**
   * btnSwFl, btnSwNoti and btnSwTm are declared only as View. Any view class placed under these
   * ids passes bind, but callers must cast to reach anything beyond View methods.
   */
  @NonNull
  public final View btnSwFl;

  @NonNull
  public final View btnSwNoti;

  @NonNull
  public final View btnSwTm;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ImageView imgMeterMaxSpeed;

  @NonNull
  public final ImageView imgMoreApp;

  @NonNull
  public final ImageView imgPrivacyPolicy;

  @NonNull
  public final ImageView imgRateUs;

  @NonNull
  public final ImageView imgReload;

  @NonNull
  public final ImageView imgShareApp;

  @NonNull
  public final ConstraintLayout llAdvBottom;

  @NonNull
  public final ConstraintLayout llAdvTop;

  @NonNull
  public final ConstraintLayout llAnalogMaxSpeed;

  @NonNull
  public final ConstraintLayout llGeneralSetting;

  @NonNull
  public final ConstraintLayout llMaxSpeed;

  @NonNull
  public final ConstraintLayout llMode;

  @NonNull
  public final ConstraintLayout llOdometerSetting;

  @NonNull
  public final ConstraintLayout llSpeedUnits;

  @NonNull
  public final ConstraintLayout llYourMode;

  /**
   * Being a RecyclerView, this shows nothing until calling code sets an adapter and usually a
   * layout manager on it. The binding itself only finds the view.
   */
  @NonNull
  public final RecyclerView rvDisplayColor;

  /**
   * The three switch fields use the app's own SwitchButton class, so the layout must declare that
   * class or a subclass for these ids.
   */
  @NonNull
  public final SwitchButton swEnableTrackingMap;

  @NonNull
  public final SwitchButton swFlashLight;

  @NonNull
  public final SwitchButton swShowSpeedInNotification;

  @NonNull
  public final TextView tvAdvBottom;

  @NonNull
  public final TextView tvAdvTop;

  @NonNull
  public final TextView tvAnalogMaxSpeed;

  @NonNull
  public final TextView tvAppMode;

  @NonNull
  public final TextView tvDisplayColor;

  @NonNull
  public final TextView tvEnableTrackingMap;

  @NonNull
  public final TextView tvFlashLight;

  @NonNull
  public final TextView tvGeneralSettings;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLanguageSelect;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvMeterMaxSpeed;

  @NonNull
  public final TextView tvOdometerReading;

  @NonNull
  public final TextView tvOdometerReadingSelect;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSSpeedUnits;

  @NonNull
  public final TextView tvSYourMode;

  @NonNull
  public final TextView tvShowSpeedInNotification;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedAlarm;

  @NonNull
  public final TextView tvSpeedAlarmSelect;

  @NonNull
  public final TextView tvUnitSpeed;

  /**
   * Declared with the ads library's view class. The same type rule applies: the view under
   * R.id.v_ads must be that class or a subclass.
   */
  @NonNull
  public final ViewNativeAds vAds;

  /**
   * Stores references only and does no null checks of its own. It relies on bind, its only caller,
   * having rejected any missing view before calling it.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnFeedback, @NonNull ImageView btnLanguage,
      @NonNull TextView btnModeBackground, @NonNull TextView btnModeBicycle,
      @NonNull TextView btnModeCar, @NonNull TextView btnModeTrain, @NonNull TextView btnModeWindow,
      @NonNull ImageView btnMoreApp, @NonNull ImageView btnPrivacyPolicy,
      @NonNull ImageView btnRateUs, @NonNull ImageView btnShareApp, @NonNull ImageView btnSpeedAlarm,
      @NonNull TextView btnSpeedKm, @NonNull TextView btnSpeedKnot, @NonNull TextView btnSpeedMph,
      @NonNull View btnSwFl, @NonNull View btnSwNoti, @NonNull View btnSwTm,
      @NonNull FrameLayout container, @NonNull ImageView imgFeedback,
      @NonNull ImageView imgMeterMaxSpeed, @NonNull ImageView imgMoreApp,
      @NonNull ImageView imgPrivacyPolicy, @NonNull ImageView imgRateUs,
      @NonNull ImageView imgReload, @NonNull ImageView imgShareApp,
      @NonNull ConstraintLayout llAdvBottom, @NonNull ConstraintLayout llAdvTop,
      @NonNull ConstraintLayout llAnalogMaxSpeed, @NonNull ConstraintLayout llGeneralSetting,
      @NonNull ConstraintLayout llMaxSpeed, @NonNull ConstraintLayout llMode,
      @NonNull ConstraintLayout llOdometerSetting, @NonNull ConstraintLayout llSpeedUnits,
      @NonNull ConstraintLayout llYourMode, @NonNull RecyclerView rvDisplayColor,
      @NonNull SwitchButton swEnableTrackingMap, @NonNull SwitchButton swFlashLight,
      @NonNull SwitchButton swShowSpeedInNotification, @NonNull TextView tvAdvBottom,
      @NonNull TextView tvAdvTop, @NonNull TextView tvAnalogMaxSpeed, @NonNull TextView tvAppMode,
      @NonNull TextView tvDisplayColor, @NonNull TextView tvEnableTrackingMap,
      @NonNull TextView tvFlashLight, @NonNull TextView tvGeneralSettings,
      @NonNull TextView tvLanguage, @NonNull TextView tvLanguageSelect,
      @NonNull TextView tvMaxSpeed, @NonNull TextView tvMeterMaxSpeed,
      @NonNull TextView tvOdometerReading, @NonNull TextView tvOdometerReadingSelect,
      @NonNull TextView tvReset, @NonNull TextView tvSSpeedUnits,
      @NonNull TextView tvSYourMode, @NonNull TextView tvShowSpeedInNotification,
      @NonNull TextView tvSpeed, @NonNull TextView tvSpeedAlarm,
      @NonNull TextView tvSpeedAlarmSelect, @NonNull TextView tvUnitSpeed,
      @NonNull ViewNativeAds vAds) {
    // Each parameter goes to the field of the same name. The order of these assignments has no
    // effect, since nothing reads a field during construction.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFeedback = btnFeedback;
    this.btnLanguage = btnLanguage;
    this.btnModeBackground = btnModeBackground;
    this.btnModeBicycle = btnModeBicycle;
    this.btnModeCar = btnModeCar;
    this.btnModeTrain = btnModeTrain;
    this.btnModeWindow = btnModeWindow;
    this.btnMoreApp = btnMoreApp;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRateUs = btnRateUs;
    this.btnShareApp = btnShareApp;
    this.btnSpeedAlarm = btnSpeedAlarm;
    this.btnSpeedKm = btnSpeedKm;
    this.btnSpeedKnot = btnSpeedKnot;
    this.btnSpeedMph = btnSpeedMph;
    this.btnSwFl = btnSwFl;
    this.btnSwNoti = btnSwNoti;
    this.btnSwTm = btnSwTm;
    this.container = container;
    this.imgFeedback = imgFeedback;
    this.imgMeterMaxSpeed = imgMeterMaxSpeed;
    this.imgMoreApp = imgMoreApp;
    this.imgPrivacyPolicy = imgPrivacyPolicy;
    this.imgRateUs = imgRateUs;
    this.imgReload = imgReload;
    this.imgShareApp = imgShareApp;
    this.llAdvBottom = llAdvBottom;
    this.llAdvTop = llAdvTop;
    this.llAnalogMaxSpeed = llAnalogMaxSpeed;
    this.llGeneralSetting = llGeneralSetting;
    this.llMaxSpeed = llMaxSpeed;
    this.llMode = llMode;
    this.llOdometerSetting = llOdometerSetting;
    this.llSpeedUnits = llSpeedUnits;
    this.llYourMode = llYourMode;
    this.rvDisplayColor = rvDisplayColor;
    this.swEnableTrackingMap = swEnableTrackingMap;
    this.swFlashLight = swFlashLight;
    this.swShowSpeedInNotification = swShowSpeedInNotification;
    this.tvAdvBottom = tvAdvBottom;
    this.tvAdvTop = tvAdvTop;
    this.tvAnalogMaxSpeed = tvAnalogMaxSpeed;
    this.tvAppMode = tvAppMode;
    this.tvDisplayColor = tvDisplayColor;
    this.tvEnableTrackingMap = tvEnableTrackingMap;
    this.tvFlashLight = tvFlashLight;
    this.tvGeneralSettings = tvGeneralSettings;
    this.tvLanguage = tvLanguage;
    this.tvLanguageSelect = tvLanguageSelect;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMeterMaxSpeed = tvMeterMaxSpeed;
    this.tvOdometerReading = tvOdometerReading;
    this.tvOdometerReadingSelect = tvOdometerReadingSelect;
    this.tvReset = tvReset;
    this.tvSSpeedUnits = tvSSpeedUnits;
    this.tvSYourMode = tvSYourMode;
    this.tvShowSpeedInNotification = tvShowSpeedInNotification;
    this.tvSpeed = tvSpeed;
    this.tvSpeedAlarm = tvSpeedAlarm;
    this.tvSpeedAlarmSelect = tvSpeedAlarmSelect;
    this.tvUnitSpeed = tvUnitSpeed;
    this.vAds = vAds;
  }

  /**
   * Returns the same root instance on every call, as ViewBinding requires. This is the view to
   * install as the screen's content or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching. With no parent,
   * LayoutInflater ignores the layout_ attributes of the root element, so the root gets no layout
   * params until it is added somewhere.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the root gets layout params built from that parent's class. Attaching
   * is done here, not by LayoutInflater, so that bind always receives the layout's own root.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. With true, LayoutInflater would return parent instead of the
    // new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    // Attaching happens before bind, so if bind then throws, the incomplete tree is already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates unchanged, so a caller of inflate sees the same
    // missing-view failure as a caller of bind.
    return bind(root);
  }

  /**
   * Works on any root, for example one inflated earlier or found inside another layout. That root
   * must contain every required id below it and must itself be a ConstraintLayout. Throws instead
   * of returning null when a view is missing.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The lookups run top to bottom and stop at the first null. If btn_back is present but
    // btn_feedback is not, the error names btn_feedback and no later id is checked.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. The code after the block relies on this to name the view.
      id = R.id.btn_back;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. It returns null when no view has this id.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout lacks this id. Breaking out skips every remaining lookup and
      // the constructor call.
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      ImageView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_language;
      ImageView btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      // The returned view is cast to the local's declared type on assignment. A wrong view class
      // under this id therefore surfaces here as a ClassCastException.
      id = R.id.btn_mode_background;
      TextView btnModeBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnModeBackground == null) {
        break missingId;
      }

      id = R.id.btn_mode_bicycle;
      TextView btnModeBicycle = ViewBindings.findChildViewById(rootView, id);
      if (btnModeBicycle == null) {
        break missingId;
      }

      id = R.id.btn_mode_car;
      TextView btnModeCar = ViewBindings.findChildViewById(rootView, id);
      if (btnModeCar == null) {
        break missingId;
      }

      id = R.id.btn_mode_train;
      TextView btnModeTrain = ViewBindings.findChildViewById(rootView, id);
      if (btnModeTrain == null) {
        break missingId;
      }

      id = R.id.btn_mode_window;
      TextView btnModeWindow = ViewBindings.findChildViewById(rootView, id);
      if (btnModeWindow == null) {
        break missingId;
      }

      id = R.id.btn_more_app;
      ImageView btnMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreApp == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      ImageView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_rate_us;
      ImageView btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btn_share_app;
      ImageView btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.btn_speed_alarm;
      ImageView btnSpeedAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedAlarm == null) {
        break missingId;
      }

      id = R.id.btn_speed_km;
      TextView btnSpeedKm = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedKm == null) {
        break missingId;
      }

      id = R.id.btn_speed_knot;
      TextView btnSpeedKnot = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedKnot == null) {
        break missingId;
      }

      id = R.id.btn_speed_mph;
      TextView btnSpeedMph = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedMph == null) {
        break missingId;
      }

      id = R.id.btn_sw_fl;
      // Declared as View, so this lookup accepts whatever class sits under R.id.btn_sw_fl. It can
      // fail only through absence, never through type.
      View btnSwFl = ViewBindings.findChildViewById(rootView, id);
      if (btnSwFl == null) {
        break missingId;
      }

      id = R.id.btn_sw_noti;
      View btnSwNoti = ViewBindings.findChildViewById(rootView, id);
      if (btnSwNoti == null) {
        break missingId;
      }

      id = R.id.btn_sw_tm;
      View btnSwTm = ViewBindings.findChildViewById(rootView, id);
      if (btnSwTm == null) {
        break missingId;
      }

      // Despite its plain name, this is only one more required child. It is found by
      // R.id.container like every other view, not taken from the root.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_feedback;
      ImageView imgFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.img_meter_max_speed;
      ImageView imgMeterMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (imgMeterMaxSpeed == null) {
        break missingId;
      }

      id = R.id.img_more_app;
      ImageView imgMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreApp == null) {
        break missingId;
      }

      id = R.id.img_privacy_policy;
      ImageView imgPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.img_rate_us;
      ImageView imgRateUs = ViewBindings.findChildViewById(rootView, id);
      if (imgRateUs == null) {
        break missingId;
      }

      id = R.id.img_reload;
      ImageView imgReload = ViewBindings.findChildViewById(rootView, id);
      if (imgReload == null) {
        break missingId;
      }

      id = R.id.img_share_app;
      ImageView imgShareApp = ViewBindings.findChildViewById(rootView, id);
      if (imgShareApp == null) {
        break missingId;
      }

      // The ConstraintLayout sections are looked up like leaf views. They must carry ids in the
      // layout even when calling code only toggles their visibility.
      id = R.id.ll_adv_bottom;
      ConstraintLayout llAdvBottom = ViewBindings.findChildViewById(rootView, id);
      if (llAdvBottom == null) {
        break missingId;
      }

      id = R.id.ll_adv_top;
      ConstraintLayout llAdvTop = ViewBindings.findChildViewById(rootView, id);
      if (llAdvTop == null) {
        break missingId;
      }

      id = R.id.ll_analog_max_speed;
      ConstraintLayout llAnalogMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llAnalogMaxSpeed == null) {
        break missingId;
      }

      id = R.id.ll_general_setting;
      ConstraintLayout llGeneralSetting = ViewBindings.findChildViewById(rootView, id);
      if (llGeneralSetting == null) {
        break missingId;
      }

      id = R.id.ll_max_speed;
      ConstraintLayout llMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llMaxSpeed == null) {
        break missingId;
      }

      id = R.id.ll_mode;
      ConstraintLayout llMode = ViewBindings.findChildViewById(rootView, id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.ll_odometer_setting;
      ConstraintLayout llOdometerSetting = ViewBindings.findChildViewById(rootView, id);
      if (llOdometerSetting == null) {
        break missingId;
      }

      id = R.id.ll_speed_units;
      ConstraintLayout llSpeedUnits = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedUnits == null) {
        break missingId;
      }

      id = R.id.ll_your_mode;
      ConstraintLayout llYourMode = ViewBindings.findChildViewById(rootView, id);
      if (llYourMode == null) {
        break missingId;
      }

      // Finding the RecyclerView here does not touch its adapter. Calling code is responsible for
      // attaching one after bind returns.
      id = R.id.rv_display_color;
      RecyclerView rvDisplayColor = ViewBindings.findChildViewById(rootView, id);
      if (rvDisplayColor == null) {
        break missingId;
      }

      id = R.id.sw_enable_tracking_map;
      // SwitchButton lookups fail with a ClassCastException if the layout uses a plain switch
      // widget under this id.
      SwitchButton swEnableTrackingMap = ViewBindings.findChildViewById(rootView, id);
      if (swEnableTrackingMap == null) {
        break missingId;
      }

      id = R.id.sw_flash_light;
      SwitchButton swFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (swFlashLight == null) {
        break missingId;
      }

      id = R.id.sw_show_speed_in_notification;
      SwitchButton swShowSpeedInNotification = ViewBindings.findChildViewById(rootView, id);
      if (swShowSpeedInNotification == null) {
        break missingId;
      }

      // The tv lookups follow the same pattern. Each missing text view stops bind at its own id,
      // in the order listed.
      id = R.id.tv_adv_bottom;
      TextView tvAdvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvBottom == null) {
        break missingId;
      }

      id = R.id.tv_adv_top;
      TextView tvAdvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvTop == null) {
        break missingId;
      }

      id = R.id.tv_analog_max_speed;
      TextView tvAnalogMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalogMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_app_mode;
      TextView tvAppMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAppMode == null) {
        break missingId;
      }

      id = R.id.tv_display_color;
      TextView tvDisplayColor = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayColor == null) {
        break missingId;
      }

      id = R.id.tv_enable_tracking_map;
      TextView tvEnableTrackingMap = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableTrackingMap == null) {
        break missingId;
      }

      id = R.id.tv_flash_light;
      TextView tvFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashLight == null) {
        break missingId;
      }

      id = R.id.tv_general_settings;
      TextView tvGeneralSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralSettings == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_language_select;
      TextView tvLanguageSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageSelect == null) {
        break missingId;
      }

      id = R.id.tv_max_speed;
      TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_meter_max_speed;
      TextView tvMeterMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_odometer_reading;
      TextView tvOdometerReading = ViewBindings.findChildViewById(rootView, id);
      if (tvOdometerReading == null) {
        break missingId;
      }

      id = R.id.tv_odometer_reading_select;
      TextView tvOdometerReadingSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvOdometerReadingSelect == null) {
        break missingId;
      }

      // As with every other id in this block, removing tv_reset from the layout makes bind throw
      // even if calling code never uses tvReset.
      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_s_speed_units;
      TextView tvSSpeedUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvSSpeedUnits == null) {
        break missingId;
      }

      id = R.id.tv_s_your_mode;
      TextView tvSYourMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSYourMode == null) {
        break missingId;
      }

      id = R.id.tv_show_speed_in_notification;
      TextView tvShowSpeedInNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSpeedInNotification == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_alarm;
      TextView tvSpeedAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedAlarm == null) {
        break missingId;
      }

      id = R.id.tv_speed_alarm_select;
      TextView tvSpeedAlarmSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedAlarmSelect == null) {
        break missingId;
      }

      id = R.id.tv_unit_speed;
      TextView tvUnitSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitSpeed == null) {
        break missingId;
      }

      // vAds is the last required id. Once it is found, the block can fall through to the
      // constructor.
      id = R.id.v_ads;
      ViewNativeAds vAds = ViewBindings.findChildViewById(rootView, id);
      if (vAds == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast is unchecked until run time, so
      // a root that is not a ConstraintLayout fails here with a ClassCastException even though all
      // children were found.
      return new ActivitySettingBinding((ConstraintLayout) rootView, btnBack, btnFeedback,
          btnLanguage, btnModeBackground, btnModeBicycle, btnModeCar, btnModeTrain, btnModeWindow,
          btnMoreApp, btnPrivacyPolicy, btnRateUs, btnShareApp, btnSpeedAlarm, btnSpeedKm,
          btnSpeedKnot, btnSpeedMph, btnSwFl, btnSwNoti, btnSwTm, container, imgFeedback,
          imgMeterMaxSpeed, imgMoreApp, imgPrivacyPolicy, imgRateUs, imgReload, imgShareApp,
          llAdvBottom, llAdvTop, llAnalogMaxSpeed, llGeneralSetting, llMaxSpeed, llMode,
          llOdometerSetting, llSpeedUnits, llYourMode, rvDisplayColor, swEnableTrackingMap,
          swFlashLight, swShowSpeedInNotification, tvAdvBottom, tvAdvTop, tvAnalogMaxSpeed,
          tvAppMode, tvDisplayColor, tvEnableTrackingMap, tvFlashLight, tvGeneralSettings,
          tvLanguage, tvLanguageSelect, tvMaxSpeed, tvMeterMaxSpeed, tvOdometerReading,
          tvOdometerReadingSelect, tvReset, tvSSpeedUnits, tvSYourMode, tvShowSpeedInNotification,
          tvSpeed, tvSpeedAlarm, tvSpeedAlarmSelect, tvUnitSpeed, vAds);
    }
    // Reached only through a break, with id holding the failed lookup's id. getResourceName gives
    // a name in package:type/entry form, for example ending in id/tv_reset when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by that resource name. Nothing is
    // returned, so callers never see a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
