/*
 * Draws a rounded translucent panel with a diagonal gradient outline, sized from the screen width.
 * Unlike ViewBgSetting it has no state flags, so every draw looks the same apart from the view's
 * size.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.custom.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class ViewGradient : View {
    private var radius:Int =0
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Computed once at construction as 0.5% of screen width, which is 5.4 px on a 1080 px screen.
     */
    private var stroke = ((context.resources.displayMetrics.widthPixels*0.5f)/100)
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius is 3% of screen width with integer division, which is 32 px on a 1080 px
        // screen.
        radius=((3*context.resources.displayMetrics.widthPixels)/100)
        val rectF = RectF()
        rectF.set(0f,0f,width.toFloat(),height.toFloat())
        rectF.inset(paint.strokeWidth/2,paint.strokeWidth/2)
        // Clears the previous draw's gradient so the fill uses the plain color.
        paint.shader = null
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = Color.parseColor("#80000000")
        canvas.drawRoundRect(rectF,radius.toFloat(),radius.toFloat(),paint)

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        paint.shader = LinearGradient(0f, 0f, width.toFloat(), height.toFloat(), Color.parseColor("#6601FFFF"), Color.parseColor("#00FFFFFF"), Shader.TileMode.REPEAT)
        // Moving in by half the stroke width keeps the centered stroke inside the filled shape.
        rectF.inset(paint.strokeWidth/2,paint.strokeWidth/2)
        canvas.drawRoundRect(rectF,radius.toFloat(),radius.toFloat(),paint)
    }
}
