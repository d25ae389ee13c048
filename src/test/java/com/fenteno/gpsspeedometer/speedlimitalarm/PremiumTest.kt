/*
 * Checks PremiumActivity under Robolectric. It is opened once from the main screen's premium
 * button and once through its start helper with a callback. A plan counts as highlighted when its
 * GradientDrawable fill equals the app colour stored in MyApp, so the tests compare fills rather
 * than any selection flag. With no store, every upgrade attempt ends in an "Error" toast and
 * leaves the screen open, with a cancelled result and the layout's placeholder prices. The second
 * test loops over two languages and checks the content picture, the privacy intent, and that back
 * finishes the screen and runs the callback.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.activity.PremiumActivity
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApp

    /**
     * A background that is not a gradient, or a gradient with no colour, yields null and counts as
     * not highlighted.
     */
    private fun highlighted(plan: View) = (plan.background as? GradientDrawable)?.color?.defaultColor == app.getColor

    /**
     * From the main screen's premium button: yearly is chosen at the start, a tap moves the highlight
     * in the app colour, and with no store an upgrade of either kind answers "Error" and the screen
     * stays open, unpaid, with the prices of its layout.
     */
    @Test
    fun planChoiceAndUpgradeAnswerUnpaid() {
        TestApp.bindDriveService()
        TestApp.allowPermissions()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        main.findViewById<View>(R.id.btn_premium)!!.performClick()
        // The click only queues an intent, so the screen is built from that intent to receive
        // whatever extras the button put in.
        val premium = Robolectric.buildActivity(PremiumActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val b = premium.binding
        assertTrue(highlighted(b.btnYearly))
        assertFalse(highlighted(b.btnMonth) || highlighted(b.btnLifeTime))
        // The upgrade button is also filled with the app colour.
        assertTrue(highlighted(b.btnUpgradePremium))

        b.btnMonth.performClick()
        assertTrue(highlighted(b.btnMonth))
        assertFalse(highlighted(b.btnYearly))
        // The selected plan's price turns black, while the yearly price, no longer selected, is
        // white.
        assertEquals(Color.BLACK, b.tvMoneyMonthly.currentTextColor)
        assertEquals(Color.WHITE, b.tvMoneyYearly.currentTextColor)
        for (plan in listOf(b.btnMonth, b.btnLifeTime)) {
            plan.performClick()
            // Reset before each attempt so that the toast read belongs to this click.
            ShadowToast.reset()
            b.btnUpgradePremium.performClick()
            // The error answer may be posted to the main looper, so the toast is read only after
            // idling.
            ShadowLooper.idleMainLooper()
            assertEquals("Error", ShadowToast.getTextOfLatestToast())
        }
        assertFalse(premium.isFinishing)
        // No payment sets no result, so the shadow reports the default RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(premium).resultCode)
        // Without a store no prices arrive, so all three keep the "-" they start with.
        assertEquals(listOf("-", "-", "-"), listOf(b.tvMoneyMonthly, b.tvMoneyYearly, b.tvMoneyLifeTime).map { it.text.toString() })
    }

    /** The content picture follows the language; privacy opens the policy page; back closes and runs the start's callback. */
    @Test
    fun languagePicturePrivacyAndBack() {
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each pair holds a stored language and the content drawable expected for it.
        for ((language, picture) in listOf("English" to R.drawable.img_content_premium, "Vietnamese" to R.drawable.img_content_premium_vi)) {
            // Stored before start, so the screen created next is built in that language.
            app.putLanguage(language)
            // A new flag each pass, so a callback from the previous language cannot satisfy this
            // one.
            var requested = false
            PremiumActivity.start(opener) { requested = true }
            val premium = Robolectric.buildActivity(PremiumActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            assertEquals(picture, shadowOf(premium.binding.vContent.drawable).createdFromResId)

            premium.binding.btnPrivacyPolicy.performClick()
            val link = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, link.action)
            assertEquals("https://policy.example/privacy-policy.html", link.dataString)

            premium.binding.btnBack.performClick()
            assertTrue(premium.isFinishing && requested)
        }
    }
}
