/*
 * Asks the user to grant the overlay permission. The give-permission button, tinted with
 * myApp.getColor, runs onResultPer and then dismisses; cancel only dismisses.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.base.BaseDialog
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.DialogOverlayPermissionBinding

class OverPerDialog(context: Context, var myApp: MyApp, var onResultPer: () -> Unit = {}) :
    BaseDialog<DialogOverlayPermissionBinding>(context) {
    override fun getBindingInflater(): (LayoutInflater) -> DialogOverlayPermissionBinding {
        return DialogOverlayPermissionBinding::inflate
    }

    override fun init() {
        binding.btnGivePermission.setTextColor(myApp.getColor)
    }

    override fun listener() {
        binding.btnCancel.setOnClickListener { dismiss() }
        // The dialog requests nothing itself. Because onResultPer defaults to a no-op, without a
        // callback this button just closes the dialog.
        binding.btnGivePermission.setOnClickListener {
            onResultPer.invoke()
            dismiss()
        }
    }
}
