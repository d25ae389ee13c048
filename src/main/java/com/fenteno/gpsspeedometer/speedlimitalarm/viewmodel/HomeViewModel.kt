package com.fenteno.gpsspeedometer.speedlimitalarm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.DashboardData
import com.google.android.gms.maps.model.LatLng

/**
 * Shared by MainActivity and its pages: the pages post drive commands (1 start, 2 pause, 3 reset,
 * 4 stop) that MainActivity sends to the drive service, whose replies come back as dashboard and
 * track updates.
 */
class HomeViewModel : ViewModel() {

    /**
     * Only the latest command is kept. Values are assigned directly, so every setter here must run
     * on the main thread.
     */
    private val startStop = MutableLiveData<Int>()
    val startStopLiveData: LiveData<Int> = startStop

    private val dashboard = MutableLiveData<DashboardData>()
    val dashboardLiveData: LiveData<DashboardData> = dashboard

    /**
     * The sender's list is stored by reference, so any later change the sender makes to it is seen
     * by observers.
     */
    private val latLng = MutableLiveData<MutableList<LatLng>>()
    val latLngLiveData: LiveData<MutableList<LatLng>> = latLng

    fun updateDashboardData(dashboardData: DashboardData) {
        dashboard.value = dashboardData
    }

    fun updateLatLngData(locationList: MutableList<LatLng>) {
        latLng.value = locationList
    }

    fun startDrive() {
        startStop.value = 1
    }

    fun pauseDrive() {
        startStop.value = 2
    }

    fun resetDrive() {
        startStop.value = 3
    }

    fun stopDrive() {
        startStop.value = 4
    }
}
