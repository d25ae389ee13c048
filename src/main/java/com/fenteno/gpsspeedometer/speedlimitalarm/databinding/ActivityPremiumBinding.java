/*
 * Binds the activity_premium layout. The inflate overloads create the view tree and delegate to
 * bind. bind looks up twenty-two required children by id in a fixed order. If all are present, it
 * passes them to the private constructor, so every public field is non-null in any returned
 * binding. Otherwise it stops at the first missing id and throws a NullPointerException whose
 * message carries that id's resource name. Nothing here is mutable after construction, and the
 * binding keeps references only to views inside the given root.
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

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * The root is held privately and exposed through getRoot. It is typed as ConstraintLayout
   * because bind casts the passed view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * btnLifeTime, btnMonth and btnYearly are ConstraintLayout containers, not TextViews. Replacing
   * one of them in the layout with another widget type breaks the typed lookup in bind.
   */
  @NonNull
  public final ConstraintLayout btnLifeTime;

  @NonNull
  public final ConstraintLayout btnMonth;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final TextView btnUpgradePremium;

  @NonNull
  public final ConstraintLayout btnYearly;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContentYearly;

  @NonNull
  public final TextView tvLifeTime;

  @NonNull
  public final TextView tvLifeTime2;

  @NonNull
  public final TextView tvMoneyLifeTime;

  @NonNull
  public final TextView tvMoneyMonthly;

  @NonNull
  public final TextView tvMoneyYearly;

  /**
   * The name is kept exactly as the id tv_moneytl_2 maps to it, so renaming the field alone breaks
   * nothing, but renaming the id would change the field.
   */
  @NonNull
  public final TextView tvMoneytl2;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvUnitMonthly;

  @NonNull
  public final TextView tvUnitYearly;

  @NonNull
  public final TextView tvUnlockAll;

  @NonNull
  public final TextView tvUpgradePremium;

  @NonNull
  public final TextView tvYearly;

  @NonNull
  public final TextView tvYearly2;

  @NonNull
  public final ImageView vContent;

  /**
   * The constructor is private, so bind is the only way a binding is created, and it calls this
   * only after every lookup succeeded.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout btnLifeTime, @NonNull ConstraintLayout btnMonth,
      @NonNull TextView btnPrivacyPolicy, @NonNull TextView btnUpgradePremium,
      @NonNull ConstraintLayout btnYearly, @NonNull TextView tvBottom,
      @NonNull TextView tvContentYearly, @NonNull TextView tvLifeTime,
      @NonNull TextView tvLifeTime2, @NonNull TextView tvMoneyLifeTime,
      @NonNull TextView tvMoneyMonthly, @NonNull TextView tvMoneyYearly,
      @NonNull TextView tvMoneytl2, @NonNull TextView tvMonthly, @NonNull TextView tvUnitMonthly,
      @NonNull TextView tvUnitYearly, @NonNull TextView tvUnlockAll,
      @NonNull TextView tvUpgradePremium, @NonNull TextView tvYearly, @NonNull TextView tvYearly2,
      @NonNull ImageView vContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLifeTime = btnLifeTime;
    this.btnMonth = btnMonth;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnUpgradePremium = btnUpgradePremium;
    this.btnYearly = btnYearly;
    this.tvBottom = tvBottom;
    this.tvContentYearly = tvContentYearly;
    this.tvLifeTime = tvLifeTime;
    this.tvLifeTime2 = tvLifeTime2;
    this.tvMoneyLifeTime = tvMoneyLifeTime;
    this.tvMoneyMonthly = tvMoneyMonthly;
    this.tvMoneyYearly = tvMoneyYearly;
    this.tvMoneytl2 = tvMoneytl2;
    this.tvMonthly = tvMonthly;
    this.tvUnitMonthly = tvUnitMonthly;
    this.tvUnitYearly = tvUnitYearly;
    this.tvUnlockAll = tvUnlockAll;
    this.tvUpgradePremium = tvUpgradePremium;
    this.tvYearly = tvYearly;
    this.tvYearly2 = tvYearly2;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This satisfies ViewBinding, so code written against that interface can obtain the root
    // without knowing this class.
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflating with no parent and no attaching. The root gets no parent
    // layout params, for example when it is passed to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attaching is wanted it happens in the next step, so
    // inflate returns the layout root and not the parent container.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      // This step requires a non-null parent whenever attachToParent is true. The root is added
      // only after inflation has finished, and before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup sets id before searching, so if btn_back is absent the break below leaves
      // id equal to R.id.btn_back for the error message.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_life_time;
      // findChildViewById returns a generic type, so the ConstraintLayout type is checked at this
      // assignment. A view of another class under this id raises ClassCastException here rather
      // than the missing-view exception.
      ConstraintLayout btnLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (btnLifeTime == null) {
        break missingId;
      }

      id = R.id.btn_month;
      ConstraintLayout btnMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnMonth == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_upgrade_premium;
      TextView btnUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradePremium == null) {
        break missingId;
      }

      id = R.id.btn_yearly;
      ConstraintLayout btnYearly = ViewBindings.findChildViewById(rootView, id);
      if (btnYearly == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_content_yearly;
      TextView tvContentYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvContentYearly == null) {
        break missingId;
      }

      id = R.id.tv_life_time;
      TextView tvLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTime == null) {
        break missingId;
      }

      id = R.id.tv_life_time_2;
      TextView tvLifeTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTime2 == null) {
        break missingId;
      }

      id = R.id.tv_money_life_time;
      TextView tvMoneyLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLifeTime == null) {
        break missingId;
      }

      id = R.id.tv_money_monthly;
      TextView tvMoneyMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyMonthly == null) {
        break missingId;
      }

      id = R.id.tv_money_yearly;
      TextView tvMoneyYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyYearly == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are absent. If both
      // tv_moneytl_2 and tv_monthly are missing, the break on the earlier one exits the block, and
      // only tv_moneytl_2 is named.
      id = R.id.tv_moneytl_2;
      TextView tvMoneytl2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneytl2 == null) {
        break missingId;
      }

      id = R.id.tv_monthly;
      TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tv_unit_monthly;
      TextView tvUnitMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitMonthly == null) {
        break missingId;
      }

      id = R.id.tv_unit_yearly;
      TextView tvUnitYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitYearly == null) {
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

      id = R.id.tv_yearly;
      TextView tvYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvYearly == null) {
        break missingId;
      }

      id = R.id.tv_yearly_2;
      TextView tvYearly2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYearly2 == null) {
        break missingId;
      }

      // This is the last lookup. vContent is an ImageView like btnBack, and it is required just as
      // strictly as the text views.
      id = R.id.v_content;
      ImageView vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // This line is reached only if none of the twenty-two lookups broke out, so each argument is
      // non-null.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, btnBack, btnLifeTime, btnMonth,
          btnPrivacyPolicy, btnUpgradePremium, btnYearly, tvBottom, tvContentYearly, tvLifeTime,
          tvLifeTime2, tvMoneyLifeTime, tvMoneyMonthly, tvMoneyYearly, tvMoneytl2, tvMonthly,
          tvUnitMonthly, tvUnitYearly, tvUnlockAll, tvUpgradePremium, tvYearly, tvYearly2, vContent);
    }
    // This code runs only after a break, with id holding the first missing view's id.
    // getResourceName turns it into package:type/entry form, such as a name ending in
    // id/tv_yearly_2.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null field, so a layout
    // that no longer matches fails when bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
