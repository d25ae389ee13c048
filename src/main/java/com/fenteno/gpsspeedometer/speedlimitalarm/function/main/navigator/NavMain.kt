/*
 * Keeps one of four bottom navigation tabs highlighted. A tap, or a call to setup, paints every
 * tab's icon and label white, then tints the chosen tab with the app color from myApp, stores its
 * index and reports it to callback. The constructor selects tab 0 and then wires the click
 * listeners. callback is still null at that point, so the first selection is never reported, and a
 * caller that sets callback later must call setup to be told the current tab.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.function.main.navigator

import android.content.Context

import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.R
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.ActivityMainBinding
import com.fenteno.gpsspeedometer.speedlimitalarm.interfaces.ResultNavMain

class NavMain(
    var c: Context,
    var myApp: MyApp,
    var binding: ActivityMainBinding
) {
    /**
     * Index of the last highlighted tab: 0 analog, 1 digital, 2 map, 3 history. Only
     * onChangeStatus writes it.
     */
    private var position = 0
    var callback : ResultNavMain? = null
    init {
        setup()
        listener()
    }

    /**
     * It can be called again later with another index to restore a tab, which also reports that
     * index to callback once callback is set.
     */
    fun setup(position : Int = 0) {
        onChangeStatus(position)
    }

    private fun listener() {
        binding.btnNavAnalog.setOnClickListener {
            onChangeStatus(0)
        }
        binding.btnNavDigital.setOnClickListener {
            onChangeStatus(1)
        }
        binding.btnNavMap.setOnClickListener {
            onChangeStatus(2)
        }
        binding.btnNavHistory.setOnClickListener {
            onChangeStatus(3)
        }
    }

    /**
     * Resetting all four tabs to white first makes sure only one tab is ever tinted. An index
     * outside 0..3 leaves every tab white but is still stored and passed to callback.
     */
    private fun onChangeStatus(position: Int) {
        binding.imgAnalog.setColorFilter(c.getColor(R.color.white))
        binding.tvAnalog.setTextColor(c.getColor(R.color.white))
        binding.imgDigital.setColorFilter(c.getColor(R.color.white))
        binding.tvDigital.setTextColor(c.getColor(R.color.white))
        binding.imgMap.setColorFilter(c.getColor(R.color.white))
        binding.tvMap.setTextColor(c.getColor(R.color.white))
        binding.imgHistory.setColorFilter(c.getColor(R.color.white))
        binding.tvHistory.setTextColor(c.getColor(R.color.white))
        when(position){
            0->{
                binding.imgAnalog.setColorFilter(myApp.getColor)
                binding.tvAnalog.setTextColor(myApp.getColor)
            }
            1->{
                binding.imgDigital.setColorFilter(myApp.getColor)
                binding.tvDigital.setTextColor(myApp.getColor)
            }
            2->{
                binding.imgMap.setColorFilter(myApp.getColor)
                binding.tvMap.setTextColor(myApp.getColor)
            }
            3->{
                binding.imgHistory.setColorFilter(myApp.getColor)
                binding.tvHistory.setTextColor(myApp.getColor)
            }
        }
        // The index is stored and reported after the colors are applied, so a listener sees the
        // bar already updated.
        this.position = position
        callback?.onSelectNav(position)
    }
}
