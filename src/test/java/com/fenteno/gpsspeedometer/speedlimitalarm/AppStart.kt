package com.fenteno.gpsspeedometer.speedlimitalarm

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager2.widget.ViewPager2
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * The app's start, not a test (the test command leaves it out): Robolectric starts MyApp, then the
 * manifest's launcher activity, and follows the screens it opens as a user would, pressing
 * onboarding's button, until the main screen rests with its four pages. Each screen reached is
 * printed with the texts it shows.  Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        TestApp.bindDriveService()
        TestApp.allowPermissions()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(
            Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), launcher
        ).setup().get()
        // Each pass idles past the splash, prints the screen and moves to the next started
        // activity. It ends at a screen that starts none.
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))  // the splash's loading bar
            show(activity)
            activity.findViewById<View>(R.id.btn_action)?.let { button ->
                // onboarding: "Next", then "Let's start"
                while (shadowOf(app).peekNextStartedActivity() == null) {
                    println("  [press] " + (button as TextView).text)
                    // Keeps pressing until the button starts an activity. A button that never does
                    // keeps this loop running forever.
                    button.performClick()
                    ShadowLooper.idleMainLooper()
                    show(activity)
                }
            }
            // Only one queued start is taken per pass. Any other start made by the same screen
            // stays in the queue for the next pass.
            val next: Intent = shadowOf(app).nextStartedActivity ?: break
            activity = Robolectric.buildActivity(
                Class.forName(next.component!!.className).asSubclass(Activity::class.java), next
            ).setup().get()
        }
        // Each page is selected in turn so its fragment is built before it is printed.
        activity.findViewById<ViewPager2>(R.id.v_vp2)?.let { pager ->
            for (page in 0 until pager.adapter!!.itemCount) {
                pager.currentItem = page
                ShadowLooper.idleMainLooper()
                println("  [page $page]")
                show(activity)
            }
        }
    }

    private fun show(activity: Activity) {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            // Hidden views and everything under them are skipped, so only what a user would see is
            // printed.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString().replace('\n', ' ')
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        println("${activity.javaClass.simpleName}: " + texts.joinToString(" | "))
    }
}
