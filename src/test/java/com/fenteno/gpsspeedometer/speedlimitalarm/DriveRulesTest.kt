/*
 * Drives DriveService, taken from the Koin container, with GPS fixes simulated on Robolectric's
 * LocationManager and with the main looper's clock, then checks what it reports: unit conversion,
 * how pauses, stops and resets shape time and distance, and how many trips the bound service
 * saves. Each step changes the state, feeds a fix or advances time, and idles the looper before
 * the dashboard is read.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm

import android.location.LocationManager
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.DriveService
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyShare
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@Config(instrumentedPackages = ["com.fenteno.gpsspeedometer.speedlimitalarm"])
@RunWith(RobolectricTestRunner::class)
class DriveRulesTest {
    private val app get() = RuntimeEnvironment.getApplication() as MyApp
    /**
     * A getter rather than a stored value, so each read asks the current Koin container, which
     * tearDown stops after every test.
     */
    private val drive get() = GlobalContext.get().get<DriveService>()

    @After
    fun tearDown() = stopKoin()

    private fun fix(lon: Double, speed: Float = 10f) {
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(DriveTest.fix(0.0, lon, speed))
        // Runs the work the fix posted to the main looper, so the fix is counted before the next
        // step.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Advancing the looper this way also moves the clock the drive times itself with.
     */
    private fun pass(seconds: Long) = ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)

    private fun shown() = drive.getDashboardData().run { listOf(status, timeText(), distanceText) }

    /** 10 m/s and 10,018.75 m in 400 s, read in each unit the settings offer. */
    @Test
    fun readingsFollowTheChosenUnit() {
        drive.startDrive()
        fix(0.0)
        pass(400)
        fix(0.09)
        // Only the unit preference changes between reads. In km/h the speed is 10 × 3.6 = 36. The
        // average is 10,018.75 / 400 = 25.05 m/s, and 25.05 × 3.6 gives 90.2.
        val readings = listOf("Km", "Mph", "Knot").map { unit ->
            app.putSpeedUnit(unit)
            drive.getDashboardData().run { listOf(currentSpeedText, distanceText, averageSpeedText) }
        }
        assertEquals(listOf(
            listOf("36", "10.02", "90.2"), listOf("22", "6.23", "56.0"), listOf("19", "5.41", "48.7")
        ), readings)
        // The raw distance field is not converted: after the last switch to knots it still holds
        // about 10.02.
        assertEquals(10.02f, drive.getDashboardData().distance, 0.01f) // the odometer's km
    }

    /** Paused time, the way covered and the satellites seen while paused don't count; reset zeroes the readings. */
    @Test
    fun pausesLeaveTimeAndDistanceOutAndResetZeroes() {
        drive.startDrive()
        fix(0.0)
        pass(10)
        // 0.0009° of longitude is a hundredth of the 0.09° step, so it covers about 100.19 m and
        // shows as "0.10".
        fix(0.0009)
        drive.pauseDrive()
        pass(60)
        // This fix 0.05° away and the satellites below arrive while paused, and neither the jump
        // nor the satellite count reaches the readings.
        fix(0.05)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateGnssStatus(DriveTest.satellites(12, used = 7))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(3, "00:10", "0.10"), shown())
        assertEquals(listOf(0, 0), drive.getDashboardData().run { listOf(currentSpeed, totalSatellites) })

        drive.startDrive()
        pass(5)
        // The first fix after resuming adds no distance from the earlier ones. Only the 0.0009°
        // step to the next fix counts, so the distance is 0.10 + 0.10 = "0.20" and the time is 10
        // + 10 s = "00:20".
        fix(0.0090)
        pass(5)
        fix(0.0099)
        assertEquals(listOf(2, "00:20", "0.20"), shown())
        drive.pauseDrive()
        pass(30)
        drive.stopDrive()
        // The 30 s spent paused before the stop add nothing to the time.
        assertEquals(listOf(4, "00:20", "0.20"), shown())

        drive.resetDrive()
        assertEquals(listOf(4, "00:00", "0.00"), shown())
        drive.startDrive()
        pass(3)
        drive.resetDrive()
        pass(2)
        // A reset while running zeroes the clock but keeps it running, so only the 2 s after the
        // reset show.
        assertEquals(listOf(1, "00:02", "0.00"), shown())
    }

    /**
     * Each finish saves its trip, a second stop in a row saves nothing, and a trip starts when it
     * is started (not at the previous stop or a reset in between).
     */
    @Test
    fun eachFinishSavesOneTripFromItsOwnStart() {
        val service = TestApp.bindDriveService().service!!
        fun trips() = MyShare.getDriveHistory(app).map { listOf(it.name.takeLast(3), it.timeEnd - it.timeStart) }
        service.onCommandReceived(3)
        pass(10)
        service.onCommandReceived(6)
        // One trip named with "_01", spanning exactly the 10 s between command 3 and command 6.
        assertEquals(listOf(listOf("_01", 10_000L)), trips())

        pass(60)
        service.onCommandReceived(5)
        pass(60)
        service.onCommandReceived(3)
        pass(10)
        service.onCommandReceived(6)
        val both = listOf(listOf("_01", 10_000L), listOf("_02", 10_000L))
        // Neither 60 s wait around command 5 is part of the second trip, which again spans 10,000
        // ms.
        assertEquals(both, trips())
        service.onCommandReceived(6)
        // A second command 6 right after the first adds no trip.
        assertEquals(both, trips())
    }
}
