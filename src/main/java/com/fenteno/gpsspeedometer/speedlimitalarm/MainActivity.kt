/*
 * Hosts a four-page pager of speed views with swiping turned off, so pages change only when the
 * NavMain callback sets the current item. It binds to DriveBackGroundService in onStart and
 * unbinds in onStop, and ActivityMessenger passes service data into HomeViewModel. The view
 * model's start/stop codes are sent back to the service, and live speed is rebroadcast while a
 * drive runs. A receiver registered in init and removed in onDestroy opens the latest saved drive
 * report after a full-screen ad. Screen orientation is kept in MyApp, and the mirrored state is
 * kept in the reverse field.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.IBinder
import android.os.Messenger
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.model.LatLng
import com.welnotix.remiads.ads.FullManager
import com.fenteno.gpsspeedometer.speedlimitalarm.base.BaseActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.ActivityMainBinding
import com.fenteno.gpsspeedometer.speedlimitalarm.function.main.navigator.NavMain
import com.fenteno.gpsspeedometer.speedlimitalarm.interfaces.ResultNavMain
import com.fenteno.gpsspeedometer.speedlimitalarm.model.DriveHistory
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.DashboardData
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.components.service.ActivityMessenger
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.components.service.DriveBackGroundService
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.activity.DriveReportActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.activity.PremiumActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.activity.SettingActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.adapter.FragmentAdapter
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.fragment.main.AnalogFragment
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.fragment.main.DigitalFragment
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.fragment.main.HistoryFragment
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.fragment.main.MapFragment
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.service.overlay.SpeedOverlayService
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyShare
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyUtils
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.PermissionUtils
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.SettingAppUtils
import com.fenteno.gpsspeedometer.speedlimitalarm.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity<ActivityMainBinding>(), ServiceConnection {
    private val viewModel by viewModel<HomeViewModel>()

    companion object {
        const val TAG = "MainActivity"

        fun start(activity: Activity) {
            val starter = Intent(activity, MainActivity::class.java)
            activity.startActivity(starter)
        }
    }

    private lateinit var navMain: NavMain
    lateinit var myApp: MyApp
    private lateinit var mAdapter: FragmentAdapter
    private lateinit var analogFrag: AnalogFragment
    private lateinit var digitalFrag: DigitalFragment
    private lateinit var mapFrag: MapFragment
    private lateinit var historyFrag: HistoryFragment
    /**
     * 0 means the root view is shown normally and 1 means it is mirrored; only onReverseScreen
     * changes it.
     */
    private var reverse = 0

    /**
     * The two callbacks forward service updates to the view model; the messenger has no channel to
     * the service until onServiceConnected supplies one.
     */
    private val activityMessenger =
        ActivityMessenger(::onStatusUpdate, ::onLocation)

    override fun getBindingInflater(): (LayoutInflater) -> ActivityMainBinding =
        ActivityMainBinding::inflate

    override fun setup() {
        MyUtils.setNavTransparentAndStatusColor(this)
    }

    override fun init() {
        myApp = application as MyApp
        // On API 34 and above the filter holds the package name and TAG as actions and is
        // exported; below that it holds only TAG and is not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val intentFilter = IntentFilter(packageName)
            intentFilter.addAction(TAG)
            ContextCompat.registerReceiver(
                this,
                receiver,
                intentFilter,
                ContextCompat.RECEIVER_EXPORTED
            )
        } else {
            val intentFilter = IntentFilter()
            intentFilter.addAction(TAG)
            ContextCompat.registerReceiver(
                this,
                receiver,
                intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        navMain = NavMain(this, myApp, binding)
        mAdapter = FragmentAdapter(supportFragmentManager, lifecycle)
        val frags = mutableListOf<Fragment>()
        frags.clear()
        analogFrag = AnalogFragment()
        digitalFrag = DigitalFragment()
        mapFrag = MapFragment()
        historyFrag = HistoryFragment()
        // The order of these adds sets the page indices: 0 analog, 1 digital, 2 map, 3 history.
        // The position == 3 check below depends on it.
        frags.add(analogFrag)
        frags.add(digitalFrag)
        frags.add(mapFrag)
        frags.add(historyFrag)
        mAdapter.addFragment(frags)
        binding.vVp2.adapter = mAdapter
        binding.vVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Entering the history page undoes the other display modes: if reverse is 1,
                // onReverseScreen sets it back to 0, and a stored landscape value makes
                // onRotateScreen switch to portrait.
                if (position == 3) {
                    if (reverse == 1) {
                        onReverseScreen()
                    }
                    if (myApp.getRotateScreen == "rotate_screen_landscape") {
                        onRotateScreen()
                    }
                }
                // This runs for every page change, including the history page after the resets
                // above.
                navMain.setup(position)
            }
        })
        binding.vVp2.isUserInputEnabled = false

        // Codes: 1 starts, 2 pauses, 3 resets and 4 stops the drive. The screen is kept on only
        // after a start; reset leaves that flag unchanged, and any other code is ignored.
        viewModel.startStopLiveData.observe(this) {
            when (it) {
                1 -> {
                    activityMessenger.startDrive()
                    binding.root.keepScreenOn = true
                }

                2 -> {
                    activityMessenger.pauseDrive()
                    binding.root.keepScreenOn = false
                }

                3 -> {
                    activityMessenger.resetDrive()
                }

                4 -> {
                    activityMessenger.stopDrive()
                    binding.root.keepScreenOn = false
                    mapFrag.locationCurrent()
                }
            }
        }

        // Speed is forwarded only while the dashboard reports a running drive, so updates while
        // paused or stopped send nothing.
        viewModel.dashboardLiveData.observe(this) {
            if (it.isRunning) {
                sendService(it.currentSpeed)
            }
        }

        checkPermission()
    }

    /**
     * The intent names no package or component, so any receiver registered for ACTION_UPDATE gets
     * the speed under key_speed_current.
     */
    private fun sendService(speedCurrent: Int) {
        val intent = Intent()
        intent.action = "ACTION_UPDATE"
        intent.putExtra("key_speed_current", speedCurrent)
        sendBroadcast(intent)
    }

    /**
     * Both the start and stop paths act only when the stored app mode is exactly "Window".
     */
    fun startServiceOverlay() {
        if (myApp.getAppMode == "Window") {
            val intent = Intent(this, SpeedOverlayService::class.java)
            ContextCompat.startForegroundService(this, intent)
        }
    }

    fun stopServiceOverlay() {
        if (myApp.getAppMode == "Window") {
            val intent = Intent(this, SpeedOverlayService::class.java)
            stopService(intent)
        }
    }

    override fun listener() {
        // Pages change only through this callback, because swiping on the pager is disabled in
        // init.
        navMain.callback = object : ResultNavMain {
            override fun onSelectNav(position: Int) {
                binding.vVp2.currentItem = position
            }
        }
    }

    fun onIntentSetting() {
        SettingActivity.start(this)
    }

    fun onIntentPremium() {
        PremiumActivity.start(this)
    }

    /**
     * The phone-specific check runs inside the callback of the fine-location request, so it
     * happens after that request.
     */
    private fun checkPermission() {
        PermissionUtils.perAccessFineLocation(this) {
            PermissionUtils.perCheckChinePhone(this,
                { PermissionUtils.checkChinePhoneGranted(this) },
                { PermissionUtils.checkChinePhoneDenied(this) }
            )
        }
    }

    /**
     * This toggles the orientation. Stored portrait becomes landscape; any other value, including
     * an unset one, becomes portrait. The new value is saved before the orientation is applied.
     */
    fun onRotateScreen() {
        val orientation: Int
        if (myApp.getRotateScreen == "rotate_screen_portrait") {
            myApp.putRotateScreen("rotate_screen_landscape")
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            myApp.putRotateScreen("rotate_screen_portrait")
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        requestedOrientation = orientation
    }

    /**
     * A horizontal mirror combined with a 180 degree rotation flips the view top to bottom, the
     * same as scaleY = -1. Calling this a second time restores both properties.
     */
    fun onReverseScreen() {
        if (reverse == 0) {
            binding.root.scaleX = -1f
            binding.root.rotation = 180f
            reverse = 1
        } else {
            binding.root.rotation = 0f
            binding.root.scaleX = 1f
            reverse = 0
        }
    }

    /**
     * The report opens in the ad manager's completion callback, so it appears only after the ad
     * flow finishes.
     */
    fun intentDriveReport(driveHistory: DriveHistory) {
        FullManager.getInstance().showAds(this) {
            DriveReportActivity.start(this, driveHistory)
        }
    }

    private fun onStatusUpdate(dashboardData: DashboardData) {
        viewModel.updateDashboardData(dashboardData)
    }

    private fun onLocation(locationList: MutableList<LatLng>) {
        viewModel.updateLatLngData(locationList)
    }

    /// Bind Service
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // onConnect must come before handShake, so the handshake has a messenger to send through.
        activityMessenger.onConnect(Messenger(service))
        activityMessenger.handShake()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        activityMessenger.onDisconnect()
    }

    /**
     * Binding here and unbinding in onStop keep one connection per visible period. The orientation
     * check here treats any value other than portrait as landscape, the opposite default from
     * onRotateScreen.
     */
    override fun onStart() {
        super.onStart()
        val service = Intent(this, DriveBackGroundService::class.java)
        bindService(service, this, BIND_AUTO_CREATE)

        if (myApp.getRotateScreen == "rotate_screen_portrait") {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun onStop() {
        super.onStop()
        unbindService(this)
    }

    /**
     * Ads are paused before super.onPause, matching the resume order below, where super runs
     * first.
     */
    override fun onPause() {
        binding.vAds?.onPause()
        FullManager.getInstance().onPause(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.vAds?.onResume()
        FullManager.getInstance().onResume(this)
        // Each return to the foreground reapplies the nav state for the current page and the
        // background stored in myApp.
        navMain.setup(binding.vVp2.currentItem)
        SettingAppUtils.setBackgroundRes(this, myApp, binding.root)
    }

    override fun onDestroy() {
        binding.vAds?.onDestroy()
        super.onDestroy()
        // This removes the receiver registered in init.
        unregisterReceiver(receiver)
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the TAG action is handled, so a broadcast carrying just the package-name action
            // does nothing. The report uses the last entry in the saved drive history, for example
            // index 4 of five saved drives.
            if (intent.action == TAG) {
                FullManager.getInstance().showAds(this@MainActivity) {
                    val driveHistories = MyShare.getDriveHistory(this@MainActivity)
                    DriveReportActivity.start(
                        this@MainActivity,
                        driveHistories[driveHistories.size - 1]
                    )
                    // The map is reset inside the ad callback, right after the report activity is
                    // started.
                    mapFrag.reset()
                }
            }
        }
    }
}
