/*
 * Draws a rounded panel background in two passes: a translucent fill, then a diagonal gradient
 * outline on top, both sized from the screen width. onStatus switches both layers to the warning
 * colors, and onRotate swaps the rectangle's width and height and shrinks the radius and stroke.
 * Each setter invalidates so onDraw repaints with the new flag.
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

class ViewBgSetting : View {
    private var radius:Int =0
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var isWarning = false
    private var isRotate = false
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val rectF = RectF()
        // Rotated mode swaps width and height. On a 1080 px wide screen the radius is 2160/100 =
        // 21 px here versus 3240/100 = 32 px below, by integer division.
        if (isRotate){
            rectF.set(0f,0f,height.toFloat(),width.toFloat())
            radius=((2*context.resources.displayMetrics.widthPixels)/100)
        }else{
            rectF.set(0f,0f,width.toFloat(),height.toFloat())
            radius=((3*context.resources.displayMetrics.widthPixels)/100)
        }

        rectF.inset(paint.strokeWidth/2,paint.strokeWidth/2)

        // Clears the shader left by the previous stroke pass, which would otherwise paint the fill
        // instead of the plain color.
        paint.shader = null
        paint.style = Paint.Style.FILL
        paint.color = if (isWarning) Color.parseColor("#33B60202") else  Color.parseColor("#33000000")
        canvas.drawRoundRect(rectF,radius.toFloat(),radius.toFloat(),paint)

        paint.style = Paint.Style.STROKE
        // The stroke is 0.25% or 0.5% of screen width: 2.7 px rotated or 5.4 px otherwise on a
        // 1080 px screen.
        paint.strokeWidth = ((if (isRotate) context.resources.displayMetrics.widthPixels*0.25f else context.resources.displayMetrics.widthPixels*0.5f)/100)
        paint.shader = if (isWarning) LinearGradient(0f, 0f, width.toFloat(), height.toFloat(), Color.parseColor("#ED1B24"), Color.parseColor("#00ED1B24"), Shader.TileMode.REPEAT) else LinearGradient(0f, 0f, width.toFloat(), height.toFloat(), Color.parseColor("#80FFFFFF"), Color.parseColor("#00FFFFFF"), Shader.TileMode.REPEAT)
        // A stroke is centered on its path, so moving in by half its width keeps the whole outline
        // inside the filled shape.
        rectF.inset(paint.strokeWidth/2,paint.strokeWidth/2)
        canvas.drawRoundRect(rectF,radius.toFloat(),radius.toFloat(),paint)
    }

    fun onStatus(isWarning:Boolean){
        this.isWarning = isWarning
        invalidate()
    }

    fun onRotate(isRotate:Boolean){
        this.isRotate = isRotate
        invalidate()
    }
}
