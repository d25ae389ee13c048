/*
 * Base for dialogs built from a view binding. onCreate inflates the binding and makes the window
 * fill the screen with a transparent background. It then lays content out behind the system bars.
 * Only after that does it call init and listener, so subclasses find the binding and window ready.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseDialog<viewBinding : ViewBinding>(context: Context) : Dialog(context) {

    private var _binding: viewBinding? = null
    protected val binding: viewBinding get() = _binding as viewBinding

    abstract fun getBindingInflater(): (LayoutInflater) -> viewBinding
    abstract fun init()
    abstract fun listener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = getBindingInflater()(layoutInflater)
        setContentView(requireNotNull(_binding).root)
        // Set transparent full-screen
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val decorView: View = window!!.decorView
        // The two layout flags let content draw under the navigation and status bars without
        // hiding those bars.
        val uiOptions: Int = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = uiOptions

        val view: View = window!!.decorView
        // Whenever the reported visibility lacks the fullscreen flag, the same layout flags are
        // written back to the decor view.
        view.setOnSystemUiVisibilityChangeListener { visibility: Int ->
            if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                view.systemUiVisibility = uiOptions
            }
        }

        init()
        listener()
    }
}
