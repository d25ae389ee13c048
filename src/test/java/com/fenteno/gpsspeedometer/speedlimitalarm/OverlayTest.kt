/*
 * Runs a whole drive through the real MainActivity and AnalogFragment in window mode and checks
 * the floating window that SpeedOverlayService adds. Robolectric only records started services, so
 * the test takes the overlay's start intent from the shadow application's queue and builds the
 * service from it. It then inspects the service's foreground notification, its window-manager
 * entry, layout params and background. A simulated GPS fix reaches the window's text, a tap on the
 * window starts MainActivity, and finish queues one stop intent. A second pass in background mode
 * must queue no overlay intent at all.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.fragment.main.AnalogFragment
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.service.overlay.SpeedOverlayService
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
class OverlayTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Window mode: starting a drive opens the floating window, which shows each speed in the app
     * colour and opens the main screen on a tap; finish closes it. Background mode opens nothing.
     */
    @Test
    fun inWindowModeADriveShowsItsSpeedInAFloatingWindowUntilFinish() {
        // Mode and colour are written before MainActivity is built, so the drive started below
        // runs with them.
        val app = RuntimeEnvironment.getApplication() as MyApp
        TestApp.allowPermissions()
        app.putAppMode("Window")
        app.putColorApp(app.getColor(R.color.color_pink))
        TestApp.bindDriveService()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val page = main.supportFragmentManager.fragments.first { it is AnalogFragment }.requireView()
        // Each click idles the main looper, so posted UI work such as a dialog is in place before
        // the next step.
        fun click(id: Int) = page.findViewById<View>(id)!!.performClick().also { ShadowLooper.idleMainLooper() }
        // Starting a drive raises a dialog, and the drive is confirmed by clicking that dialog's
        // btn_delete view.
        fun startDrive() {
            click(R.id.btn_start)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
            ShadowLooper.idleMainLooper()
        }

        val overlayName = SpeedOverlayService::class.java.name
        // generateSequence calls next until it returns null, so this drains the whole queue and
        // keeps only intents aimed at the overlay service.
        fun overlayIntents(next: () -> Intent?) = generateSequence(next).filter { it.component!!.className == overlayName }.toList()

        startDrive()
        // single() fails if the drive started the overlay zero times or more than once; the drain
        // also empties the queue for the later check.
        val started = overlayIntents { shadowOf(app).nextStartedService }.single()
        // Builds the service from the captured intent and calls onStartCommand with flags 0 and
        // start id 1.
        val controller = Robolectric.buildService(SpeedOverlayService::class.java, started).create().startCommand(0, 1)
        val overlay = controller.get()
        assertEquals("Speed Overlay", shadowOf(shadowOf(overlay).lastForegroundNotification).contentTitle)
        assertEquals(R.drawable.ic_stat_notification, shadowOf(overlay).lastForegroundNotification.smallIcon?.resId)
        val window = overlay.view
        val wm = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        assertTrue(window in wm.views)
        val params = window.layoutParams as WindowManager.LayoutParams
        // 150 dp in pixels, truncated by toInt: density 1.0 gives 150, and 2.0 gives 300.
        val size = (150 * app.resources.displayMetrics.density).toInt()
        assertEquals(listOf(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, size, size),
            listOf(params.type, params.width, params.height))
        // The pink app colour set above selects the bg_app_pink background.
        assertEquals(R.drawable.bg_app_pink, shadowOf(window.background).createdFromResId)

        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        // Location speed is in metres per second, so 10 here is 10 m/s.
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { speed = 10f; time = System.currentTimeMillis() })
        ShadowLooper.idleMainLooper()
        val speed = window.findViewById<TextView>(R.id.pipTextView)!!
        // 10 m/s × 3.6 = 36 km/h, shown without decimals.
        assertEquals("36", speed.text.toString())
        // getColor without parentheses is MyApp's stored app colour, so the speed text takes the
        // chosen colour.
        assertEquals(app.getColor, speed.currentTextColor)

        // Empties the activity queue, so the next read is the activity that the window tap starts.
        shadowOf(app).clearNextStartedActivities()
        window.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        // An activity started from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue(opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        click(R.id.btn_finish)
        // The stop queue still holds everything since start, and exactly one entry must be for the
        // overlay.
        assertEquals(1, overlayIntents { shadowOf(app).nextStoppedService }.size)
        // The stop intent is only recorded, so the controller destroys the service to check that
        // the window is removed.
        controller.destroy()
        assertFalse(window.isAttachedToWindow)
        assertFalse(window in wm.views)

        // Same steps in background mode; both queues were drained above, so any entry found now
        // comes from this drive.
        app.putAppMode("Background")
        startDrive()
        click(R.id.btn_finish)
        assertEquals(0, overlayIntents { shadowOf(app).nextStartedService }.size)
        assertEquals(0, overlayIntents { shadowOf(app).nextStoppedService }.size)
    }
}
