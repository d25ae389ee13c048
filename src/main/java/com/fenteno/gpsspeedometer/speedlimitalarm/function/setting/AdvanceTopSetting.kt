/*
 * Binds the upper settings panel to values stored on MyApp. On construction it paints the unit and
 * mode button groups, the speed-limit and meter-max labels and three toggle switches from the
 * stored values, then attaches click handlers. Each handler repaints its views and writes the new
 * value back through MyApp's put methods, so the screen and the stored settings stay in step.
 * Picking a mode also resets the speed limit and meter maximum to that mode's preset pair, while
 * the two dialogs let the user set each number by hand.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.function.setting

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.R
import com.fenteno.gpsspeedometer.speedlimitalarm.custom.sw.SwitchButtonUtils
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.ActivitySettingBinding
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.dialog.AnalogMeterSpeedDialog
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.dialog.SpeedLimitDialog
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.SettingAppUtils

class AdvanceTopSetting(var c: Activity, var myApp: MyApp, var binding: ActivitySettingBinding) {
    /**
     * Preset pairs applied by statusSpeed when a mode is picked: the limit goes to tvSpeed and
     * putSpeedLimit, the max to tvMeterMaxSpeed and putMeterMaxSpeed; e.g. Bicycle gives 80 and
     * 160.
     */
    companion object {
        const val SPEED_LIMIT_CAR = 120
        const val SPEED_LIMIT_BICYCLE = 80
        const val SPEED_LIMIT_TRAIN = 300
        const val SPEED_MAX_LIMIT_CAR = 240
        const val SPEED_MAX_LIMIT_BICYCLE = 160
        const val SPEED_MAX_LIMIT_TRAIN = 320
    }

    /**
     * setup runs before listener, so the views already show the stored values before any click can
     * change them.
     */
    init {
        setup()
        listener()
    }

    /**
     * Repaints everything from MyApp's stored values. changeSpeedUnits and changeYourMode also
     * store the value they receive, which here is the value just read, so nothing stored changes.
     */
    fun setup() {
        changeSpeedUnits(myApp.getSpeedUnit)
        statusSpeedUnits(myApp.getSpeedUnit)
        // Only changeYourMode is called here, not statusSpeed, so a hand-set limit and meter max
        // survive reopening the screen instead of being reset to the mode presets.
        changeYourMode(myApp.getYourMode)
        changeSpeedLimit(myApp.getSpeedLimit)
        changeMeterMaxSpeed(myApp.getMeterMaxSpeed)
        statusFunctionEnable()
        binding.tvSpeedAlarmSelect.setTextColor(myApp.getColor)
    }

    private fun listener() {
        binding.btnSpeedMph.setOnClickListener {
            changeSpeedUnits("Mph")
            statusSpeedUnits("Mph")
        }
        binding.btnSpeedKm.setOnClickListener {
            changeSpeedUnits("Km")
            statusSpeedUnits("Km")
        }
        binding.btnSpeedKnot.setOnClickListener {
            changeSpeedUnits("Knot")
            statusSpeedUnits("Knot")
        }
        binding.btnModeCar.setOnClickListener {
            changeYourMode("Car")
            // statusSpeed overwrites any hand-set limit and meter max with the mode's presets,
            // even when the already selected mode is clicked again.
            statusSpeed("Car")

        }
        binding.btnModeBicycle.setOnClickListener {
            changeYourMode("Bicycle")
            statusSpeed("Bicycle")

        }
        binding.btnModeTrain.setOnClickListener {
            changeYourMode("Train")
            statusSpeed("Train")

        }
        binding.llMaxSpeed.setOnClickListener {
            // The callback receives the number picked in the dialog. The label is updated first,
            // then the value is stored, because changeSpeedLimit itself stores nothing.
            val speedLimitDialog = SpeedLimitDialog(c, myApp) {
                changeSpeedLimit(it)
                myApp.putSpeedLimit(it)
            }
            speedLimitDialog.show()
        }
        binding.llAnalogMaxSpeed.setOnClickListener {
            val analogMeterSpeedDialog = AnalogMeterSpeedDialog(c, myApp) {
                changeMeterMaxSpeed(it)
                myApp.putMeterMaxSpeed(it)

            }
            analogMeterSpeedDialog.show()
        }
        binding.btnSwNoti.setOnClickListener {
            // Flips the toggle. The switch is painted with the inverse of the stored flag, then
            // that inverse is stored, so the view and the flag stay equal; e.g. stored true paints
            // the switch off and stores false.
            if (myApp.isShowSpeedInNotification) {
                SwitchButtonUtils.changeStatusColor(c, false, binding.swShowSpeedInNotification, myApp.getColor)
            } else {
                SwitchButtonUtils.changeStatusColor(c, true, binding.swShowSpeedInNotification, myApp.getColor)
            }
            myApp.putShowSpeedInNotification(!myApp.isShowSpeedInNotification)
        }
        binding.btnSwTm.setOnClickListener {
            // Same flip pattern as the notification toggle, for map tracking.
            if (myApp.isTrackOnMap) {
                SwitchButtonUtils.changeStatusColor(c, false, binding.swEnableTrackingMap, myApp.getColor)
            } else {
                SwitchButtonUtils.changeStatusColor(c, true, binding.swEnableTrackingMap, myApp.getColor)
            }
            myApp.putTrackOnMap(!myApp.isTrackOnMap)
        }
        binding.btnSwFl.setOnClickListener {
            // Same flip pattern, for the flashlight flag.
            if (myApp.isFlashLight) {
                SwitchButtonUtils.changeStatusColor(c, false, binding.swFlashLight, myApp.getColor)

            } else {
                SwitchButtonUtils.changeStatusColor(c, true, binding.swFlashLight, myApp.getColor)

            }
            myApp.putFlashLight(!myApp.isFlashLight)
        }

    }

    /**
     * Clears all three unit buttons to a transparent background with white text, then highlights
     * only the button matching units with the MyApp theme color. An unrecognised string leaves no
     * button highlighted, but it is still stored.
     */
    private fun changeSpeedUnits(units: String) {
        binding.btnSpeedMph.background = ColorDrawable(Color.TRANSPARENT)
        binding.btnSpeedMph.setTextColor(c.getColor(R.color.color_white))
        binding.btnSpeedKm.background = ColorDrawable(Color.TRANSPARENT)
        binding.btnSpeedKm.setTextColor(c.getColor(R.color.color_white))
        binding.btnSpeedKnot.background = ColorDrawable(Color.TRANSPARENT)
        binding.btnSpeedKnot.setTextColor(c.getColor(R.color.color_white))
        when (units) {

            "Mph" -> {
                binding.btnSpeedMph.background =
                    SettingAppUtils.backgroundSelect(c, myApp.getColor)
                binding.btnSpeedMph.setTextColor(c.getColor(R.color.color_text_select))
            }
            "Km" -> {
                binding.btnSpeedKm.background =
                    SettingAppUtils.backgroundSelect(c, myApp.getColor)
                binding.btnSpeedKm.setTextColor(c.getColor(R.color.color_text_select))
            }
            "Knot" -> {
                binding.btnSpeedKnot.background =
                    SettingAppUtils.backgroundSelect(c, myApp.getColor)
                binding.btnSpeedKnot.setTextColor(c.getColor(R.color.color_text_select))

            }
        }
        myApp.putSpeedUnit(units)
    }

    /**
     * Sets the unit label shown with the speed. Only Km gets a different display text, Km/H; any
     * other string leaves the label unchanged.
     */
    private fun statusSpeedUnits(units: String) {
        when (units) {
            "Mph" -> binding.tvUnitSpeed.text = "Mph"
            "Km" -> binding.tvUnitSpeed.text = "Km/H"
            "Knot" -> binding.tvUnitSpeed.text = "Knot"

        }
    }

    /**
     * Same clear-then-highlight pattern as changeSpeedUnits, applied to the mode buttons, and it
     * stores the mode.
     */
    private fun changeYourMode(mode: String) {
        binding.btnModeCar.background = ColorDrawable(Color.TRANSPARENT)
        binding.btnModeCar.setTextColor(c.getColor(R.color.color_white))
        binding.btnModeBicycle.background = ColorDrawable(Color.TRANSPARENT)
        binding.btnModeBicycle.setTextColor(c.getColor(R.color.color_white))
        binding.btnModeTrain.background = ColorDrawable(Color.TRANSPARENT)
        binding.btnModeTrain.setTextColor(c.getColor(R.color.color_white))
        when (mode) {

            "Car" -> {
                binding.btnModeCar.background =
                    SettingAppUtils.backgroundSelect(c, myApp.getColor)
                binding.btnModeCar.setTextColor(c.getColor(R.color.color_text_select))
            }
            "Bicycle" -> {
                binding.btnModeBicycle.background =
                    SettingAppUtils.backgroundSelect(c, myApp.getColor)
                binding.btnModeBicycle.setTextColor(c.getColor(R.color.color_text_select))
            }
            "Train" -> {
                binding.btnModeTrain.background =
                    SettingAppUtils.backgroundSelect(c, myApp.getColor)
                binding.btnModeTrain.setTextColor(c.getColor(R.color.color_text_select))

            }
        }
        myApp.putYourMode(mode)
    }

    /**
     * Writes the mode's preset pair to both labels and the store. Unlike changeSpeedLimit, it does
     * not recolor the labels. An unknown mode changes nothing.
     */
    private fun statusSpeed(mode: String) {
        when (mode) {
            "Car" -> {
                binding.tvSpeed.text = "$SPEED_LIMIT_CAR"
                binding.tvMeterMaxSpeed.text = "$SPEED_MAX_LIMIT_CAR"
                myApp.putSpeedLimit(SPEED_LIMIT_CAR)
                myApp.putMeterMaxSpeed(SPEED_MAX_LIMIT_CAR)
            }
            "Bicycle" -> {
                binding.tvSpeed.text = "$SPEED_LIMIT_BICYCLE"
                binding.tvMeterMaxSpeed.text = "$SPEED_MAX_LIMIT_BICYCLE"
                myApp.putSpeedLimit(SPEED_LIMIT_BICYCLE)
                myApp.putMeterMaxSpeed(SPEED_MAX_LIMIT_BICYCLE)
            }
            "Train" -> {
                binding.tvSpeed.text = "$SPEED_LIMIT_TRAIN"
                binding.tvMeterMaxSpeed.text = "$SPEED_MAX_LIMIT_TRAIN"
                myApp.putSpeedLimit(SPEED_LIMIT_TRAIN)
                myApp.putMeterMaxSpeed(SPEED_MAX_LIMIT_TRAIN)
            }
        }
    }

    /**
     * Shows the limit in the theme color but does not store it, so callers with a new value call
     * putSpeedLimit themselves.
     */
    internal fun changeSpeedLimit(speed: Int) {
        binding.tvSpeed.text = speed.toString()
        binding.tvSpeed.setTextColor(myApp.getColor)

    }

    /**
     * Display only, like changeSpeedLimit; storing is left to the caller.
     */
    internal fun changeMeterMaxSpeed(speed: Int) {
        binding.tvMeterMaxSpeed.text = speed.toString()
        binding.tvMeterMaxSpeed.setTextColor(myApp.getColor)
    }

    /**
     * Paints each of the three switches on or off to match its stored flag and writes nothing
     * back; within this class the flags change only in the click handlers.
     */
    fun statusFunctionEnable() {
        if (myApp.isShowSpeedInNotification) {
            SwitchButtonUtils.changeStatusColor(c, true, binding.swShowSpeedInNotification, myApp.getColor)
        } else {
            SwitchButtonUtils.changeStatusColor(c, false, binding.swShowSpeedInNotification, myApp.getColor)
        }

        if (myApp.isTrackOnMap) {
            SwitchButtonUtils.changeStatusColor(c, true, binding.swEnableTrackingMap, myApp.getColor)
        } else {
            SwitchButtonUtils.changeStatusColor(c, false, binding.swEnableTrackingMap, myApp.getColor)
        }
        if (myApp.isFlashLight) {
            SwitchButtonUtils.changeStatusColor(c, true, binding.swFlashLight, myApp.getColor)

        } else {
            SwitchButtonUtils.changeStatusColor(c, false, binding.swFlashLight, myApp.getColor)

        }
    }
}
