/*
 * Base for activities that use view binding together with the localization activity. onCreate
 * inflates the binding, sets its root as content, then calls setup, init and listener in that
 * order.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.akexorcist.localizationactivity.ui.LocalizationActivity

abstract class BaseActivity<viewBinding : ViewBinding> : LocalizationActivity() {

    private var _binding: viewBinding? = null
    /**
     * Valid only between onCreate and onDestroy, the span in which _binding is set.
     */
    val binding: viewBinding get() = _binding as viewBinding

    abstract fun getBindingInflater(): (LayoutInflater) -> viewBinding
    abstract fun setup()
    abstract fun init()
    abstract fun listener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = getBindingInflater()(layoutInflater)
        setContentView(requireNotNull(_binding).root)
        setup()
        init()
        listener()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
