/*
 * Passes GPS fixes and satellite status from the platform to three callbacks that the caller
 * supplies. subscribe stores the callbacks and then registers this object with LocationManager for
 * GPS location updates and for GNSS status updates. unsubscribe removes both registrations. Each
 * satellite status reports the total satellite count and, when satellites are visible, a strength
 * percentage. The LocationManager comes from Koin's global context, so Koin must be started before
 * either method is called.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.topsed.components

import android.content.Context
import android.location.GnssStatus
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import org.koin.core.context.GlobalContext

class LocationProvider(var context: Context) : GnssStatus.Callback(), LocationListener {

    private var locationChangeCallback: (Location) -> Unit = {}
    private var gpsSignalCallback: (Int) -> Unit = {}
    private var totalSatellitesCallback: (Int) -> Unit = {}

    /**
     * Resolved from Koin on first use, so a LocationManager definition must be registered before
     * subscribe or unsubscribe runs.
     */
    private val locationManager: LocationManager by lazy { GlobalContext.get().get<LocationManager>() }
    /**
     * Keeps the last computed percentage; it stays 0 until a status with at least one satellite
     * arrives.
     */
    private var currentGPSStrength: Int = 0

    override fun onLocationChanged(location: Location) {
        Log.e("NAM", "Start: Lat: ${location.latitude}, Lng: ${location.longitude}")
        locationChangeCallback(location)
    }

    fun subscribe(
        locationChangeCallback: (Location) -> Unit,
        totalSatellitesCallback: (Int) -> Unit,
        gpsSignalCallback: (Int) -> Unit
    ) {
        this.locationChangeCallback = locationChangeCallback
        this.totalSatellitesCallback = totalSatellitesCallback
        this.gpsSignalCallback = gpsSignalCallback

        // A minimum time of 0 and a minimum distance of 0F ask for every GPS fix. The caller must
        // already hold location permission, or the platform rejects the request.
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            0,
            0F,
            this
        )

        // Posting to the main looper makes every satellite callback run on the UI thread.
        locationManager.registerGnssStatusCallback(this, Handler(Looper.getMainLooper()))
    }

    /**
     * Location updates and the GNSS status callback are both removed, so no callback fires until
     * the next subscribe.
     */
    fun unsubscribe() {
        // Only the location callback is reset; the other two are kept but stop firing once
        // unregistered.
        locationChangeCallback = {}
        locationManager.removeUpdates(this)
        locationManager.unregisterGnssStatusCallback(this)
    }

    override fun onSatelliteStatusChanged(status: GnssStatus) {
        super.onSatelliteStatusChanged(status)

        val totalSatellites = status.satelliteCount
        totalSatellitesCallback(totalSatellites)
        // The guard avoids dividing by zero. With no satellites, the count of 0 is still reported,
        // but no strength is sent.
        if (totalSatellites > 0) {
            var usedInFixCount = 0
            for (i in 0 until totalSatellites) {
                val usedInFix = status.usedInFix(i)
                if (usedInFix) {
                    usedInFixCount += 1;
                }
            }
            // Signal strength as the percentage of visible satellites used in the fix
            currentGPSStrength = (  usedInFixCount * 100 )/ totalSatellites

            // Integer division truncates. For example, 7 of 12 satellites used gives 700 / 12 =
            // 58.
            gpsSignalCallback(currentGPSStrength)

        }
    }

    override fun onProviderEnabled(provider: String) {

    }

    override fun onProviderDisabled(provider: String) {

    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }
}
