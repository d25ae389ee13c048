package com.fenteno.gpsspeedometer.speedlimitalarm.ui.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.Toast

import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.R
import com.fenteno.gpsspeedometer.speedlimitalarm.base.BaseDialog
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.DialogSpeedLimitBinding

/**
 * Dialog for editing the speed limit; only a positive whole number is passed to onCallback.
 */
class SpeedLimitDialog(
    context: Context,
    var myApp: MyApp,
    var onCallback: (Int) -> Unit
) : BaseDialog<DialogSpeedLimitBinding>(context) {
    override fun getBindingInflater(): (LayoutInflater) -> DialogSpeedLimitBinding {
        return DialogSpeedLimitBinding::inflate
    }

    override fun init() {
        binding.apply {
            // Prefills the field with the stored limit.
            vEditText.setText(myApp.getSpeedLimit.toString())
            vEditText.backgroundTintList = ColorStateList.valueOf(myApp.getColor)
            btnOk.setTextColor(myApp.getColor)
        }

    }

    override fun listener() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnOk.setOnClickListener {
            // The empty check runs first, so an empty field shows the message instead of reaching
            // parseInt. For "0", or a number too long for an Int, the check is false and the message
            // is shown.
            if (binding.vEditText.text.toString().isNotEmpty() && (binding.vEditText.text.toString().toIntOrNull() ?: 0) > 0) {
                // The limit is not saved here; the caller decides what to do with it.
                onCallback(Integer.parseInt(binding.vEditText.text.toString()))
                dismiss()
            } else {
                Toast.makeText(context, context.getString(R.string.str_not_speed_limit), Toast.LENGTH_SHORT).show()
            }
        }
    }

}
