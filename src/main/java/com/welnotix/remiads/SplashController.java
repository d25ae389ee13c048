package com.welnotix.remiads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Splash-screen ad flow. No ad is ever filled here: the caller's step runs once the splash time is
 * over, and loading goes straight on to the end of the splash.
 */
public class SplashController {

    // The splash's loading bar runs 500 ms + 3300 ms.
    private static final long SPLASH_TIME = 3800;

    private final Runnable onEnd;

    public SplashController(Activity activity, Runnable onEnd) {
        this.onEnd = onEnd;
    }

    public void action(Runnable action) {
        // A new main-thread handler each call: the action runs on the UI thread 3800 ms later. It
        // is never cancelled, so it still runs if the activity has finished.
        new Handler(Looper.getMainLooper()).postDelayed(action, SPLASH_TIME);
    }

    public void loadAds() {
        onEnd.run();
    }

    // No ad can be waiting to show on return to the splash.
    public void onResume() {
    }

    // No ad is showing that could be paused while the splash is hidden.
    public void onPause() {
    }
}
