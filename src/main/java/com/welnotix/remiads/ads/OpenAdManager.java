package com.welnotix.remiads.ads;

import android.app.Activity;

/**
 * App-open ads. No ad is ever available here, so the completion callback runs at once.
 */
public class OpenAdManager {

    private static final OpenAdManager instance = new OpenAdManager();

    public static OpenAdManager getInstance() {
        return instance;
    }

    public void showAdIfAvailable(Activity activity, Runnable onDone) {
        // onDone runs synchronously on the caller's thread, before this method returns.
        onDone.run();
    }
}
