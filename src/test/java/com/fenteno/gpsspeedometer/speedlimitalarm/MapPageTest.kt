package com.fenteno.gpsspeedometer.speedlimitalarm

import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.activity.DriveReportActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.fragment.main.MapFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MapPageTest {

    @After
    fun tearDown() = stopKoin()

    private fun fix(lat: Double, lon: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lon
        // 10 m/s is 36 km/h on the speed text.
        speed = 10f
        time = System.currentTimeMillis()
    }

    /**
     * Page 2 of the running main screen: the map opens on the user, a drive's fixes draw its track
     * (and the map follows), a reset restarts it, the finished trip's report clears it; with
     * tracking off nothing is drawn; the location button brings the map back to the user.
     */
    @Test
    fun aDriveDrawsItsTrackOnTheMapPageUnlessTrackingIsOff() {
        val app = RuntimeEnvironment.getApplication() as MyApp
        TestApp.allowPermissions()
        TestApp.bindDriveService()
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        // Sent before the screen exists so the map opens on this fix.
        gps.simulateLocation(fix(48.0, 2.0))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        main.findViewById<View>(R.id.btn_nav_map)!!.performClick()
        ShadowLooper.idleMainLooper()
        val page = main.supportFragmentManager.fragments.first { it is MapFragment }.requireView()
        fun click(id: Int) = page.findViewById<View>(id)!!.performClick().also { ShadowLooper.idleMainLooper() }
        lateinit var map: GoogleMap
        // The callback must run before getMapAsync returns here, or reading the lateinit map
        // throws.
        page.findViewById<MapView>(R.id.v_map)!!.getMapAsync { map = it }
        assertEquals(LatLng(48.0, 2.0), map.cameraPosition.target)
        assertEquals(17f, map.cameraPosition.zoom)
        assertEquals(LatLng(48.0, 2.0), map.markers.single().position)

        fun drive(vararg points: LatLng) {
            click(R.id.btn_start)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete).performClick()
            ShadowLooper.idleMainLooper()
            for (p in points) gps.simulateLocation(fix(p.latitude, p.longitude)).also { ShadowLooper.idleMainLooper() }
        }
        val track = listOf(LatLng(48.001, 2.0), LatLng(48.002, 2.001), LatLng(48.003, 2.002))
        drive(*track.toTypedArray())
        val line = map.polylines.single()
        assertEquals(track, line.points)
        assertEquals(track.last(), map.cameraPosition.target)
        assertEquals(track.last(), map.markers.single().position)
        assertEquals("36", page.findViewById<TextView>(R.id.tv_position_current_speed)!!.text.toString())
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.btn_finish)!!.visibility)

        // a reset starts the track again; finishing opens the trip's report and clears the map
        click(R.id.btn_reset)
        // A reset empties the line but keeps it.
        assertEquals(emptyList<LatLng>(), map.polylines.single().points)
        gps.simulateLocation(fix(48.004, 2.003))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(LatLng(48.004, 2.003)), map.polylines.single().points)
        click(R.id.btn_finish)
        assertEquals(DriveReportActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Finishing removes the line from the map.
        assertTrue(map.polylines.isEmpty())

        // tracking turned off during a drive: its line goes and no more is drawn
        drive(LatLng(48.01, 2.01))
        assertEquals(1, map.polylines.single().points.size)
        app.putTrackOnMap(false)
        gps.simulateLocation(fix(48.02, 2.02))
        ShadowLooper.idleMainLooper()
        // Turning tracking off removes the current line, while the marker still follows fixes.
        assertTrue(map.polylines.isEmpty())
        assertEquals(LatLng(48.02, 2.02), map.markers.single().position)
        click(R.id.btn_finish)

        // the map is moved away by hand; the location button brings it back to the user's last fix
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(0.0, 0.0), 3f))
        click(R.id.btn_location)
        // The button returns to the last fix at zoom 17, not to where the map opened.
        assertEquals(LatLng(48.02, 2.02), map.cameraPosition.target)
        assertEquals(17f, map.cameraPosition.zoom)
    }
}
