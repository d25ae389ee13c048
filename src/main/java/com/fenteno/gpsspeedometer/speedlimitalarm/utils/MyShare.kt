/*
 * Stores app settings, drive history and counters in one private SharedPreferences file, with a
 * typed getter and setter for each key. Each put call writes through edit().apply(), which updates
 * memory at once and saves to disk in the background. SettingApp and the drive-history list are
 * saved as Gson JSON strings and read back through the TypeToken classes. The getters fall back to
 * fresh defaults when nothing is stored or the JSON cannot be parsed. Most methods take a nullable
 * Context but dereference it with !!, so callers must pass a non-null one.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.fenteno.gpsspeedometer.speedlimitalarm.model.DriveHistory
import com.fenteno.gpsspeedometer.speedlimitalarm.model.SettingApp

object MyShare {

    /**
     * Every accessor reopens the same file by name, and the framework returns one shared
     * SharedPreferences instance for a given name.
     */
    private fun getShare(c: Context): SharedPreferences =
        c.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE)

    fun putInt(c: Context, key: String?, value: Int) {
        getShare(c).edit().putInt(key, value).apply()
    }

    fun getInt(c: Context, key: String?): Int {
        // Keys that were never written read as 0.
        return getShare(c).getInt(key, 0)
    }

    fun putBoolean(c: Context, key: String?, value: Boolean) {
        getShare(c).edit().putBoolean(key, value).apply()
    }

    fun isBoolean(c: Context, key: String?): Boolean {
        return getShare(c).getBoolean(key, false)
    }

    fun putSettingApp(c: Context?, settingApp: SettingApp) {
        getShare(c!!).edit().putString("key_setting_app", Gson().toJson(settingApp)).apply()

    }

    fun getSettingApp(c: Context?): SettingApp {
        // An empty default marks a value that was never saved, so Gson is skipped.
        val settingAppString: String =
            getShare(c!!).getString("key_setting_app", "")!!
        val settingApp: SettingApp? = if (settingAppString.isNotEmpty()) {
            try {
                Gson().fromJson<SettingApp>(settingAppString, SettingAppTypeToken().type)
            } catch (_: Exception) {
                null
            }
        } else null
        // Missing or corrupt JSON yields a default SettingApp, so callers never receive null.
        return settingApp ?: SettingApp()
    }

    fun putRotateScreen(c: Context?, rotate: String) {
        getShare(c!!).edit().putString("key_rotate_screen", rotate).apply()

    }

    fun getRotateScreen(c: Context?): String? {
        return getShare(c!!).getString("key_rotate_screen", "rotate_screen_portrait")
    }

    fun putDriveHistory(c: Context?, arrDriveHistory: MutableList<DriveHistory>) {
        getShare(c!!).edit().putString("key_drive_history", Gson().toJson(arrDriveHistory)).apply()

    }

    fun getDriveHistory(c: Context?): MutableList<DriveHistory> {
        val strArr: String = getShare(c!!).getString("key_drive_history", "")!!
        val arrDriveHistory: MutableList<DriveHistory>? = if (strArr.isNotEmpty()) {
            try {
                Gson().fromJson<MutableList<DriveHistory>>(strArr, DriveHistoryTypeToken().type)
            } catch (_: Exception) {
                null
            }
        } else null
        // Returns an empty mutable list rather than null when history is absent or unreadable.
        return arrDriveHistory ?: ArrayList()
    }

    fun putCountName(c: Context?, count: Int) {
        getShare(c!!).edit().putInt("count", count).apply()
    }

    fun getCountName(c: Context?): Int {
        // Defaults to 1, unlike the other int getters, which default to 0.
        return getShare(c!!).getInt("count", 1)
    }

    fun putCheckDay(c: Context?, day: Int) {
        getShare(c!!).edit().putInt("day", day).apply()
    }

    fun getCheckDay(c: Context?): Int {
        return getShare(c!!).getInt("day", 0)
    }

    fun putSoundAlarm(c: Context?, sound: Int) {
        getShare(c!!).edit().putInt("key_sound_alarm", sound).apply()
    }

    fun getSoundAlarm(c: Context?): Int {
        return getShare(c!!).getInt("key_sound_alarm", 1)
    }

    fun putStartInBackground(c: Context?, value: Boolean) {
        getShare(c!!).edit().putBoolean("start_in_background", value).apply()
    }

    fun getStartInBackground(c: Context?): Boolean {
        return getShare(c!!).getBoolean("start_in_background", false)
    }

    fun putTotalDistance(c: Context?, total: Float) {
        // Distance is kept under the key "total_speed", and the reader and writer must use the
        // same key.
        getShare(c!!).edit().putFloat("total_speed", total).apply()
    }

    fun getTotalDistance(c: Context?): Float {
        return getShare(c!!).getFloat("total_speed", 0f)
    }
}
