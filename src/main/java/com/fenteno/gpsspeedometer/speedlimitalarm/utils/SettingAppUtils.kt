/*
 * Holds the app's setting keys and turns chosen settings into UI values. There are three numeric
 * option lists, one per vehicle mode, plus string keys for app mode, vehicle mode, speed unit and
 * language. It also has a ten-colour theme palette. backgroundSelect builds a rounded swatch for
 * one colour, and setBackgroundRes maps the saved colour and screen orientation to a drawable. The
 * two unit helpers turn a stored unit key into label text.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.R

object SettingAppUtils {

    /**
     * Each list is ascending and made of multiples of 80; the car list has 3 entries, the bicycle
     * list 4 and the train list 5.
     */
    val arrMeterCar = intArrayOf(160, 240, 320)
    val arrMeterBicycle = intArrayOf(160, 240, 320, 400)
    val arrMeterTrain = intArrayOf(320, 400, 480, 560, 640)

    const val APP_MODE_BACKGROUND = "Background"
    const val APP_MODE_WINDOW = "Window"
    const val YOUR_MODE_CAR = "Car"
    const val YOUR_MODE_BICYCLE = "Bicycle"
    const val YOUR_MODE_TRAIN = "Train"

    /**
     * getSpeedUnit and getDistanceUnit match against these exact strings, so changing a value
     * changes which branch an already stored setting takes.
     */
    const val SPEED_UNIT_KM = "Km"
    const val SPEED_UNIT_KNOT = "Knot"
    const val SPEED_UNIT_MPH = "Mph"

    const val LANGUAGE_ENGLISH = "English"
    const val LANGUAGE_VIETNAM = "Vietnamese"

    /**
     * Builds a new array on every call from the given Context. The order matches the first nine
     * when branches in setBackgroundRes, with the tenth colour reached through their else.
     */
    fun arrColor(c:Context) =  intArrayOf(
        c.getColor(R.color.color_white),
        c.getColor(R.color.color_default),
        c.getColor(R.color.color_yellow_dark),
        c.getColor(R.color.color_orange),
        c.getColor(R.color.color_pink),
        c.getColor(R.color.color_green_dark),
        c.getColor(R.color.color_violet),
        c.getColor(R.color.color_blue),
        c.getColor(R.color.color_yellow_light),
        c.getColor(R.color.color_green_light))

    fun backgroundSelect(c: Context, colorSelect: Int): Drawable {
        val background = GradientDrawable()
        background.setColor(colorSelect)
        // The radius is 3% of the current screen width, so a 1080 px wide screen gives 32.4 px.
        background.cornerRadius =
            (c.resources.displayMetrics.widthPixels.toFloat() * 3 / 100)
        return background
    }

    fun setBackgroundRes(c: Context, myApp: MyApp, v:View) {
        // Only the exact string "rotate_screen_portrait" selects the portrait drawables; any other
        // value, including an empty one, selects the landscape set.
        if (myApp.getRotateScreen == "rotate_screen_portrait") {
            // The stored colour is compared as an int with the resolved resource colours. A value
            // matching none of the first nine falls through to the green-light drawable.
            when (myApp.getColor) {
                c.getColor(R.color.color_white) -> v.setBackgroundResource(R.drawable.bg_app_white)
                c.getColor(R.color.color_default) -> v.setBackgroundResource(R.drawable.bg_default)
                c.getColor(R.color.color_yellow_dark) -> v.setBackgroundResource(R.drawable.bg_app_yellow_dark)
                c.getColor(R.color.color_orange) -> v.setBackgroundResource(R.drawable.bg_app_orange)
                c.getColor(R.color.color_pink) -> v.setBackgroundResource(R.drawable.bg_app_pink)
                c.getColor(R.color.color_green_dark) -> v.setBackgroundResource(R.drawable.bg_app_green_dark)
                c.getColor(R.color.color_violet) -> v.setBackgroundResource(R.drawable.bg_app_violet)
                c.getColor(R.color.color_blue) -> v.setBackgroundResource(R.drawable.bg_app_blue)
                c.getColor(R.color.color_yellow_light) -> v.setBackgroundResource(R.drawable.bg_app_yellow_light)
                else -> v.setBackgroundResource(R.drawable.bg_app_green_light)
            }
        } else {
            when (myApp.getColor) {
                c.getColor(R.color.color_white) -> v.setBackgroundResource(R.drawable.bg_white_land)
                c.getColor(R.color.color_default) -> v.setBackgroundResource(R.drawable.bg_default_land)
                c.getColor(R.color.color_yellow_dark) -> v.setBackgroundResource(R.drawable.bg_yellow_dark_land)
                c.getColor(R.color.color_orange) -> v.setBackgroundResource(R.drawable.bg_orange_land)
                c.getColor(R.color.color_pink) -> v.setBackgroundResource(R.drawable.bg_pink_land)
                c.getColor(R.color.color_green_dark) -> v.setBackgroundResource(R.drawable.bg_green_dark_land)
                c.getColor(R.color.color_violet) -> v.setBackgroundResource(R.drawable.bg_violet_land)
                c.getColor(R.color.color_blue) -> v.setBackgroundResource(R.drawable.bg_blue_land)
                c.getColor(R.color.color_yellow_light) -> v.setBackgroundResource(R.drawable.bg_yellow_light_land)
                else -> v.setBackgroundResource(R.drawable.bg_green_light_land)
            }
        }
    }

    /**
     * For example, "Km" gives "Km/h" and "Mph" gives "Mph". Any other input, including "Knot" or
     * an empty string, gives "Knot".
     */
    fun getSpeedUnit(distanceUnit: String) =
        if (distanceUnit == SPEED_UNIT_MPH) SPEED_UNIT_MPH
        else if (distanceUnit == SPEED_UNIT_KM) "$SPEED_UNIT_KM/h"
        else SPEED_UNIT_KNOT

    /**
     * This follows the same branching as getSpeedUnit: "Mph" gives "M", "Km" gives "Km", and
     * anything else gives "NM".
     */
    fun getDistanceUnit(distanceUnit: String) =
        if (distanceUnit == SPEED_UNIT_MPH) "M"
        else if (distanceUnit == SPEED_UNIT_KM) SPEED_UNIT_KM
        else "NM"

}
