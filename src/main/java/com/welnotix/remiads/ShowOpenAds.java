/*
 * Getter and setter for a boolean show-ads flag that each implementer stores itself.
 */
package com.welnotix.remiads;

public interface ShowOpenAds {
    boolean isShowAds();
    void setShowAds(boolean isShowAds);
}
