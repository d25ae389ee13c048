/*
 * Wraps the dialog_language layout as a typed holder of its root, two text buttons, a RecyclerView
 * and a heading TextView. inflate builds the layout and passes it on to bind, and bind fills the
 * fields only after all four ID lookups succeed. DialogMeterMaxSpeedBinding looks up exactly the
 * same four IDs against its own layout.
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

public final class DialogLanguageBinding implements ViewBinding {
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
   * Private, so the only way to get an instance is through bind.
   */
  private DialogLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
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
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root rather than parent; the view is then
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageBinding bind(@NonNull View rootView) {
    // Keeps the ID currently being looked up, so the code after the block can report which view
    // was absent.
    int id;
    // Lookups run in this order, and the first one that returns null breaks out to the throw; the
    // constructor runs only if all four views are found.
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
      // Assigning the result to RecyclerView throws ClassCastException if the view with this ID
      // has a different type.
      RecyclerView rvDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvDialog == null) {
        break missingId;
      }

      id = R.id.tv_select_meter_speed;
      TextView tvSelectMeterSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMeterSpeed == null) {
        break missingId;
      }

      return new DialogLanguageBinding((ConstraintLayout) rootView, btnCancel, btnOk, rvDialog,
          tvSelectMeterSpeed);
    }
    // A missing view raises NullPointerException carrying the resource name of the ID, not its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
