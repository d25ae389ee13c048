/*
 * Binds the activity_splash layout. The inflate overloads inflate the tree and pass the root to
 * bind. bind looks up six children in order: two ImageViews, a ProgressHorizontal, two TextViews
 * and a Guideline. It returns a binding only when every one is found, and otherwise throws an
 * exception naming the first absent id.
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
import com.fenteno.gpsspeedometer.speedlimitalarm.custom.progressbar.ProgressHorizontal;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoSplash;

  @NonNull
  public final ImageView nameApp;

  /**
   * This field holds the app's own ProgressHorizontal type, so the layout element under
   * progress_bar must be that class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final ProgressHorizontal progressBar;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvThisAction;

  /**
   * Guidelines are layout helpers, but this one is still a required view. Removing v_guile from
   * the layout makes bind throw, even if nothing reads this field.
   */
  @NonNull
  public final Guideline vGuile;

  /**
   * The constructor is only reachable from bind, so every field it receives has already passed a
   * null check.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoSplash,
      @NonNull ImageView nameApp, @NonNull ProgressHorizontal progressBar,
      @NonNull TextView tvLoading, @NonNull TextView tvThisAction, @NonNull Guideline vGuile) {
    this.rootView = rootView;
    this.logoSplash = logoSplash;
    this.nameApp = nameApp;
    this.progressBar = progressBar;
    this.tvLoading = tvLoading;
    this.tvThisAction = tvThisAction;
    this.vGuile = vGuile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating with a null parent and false gives a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the splash root.
    // Attaching, if requested, is done explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order matches the field order. If logo_splash and v_guile were both absent, id
      // would still be R.id.logo_splash when the break runs, so only that name is reported.
      id = R.id.logo_splash;
      ImageView logoSplash = ViewBindings.findChildViewById(rootView, id);
      if (logoSplash == null) {
        break missingId;
      }

      id = R.id.name_app;
      ImageView nameApp = ViewBindings.findChildViewById(rootView, id);
      if (nameApp == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressHorizontal progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_this_action;
      TextView tvThisAction = ViewBindings.findChildViewById(rootView, id);
      if (tvThisAction == null) {
        break missingId;
      }

      id = R.id.v_guile;
      // The Guideline must be found under v_guile as a Guideline. A different view class with this
      // id causes a ClassCastException at this assignment.
      Guideline vGuile = ViewBindings.findChildViewById(rootView, id);
      if (vGuile == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout. Binding a view of another type
      // fails here after all six lookups have passed.
      return new ActivitySplashBinding((ConstraintLayout) rootView, logoSplash, nameApp,
          progressBar, tvLoading, tvThisAction, vGuile);
    }
    // This line runs only after a break. getResourceName resolves the failing id to its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
