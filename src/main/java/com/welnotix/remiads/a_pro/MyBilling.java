/*
 * Connects a Play Billing client when built, tracks whether it is connected, and serves price
 * lookups and purchases for one activity. getSkuList chains a subscription query into a one-time
 * query and hands back one merged list. Both purchase methods go through launch, which stores the
 * receiver, looks up the product and opens the flow. The client then calls onPurchasesUpdated,
 * which reports to that stored receiver and acknowledges bought items before reporting done;
 * onDestroy ends the connection.
 */
package com.welnotix.remiads.a_pro;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Play Billing for the premium screen: prices, one-time purchases and subscriptions. Until the
 * client has connected to the Play Store every purchase reports onNotConnect.
 */
public class MyBilling implements PurchasesUpdatedListener {

    private final Activity activity;
    // No caller shows what this flag selects (all pass false); it is kept as given.
    private final boolean flag;
    private final BillingClient billingClient;
    private boolean connected;
    // Outcome receiver of the latest purchase request.
    private MyBillingSubsResult purchaseResult;

    public MyBilling(Activity activity, boolean flag, BillingConnectListen connectListen) {
        this.activity = activity;
        this.flag = flag;
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any response code but OK counts as not connected, and onConnected is then never
                // called, so a listener waiting for it hears nothing after a failed setup.
                connected = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
                if (connected) connectListen.onConnected();
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Nothing here calls startConnection again, so after a disconnect connected stays
                // false for the rest of this object's life and every purchase reports
                // onNotConnect.
                connected = false;
            }
        });
    }

    // The ids may mix subscriptions and one-time products, so both types are asked for.
    public void getSkuList(PriceResult priceResult, String... ids) {
        List<String> skus = Arrays.asList(ids);
        // The one-time query starts only once the subscription query has answered, and
        // subscriptions come first in the merged list: ids a (subscription) and b (one-time) give
        // [a, b].
        querySkus(BillingClient.SkuType.SUBS, skus, subs -> querySkus(BillingClient.SkuType.INAPP, skus, inApp -> {
            List<SkuDetails> all = new ArrayList<>(subs);
            all.addAll(inApp);
            priceResult.onListPrice(all);
        }));
    }

    // A one-time purchase has no error callback: an error reports as cancelled.
    public void makePurchase(String id, MyBillingResult result) {
        launch(BillingClient.SkuType.INAPP, id, new MyBillingSubsResult() {
            @Override
            public void onNotConnect() {
                result.onNotConnect();
            }

            @Override
            public void onPurchaseError() {
                result.onPurchasesCancel();
            }

            @Override
            public void onPurchasesDone() {
                result.onPurchasesDone();
            }

            @Override
            public void onPurchasesCancel() {
                result.onPurchasesCancel();
            }

            @Override
            public void onPurchasesProcessing() {
                result.onPurchasesProcessing();
            }
        });
    }

    /**
     * The caller's receiver is passed on unchanged, so unlike a one-time purchase it does hear
     * onPurchaseError.
     */
    public void makePurchaseSubscription(String id, MyBillingSubsResult result) {
        launch(BillingClient.SkuType.SUBS, id, result);
    }

    private void launch(String type, String id, MyBillingSubsResult result) {
        // Kept even when not connected: the client reports any later outcome to onPurchasesUpdated.
        purchaseResult = result;
        if (!connected) {
            result.onNotConnect();
            return;
        }
        // A billing flow needs the product's SkuDetails, so the id is looked up first; an unknown
        // id gives an empty list and reports an error without opening any flow.
        querySkus(type, Collections.singletonList(id), list -> {
            if (list.isEmpty()) {
                result.onPurchaseError();
                return;
            }
            // A flow that cannot start is reported to onPurchasesUpdated by the client.
            billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(list.get(0)).build());
        });
    }

    private void querySkus(String type, List<String> skus, PriceResult result) {
        // The response code is not read: a failed query and a null list both reach the caller as
        // an empty list.
        billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skus).setType(type).build(),
                (billingResult, list) -> result.onListPrice(list == null ? new ArrayList<>() : list));
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Only the receiver of the latest launch hears the outcome; with none stored the update is
        // dropped.
        MyBillingSubsResult result = purchaseResult;
        if (result == null) return;
        int code = billingResult.getResponseCode();
        // Each purchase in the list reports on its own, so one update can report several times. A
        // PENDING purchase only reports processing and is not acknowledged; OK with a null list
        // falls to the error branch.
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    result.onPurchasesProcessing();
                } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    acknowledge(purchase, result);
                }
            }
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            result.onPurchasesCancel();
        } else {
            result.onPurchaseError();
        }
    }

    // Play refunds a purchase that is never acknowledged, so it only counts once acknowledged.
    private void acknowledge(Purchase purchase, MyBillingSubsResult result) {
        if (purchase.isAcknowledged()) {
            activity.runOnUiThread(result::onPurchasesDone);
            return;
        }
        // The purchase token identifies what is acknowledged; only an OK reply counts as done.
        billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                ack -> {
                    if (ack.getResponseCode() == BillingClient.BillingResponseCode.OK)
                        activity.runOnUiThread(result::onPurchasesDone);
                    else result.onPurchaseError();
                });
    }

    public void onDestroy() {
        billingClient.endConnection();
    }
}
