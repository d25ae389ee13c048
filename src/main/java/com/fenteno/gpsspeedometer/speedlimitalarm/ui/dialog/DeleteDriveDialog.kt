/*
 * Asks the user to confirm a deletion: Delete runs onDelete and then closes, and Cancel only
 * closes.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.dialog

import android.content.Context
import android.view.LayoutInflater

import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.base.BaseDialog
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.DialogDeleteBinding

class DeleteDriveDialog(
    context: Context,
    var myApp: MyApp,
    var onDelete: () -> Unit = {},
) : BaseDialog<DialogDeleteBinding>(context) {

    override fun getBindingInflater(): (LayoutInflater) -> DialogDeleteBinding {
        return DialogDeleteBinding::inflate
    }

    override fun init() {
        // The Delete button takes its text colour from myApp.
        binding.btnDelete.setTextColor(myApp.getColor)
    }

    override fun listener() {
        binding.btnDelete.setOnClickListener {
            // onDelete runs before dismiss, the reverse of the other dialogs here, which dismiss
            // first. With the default lambda, pressing Delete only closes the dialog.
            onDelete.invoke()
            this.dismiss()
        }
        binding.btnCancel.setOnClickListener { this.dismiss() }
    }
}
