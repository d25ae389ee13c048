/*
 * Binds the map screen's layout to typed fields so callers can reach its buttons, speed, distance
 * and time labels, background views and map without ID lookups. Either inflate overload inflates
 * R.layout.fragment_map and hands the root to bind, which looks up every ID under that root and
 * either builds the binding or throws. Fields are filled once in the private constructor and never
 * reassigned. Nullable fields may hold null after a successful bind, so callers must check them
 * before use.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.fenteno.gpsspeedometer.speedlimitalarm.R;
import com.fenteno.gpsspeedometer.speedlimitalarm.custom.view.ViewBgSetting;
import com.fenteno.gpsspeedometer.speedlimitalarm.custom.view.ViewGradient;

import iam.thevoid.batteryview.BatteryView;

public final class FragmentMapBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the inflated layout, exposed through getRoot rather than as a
   * public field; callers add this view to a window or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnFinish;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final ImageView btnOverlay;

  /**
   * Nullable: bind fetches this without a check, so it is null whenever the root has no view with
   * R.id.btn_overturned.
   */
  @Nullable
  public final ImageView btnOverturned;

  @NonNull
  public final ConstraintLayout btnPause;

  @NonNull
  public final ImageView btnPremium;

  @NonNull
  public final ImageView btnReset;

  @NonNull
  public final ImageView btnRotate;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ConstraintLayout btnStart;

  @NonNull
  public final ImageView icFinish;

  @NonNull
  public final ImageView icStart;

  @NonNull
  public final ImageView icStartPause;

  @NonNull
  public final ImageView imgMain;

  /**
   * Nullable like btnOverturned; a missing R.id.img_wave_mobile leaves this null instead of
   * failing bind.
   */
  @Nullable
  public final ImageView imgWaveMobile;

  @NonNull
  public final ConstraintLayout llAvgSpeed;

  @NonNull
  public final ConstraintLayout llCurrentSpeed;

  @NonNull
  public final ConstraintLayout llMaxSpeed;

  @NonNull
  public final TextView tvAvgSpeed;

  /**
   * May be null, as may tvBattery's partner vBattery below; check both before setting battery
   * text.
   */
  @Nullable
  public final TextView tvBattery;

  @NonNull
  public final TextView tvCurrentSpeed;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTraveled;

  @NonNull
  public final TextView tvDuration;

  /**
   * Nullable, while the btnFinish container and icFinish icon around it are required, so code that
   * sets finish text must tolerate a missing label.
   */
  @Nullable
  public final TextView tvFinish;

  /**
   * Nullable; no lookup check in bind guards R.id.tv_gps_strength.
   */
  @Nullable
  public final TextView tvGpsStrength;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvPositionAvgSpeed;

  @NonNull
  public final TextView tvPositionCurrentSpeed;

  @NonNull
  public final TextView tvPositionMaxSpeed;

  /**
   * tvStart and tvStartPause below are both nullable, unlike their icons icStart and icStartPause,
   * which bind requires.
   */
  @Nullable
  public final TextView tvStart;

  @Nullable
  public final TextView tvStartPause;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnitAvgSpeed;

  @NonNull
  public final TextView tvUnitCurrentSpeed;

  @NonNull
  public final TextView tvUnitDistance;

  @NonNull
  public final TextView tvUnitMaxSpeed;

  /**
   * Nullable, paired with the equally nullable imgWaveMobile.
   */
  @Nullable
  public final TextView tvWaveMobile;

  /**
   * Nullable BatteryView from the imported battery view library; it is null when the layout lacks
   * R.id.v_battery.
   */
  @Nullable
  public final BatteryView vBattery;

  @NonNull
  public final ViewBgSetting vBgAvgSpeed;

  @NonNull
  public final ViewBgSetting vBgCurrentSpeed;

  @NonNull
  public final ViewBgSetting vBgMaxSpeed;

  /**
   * Nullable ViewGradient; the pause background may be absent even though btnPause itself is
   * required.
   */
  @Nullable
  public final ViewGradient vBgPause;

  /**
   * Required Guideline, whereas its companion vGuileVer below is nullable.
   */
  @NonNull
  public final Guideline vGuile;

  @Nullable
  public final Guideline vGuileVer;

  /**
   * Google Maps MapView expects its owner to forward lifecycle callbacks such as onCreate,
   * onResume, onPause and onDestroy; this binding holds the reference only and forwards none of
   * them.
   */
  @NonNull
  public final MapView vMap;

  private FragmentMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnFinish, @NonNull ImageView btnLocation,
      @NonNull ImageView btnOverlay, @Nullable ImageView btnOverturned,
      @NonNull ConstraintLayout btnPause, @NonNull ImageView btnPremium,
      @NonNull ImageView btnReset, @NonNull ImageView btnRotate, @NonNull ImageView btnSetting,
      @NonNull ConstraintLayout btnStart, @NonNull ImageView icFinish, @NonNull ImageView icStart,
      @NonNull ImageView icStartPause, @NonNull ImageView imgMain, @Nullable ImageView imgWaveMobile,
      @NonNull ConstraintLayout llAvgSpeed, @NonNull ConstraintLayout llCurrentSpeed,
      @NonNull ConstraintLayout llMaxSpeed, @NonNull TextView tvAvgSpeed,
      @Nullable TextView tvBattery, @NonNull TextView tvCurrentSpeed, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceTraveled, @NonNull TextView tvDuration,
      @Nullable TextView tvFinish, @Nullable TextView tvGpsStrength, @NonNull TextView tvMaxSpeed,
      @NonNull TextView tvPositionAvgSpeed, @NonNull TextView tvPositionCurrentSpeed,
      @NonNull TextView tvPositionMaxSpeed, @Nullable TextView tvStart,
      @Nullable TextView tvStartPause, @NonNull TextView tvTime, @NonNull TextView tvUnitAvgSpeed,
      @NonNull TextView tvUnitCurrentSpeed, @NonNull TextView tvUnitDistance,
      @NonNull TextView tvUnitMaxSpeed, @Nullable TextView tvWaveMobile,
      @Nullable BatteryView vBattery, @NonNull ViewBgSetting vBgAvgSpeed,
      @NonNull ViewBgSetting vBgCurrentSpeed, @NonNull ViewBgSetting vBgMaxSpeed,
      @Nullable ViewGradient vBgPause, @NonNull Guideline vGuile, @Nullable Guideline vGuileVer,
      @NonNull MapView vMap) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnLocation = btnLocation;
    this.btnOverlay = btnOverlay;
    this.btnOverturned = btnOverturned;
    this.btnPause = btnPause;
    this.btnPremium = btnPremium;
    this.btnReset = btnReset;
    this.btnRotate = btnRotate;
    this.btnSetting = btnSetting;
    this.btnStart = btnStart;
    this.icFinish = icFinish;
    this.icStart = icStart;
    this.icStartPause = icStartPause;
    this.imgMain = imgMain;
    this.imgWaveMobile = imgWaveMobile;
    this.llAvgSpeed = llAvgSpeed;
    this.llCurrentSpeed = llCurrentSpeed;
    this.llMaxSpeed = llMaxSpeed;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvBattery = tvBattery;
    this.tvCurrentSpeed = tvCurrentSpeed;
    this.tvDistance = tvDistance;
    this.tvDistanceTraveled = tvDistanceTraveled;
    this.tvDuration = tvDuration;
    this.tvFinish = tvFinish;
    this.tvGpsStrength = tvGpsStrength;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvPositionAvgSpeed = tvPositionAvgSpeed;
    this.tvPositionCurrentSpeed = tvPositionCurrentSpeed;
    this.tvPositionMaxSpeed = tvPositionMaxSpeed;
    this.tvStart = tvStart;
    this.tvStartPause = tvStartPause;
    this.tvTime = tvTime;
    this.tvUnitAvgSpeed = tvUnitAvgSpeed;
    this.tvUnitCurrentSpeed = tvUnitCurrentSpeed;
    this.tvUnitDistance = tvUnitDistance;
    this.tvUnitMaxSpeed = tvUnitMaxSpeed;
    this.tvWaveMobile = tvWaveMobile;
    this.vBattery = vBattery;
    this.vBgAvgSpeed = vBgAvgSpeed;
    this.vBgCurrentSpeed = vBgCurrentSpeed;
    this.vBgMaxSpeed = vBgMaxSpeed;
    this.vBgPause = vBgPause;
    this.vGuile = vGuile;
    this.vGuileVer = vGuileVer;
    this.vMap = vMap;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so getRoot and inflate's returned view
   * tree are one object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no LayoutParams from a parent
   * until the view is later added somewhere.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_map and binds it. When attachToParent is false, the caller adds
   * getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // type without attaching, so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView fails with a
    // NullPointerException. Attaching here, not in inflate, makes bind always receive the layout
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes bind throw, so a layout edited to drop a required ID fails
    // at inflation time instead of at first field use.
    return bind(root);
  }

  /**
   * Resolves each ID under rootView in field order and builds the binding, or throws a
   * NullPointerException naming the first required ID that is absent. rootView must be a
   * ConstraintLayout, because it is cast when the binding is created.
   */
  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed required lookup breaks out of it, skipping the constructor and
    // reaching the throw below with id still set to the failing ID.
    missingId: {
      // Assigning id before each required lookup is what lets the code after the block report
      // which view was missing; reordering these lines would report the wrong name.
      id = R.id.btn_finish;
      ConstraintLayout btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_location;
      ImageView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_overlay;
      ImageView btnOverlay = ViewBindings.findChildViewById(rootView, id);
      if (btnOverlay == null) {
        break missingId;
      }

      // Optional lookup: it neither updates id nor breaks, so a missing view just yields null, and
      // id keeps the last required ID, which a later required lookup overwrites.
      ImageView btnOverturned = ViewBindings.findChildViewById(rootView, R.id.btn_overturned);

      id = R.id.btn_pause;
      ConstraintLayout btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_premium;
      ImageView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      ImageView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      ImageView btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_start;
      ConstraintLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ic_finish;
      ImageView icFinish = ViewBindings.findChildViewById(rootView, id);
      if (icFinish == null) {
        break missingId;
      }

      id = R.id.ic_start;
      ImageView icStart = ViewBindings.findChildViewById(rootView, id);
      if (icStart == null) {
        break missingId;
      }

      id = R.id.ic_start_pause;
      ImageView icStartPause = ViewBindings.findChildViewById(rootView, id);
      if (icStartPause == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      ImageView imgWaveMobile = ViewBindings.findChildViewById(rootView, R.id.img_wave_mobile);

      id = R.id.ll_avg_speed;
      ConstraintLayout llAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llAvgSpeed == null) {
        break missingId;
      }

      id = R.id.ll_current_speed;
      ConstraintLayout llCurrentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.ll_max_speed;
      ConstraintLayout llMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed;
      TextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      TextView tvBattery = ViewBindings.findChildViewById(rootView, R.id.tv_battery);

      id = R.id.tv_current_speed;
      TextView tvCurrentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_traveled;
      TextView tvDistanceTraveled = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTraveled == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      TextView tvFinish = ViewBindings.findChildViewById(rootView, R.id.tv_finish);

      TextView tvGpsStrength = ViewBindings.findChildViewById(rootView, R.id.tv_gps_strength);

      id = R.id.tv_max_speed;
      TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_position_avg_speed;
      TextView tvPositionAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tv_position_current_speed;
      TextView tvPositionCurrentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.tv_position_max_speed;
      TextView tvPositionMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionMaxSpeed == null) {
        break missingId;
      }

      TextView tvStart = ViewBindings.findChildViewById(rootView, R.id.tv_start);

      TextView tvStartPause = ViewBindings.findChildViewById(rootView, R.id.tv_start_pause);

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit_avg_speed;
      TextView tvUnitAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tv_unit_current_speed;
      TextView tvUnitCurrentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.tv_unit_distance;
      TextView tvUnitDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDistance == null) {
        break missingId;
      }

      id = R.id.tv_unit_max_speed;
      TextView tvUnitMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitMaxSpeed == null) {
        break missingId;
      }

      TextView tvWaveMobile = ViewBindings.findChildViewById(rootView, R.id.tv_wave_mobile);

      BatteryView vBattery = ViewBindings.findChildViewById(rootView, R.id.v_battery);

      id = R.id.v_bg_avg_speed;
      ViewBgSetting vBgAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (vBgAvgSpeed == null) {
        break missingId;
      }

      id = R.id.v_bg_current_speed;
      ViewBgSetting vBgCurrentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (vBgCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.v_bg_max_speed;
      ViewBgSetting vBgMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (vBgMaxSpeed == null) {
        break missingId;
      }

      ViewGradient vBgPause = ViewBindings.findChildViewById(rootView, R.id.v_bg_pause);

      id = R.id.v_guile;
      Guideline vGuile = ViewBindings.findChildViewById(rootView, id);
      if (vGuile == null) {
        break missingId;
      }

      Guideline vGuileVer = ViewBindings.findChildViewById(rootView, R.id.v_guile_ver);

      id = R.id.v_map;
      MapView vMap = ViewBindings.findChildViewById(rootView, id);
      if (vMap == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentMapBinding((ConstraintLayout) rootView, btnFinish, btnLocation, btnOverlay,
          btnOverturned, btnPause, btnPremium, btnReset, btnRotate, btnSetting, btnStart, icFinish,
          icStart, icStartPause, imgMain, imgWaveMobile, llAvgSpeed, llCurrentSpeed, llMaxSpeed,
          tvAvgSpeed, tvBattery, tvCurrentSpeed, tvDistance, tvDistanceTraveled, tvDuration,
          tvFinish, tvGpsStrength, tvMaxSpeed, tvPositionAvgSpeed, tvPositionCurrentSpeed,
          tvPositionMaxSpeed, tvStart, tvStartPause, tvTime, tvUnitAvgSpeed, tvUnitCurrentSpeed,
          tvUnitDistance, tvUnitMaxSpeed, tvWaveMobile, vBattery, vBgAvgSpeed, vBgCurrentSpeed,
          vBgMaxSpeed, vBgPause, vGuile, vGuileVer, vMap);
    }
    // Runs only after a break. For example, if R.id.tv_time is absent, the lookups before it
    // succeed, id equals R.id.tv_time, and getResourceName gives its full package:id/tv_time name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, so callers cannot get a binding with a null
    // required field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
