/*
 * Opens the settings screen and picks the second row of the language dialog, first confirming with
 * cancel and then with OK. It checks whether the activity is recreated and which strings the
 * settings, sound alarm and history screens then show. The pick helper reaches rows through
 * findViewHolderForAdapterPosition, so row 1 must be laid out once the looper is idle.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.activity.SettingActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.activity.SoundAlarmActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    /**
     * Captured when the test instance is made, before any pick. The default locale is JVM-wide, so
     * tearDown restores it and a language chosen here does not carry into later tests.
     */
    private val locale = Locale.getDefault()

    @After
    fun tearDown() {
        stopKoin()
        Locale.setDefault(locale)
    }

    /** Cancel keeps English; Vietnamese and OK recreate the screen in Vietnamese, and later screens follow, the empty history line too. */
    @Test
    fun vietnameseChosenInTheDialogShowsTheScreensInVietnamese() {
        val app = RuntimeEnvironment.getApplication() as MyApp
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val english = controller.get()
        // controller.get() is read afresh because, after a confirmed pick, the controller holds
        // the recreated activity.
        fun pick(ok: Int) {
            controller.get().findViewById<View>(R.id.btn_language)!!.performClick()
            ShadowLooper.idleMainLooper()
            val dialog = ShadowDialog.getLatestDialog()
            val rows = dialog.findViewById<RecyclerView>(R.id.rv_dialog)
            assertEquals("Tiếng Việt", rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_item).text.toString())
            rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            dialog.findViewById<View>(ok).performClick()
            ShadowLooper.idleMainLooper()
        }
        pick(R.id.btn_cancel)
        assertSame(english, controller.get())
        assertEquals("English", app.getLanguage)

        pick(R.id.btn_ok)
        val screen = controller.get()
        // OK recreates the activity, and the new instance resolves strings in Vietnamese.
        assertNotSame(english, screen)
        assertEquals("Vietnamese", app.getLanguage)
        assertEquals("Cài đặt", screen.getString(R.string.setting))
        assertEquals("Chọn đơn vị tốc độ", screen.findViewById<TextView>(R.id.tv_s_speed_units)!!.text.toString())
        assertEquals("Tiếng Việt", screen.findViewById<TextView>(R.id.tv_language_select)!!.text.toString())
        assertEquals("Âm thanh 1", screen.findViewById<TextView>(R.id.tv_speed_alarm_select)!!.text.toString())

        screen.findViewById<View>(R.id.btn_speed_alarm)!!.performClick()
        // The click only records the intent, so the sound screen is built from it to read its
        // first row.
        val sound = Robolectric.buildActivity(SoundAlarmActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val row = sound.findViewById<RecyclerView>(R.id.rv_sound_alarm)!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Không", row.findViewById<TextView>(R.id.tv_sound).text.toString())
        assertEquals("Không", app.getString(R.string.none))
        // openHistory from HistoryTest opens a new main screen on an empty history, so the
        // empty-history line is checked in the chosen language too.
        assertEquals("Chưa có lịch sử lái xe", openHistory().get().findViewById<TextView>(R.id.tv_no_history)!!.text.toString())
    }
}
