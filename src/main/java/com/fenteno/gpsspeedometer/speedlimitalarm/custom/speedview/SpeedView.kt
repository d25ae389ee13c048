/*
 * Draws a circular speedometer: a dial bitmap chosen by maximum speed, the rounded current speed
 * and its unit as centered text, and a needle bitmap rotated over the dial. speedTo clamps a
 * target and animates currentSpeed toward it, redrawing on each frame, while onDraw reads only
 * currentSpeed. All drawing fits a width-by-width square at the top of the view, so height does
 * not affect the layout.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.custom.speedview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.fenteno.gpsspeedometer.speedlimitalarm.R
import kotlin.math.roundToInt

class SpeedView : View {

    private lateinit var bmBg: Bitmap
    private lateinit var bmNeedle: Bitmap

    private lateinit var pView: Paint
    private lateinit var rView: RectF

    private lateinit var pSpeed: Paint
    private lateinit var rSpeed: Rect

    private var start = 135
    private var end = 405
    private var maxSpeed = 160f
    private var minSpeed = 0f
    /**
     * Value shown on screen this frame; it lags behind speed while an animation runs.
     */
    private var currentSpeed = 0f
    private lateinit var speedUnit: String

    private var speedAnimator: ValueAnimator? = null
    /**
     * Last clamped target passed to speedTo, used to skip repeat calls with the same target.
     */
    private var speed = 0f


    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    init {
        bmBg = BitmapFactory.decodeResource(context.resources, R.drawable.img_speed_limit_160)
        bmNeedle = BitmapFactory.decodeResource(context.resources, R.drawable.img_speed_needle)
        pView = Paint(Paint.ANTI_ALIAS_FLAG)
        rView = RectF()
        pSpeed = Paint(Paint.ANTI_ALIAS_FLAG)
        rSpeed = Rect()
        start = 135
        end = 405
        maxSpeed = 160f
        speedUnit = "Km/H"
        speed = minSpeed
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        // Both dial and needle are drawn into this square, so the needle rotates about the dial's
        // center.
        rView.set(0f, 0f, width.toFloat(), width.toFloat())
        canvas.drawBitmap(bmBg, null, rView, pView)

        //Draw text
        val tempSpeed = currentSpeed.roundToInt()
        pSpeed.apply {
            textSize = width * 6f / 100
            color = Color.parseColor("#95FFD2")
            // getFont needs API 26. Below that, the default typeface and left alignment remain, so
            // the text starts at the x center instead of being centered on it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                typeface = context.resources.getFont(R.font.poppins_b)
                setTextAlign(Paint.Align.CENTER)
                getTextBounds( tempSpeed.toString(), 0, tempSpeed.toString().length, rSpeed)
            }
        }
        // With width 700 the number has text size 42 and its baseline sits at y 450, below the
        // center.
        canvas.drawText(
            "$tempSpeed",
            width / 2f, width / 2f + width / 7f,
            pSpeed
        )

        // The dial sweeps 270 degrees over 0..maxSpeed, so with a max of 160, a speed of 80 gives
        // 135.
        val degrees = (currentSpeed * (270f / maxSpeed)).roundToInt()

        pSpeed.apply {
            textSize = width * 3f / 100
            color = Color.parseColor("#00D8E5")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                typeface = context.resources.getFont(R.font.poppins_m)
                setTextAlign(Paint.Align.CENTER)
                getTextBounds( speedUnit, 0, speedUnit.length, rSpeed)
            }
        }
        canvas.drawText(
            speedUnit,
            width / 2f, width / 2f + width / 5.5f,
            pSpeed
        )

        // The rotation is start + 90 + degrees around the center: 225 at zero and 495 at full
        // scale. save and restore keep the turn off any later drawing.
        canvas.apply {
            save()

            rotate(
                start + 90f + degrees,
                /* px = */ width * 0.5f,
                /* py = */ width * 0.5f
            )
            drawBitmap(bmNeedle, null, rView, pView)
            restore()
        }
    }

    fun setMaxMin(maxSpeed: Float = 160f) {
        this.maxSpeed = maxSpeed
        // Only these exact values have their own dial image. Any other maxSpeed draws the 640
        // dial, while maxSpeed keeps the given value for the needle math.
        bmBg = when (maxSpeed) {
            160f -> {
                BitmapFactory.decodeResource(context.resources, R.drawable.img_speed_limit_160)
            }
            240f -> {
                BitmapFactory.decodeResource(context.resources, R.drawable.img_speed_limit_240)
            }
            320f -> {
                BitmapFactory.decodeResource(context.resources, R.drawable.img_speed_limit_320)
            }
            400f -> {
                BitmapFactory.decodeResource(context.resources, R.drawable.img_speed_limit_400)
            }
            480f -> {
                BitmapFactory.decodeResource(context.resources, R.drawable.img_speed_limit_480)
            }
            560f -> {
                BitmapFactory.decodeResource(context.resources, R.drawable.img_speed_limit_560)
            }
            else -> {
                BitmapFactory.decodeResource(context.resources, R.drawable.img_speed_limit_640)
            }
        }
        invalidate()
    }

    fun setSpeedUnit(speedUnit: String) {
        this.speedUnit = speedUnit
        invalidate()
    }

    fun speedTo(speed: Float, moveDuration: Long = 1000) {
        var speed = speed
        // Out-of-range targets are pinned, so speedTo(200f) with a max of 160 animates to 160.
        speed = if (speed > maxSpeed) {
            maxSpeed
        } else if (speed < minSpeed) {
            minSpeed
        } else {
            speed
        }
        if (speed==this.speed){
            return
        }
        this.speed = speed
        // Detaching listeners from a running animator stops it from writing currentSpeed, so the
        // two animations never both move the needle.
        if (speedAnimator!=null){
            if (speedAnimator?.isRunning!!.equals(true))
            speedAnimator?.removeAllUpdateListeners()
        }
        // Starting from currentSpeed rather than the old target lets the needle continue from
        // where it is drawn now.
        this.speedAnimator = ValueAnimator.ofFloat(this.currentSpeed, this.speed)
        this.speedAnimator?.interpolator = DecelerateInterpolator()
        this.speedAnimator?.duration = moveDuration
        this.speedAnimator?.addUpdateListener { animation ->
            currentSpeed = animation.animatedValue as Float
            postInvalidate()
        }
        speedAnimator?.start()
    }
}
