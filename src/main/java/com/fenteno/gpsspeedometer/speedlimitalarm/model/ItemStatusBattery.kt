package com.fenteno.gpsspeedometer.speedlimitalarm.model

/**
 * Holds isCharging and per together; per is stored as given, unchecked.
 */
class ItemStatusBattery(val isCharging: Boolean, val per: Int)
