/*
 * Single callback with no arguments that implementers use to receive a done signal.
 */
package com.welnotix.remiads;

public interface CpmDialogResult {
    void onDone();
}
