package com.welnotix.remiads.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the banner ad slot: a plain empty container that never shows an ad, so its
 * lifecycle calls have nothing to pause, resume or release.
 */
public class BannerView extends FrameLayout {

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With no ad, each lifecycle call is a no-op, so these can be called in any order and any
     * number of times.
     */
    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
