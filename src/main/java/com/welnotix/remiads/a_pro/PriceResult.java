/*
 * Single callback that hands its implementer a list of Play Billing SkuDetails objects.
 */
package com.welnotix.remiads.a_pro;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface PriceResult {
    void onListPrice(List<SkuDetails> listSkuDetail);
}
