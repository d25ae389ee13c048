/*
 * Binds R.layout.activity_drive_report to typed view fields. inflate inflates the layout and hands
 * its root to bind. bind looks up every view by id in a fixed order and, only when all are found,
 * calls the private constructor, which stores them; otherwise it throws, naming the first id not
 * found. The object holds no other state, and getRoot returns the same root given to bind. Callers
 * use inflate, or call bind on an already inflated view whose root is a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.welnotix.remiads.ads.BannerView;
import com.fenteno.gpsspeedometer.speedlimitalarm.R;
import com.fenteno.gpsspeedometer.speedlimitalarm.custom.view.ViewBgSetting;

/**
 * Instances come only from bind, so every public view field is final and non-null once an object
 * exists. The fields are references to views in the inflated tree.
 */
public final class ActivityDriveReportBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * btnBts, btnSwipe, transparentClick and vBts are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View btnBts;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final ImageView btnOption;

  @NonNull
  public final View btnSwipe;

  /**
   * In bind, findChildViewById's generic result is assigned to a variable of the field's type. If
   * the layout declares one of these ids with a different view class, that assignment throws
   * ClassCastException rather than binding.
   */
  @NonNull
  public final ConstraintLayout llAvgSpeed;

  @NonNull
  public final ConstraintLayout llBts;

  @NonNull
  public final ConstraintLayout llDistance;

  @NonNull
  public final ConstraintLayout llDuration;

  @NonNull
  public final ConstraintLayout llMaxSpeed;

  @NonNull
  public final ConstraintLayout llStartEnd;

  @NonNull
  public final View transparentClick;

  /**
   * The text views are only looked up; nothing in this class sets their text.
   */
  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvAvgSpeedTime;

  @NonNull
  public final TextView tvAvgSpeedUnit;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTime;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTime;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvMaxSpeedTime;

  @NonNull
  public final TextView tvMaxSpeedUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Required here: a layout without v_ads makes bind throw. In ActivityMainBinding the banner is
   * nullable instead.
   */
  @NonNull
  public final BannerView vAds;

  @NonNull
  public final View vBts;

  /**
   * Only looked up; the binding calls none of MapView's lifecycle methods, so its owner must
   * forward them for the map to work.
   */
  @NonNull
  public final MapView vMap;

  /**
   * These five fields share one type and differ only by the number in their ids, viewBgSetting
   * through viewBgSetting5.
   */
  @NonNull
  public final ViewBgSetting viewBgSetting;

  @NonNull
  public final ViewBgSetting viewBgSetting2;

  @NonNull
  public final ViewBgSetting viewBgSetting3;

  @NonNull
  public final ViewBgSetting viewBgSetting4;

  @NonNull
  public final ViewBgSetting viewBgSetting5;

  /**
   * Private; bind is its only caller and stores each argument unchanged. Many neighbouring
   * parameters share the TextView type, so a reordered argument list would still compile while
   * wiring views to the wrong fields.
   */
  private ActivityDriveReportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull View btnBts, @NonNull ImageView btnLocation, @NonNull ImageView btnOption,
      @NonNull View btnSwipe, @NonNull ConstraintLayout llAvgSpeed,
      @NonNull ConstraintLayout llBts, @NonNull ConstraintLayout llDistance,
      @NonNull ConstraintLayout llDuration, @NonNull ConstraintLayout llMaxSpeed,
      @NonNull ConstraintLayout llStartEnd, @NonNull View transparentClick,
      @NonNull TextView tvAvgSpeed, @NonNull TextView tvAvgSpeedTime,
      @NonNull TextView tvAvgSpeedUnit, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceTime, @NonNull TextView tvDistanceUnit,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationTime, @NonNull TextView tvEnd,
      @NonNull TextView tvEndAddress, @NonNull TextView tvEndTime, @NonNull TextView tvMaxSpeed,
      @NonNull TextView tvMaxSpeedTime, @NonNull TextView tvMaxSpeedUnit, @NonNull TextView tvName,
      @NonNull TextView tvStart, @NonNull TextView tvStartAddress, @NonNull TextView tvStartTime,
      @NonNull TextView tvTime, @NonNull BannerView vAds, @NonNull View vBts, @NonNull MapView vMap,
      @NonNull ViewBgSetting viewBgSetting, @NonNull ViewBgSetting viewBgSetting2,
      @NonNull ViewBgSetting viewBgSetting3, @NonNull ViewBgSetting viewBgSetting4,
      @NonNull ViewBgSetting viewBgSetting5) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBts = btnBts;
    this.btnLocation = btnLocation;
    this.btnOption = btnOption;
    this.btnSwipe = btnSwipe;
    this.llAvgSpeed = llAvgSpeed;
    this.llBts = llBts;
    this.llDistance = llDistance;
    this.llDuration = llDuration;
    this.llMaxSpeed = llMaxSpeed;
    this.llStartEnd = llStartEnd;
    this.transparentClick = transparentClick;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvAvgSpeedTime = tvAvgSpeedTime;
    this.tvAvgSpeedUnit = tvAvgSpeedUnit;
    this.tvDistance = tvDistance;
    this.tvDistanceTime = tvDistanceTime;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDuration = tvDuration;
    this.tvDurationTime = tvDurationTime;
    this.tvEnd = tvEnd;
    this.tvEndAddress = tvEndAddress;
    this.tvEndTime = tvEndTime;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMaxSpeedTime = tvMaxSpeedTime;
    this.tvMaxSpeedUnit = tvMaxSpeedUnit;
    this.tvName = tvName;
    this.tvStart = tvStart;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.vAds = vAds;
    this.vBts = vBts;
    this.vMap = vMap;
    this.viewBgSetting = viewBgSetting;
    this.viewBgSetting2 = viewBgSetting2;
    this.viewBgSetting3 = viewBgSetting3;
    this.viewBgSetting4 = viewBgSetting4;
    this.viewBgSetting5 = viewBgSetting5;
  }

  /**
   * Returns the view bind received; after inflate this is the inflated layout root, whether or not
   * it was added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any parent type,
   * and the result is not attached.
   */
  @NonNull
  public static ActivityDriveReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so LayoutInflater returns the inflated root rather than
    // parent; passing parent still lets the root's layout params be built for that parent type.
    // Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_drive_report, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated view whose root is a ConstraintLayout, not only on results of inflate.
   */
  @NonNull
  public static ActivityDriveReportBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing id is reported below.
    int id;
    // The labeled block lets a failed lookup jump straight to the error code after it; the only
    // normal exit is the return inside. id is set before each lookup, so at a break it names the
    // view not found. For example, if btn_back and btn_bts are found but btn_location is not, id
    // holds R.id.btn_location and later ids are never searched.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the views under rootView, not rootView itself, so the root's
      // own id never satisfies a lookup.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_bts;
      View btnBts = ViewBindings.findChildViewById(rootView, id);
      if (btnBts == null) {
        break missingId;
      }

      id = R.id.btn_location;
      ImageView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_option;
      ImageView btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.btn_swipe;
      View btnSwipe = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipe == null) {
        break missingId;
      }

      id = R.id.ll_avg_speed;
      ConstraintLayout llAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llAvgSpeed == null) {
        break missingId;
      }

      id = R.id.ll_bts;
      ConstraintLayout llBts = ViewBindings.findChildViewById(rootView, id);
      if (llBts == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      ConstraintLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      ConstraintLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.ll_max_speed;
      ConstraintLayout llMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llMaxSpeed == null) {
        break missingId;
      }

      id = R.id.ll_start_end;
      ConstraintLayout llStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (llStartEnd == null) {
        break missingId;
      }

      id = R.id.transparent_click;
      View transparentClick = ViewBindings.findChildViewById(rootView, id);
      if (transparentClick == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed;
      TextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed_time;
      TextView tvAvgSpeedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedTime == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed_unit;
      TextView tvAvgSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_time;
      TextView tvDistanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTime == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_time;
      TextView tvDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTime == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_max_speed;
      TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_max_speed_time;
      TextView tvMaxSpeedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeedTime == null) {
        break missingId;
      }

      id = R.id.tv_max_speed_unit;
      TextView tvMaxSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_ads;
      BannerView vAds = ViewBindings.findChildViewById(rootView, id);
      if (vAds == null) {
        break missingId;
      }

      id = R.id.v_bts;
      View vBts = ViewBindings.findChildViewById(rootView, id);
      if (vBts == null) {
        break missingId;
      }

      id = R.id.v_map;
      MapView vMap = ViewBindings.findChildViewById(rootView, id);
      if (vMap == null) {
        break missingId;
      }

      id = R.id.viewBgSetting;
      ViewBgSetting viewBgSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewBgSetting == null) {
        break missingId;
      }

      id = R.id.viewBgSetting2;
      ViewBgSetting viewBgSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBgSetting2 == null) {
        break missingId;
      }

      id = R.id.viewBgSetting3;
      ViewBgSetting viewBgSetting3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBgSetting3 == null) {
        break missingId;
      }

      id = R.id.viewBgSetting4;
      ViewBgSetting viewBgSetting4 = ViewBindings.findChildViewById(rootView, id);
      if (viewBgSetting4 == null) {
        break missingId;
      }

      id = R.id.viewBgSetting5;
      ViewBgSetting viewBgSetting5 = ViewBindings.findChildViewById(rootView, id);
      if (viewBgSetting5 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise; arguments must stay in the
      // constructor's parameter order.
      return new ActivityDriveReportBinding((ConstraintLayout) rootView, btnBack, btnBts,
          btnLocation, btnOption, btnSwipe, llAvgSpeed, llBts, llDistance, llDuration, llMaxSpeed,
          llStartEnd, transparentClick, tvAvgSpeed, tvAvgSpeedTime, tvAvgSpeedUnit, tvDistance,
          tvDistanceTime, tvDistanceUnit, tvDuration, tvDurationTime, tvEnd, tvEndAddress,
          tvEndTime, tvMaxSpeed, tvMaxSpeedTime, tvMaxSpeedUnit, tvName, tvStart, tvStartAddress,
          tvStartTime, tvTime, vAds, vBts, vMap, viewBgSetting, viewBgSetting2, viewBgSetting3,
          viewBgSetting4, viewBgSetting5);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, for example
    // the name ending in btn_location in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null required field is ever returned; the message ends
    // with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
