/*
 * Captures the List<DriveHistory> type so Gson can rebuild saved drive history.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.utils

import com.google.gson.reflect.TypeToken
import com.fenteno.gpsspeedometer.speedlimitalarm.model.DriveHistory

class DriveHistoryTypeToken : TypeToken<List<DriveHistory>>()
