/*
 * Offers two choices, auto-start and start in background; each one closes the dialog and then runs
 * its lambda. Tapping the root view closes the dialog without running either. Both lambdas default
 * to doing nothing.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.dialog

import android.content.Context
import android.view.LayoutInflater

import com.fenteno.gpsspeedometer.speedlimitalarm.base.BaseDialog
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.DialogCheckChinaBinding

class CheckChinaDialog(
    context: Context,
    var onAutoStart: () -> Unit = {},
    var onStartInBg: () -> Unit = {}
) : BaseDialog<DialogCheckChinaBinding>(context) {

    override fun getBindingInflater(): (LayoutInflater) -> DialogCheckChinaBinding {
        return DialogCheckChinaBinding::inflate
    }

    override fun init() {
    }

    override fun listener() {
        // Touching the root layout dismisses the dialog with neither action run.
        binding.root.setOnClickListener { this.dismiss() }
        binding.btnAutoStart.setOnClickListener {
            this.dismiss()
            onAutoStart.invoke()
        }
        binding.btnStartInBg.setOnClickListener {
            this.dismiss()
            onStartInBg.invoke()
        }
    }
}
