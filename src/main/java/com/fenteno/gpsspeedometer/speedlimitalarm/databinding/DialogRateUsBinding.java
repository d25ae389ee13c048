/*
 * Wraps the dialog_rate_us layout: its root, two text buttons, an image, an AppCompatRatingBar and
 * two TextViews. inflate creates the layout and passes its root to bind. bind then makes six ID
 * lookups in order, and the first absent view stops it with an exception, so any returned instance
 * has every field set.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenteno.gpsspeedometer.speedlimitalarm.R;

public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLatter;

  @NonNull
  public final TextView btnRate;

  @NonNull
  public final ImageView imgRateUs;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRateUs;

  /**
   * Private; bind is the only caller, and it calls only after all six lookups succeed.
   */
  private DialogRateUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLatter,
      @NonNull TextView btnRate, @NonNull ImageView imgRateUs,
      @NonNull AppCompatRatingBar ratingBar, @NonNull TextView tvContent,
      @NonNull TextView tvRateUs) {
    this.rootView = rootView;
    this.btnLatter = btnLatter;
    this.btnRate = btnRate;
    this.imgRateUs = imgRateUs;
    this.ratingBar = ratingBar;
    this.tvContent = tvContent;
    this.tvRateUs = tvRateUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the call returns the layout root; a true attachToParent
    // then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the throw below can name the view that was missing.
    int id;
    // If several views are absent, the first missing ID in this order is the one reported, because
    // each null check breaks out at once.
    missingId: {
      id = R.id.btn_latter;
      TextView btnLatter = ViewBindings.findChildViewById(rootView, id);
      if (btnLatter == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      TextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.img_rate_us;
      ImageView imgRateUs = ViewBindings.findChildViewById(rootView, id);
      if (imgRateUs == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // The result is typed as AppCompatRatingBar, so a view of another type with this ID throws
      // ClassCastException at this assignment.
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_rate_us;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root passed in is a ConstraintLayout.
      return new DialogRateUsBinding((ConstraintLayout) rootView, btnLatter, btnRate, imgRateUs,
          ratingBar, tvContent, tvRateUs);
    }
    // On failure the ID is turned into its full resource name, of the form package:id/entry, and
    // wrapped in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
