/*
 * Sets a SwitchButton's checked state and its track and thumb colors in one call. Both functions
 * keep the thumb color the same in either state and change only the track; changeStatusColor takes
 * the checked track color from the caller.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.custom.sw

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color

object SwitchButtonUtils {
    fun changeStatus(c: Context, isSW: Boolean, switchButton: SwitchButton) {
        if (isSW) {
            switchButton.backColor = ColorStateList.valueOf(Color.parseColor("#32A28E"))
            switchButton.thumbColor = ColorStateList.valueOf(Color.parseColor("#FEF7FF"))
        } else {
            switchButton.backColor = ColorStateList.valueOf(Color.parseColor("#ADADAD"))
            switchButton.thumbColor = ColorStateList.valueOf(Color.parseColor("#FEF7FF"))
        }
        switchButton.isChecked = isSW
    }
    fun changeStatusColor(c: Context, isSW: Boolean, switchButton: SwitchButton, color: Int) {
        if (isSW) {
            // The caller's color is an ARGB int, wrapped as a single-color state list so it
            // applies in every view state.
            switchButton.backColor = ColorStateList.valueOf(color)
            switchButton.thumbColor = ColorStateList.valueOf(Color.parseColor("#6D758C"))
        } else {
            switchButton.backColor = ColorStateList.valueOf(Color.parseColor("#353943"))
            switchButton.thumbColor = ColorStateList.valueOf(Color.parseColor("#6D758C"))
        }
        switchButton.isChecked = isSW
    }
}
