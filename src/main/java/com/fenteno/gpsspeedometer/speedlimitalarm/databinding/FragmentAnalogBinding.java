/*
 * Builds a typed holder for every view of R.layout.fragment_analog that has an id. The inflate
 * methods load the layout and pass the tree to bind, which resolves each id, checks the required
 * ones and builds the holder through the private constructor. Most fields are guaranteed non-null
 * once a binding exists. btnOverturned, tvFinish, tvStart, tvStartPause and vBgPause are fetched
 * without a check, so they may be null, and callers must test them before use. A missing required
 * view stops binding with a NullPointerException that names its id.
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
import com.fenteno.gpsspeedometer.speedlimitalarm.custom.speedview.SpeedView;
import com.fenteno.gpsspeedometer.speedlimitalarm.custom.view.ViewBgSetting;
import com.fenteno.gpsspeedometer.speedlimitalarm.custom.view.ViewGradient;

import iam.thevoid.batteryview.BatteryView;

/**
 * Implements ViewBinding, so code that handles bindings generically can reach the root through
 * getRoot. Every field is final and assigned once in the constructor.
 */
public final class FragmentAnalogBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnFinish;

  /**
   * bind looks up btn_overturned without a presence check, so this field is null whenever the
   * inflated layout has no view with that id.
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

  @NonNull
  public final ImageView imgWaveMobile;

  @NonNull
  public final ConstraintLayout llAvgSpeed;

  @NonNull
  public final ConstraintLayout llCurrentSpeed;

  @NonNull
  public final ConstraintLayout llMaxSpeed;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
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
   * May be null for the same reason as btnOverturned; tvStart and tvStartPause below follow the
   * same rule.
   */
  @Nullable
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGpsStrength;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvPositionAvgSpeed;

  @NonNull
  public final TextView tvPositionCurrentSpeed;

  @NonNull
  public final TextView tvPositionMaxSpeed;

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

  @NonNull
  public final TextView tvWaveMobile;

  @NonNull
  public final BatteryView vBattery;

  @NonNull
  public final ViewBgSetting vBgAvgSpeed;

  @NonNull
  public final ViewBgSetting vBgCurrentSpeed;

  @NonNull
  public final ViewBgSetting vBgMaxSpeed;

  /**
   * May be null, because its lookup is unchecked. Code that changes the pause background must
   * handle its absence.
   */
  @Nullable
  public final ViewGradient vBgPause;

  /**
   * A Guideline positions other views in a ConstraintLayout and draws nothing, yet bind still
   * treats v_guile as required.
   */
  @NonNull
  public final Guideline vGuile;

  /**
   * The view declared with id v_speed must be a SpeedView or a subclass; otherwise the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final SpeedView vSpeed;

  private FragmentAnalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnFinish, @Nullable ImageView btnOverturned,
      @NonNull ConstraintLayout btnPause, @NonNull ImageView btnPremium,
      @NonNull ImageView btnReset, @NonNull ImageView btnRotate, @NonNull ImageView btnSetting,
      @NonNull ConstraintLayout btnStart, @NonNull ImageView icFinish, @NonNull ImageView icStart,
      @NonNull ImageView icStartPause, @NonNull ImageView imgMain,
      @NonNull ImageView imgWaveMobile, @NonNull ConstraintLayout llAvgSpeed,
      @NonNull ConstraintLayout llCurrentSpeed, @NonNull ConstraintLayout llMaxSpeed,
      @NonNull TextView tvAvgSpeed, @NonNull TextView tvBattery,
      @NonNull TextView tvCurrentSpeed, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceTraveled, @NonNull TextView tvDuration,
      @Nullable TextView tvFinish, @NonNull TextView tvGpsStrength, @NonNull TextView tvMaxSpeed,
      @NonNull TextView tvPositionAvgSpeed, @NonNull TextView tvPositionCurrentSpeed,
      @NonNull TextView tvPositionMaxSpeed, @Nullable TextView tvStart,
      @Nullable TextView tvStartPause, @NonNull TextView tvTime, @NonNull TextView tvUnitAvgSpeed,
      @NonNull TextView tvUnitCurrentSpeed, @NonNull TextView tvUnitDistance,
      @NonNull TextView tvUnitMaxSpeed, @NonNull TextView tvWaveMobile,
      @NonNull BatteryView vBattery, @NonNull ViewBgSetting vBgAvgSpeed,
      @NonNull ViewBgSetting vBgCurrentSpeed, @NonNull ViewBgSetting vBgMaxSpeed,
      @Nullable ViewGradient vBgPause, @NonNull Guideline vGuile, @NonNull SpeedView vSpeed) {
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
    this.vSpeed = vSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so a non-null parent only supplies layout parameters.
    // Attaching happens in the explicit addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_analog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere. rootView must be the fragment_analog root itself,
   * because it is cast to ConstraintLayout and kept as the binding's root.
   */
  @NonNull
  public static FragmentAnalogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // optional views are looked up without a check.
    int id;
    // Each required lookup first stores its id, then breaks out of the block on null. After the
    // block, id names the first absent required view in the order listed. When every check passes,
    // the return inside the block skips the throw entirely.
    missingId: {
      id = R.id.btn_finish;
      ConstraintLayout btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // Optional lookup. id stays at R.id.btn_finish because a null here never breaks out, so id
      // never has to name this view.
      ImageView btnOverturned = ViewBindings.findChildViewById(rootView, R.id.btn_overturned);

      // Required views are checked in declaration order. If both btn_pause and tv_time are absent,
      // the exception names btn_pause.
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

      id = R.id.img_wave_mobile;
      ImageView imgWaveMobile = ViewBindings.findChildViewById(rootView, id);
      if (imgWaveMobile == null) {
        break missingId;
      }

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

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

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

      // No check here, so a layout without tv_finish binds successfully with tvFinish set to null.
      TextView tvFinish = ViewBindings.findChildViewById(rootView, R.id.tv_finish);

      id = R.id.tv_gps_strength;
      TextView tvGpsStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsStrength == null) {
        break missingId;
      }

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

      // Both start labels are optional and looked up independently, so either one may be null
      // while the other is present.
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

      id = R.id.tv_wave_mobile;
      TextView tvWaveMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvWaveMobile == null) {
        break missingId;
      }

      id = R.id.v_battery;
      BatteryView vBattery = ViewBindings.findChildViewById(rootView, id);
      if (vBattery == null) {
        break missingId;
      }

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

      // Optional pause background; a null result is stored as is. That is why vBgPause is the one
      // ViewGradient-typed field marked nullable.
      ViewGradient vBgPause = ViewBindings.findChildViewById(rootView, R.id.v_bg_pause);

      id = R.id.v_guile;
      Guideline vGuile = ViewBindings.findChildViewById(rootView, id);
      if (vGuile == null) {
        break missingId;
      }

      // Last required check; once it passes, every local bound to a @NonNull field holds a view.
      id = R.id.v_speed;
      SpeedView vSpeed = ViewBindings.findChildViewById(rootView, id);
      if (vSpeed == null) {
        break missingId;
      }

      // Reached only when all required lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout. The arguments must follow the constructor's
      // parameter order exactly.
      return new FragmentAnalogBinding((ConstraintLayout) rootView, btnFinish, btnOverturned,
          btnPause, btnPremium, btnReset, btnRotate, btnSetting, btnStart, icFinish, icStart,
          icStartPause, imgMain, imgWaveMobile, llAvgSpeed, llCurrentSpeed, llMaxSpeed, tvAvgSpeed,
          tvBattery, tvCurrentSpeed, tvDistance, tvDistanceTraveled, tvDuration, tvFinish,
          tvGpsStrength, tvMaxSpeed, tvPositionAvgSpeed, tvPositionCurrentSpeed,
          tvPositionMaxSpeed, tvStart, tvStartPause, tvTime, tvUnitAvgSpeed, tvUnitCurrentSpeed,
          tvUnitDistance, tvUnitMaxSpeed, tvWaveMobile, vBattery, vBgAvgSpeed, vBgCurrentSpeed,
          vBgMaxSpeed, vBgPause, vGuile, vSpeed);
    }
    // For example, if tv_time is the first required id absent, id equals R.id.tv_time.
    // getResourceName then yields a package:type/entry name ending in id/tv_time, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
