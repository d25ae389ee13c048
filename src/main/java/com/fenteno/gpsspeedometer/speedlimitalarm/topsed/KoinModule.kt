package com.fenteno.gpsspeedometer.speedlimitalarm.topsed

import android.content.Context
import android.location.LocationManager
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.domain.UserPreferenceManager
import com.fenteno.gpsspeedometer.speedlimitalarm.viewmodel.HomeViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val koinModule = module {
    single { UserPreferenceManager(androidContext()) }
    single { androidContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager }
    single { DriveService(androidContext(), get()) }
    viewModel { HomeViewModel() }
}
