/*
 * Tracks total paused milliseconds: onPause opens a span, and the next ping closes it into the
 * running total.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.topsed.domain.drive

class PauseCalculator {
    private var lastPausedTime: Long = 0
    private var pausedTime: Long = 0

    fun onPause() {
        lastPausedTime = System.currentTimeMillis()
    }

    fun considerPingForStopPause(pingTime: Long): Boolean {
        // Zero means no pause is open. A second onPause before a ping restarts the span and drops
        // the earlier time.
        if (lastPausedTime > 0L) {
            pausedTime += pingTime - lastPausedTime
            lastPausedTime = 0L
            return true
        }
        return false
    }

    fun getPausedTime(pingTime: Long): Long {
        if (lastPausedTime > 0L) {
            return pausedTime + (pingTime - lastPausedTime)
        }
        return pausedTime
    }

}
