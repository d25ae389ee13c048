/*
 * Persists the chosen speed unit under one key in private shared preferences, as lowercase codes
 * that getDistanceUnit maps back to the enum. Building the manager writes the current or default
 * code straight away, so later reads find a stored value.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.topsed.domain

import android.content.Context

class UserPreferenceManager constructor(
    private val context: Context
) {
    init {
        loadDefault()
    }

    // Stores the current unit, or the kilometers default when none is saved yet.
    private fun loadDefault() {
        val preferences = context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE)
        // getDistanceUnit already turns a missing or unknown code into KILOMETERS, so writing back
        // what it returns also normalizes stray values to km.
        when (getDistanceUnit()) {
            DistanceUnit.MILES -> {
                preferences.edit().putString("distance_unit", "miles").apply()
            }

            DistanceUnit.KNOT -> {
                preferences.edit().putString("distance_unit", "knot").apply()
            }

            DistanceUnit.KILOMETERS -> preferences.edit()
                .putString("distance_unit", "km").apply()
        }
    }

    /**
     * Any label other than exactly Mph or Km, including an empty or misspelled one, is stored as
     * knot.
     */
    fun setDistanceUnit(speedUnit: String) {
        val preferences = context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE)
        preferences.edit().putString(
            "distance_unit",
            when (speedUnit) {
                "Mph" -> {
                    "miles"
                }

                "Km" -> {
                    "km"
                }

                else -> {
                    "knot"
                }
            }
        ).apply()
    }

    fun getDistanceUnit(): DistanceUnit {
        val preferences = context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE)
        return when (preferences.getString("distance_unit", null)) {
            "km" -> {
                DistanceUnit.KILOMETERS
            }

            "miles" -> {
                DistanceUnit.MILES
            }

            "knot" -> {
                DistanceUnit.KNOT
            }

            else -> {
                DistanceUnit.KILOMETERS
            }
        }
    }

    enum class DistanceUnit {
        KNOT,
        KILOMETERS,
        MILES
    }
}
