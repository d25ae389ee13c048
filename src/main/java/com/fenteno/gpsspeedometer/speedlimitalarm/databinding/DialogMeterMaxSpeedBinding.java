/*
 * Binds the dialog_meter_max_speed layout to typed fields: the root, a cancel text, an OK text, a
 * RecyclerView and a heading. bind runs four ID lookups in sequence and returns an instance only
 * when none of them comes back null. The IDs and field names are the same as in
 * DialogLanguageBinding, so code written against one of these classes can be ported to the other
 * field for field.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenteno.gpsspeedometer.speedlimitalarm.R;

public final class DialogMeterMaxSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final RecyclerView rvDialog;

  @NonNull
  public final TextView tvSelectMeterSpeed;

  /**
   * Private, so every instance has passed all four lookups in bind.
   */
  private DialogMeterMaxSpeedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull RecyclerView rvDialog,
      @NonNull TextView tvSelectMeterSpeed) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.rvDialog = rvDialog;
    this.tvSelectMeterSpeed = tvSelectMeterSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeterMaxSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeterMaxSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach is false so the returned view is the layout
    // root and not parent; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_meter_max_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeterMaxSpeedBinding bind(@NonNull View rootView) {
    // Written before each lookup, so when a break happens it names the view that was absent.
    int id;
    // A break jumps past the return straight to the throw; when several IDs are absent, the one
    // reported is the first in this order.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.rv_dialog;
      RecyclerView rvDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvDialog == null) {
        break missingId;
      }

      id = R.id.tv_select_meter_speed;
      TextView tvSelectMeterSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMeterSpeed == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new DialogMeterMaxSpeedBinding((ConstraintLayout) rootView, btnCancel, btnOk, rvDialog,
          tvSelectMeterSpeed);
    }
    // getResourceName gives the ID's full name, such as a package:id/btn_ok form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
