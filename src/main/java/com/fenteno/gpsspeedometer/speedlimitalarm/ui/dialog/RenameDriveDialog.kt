package com.fenteno.gpsspeedometer.speedlimitalarm.ui.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater

import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.base.BaseDialog
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.DialogRenameBinding

/**
 * Edits a trip name, prefilled with the current one; onRename gets the entered name.
 */
class RenameDriveDialog(
    context: Context,
    var myApp: MyApp,
    var name: String,
    var onRename: (String) -> Unit
) : BaseDialog<DialogRenameBinding>(context) {

    override fun getBindingInflater(): (LayoutInflater) -> DialogRenameBinding {
        return DialogRenameBinding::inflate
    }

    override fun init() {
        binding.apply {
            vEditText.setText(name)
            vEditText.backgroundTintList = ColorStateList.valueOf(myApp.getColor)
            btnRename.setTextColor(myApp.getColor)
        }
    }

    override fun listener() {
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnRename.setOnClickListener {
            onRename(binding.vEditText.text.toString())
            dismiss()
        }
    }
}
