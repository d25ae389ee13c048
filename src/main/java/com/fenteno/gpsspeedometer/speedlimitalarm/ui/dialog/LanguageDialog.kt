/*
 * Shows a two-row language picker, keeps the highlighted row in posLanguage, and on OK hands that
 * index to callback; cancel only dismisses. Both row taps and the initial state go through
 * LanguageAdapter.onSelectItem.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.base.BaseDialog
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.DialogLanguageBinding
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.adapter.LanguageAdapter

class LanguageDialog(context: Context, var myApp: MyApp, var callback: (Int) -> Unit = {}) :
    BaseDialog<DialogLanguageBinding>(context) {
    override fun getBindingInflater(): (LayoutInflater) -> DialogLanguageBinding {
        return DialogLanguageBinding::inflate
    }

    // Chosen row index: 0 when the stored language is "English", 1 otherwise.
    private var posLanguage = 0
    private lateinit var mAdapter: LanguageAdapter
    override fun init() {
        val list = arrayListOf<Int>()
        list.add(0)
        list.add(1)
        // The lambda reads mAdapter, which is already assigned by the time a row can be tapped.
        mAdapter = LanguageAdapter(myApp) {
            posLanguage = it
            mAdapter.onSelectItem(posLanguage)
        }
        mAdapter.updateArr(list)

        binding.rvDialog.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        // Any value other than exactly "English", including a different case, preselects row 1.
        posLanguage = if (myApp.getLanguage == "English") 0 else 1
        mAdapter.onSelectItem(posLanguage)
        binding.btnOk.setTextColor(myApp.getColor)
    }

    override fun listener() {
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnOk.setOnClickListener {
            // Only the index reaches the caller; applying the language is up to callback.
            callback.invoke(posLanguage)
            dismiss()
        }
    }
}
