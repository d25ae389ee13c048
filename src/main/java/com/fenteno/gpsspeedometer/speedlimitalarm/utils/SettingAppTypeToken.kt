/*
 * Gives Gson the SettingApp type for reading saved settings JSON.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.utils

import com.google.gson.reflect.TypeToken
import com.fenteno.gpsspeedometer.speedlimitalarm.model.SettingApp

class SettingAppTypeToken : TypeToken<SettingApp>()
