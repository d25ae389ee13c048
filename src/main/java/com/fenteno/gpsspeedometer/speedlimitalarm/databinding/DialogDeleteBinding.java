/*
 * Binds the dialog_delete layout. It holds three TextViews (cancel, delete and a delete text) plus
 * the ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind.
 * bind checks the three ids in order and builds the binding only if all are found, otherwise it
 * throws an exception naming the first missing one.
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

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView tvDelete;

  private DialogDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnDelete, @NonNull TextView tvDelete) {
    // Fields are set once from bind's results. The binding keeps references to those exact views
    // for its lifetime.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent and no attaching, giving a standalone root suited to a
    // dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root, with the parent used only
    // for layout params.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // If btn_cancel and tv_delete are both missing, the first break leaves id as
      // R.id.btn_cancel, so only btn_cancel appears in the message.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only with all three views found. A root that is not a ConstraintLayout fails this
      // cast.
      return new DialogDeleteBinding((ConstraintLayout) rootView, btnCancel, btnDelete, tvDelete);
    }
    // This runs only after a break. The resource name turns the int id into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
