/*
 * Adjusts an activity's or dialog's window so content draws under the status and navigation bars.
 * It sets bar colours and system UI visibility flags directly on the window and its decor view.
 * The colour helpers choose their flag set by API level. setupDialog also installs a listener so
 * the layout flags survive the bars reappearing.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt

object MyUtils {

    fun setNavAndStatusTransparent(activity: Activity) {
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen insets; only this flag
        // changes, and the bar colours stay as they are.
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

    }

    fun setNavTransparentAndStatusColor(
        activity: Activity,
        @ColorInt color: Int = Color.parseColor("#000000")
    ) {
        activity.window.navigationBarColor = color
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists from API 26 (O), so older devices get dark
        // icons only in the status bar.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        activity.window.decorView.systemUiVisibility = flag
    }

    fun setNavAndStatusColor(
        activity: Activity,
        @ColorInt colorNav: Int = Color.parseColor("#000000"),
        @ColorInt colorStatus: Int = Color.parseColor("#000000")
    ) {
        activity.window.navigationBarColor = colorNav
        activity.window.statusBarColor = colorStatus
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        activity.window.decorView.systemUiVisibility = flag
    }
    fun setupDialog(window: Window?) {
        // Fills the screen with a transparent background so only the dialog's own layout shows.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        window?.decorView!!.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        val decorView = window.decorView
        // Re-apply the layout flags whenever the system bars come back
        decorView.setOnSystemUiVisibilityChangeListener {
            // The flags applied above omit SYSTEM_UI_FLAG_FULLSCREEN, so any change reported
            // without that bit reapplies the layout flags.
            if ((it and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }
}
