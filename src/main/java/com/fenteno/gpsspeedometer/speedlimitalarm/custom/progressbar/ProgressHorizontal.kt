/*
 * Draws a horizontal progress bar: a dark rounded track fills the view, then a cyan rounded bar
 * grows from the left edge with a width of pos out of max. pos and max are plain fields with no
 * redraw of their own, so callers set them and then call update().
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.custom.progressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class ProgressHorizontal : View {
    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var pos: Int = 50
    var max: Int = 100
    private var rect: RectF = RectF()

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = Color.parseColor("#2A3939")
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, width / 10f, width / 10f, paint)
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = Color.parseColor("#01FFFF")
        // Multiplying before dividing keeps Int precision: width 300, pos 50 and max 100 give 150.
        // max must not be zero.
        val fillWidth = width * pos / max
        rect.set( 0f, 0f, fillWidth.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, width / 10f, width / 10f, paint)
    }

    fun update() {
        invalidate()
    }
}
