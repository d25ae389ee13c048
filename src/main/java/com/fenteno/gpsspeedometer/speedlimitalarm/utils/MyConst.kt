/*
 * Gathers the string constants used as keys and values, such as the rotation key with its
 * landscape and portrait values and several first-run flags, so every caller reads and writes the
 * same names.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.utils

object MyConst {

    const val KEY_ROTATE_SCREEN = "key_rotate_screen"
    const val KEY_CHECK_FIRST = "key_check_first"
    const val KEY_DRIVE_HISTORY = "key_drive_history"
    const val ROTATE_SCREEN_LANDSCAPE = "rotate_screen_landscape"
    const val ROTATE_SCREEN_PORTRAIT = "rotate_screen_portrait"
    const val KEY_SETTING_APP = "key_setting_app"
    const val KEY_SOUND_ALARM = "key_sound_alarm"
    const val KEY_CHECK_AUTO_START = "key_check_auto_start"


    const val KEY_SHOW_SELECT_FIRST = "key_show_select_first"
    const val KEY_TYPE_MAP = "key_type_map"
    const val KEY_START_TRIP_FIRST = "key_start_trip_first"
}
