/*
 * Runs the advanced part of the settings screen: a grid of color swatches, a Background/Window
 * mode toggle, the language label and an odometer reset. Tapping a swatch marks it in the adapter,
 * saves it through myApp.putColorApp and notifies callback so the screen can repaint. setup reads
 * the stored color, mode, language and total distance and shows them. Window mode is taken only
 * when draw-over-other-apps permission is granted; otherwise a dialog offers to open that
 * permission.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.function.setting

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.R
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.ActivitySettingBinding
import com.fenteno.gpsspeedometer.speedlimitalarm.interfaces.ResultSetting
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.adapter.DisplayColorAdapter
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.dialog.OverPerDialog
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyShare
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.PermissionUtils
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.SettingAppUtils

class AdvanceBottomSetting(
    var c: Activity,
    var myApp: MyApp,
    var binding: ActivitySettingBinding
) {
    /**
     * Its positions match the adapter's items, so the index from a click and the index in setup
     * point to the same color.
     */
    private var arrColor = arrayListOf<Int>()
    private lateinit var mAdapter: DisplayColorAdapter
    var callback: ResultSetting? = null
    init {
        val arr = SettingAppUtils.arrColor(c)
        for (item in arr) {
            arrColor.add(item)
        }
        // The lambda reads mAdapter only when a swatch is clicked, and by then the lateinit field
        // is assigned.
        mAdapter = DisplayColorAdapter { col, position ->
            mAdapter.selectItem(position)
            myApp.putColorApp(col)
            callback?.changeColorApp()
        }
        mAdapter.updateArr(arrColor)
        binding.rvDisplayColor.apply {
            adapter = mAdapter
            // Seven swatches per row, so 14 colors fill two rows.
            layoutManager = GridLayoutManager(c,7,RecyclerView.VERTICAL,false)
        }
        // setup selects swatches by index, so it must run after the adapter has received arrColor.
        setup()
        listener()
    }

    fun setup() {
        // If the stored color matches no entry, no swatch is selected.
        for ((i,col) in arrColor.withIndex()) {
            if (myApp.getColor == col) {
                mAdapter.selectItem(i)
            }
        }

        // changeAppMode also calls putAppMode, so this call writes the stored mode back unchanged.
        changeAppMode(myApp.getAppMode)

        binding.tvReset.setTextColor(myApp.getColor)
        binding.tvLanguageSelect.setTextColor(myApp.getColor)
        binding.tvOdometerReadingSelect.setTextColor(myApp.getColor)

        // Any stored value other than "English" shows the Vietnamese label.
        if(myApp.getLanguage == "English"){
            binding.tvLanguageSelect.text = c.getString(R.string.language_english)
        }else{
            binding.tvLanguageSelect.text = c.getString(R.string.language_vietnamese)
        }

        // The stored total is shown as it is, followed by km, for example 12.5 km.
        binding.tvOdometerReadingSelect.text = "${MyShare.getTotalDistance(c)} km"

    }

    private fun listener() {
        binding.btnModeBackground.setOnClickListener {
            changeAppMode("Background")
        }

        binding.btnModeWindow.setOnClickListener {
            // Without permission the mode does not change. The dialog only opens the permission
            // screen, so the user has to tap Window again after granting it.
            if (PermissionUtils.checkDrawOverOtherApps(c)) {
                changeAppMode("Window")
            } else {
                val drawDialog = OverPerDialog(c,myApp) {
                    PermissionUtils.startDrawOverOtherApps(c)
                }
                drawDialog.show()
            }
        }

        binding.llOdometerSetting.setOnClickListener {
            // The label is set here directly and not through setup, which would read the total
            // back from MyShare.
            MyShare.putTotalDistance(c,0f)
            binding.tvOdometerReadingSelect.text = "${0} km"
        }
    }

    /**
     * A mode other than the two known strings leaves both buttons plain, yet it is still saved.
     */
    private fun changeAppMode(mode: String) {
        binding.btnModeBackground.background = ColorDrawable(Color.TRANSPARENT)
        binding.btnModeBackground.setTextColor(c.getColor(R.color.color_white))
        binding.btnModeWindow.background = ColorDrawable(Color.TRANSPARENT)
        binding.btnModeWindow.setTextColor(c.getColor(R.color.color_white))

        if(mode == "Background"){
            binding.btnModeBackground.background = SettingAppUtils.backgroundSelect(c,myApp.getColor)
            binding.btnModeBackground.setTextColor(c.getColor(R.color.color_text_select))
        }else if(mode == "Window"){
            binding.btnModeWindow.background = SettingAppUtils.backgroundSelect(c,myApp.getColor)
            binding.btnModeWindow.setTextColor(c.getColor(R.color.color_text_select))
        }
        myApp.putAppMode(mode)
    }
}
