// Stand-in for the battery-view library: a small working replacement that draws a battery outline
// with its charge level filled in the fill colour (horizontal when wider than tall, else upright).
package iam.thevoid.batteryview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

class BatteryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var level = 0
    private val stroke = 2 * resources.displayMetrics.density
    private val outline = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = stroke }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        setInfillColor(Color.WHITE)
    }

    fun setBatteryLevel(level: Int) {
        this.level = level.coerceIn(0, 100)
        invalidate()
    }

    fun setInfillColorRes(colorRes: Int) = setInfillColor(ContextCompat.getColor(context, colorRes))

    private fun setInfillColor(color: Int) {
        outline.color = color
        fill.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width - paddingLeft - paddingRight.toFloat()
        val h = height - paddingTop - paddingBottom.toFloat()
        val horizontal = w >= h
        // The terminal nub takes a tenth of the long side, on the right or on top.
        val nub = (if (horizontal) w else h) / 10
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        val half = stroke / 2
        if (horizontal) {
            rect.set(half, half, w - nub - half, h - half)
            canvas.drawRect(w - nub, h / 3, w, h * 2 / 3, fill)
        } else {
            rect.set(half, nub + half, w - half, h - half)
            canvas.drawRect(w / 3, 0f, w * 2 / 3, nub, fill)
        }
        canvas.drawRoundRect(rect, stroke, stroke, outline)
        rect.inset(stroke * 1.5f, stroke * 1.5f)
        if (horizontal) rect.right = rect.left + rect.width() * level / 100
        else rect.top = rect.bottom - rect.height() * level / 100
        canvas.drawRect(rect, fill)
        canvas.restore()
    }
}
