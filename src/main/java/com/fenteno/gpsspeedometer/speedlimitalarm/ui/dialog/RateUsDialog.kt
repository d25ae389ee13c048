/*
 * Prompts for a rating with a rate button drawn as a rounded rectangle in myApp.getColor. Rate
 * runs onRate and then dismisses; the later button and a tap on the root view only dismiss.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.base.BaseDialog
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.DialogRateUsBinding

class RateUsDialog(context: Context, var myApp: MyApp, var onRate: () -> Unit) :
    BaseDialog<DialogRateUsBinding>(context) {
    override fun getBindingInflater(): (LayoutInflater) -> DialogRateUsBinding {
        return DialogRateUsBinding::inflate
    }

    override fun init() {
        binding.btnRate.background = setBackgroundBtn(context, myApp.getColor)
    }

    override fun listener() {
        binding.root.setOnClickListener { dismiss() }
        binding.btnLatter.setOnClickListener { dismiss() }
        binding.btnRate.setOnClickListener {
            onRate.invoke()
            dismiss()

        }
    }

    /**
     * Builds a new GradientDrawable on each call. The corner radius is 3% of the screen width in
     * pixels, so a 1080 px wide display gives 1080 × 3 / 100 = 32.4 px.
     */
    private fun setBackgroundBtn(c: Context, color: Int): Drawable {
        val drawable = GradientDrawable()
        drawable.setColor(color)
        drawable.cornerRadius = c.resources.displayMetrics.widthPixels.toFloat() * 3 / 100
        return drawable
    }
}
