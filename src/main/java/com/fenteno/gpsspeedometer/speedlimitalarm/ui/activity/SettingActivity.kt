/*
 * Settings screen that builds three setting helpers over the same activity, app object and view
 * binding, then wires the back button, the alarm sound row and the language row. The alarm sound
 * label is read from MyShare in init, in onResume and in the callback handed to
 * SoundAlarmActivity, so it follows the stored choice. A color change reported by the bottom
 * helper re-runs setup on both advance helpers and reapplies the background. listener reads
 * advanceBottomSetting, so init must run first or the lateinit access throws.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.R
import com.fenteno.gpsspeedometer.speedlimitalarm.base.BaseActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.ActivitySettingBinding
import com.fenteno.gpsspeedometer.speedlimitalarm.function.setting.AdvanceBottomSetting
import com.fenteno.gpsspeedometer.speedlimitalarm.function.setting.AdvanceTopSetting
import com.fenteno.gpsspeedometer.speedlimitalarm.function.setting.GeneralSetting
import com.fenteno.gpsspeedometer.speedlimitalarm.interfaces.ResultSetting
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.dialog.LanguageDialog
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyShare
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyUtils
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.SettingAppUtils

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    lateinit var myApp: MyApp
    private lateinit var advanceTopSetting: AdvanceTopSetting
    private lateinit var advanceBottomSetting: AdvanceBottomSetting
    private lateinit var generalSetting: GeneralSetting

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySettingBinding {
        return ActivitySettingBinding::inflate
    }

    override fun setup() {
        MyUtils.setNavTransparentAndStatusColor(this)
    }

    override fun init() {
        // The cast assumes the application class is MyApp; each helper below receives this same
        // instance.
        myApp = application as MyApp
        advanceTopSetting = AdvanceTopSetting(this, myApp, binding)
        advanceBottomSetting = AdvanceBottomSetting(this, myApp, binding)
        generalSetting = GeneralSetting(this, myApp, binding)

        // Fills the label from the stored choice before the user touches anything.
        updateAlarmSound(MyShare.getSoundAlarm(this))

        binding.vAds.addAds(this, false, "ca-app-pub-0000000000000000/0000000000")
    }

    override fun listener() {
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Only the two advance helpers are set up again here; the general helper is not redrawn
        // when the color changes.
        advanceBottomSetting.callback = object : ResultSetting {
            override fun changeColorApp() {
                advanceTopSetting.setup()
                advanceBottomSetting.setup()

                SettingAppUtils.setBackgroundRes(this@SettingActivity, myApp, binding.root)
            }
        }

        binding.btnSpeedAlarm.setOnClickListener {
            // Runs when the user leaves the sound screen with its back button, refreshing the
            // label right away.
            SoundAlarmActivity.start(this) {
                updateAlarmSound(MyShare.getSoundAlarm(this))
            }
        }
        binding.btnLanguage.setOnClickListener {
            LanguageDialog(this, myApp) {
                // Index 0 picks English with code en; every other index picks Vietnamese with code
                // vi.
                var lang = if (it == 0) "English" else "Vietnamese"
                if (it == 0) setLanguage("en") else setLanguage("vi")
                myApp.putLanguage(lang)
            }.show()
        }
    }

    /**
     * Position 3 shows the sound string, a space and 3; 0 or any negative value shows the none
     * string, matching SoundAlarmActivity, where id 0 plays nothing.
     */
    internal fun updateAlarmSound(position: Int) {
        if (position > 0) {
            binding.tvSpeedAlarmSelect.text = getString(R.string.sound) + " " + position
        } else {
            binding.tvSpeedAlarmSelect.text = getString(R.string.none)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so a background change made on another screen shows on return,
        // as does the sound chosen on the sound screen, however that screen was left.
        SettingAppUtils.setBackgroundRes(this, myApp, binding.root)
        updateAlarmSound(MyShare.getSoundAlarm(this))
    }

    override fun onDestroy() {
        // The ad view is torn down before the base class finishes destruction.
        binding.vAds.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "SettingActivity"

        fun start(activity: Activity) {
            val intent = Intent(activity, SettingActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
