/*
 * Shows three speed-unit buttons, Mph, Km and Knot, and highlights the chosen one. Each tap on a
 * unit button saves that unit right away through myApp.putSpeedUnit, so Cancel does not undo it;
 * Select only closes the dialog and calls onRequest.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView

import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.R
import com.fenteno.gpsspeedometer.speedlimitalarm.base.BaseDialog
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.DialogSelectSpeedUnitBinding
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyShare
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.SettingAppUtils

class SSpeedUnitDialog(
    context: Context,
    var myApp: MyApp,
    var onRequest: () -> Unit = {}
) :
    BaseDialog<DialogSelectSpeedUnitBinding>(context) {
    override fun getBindingInflater(): (LayoutInflater) -> DialogSelectSpeedUnitBinding {
        return DialogSelectSpeedUnitBinding::inflate
    }

    override fun init() {
        // Highlights the stored unit, and this also writes the same unit back through
        // putSpeedUnit.
        changeSpeedUnits(myApp.getSpeedUnit)
        // Set on every opening, whichever button later closes the dialog.
        MyShare.putBoolean(context, "key_show_select_first", true)
    }

    override fun listener() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        // Nothing is saved here, because the unit was already stored when its button was tapped.
        binding.btnSelect.setOnClickListener {
            dismiss()
            onRequest()
        }
        binding.btnSpeedMph.setOnClickListener {
            changeSpeedUnits("Mph")
        }
        binding.btnSpeedKm.setOnClickListener {
            changeSpeedUnits("Km")

        }
        binding.btnSpeedKnot.setOnClickListener {
            changeSpeedUnits("Knot")

        }
    }

    // Clears all three buttons to a transparent background and white text, then highlights the one
    // matching unit. For example, "Knot" gives btnSpeedKnot the background from backgroundSelect
    // with myApp.getColor. A string that matches none of the three cases leaves no button
    // highlighted but is still saved.
    private fun changeSpeedUnits(unit: String) {
        with(binding) {
            btnSpeedMph.apply {
                background = ColorDrawable(Color.TRANSPARENT)
                setTextColor(context.getColor(R.color.color_white))
            }

            btnSpeedKm.apply {
                background = ColorDrawable(Color.TRANSPARENT)
                setTextColor(context.getColor(R.color.color_white))
            }

            btnSpeedKnot.apply {
                background = ColorDrawable(Color.TRANSPARENT)
                setTextColor(context.getColor(R.color.color_white))
            }
        }

        when (unit) {
            "Km" -> {
                binding.btnSpeedKm.apply {
                    background = SettingAppUtils.backgroundSelect(context, myApp.getColor)
                    setTextColor(context.getColor(R.color.color_text_select))
                }

            }

            "Mph" -> {
                binding.btnSpeedMph.apply {
                    background = SettingAppUtils.backgroundSelect(context, myApp.getColor)
                    setTextColor(context.getColor(R.color.color_text_select))
                }

            }

            "Knot" -> {
                binding.btnSpeedKnot.apply {
                    background = SettingAppUtils.backgroundSelect(context, myApp.getColor)
                    setTextColor(context.getColor(R.color.color_text_select))
                }
            }
        }

        // Runs after the highlight for any unit, so the saved value always follows the last tap.
        myApp.putSpeedUnit(unit)
    }
}
