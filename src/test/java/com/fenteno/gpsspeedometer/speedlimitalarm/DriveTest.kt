/*
 * Runs whole drives through the app under Robolectric: the main screen is built, the drive service
 * is bound and permissions are granted. GPS fixes and satellite status are simulated on the shadow
 * LocationManager, and the main looper is advanced to move time. The first test drives on the
 * analog page in the foreground. The second sets Window mode and keeps the drive going after the
 * screen stops, checking the foreground notification and the overlay window. Both finish, which
 * stores one trip in MyShare's history. The companion helpers build the fixes and satellite lists
 * that both these tests and DriveRulesTest feed in.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm

import android.app.NotificationManager
import android.location.GnssStatus
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.activity.DriveReportActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.fragment.main.AnalogFragment
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.service.overlay.SpeedOverlayService
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyShare
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowSystem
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
            // Stamped from System.currentTimeMillis, which runs on Robolectric's clock, so idling
            // the looper for 10 s puts 10 s between two fixes.
            time = System.currentTimeMillis()
        }

        /** A satellite status where the first [used] of [total] satellites are used in the fix. */
        fun satellites(total: Int, used: Int): GnssStatus = GnssStatus.Builder().apply {
            // Every satellite is a GPS one numbered 1..total, with fixed signal, elevation and
            // azimuth, and with ephemeris and almanac. Only usedInFix varies: it is true for
            // numbers up to used, so satellites(12, 7) reports 7 of 12 used.
            for (i in 1..total) addSatellite(
                GnssStatus.CONSTELLATION_GPS, i, 30f, 45f, 90f, true, true, i <= used, false, 0f, false, 0f
            )
        }.build()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * On the analog page: start through the permission and the warning dialog, satellites and two
     * fixes 10 s apart shown, then finish saves the trip and opens its report.
     */
    @Test
    fun aDriveOnTheAnalogPageIsShownThenSavedAndReported() {
        val app = RuntimeEnvironment.getApplication() as MyApp
        TestApp.allowPermissions()
        TestApp.bindDriveService()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val page = main.supportFragmentManager.fragments.first { it is AnalogFragment }.requireView()
        fun view(id: Int) = page.findViewById<View>(id)!!
        fun text(id: Int) = (view(id) as TextView).text.toString()
        // Each click idles the main looper, so the click's posted work has run before the next
        // check.
        fun click(id: Int) = view(id).performClick().also { ShadowLooper.idleMainLooper() }
        fun confirm(button: Int) =
            ShadowDialog.getLatestDialog().findViewById<View>(button).performClick().also { ShadowLooper.idleMainLooper() }

        click(R.id.btn_start)
        // Cancelling the warning dialog leaves the drive unstarted, which the still-visible start
        // button shows.
        confirm(R.id.btn_cancel)
        assertEquals(View.VISIBLE, view(R.id.btn_start).visibility)
        click(R.id.btn_start)
        // Confirming with the dialog's btn_delete starts the drive: start hides, pause and finish
        // show, the screen is kept on and a wake lock is held.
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
        // 20 m/s × 3.6 = 72 km/h. The 0.0009° step is about 100.19 m, shown as "0.10" km. Over 10
        // s that averages 10.02 m/s, and × 3.6 gives 36.07, shown as "36.0". 7 of the 12
        // satellites are used.
        assertEquals("72", text(R.id.tv_position_current_speed))
        assertEquals("0.10", text(R.id.tv_distance_traveled))
        assertEquals("36.0", text(R.id.tv_position_avg_speed))
        assertEquals("00:10", text(R.id.tv_time))
        assertEquals("(7/12)", text(R.id.tv_gps_strength))

        click(R.id.btn_finish)
        val trip = MyShare.getDriveHistory(app).single()
        // The first trip's name ends in "_01". The date part is matched only by shape, since it
        // depends on the day the test runs.
        assertTrue(trip.name, trip.name.matches(Regex("Trip_\\d\\d/\\d\\d/\\d\\d_01")))
        // Both fixes are stored as points, and the active time is 10 s.
        assertEquals(listOf("72", "0.10", "Km", 10L, 2), listOf(trip.topSpeed, trip.distance, trip.unitSpeed, trip.timeTotal / 1000, trip.arrLocation.size))
        assertTrue(trip.timeEnd - trip.timeStart >= trip.timeTotal)
        assertEquals(0.1f, MyShare.getTotalDistance(app), 0.001f)
        // Finishing opens the trip's report and hands the same trip to DriveReportActivity. The
        // page then returns to its idle state, with the screen no longer kept on and the wake lock
        // released.
        assertEquals(DriveReportActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(trip.name, DriveReportActivity.driveHistory.name)
        assertEquals(View.VISIBLE, view(R.id.btn_start).visibility)
        assertFalse(main.binding.root.keepScreenOn)
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
    }

    /**
     * Window mode: a drive started on the main screen goes on with the screen stopped, in the
     * foreground, its notification and the floating window following a faster fix; back on the
     * screen the readings include the way driven meanwhile, and finish saves one trip with all its
     * points from its own start. The service, stopped with the trip saved, ends with the screen.
     */
    @Test
    fun aDriveGoesOnWhileTheScreenIsGone() {
        val app = RuntimeEnvironment.getApplication() as MyApp
        TestApp.allowPermissions()
        app.putAppMode("Window")
        val host = TestApp.DriveServiceHost()
        val screen = host.bind { Robolectric.buildActivity(MainActivity::class.java).setup() }
        ShadowLooper.idleMainLooper()
        val page = screen.get().supportFragmentManager.fragments.first { it is AnalogFragment }.requireView()
        fun text(id: Int) = page.findViewById<TextView>(id)!!.text.toString()
        fun click(id: Int) = page.findViewById<View>(id)!!.performClick().also { ShadowLooper.idleMainLooper() }
        // The times read around the start click bound the start time the saved trip must report.
        val beforeStart = ShadowSystem.currentTimeMillis()
        click(R.id.btn_start)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
        ShadowLooper.idleMainLooper()
        val startedIn = beforeStart..ShadowSystem.currentTimeMillis()
        // The overlay service was only recorded as started. Building it from the recorded intent
        // and running onStartCommand yields its view, which is read later.
        val window = shadowOf(app).allStartedServices.first { it.component!!.className == SpeedOverlayService::class.java.name }
            .let { Robolectric.buildService(SpeedOverlayService::class.java, it).create().startCommand(0, 1).get().view }
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        gps.simulateLocation(fix(0.0, 0.0, 20f))
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        gps.simulateLocation(fix(0.0, 0.0009, 20f))
        ShadowLooper.idleMainLooper()

        // Pausing, stopping and unbinding the screen leaves the service as the only holder of the
        // drive.
        screen.pause().stop()
        host.unbind()
        // With the screen gone, the service is in the foreground with notification id 1.
        assertEquals(1, host.service?.let { shadowOf(it).lastForegroundNotificationId })
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        // 22 m/s × 3.6 = 79.2, shown as "79". The 0.0018° step from the last fix adds about 200.4
        // m.
        gps.simulateLocation(fix(0.0, 0.0027, 22f))
        ShadowLooper.idleMainLooper()
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)
        assertEquals("Current speed: 79 Km/h", shadowOf(shown).contentText)
        assertEquals("79", window.findViewById<TextView>(R.id.pipTextView)!!.text.toString())

        host.bind { screen.start().resume() }
        ShadowLooper.idleMainLooper()
        // Back on screen, 100.19 + 200.38 m makes "0.30" and two 10 s intervals make "00:20".
        assertEquals(listOf("79", "0.30", "00:20"), listOf(R.id.tv_position_current_speed, R.id.tv_distance_traveled, R.id.tv_time).map(::text))
        click(R.id.btn_finish)
        val trip = MyShare.getDriveHistory(app).single()
        // Three points, including the one taken while the screen was gone, and a start time inside
        // the start click's range.
        assertEquals(listOf("0.30", 3, true), listOf(trip.distance, trip.arrLocation.size, trip.timeStart in startedIn))
        screen.pause().stop()
        host.unbind()
        // After the last unbind, with the trip finished, host.service is null.
        assertNull(host.service)
    }
}
