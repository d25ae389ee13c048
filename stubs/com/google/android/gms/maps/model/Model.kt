// Stand-in for the Google Maps SDK model classes: plain holders of what the app puts on the map.
package com.google.android.gms.maps.model

import android.view.View

data class CameraPosition(val target: LatLng, val zoom: Float, val bearing: Float) {
    class Builder(private var camera: CameraPosition) {
        fun bearing(bearing: Float) = apply { camera = camera.copy(bearing = bearing) }
        fun build() = camera
    }

    companion object {
        @JvmStatic fun builder(camera: CameraPosition) = Builder(camera)
    }
}

class BitmapDescriptor internal constructor(internal val resourceId: Int)

object BitmapDescriptorFactory {
    @JvmStatic fun fromResource(resourceId: Int) = BitmapDescriptor(resourceId)
}

class MarkerOptions {
    internal var position = LatLng(0.0, 0.0)
    internal var icon: BitmapDescriptor? = null
    internal var anchorU = 0.5f
    internal var anchorV = 1f
    fun position(latLng: LatLng) = apply { position = latLng }
    fun icon(descriptor: BitmapDescriptor?) = apply { icon = descriptor }
    fun anchor(u: Float, v: Float) = apply { anchorU = u; anchorV = v }
}

class Marker internal constructor(private val view: View, internal val options: MarkerOptions) {
    var position: LatLng
        get() = options.position
        set(value) { options.position = value; view.invalidate() }
}

class PolylineOptions {
    internal val points = mutableListOf<LatLng>()
    internal var width = 10f
    internal var color = 0xFF000000.toInt()
    fun add(vararg latLngs: LatLng) = apply { points += latLngs }
    fun width(width: Float) = apply { this.width = width }
    fun color(color: Int) = apply { this.color = color }
    // Segments are drawn straight here; a geodesic curve only differs over long distances.
    fun geodesic(geodesic: Boolean) = this
}

class Polyline internal constructor(private val view: View, private val lines: MutableList<Polyline>, internal val options: PolylineOptions) {
    var points: List<LatLng>
        get() = options.points.toList()
        set(value) { options.points.clear(); options.points += value; view.invalidate() }

    fun remove() { lines.remove(this); view.invalidate() }
}
