/*
 * Runs a drive in a service that a screen binds to through ServiceMessenger. Integer commands
 * arrive in onCommandReceived and are passed to the injected DriveService, whose callbacks
 * registered in onCreate stream dashboard data and location lists back to the client. Each
 * dashboard update also sets the wake lock, starts or stops the speed alarm (flash and sound), and
 * fills in the DriveHistory that stopRace writes to MyShare when the trip ends. Binding drops
 * foreground state, and unbinding during an ongoing drive raises it again with the racing
 * notification, so the drive keeps running with no screen attached.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.topsed.components.service

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.PowerManager
import android.util.Log
import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.function.flash.FlashUtils
import com.fenteno.gpsspeedometer.speedlimitalarm.function.media.PlaySound
import com.fenteno.gpsspeedometer.speedlimitalarm.function.media.SoundUtils
import com.fenteno.gpsspeedometer.speedlimitalarm.model.DriveHistory
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.DashboardData
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.DriveService
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.utils.NotificationUtils
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyShare
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.OtherUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject

/**
 * Bound service that runs a drive, forwards dashboard and location updates to the bound client,
 * raises speed alarms and saves each finished trip to history. It is also started while a drive
 * runs, so the drive outlives the screen's unbind.
 */
class DriveBackGroundService : Service() {
    /**
     * True only between startForeGround and stopForeground; while it is true, the dashboard
     * callback posts notification id 1 again.
     */
    private var isForeGround = false
    /**
     * Last raw distance from the dashboard; stopRace adds it to the stored total distance.
     */
    private var distance: Float = 0f
    private var speedCurrent: Int = 0
    private val driveService: DriveService by inject()
    /**
     * Incoming commands call onCommandReceived on the main thread.
     */
    private val serviceMessenger = ServiceMessenger(::onCommandReceived)
    private lateinit var playSound: PlaySound
    private lateinit var flashUtils: FlashUtils
    /**
     * Trip being filled by the callbacks; stopRace saves it and then replaces it, so a timeStart
     * of 0 marks a trip that has not yet started.
     */
    private var driveHistory = DriveHistory()
    private lateinit var myApp: MyApp

    private val wakeLock: PowerManager.WakeLock by lazy {
        (getSystemService(Context.POWER_SERVICE) as PowerManager).run {
            newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, packageName).apply {
                // Not reference counted, so a single release frees the lock however many times
                // acquire ran.
                setReferenceCounted(false)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        // A bound client keeps the service alive, so foreground state is dropped; the detach flag
        // leaves the notification shown but no longer tied to the service.
        stopForeground(STOP_FOREGROUND_DETACH)
        return serviceMessenger.getBinder()
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)

        stopForeground()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        if (driveService.isRaceOngoing) startForeGround() else stopForeground()
        // Returning true makes the system call onRebind instead of onBind when a client binds
        // again.
        return true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The system does not recreate the service after killing it; the start only keeps the
        // service alive after unbind.
        return START_NOT_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        myApp = (applicationContext as MyApp)
        flashUtils = FlashUtils(this)
        playSound = PlaySound(this)
        driveService.registerCallback(onCallBackDrive = { dashboardData ->
            serviceMessenger.sendDashboardData(dashboardData)
            checkAndUpdateCPUWake(dashboardData)
            // The floating window follows the speed also while the screen is gone.
            if (dashboardData.isRunning) sendBroadcast(
                Intent("ACTION_UPDATE").putExtra("key_speed_current", dashboardData.currentSpeed)
            )
            // In the foreground the notification is posted again, so it follows the speed.
            if (isForeGround) getSystemService(NotificationManager::class.java)
                .notify(1, NotificationUtils.getRacingNotification(this))
            if (dashboardData.isPaused) {
                // A paused drive silences the alarm whatever the speed.
                flashUtils.onDestroy()
                playSound.stopSound()
            } else {
                // At exactly the limit neither branch runs, so the alarm keeps its state; with a
                // limit of 80, a speed of 81 starts it and 79 stops it.
                if (dashboardData.currentSpeed > myApp.getSpeedLimit) {
                        if (myApp.isFlashLight) flashUtils.startFlash()
                        // A stored sound index of 0 means no sound; any other value picks that
                        // entry of SoundUtils.listSound().
                        if (MyShare.getSoundAlarm(this) != 0)
                            playSound.startSound(
                                SoundUtils.listSound()[MyShare.getSoundAlarm(
                                    this
                                )]
                            )
                } else if (dashboardData.currentSpeed < myApp.getSpeedLimit){
                    playSound.stopSound()
                    flashUtils.onDestroy()
                }
            }
            if (driveHistory.timeStart == 0L && dashboardData.isRunning) {
                // Set once, on the first running update of a trip.
                driveHistory.timeStart = System.currentTimeMillis()
            }

            driveHistory.apply {
                topSpeed = dashboardData.topSpeedText
                avgSpeed = dashboardData.averageSpeedText
                distance = dashboardData.distanceText
                timeTotal = dashboardData.runtime
                unitSpeed = myApp.getSpeedUnit
            }
            this.distance = dashboardData.distance
        }, onCallBackLatLng = { locationList ->
            serviceMessenger.sendLatLngData(locationList)
            driveHistory.arrLocation = locationList
        })
    }

    private fun startForeGround() {
        isForeGround = true
        startForeground(1, NotificationUtils.getRacingNotification(this))
    }

    private fun stopForeground() {
        isForeGround = false
        stopForeground(STOP_FOREGROUND_DETACH)
    }

    /**
     * Values not listed are ignored; a message without the command key reads as 0 and only resends
     * the current dashboard.
     */
    fun onCommandReceived(command: Int) {
        when (command) {
            3 -> {
                // Starting the service as well as binding lets the drive outlive an unbind;
                // stopRace ends the started state with stopSelf.
                startService(Intent(this, DriveBackGroundService::class.java))
                driveService.startDrive()
            }
            4 -> driveService.pauseDrive()
            5 -> driveService.resetDrive()
            0 ->
                serviceMessenger.sendDashboardData(driveService.getDashboardData())
            6 -> stopRace()
        }
    }

    /**
     * Saves the trip, stops the drive and the started service (it lives on while a client is
     * bound); a stop with no drive going on does nothing, so two stop commands in a row save one trip.
     */
    private fun stopRace() {
        if (driveService.isRaceOngoing) {
            val countName = onCountDay()
            val currentDate: String =
                SimpleDateFormat("dd MMMM, yyyy", Locale.ENGLISH).format(Date())
            val timeStop = System.currentTimeMillis()
            driveHistory.apply {
                name = onName(countName)
                date = currentDate
                timeEnd = (timeStop)
            }
            val arrayList =
                MyShare.getDriveHistory(this)
            arrayList.add(driveHistory)
            // The whole stored list is read, extended by one trip and written back.
            MyShare.putDriveHistory(this, arrayList)
            MyShare.putTotalDistance(
                this,
                MyShare.getTotalDistance(this) + distance
            )
            // A fresh history means the next trip's timeStart is set again by the callback.
            driveHistory = DriveHistory()

            releaseWakelock()
            driveService.stopDrive()
            stopForeground()
            sendActivity()
            stopSelf()
        }
    }

    private fun sendActivity() {
        val intent = Intent()
        intent.action = "MainActivity"
        sendBroadcast(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (wakeLock.isHeld) wakeLock.release()
        flashUtils.onDestroy()
        playSound.stopSound()
        Log.e("DEV", "onDestroy")
    }

    private fun checkAndUpdateCPUWake(dashboardData: DashboardData) {
        if (!dashboardData.isRunning) {
            releaseWakelock()
        } else if (!wakeLock.isHeld) {
            // The lock times out after two hours; it is only acquired when not held, so the next
            // running update after a timeout acquires it again.
            wakeLock.acquire(TimeUnit.HOURS.toMillis(2))
        }
    }

    private fun releaseWakelock() {
        if (wakeLock.isHeld) wakeLock.release()
    }

    private fun onName(count: Int): String {
        val currentTime = SimpleDateFormat("MM/dd/yy", Locale.getDefault()).format(Date())
        // The third trip of a day gives a name such as Trip_<MM/dd/yy>_03.
        return "Trip_${currentTime}_${convertCountToString(count)}"
    }

    /**
     * When the stored day matches today, the count goes up by one; on a new day the day is stored
     * and the count restarts at 1. The count is saved in both cases.
     */
    private fun onCountDay(): Int {
        var count = MyShare.getCountName(this)
        if (OtherUtils.checkDay() == MyShare.getCheckDay(this)) {
            count += 1
        } else {
            MyShare.putCheckDay(this, OtherUtils.checkDay())
            count = 1
        }
        MyShare.putCountName(this, count)
        return count
    }

    private fun convertCountToString(count: Int): String {
        // Pads one-digit counts: 5 becomes 05, while 12 stays 12.
        return if (count > 9) count.toString() else "0$count"
    }
}
