/*
 * Shows a digital speedometer screen driven by the activity-scoped HomeViewModel and passes button
 * taps to the host MainActivity or to the view model. Setup starts a 500 ms main-thread loop that
 * polls battery and mobile signal, and it also observes the dashboard LiveData. Each emission goes
 * through setDashboardStatus, which redraws the control buttons only when the status number
 * changes but refreshes speed, limit warning, time, average and distance every time. onResume
 * reapplies colours, orientation styling, the speed limit and units from MyApp, and onDestroyView
 * stops the polling loop.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.fragment.main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenteno.gpsspeedometer.speedlimitalarm.MainActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.R
import com.fenteno.gpsspeedometer.speedlimitalarm.base.BaseFragment
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.FragmentDigitalBinding
import com.fenteno.gpsspeedometer.speedlimitalarm.model.ItemStatusBattery
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.DashboardData
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.dialog.WarningRunningDialog
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.OtherUtils
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.PermissionUtils
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.SettingAppUtils
import com.fenteno.gpsspeedometer.speedlimitalarm.viewmodel.HomeViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DigitalFragment : BaseFragment<FragmentDigitalBinding>() {

    /**
     * Koin's sharedViewModel scopes this to the activity, so every fragment of that activity reads
     * and changes the same drive state.
     */
    private val homeViewModel by sharedViewModel<HomeViewModel>()
    /**
     * Assigned in onCreate; every settings read below (colour, rotation, limit, unit) depends on
     * it and throws UninitializedPropertyAccessException if used earlier.
     */
    lateinit var myApp: MyApp
    /**
     * Bound to the main looper so the polling runnable updates views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Refreshes battery and mobile signal state every 500 ms.
    private val runnableBattery = object : Runnable {
        // Re-posts itself after each update, so the loop keeps running until onDestroyView removes
        // it.
        override fun run() {
            updateOther(OtherUtils.getItemStatusBattery(requireContext()), OtherUtils.getWaveMobile(requireContext()))
            handler.postDelayed(this, 500)
        }
    }
    /**
     * Status last applied to the control buttons; -1 matches no branch, so the first emission
     * after a reset always passes the change check.
     */
    private var lastStatus = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myApp = (requireActivity()).application as MyApp
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentDigitalBinding {
        return FragmentDigitalBinding::inflate
    }

    override fun setup() {
        init()
        listener()
    }

    private fun init() {
        binding.root.background = ColorDrawable(Color.TRANSPARENT)
        // A new view starts from the layout's own visibilities, so the next status is applied in full.
        lastStatus = -1
        // The first tick comes 500 ms after setup, not immediately.
        handler.postDelayed(runnableBattery, 500)

        // Tied to viewLifecycleOwner so the observer goes away with the view; LiveData hands a new
        // observer its current value, so a recreated view is filled at once.
        homeViewModel.dashboardLiveData.observe(viewLifecycleOwner) {
            setDashboardStatus(it)
        }
    }

    private fun listener() {
        // Each of these casts assumes the host is MainActivity; any other host throws
        // ClassCastException.
        binding.btnSetting.setOnClickListener {
            (requireContext() as MainActivity).onIntentSetting()
        }
        binding.btnPremium.setOnClickListener {
            (requireContext() as MainActivity).onIntentPremium()
        }
        binding.btnRotate.setOnClickListener {
            (requireContext() as MainActivity).onRotateScreen()
        }
        // Nullable in the binding because this button exists in only some layout variants.
        binding.btnOverturned?.setOnClickListener {
            (requireContext() as MainActivity).onReverseScreen()
        }

        binding.run {
            btnStart.setOnClickListener {
                // onRunning is the callback given to the permission helper, so the warning dialog
                // opens only when that helper calls it.
                PermissionUtils.perAccessFineLocation(requireContext()) {
                    onRunning()
                }
            }


            btnPause.setOnClickListener {
                // A null value counts as not paused, so a tap before any emission calls
                // pauseDrive.
                if (homeViewModel.dashboardLiveData.value?.isPaused == true) {
                    homeViewModel.startDrive()
                } else {
                    homeViewModel.pauseDrive()
                }
            }

            btnReset.setOnClickListener {
                homeViewModel.resetDrive()
            }

            // The overlay service is stopped before the drive, the reverse of the start order in
            // onRunning.
            btnFinish.setOnClickListener {
                (requireContext() as MainActivity).stopServiceOverlay()
                homeViewModel.stopDrive()
            }
        }
    }

    fun onRunning() {
        // The first lambda starts the overlay service and then the drive; the second lambda does
        // nothing.
        WarningRunningDialog(requireContext(), myApp, {
            (requireContext() as MainActivity).startServiceOverlay()
            homeViewModel.startDrive()
        }, {}).show()
    }

    private fun setDashboardStatus(data: DashboardData) {
        // Repeated emissions with the same status skip all visibility, icon and label work below.
        if (lastStatus != data.status) {
            lastStatus = data.status
            when (data.status) {
                // For example, status 3 in portrait sets ic_action_start_2, the start label and
                // keepScreenOn false, while status 1 sets the pause icon, the pause label and
                // keepScreenOn true.
                1, 2, 3 -> {
                    binding.vBgPause?.visibility = View.VISIBLE
                    binding.btnPause.visibility = View.VISIBLE
                    binding.btnFinish.visibility = View.VISIBLE
                    binding.btnStart.visibility = View.GONE

                    // If the rotation setting matches neither string, the icon keeps whatever it
                    // showed before.
                    if (myApp.getRotateScreen == "rotate_screen_portrait") {
                        binding.icStartPause.setImageResource(if (data.status != 3) R.drawable.ic_action_pause else R.drawable.ic_action_start_2)
                    } else if (myApp.getRotateScreen == "rotate_screen_landscape") {
                        binding.icStartPause.setImageResource(if (data.status != 3) R.drawable.ic_land_pause else R.drawable.ic_land_play_2)
                    }
                    // Status 2 leaves the label unchanged.
                    if (data.status != 2) {
                        binding.tvStartPause?.text =
                            if (data.status == 1) requireContext().getString(R.string.pause) else requireContext().getString(
                                R.string.start
                            )
                    }
                    binding.root.keepScreenOn = (data.status != 3)
                }

                // Any status other than 1 to 4 changes nothing here, yet it is still stored in
                // lastStatus.
                4 -> {
                    binding.vBgPause?.visibility = View.GONE
                    binding.btnPause.visibility = View.GONE
                    binding.btnFinish.visibility = View.GONE
                    binding.btnStart.visibility = View.VISIBLE
                    binding.root.keepScreenOn = false
                }
            }
        }

        // The reset icon shows its active image only while runtime is positive.
        if (data.runtime > 0) {
            binding.btnReset.setImageResource(R.drawable.ic_reset)
        } else {
            binding.btnReset.setImageResource(R.drawable.ic_reset_def)
        }

        binding.vTvSpeedPerson.text = data.currentSpeedText
        // For example, a speed of 0 shows the background view and end-aligns the unit, while 5
        // hides the background and centres the unit.
        if (data.currentSpeed < 1) {
            binding.vTvBackground.visibility = View.VISIBLE
            binding.tvSpeedUnit.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        } else {
            binding.vTvBackground.visibility = View.INVISIBLE
            binding.tvSpeedUnit.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
        // Shows the two counts in brackets, for example "(7/12)".
        binding.tvGpsStrength?.text = "(${data.GPSSignalStrength}/${data.totalSatellites})"
        // The comparison is strict: with a limit of 60, a speed of 60 keeps the normal colour and
        // 61 turns both texts to the warning colour.
        if (data.currentSpeed > myApp.getSpeedLimit) {
            binding.vBgMaxSpeed.onStatus(true)
            binding.tvPositionMaxSpeed.setTextColor(
                requireContext().getColor(
                    R.color.color_warning
                )
            )
            binding.vTvSpeedPerson.setTextColor(
                requireContext().getColor(
                    R.color.color_warning
                )
            )
        } else {
            binding.vBgMaxSpeed.onStatus(false)
            binding.tvPositionMaxSpeed.setTextColor(myApp.getColor)
            binding.vTvSpeedPerson.setTextColor(myApp.getColor)
        }
        binding.tvTime.text = data.timeText()
        binding.tvPositionAvgSpeed.text = data.averageSpeedText
        binding.tvPositionDistance.text = data.distanceText
    }

    /**
     * Called from the polling runnable; the nullable views exist only in some layouts and are
     * skipped when absent.
     */
    fun updateOther(itemStatusBattery: ItemStatusBattery, signalStrength: Int) {
        binding.tvBattery?.text = "${itemStatusBattery.per}%"
        binding.vBattery?.setBatteryLevel(itemStatusBattery.per)
        // Levels of 20 and below use the warning fill; 21 and above use the normal battery colour.
        if (itemStatusBattery.per < 21) {
            binding.vBattery?.setInfillColorRes(R.color.color_warning)
        } else {
            binding.vBattery?.setInfillColorRes(R.color.color_battery)
        }
        // Any value outside 1 to 4, including 0 or a negative, falls to the no-signal image and
        // text.
        when (signalStrength) {
            4 -> {
                binding.imgWaveMobile?.setImageResource(R.drawable.ic_wave_mobile_4)
                binding.tvWaveMobile?.text = requireContext().getString(R.string.wave_strong)
            }

            3 -> {
                binding.imgWaveMobile?.setImageResource(R.drawable.ic_wave_mobile_3)
                binding.tvWaveMobile?.text = requireContext().getString(R.string.wave_fair)
            }

            2 -> {
                binding.imgWaveMobile?.setImageResource(R.drawable.ic_wave_mobile_2)
                binding.tvWaveMobile?.text = requireContext().getString(R.string.wave_weak)
            }

            1 -> {
                binding.imgWaveMobile?.setImageResource(R.drawable.ic_wave_mobile_1)
                binding.tvWaveMobile?.text = requireContext().getString(R.string.wave_poor)
            }

            else -> {
                binding.imgWaveMobile?.setImageResource(R.drawable.ic_wave_mobile_0)
                binding.tvWaveMobile?.text = requireContext().getString(R.string.wave_no_signal)
            }
        }
    }

    /**
     * Applies the user colour to the speed texts and styles the tiles and start and finish buttons
     * for the saved orientation.
     */
    private fun status() {
        binding.vTvSpeedPerson.setTextColor(myApp.getColor)
        binding.tvPositionMaxSpeed.setTextColor(myApp.getColor)
        binding.tvPositionAvgSpeed.setTextColor(myApp.getColor)
        binding.tvPositionDistance.setTextColor(myApp.getColor)
        binding.run {
            if (myApp.getRotateScreen == "rotate_screen_portrait") {
                vBgMaxSpeed.onRotate(false)
                vBgAvgSpeed.onRotate(false)
                vBgDistance.onRotate(false)

                btnStart.background = SettingAppUtils.backgroundSelect(requireContext(), myApp.getColor)
                btnFinish.background = SettingAppUtils.backgroundSelect(requireContext(), myApp.getColor)
                icStart.setImageResource(R.drawable.ic_action_start)
                // A transparent tint leaves the portrait icon's own colours, while landscape tints
                // its icons with the user colour.
                icStart.setColorFilter(0)
                icFinish.setImageResource(R.drawable.ic_action_stop)
                icFinish.setColorFilter(0)
            } else if (myApp.getRotateScreen == "rotate_screen_landscape") {
                vBgMaxSpeed.onRotate(true)
                vBgAvgSpeed.onRotate(true)
                vBgDistance.onRotate(true)

                btnStart.background = ColorDrawable(Color.TRANSPARENT)
                btnFinish.background = ColorDrawable(Color.TRANSPARENT)
                icStart.setImageResource(R.drawable.ic_land_play)
                icStart.setColorFilter(myApp.getColor)
                icFinish.setImageResource(R.drawable.ic_land_stop)
                icFinish.setColorFilter(myApp.getColor)
            }
        }
        // This is the same limit value that setDashboardStatus compares the current speed against.
        binding.tvPositionMaxSpeed.text = myApp.getSpeedLimit.toString()
    }

    private fun statusDistanceUnit() {
        // All four unit labels come from the single speed-unit setting.
        binding.tvUnitDistance.text = SettingAppUtils.getDistanceUnit(myApp.getSpeedUnit)
        binding.tvUnitMaxSpeed.text = SettingAppUtils.getSpeedUnit(myApp.getSpeedUnit)
        binding.tvUnitAvgSpeed.text = SettingAppUtils.getSpeedUnit(myApp.getSpeedUnit)
        binding.tvSpeedUnit.text = SettingAppUtils.getSpeedUnit(myApp.getSpeedUnit)
    }

    override fun onResume() {
        super.onResume()
        // Running these in onResume makes settings changed on another screen show up when the user
        // returns here.
        status()
        statusDistanceUnit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removed with the view, so no tick touches a destroyed binding and a new view posts the
        // only copy.
        handler.removeCallbacks(runnableBattery)
    }
}
