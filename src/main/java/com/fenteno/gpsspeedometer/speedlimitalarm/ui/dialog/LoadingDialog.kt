/*
 * Shows a dialog whose content comes entirely from its layout. It wires no click handlers, so
 * closing it is left to the code that holds the instance.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.fenteno.gpsspeedometer.speedlimitalarm.base.BaseDialog
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.DialogLoadingBinding

class LoadingDialog(context: Context) : BaseDialog<DialogLoadingBinding>(context) {
    override fun getBindingInflater(): (LayoutInflater) -> DialogLoadingBinding {
        return DialogLoadingBinding::inflate
    }

    override fun init() {
    }

    override fun listener() {
    }
}
