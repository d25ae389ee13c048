/*
 * Drives the main activity's digital page under Robolectric and watches the speed alarm from
 * outside. Shadow media players are recorded as they are created, a fake camera 0 reports each
 * torch change into a list, and the shadow LocationManager feeds GPS fixes whose speed is in
 * metres per second. After each fix the page's colours, the sound_01 player's state and the torch
 * records are checked.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm

import android.hardware.camera2.CameraManager
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.fragment.main.DigitalFragment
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
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.TimeUnit

@Config(instrumentedPackages = ["com.fenteno.gpsspeedometer.speedlimitalarm"])
@RunWith(RobolectricTestRunner::class)
class AlarmTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * On the digital page with the default limit (80 Km/h), alarm sound 1 and the flashlight on:
     * above the limit the speed and the limit turn to the warning colour, the sound plays and the
     * torch flashes; at the limit nothing changes; back under it, or paused, sound and torch stop.
     */
    @Test
    fun overTheLimitWarnsUntilBackUnderOrPaused() {
        val app = RuntimeEnvironment.getApplication() as MyApp
        TestApp.allowPermissions()
        val players = mutableListOf<ShadowMediaPlayer>()
        // Every source gets a 60 s length so created players can be prepared and started; the
        // alarm counts as playing when a sound_01 player is STARTED.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        fun alarmPlaying() = players.any { it.sourceResId == R.raw.sound_01 && it.state == ShadowMediaPlayer.State.STARTED }
        val camera = app.getSystemService(CameraManager::class.java)
        // Camera 0 gives the flashlight a device; each on or off reaches the callback on the main
        // looper as true or false.
        shadowOf(camera).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val torch = mutableListOf<Boolean>()
        camera.registerTorchCallback(object : CameraManager.TorchCallback() {
            override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
                torch += enabled
            }
        }, Handler(Looper.getMainLooper()))

        TestApp.bindDriveService()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btn_nav_digital)!!.performClick()
        ShadowLooper.idleMainLooper()
        val page = main.supportFragmentManager.fragments.first { it is DigitalFragment }.requireView()
        fun view(id: Int) = page.findViewById<View>(id)!!
        fun colours() = listOf(R.id.v_tv_speed_person, R.id.tv_position_max_speed).map { (view(it) as TextView).currentTextColor }
        val warning = app.getColor(R.color.color_warning)
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        // The fix speed is km/h divided by 3.6, so 90 km/h becomes 25 m/s; idling lets the page
        // react before any check.
        fun drive(kmh: Double) {
            gps.simulateLocation(DriveTest.fix(0.0, 0.0, (kmh / 3.6).toFloat()))
            ShadowLooper.idleMainLooper()
        }

        // Start opens a dialog, and its btn_delete button is pressed to get past it before
        // driving.
        view(R.id.btn_start).performClick()
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
        ShadowLooper.idleMainLooper()

        // 90 km/h is over the 80 limit; one second of idling lets the torch flash several times,
        // so more than one on and more than one off are recorded.
        drive(90.0)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(listOf(warning, warning), colours())
        assertTrue(alarmPlaying())
        assertTrue(torch.count { it } > 1 && torch.count { !it } > 1)

        // At exactly 80 km/h the alarm that was already sounding is still playing right after the
        // fix.
        drive(80.0)
        assertEquals(listOf(app.getColor, app.getColor), colours())
        assertTrue(alarmPlaying())

        // right after a flash goes off, while the next one is due
        while (torch.last()) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        // The drop to 72 km/h lands while a flash is due; clearing the records first means any
        // later on would show, and after a second none has and camera 0 is off.
        drive(72.0)
        torch.clear()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(alarmPlaying())
        assertFalse(shadowOf(camera).getTorchMode("0"))
        assertFalse(torch.contains(true))

        // Over the limit again, pausing must stop sound and torch just as slowing down did.
        drive(90.0)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(alarmPlaying())
        view(R.id.btn_pause).performClick()
        torch.clear()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(alarmPlaying())
        assertFalse(shadowOf(camera).getTorchMode("0"))
        assertFalse(torch.contains(true))
    }
}
