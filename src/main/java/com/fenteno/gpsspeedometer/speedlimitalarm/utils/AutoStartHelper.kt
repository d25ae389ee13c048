package com.fenteno.gpsspeedometer.speedlimitalarm.utils

import android.os.Build

/**
 * Tells whether this phone's maker ships an auto-start manager that can stop the app from
 * starting or running in the background.
 */
class AutoStartHelper private constructor() {

    /**
     * The maker name is lowercased and matched exactly, so a maker not in BRANDS, or one reported
     * under another name, gives false.
     */
    fun checkAutoStartPermission(): Boolean = Build.MANUFACTURER.lowercase() in BRANDS

    companion object {
        private val BRANDS = setOf("xiaomi", "oppo", "vivo", "realme", "oneplus", "huawei", "honor", "letv", "meizu", "asus")
        private val instance = AutoStartHelper()

        fun getInstance(): AutoStartHelper = instance
    }
}
