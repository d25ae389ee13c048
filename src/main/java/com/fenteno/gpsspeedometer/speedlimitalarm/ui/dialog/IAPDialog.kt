/*
 * Prompts for a premium upgrade. init sets the image background through SettingAppUtils and starts
 * a vibrate animation on the upgrade button. Each button closes the dialog before running its own
 * lambda. Unlike the other dialogs here, both lambdas are required arguments.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.AnimationUtils

import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.R
import com.fenteno.gpsspeedometer.speedlimitalarm.base.BaseDialog
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.DialogIapBinding
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.SettingAppUtils

class IAPDialog(
    context: Context,
    var myApp: MyApp,
    var onUpgrade: () -> Unit,
    var onCancel: () -> Unit
) : BaseDialog<DialogIapBinding>(context) {

    override fun getBindingInflater(): (LayoutInflater) -> DialogIapBinding {
        return DialogIapBinding::inflate
    }

    override fun init() {
        SettingAppUtils.setBackgroundRes(context, myApp, binding.img)
        // The animation is loaded from the anim_vibrate resource and started once, when init runs.
        val anim = AnimationUtils.loadAnimation(context, R.anim.anim_vibrate)
        binding.btnUpgradePremium.startAnimation(anim)
    }

    override fun listener() {
        binding.btnUpgradePremium.setOnClickListener {
            this.dismiss()
            onUpgrade.invoke()
        }
        // Cancel also reports back through onCancel, so callers learn of a refusal as well as an
        // upgrade.
        binding.btnCancel.setOnClickListener {
            this.dismiss()
            onCancel.invoke()
        }
    }
}
