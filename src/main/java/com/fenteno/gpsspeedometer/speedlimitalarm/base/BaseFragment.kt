/*
 * Base for fragments using view binding. onCreateView inflates the binding without attaching it to
 * the container, because the fragment manager adds the returned root itself, and onViewCreated
 * then calls setup. The binding is cleared in onDestroyView, so it is usable only while the view
 * exists, not for the fragment's whole life.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<viewBinding : ViewBinding> : Fragment() {

    private var _binding: viewBinding? = null
    protected val binding: viewBinding get() = _binding as viewBinding

    abstract fun getBindingInflater(): (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> viewBinding

    abstract fun setup()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = getBindingInflater()(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
