/*
 * Gives typed access to the dialog_iap layout: its root plus eight named child views. Callers
 * either use inflate, which builds the layout and passes its root to bind, or call bind on a view
 * that already holds this layout. bind looks up every required child by ID in a fixed order and
 * throws at the first one it cannot find, so each instance that does get built has all fields
 * non-null.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenteno.gpsspeedometer.speedlimitalarm.R;

public final class DialogIapBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bg;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnUpgradePremium;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final TextView tvUnlockAll;

  @NonNull
  public final TextView tvUpgradePremium;

  @NonNull
  public final ImageView vContent;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private DialogIapBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bg,
      @NonNull ImageView btnCancel, @NonNull TextView btnUpgradePremium, @NonNull ImageView img,
      @NonNull ConstraintLayout ll, @NonNull TextView tvUnlockAll,
      @NonNull TextView tvUpgradePremium, @NonNull ImageView vContent) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnCancel = btnCancel;
    this.btnUpgradePremium = btnUpgradePremium;
    this.img = img;
    this.ll = ll;
    this.tvUnlockAll = tvUnlockAll;
    this.tvUpgradePremium = tvUpgradePremium;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and then added by hand, so inflate returns
    // the layout's own root rather than the parent, and that root is what bind needs; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIapBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // A break leaves this labeled block, skips the constructor and reaches the throw; if several
    // views are absent, the first one in this order is the one reported.
    missingId: {
      id = R.id.bg;
      CardView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_upgrade_premium;
      TextView btnUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradePremium == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_unlock_all;
      TextView tvUnlockAll = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockAll == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_premium;
      TextView tvUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradePremium == null) {
        break missingId;
      }

      id = R.id.v_content;
      ImageView vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new DialogIapBinding((ConstraintLayout) rootView, bg, btnCancel, btnUpgradePremium,
          img, ll, tvUnlockAll, tvUpgradePremium, vContent);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
