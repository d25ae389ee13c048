/*
 * Turns millisecond and second values into display strings through Android's DateUtils and
 * DateFormat, either as elapsed time or as clock time of day, keeping no state.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.topsed.utils

import android.text.format.DateFormat
import android.text.format.DateUtils
import java.util.concurrent.TimeUnit

class ClockUtils {

    /**
     * Seconds are truncated before formatting, so 1999 ms shows as one second.
     */
    fun getTimeFromMillis(duration: Long): String =
        getTimeFromSecs(TimeUnit.MILLISECONDS.toSeconds(duration))

    fun getTimeFromSecs(duration: Long): String =
        DateUtils.formatElapsedTime(duration)

    fun getTimeDrive(timeInMillis: Long): String =
        DateFormat.format("HH:mm:ss", timeInMillis).toString()

    /**
     * A 1 ms resolution lets even very recent times be described; a null result becomes an empty
     * string.
     */
    fun getRelativeTime(timeInMillis: Long): String {
        return DateUtils.getRelativeTimeSpanString(
            timeInMillis,
            System.currentTimeMillis(),
            1L
        )?.toString() ?: ""
    }

    fun getTimeFromDate(timeInMillis: Long): String =
        DateFormat.format("HH:mm", timeInMillis).toString()
}
