/*
 * Builds the main screen after binding the drive service and granting permissions, then checks its
 * own controls. These are the settings button, rotation kept in MyShare, mirroring on landscape
 * layouts, and the tab buttons with their label colours. It also checks the auto-start dialog,
 * shown only for some manufacturers and only until background start is allowed. Each startMain
 * builds a fresh MainActivity, so a setting stored during one start is what the next start reads.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.dialog.CheckChinaDialog
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.fragment.main.AnalogFragment
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyShare
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app get() = RuntimeEnvironment.getApplication() as MyApp

    @Before
    fun setUp() {
        // Runs before each test, so every MainActivity built finds the service and the permissions
        // it asks for.
        TestApp.bindDriveService()
        TestApp.allowPermissions()
    }

    @After
    fun tearDown() = stopKoin()

    private fun startMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }

    private fun MainActivity.analogPage(): View =
        supportFragmentManager.fragments.first { it is AnalogFragment }.requireView()

    @Test
    fun tabsRotateAndMirrorOnTheRunningMainScreen() {
        val main = startMain()
        val analog = main.analogPage()
        analog.findViewById<View>(R.id.btn_setting)!!.performClick()
        assertEquals(
            "${app.packageName}.ui.activity.SettingActivity",
            shadowOf(app).nextStartedActivity.component!!.className
        )
        analog.findViewById<View>(R.id.btn_rotate)!!.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.requestedOrientation)
        // The choice is stored, which is why the next start comes up in landscape.
        assertEquals("rotate_screen_landscape", MyShare.getRotateScreen(app))

        // the next start is landscape again, on the landscape layouts, which have the mirror button
        RuntimeEnvironment.setQualifiers("+land")
        val land = startMain()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, land.requestedOrientation)
        val root = land.binding.root
        val mirror = land.analogPage().findViewById<View>(R.id.btn_overturned)!!
        mirror.performClick()
        // Mirroring is a horizontal flip plus a half turn (scaleX -1, rotation 180). The second
        // click undoes the flip.
        assertEquals(-1f, root.scaleX)
        assertEquals(180f, root.rotation)
        mirror.performClick()
        assertEquals(1f, root.scaleX)
        // The third click mirrors again, so the history check below sees the page undo it.
        mirror.performClick()

        // the history page shows plainly: un-mirrored and in portrait
        land.findViewById<View>(R.id.btn_nav_history)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1f, root.scaleX)
        assertEquals(0f, root.rotation)
        // Opening history also sets portrait and stores that choice.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, land.requestedOrientation)
        assertEquals("rotate_screen_portrait", MyShare.getRotateScreen(app))

        // The tabs are checked on the first, portrait activity, going from the last tab back to
        // the first.
        val pager = main.findViewById<ViewPager2>(R.id.v_vp2)!!
        val tabs = listOf(R.id.btn_nav_analog, R.id.btn_nav_digital, R.id.btn_nav_map, R.id.btn_nav_history)
        val labels = listOf(R.id.tv_analog, R.id.tv_digital, R.id.tv_map, R.id.tv_history)
        for (page in 3 downTo 0) {
            main.findViewById<View>(tabs[page])!!.performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(page, pager.currentItem)
            labels.forEachIndexed { i, label ->
                val colour = main.findViewById<TextView>(label)!!.currentTextColor
                // The selected tab's label takes app.getColor, and every other label is white.
                assertEquals(if (i == page) app.getColor else Color.WHITE, colour)
            }
        }
        // Swiping is off, so the pager moves only through the tab buttons.
        assertFalse(pager.isUserInputEnabled)
    }

    @Test
    fun autoStartDialogOnlyWhereTheMakerNeedsItAndUntilBackgroundStartIsAllowed() {
        startMain()
        // With Robolectric's default manufacturer, no dialog shows.
        assertNull(ShadowDialog.getLatestDialog())

        ShadowBuild.setManufacturer("Xiaomi")
        startMain()
        val dialog = ShadowDialog.getLatestDialog() as CheckChinaDialog
        dialog.findViewById<View>(R.id.btn_start_in_bg)!!.performClick()
        assertFalse(dialog.isShowing)
        // The button closes the dialog and stores that background start is allowed.
        assertTrue(MyShare.getStartInBackground(app))

        // Clears the recorded dialog, so a null result next means none was shown on this start.
        ShadowDialog.reset()
        startMain()
        assertNull(ShadowDialog.getLatestDialog())
    }
}
