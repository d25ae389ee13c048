/*
 * Holds one latitude/longitude pair, which Gson serializes under the same field names.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.topsed.domain

import com.google.gson.annotations.SerializedName

data class LocationPoint(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double
)
