/*
 * Maps the dialog_select_speed_unit layout onto typed fields: the root, cancel and select texts,
 * three unit texts for km, knot and mph, a nested ConstraintLayout holding them, and a heading.
 * inflate creates the layout and passes its root to bind. bind makes seven ID lookups in sequence
 * and returns an instance only when all of them succeed, so callers can use every field without
 * null checks.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenteno.gpsspeedometer.speedlimitalarm.R;

public final class DialogSelectSpeedUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final TextView btnSpeedKm;

  @NonNull
  public final TextView btnSpeedKnot;

  @NonNull
  public final TextView btnSpeedMph;

  @NonNull
  public final ConstraintLayout llSpeedUnits;

  @NonNull
  public final TextView tvSelectSpeedUnit;

  /**
   * Private; bind calls it only once all seven views have been found.
   */
  private DialogSelectSpeedUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSelect, @NonNull TextView btnSpeedKm,
      @NonNull TextView btnSpeedKnot, @NonNull TextView btnSpeedMph,
      @NonNull ConstraintLayout llSpeedUnits, @NonNull TextView tvSelectSpeedUnit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSelect = btnSelect;
    this.btnSpeedKm = btnSpeedKm;
    this.btnSpeedKnot = btnSpeedKnot;
    this.btnSpeedMph = btnSpeedMph;
    this.llSpeedUnits = llSpeedUnits;
    this.tvSelectSpeedUnit = tvSelectSpeedUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSpeedUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSpeedUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root rather than parent, and
    // bind needs that root; adding the view afterwards requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_speed_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSpeedUnitBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a break it is the ID to report.
    int id;
    // The labeled block lets any failed lookup skip straight to the throw; the checks run in this
    // order, so with several views absent the earliest one is named.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_select;
      TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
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

      id = R.id.ll_speed_units;
      // Typed as ConstraintLayout, so a view of another type with this ID throws
      // ClassCastException at this assignment.
      ConstraintLayout llSpeedUnits = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedUnits == null) {
        break missingId;
      }

      id = R.id.tv_select_speed_unit;
      TextView tvSelectSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSpeedUnit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new DialogSelectSpeedUnitBinding((ConstraintLayout) rootView, btnCancel, btnSelect,
          btnSpeedKm, btnSpeedKnot, btnSpeedMph, llSpeedUnits, tvSelectSpeedUnit);
    }
    // Builds the failure message from the full resource name of the missing ID, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
