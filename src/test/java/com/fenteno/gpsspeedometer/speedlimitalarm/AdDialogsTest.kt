/*
 * Robolectric checks of three dialogs from the ads module, each shown on a bare Activity that is
 * built lazily on first use. texts walks the dialog's decor view depth first and collects every
 * TextView; text picks the first whose text equals the given string and throws if none does, so
 * the tests find views by what they show.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.AdView
import com.welnotix.remiads.dialog.DialogExitApp
import com.welnotix.remiads.dialog.DialogLoad
import com.welnotix.remiads.dialog.DialogLoadVideoAds
import com.welnotix.remiads.itf.DialogAdsResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import com.welnotix.remiads.R as AdsR

@RunWith(RobolectricTestRunner::class)
class AdDialogsTest {

    /**
     * Stops any Koin context started during the test so it does not carry into the next one.
     */
    @After
    fun tearDown() = stopKoin()

    private val activity: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private fun texts(dialog: Dialog): List<TextView> {
        val found = mutableListOf<TextView>()
        fun walk(v: View) {
            if (v is TextView) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(dialog.window!!.decorView)
        return found
    }

    private fun text(dialog: Dialog, s: String) = texts(dialog).first { it.text.toString() == s }

    /** The ad space holds an ad view with its ad unit, never filled; cancel only closes, exit closes and then reports, after the animation. */
    @Test
    fun exitDialogCancelsOrExitsAfterItsAnimation() {
        var exits = 0
        val dialog = DialogExitApp(activity) { exits++ }
        dialog.showDialog()
        // The ad area's first child is an AdView with an ad unit set and no children, so nothing
        // was drawn into it.
        val ads = dialog.findViewById<LinearLayout>(AdsR.id.ll_ads)!!
        val adView = ads.getChildAt(0) as AdView
        assertEquals(0, adView.childCount)
        assertNotNull(adView.adUnitId)

        // Cancel leaves the dialog showing until its closing animation runs; one second of
        // main-looper time lets it finish, and exit is not reported.
        dialog.findViewById<View>(AdsR.id.tv_cancel)!!.performClick()
        assertTrue(dialog.isShowing)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(dialog.isShowing)
        assertEquals(0, exits)

        dialog.showDialog()
        // The exit count stays 0 until the looper idles, then is 1 with the dialog closed.
        dialog.findViewById<View>(AdsR.id.tv_exit)!!.performClick()
        assertEquals(0, exits)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(dialog.isShowing)
        assertEquals(1, exits)
        dialog.onDestroy()
    }

    /** The text comes from the default, a string or a resource (the resource wins when built), and the progress replaces it. */
    @Test
    fun loadDialogShowsItsTextAndProgress() {
        val dialog = DialogLoad(activity)
        dialog.show()
        text(dialog, activity.getString(AdsR.string.ads_load))
        dialog.onShowDialog("Saving trip")
        val title = text(dialog, "Saving trip")
        // Progress 42 replaces the title with "42%"; a later resource id replaces it again on the
        // same view.
        dialog.onUpdateProgress(42)
        assertEquals("42%", title.text.toString())
        dialog.onShowDialog(AdsR.string.premium)
        assertEquals(activity.getString(AdsR.string.premium), title.text.toString())

        // A dialog never shown before is shown by onShowDialog itself.
        val early = DialogLoad(activity)
        early.onShowDialog("Saving trip")
        early.onShowDialog(AdsR.string.premium)
        assertTrue(early.isShowing)
        text(early, activity.getString(AdsR.string.premium))
    }

    /** Premium and watch video each close the dialog before their callback runs. */
    @Test
    fun videoDialogClosesBeforeEachChoice() {
        val heard = mutableListOf<String>()
        lateinit var dialog: DialogLoadVideoAds
        // lateinit lets each callback read isShowing at the moment it runs, so each record tells
        // whether the dialog had already closed.
        dialog = DialogLoadVideoAds(activity, object : DialogAdsResult {
            override fun onPremium() { heard += "premium, showing=${dialog.isShowing}" }
            override fun onPlayVideo() { heard += "video, showing=${dialog.isShowing}" }
        })
        dialog.show()
        // The watch-video label sits inside a clickable parent, so that parent is clicked rather
        // than the label.
        text(dialog, activity.getString(AdsR.string.premium)).performClick()
        dialog.show()
        (text(dialog, activity.getString(AdsR.string.watch_video)).parent as View).performClick()
        assertEquals(listOf("premium, showing=false", "video, showing=false"), heard)
    }
}
