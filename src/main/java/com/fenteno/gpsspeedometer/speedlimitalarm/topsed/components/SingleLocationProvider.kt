/*
 * Returns the platform's cached last-known location from the best enabled provider that meets
 * lenient, coarse criteria. It never requests a new fix. It returns null when permission is
 * missing, location is off, no enabled provider matches, or the chosen provider has no cached
 * location.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.topsed.components

import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationManager

import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.utils.LocationPermissionUtils

class SingleLocationProvider(private val locationManager: LocationManager) {

    fun getLocation(context: Context): Location? {
        var location: Location? = null

        if (LocationPermissionUtils.isBasicPermissionGranted(context)) {
            if (LocationPermissionUtils.isLocationEnabled(context)) {

                // The criteria demand only coarse, low accuracy, so network-based providers can
                // qualify as well as GPS.
                val criteria = Criteria().apply {
                    accuracy = Criteria.ACCURACY_COARSE
                    isSpeedRequired = false
                    isCostAllowed = true
                    isBearingRequired = false
                    isAltitudeRequired = false
                    powerRequirement = Criteria.POWER_MEDIUM
                    horizontalAccuracy = Criteria.ACCURACY_LOW
                    verticalAccuracy = Criteria.ACCURACY_LOW
                }

                // Passing true limits the choice to enabled providers; null means none fits.
                val bestProvider = locationManager.getBestProvider(criteria, true)
                bestProvider?.let {
                    location = locationManager.getLastKnownLocation(it)
                }
            }
        }
        return location
    }

}
