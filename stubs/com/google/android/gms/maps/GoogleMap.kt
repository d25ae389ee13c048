// Stand-in for the Google Maps SDK GoogleMap: keeps the camera, map type, markers and lines it is
// given and has its MapView draw them (no tiles; the renderer lives in Play services).
package com.google.android.gms.maps

import android.graphics.Bitmap
import android.graphics.Canvas
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

class GoogleMap internal constructor(private val view: MapView) {
    val markers = mutableListOf<Marker>()
    val polylines = mutableListOf<Polyline>()

    var mapType = MAP_TYPE_NORMAL
        set(value) { field = value; view.invalidate() }

    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f, 0f)
        private set

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.transform(cameraPosition)
        view.invalidate()
    }

    fun addMarker(options: MarkerOptions): Marker? = Marker(view, options).also { markers += it; view.invalidate() }

    fun addPolyline(options: PolylineOptions) = Polyline(view, polylines, options).also { polylines += it; view.invalidate() }

    fun snapshot(callback: SnapshotReadyCallback) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        callback.onSnapshotReady(bitmap)
    }

    fun interface SnapshotReadyCallback {
        fun onSnapshotReady(snapshot: Bitmap?)
    }

    companion object {
        const val MAP_TYPE_NORMAL = 1
        const val MAP_TYPE_HYBRID = 4
    }
}

class CameraUpdate internal constructor(internal val transform: (CameraPosition) -> CameraPosition)

object CameraUpdateFactory {
    @JvmStatic fun newLatLng(latLng: LatLng) = CameraUpdate { it.copy(target = latLng) }
    @JvmStatic fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate { it.copy(target = latLng, zoom = zoom) }
    @JvmStatic fun newCameraPosition(camera: CameraPosition) = CameraUpdate { camera }
}
