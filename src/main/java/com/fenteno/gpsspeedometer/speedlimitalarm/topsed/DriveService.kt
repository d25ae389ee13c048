package com.fenteno.gpsspeedometer.speedlimitalarm.topsed

import android.content.Context
import android.location.Location
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.components.LocationProvider
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.domain.UserPreferenceManager
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.domain.UserPreferenceManager.DistanceUnit
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.domain.drive.PauseCalculator
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.utils.metersPerSecondToKmh
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.utils.metersPerSecondToKnots
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.utils.metersPerSecondToMph
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.utils.metersToKm
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.utils.metersToMiles
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.utils.metersToNauticalMiles
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.utils.secondsToHours
import com.google.android.gms.maps.model.LatLng
import kotlin.math.roundToInt

/**
 * Runs one drive from GPS fixes: figures are kept in metres and m/s and converted to the unit
 * chosen in UserPreferenceManager on every snapshot, so a unit change applies at once.
 */
class DriveService(context: Context, private val userPreferenceManager: UserPreferenceManager) {

    private val locationProvider = LocationProvider(context)
    private var onCallBackDrive: (DashboardData) -> Unit = {}
    private var onCallBackLatLng: (MutableList<LatLng>) -> Unit = {}

    private var status = 4
    private var startTime = 0L
    private var stopTime = 0L
    private var pauseCalculator = PauseCalculator()
    private var distanceMeters = 0.0
    private var speed = 0f
    private var topSpeed = 0f
    private var lastLocation: Location? = null
    private val track = ArrayList<LatLng>()
    private var usedSatellites = 0
    private var totalSatellites = 0

    /** True while a drive is running or paused. */
    val isRaceOngoing: Boolean
        get() = status != 4

    fun registerCallback(
        onCallBackDrive: (DashboardData) -> Unit,
        onCallBackLatLng: (MutableList<LatLng>) -> Unit
    ) {
        this.onCallBackDrive = onCallBackDrive
        this.onCallBackLatLng = onCallBackLatLng
    }

    /** Starts a new drive when stopped, resumes when paused; does nothing while running. */
    fun startDrive() {
        when (status) {
            3 -> pauseCalculator.considerPingForStopPause(System.currentTimeMillis())
            4 -> {
                clearFigures()
                startTime = System.currentTimeMillis()
            }
            else -> return
        }
        status = 1
        // The way covered while paused is not counted: distance restarts from the next fix.
        lastLocation = null
        locationProvider.subscribe(::onLocation, { total ->
            totalSatellites = total
            if (total == 0) {
                usedSatellites = 0
                if (status < 3) publish()
            }
        }, { strength ->
            // The provider gives the used share in percent; rounding up gives back the count.
            // Satellite updates refresh the dashboard (and its clock) only while running.
            usedSatellites = (strength * totalSatellites + 99) / 100
            if (status < 3) publish()
        })
        publish()
    }

    fun pauseDrive() {
        if (status != 1 && status != 2) return
        pauseCalculator.onPause()
        status = 3
        speed = 0f
        locationProvider.unsubscribe()
        publish()
    }

    /** Clears the figures and the track; a running or paused drive goes on from now. */
    fun resetDrive() {
        val ongoing = isRaceOngoing
        clearFigures()
        if (ongoing) {
            startTime = System.currentTimeMillis()
            if (status == 3) pauseCalculator.onPause()
        }
        publish()
    }

    /** Ends the drive; its figures stay shown until the next start or a reset. */
    fun stopDrive() {
        if (!isRaceOngoing) return
        stopTime = System.currentTimeMillis()
        status = 4
        speed = 0f
        locationProvider.unsubscribe()
        publish()
    }

    fun getDashboardData(): DashboardData {
        val unit = userPreferenceManager.getDistanceUnit()
        val runtime = runtime()
        val distance = toUnitDistance(unit, distanceMeters)
        val hours = secondsToHours(runtime / 1000.0)
        val current = toUnitSpeed(unit, speed).roundToInt()
        return DashboardData(
            status = status,
            currentSpeed = current,
            currentSpeedText = current.toString(),
            topSpeedText = toUnitSpeed(unit, topSpeed).roundToInt().toString(),
            averageSpeedText = "%.1f".format(if (hours > 0) distance / hours else 0.0),
            distanceText = "%.2f".format(distance),
            distance = metersToKm(distanceMeters).toFloat(),
            runtime = runtime,
            GPSSignalStrength = usedSatellites,
            totalSatellites = totalSatellites
        )
    }

    private fun onLocation(location: Location) {
        lastLocation?.let { distanceMeters += it.distanceTo(location) }
        lastLocation = location
        speed = location.speed
        if (speed > topSpeed) topSpeed = speed
        track.add(LatLng(location.latitude, location.longitude))
        status = 2
        publish()
        onCallBackLatLng(ArrayList(track))
    }

    private fun clearFigures() {
        pauseCalculator = PauseCalculator()
        startTime = 0L
        distanceMeters = 0.0
        speed = 0f
        topSpeed = 0f
        lastLocation = null
        track.clear()
        onCallBackLatLng(ArrayList())
    }

    private fun runtime(): Long {
        if (startTime == 0L) return 0L
        val now = if (status == 4) stopTime else System.currentTimeMillis()
        return now - startTime - pauseCalculator.getPausedTime(now)
    }

    private fun publish() = onCallBackDrive(getDashboardData())

    private fun toUnitSpeed(unit: DistanceUnit, metersPerSecond: Float) = when (unit) {
        DistanceUnit.KILOMETERS -> metersPerSecondToKmh(metersPerSecond.toDouble())
        DistanceUnit.MILES -> metersPerSecondToMph(metersPerSecond.toDouble())
        DistanceUnit.KNOT -> metersPerSecondToKnots(metersPerSecond.toDouble())
    }

    private fun toUnitDistance(unit: DistanceUnit, meters: Double) = when (unit) {
        DistanceUnit.KILOMETERS -> metersToKm(meters)
        DistanceUnit.MILES -> metersToMiles(meters)
        DistanceUnit.KNOT -> metersToNauticalMiles(meters)
    }
}
