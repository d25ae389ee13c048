package com.fenteno.gpsspeedometer.speedlimitalarm

import android.os.Looper
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.activity.OnBoardingActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun tearDown() = stopKoin()

    /** The first run goes to onboarding; a run after onboarding goes straight to the main screen. */
    @Test
    fun firstRunOnboardsThenLaterRunsOpenTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        TestApp.bindDriveService()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val onboarding = shadowOf(app).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, onboarding.component!!.className)

        // a rotation re-creates the pages, which keep their content
        val board = Robolectric.buildActivity(OnBoardingActivity::class.java, onboarding).setup().recreate().get()
        ShadowLooper.idleMainLooper()
        assertEquals(app.getString(R.string.app_name), board.findViewById<android.widget.TextView>(R.id.tv_title)!!.text.toString())
        val button = board.findViewById<android.view.View>(R.id.btn_action)!!
        button.performClick()
        button.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        TestApp.allowPermissions()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        shadowOf(app).clearNextStartedActivities()

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
