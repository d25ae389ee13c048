package com.welnotix.remiads.itf;

/**
 * Choice made in the rewarded-video prompt.
 */
public interface DialogAdsResult {
    /**
     * The dialog tests check that the prompt is already closed when either choice is called.
     */
    void onPremium();

    void onPlayVideo();
}
