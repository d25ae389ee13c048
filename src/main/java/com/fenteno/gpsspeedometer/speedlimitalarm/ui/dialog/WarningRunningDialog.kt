/*
 * Asks the user to confirm: btnDelete, tinted with the app color, closes the dialog and calls
 * onRunning, while btnCancel closes it and calls onCancel.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.dialog

import android.content.Context
import android.view.LayoutInflater

import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.base.BaseDialog
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.DialogWarningRunningBinding

class WarningRunningDialog(
    context: Context,
    var myApp: MyApp,
    var onRunning: () -> Unit = {},
    var onCancel: () -> Unit = {}
) :
    BaseDialog<DialogWarningRunningBinding>(context) {
    override fun getBindingInflater(): (LayoutInflater) -> DialogWarningRunningBinding {
        return DialogWarningRunningBinding::inflate
    }

    override fun init() {
        binding.btnDelete.setTextColor(myApp.getColor)
    }

    // Both handlers dismiss before calling back, and both callbacks default to doing nothing.
    override fun listener() {
        binding.btnCancel.setOnClickListener {
            dismiss()
            onCancel()
        }
        binding.btnDelete.setOnClickListener {
            dismiss()
            onRunning()
        }
    }
}
