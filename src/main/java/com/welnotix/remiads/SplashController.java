package com.welnotix.remiads;

import android.app.Activity;

/**
 * Splash-screen ad flow. No ad is ever filled here, so loading goes straight on to the end of the
 * splash.
 */
public class SplashController {

    private final Runnable onEnd;

    public SplashController(Activity activity, Runnable onEnd) {
        this.onEnd = onEnd;
    }

    // There is nothing to wait for before the splash may go on, so the caller's step runs at once.
    public void action(Runnable action) {
        action.run();
    }

    public void loadAds() {
        onEnd.run();
    }

    // No ad can be waiting to show on return to the splash.
    public void onResume() {
    }
}
