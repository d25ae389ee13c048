/*
 * Opens trip reports from the history page and checks what they show and what their menu does,
 * with StreetGeocoder shadowing the geocoder so addresses read like "Street 21.0,105.8", or fail
 * while its unavailable flag is set. openReport taps a history row and builds the activity that
 * tap started; menu opens the options popup and clicks the row matching a string resource; rename
 * goes through the rename dialog; stored reads back the trip names saved through MyShare. History
 * rows are reached by date group, each group pairing a date label with its rows.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.activity.DriveReportActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyShare
import com.google.android.gms.maps.GoogleMap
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StreetGeocoder::class])
class DriveReportTest {

    /**
     * The geocoder flag lives on the shadow class and outlasts a test, so it is reset here along
     * with Koin.
     */
    @After
    fun tearDown() {
        StreetGeocoder.unavailable = false
        stopKoin()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The report marks and geocodes the first and last points, and joins each pair of neighbouring
     * points with its own line, giving two lines for three points.
     */
    private val track = arrayOf(LatLng(21.0, 105.8), LatLng(21.01, 105.81), LatLng(21.02, 105.83))

    /** Taps a trip row of the history page and opens the report it starts. */
    private fun openReport(row: View): DriveReportActivity {
        row.performClick()
        // The report is built from the intent the row click started, then the looper is idled so
        // work posted during creation runs before any check.
        return Robolectric.buildActivity(DriveReportActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            .also { ShadowLooper.idleMainLooper() }
    }

    private fun menu(report: DriveReportActivity, label: Int) {
        report.findViewById<View>(R.id.btn_option)!!.performClick()
        // The popup's content is read as a flat list of TextView rows; single throws if no row, or
        // more than one, has the label.
        val rows = shadowOf(app).latestPopupWindow.contentView as ViewGroup
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.single { it.text == report.getString(label) }.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun rename(report: DriveReportActivity, from: String, to: String) {
        menu(report, R.string.rename_popup)
        // The field must first hold the current name, which shows the dialog is filled from the
        // trip being renamed.
        val field = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.v_edit_text)!!
        assertEquals(from, field.text.toString())
        field.setText(to)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_rename)!!.performClick()
    }

    private fun stored() = MyShare.getDriveHistory(app).map { it.name }

    /** The report shows the tapped trip and its track; rename (twice), share and delete act on that trip, and only on it. */
    @Test
    fun reportShowsTheTripAndItsMenuRenamesSharesThenDeletesIt() {
        val main = openHistory(trip("Trip_1", "11 March, 2024"), trip("Trip_2", "11 March, 2024", 8, *track), trip("Trip_3", "12 March, 2024"))
        val report = openReport(groups(main.get())[1].second[0])
        val root = report.window.decorView
        // 08:15 to 09:17 matches the 01:02:03 duration shown; the addresses come from the first
        // and last track points.
        assertEquals(
            listOf("Trip_2", "11 March, 2024 - 08:15", "01:02:03", "12.40", "Km", "41.5", "Km/h", "88", "Km/h",
                "08:15", "09:17", "Street 21.0,105.8", "Street 21.02,105.83"),
            listOf(R.id.tv_name, R.id.tv_time, R.id.tv_duration_time, R.id.tv_distance_time, R.id.tv_distance_unit,
                R.id.tv_avg_speed_time, R.id.tv_avg_speed_unit, R.id.tv_max_speed_time, R.id.tv_max_speed_unit,
                R.id.tv_start_time, R.id.tv_end_time, R.id.tv_start_address, R.id.tv_end_address).map { root.text(it) },
        )
        val map = report.googleMap!!
        // Markers sit only on the start and end, each polyline is one segment (track.take(2), then
        // track.drop(1)), and the camera centres on the start.
        assertEquals(listOf(track.first(), track.last()), map.markers.map { it.position })
        assertEquals(listOf(track.take(2), track.drop(1)), map.polylines.map { it.points })
        assertEquals(track.first(), map.cameraPosition.target)
        val mapButton = report.findViewById<View>(R.id.btn_location)!!
        // Each press of the map button toggles between hybrid and normal.
        mapButton.performClick()
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.mapType)
        mapButton.performClick()
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.mapType)

        rename(report, "Trip_2", "Evening drive")
        assertEquals("Evening drive", root.text(R.id.tv_name))
        // The second rename starts from the first new name and rewrites the stored trip in place,
        // so the list keeps its order and the other two trips stay as they were.
        rename(report, "Evening drive", "Night drive")
        assertEquals(listOf("Trip_1", "Night drive", "Trip_3"), stored())

        menu(report, R.string.share_popup)
        // Share opens a chooser around a send intent whose stream is shared_image.png under the
        // app's fileprovider; the image is written to the cache first, so its file is not empty.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Uri.parse("content://${app.packageName}.fileprovider/images/shared_image.png"),
            send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        assertTrue(File(app.cacheDir, "images/shared_image.png").length() > 0)

        menu(report, R.string.delete_popup)
        // Confirming delete closes the report and removes only Trip_2.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete)!!.performClick()
        assertTrue(report.isFinishing)
        assertEquals(listOf("Trip_1", "Trip_3"), stored())
        // deleting a trip no longer stored leaves the others
        menu(report, R.string.delete_popup)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_delete)!!.performClick()
        assertEquals(listOf("Trip_1", "Trip_3"), stored())
        // Pausing and resuming the main screen reloads the history: the later date comes first,
        // and the 11 March group keeps only Trip_1.
        main.pause().resume()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("12 March, 2024", "11 March, 2024"), groups(main.get()).map { it.first })
        assertEquals("Trip_1", groups(main.get())[1].second.single().text(R.id.tv_name))
    }

    /**
     * Addresses need a network, a working geocoder, a track and a known point; a trip without points draws
     * nothing; back closes the report.
     */
    @Test
    fun withoutNetworkOrPointsTheAddressesAreDashes() {
        // Trip_3 starts at 0,0, which gets no address, so only its end is geocoded; Trip_1 has no
        // track at all.
        val main = openHistory(trip("Trip_1", "11 March, 2024"), trip("Trip_2", "11 March, 2024", 8, *track),
            trip("Trip_3", "12 March, 2024", 8, LatLng(0.0, 0.0), track.last()))
        var report = openReport(groups(main.get())[0].second[0])
        assertEquals(listOf(" - ", "Street 21.02,105.83"), listOf(R.id.tv_start_address, R.id.tv_end_address).map { report.window.decorView.text(it) })
        report.finish()
        // In the 11 March group the second row is Trip_1, which has no points, so both addresses
        // are dashes and the map gets no marker or line.
        report = openReport(groups(main.get())[1].second[1])
        assertEquals(listOf(" - ", " - "), listOf(R.id.tv_start_address, R.id.tv_end_address).map { report.window.decorView.text(it) })
        assertTrue(report.googleMap!!.markers.isEmpty() && report.googleMap!!.polylines.isEmpty())
        report.findViewById<View>(R.id.btn_back)!!.performClick()
        assertTrue(report.isFinishing)

        // With the geocoder failing, the history row and the report both fall back to " - ", even
        // for Trip_2, which has a track.
        StreetGeocoder.unavailable = true
        main.pause().resume()
        ShadowLooper.idleMainLooper()
        assertEquals(" - ", groups(main.get())[1].second[0].text(R.id.tv_address))
        report = openReport(groups(main.get())[1].second[0])
        assertEquals(listOf(" - ", " - "), listOf(R.id.tv_start_address, R.id.tv_end_address).map { report.window.decorView.text(it) })
        StreetGeocoder.unavailable = false

        // With no active network the addresses are dashes even though the geocoder works again, so
        // the network check stands on its own.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        report = openReport(groups(main.get())[1].second[0])
        assertEquals(listOf(" - ", " - "), listOf(R.id.tv_start_address, R.id.tv_end_address).map { report.window.decorView.text(it) })
    }
}
