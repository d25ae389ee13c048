/*
 * Returns a new list of alarm sound raw resource ids on each call.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.function.media

import com.fenteno.gpsspeedometer.speedlimitalarm.R

object SoundUtils {
    fun listSound() : List<Int> {
        val arr = arrayListOf<Int>()
        arr.apply {
            // Slot 0 holds 0, not a resource id, so sound_01 through sound_10 sit at indices 1 to
            // 10.
            add(0)
            add(R.raw.sound_01)
            add(R.raw.sound_02)
            add(R.raw.sound_03)
            add(R.raw.sound_04)
            add(R.raw.sound_05)
            add(R.raw.sound_06)
            add(R.raw.sound_07)
            add(R.raw.sound_08)
            add(R.raw.sound_09)
            add(R.raw.sound_10)
        }
        return arr
    }
}
