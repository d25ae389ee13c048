// Stand-in for the overlay-service library: a small working replacement, a foreground Service that
// shows its layout over other apps (WindowManager overlay) and reports taps and long presses.
package com.saeed.overlayservice

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

abstract class PipOverlayService : Service() {

    lateinit var view: View
        private set
    private var onClick: () -> Unit = {}
    private var onLongClick: () -> Unit = {}

    abstract fun getCustomLayoutId(): Int
    abstract fun getForegroundNotification(): Notification
    abstract fun getInitialWindowSize(): Point
    abstract fun onServiceRun()

    fun setOnEventListener(onClick: () -> Unit, onLongClick: () -> Unit) {
        this.onClick = onClick
        this.onLongClick = onLongClick
    }

    override fun onBind(intent: Intent?): IBinder? = null

    // The view is set up on the first start (not in onCreate), so subclasses have finished their
    // own onCreate.
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, getForegroundNotification())
        if (!::view.isInitialized) {
            view = LayoutInflater.from(this).inflate(getCustomLayoutId(), null)
            view.setOnClickListener { onClick() }
            view.setOnLongClickListener { onLongClick(); true }
            val size = getInitialWindowSize()
            @Suppress("DEPRECATION")
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE
            val params = WindowManager.LayoutParams(
                size.x, size.y, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
            )
            params.gravity = Gravity.TOP or Gravity.START
            (getSystemService(WINDOW_SERVICE) as WindowManager).addView(view, params)
            onServiceRun()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        if (::view.isInitialized) (getSystemService(WINDOW_SERVICE) as WindowManager).removeView(view)
        super.onDestroy()
    }

    private companion object {
        const val NOTIFICATION_ID = 2
    }
}

/** Converts dp to pixels with the display density. */
fun Context.toDp(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()
