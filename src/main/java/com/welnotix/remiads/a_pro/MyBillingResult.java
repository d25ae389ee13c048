/*
 * Four purchase outcomes, each a no-argument callback: not connected, done, cancelled or still
 * processing.
 */
package com.welnotix.remiads.a_pro;

public interface MyBillingResult {
    void onNotConnect();

    void onPurchasesDone();

    void onPurchasesCancel();

    void onPurchasesProcessing();
}
