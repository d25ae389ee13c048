/*
 * Five purchase outcomes, each a no-argument callback: not connected, error, done, cancelled or
 * still processing.
 */
package com.welnotix.remiads.a_pro;

public interface MyBillingSubsResult {
    void onNotConnect();

    void onPurchaseError();

    void onPurchasesDone();

    void onPurchasesCancel();

    void onPurchasesProcessing();

}
