/*
 * Groups device and media helpers used across the app: decoding bundled asset images, reading
 * battery and cellular signal state, checking connectivity and the weekday, colouring a route
 * segment by speed, and writing a bitmap to cache for sharing. saveImage and shareImageUri work as
 * a pair: the first returns a FileProvider content URI, and the second hands that URI to a share
 * chooser. Each function keeps no state and works only from the Context it is given.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.fenteno.gpsspeedometer.speedlimitalarm.R
import com.fenteno.gpsspeedometer.speedlimitalarm.model.ItemStatusBattery
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Calendar

object OtherUtils {
    fun getBitmapFromAsset(c: Context, path: String): Bitmap {
        val assetManager = c.assets
        var istr: InputStream? = null
        try {
            istr = assetManager.open(path)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The stream is closed inside also, after decodeStream has finished reading it.
        return BitmapFactory.decodeStream(istr).also { istr?.close() }
    }

    fun getItemStatusBattery(c: Context): ItemStatusBattery {
        var isBatteryCharging = false
        var level = 100
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Passing a null receiver returns the last sticky battery broadcast without registering
        // anything.
        val intent: Intent? = c.registerReceiver(null, filter)
        if (intent != null) {
            val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            isBatteryCharging =
                status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
            // Level times 100 over scale gives a percentage; for example, level 45 with scale 50
            // gives 90.0, which is truncated to 90 below.
            val batteryPct = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100 / intent.getIntExtra(
                BatteryManager.EXTRA_SCALE, -1
            ).toFloat()
            level = batteryPct.toInt()
        }
        return ItemStatusBattery(isBatteryCharging, level)
    }
    fun getWaveMobile(c: Context): Int {
        val manager = c.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return try {
            // SignalStrength.level runs from 0 to 4 and is read only from API 28 (P). Older
            // devices always report 4, and a null signal strength becomes 0.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
                manager.signalStrength!!.level
            }else{
                4
            }
        } catch (e: NullPointerException) {
            0
        }
    }
    fun checkDay():Int{
        val calendar = Calendar.getInstance()
        // Calendar numbers the days from 1 (Sunday) through 7 (Saturday).
        return calendar.get(Calendar.DAY_OF_WEEK)
    }

    private fun getColorBasedOnSpeed(context: Context, topSpeed: Double, speedInMetrePerSecond: Double): Int {
        // With no top speed recorded, the ratio stays at 100%, so the high-speed colour is chosen.
        var percentage = 100.0

        if (topSpeed > 0.0) {
            percentage = speedInMetrePerSecond / topSpeed * 100
        }

        val color: Int

        // The bands split at a third and two thirds; for example, 10 m/s against a top of 40 m/s
        // is 25%, which picks the low colour.
        when {
            percentage < 33 -> color = ContextCompat.getColor(context, R.color.polylineSpeedLow)
            percentage < 66 -> color = ContextCompat.getColor(context, R.color.polylineSpeedMedium)
            else -> color = ContextCompat.getColor(context, R.color.polylineSpeedHigh)
        }
        return color
    }

     fun isNetworkConnected(c: Context): Boolean {
        val cm = c.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected) {
            return true
        }
        return false
    }

    fun saveImage(context: Context, image: Bitmap): Uri? {
        // Each call overwrites the same shared_image.png in the cache images folder.
        val imagesFolder = File(context.cacheDir, "images")
        var uri: Uri? = null
        try {
            imagesFolder.mkdirs()
            val file = File(imagesFolder, "shared_image.png")
            val stream = FileOutputStream(file)
            image.compress(Bitmap.CompressFormat.PNG, 90, stream)
            stream.flush()
            stream.close()

            // The authority is the package name plus ".fileprovider", which must match a declared
            // FileProvider for getUriForFile to succeed.
            uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } catch (e: IOException) {
            Log.d("NAM", "IOException while trying to write file for sharing: " + e.message)
        }

        // Null means the image was not written or no URI was made.
        return uri
    }
    fun shareImageUri(c: Context,uri: Uri){
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // Lets the chosen receiving app read the content URI without holding storage permissions.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "image/*"
        c.startActivity(Intent.createChooser(intent, "Share with "))

    }
}
