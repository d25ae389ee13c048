/*
 * Single callback with no arguments that implementers use to receive a connected signal.
 */
package com.welnotix.remiads.a_pro;

public interface BillingConnectListen {
    void onConnected();
}
