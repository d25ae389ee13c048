/*
 * Binds R.layout.activity_main to typed fields the same way: inflate inflates the layout and
 * passes its root to bind, which looks up each view by id in a fixed order and builds the binding
 * through the private constructor, or throws naming the first missing id. The ad banner is the one
 * optional view; every other lookup must succeed.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welnotix.remiads.ads.BannerView;
import com.fenteno.gpsspeedometer.speedlimitalarm.R;

/**
 * Returned only by bind, so every field except vAds is non-null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnNavAnalog;

  @NonNull
  public final ConstraintLayout btnNavDigital;

  @NonNull
  public final ConstraintLayout btnNavHistory;

  @NonNull
  public final ConstraintLayout btnNavMap;

  @NonNull
  public final ImageView imgAnalog;

  @NonNull
  public final ImageView imgDigital;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final TextView tvAnalog;

  @NonNull
  public final TextView tvDigital;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMap;

  /**
   * Nullable because bind accepts a layout without v_ads; callers must check it before use.
   */
  @Nullable
  public final BannerView vAds;

  @NonNull
  public final ViewPager2 vVp2;

  /**
   * Private; bind passes the views in parameter order, with vAds possibly null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnNavAnalog, @NonNull ConstraintLayout btnNavDigital,
      @NonNull ConstraintLayout btnNavHistory, @NonNull ConstraintLayout btnNavMap,
      @NonNull ImageView imgAnalog, @NonNull ImageView imgDigital, @NonNull ImageView imgHistory,
      @NonNull ImageView imgMap, @NonNull LinearLayout llNav, @NonNull TextView tvAnalog,
      @NonNull TextView tvDigital, @NonNull TextView tvHistory, @NonNull TextView tvMap,
      @Nullable BannerView vAds, @NonNull ViewPager2 vVp2) {
    this.rootView = rootView;
    this.btnNavAnalog = btnNavAnalog;
    this.btnNavDigital = btnNavDigital;
    this.btnNavHistory = btnNavHistory;
    this.btnNavMap = btnNavMap;
    this.imgAnalog = imgAnalog;
    this.imgDigital = imgDigital;
    this.imgHistory = imgHistory;
    this.imgMap = imgMap;
    this.llNav = llNav;
    this.tvAnalog = tvAnalog;
    this.tvDigital = tvDigital;
    this.tvHistory = tvHistory;
    this.tvMap = tvMap;
    this.vAds = vAds;
    this.vVp2 = vVp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, as a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the call returns the root itself rather than parent;
    // attaching is done by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // All views except the ad banner are required; the first missing id is reported below.
    int id;
    // A break leaves this block with id naming the lookup that failed; the return inside is the
    // only normal exit.
    missingId: {
      id = R.id.btn_nav_analog;
      ConstraintLayout btnNavAnalog = ViewBindings.findChildViewById(rootView, id);
      if (btnNavAnalog == null) {
        break missingId;
      }

      id = R.id.btn_nav_digital;
      ConstraintLayout btnNavDigital = ViewBindings.findChildViewById(rootView, id);
      if (btnNavDigital == null) {
        break missingId;
      }

      id = R.id.btn_nav_history;
      ConstraintLayout btnNavHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnNavHistory == null) {
        break missingId;
      }

      id = R.id.btn_nav_map;
      ConstraintLayout btnNavMap = ViewBindings.findChildViewById(rootView, id);
      if (btnNavMap == null) {
        break missingId;
      }

      id = R.id.img_analog;
      ImageView imgAnalog = ViewBindings.findChildViewById(rootView, id);
      if (imgAnalog == null) {
        break missingId;
      }

      id = R.id.img_digital;
      ImageView imgDigital = ViewBindings.findChildViewById(rootView, id);
      if (imgDigital == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.img_map;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      LinearLayout llNav = ViewBindings.findChildViewById(rootView, id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.tv_analog;
      TextView tvAnalog = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalog == null) {
        break missingId;
      }

      id = R.id.tv_digital;
      TextView tvDigital = ViewBindings.findChildViewById(rootView, id);
      if (tvDigital == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      // Looked up without updating id or checking for null, so a missing banner leaves vAds null
      // instead of reaching the error path. id still holds R.id.tv_map here, but the next line
      // overwrites it before any break.
      BannerView vAds = ViewBindings.findChildViewById(rootView, R.id.v_ads);
      id = R.id.v_vp2;
      ViewPager2 vVp2 = ViewBindings.findChildViewById(rootView, id);
      if (vVp2 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, throwing ClassCastException if the layout root is
      // another type; argument order matches the constructor's parameters.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnNavAnalog, btnNavDigital,
          btnNavHistory, btnNavMap, imgAnalog, imgDigital, imgHistory, imgMap, llNav, tvAnalog,
          tvDigital, tvHistory, tvMap, vAds, vVp2);
    }
    // Reached only through a break. For example, with every lookup but v_vp2 succeeding, id is
    // R.id.v_vp2 and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
