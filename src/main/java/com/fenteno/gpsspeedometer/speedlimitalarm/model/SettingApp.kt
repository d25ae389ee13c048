/*
 * Mutable holder of app settings with defaults for speed unit, mode, speed limit, meter maximum,
 * toggles, alarm choice, language and color.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.model

import android.graphics.Color

class SettingApp() {
    var strSpeedUnit = "Km"
    var strYourMode = "Bicycle"
    var posSpeedLimit = 80
    var posMeterMaxSpeed = 160
    var isShowSpeedInNotification = true
    var isTrackingOnMap = true
    var isFlashLight = true
    var posSpeedAlarm = 1
    var strAppMode = "Background"
    var language = ""
    var color: Int = Color.parseColor("#FF01FFFF")

    /**
     * Runs after the property initializers, so language ends up "English", not empty.
     */
    init {
        language = "English"
    }
}
