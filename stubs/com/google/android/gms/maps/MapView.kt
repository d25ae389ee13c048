// Stand-in for the Google Maps SDK MapView: hands over a GoogleMap and draws what it holds (plain
// background, lines, markers) in a Web Mercator projection around the camera target.
package com.google.android.gms.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.maps.model.LatLng
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val map = GoogleMap(this)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND; strokeJoin = Paint.Join.ROUND }

    init {
        setWillNotDraw(false)
    }

    // Lifecycle forwards of the real view; there is no renderer here to start or stop.
    fun onCreate(savedInstanceState: Bundle?) {}
    fun onResume() {}
    fun onPause() {}
    fun onLowMemory() {}
    fun onDestroy() {}

    fun getMapAsync(callback: OnMapReadyCallback) = callback.onMapReady(map)

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(if (map.mapType == GoogleMap.MAP_TYPE_HYBRID) 0xFF3A4A36.toInt() else 0xFFEDEAE2.toInt())
        val camera = map.cameraPosition
        val scale = 256 * resources.displayMetrics.density * 2.0.pow(camera.zoom.toDouble())
        val center = mercator(camera.target)
        val rotation = Matrix().apply { setRotate(-camera.bearing, width / 2f, height / 2f) }
        fun screen(latLng: LatLng): FloatArray {
            val p = mercator(latLng)
            return floatArrayOf((width / 2 + (p[0] - center[0]) * scale).toFloat(), (height / 2 + (p[1] - center[1]) * scale).toFloat())
                .also { rotation.mapPoints(it) }
        }

        paint.style = Paint.Style.STROKE
        for (line in map.polylines) {
            val path = Path()
            line.options.points.forEachIndexed { i, latLng ->
                val (x, y) = screen(latLng)
                if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            paint.color = line.options.color
            paint.strokeWidth = line.options.width
            canvas.drawPath(path, paint)
        }
        paint.style = Paint.Style.FILL
        paint.color = Color.RED
        for (marker in map.markers) {
            val (x, y) = screen(marker.position)
            val icon = marker.options.icon?.let { context.getDrawable(it.resourceId) }
            if (icon == null) {
                canvas.drawCircle(x, y, 6 * resources.displayMetrics.density, paint)
            } else {
                val left = (x - marker.options.anchorU * icon.intrinsicWidth).toInt()
                val top = (y - marker.options.anchorV * icon.intrinsicHeight).toInt()
                icon.setBounds(left, top, left + icon.intrinsicWidth, top + icon.intrinsicHeight)
                icon.draw(canvas)
            }
        }
    }

    // Position on the Web Mercator world square, 0..1 on both axes.
    private fun mercator(latLng: LatLng): DoubleArray {
        val s = sin(Math.toRadians(latLng.latitude))
        return doubleArrayOf((latLng.longitude + 180) / 360, 0.5 - ln((1 + s) / (1 - s)) / (4 * PI))
    }
}
