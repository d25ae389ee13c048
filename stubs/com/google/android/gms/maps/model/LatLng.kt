// Stand-in for the Google Maps SDK LatLng: a plain serializable coordinate pair.
package com.google.android.gms.maps.model

import java.io.Serializable

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double) : Serializable
