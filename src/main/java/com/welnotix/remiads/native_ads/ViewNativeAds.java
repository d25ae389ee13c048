package com.welnotix.remiads.native_ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the native ad slot: a plain empty container that is never filled.
 */
public class ViewNativeAds extends FrameLayout {

    public ViewNativeAds(Context context) {
        super(context);
    }

    public ViewNativeAds(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The arguments are not used, so the slot stays an empty container whatever ad unit is passed.
     */
    public void addAds(Activity activity, boolean flag, String adUnitId) {
    }

    public void onDestroy() {
    }
}
