/*
 * Draws four white rounded bars of rising height, spaced left to right, each reaching the bottom
 * edge, in the shape of a signal-strength icon. Bar sizes come only from the view's width and
 * height.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.custom.mobile

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

class ViewWaveMobile(context: Context?) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectF = RectF()
    private var status = 2

    init {
        paint.color = Color.WHITE
    }

    fun setStatus(status: Int) {
        this.status = status
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val round = width.toFloat() / 10
        paint.color = Color.parseColor("#FFFFFF")
        // Each pass places one bar using fractions of the view size. With a 200×130 view, bar 0
        // spans x 0–35.4 and y 79.95–130, and the last bar runs full height from x 164.6. The
        // corner radius is width/10, here 20.
        for (i in 0..3) {
            when (i) {
                1 -> rectF.set(
                    27.4f * width / 100,
                    46.2f * height / 100,
                    45.2f * width / 100,
                    height.toFloat()
                )

                0 -> rectF.set(
                    0f,
                    61.5f * height / 100,
                    17.7f * width / 100,
                    height.toFloat()
                )

                2 -> rectF.set(
                    54.8f * width / 100,
                    23.1f * height / 100,
                    72.6f * width / 100,
                    height.toFloat()
                )

                else -> rectF.set(
                    82.3f * width / 100,
                    0f,
                    width.toFloat(),
                    height.toFloat()
                )
            }
            canvas.drawRoundRect(rectF, round, round, paint)
        }
    }
}
