/*
 * Shows a list of maximum meter speeds chosen by the app's current mode and lets the user pick
 * one. The picked position is held in posMeterSpeed and is only reported through callback when OK
 * is pressed, while Cancel drops it.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.dialog

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.base.BaseDialog
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.DialogMeterMaxSpeedBinding
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.adapter.MeterSpeedAdapter
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.SettingAppUtils

class AnalogMeterSpeedDialog(
    context: Context,
    var myApp: MyApp,
    var callback: (Int) -> Unit
) : BaseDialog<DialogMeterMaxSpeedBinding>(context) {

    private lateinit var mAdapter: MeterSpeedAdapter
    private var posMeterSpeed = 0
    private val arrList = ArrayList<Int>()

    override fun getBindingInflater(): (LayoutInflater) -> DialogMeterMaxSpeedBinding {
        return DialogMeterMaxSpeedBinding::inflate
    }

    override fun init() {
        // The mode string must match exactly: a mode other than Car, Train or Bicycle leaves
        // arrList empty, so the adapter gets an empty list.
        when (myApp.getYourMode) {
            "Car" -> getArrList(SettingAppUtils.arrMeterCar)
            "Train" -> getArrList(SettingAppUtils.arrMeterTrain)
            "Bicycle" -> getArrList(SettingAppUtils.arrMeterBicycle)
        }
        // Starts from the stored value so the current choice is marked before any tap.
        posMeterSpeed = myApp.getMeterMaxSpeed
        // A tap only updates the local position and marks it again; nothing is saved until OK.
        mAdapter = MeterSpeedAdapter(myApp) { pos ->
            posMeterSpeed = pos
            mAdapter.onSelectItem(posMeterSpeed)
        }
        mAdapter.updateArr(arrList)
        binding.rvDialog.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        // Marks the starting position once the adapter is attached to the list.
        mAdapter.onSelectItem(posMeterSpeed)
        binding.btnOk.setTextColor(myApp.getColor)
    }

    override fun listener() {
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnOk.setOnClickListener {
            // Sends the position index, either as loaded or as last tapped; for example, 2 if the
            // third row was tapped.
            callback(posMeterSpeed)
            dismiss()
        }
    }

    /**
     * Appends each value to arrList rather than replacing its contents.
     */
    private fun getArrList(arr: IntArray) {
        for (i in arr) arrList.add(i)
    }
}
