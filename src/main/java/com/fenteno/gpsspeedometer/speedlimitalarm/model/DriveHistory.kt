/*
 * Mutable record of one drive, with text fields for name, date, distance and speeds, Long start,
 * end and total times, and a list of map points.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.model

import com.google.android.gms.maps.model.LatLng

class DriveHistory() {
    var name: String = ""
    var date: String = ""
    var distance: String = ""
    var timeTotal: Long = 0
    var topSpeed: String = ""
    var avgSpeed: String = ""
    var unitSpeed: String = ""
    var timeStart: Long = 0
    var timeEnd: Long = 0
    /**
     * Each new instance starts with its own empty list.
     */
    var arrLocation: MutableList<LatLng> = ArrayList<LatLng>()

}
