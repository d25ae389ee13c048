/*
 * Runs a two-page onboarding screen: init builds two OnBoardingFragment pages into a
 * FragmentAdapter on a ViewPager2 with a dot indicator, and btnAction drives the paging. The first
 * tap moves to page 1 through vButton; the next tap runs startIntent, which stores a flag, opens
 * MainActivity and closes this screen. isSecondPage is the shared state that the click handler
 * reads and vButton writes.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.fenteno.gpsspeedometer.speedlimitalarm.MainActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.R
import com.fenteno.gpsspeedometer.speedlimitalarm.base.BaseActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.ActivityOnBoardingBinding
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.adapter.FragmentAdapter
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.fragment.onboarding.OnBoardingFragment
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.ActionUtils
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyShare
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyUtils

class OnBoardingActivity : BaseActivity<ActivityOnBoardingBinding>() {
    companion object {
        private val TAG = OnBoardingActivity::class.simpleName
        /**
         * Launches with a plain intent and no extras; the calling activity is not finished here.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
        }
    }

    // true once the second onboarding page is shown
    private var isSecondPage = false
    /**
     * These start null and are assigned in init, so the !! calls there are safe only because the
     * assignments come just before them.
     */
    private var fragFirst: OnBoardingFragment? = null
    private var fragSecond: OnBoardingFragment? = null

    /**
     * This is lateinit, so reading it before init runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _adapter: FragmentAdapter

    override fun getBindingInflater(): (LayoutInflater) -> ActivityOnBoardingBinding =
        ActivityOnBoardingBinding::inflate

    override fun setup() {
        MyUtils.setNavTransparentAndStatusColor(this)
    }

    override fun init() {
        val list: MutableList<Fragment> = mutableListOf()
        _adapter = FragmentAdapter(supportFragmentManager, lifecycle)
        fragFirst = OnBoardingFragment(
            image = R.drawable.bg_default,
            imageContent = R.drawable.img_frag_first,
            title = getString(R.string.app_name),
            content = getString(R.string.accurate_speed_measurement_updated_nin_real_time_as_you_move)
        )
        fragSecond = OnBoardingFragment(
            image = R.drawable.bg_onboarding_red,
            imageContent = R.drawable.img_frag_second,
            title = getString(R.string.speed_limit),
            content = getString(R.string.receive_alert_as_cross_speed_limit)
        )
        // The order of adding sets the page indices, with fragFirst at 0 and fragSecond at 1.
        // vButton's setCurrentItem(0) and setCurrentItem(1) depend on this order.
        list.add(fragFirst!!)
        list.add(fragSecond!!)
        _adapter.addFragment(list)
        binding.apply {
            vVp2.apply {
                adapter = _adapter
                // Swiping is off, so the page only changes through btnAction. This keeps the pager
                // page and isSecondPage in step.
                isUserInputEnabled = false
            }
            vDotIndicator.setViewPager2(binding.vVp2)
        }
        // Sets the first-page state at startup. isSecondPage starts false, so the pager is on
        // page 0 and llBottom is hidden.
        status()
    }

    override fun listener() {
        binding.apply {
            // The same button has two roles chosen by isSecondPage. On page 0 it advances the
            // pager; on page 1 it finishes onboarding.
            btnAction.setOnClickListener {
                if (!isSecondPage) {
                    vButton(true)
                } else {
                    startIntent()
                }
            }

            btnPrivacy.setOnClickListener {
                ActionUtils.openPolicy(this@OnBoardingActivity)
            }
        }
    }

    private fun startIntent() {
        // The flag is saved before MainActivity starts. finish() then removes this screen, so
        // pressing back from MainActivity does not return here.
        MyShare.putBoolean(this, "key_check_first", true)
        MainActivity.start(this)
        finish()
    }

    private fun status() {
        vButton(isSecondPage)
        // For the false case, vButton has already hidden llBottom, so this line repeats that
        // state.
        binding.llBottom.visibility = View.INVISIBLE
    }

    /**
     * Moves the pager to page 0 (false) or page 1 (true), sets the button label to match and
     * records the choice in isSecondPage. The button text and the page index always change
     * together.
     */
    private fun vButton(value: Boolean) {
        if (!value) {
            binding.btnAction.text = getString(R.string.next)
            binding.vVp2.setCurrentItem(0)
            binding.llBottom.visibility = View.INVISIBLE
        } else {
            binding.btnAction.text = getString(R.string.let_s_start)
            binding.vVp2.setCurrentItem(1)
            binding.llBottom.visibility = View.VISIBLE
        }
        // The flag is updated only after the UI changes. Because of this, the click handler's next
        // read always matches the page that is shown.
        isSecondPage = value
    }
}
