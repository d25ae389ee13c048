/*
 * Provides typed fields for the dialog_rename layout: its root, cancel and rename texts, a heading
 * and an EditText. inflate builds the layout detached or attached and always passes the layout
 * root to bind. bind makes four ID lookups in sequence and throws at the first missing view, so a
 * returned binding never holds a null field.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenteno.gpsspeedometer.speedlimitalarm.R;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnRename;

  @NonNull
  public final TextView tvRenameTrip;

  @NonNull
  public final EditText vEditText;

  /**
   * Private, so instances exist only after a successful bind.
   */
  private DialogRenameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnRename, @NonNull TextView tvRenameTrip, @NonNull EditText vEditText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRename = btnRename;
    this.tvRenameTrip = tvRenameTrip;
    this.vEditText = vEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; it is then added to parent by hand
    // when asked, and a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so its value after a break is the ID that was not found.
    int id;
    // Each null check breaks out to the throw below, so the constructor runs only once all four
    // views are present, and the first missing view in this order is the one reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_rename;
      TextView btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.tv_rename_trip;
      TextView tvRenameTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvRenameTrip == null) {
        break missingId;
      }

      id = R.id.v_edit_text;
      // Assigning to EditText throws ClassCastException if the view with this ID is some other
      // widget type.
      EditText vEditText = ViewBindings.findChildViewById(rootView, id);
      if (vEditText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new DialogRenameBinding((ConstraintLayout) rootView, btnCancel, btnRename,
          tvRenameTrip, vEditText);
    }
    // The message carries the ID's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
