package com.welnotix.remiads.ads;

import android.app.Activity;

/**
 * Full-screen (interstitial) ads. No ad is ever filled here, so showAds goes on at once.
 */
public class FullManager {

    private static final FullManager instance = new FullManager();

    public static FullManager getInstance() {
        return instance;
    }

    // Nothing to preload.
    public void loadAds(Activity activity) {
    }

    /**
     * onDone runs synchronously on the caller's thread, before showAds returns, and never later.
     */
    public void showAds(Activity activity, Runnable onDone) {
        onDone.run();
    }

    public void onPause(Activity activity) {
    }

    public void onResume(Activity activity) {
    }
}
