package com.fenteno.gpsspeedometer.speedlimitalarm.function.flash

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FlashUtils(private val context: Context) {

    private val camManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var isMode = MODE.DEFAULT.ordinal
    private var isRunning: Boolean = false
    enum class MODE{
        DEFAULT,DISCO,SOS
    }

    private fun onFlashlight() {
        if (!isRunning) {
            try {
                // Always the first camera id; an empty list throws an index error, which the catch
                // does not handle.
                val cameraId = camManager.cameraIdList[0]
                // Runs only while isRunning is false.
                camManager.setTorchMode(cameraId, true)
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        }
    }

    private fun offFlashlight() {
        if (isRunning) {
            try {
                val cameraId = camManager.cameraIdList[0]
                // Runs only while isRunning is true.
                camManager.setTorchMode(cameraId, false)
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        }
    }
    // Reschedules itself every 200 ms: torch off, then on again after 100 ms
    private val runSOS : Runnable = object  : Runnable{
        override fun run() {
            // Posts the next run before this one's work, so the 200 ms period holds however long
            // the coroutines take.
            handler.postDelayed(this, 200)
            // Each run starts a new scope that is not cancelled by onDestroy, so a pending delayed
            // call may still run after it.
            CoroutineScope(Dispatchers.Main).launch {
                launch {
                    offFlashlight()
                }
                launch {
                    delay(100)
                    onFlashlight()
                }
            }
        }
    }

    fun startFlash(){
        isMode = MODE.SOS.ordinal
        // Calling this twice posts the runnable twice, and each copy keeps reposting itself.
        handler.post(runSOS)
    }

    fun onDestroy(){
        isMode = MODE.DEFAULT.ordinal
        // Stops further runs, but not coroutines already launched.
        handler.removeCallbacks(runSOS)
        offFlashlight()
    }

}
