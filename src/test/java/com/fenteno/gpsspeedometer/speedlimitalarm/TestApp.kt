package com.fenteno.gpsspeedometer.speedlimitalarm

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.components.service.DriveBackGroundService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object TestApp {
    /** Robolectric hands a bound activity no binder of its own: this gives it the real drive service's. */
    fun bindDriveService(): DriveBackGroundService {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(DriveBackGroundService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, DriveBackGroundService::class.java), service.onBind(Intent())
        )
        return service
    }

    /**
     * The user allows what the main screen asks for. Dexter keeps one request for the whole JVM: a request whose
     * permission screen no test ever runs would hold back every later test's request.
     */
    fun allowPermissions() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.POST_NOTIFICATIONS
    )
}
