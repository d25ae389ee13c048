/*
 * Shows an analog speedometer dashboard that mirrors the shared HomeViewModel's dashboardLiveData
 * and sends button presses to either MainActivity or the view model. Each dashboard update goes
 * through setDashboardStatus, which changes button visibility only when the status code changes,
 * then redraws speed, time, distance and GPS text on every emission. A main-thread Handler polls
 * battery level and mobile signal every 500 ms through updateOther. Theme colour, orientation,
 * meter range and units are read from MyApp in onResume. myApp is assigned in onCreate, so every
 * later path that reads it depends on onCreate having run first.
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
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.FragmentAnalogBinding
import com.fenteno.gpsspeedometer.speedlimitalarm.model.ItemStatusBattery
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.DashboardData
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.dialog.WarningRunningDialog
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.OtherUtils
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.PermissionUtils
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.SettingAppUtils
import com.fenteno.gpsspeedometer.speedlimitalarm.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AnalogFragment : BaseFragment<FragmentAnalogBinding>() {
    /**
     * Bound to the main looper, so the posted runnable runs on the UI thread where it can touch
     * views.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var myApp: MyApp
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myApp = requireActivity().application as MyApp
    }
    // Refreshes battery and mobile signal every 500 ms
    private val runnableBattery = object : Runnable {
        override fun run() {
            updateOther(
                OtherUtils.getItemStatusBattery(requireContext()),
                OtherUtils.getWaveMobile(requireContext())
            )
            // Re-posting itself keeps the poll going until removeCallbacks in onDestroyView breaks
            // the chain.
            handler.postDelayed(this, 500)
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAnalogBinding =
        FragmentAnalogBinding::inflate

    /**
     * init runs before listener, so the observer and battery poll are registered before any click
     * handler.
     */
    override fun setup() {
        init()
        listener()
    }

    private fun init() {
        binding.root.background = ColorDrawable(Color.TRANSPARENT)
        // A new view starts from the layout's own visibilities, so the next status is applied in full.
        lastStatus = -1
        // Posted here and removed in onDestroyView, so each view has one copy queued.
        handler.postDelayed(runnableBattery, 500)
        // Tied to viewLifecycleOwner, so the observer is dropped with the view; LiveData also
        // delivers its current value on attach, which fills the dashboard at once.
        homeViewModel.dashboardLiveData.observe(viewLifecycleOwner){result->
            setDashboardStatus(result)
        }
    }

    private fun listener() {
        // This and the other handlers cast the context to MainActivity, so hosting this fragment
        // in any other activity throws ClassCastException on click.
        binding.btnSetting.setOnClickListener {
            (requireContext() as MainActivity).onIntentSetting()
        }

        binding.btnPremium.setOnClickListener {
            (requireContext() as MainActivity).onIntentPremium()
        }

        binding.btnRotate.setOnClickListener {
            (requireContext() as MainActivity).onRotateScreen()
        }

        // The binding field is nullable, meaning this button is missing from at least one layout
        // variant; the safe call skips wiring there.
        binding.btnOverturned?.setOnClickListener {
            (requireContext() as MainActivity).onReverseScreen()
        }

        binding.btnStart.setOnClickListener {
            // onRunning is reached only through the permission callback, so the warning dialog
            // never appears without that check.
            PermissionUtils.perAccessFineLocation(requireContext()) {
                onRunning()
            }
        }

        binding.btnPause.setOnClickListener {
            // A null dashboard value counts as not paused, so the first tap before any data
            // arrives calls pauseDrive.
            if (homeViewModel.dashboardLiveData.value?.isPaused == true) {
                homeViewModel.startDrive()
            } else {
                homeViewModel.pauseDrive()
            }


        }

        binding.btnReset.setOnClickListener {
            // The default icon shows at once; the next dashboard emission sets it again from
            // runtime.
            binding.btnReset.setImageResource(R.drawable.ic_reset_def)
            homeViewModel.resetDrive()
        }

        binding.btnFinish.setOnClickListener {
            (requireContext() as MainActivity).stopServiceOverlay()
            homeViewModel.stopDrive()
        }
    }

    private fun onRunning() {
        // The first callback starts the overlay and then the drive; the second does nothing, so
        // dismissing that way leaves the state unchanged.
        WarningRunningDialog(requireContext(), myApp, {
            (requireContext() as MainActivity).startServiceOverlay()
            homeViewModel.startDrive()
        }, {}).show()
    }

    /**
     * Holds the status last applied to the views, so repeated emissions with the same code skip
     * the visibility work.
     */
    private var lastStatus: Int = -1
    private val homeViewModel: HomeViewModel by sharedViewModel()
    private fun setDashboardStatus(result: DashboardData) {
        // Example: three emissions with status 1 set visibilities only on the first, but speed,
        // time and distance refresh on all three.
        if (result.status != lastStatus) {
            lastStatus = result.status
            when (result.status) {

                1 -> {
                    binding.vBgPause?.visibility = View.VISIBLE
                    binding.btnPause.visibility = View.VISIBLE
                    binding.btnFinish.visibility = View.VISIBLE
                    binding.btnStart.visibility = View.GONE

                    // Any rotation value other than these two strings leaves the current icon as
                    // it is.
                    if (myApp.getRotateScreen == "rotate_screen_portrait") {
                        binding.icStartPause.setImageResource(R.drawable.ic_action_pause)
                    } else if (myApp.getRotateScreen == "rotate_screen_landscape") {
                        binding.icStartPause.setImageResource(R.drawable.ic_land_pause)
                    }
                    binding.tvStartPause?.text = requireContext().getString(R.string.pause)
                    binding.root.keepScreenOn = true
                }

                // Same layout as status 1 except that tvStartPause is not written, so it keeps
                // whatever text it already had.
                2 -> {
                    binding.vBgPause?.visibility = View.VISIBLE
                    binding.btnPause.visibility = View.VISIBLE
                    binding.btnFinish.visibility = View.VISIBLE
                    binding.btnStart.visibility = View.GONE

                    if (myApp.getRotateScreen == "rotate_screen_portrait") {
                        binding.icStartPause.setImageResource(R.drawable.ic_action_pause)
                    } else if (myApp.getRotateScreen == "rotate_screen_landscape") {
                        binding.icStartPause.setImageResource(R.drawable.ic_land_pause)
                    }
                    binding.root.keepScreenOn = true
                }

                // Controls stay visible but the icon and label switch to start, and the screen may
                // sleep again.
                3 ->{
                    binding.vBgPause?.visibility = View.VISIBLE
                    binding.btnPause.visibility = View.VISIBLE
                    binding.btnFinish.visibility = View.VISIBLE
                    binding.btnStart.visibility = View.GONE

                    if (myApp.getRotateScreen == "rotate_screen_portrait") {
                        binding.icStartPause.setImageResource(R.drawable.ic_action_start_2)
                    } else if (myApp.getRotateScreen == "rotate_screen_landscape") {
                        binding.icStartPause.setImageResource(R.drawable.ic_land_play_2)
                    }
                    binding.tvStartPause?.text = requireContext().getString(R.string.start)
                    binding.root.keepScreenOn = false
                }
                // Only the start button stays visible; icStartPause and its label are left
                // untouched.
                4 -> {
                    binding.vBgPause?.visibility = View.GONE
                    binding.btnPause.visibility = View.GONE
                    binding.btnFinish.visibility = View.GONE
                    binding.btnStart.visibility = View.VISIBLE
                    binding.root.keepScreenOn = false
                }
            }
        }
        // Example: runtime 0 shows ic_reset_def and any positive runtime shows ic_reset, whatever
        // the status is.
        if (result.runtime > 0) {
            binding.btnReset.setImageResource(R.drawable.ic_reset)
        } else {
            binding.btnReset.setImageResource(R.drawable.ic_reset_def)
        }

        binding.vSpeed.speedTo(result.currentSpeed.toFloat())
        binding.tvTime.text = result.timeText()
        binding.tvDistanceTraveled.text = result.distanceText
        binding.tvPositionAvgSpeed.text = result.averageSpeedText
        binding.tvPositionCurrentSpeed.text = result.currentSpeedText
        // Example: 7 and 12 give "(7/12)".
        binding.tvGpsStrength.text = "(${result.GPSSignalStrength}/${result.totalSatellites})"
        // The comparison is strict: with a limit of 60, a speed of 60 stays normal and 61 triggers
        // the warning colour.
        if (result.currentSpeed > myApp.getSpeedLimit) {
            binding.vBgMaxSpeed.onStatus(true)
            binding.tvPositionMaxSpeed.setTextColor(requireContext().getColor(R.color.color_warning))
        } else {
            binding.vBgMaxSpeed.onStatus(false)
            binding.tvPositionMaxSpeed.setTextColor(myApp.getColor)
        }
    }

    /**
     * Called every 500 ms by runnableBattery with fresh readings.
     */
    fun updateOther(itemStatusBattery: ItemStatusBattery, signalStrength: Int) {
        binding.tvBattery.text = "${itemStatusBattery.per}%"
        binding.vBattery.setBatteryLevel(itemStatusBattery.per)
        // Example: 20% gets the warning fill and 21% gets the normal battery colour.
        if (itemStatusBattery.per < 21) {
            binding.vBattery.setInfillColorRes(R.color.color_warning)
        } else {
            binding.vBattery.setInfillColorRes(R.color.color_battery)
        }

        // Zero, negative or larger values all fall to the no-signal case; for example, 5 shows
        // ic_wave_mobile_0.
        when (signalStrength) {
            4 -> {
                binding.imgWaveMobile.setImageResource(R.drawable.ic_wave_mobile_4)
                binding.tvWaveMobile.text = requireContext().getString(R.string.wave_strong)
            }

            3 -> {
                binding.imgWaveMobile.setImageResource(R.drawable.ic_wave_mobile_3)
                binding.tvWaveMobile.text = requireContext().getString(R.string.wave_fair)
            }

            2 -> {
                binding.imgWaveMobile.setImageResource(R.drawable.ic_wave_mobile_2)
                binding.tvWaveMobile.text = requireContext().getString(R.string.wave_weak)
            }

            1 -> {
                binding.imgWaveMobile.setImageResource(R.drawable.ic_wave_mobile_1)
                binding.tvWaveMobile.text = requireContext().getString(R.string.wave_poor)
            }

            else -> {
                binding.imgWaveMobile.setImageResource(R.drawable.ic_wave_mobile_0)
                binding.tvWaveMobile.text = requireContext().getString(R.string.wave_no_signal)
            }
        }
    }


    /**
     * Applies the theme colour to the three speed labels. The orientation then decides the
     * background styling and which icons start and finish use. If the rotation string matches
     * neither value, the button backgrounds and icons are not changed, but the colours and meter
     * range are still set.
     */
    private fun status() {
        binding.tvPositionMaxSpeed.setTextColor(myApp.getColor)
        binding.tvPositionAvgSpeed.setTextColor(myApp.getColor)
        binding.tvPositionCurrentSpeed.setTextColor(myApp.getColor)
        if (myApp.getRotateScreen == "rotate_screen_portrait") {
            binding.vBgMaxSpeed.onRotate(false)
            binding.vBgAvgSpeed.onRotate(false)
            binding.vBgCurrentSpeed.onRotate(false)

            binding.btnStart.background = SettingAppUtils.backgroundSelect(requireContext(), myApp.getColor)
            binding.btnFinish.background = SettingAppUtils.backgroundSelect(requireContext(), myApp.getColor)
            binding.icStart.setImageResource(R.drawable.ic_action_start)
            // Portrait clears the tint with colour 0, while landscape tints these icons with the
            // theme colour instead.
            binding.icStart.setColorFilter(0)
            binding.icFinish.setImageResource(R.drawable.ic_action_stop)
            binding.icFinish.setColorFilter(0)
        } else if (myApp.getRotateScreen == "rotate_screen_landscape") {
            binding.vBgMaxSpeed.onRotate(true)
            binding.vBgAvgSpeed.onRotate(true)
            binding.vBgCurrentSpeed.onRotate(true)
            binding.btnStart.background = ColorDrawable(Color.TRANSPARENT)
            binding.btnFinish.background = ColorDrawable(Color.TRANSPARENT)
            binding.icStart.setImageResource(R.drawable.ic_land_play)
            binding.icStart.setColorFilter(myApp.getColor)
            binding.icFinish.setImageResource(R.drawable.ic_land_stop)
            binding.icFinish.setColorFilter(myApp.getColor)
        }
        // The meter range and displayed limit are read again on each resume, so a changed maximum
        // or limit shows without rebuilding the view.
        binding.vSpeed.setMaxMin(myApp.getMeterMaxSpeed.toFloat())
        binding.tvPositionMaxSpeed.text = myApp.getSpeedLimit.toString()
    }

    /**
     * One speed-unit string from MyApp feeds all three speed labels and the meter, so they always
     * agree.
     */
    private fun statusDistanceUnit() {
        binding.tvUnitDistance.text = SettingAppUtils.getDistanceUnit(myApp.getSpeedUnit)
        binding.tvUnitMaxSpeed.text = SettingAppUtils.getSpeedUnit(myApp.getSpeedUnit)
        binding.tvUnitAvgSpeed.text = SettingAppUtils.getSpeedUnit(myApp.getSpeedUnit)
        binding.tvUnitCurrentSpeed.text = SettingAppUtils.getSpeedUnit(myApp.getSpeedUnit)
        binding.vSpeed.setSpeedUnit(SettingAppUtils.getSpeedUnit(myApp.getSpeedUnit))
    }
    override fun onResume() {
        super.onResume()
        // Running both on every resume means settings changed while the fragment was paused show
        // up when it returns.
        status()
        statusDistanceUnit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this removal, the self-posting runnable would keep calling requireContext and
        // touching the binding after the view is gone.
        handler.removeCallbacks(runnableBattery)
    }
}
