/*
 * Converts metre-per-second speeds, metre distances and seconds into other units, each by one
 * multiplication with a fixed private factor.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.topsed.utils

private const val METER_KM = 0.001

private const val METER_MILES = 0.000621371192

private const val METER_KNOT = 1.9438452

private const val MILES_MULT = 2.23694

private const val KM_MULT = 3.6

/**
 * Approximates 1/3600, so 3600 seconds gives about 1.0000008 hours.
 */
private const val SECONDS_HOUR_MULT = 0.000277778

private const val METER_NAUTICAL_MILES = 1 / 1852.0

/**
 * For example, 10 m/s gives 36 km/h.
 */
fun metersPerSecondToKmh(speed: Double) = speed * KM_MULT

fun metersPerSecondToMph(speed: Double) = speed * MILES_MULT

fun metersPerSecondToKnots(speed: Double) = speed * METER_KNOT

fun metersToKm(meters: Double) = meters * METER_KM

fun metersToMiles(meters: Double) = meters * METER_MILES

fun metersToNauticalMiles(meters: Double) = meters * METER_NAUTICAL_MILES

fun secondsToHours(seconds: Double) = seconds * SECONDS_HOUR_MULT
