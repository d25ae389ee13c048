/*
 * Runs a floating overlay window that shows the current speed, built on the library's
 * PipOverlayService. The base class supplies the layout, foreground notification and initial size
 * through the overrides here. onServiceRun registers a receiver for ACTION_UPDATE broadcasts and
 * styles the background. Each broadcast's speed value is written into pipTextView in the colour
 * held by MyApp. myApp is assigned in onCreate and read by onServiceRun and the receiver, and the
 * receiver is unregistered in onDestroy.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.service.overlay

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.os.Build
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.saeed.overlayservice.PipOverlayService
import com.saeed.overlayservice.toDp
import com.fenteno.gpsspeedometer.speedlimitalarm.MainActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.R
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.SettingAppUtils

class SpeedOverlayService : PipOverlayService() {
    private lateinit var myApp: MyApp

    override fun onCreate() {
        super.onCreate()
        myApp = applicationContext as MyApp

    }

    override fun getCustomLayoutId(): Int = R.layout.layout_speed_overlay
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun getForegroundNotification(): Notification {
        // Channels exist only from Android O; below that NotificationCompat ignores the id, so the
        // package name just fills the argument.
        val channelId =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel("my_service", "My Background Service")
            } else {
                packageName
            }
        return NotificationCompat.Builder(this, channelId)
            .setContentTitle("Speed Overlay")
            .setSmallIcon(R.drawable.ic_stat_notification)
            .build()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelId: String, channelName: String): String {
        val chan = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_NONE
        )
        chan.lightColor = getColor(R.color.color_default)
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Re-creating a channel with an existing id is allowed and keeps the user's settings for
        // it.
        service.createNotificationChannel(chan)
        return channelId
    }

    override fun getInitialWindowSize() =
        Point(toDp(150), toDp(150))

    override fun onServiceRun() {
        // The first listener opens MainActivity, which needs FLAG_ACTIVITY_NEW_TASK because a
        // service has no task of its own. The second listener does nothing.
        setOnEventListener(
            { startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) },
            {
            }
        )
        // Every branch listens for ACTION_UPDATE. From Android 14 the receiver is registered
        // exported and the filter also matches an action equal to the package name; on Q to 13 it
        // is not exported; earlier versions use plain registerReceiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val intentFilter = IntentFilter(packageName)
            intentFilter.addAction(ACTION_UPDATE)
            ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_EXPORTED)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val intentFilter = IntentFilter()
            intentFilter.addAction(ACTION_UPDATE)
            ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        } else {
            val intentFilter = IntentFilter()
            intentFilter.addAction(ACTION_UPDATE)
            registerReceiver(receiver, intentFilter)
        }

        // R.id.bg is looked up in the inflated custom layout held by the base class's view.
        val background = view.findViewById<ConstraintLayout>(R.id.bg)
        SettingAppUtils.setBackgroundRes(this, myApp, background)
    }

    override fun onDestroy() {
        // This pairs with the registration in onServiceRun.
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                ACTION_UPDATE -> {
                    // A broadcast without the extra shows 0.
                    val current = intent.getIntExtra(KEY_SPEED_CURRENT, 0)
                    view.findViewById<TextView>(R.id.pipTextView).apply {
                        // The colour is read from MyApp on each update, so a colour change shows
                        // on the next broadcast.
                        setTextColor(myApp.getColor)
                        text = current.toString()
                    }

                }
            }
        }
    }

    companion object {
        /**
         * Senders must use these exact strings for the action and the extra key.
         */
        const val ACTION_UPDATE = "ACTION_UPDATE"
        const val KEY_SPEED_CURRENT = "key_speed_current"
    }
}
