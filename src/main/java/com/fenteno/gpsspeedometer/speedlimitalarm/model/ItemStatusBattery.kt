package com.fenteno.gpsspeedometer.speedlimitalarm.model

/**
 * Holds isChange and per together; per is stored as given, unchecked.
 */
class ItemStatusBattery(val isChange: Boolean, val per: Int)
