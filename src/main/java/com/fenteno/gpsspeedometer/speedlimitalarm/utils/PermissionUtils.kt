/*
 * Wraps the permission prompts the app needs and decides what to do after each answer. The overlay
 * permission is read with canDrawOverlays and requested by opening the system overlay screen for
 * this package. Fine location and, from Android 13, notification permissions go through Dexter: a
 * grant runs the caller's callback, and a denial opens this app's details settings page instead.
 * The auto-start path either shows a dialog or goes on at once. Choosing background start in that
 * dialog saves the choice and then moves on to the notification request.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.dialog.CheckChinaDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

object PermissionUtils {

    fun checkDrawOverOtherApps(context: Context): Boolean {
        return Settings.canDrawOverlays(context)
    }

    /**
     * Only launches the settings screen and does not wait for a result, so callers must recheck
     * with checkDrawOverOtherApps once the user comes back.
     */
    fun startDrawOverOtherApps(activity: Activity) {
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + activity.packageName)
        )

        activity.startActivity(intent)
    }

    /**
     * onRequest runs only after a grant; on denial it is never called, so the caller has to ask
     * again after the user returns from settings.
     */
    fun perAccessFineLocation(c: Context, onRequest:() -> Unit = {}) {
        Dexter.withContext(c)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    onRequest()
                }

                // Dexter calls this both for a plain refusal and for a permanent one, and both are
                // handled the same way by sending the user to the app details page.
                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data =
                        Uri.parse("package:" + c.packageName)
                    c.startActivity(intent)
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    // Continuing the request without showing any explanation lets the system
                    // permission dialog appear straight away.
                    token.continuePermissionRequest()
                }
            })
            .check()
    }

    fun perNotificationAndroid33(c: Context, onRequest:() -> Unit = {}) {
        // Below API 33 notifications need no runtime grant, so the else branch calls onRequest at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(c)
                .withPermission(Manifest.permission.POST_NOTIFICATIONS)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        onRequest()
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data =
                            Uri.parse("package:" + c.packageName)
                        c.startActivity(intent)
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken
                    ) {
                        token.continuePermissionRequest()
                    }
                })
                .check()
        } else onRequest()
    }

    /**
     * onShowDialog runs only when checkPhoneChina is false; otherwise the flow skips the dialog
     * and goes straight to onRequest.
     */
    fun perCheckChinePhone(c: Context, onShowDialog:() -> Unit = {}, onRequest:() -> Unit = {}) {
        if (!checkPhoneChina(c)) {
            onShowDialog()
        } else {
            onRequest()
        }
    }

    // True when no auto-start permission is needed or background start is already allowed
    private fun checkPhoneChina(context: Context): Boolean = (!AutoStartHelper.getInstance()
        .checkAutoStartPermission() || MyShare.getStartInBackground(context))

    // The phone needs an auto-start grant: the dialog leads to this app's settings page, or
    // remembers that the user lets it start in the background and goes on.
    fun checkChinePhoneGranted(activity: Activity) {
        // Saving the background-start flag before moving on makes checkPhoneChina true on later
        // calls, so the dialog is not shown again.
        CheckChinaDialog(activity,
            onAutoStart = {
                activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.packageName)))
            },
            onStartInBg = {
                MyShare.putStartInBackground(activity, true)
                checkChinePhoneDenied(activity)
            }
        ).show()
    }

    // Nothing more to grant for the maker: go on with the notification permission.
    fun checkChinePhoneDenied(activity: Activity) = perNotificationAndroid33(activity)
}
