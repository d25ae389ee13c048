package com.welnotix.remiads;

/**
 * Hide open ads for those Activity implements this interface
 */
public interface NotShowOpenAds {
}
