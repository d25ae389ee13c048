/*
 * Holds typed references to the five required views of the history layout: three images, a list
 * and a text view. inflate builds the layout and hands its root to bind, which finds each child in
 * order and throws, naming the id, at the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenteno.gpsspeedometer.speedlimitalarm.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPremium;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvNoHistory;

  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPremium,
      @NonNull ImageView btnSetting, @NonNull ImageView imgMain, @NonNull RecyclerView rvHistory,
      @NonNull TextView tvNoHistory) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
    this.btnSetting = btnSetting;
    this.imgMain = imgMain;
    this.rvHistory = rvHistory;
    this.tvNoHistory = tvNoHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attach, so the XML root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each break leaves id set to the view that was not found, for the error below.
    missingId: {
      id = R.id.btn_premium;
      ImageView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_no_history;
      TextView tvNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHistory == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, btnPremium, btnSetting,
          imgMain, rvHistory, tvNoHistory);
    }
    // Turns the failing int id into its resource name for the message; only the first missing view
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
