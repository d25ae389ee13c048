/*
 * Exercises SettingActivity and its dialogs under Robolectric, reading results both from the views
 * and from the MyApp and MyShare store. Small helpers click a view and idle the main looper, fetch
 * the latest dialog, tap RecyclerView rows and read a view's GradientDrawable fill. A chosen
 * button is recognised by a gradient fill in the app colour, and an unchosen one by a plain
 * ColorDrawable. The tests cover the round trip from the drive page, speed-limit checks, mode
 * presets, the overlay permission gate, stored switches and odometer, and the intents of the
 * general rows.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.activity.SettingActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.fragment.main.AnalogFragment
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyShare
import com.kyleduo.switchbutton.SwitchButton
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @After
    fun tearDown() = stopKoin()

    private val app get() = RuntimeEnvironment.getApplication() as MyApp

    private fun open() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /**
     * Idles after the click, so dialogs and other posted work are in place when the test looks.
     */
    private fun Activity.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Dialogs sit outside the activity's view tree, so they are reached through ShadowDialog.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Unlike the Activity click, this does not idle the looper.
     */
    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
     * visible positions can be tapped.
     */
    private fun RecyclerView.tap(position: Int) {
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * The cast fails on a plain ColorDrawable, so this is called only on chosen buttons, whose
     * backgrounds are gradients.
     */
    private fun Activity.fill(id: Int) = (findViewById<View>(id)!!.background as GradientDrawable).color!!.defaultColor

    /** From the analog page to settings: a unit, a limit and a colour chosen there are what the page shows on return. */
    @Test
    fun choicesOnTheScreenAreWhatTheDrivePageShows() {
        TestApp.bindDriveService()
        TestApp.allowPermissions()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        val page = main.get().supportFragmentManager.fragments.filterIsInstance<AnalogFragment>().first().requireView()
        page.findViewById<View>(R.id.btn_setting).performClick()
        // The settings button only queues an intent; the screen is built from that intent.
        val screen = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Pausing and stopping the main screen stands for it being covered, so the later restart
        // and resume play the return to the page.
        main.pause().stop()
        screen.click(R.id.btn_speed_mph)
        // The chosen unit gets the app-colour fill and selected text colour, while km reverts to a
        // plain background with white text.
        assertEquals(app.getColor, screen.fill(R.id.btn_speed_mph))
        assertEquals(screen.getColor(R.color.color_text_select), screen.findViewById<TextView>(R.id.btn_speed_mph)!!.currentTextColor)
        assertTrue(screen.findViewById<View>(R.id.btn_speed_km)!!.background is ColorDrawable)
        assertEquals(screen.getColor(R.color.color_white), screen.findViewById<TextView>(R.id.btn_speed_km)!!.currentTextColor)

        screen.click(R.id.ll_max_speed)
        val edit = dialog().findViewById<EditText>(R.id.v_edit_text)
        // A fresh application starts with a limit of 80, and the dialog opens filled with it.
        assertEquals("80", edit.text.toString())
        edit.setText("95")
        dialog().click(R.id.btn_ok)
        // An accepted value closes the dialog and is written straight onto the row.
        assertFalse(dialog().isShowing)
        assertEquals("95", screen.text(R.id.tv_speed))

        val colours = screen.findViewById<RecyclerView>(R.id.rv_display_color)!!
        // Ten colours; position 1 has the gradient at first, which marks it as the current choice.
        assertEquals(10, colours.adapter!!.itemCount)
        assertTrue(colours.findViewHolderForAdapterPosition(1)!!.itemView.background is GradientDrawable)
        // Position 3 is orange, which becomes the app colour, the chosen buttons' fill and the
        // screen's bg_app_orange background.
        colours.tap(3)
        val orange = screen.getColor(R.color.color_orange)
        assertEquals(orange, app.getColor)
        assertTrue(colours.findViewHolderForAdapterPosition(3)!!.itemView.background is GradientDrawable)
        // The previous choice goes back to a plain ColorDrawable.
        assertTrue(colours.findViewHolderForAdapterPosition(1)!!.itemView.background is ColorDrawable)
        assertEquals(orange, screen.fill(R.id.btn_speed_mph))
        assertEquals(R.drawable.bg_app_orange, shadowOf(screen.binding.root.background).createdFromResId)

        screen.click(R.id.btn_back)
        assertTrue(screen.isFinishing)
        // Replays the return to the page, which must then show the limit, colour and unit chosen
        // in settings.
        main.restart().start().resume()
        ShadowLooper.idleMainLooper()
        assertEquals("95", page.findViewById<TextView>(R.id.tv_position_max_speed).text.toString())
        assertEquals(orange, page.findViewById<TextView>(R.id.tv_position_max_speed).currentTextColor)
        assertEquals("Mph", page.findViewById<TextView>(R.id.tv_unit_current_speed).text.toString())
    }

    /** An empty, zero or too long limit is refused with str_not_speed_limit and the dialog stays. */
    @Test
    fun speedLimitDialogRefusesAnEmptyOrZeroLimit() {
        val screen = open()
        screen.click(R.id.ll_max_speed)
        val edit = dialog().findViewById<EditText>(R.id.v_edit_text)
        // The last entry has eleven digits, more than an Int can hold (2147483647).
        for (entry in listOf("", "0", "99999999999")) {
            // Reset per entry so that each check sees this entry's toast.
            ShadowToast.reset()
            edit.setText(entry)
            dialog().click(R.id.btn_ok)
            assertEquals(screen.getString(R.string.str_not_speed_limit), ShadowToast.getTextOfLatestToast())
            assertTrue(dialog().isShowing)
        }
        // After all three refusals the stored limit and the row still read the starting 80.
        assertEquals(80, app.getSpeedLimit)
        assertEquals("80", screen.text(R.id.tv_speed))
    }

    /** A mode sets its preset limit and dial maximum; the dial dialog lists that mode's maximums. */
    @Test
    fun aModeSetsItsPresetsAndTheDialDialogListsItsMaximums() {
        val screen = open()
        // The train preset sets limit 300 and dial maximum 320 together.
        screen.click(R.id.btn_mode_train)
        assertEquals(300, app.getSpeedLimit)
        assertEquals(320, app.getMeterMaxSpeed)
        assertEquals("300", screen.text(R.id.tv_speed))
        assertEquals(app.getColor, screen.fill(R.id.btn_mode_train))
        assertTrue(screen.findViewById<View>(R.id.btn_mode_bicycle)!!.background is ColorDrawable)

        screen.click(R.id.ll_analog_max_speed)
        val list = dialog().findViewById<RecyclerView>(R.id.rv_dialog)
        val shown = (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_item).text.toString()
        }
        // This mode's maximums run from 320 to 640 in steps of 80.
        assertEquals(listOf("320", "400", "480", "560", "640"), shown)
        // Tapping row 2 (480) only marks it, and the stored maximum changes on OK.
        list.tap(2)
        assertEquals(320, app.getMeterMaxSpeed)
        dialog().click(R.id.btn_ok)
        assertEquals(480, app.getMeterMaxSpeed)
        assertEquals("480", screen.text(R.id.tv_meter_max_speed))
    }

    /** Window mode needs the overlay permission; without it the dialog leads to the system setting. */
    @Test
    fun windowModeWaitsForTheOverlayPermission() {
        val screen = open()
        screen.click(R.id.btn_mode_window)
        // Without overlay permission the mode stays Background and a permission dialog is shown.
        assertEquals("Background", app.getAppMode)
        // The dialog's button opens the system overlay setting for this package.
        dialog().click(R.id.btn_give_permission)
        val asked = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.action)
        assertEquals("package:" + app.packageName, asked.dataString)

        // Once permission is granted, the same button switches the mode.
        ShadowSettings.setCanDrawOverlays(true)
        screen.click(R.id.btn_mode_window)
        assertEquals("Window", app.getAppMode)
        assertEquals(app.getColor, screen.fill(R.id.btn_mode_window))
        assertTrue(screen.findViewById<View>(R.id.btn_mode_background)!!.background is ColorDrawable)
    }

    /** Switches, unit and odometer as stored are what a reopened screen shows; the odometer resets to 0. */
    @Test
    fun aReopenedScreenShowsTheStoredChoices() {
        val first = open()
        // Knot is chosen and the notification and flash switches are toggled once each; the map
        // flag is read without being toggled here.
        first.click(R.id.btn_speed_knot)
        for (id in listOf(R.id.btn_sw_noti, R.id.btn_sw_fl)) first.click(id)
        assertFalse(app.isShowSpeedInNotification)
        assertTrue(app.isTrackOnMap)
        assertFalse(app.isFlashLight)
        // Written straight to storage, so the reopened screen must read it from there.
        MyShare.putTotalDistance(app, 12.5f)
        // what the next run's MyApp reads back from storage
        assertEquals("Knot", MyShare.getSettingApp(app).strSpeedUnit)
        assertFalse(MyShare.getSettingApp(app).isFlashLight)

        // A new activity instance, so everything it shows comes from stored values.
        val screen = open()
        assertFalse(screen.findViewById<SwitchButton>(R.id.sw_show_speed_in_notification)!!.isChecked)
        assertTrue(screen.findViewById<SwitchButton>(R.id.sw_enable_tracking_map)!!.isChecked)
        assertFalse(screen.findViewById<SwitchButton>(R.id.sw_flash_light)!!.isChecked)
        assertEquals("Knot", screen.text(R.id.tv_unit_speed))
        // The odometer reads in km even though the speed unit is now knot.
        assertEquals("12.5 km", screen.text(R.id.tv_odometer_reading_select))
        // Tapping the odometer row zeroes the stored distance and the row shows "0 km".
        screen.click(R.id.ll_odometer_setting)
        assertEquals(0f, MyShare.getTotalDistance(app))
        assertEquals("0 km", screen.text(R.id.tv_odometer_reading_select))
    }

    /** The general rows send their intents; rating goes through RateUsDialog, whose "later" sends none. */
    @Test
    fun generalRowsSendTheirIntents() {
        val screen = open()
        // Each click is followed at once by reading the queue, so the list order matches the
        // button order.
        val sent = listOf(R.id.btn_more_app, R.id.btn_share_app, R.id.btn_privacy_policy, R.id.btn_feedback).map {
            screen.click(it)
            shadowOf(app).nextStartedActivity
        }
        assertEquals("https://play.google.com/store/apps/dev?id=", sent[0].dataString)
        // The share text ends with this package's store details id.
        assertTrue(sent[1].getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + app.packageName))
        assertEquals(Intent.ACTION_VIEW, sent[2].action)
        // Feedback goes out as an email intent of type message/rfc822.
        assertEquals("message/rfc822", sent[3].type)

        screen.click(R.id.btn_rate_us)
        dialog().click(R.id.btn_latter)
        // nextStartedActivity is null because "later" queued nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        screen.click(R.id.btn_rate_us)
        // Rate opens the market URI for this package.
        dialog().click(R.id.btn_rate)
        assertEquals("market://details?id=" + app.packageName, shadowOf(app).nextStartedActivity.dataString)
    }
}
