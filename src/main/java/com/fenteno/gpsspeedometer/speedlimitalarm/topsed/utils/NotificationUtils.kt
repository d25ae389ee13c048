package com.fenteno.gpsspeedometer.speedlimitalarm.topsed.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.fenteno.gpsspeedometer.speedlimitalarm.MainActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.R
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.DriveService
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.SettingAppUtils
import org.koin.core.context.GlobalContext

object NotificationUtils {

    private const val CHANNEL_ID = "drive_channel"

    /**
     * Notification of a drive going on in the background; a tap opens MainActivity. With "show
     * speed in notification" on, it shows the speed of the drive at the moment it is built.
     */
    fun getRacingNotification(context: Context): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_LOW
            )
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
        val pendingIntent = PendingIntent.getActivity(
            context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentIntent(pendingIntent)
            .setOnlyAlertOnce(true)
        val myApp = context.applicationContext as MyApp
        if (myApp.isShowSpeedInNotification) {
            val speed = GlobalContext.get().get<DriveService>().getDashboardData().currentSpeedText
            builder.setContentText(
                "${context.getString(R.string.current_speed)}: $speed ${SettingAppUtils.getSpeedUnit(myApp.getSpeedUnit)}"
            )
        }
        return builder.build()
    }
}
