/*
 * Binds the dialog_check_china layout. It holds two action TextViews, three ImageViews, two
 * further TextViews, and the ConstraintLayout root. The inflate overloads build the view tree and
 * pass it to bind. bind resolves all seven ids in a fixed order, returns a binding only when each
 * one is present, and otherwise throws an exception naming the first id it could not find.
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

import com.fenteno.gpsspeedometer.speedlimitalarm.R;

public final class DialogCheckChinaBinding implements ViewBinding {
  /**
   * The root stays private. The dialog content is reached through getRoot, for example when it is
   * set as a dialog's content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAutoStart;

  @NonNull
  public final TextView btnStartInBg;

  @NonNull
  public final ImageView imgAutoStart;

  @NonNull
  public final ImageView imgPermission;

  @NonNull
  public final ImageView imgStartInBackground;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPermission;

  /**
   * The constructor is private, so instances come only from bind, after all seven views have been
   * checked for null.
   */
  private DialogCheckChinaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAutoStart, @NonNull TextView btnStartInBg,
      @NonNull ImageView imgAutoStart, @NonNull ImageView imgPermission,
      @NonNull ImageView imgStartInBackground, @NonNull TextView tvContent,
      @NonNull TextView tvPermission) {
    this.rootView = rootView;
    this.btnAutoStart = btnAutoStart;
    this.btnStartInBg = btnStartInBg;
    this.imgAutoStart = imgAutoStart;
    this.imgPermission = imgPermission;
    this.imgStartInBackground = imgStartInBackground;
    this.tvContent = tvContent;
    this.tvPermission = tvPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckChinaBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives the dialog root no parent layout params and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the dialog root itself. The parent, if given, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_check_china, parent, false);
    if (attachToParent) {
      // attachToParent set to true assumes a non-null parent. The view is added only once
      // inflation has completed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckChinaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The button ids are looked up first. If btn_auto_start is missing, the break fires at once,
      // and the message names btn_auto_start even if later ids are also absent.
      id = R.id.btn_auto_start;
      TextView btnAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoStart == null) {
        break missingId;
      }

      id = R.id.btn_start_in_bg;
      TextView btnStartInBg = ViewBindings.findChildViewById(rootView, id);
      if (btnStartInBg == null) {
        break missingId;
      }

      id = R.id.img_auto_start;
      ImageView imgAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoStart == null) {
        break missingId;
      }

      id = R.id.img_permission;
      ImageView imgPermission = ViewBindings.findChildViewById(rootView, id);
      if (imgPermission == null) {
        break missingId;
      }

      // This id must map to an ImageView. If the layout puts another widget class here, the
      // assignment throws ClassCastException, not the missing-view exception.
      id = R.id.img_start_in_background;
      ImageView imgStartInBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgStartInBackground == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned non-null views. The root cast requires
      // a ConstraintLayout.
      return new DialogCheckChinaBinding((ConstraintLayout) rootView, btnAutoStart, btnStartInBg,
          imgAutoStart, imgPermission, imgStartInBackground, tvContent, tvPermission);
    }
    // id holds the first failing lookup. getResourceName renders it as package:type/entry, so the
    // message shows names like id/tv_permission.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
