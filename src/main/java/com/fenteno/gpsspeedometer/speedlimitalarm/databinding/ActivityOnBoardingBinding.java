/*
 * Binds the activity_on_boarding layout. The inflate overloads build the view tree and pass its
 * root to bind. bind finds five required children by id and returns a binding that holds them, or
 * throws an exception naming the first id it could not find. Callers read the public final fields
 * and use getRoot to get the ConstraintLayout root.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenteno.gpsspeedometer.speedlimitalarm.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityOnBoardingBinding implements ViewBinding {
  /**
   * This field is private, so callers reach the root only through getRoot. bind casts the root to
   * ConstraintLayout, so a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final DotsIndicator vDotIndicator;

  @NonNull
  public final ViewPager2 vVp2;

  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAction, @NonNull TextView btnPrivacy, @NonNull LinearLayout llBottom,
      @NonNull DotsIndicator vDotIndicator, @NonNull ViewPager2 vVp2) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnPrivacy = btnPrivacy;
    this.llBottom = llBottom;
    this.vDotIndicator = vDotIndicator;
    this.vVp2 = vVp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, so inflate
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still set. If
    // btn_privacy and ll_bottom are both absent, only btn_privacy is reported.
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.v_dot_indicator;
      DotsIndicator vDotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vDotIndicator == null) {
        break missingId;
      }

      id = R.id.v_vp2;
      ViewPager2 vVp2 = ViewBindings.findChildViewById(rootView, id);
      if (vVp2 == null) {
        break missingId;
      }

      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, btnAction, btnPrivacy,
          llBottom, vDotIndicator, vVp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
