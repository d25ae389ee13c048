/*
 * Binds the activity_sound_alarm layout. It exposes a back ImageView, a RecyclerView and a
 * ViewNativeAds view, plus the ConstraintLayout root. The inflate overloads create the tree and
 * hand it to bind. bind requires all three children and throws an exception naming the first
 * missing id.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnotix.remiads.native_ads.ViewNativeAds;
import com.fenteno.gpsspeedometer.speedlimitalarm.R;

public final class ActivitySoundAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView rvSoundAlarm;

  @NonNull
  public final ViewNativeAds vAds;

  private ActivitySoundAlarmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull RecyclerView rvSoundAlarm, @NonNull ViewNativeAds vAds) {
    // Each field is assigned once and never changes. The binding holds the same view objects that
    // bind found and does not copy them.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvSoundAlarm = rvSoundAlarm;
    this.vAds = vAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoundAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and leaves the root detached, so the caller decides where to
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the parent only provides layout params. A true
    // attachToParent with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.activity_sound_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoundAlarmBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The RecyclerView is only bound here. Its adapter and layout manager are set by whoever
      // uses this binding.
      id = R.id.rv_sound_alarm;
      RecyclerView rvSoundAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rvSoundAlarm == null) {
        break missingId;
      }

      id = R.id.v_ads;
      // The ads view is required like the others. A layout without v_ads makes bind throw instead
      // of returning a binding with a null field.
      ViewNativeAds vAds = ViewBindings.findChildViewById(rootView, id);
      if (vAds == null) {
        break missingId;
      }

      return new ActivitySoundAlarmBinding((ConstraintLayout) rootView, btnBack, rvSoundAlarm, vAds);
    }
    // id still holds whichever lookup failed first, and getResourceName converts it into a
    // readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
