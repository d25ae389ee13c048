package com.fenteno.gpsspeedometer.speedlimitalarm

import android.app.NotificationManager
import android.content.Intent
import android.location.GnssStatus
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.activity.DriveReportActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.fragment.main.AnalogFragment
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyShare
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPowerManager
import java.util.concurrent.TimeUnit

/** The app's classes are instrumented so that their clock is Robolectric's. */
@Config(instrumentedPackages = ["com.fenteno.gpsspeedometer.speedlimitalarm"])
@RunWith(RobolectricTestRunner::class)
class DriveTest {

    companion object {
        /** A GPS fix of the device's GPS provider, stamped now. */
        fun fix(lat: Double, lon: Double, speed: Float) = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lon
            this.speed = speed
            time = System.currentTimeMillis()
        }

        /** A satellite status where the first [used] of [total] satellites are used in the fix. */
        fun satellites(total: Int, used: Int): GnssStatus = GnssStatus.Builder().apply {
            for (i in 1..total) addSatellite(
                GnssStatus.CONSTELLATION_GPS, i, 30f, 45f, 90f, true, true, i <= used, false, 0f, false, 0f
            )
        }.build()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * On the analog page: start through the permission and the warning dialog, satellites and two
     * fixes 10 s apart shown, the screen gone (foreground notification follows the speed), then
     * finish saves the trip and opens its report.
     */
    @Test
    fun aDriveOnTheAnalogPageIsShownThenSavedAndReported() {
        val app = RuntimeEnvironment.getApplication() as MyApp
        TestApp.allowPermissions()
        val service = TestApp.bindDriveService()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val page = main.supportFragmentManager.fragments.first { it is AnalogFragment }.requireView()
        fun view(id: Int) = page.findViewById<View>(id)!!
        fun text(id: Int) = (view(id) as TextView).text.toString()
        fun click(id: Int) = view(id).performClick().also { ShadowLooper.idleMainLooper() }
        fun confirm(button: Int) =
            ShadowDialog.getLatestDialog().findViewById<View>(button).performClick().also { ShadowLooper.idleMainLooper() }

        click(R.id.btn_start)
        confirm(R.id.btn_cancel)
        assertEquals(View.VISIBLE, view(R.id.btn_start).visibility)
        click(R.id.btn_start)
        confirm(R.id.btn_delete)
        assertEquals(View.GONE, view(R.id.btn_start).visibility)
        assertEquals(View.VISIBLE, view(R.id.btn_pause).visibility)
        assertEquals(View.VISIBLE, view(R.id.btn_finish).visibility)
        assertTrue(main.binding.root.keepScreenOn)
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)

        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        gps.simulateGnssStatus(satellites(12, used = 7))
        gps.simulateLocation(fix(0.0, 0.0, 20f))
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        gps.simulateLocation(fix(0.0, 0.0009, 20f))
        ShadowLooper.idleMainLooper()
        assertEquals("72", text(R.id.tv_position_current_speed))
        assertEquals("0.10", text(R.id.tv_distance_traveled))
        assertEquals("36.0", text(R.id.tv_position_avg_speed))
        assertEquals("00:10", text(R.id.tv_time))
        assertEquals("(7/12)", text(R.id.tv_gps_strength))

        // the screen goes: the drive goes on in the foreground, its notification showing the speed
        service.onUnbind(Intent())
        assertEquals(1, shadowOf(service).lastForegroundNotificationId)
        gps.simulateLocation(fix(0.0, 0.0018, 15f))
        ShadowLooper.idleMainLooper()
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)
        assertEquals("Current speed: 54 Km/h", shadowOf(shown).contentText)
        service.onRebind(Intent())

        click(R.id.btn_finish)
        val trip = MyShare.getDriveHistory(app).single()
        assertTrue(trip.name, trip.name.matches(Regex("Trip_\\d\\d/\\d\\d/\\d\\d_01")))
        assertEquals(listOf("72", "0.20", "Km", 10L, 3), listOf(trip.topSpeed, trip.distance, trip.unitSpeed, trip.timeTotal / 1000, trip.arrLocation.size))
        assertTrue(trip.timeEnd - trip.timeStart >= trip.timeTotal)
        assertEquals(0.2f, MyShare.getTotalSpeed(app), 0.001f)
        assertEquals(DriveReportActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(trip.name, DriveReportActivity.driveHistory.name)
        assertEquals(View.VISIBLE, view(R.id.btn_start).visibility)
        assertFalse(main.binding.root.keepScreenOn)
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
    }
}
