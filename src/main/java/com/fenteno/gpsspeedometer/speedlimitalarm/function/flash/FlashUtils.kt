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
    private var mode = MODE.DEFAULT.ordinal
    private var isRunning: Boolean = false
    enum class MODE{
        DEFAULT,DISCO,SOS
    }

    private fun onFlashlight() {
        // A turn-on still pending from a run before onDestroy is dropped.
        if (!isRunning && mode == MODE.SOS.ordinal) {
            try {
                // Always the first camera id; an empty list throws an index error, which the catch
                // does not handle.
                val cameraId = camManager.cameraIdList[0]
                // Runs only while isRunning is false.
                camManager.setTorchMode(cameraId, true)
                isRunning = true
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
                isRunning = false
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
            // Each run starts a new scope that is not cancelled by onDestroy; a pending turn-on
            // then finds the mode back at DEFAULT.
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
        mode = MODE.SOS.ordinal
        // Called on every update above the limit: one copy of the runnable runs at a time.
        handler.removeCallbacks(runSOS)
        handler.post(runSOS)
    }

    fun onDestroy(){
        mode = MODE.DEFAULT.ordinal
        // Stops further runs, but not coroutines already launched.
        handler.removeCallbacks(runSOS)
        offFlashlight()
    }

}
