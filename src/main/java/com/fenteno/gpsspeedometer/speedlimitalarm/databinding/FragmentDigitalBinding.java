/*
 * Binds the views of the fragment_digital layout into one object of typed, final fields so callers
 * can reach each view without their own lookups. Both inflate overloads end in bind, which
 * searches the inflated tree for each view by its resource id. A required view that is absent
 * makes bind stop at that id and throw; the views declared @Nullable are kept even when null. Once
 * the constructor has run, the binding never changes, so it reflects the view tree as it was at
 * bind time.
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

import com.fenteno.gpsspeedometer.speedlimitalarm.R;
import com.fenteno.gpsspeedometer.speedlimitalarm.custom.view.ViewBgSetting;
import com.fenteno.gpsspeedometer.speedlimitalarm.custom.view.ViewGradient;

import iam.thevoid.batteryview.BatteryView;

/**
 * Instances come only from bind, because the constructor is private; inflate is just a shortcut
 * that creates the view tree first.
 */
public final class FragmentDigitalBinding implements ViewBinding {
  /**
   * The root of the bound tree, cast to ConstraintLayout in bind and handed out unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnFinish;

  /**
   * Null when the bound layout has no btn_overturned view, so callers must check it before each
   * use.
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
   * Optional like btnOverturned: bind stores whatever the lookup returns, including null.
   */
  @Nullable
  public final ImageView imgWaveMobile;

  @NonNull
  public final ConstraintLayout llAvgSpeed;

  @NonNull
  public final ConstraintLayout llDistance;

  @NonNull
  public final ConstraintLayout llMaxSpeed;

  @NonNull
  public final TextView tvAvgSpeed;

  /**
   * Null when the layout has no tv_battery view; the same holds for vBattery below.
   */
  @Nullable
  public final TextView tvBattery;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  /**
   * Null when the layout has no tv_finish view; tvStart and tvStartPause are optional in the same
   * way.
   */
  @Nullable
  public final TextView tvFinish;

  @Nullable
  public final TextView tvGpsStrength;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvPositionAvgSpeed;

  @NonNull
  public final TextView tvPositionDistance;

  @NonNull
  public final TextView tvPositionMaxSpeed;

  @NonNull
  public final TextView tvSpeedUnit;

  @Nullable
  public final TextView tvStart;

  @Nullable
  public final TextView tvStartPause;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnitAvgSpeed;

  @NonNull
  public final TextView tvUnitDistance;

  @NonNull
  public final TextView tvUnitMaxSpeed;

  /**
   * Null when the layout has no tv_wave_mobile view, just as imgWaveMobile may be.
   */
  @Nullable
  public final TextView tvWaveMobile;

  @Nullable
  public final BatteryView vBattery;

  @NonNull
  public final ViewBgSetting vBgAvgSpeed;

  @NonNull
  public final ViewBgSetting vBgDistance;

  @NonNull
  public final ViewBgSetting vBgMaxSpeed;

  /**
   * Null when the layout has no v_bg_pause view; a check is needed before drawing on it.
   */
  @Nullable
  public final ViewGradient vBgPause;

  @NonNull
  public final Guideline vGuile;

  @NonNull
  public final TextView vTvBackground;

  @NonNull
  public final TextView vTvSpeedPerson;

  private FragmentDigitalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnFinish, @Nullable ImageView btnOverturned,
      @NonNull ConstraintLayout btnPause, @NonNull ImageView btnPremium,
      @NonNull ImageView btnReset, @NonNull ImageView btnRotate, @NonNull ImageView btnSetting,
      @NonNull ConstraintLayout btnStart, @NonNull ImageView icFinish, @NonNull ImageView icStart,
      @NonNull ImageView icStartPause, @NonNull ImageView imgMain,
      @Nullable ImageView imgWaveMobile, @NonNull ConstraintLayout llAvgSpeed,
      @NonNull ConstraintLayout llDistance, @NonNull ConstraintLayout llMaxSpeed,
      @NonNull TextView tvAvgSpeed, @Nullable TextView tvBattery, @NonNull TextView tvDistance,
      @NonNull TextView tvDuration, @Nullable TextView tvFinish, @Nullable TextView tvGpsStrength,
      @NonNull TextView tvMaxSpeed, @NonNull TextView tvPositionAvgSpeed,
      @NonNull TextView tvPositionDistance, @NonNull TextView tvPositionMaxSpeed,
      @NonNull TextView tvSpeedUnit, @Nullable TextView tvStart, @Nullable TextView tvStartPause,
      @NonNull TextView tvTime, @NonNull TextView tvUnitAvgSpeed,
      @NonNull TextView tvUnitDistance, @NonNull TextView tvUnitMaxSpeed,
      @Nullable TextView tvWaveMobile, @Nullable BatteryView vBattery,
      @NonNull ViewBgSetting vBgAvgSpeed, @NonNull ViewBgSetting vBgDistance,
      @NonNull ViewBgSetting vBgMaxSpeed, @Nullable ViewGradient vBgPause,
      @NonNull Guideline vGuile, @NonNull TextView vTvBackground, @NonNull TextView vTvSpeedPerson) {
    // Plain assignments to final fields; no view is copied or checked here.
    this.rootView = rootView;
    this.btnFinish = btnFinish;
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
    this.llDistance = llDistance;
    this.llMaxSpeed = llMaxSpeed;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvBattery = tvBattery;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvFinish = tvFinish;
    this.tvGpsStrength = tvGpsStrength;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvPositionAvgSpeed = tvPositionAvgSpeed;
    this.tvPositionDistance = tvPositionDistance;
    this.tvPositionMaxSpeed = tvPositionMaxSpeed;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvStart = tvStart;
    this.tvStartPause = tvStartPause;
    this.tvTime = tvTime;
    this.tvUnitAvgSpeed = tvUnitAvgSpeed;
    this.tvUnitDistance = tvUnitDistance;
    this.tvUnitMaxSpeed = tvUnitMaxSpeed;
    this.tvWaveMobile = tvWaveMobile;
    this.vBattery = vBattery;
    this.vBgAvgSpeed = vBgAvgSpeed;
    this.vBgDistance = vBgDistance;
    this.vBgMaxSpeed = vBgMaxSpeed;
    this.vBgPause = vBgPause;
    this.vGuile = vGuile;
    this.vTvBackground = vTvBackground;
    this.vTvSpeedPerson = vTvSpeedPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, ready to be used as the fragment's content
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, no parent layout params are applied to the root, so its
    // size comes from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because inflate with attach set to true returns the
    // parent rather than the layout root, and bind needs the root. Passing the parent still lets
    // its layout params be applied to the root.
    View root = inflater.inflate(R.layout.fragment_digital, parent, false);
    // Attaching is done by hand after inflation, so callers who pass true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes to bind, so an inflated layout is checked for its required views in the
    // same way as one inflated elsewhere.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id and returns a binding only if every required
   * view is found. The cast at the return throws ClassCastException if rootView is not a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentDigitalBinding bind(@NonNull View rootView) {
    // Views that only some layout variants contain are looked up without a null check.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below.
    // Because id is set just before each required lookup, it holds the id that failed: if
    // btn_pause is absent, id is R.id.btn_pause at the break and the message names that resource.
    missingId: {
      id = R.id.btn_finish;
      ConstraintLayout btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // The id is passed directly and id is not updated here, so an optional lookup can never be
      // the one reported as missing.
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

      // Required views are checked in declaration order, so only the first absent one is reported;
      // any later absent views go unmentioned.
      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      // Optional: a null result is stored as it is and the search goes on.
      ImageView imgWaveMobile = ViewBindings.findChildViewById(rootView, R.id.img_wave_mobile);

      id = R.id.ll_avg_speed;
      ConstraintLayout llAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llAvgSpeed == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      ConstraintLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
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

      // Optional lookup; it leaves id holding the last required id, which does no harm because a
      // break happens only right after id has been set again.
      TextView tvBattery = ViewBindings.findChildViewById(rootView, R.id.tv_battery);

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      TextView tvFinish = ViewBindings.findChildViewById(rootView, R.id.tv_finish);

      // tvFinish above and this lookup are both optional, so neither can end the search.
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

      id = R.id.tv_position_distance;
      TextView tvPositionDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionDistance == null) {
        break missingId;
      }

      id = R.id.tv_position_max_speed;
      TextView tvPositionMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      // Optional pair: tvStart and tvStartPause may both be null in the binding.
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

      // tvWaveMobile and vBattery are kept even when the layout lacks them.
      TextView tvWaveMobile = ViewBindings.findChildViewById(rootView, R.id.tv_wave_mobile);

      BatteryView vBattery = ViewBindings.findChildViewById(rootView, R.id.v_battery);

      id = R.id.v_bg_avg_speed;
      ViewBgSetting vBgAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (vBgAvgSpeed == null) {
        break missingId;
      }

      id = R.id.v_bg_distance;
      ViewBgSetting vBgDistance = ViewBindings.findChildViewById(rootView, id);
      if (vBgDistance == null) {
        break missingId;
      }

      id = R.id.v_bg_max_speed;
      ViewBgSetting vBgMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (vBgMaxSpeed == null) {
        break missingId;
      }

      // Optional lookup between required views; a null here does not stop the search.
      ViewGradient vBgPause = ViewBindings.findChildViewById(rootView, R.id.v_bg_pause);

      id = R.id.v_guile;
      // Even a Guideline must be found by id here, since the field is required.
      Guideline vGuile = ViewBindings.findChildViewById(rootView, id);
      if (vGuile == null) {
        break missingId;
      }

      id = R.id.v_tv_background;
      TextView vTvBackground = ViewBindings.findChildViewById(rootView, id);
      if (vTvBackground == null) {
        break missingId;
      }

      id = R.id.v_tv_speed_person;
      TextView vTvSpeedPerson = ViewBindings.findChildViewById(rootView, id);
      if (vTvSpeedPerson == null) {
        break missingId;
      }

      // Reached only when every required check has passed; the optional references go in as they
      // were found, null or not.
      return new FragmentDigitalBinding((ConstraintLayout) rootView, btnFinish, btnOverturned,
          btnPause, btnPremium, btnReset, btnRotate, btnSetting, btnStart, icFinish, icStart,
          icStartPause, imgMain, imgWaveMobile, llAvgSpeed, llDistance, llMaxSpeed, tvAvgSpeed,
          tvBattery, tvDistance, tvDuration, tvFinish, tvGpsStrength, tvMaxSpeed,
          tvPositionAvgSpeed, tvPositionDistance, tvPositionMaxSpeed, tvSpeedUnit, tvStart,
          tvStartPause, tvTime, tvUnitAvgSpeed, tvUnitDistance, tvUnitMaxSpeed, tvWaveMobile,
          vBattery, vBgAvgSpeed, vBgDistance, vBgMaxSpeed, vBgPause, vGuile, vTvBackground,
          vTvSpeedPerson);
    }
    // Turns the failing id into its full resource name in the package:type/entry form, which makes
    // the message easier to read than a raw integer. The local String and the block label share a
    // name, which Java allows because labels and variables are kept apart.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends bind, so no partial binding is ever returned for a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
