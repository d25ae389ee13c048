/*
 * Drives the billing wrapper under Robolectric with no store, feeds it client results by hand
 * through onPurchasesUpdated, and logs which receiver callback fires in the shared heard list.
 * Each test builds a fresh wrapper on a set-up Activity. A purchase request must come first so
 * that later updates have a receiver. The main looper is idled before each assertion so that
 * callbacks handed to it have run. Koin is stopped after each test so the next test's application
 * can start it again.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm

import android.app.Activity
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.welnotix.remiads.a_pro.MyBilling
import com.welnotix.remiads.a_pro.MyBillingResult
import com.welnotix.remiads.a_pro.MyBillingSubsResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MyBillingTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Both receivers write the same words here, so one ordered list comparison covers either kind
     * of purchase.
     */
    private val heard = mutableListOf<String>()

    /**
     * Only the subscription receiver has onPurchaseError; the second test shows that a one-time
     * purchase gets an error as "cancel" instead.
     */
    private val subs = object : MyBillingSubsResult {
        override fun onNotConnect() { heard += "not connected" }
        override fun onPurchaseError() { heard += "error" }
        override fun onPurchasesDone() { heard += "done" }
        override fun onPurchasesCancel() { heard += "cancel" }
        override fun onPurchasesProcessing() { heard += "pending" }
    }

    private val once = object : MyBillingResult {
        override fun onNotConnect() { heard += "not connected" }
        override fun onPurchasesDone() { heard += "done" }
        override fun onPurchasesCancel() { heard += "cancel" }
        override fun onPurchasesProcessing() { heard += "pending" }
    }

    /**
     * The trailing lambda runs only when the wrapper reports a connection, so a caller can pass a
     * flag setter to see whether that ever happened.
     */
    private fun billing(onConnected: () -> Unit = {}) =
        MyBilling(Robolectric.buildActivity(Activity::class.java).setup().get(), false) { onConnected() }

    /**
     * Only the response code is set; the debug message stays at the builder's default.
     */
    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    // purchaseState 4 is pending; "acknowledged" false means Play still waits for the app's acknowledgement
    private fun purchase(state: Int, acknowledged: Boolean) =
        Purchase("""{"productId":"year","purchaseToken":"t","purchaseState":$state,"acknowledged":$acknowledged}""", "")

    /** No store here: the client never connects, so both kinds of purchase answer onNotConnect alone. */
    @Test
    fun withoutStoreEveryPurchaseAnswersNotConnected() {
        // Stays false unless the wrapper's connection callback runs.
        var connected = false
        val billing = billing { connected = true }
        // Lets any queued connection attempt settle before the requests, so "not connected" is the
        // final answer and not a race.
        ShadowLooper.idleMainLooper()
        billing.makePurchaseSubscription("year", subs)
        billing.makePurchase("lifetime", once)
        // onDestroy comes before the assertions, so the exact two-entry list also shows that
        // teardown adds no callback.
        billing.onDestroy()
        assertEquals(false, connected)
        // One entry per request: the subscription and the one-time purchase each get onNotConnect
        // once.
        assertEquals(listOf("not connected", "not connected"), heard)
    }

    /** Each outcome the client reports reaches the request's receiver; a one-time purchase hears an error as cancel. */
    @Test
    fun purchaseOutcomesReachTheirReceiver() {
        val billing = billing()
        // Anything this adds is wiped by the clear below, so this line only checks that an update
        // with no request in flight does not throw.
        billing.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase(1, true)))  // nothing asked yet
        billing.makePurchaseSubscription("year", subs)
        // Drops the "not connected" that the request itself logs, so the list holds only the
        // replayed outcomes.
        heard.clear()
        // USER_CANCELED with a null purchase list maps to onPurchasesCancel.
        billing.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
        // An OK result holding a pending (state 4) purchase maps to onPurchasesProcessing.
        billing.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase(4, false)))
        // OK with a purchased, already acknowledged purchase maps to onPurchasesDone.
        billing.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase(1, true)))
        // the acknowledgement cannot reach a store, so the purchase does not count
        billing.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase(1, false)))
        // Any other failing code, here ITEM_UNAVAILABLE, gives the second "error".
        billing.onPurchasesUpdated(result(BillingResponseCode.ITEM_UNAVAILABLE), null)
        // Runs queued work, such as the acknowledgement outcome, so that all five answers are
        // logged before the comparison.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("cancel", "pending", "done", "error", "error"), heard)

        // A new request moves the receiver to the one-time object; the clear below again drops its
        // "not connected".
        billing.makePurchase("lifetime", once)
        heard.clear()
        // ERROR sent to a one-time receiver is logged as "cancel", because that receiver has no
        // error callback.
        billing.onPurchasesUpdated(result(BillingResponseCode.ERROR), null)
        billing.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase(1, true)))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("cancel", "done"), heard)
    }
}
