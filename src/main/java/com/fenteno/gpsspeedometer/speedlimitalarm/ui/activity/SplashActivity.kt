/*
 * Shows a splash screen with an animated percentage bar, then opens either onboarding or the main
 * screen. onCreate sets up the layout and starts the bar animation, initializes Firebase, and
 * builds a SplashController whose finishing callback is onEnd. The controller's action callback
 * then uses the key_check_first flag from MyShare to pick a path. If the flag is false, it
 * preloads FullManager ads and calls onEnd at once. Otherwise it hands over to
 * splashController.loadAds. onResume and onPause are forwarded to the controller.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.welnotix.remiads.SplashController
import com.welnotix.remiads.ads.FullManager
import com.fenteno.gpsspeedometer.speedlimitalarm.MainActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.ActivitySplashBinding
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyShare
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyUtils

class SplashActivity : LocalizationActivity() {
    private var anim: ValueAnimator? = null
    private lateinit var binding: ActivitySplashBinding

    companion object {
        const val TAG = "SplashActivity"
        fun start(activity: Activity) {
            val intent = Intent(activity, SplashActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private var splashController: SplashController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyUtils.setNavAndStatusTransparent(this)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        listener()
        FirebaseApp.initializeApp(this)
        FirebaseAnalytics.getInstance(this)
        splashController = SplashController(this) {
            onEnd()
        }

        splashController?.action {
            // If the activity is already finishing or destroyed when this callback runs, it
            // returns early so a late callback starts no further screen.
            if (isDestroyed || isFinishing) return@action
            if (!MyShare.isBoolean(this, "key_check_first")) {
                FullManager.getInstance().loadAds(this)
                onEnd()
            } else {
                splashController?.loadAds()
            }
        }
    }

    private fun listener() {
        // The bar is reset to 0 before the animator starts, because the 500 ms start delay means
        // the first update arrives only after that pause.
        binding.progressBar.pos = 0
        binding.progressBar.update()

        // Animates from 0 to 100 over 3300 ms, decelerating toward the end. Each frame truncates
        // the value for both the label and the bar, so 42.7 shows as "42%".
        anim = ValueAnimator.ofFloat(0f, 100f).apply {
            interpolator = DecelerateInterpolator()
            duration = 3300
            addUpdateListener { animator ->
                val progress = animator.animatedValue as Float
                binding.tvLoading.text = "${progress.toInt()}%"
                binding.progressBar.pos = progress.toInt()
                binding.progressBar.update()
            }
            startDelay = 500
        }
        anim?.start()
    }

    private fun onEnd(){
        // Reads the same key_check_first flag as onCreate to choose the destination. finish() then
        // removes the splash from the back stack.
        if (!MyShare.isBoolean(this, "key_check_first"))
            OnBoardingActivity.start(this@SplashActivity)
        else
            MainActivity.start(this@SplashActivity)
        finish()
    }

    /**
     * Forwards lifecycle changes so the controller can react to the activity going to the
     * background and returning.
     */
    override fun onResume() {
        super.onResume()
        splashController?.onResume()
    }

    override fun onPause() {
        super.onPause()
        splashController?.onPause()
    }
}
