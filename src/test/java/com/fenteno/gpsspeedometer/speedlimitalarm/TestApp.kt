package com.fenteno.gpsspeedometer.speedlimitalarm

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.components.service.DriveBackGroundService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

object TestApp {
    /**
     * Android's part for the drive service, which Robolectric leaves to the test. [bind] wraps the screen's bind: a new
     * service is created and hands over its binder (onBind), a running one is bound again (onRebind). [unbind], after
     * the screen unbinds: the start requests made since reach onStartCommand, then onUnbind, and the service ends
     * unless it was started and has not stopped itself (one drive a service: Robolectric keeps no order of starts and
     * stops). [service] is null once it has ended.
     */
    class DriveServiceHost {
        private val app = RuntimeEnvironment.getApplication()
        private var controller: ServiceController<DriveBackGroundService>? = null
        private var seen = emptyList<Intent>()
        private var started = false
        private var rebind = false
        val service get() = controller?.get()

        /** Robolectric lists a bind among the started services too: the screen's own are left out. */
        private fun newRequests() = shadowOf(app).allStartedServices
            .filter { it.component?.className == DriveBackGroundService::class.java.name && seen.none { s -> s === it } }

        fun <T> bind(screenBinds: () -> T): T {
            val running = controller
            if (running == null) {
                controller = Robolectric.buildService(DriveBackGroundService::class.java).create()
                started = false
                shadowOf(app).setComponentNameAndServiceForBindService(
                    ComponentName(app, DriveBackGroundService::class.java), service!!.onBind(Intent())
                )
            } else if (rebind) running.get().onRebind(Intent())
            return screenBinds().also { seen = seen + newRequests() }
        }

        fun unbind() {
            val running = controller!!
            val starts = newRequests()
            starts.forEachIndexed { i, start -> running.withIntent(start).startCommand(0, i + 1) }
            seen = seen + starts
            started = started || starts.isNotEmpty()
            rebind = running.get().onUnbind(Intent())
            if (!started || shadowOf(running.get()).isStoppedBySelf) {
                running.destroy()
                controller = null
            }
        }
    }

    /** Robolectric hands a bound activity no binder of its own: this host gives it the real drive service's. */
    fun bindDriveService() = DriveServiceHost().apply { bind {} }

    /**
     * The user allows what the main screen asks for. Dexter keeps one request for the whole JVM: a request whose
     * permission screen no test ever runs would hold back every later test's request.
     */
    fun allowPermissions() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.POST_NOTIFICATIONS
    )
}
