package com.fenteno.gpsspeedometer.speedlimitalarm

import android.location.Address
import android.location.Geocoder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenteno.gpsspeedometer.speedlimitalarm.model.DriveHistory
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.activity.DriveReportActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyShare
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The device's geocoder: every point has an address that names it, but 0,0 out at sea, which has none; while
 * [unavailable], every lookup fails as when its service can't be reached.
 */
@Implements(Geocoder::class)
class StreetGeocoder {
    companion object {
        var unavailable = false
    }

    /**
     * Address lines use Kotlin's Double text, e.g. 21.1,105.9 gives "Street 21.1,105.9".
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        if (unavailable) throw IOException("Service not Available")
        else if (latitude == 0.0 && longitude == 0.0) emptyList()
        else listOf(Address(Locale.ENGLISH).apply { setAddressLine(0, "Street $latitude,$longitude") })
}

/** A trip as DriveBackGroundService stores it at a stop; started at [hour]:15 today. */
fun trip(name: String, date: String, hour: Int = 8, vararg points: LatLng) = DriveHistory().apply {
    // Milliseconds are left as they are now, so the start is not a whole second.
    val start = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 15); set(Calendar.SECOND, 0) }.timeInMillis
    this.name = name; this.date = date; distance = "12.40"; topSpeed = "88"; avgSpeed = "41.5"; unitSpeed = "Km"
    // 3,723,000 ms is 1 h 2 min 3 s, shown as 01:02:03.
    timeTotal = 3_723_000; timeStart = start; timeEnd = start + 3_723_000; arrLocation = points.toMutableList()
}

/** Stores [trips] as the drive service does and opens the main screen on its history page (page 3). */
fun openHistory(vararg trips: DriveHistory): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    // Stored before the screen is built so the page reads them when first shown.
    MyShare.putDriveHistory(app, trips.toMutableList())
    TestApp.bindDriveService()
    TestApp.allowPermissions()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup()
    main.get().findViewById<View>(R.id.btn_nav_history)!!.performClick()
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    // Cleared so nextStartedActivity later returns only what a tap opened.
    shadowOf(app).clearNextStartedActivities()
    return main
}

/** The history rows shown: each date with the item views of its trips. */
fun groups(main: MainActivity): List<Pair<String, List<View>>> {
    val list = main.findViewById<RecyclerView>(R.id.rv_history)!!
    // childCount covers only rows laid out on screen, hence the tall-screen qualifier where many
    // rows must fit.
    return (0 until list.childCount).map { i ->
        val row = list.getChildAt(i)
        val trips = row.findViewById<RecyclerView>(R.id.rv_list_history)!!
        row.findViewById<TextView>(R.id.tv_date)!!.text.toString() to (0 until trips.childCount).map { trips.getChildAt(it) }
    }
}

fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StreetGeocoder::class])
class HistoryTest {

    @After
    fun tearDown() = stopKoin()

    private fun names(main: MainActivity) = groups(main).map { (date, trips) -> date to trips.map { it.text(R.id.tv_name) } }

    /**
     * Empty history says so; stored trips show grouped by date with their facts (" - " for no points or no known
     * address), and a tap opens that trip's report.
     */
    @Test
    fun historyPageListsStoredTripsByDateAndOpensTheTappedOne() {
        val main = openHistory()
        val noHistory = main.get().findViewById<View>(R.id.tv_no_history)!!
        assertEquals(View.VISIBLE, noHistory.visibility)
        assertEquals(emptyList<Any>(), groups(main.get()))

        val app = RuntimeEnvironment.getApplication()
        MyShare.putDriveHistory(app, mutableListOf(
            trip("Trip_1", "11 March, 2024", 8, LatLng(21.0, 105.8), LatLng(21.1, 105.9)),
            trip("Trip_2", "11 March, 2024"),
            trip("Trip_3", "12 March, 2024", 8, LatLng(21.0, 105.8), LatLng(0.0, 0.0)),
        ))
        // Pausing and resuming makes the page read the store again.
        main.pause().resume()
        ShadowLooper.idleMainLooper()

        assertEquals(View.INVISIBLE, noHistory.visibility)
        // The last stored is shown first, both across groups and inside one.
        assertEquals(listOf("12 March, 2024" to listOf("Trip_3"), "11 March, 2024" to listOf("Trip_2", "Trip_1")), names(main.get()))
        // Trip_1 is second in its group because of that reversal.
        val trip1 = groups(main.get())[1].second[1]
        // The address comes from the trip's last point. Trip_2 has no points and Trip_3 ends at
        // 0,0, which has no address; both show " - ".
        assertEquals("Street 21.1,105.9", trip1.text(R.id.tv_address))
        assertEquals(" - ", groups(main.get())[1].second[0].text(R.id.tv_address))
        assertEquals(" - ", groups(main.get())[0].second[0].text(R.id.tv_address))
        assertEquals("01:02:03", trip1.text(R.id.tv_time))
        assertEquals("88 Km/h", trip1.text(R.id.tv_speed))
        // The map image loads off the main thread; this waits up to 100 × 20 ms = 2 s.
        repeat(100) {
            if (trip1.findViewById<ImageView>(R.id.img_map)!!.drawable == null) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        }
        assertNotNull(trip1.findViewById<ImageView>(R.id.img_map)!!.drawable)

        trip1.performClick()
        assertEquals(DriveReportActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals("Trip_1", DriveReportActivity.driveHistory.name)
    }

    /** Only a trip whose date equals the one stored just before it joins that group; a date that comes back starts a new group. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun aDateThatRecursAfterAnotherStartsANewGroupOnTop() {
        val main = openHistory(
            trip("A1", "1 May, 2024"), trip("A2", "1 May, 2024"), trip("B1", "2 May, 2024"), trip("A3", "1 May, 2024"),
        )
        // A3 follows B1 in the store, so it starts its own group instead of joining A2 and A1.
        assertEquals(
            listOf("1 May, 2024" to listOf("A3"), "2 May, 2024" to listOf("B1"), "1 May, 2024" to listOf("A2", "A1")),
            names(main.get()),
        )
    }
}
