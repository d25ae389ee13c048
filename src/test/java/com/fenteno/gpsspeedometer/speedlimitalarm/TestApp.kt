package com.fenteno.gpsspeedometer.speedlimitalarm

import android.content.ComponentName
import android.content.Intent
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.components.service.DriveBackGroundService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Robolectric hands a bound activity no binder of its own: this gives it the real drive service's. */
object TestApp {
    fun bindDriveService(): DriveBackGroundService {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(DriveBackGroundService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, DriveBackGroundService::class.java), service.onBind(Intent())
        )
        return service
    }
}
