/*
 * Checks the alarm sound picker. The settings row opens SoundAlarmActivity, where the test taps
 * rows and checks the stored index, the radio mark, the row text back on settings, and the state
 * of each MediaPlayer. Every player made is captured through a ShadowMediaPlayer create listener;
 * those whose source id is 0 are left out. After each tap the shared helper asserts that only the
 * newest player is playing and every earlier one has reached END. It then leaves by the screen's
 * back button or the system back and resumes the settings screen for the tests' final checks.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.activity.SettingActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.activity.SoundAlarmActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyShare
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State

@RunWith(RobolectricTestRunner::class)
class SoundAlarmTest {

    /**
     * A new list for each test, since JUnit builds a fresh instance of the class per test method.
     */
    private val created = mutableListOf<ShadowMediaPlayer>()
    // the players made for a sound (the screen's first, empty player is left out)
    private val players get() = created.filter { it.sourceResId != 0 }

    @Before
    fun setUp() {
        // every raw sound is playable media
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // The listener gets each player as it is created, before a sound is set, so sourceResId is
        // read later through players.
        ShadowMediaPlayer.setCreateListener { _, player -> created += player }
    }

    @After
    fun tearDown() = stopKoin()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Settings row -> sound screen (stored sound marked) -> taps play and store -> back (its button or the
     * system's) shows the choice.
     */
    private fun chooseOnTheSoundScreen(vararg rows: Int, systemBack: Boolean = false): SettingActivity {
        // The controller is kept so that settings can be stopped while the sound screen is in
        // front and resumed afterwards.
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val settings = controller.get()
        // A fresh application's alarm is stored as sound 1.
        assertEquals("Sound 1", settings.findViewById<TextView>(R.id.tv_speed_alarm_select)!!.text.toString())
        settings.findViewById<View>(R.id.btn_speed_alarm)!!.performClick()
        controller.pause().stop()
        val screen = Robolectric.buildActivity(SoundAlarmActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_sound_alarm)!!
        // Row 0 is "None" and row i reads "Sound i", so the stored index equals the sound number.
        assertEquals(11, list.adapter!!.itemCount)
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        // A row counts as marked when its radio image was created from ic_rb_select.
        fun marked(i: Int) = shadowOf((row(i).findViewById<ImageView>(R.id.btn_sound)).drawable).createdFromResId == R.drawable.ic_rb_select
        assertEquals("None", row(0).findViewById<TextView>(R.id.tv_sound).text.toString())
        assertEquals("Sound 2", row(2).findViewById<TextView>(R.id.tv_sound).text.toString())
        // The stored sound 1 is marked on opening.
        assertTrue(marked(1))
        for (i in rows) {
            row(i).performClick()
            ShadowLooper.idleMainLooper()
            // The choice is stored at once, as the tapped row's index.
            assertEquals(i, MyShare.getSoundAlarm(app))
            // the tapped sound plays; the one before it is stopped and released
            if (i > 0) assertEquals(State.STARTED, players.last().state)
            // For a tap on "None" no new player is made, so every captured player must have ended;
            // after taps 3 then 5 the players are sound_03 (END) and sound_05 (STARTED).
            assertTrue(players.dropLast(if (i > 0) 1 else 0).all { it.state == State.END })
            // Exactly one of rows 0 to 6 is marked, and it is the tapped one.
            assertEquals(listOf(i), (0..6).filter { marked(it) })
        }
        // Either way of leaving must finish the screen.
        if (systemBack) screen.onBackPressedDispatcher.onBackPressed() else screen.findViewById<View>(R.id.btn_back)!!.performClick()
        assertTrue(screen.isFinishing)
        // Settings comes back to the front, so its row can show the new choice.
        controller.restart().resume()
        return settings
    }

    @Test
    fun aTappedSoundPlaysIsStoredAndShownOnTheSettingsRow() {
        val settings = chooseOnTheSoundScreen(3, 5)
        // One player per non-zero tap, in tap order.
        assertEquals(listOf(R.raw.sound_03, R.raw.sound_05), players.map { it.sourceResId })
        // The last player has also ended once the screen was left.
        assertEquals(listOf(State.END, State.END), players.map { it.state })
        assertEquals("Sound 5", settings.findViewById<TextView>(R.id.tv_speed_alarm_select)!!.text.toString())
    }

    /** "None" stops what plays and plays nothing; the row then reads "None", also when left with the system back. */
    @Test
    fun noneStopsThePlayingSoundAndPlaysNothing() {
        // Plays sound 2, then picks "None" and leaves with the system back.
        val settings = chooseOnTheSoundScreen(2, 0, systemBack = true)
        // "None" loads no sound, so sound 2's player is the only one captured.
        assertEquals(listOf(R.raw.sound_02), players.map { it.sourceResId })
        assertEquals(State.END, players[0].state)
        assertEquals("None", settings.findViewById<TextView>(R.id.tv_speed_alarm_select)!!.text.toString())
    }
}
