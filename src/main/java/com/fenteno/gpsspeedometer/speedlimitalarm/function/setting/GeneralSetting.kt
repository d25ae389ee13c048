/*
 * Attaches click handlers to the general settings buttons of the same settings screen, each
 * passing the activity to an ActionUtils action. Rating goes through RateUsDialog first, and its
 * callback opens the rating for this app's own package name.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.function.setting

import android.app.Activity
import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.ActivitySettingBinding
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.dialog.RateUsDialog
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.ActionUtils

class GeneralSetting(var c: Activity, var myApp: MyApp, var binding: ActivitySettingBinding) {
    init {
        listener()
    }

    private fun listener() {
        binding.btnMoreApp.setOnClickListener {
            ActionUtils.openOtherApps(c)
        }
        binding.btnRateUs.setOnClickListener {
            // ratePkg runs only from the dialog's callback, not on the button click itself.
            val rateUsDialog = RateUsDialog(c, myApp) {
                ActionUtils.ratePkg(c, c.packageName)
            }
            rateUsDialog.show()
        }
        binding.btnShareApp.setOnClickListener {
            ActionUtils.shareApp(c)
        }
        binding.btnPrivacyPolicy.setOnClickListener {
            ActionUtils.openPolicy(c)
        }
        binding.btnFeedback.setOnClickListener {
            ActionUtils.feedback(c, c.packageName)
        }

    }

}
