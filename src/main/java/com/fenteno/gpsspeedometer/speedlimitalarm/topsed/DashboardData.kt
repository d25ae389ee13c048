package com.fenteno.gpsspeedometer.speedlimitalarm.topsed

import android.os.Parcel
import android.os.Parcelable
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.utils.ClockUtils

/**
 * One snapshot of the drive. Status: 1 running, waiting for the first fix since start or resume;
 * 2 running with fixes; 3 paused; 4 stopped. Texts are in the chosen unit, [distance] is in km
 * (the odometer adds it up in km), [runtime] is the driving time without pauses in ms and
 * [GPSSignalStrength] the number of satellites used in the fix.
 */
data class DashboardData(
    val status: Int = 4,
    val currentSpeed: Int = 0,
    val currentSpeedText: String = "0",
    val topSpeedText: String = "0",
    val averageSpeedText: String = "0.0",
    val distanceText: String = "0.00",
    val distance: Float = 0f,
    val runtime: Long = 0,
    val GPSSignalStrength: Int = 0,
    val totalSatellites: Int = 0
) : Parcelable {

    val isRunning: Boolean
        get() = status == 1 || status == 2

    val isPaused: Boolean
        get() = status == 3

    fun timeText(): String = ClockUtils().getTimeFromMillis(runtime)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(status)
        dest.writeInt(currentSpeed)
        dest.writeString(currentSpeedText)
        dest.writeString(topSpeedText)
        dest.writeString(averageSpeedText)
        dest.writeString(distanceText)
        dest.writeFloat(distance)
        dest.writeLong(runtime)
        dest.writeInt(GPSSignalStrength)
        dest.writeInt(totalSatellites)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DashboardData> {
            override fun createFromParcel(p: Parcel) = DashboardData(
                p.readInt(), p.readInt(), p.readString()!!, p.readString()!!, p.readString()!!,
                p.readString()!!, p.readFloat(), p.readLong(), p.readInt(), p.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<DashboardData>(size)
        }
    }
}
