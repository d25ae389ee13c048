/*
 * Sets up the application process: a localization delegate wraps the base context, resources and
 * application context with English as the default language, and onCreate starts Koin before
 * loading saved settings. Settings live in one in-memory SettingApp read from MyShare at startup.
 * Each put method changes one field on it and then saves the whole object through
 * updateSettingApp, while the get properties read only the in-memory copy. Screen rotation is kept
 * outside SettingApp in its own MyShare entry.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate
import com.fenteno.gpsspeedometer.speedlimitalarm.model.SettingApp
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.koinModule
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.domain.UserPreferenceManager
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyShare
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class MyApp : Application() {

    /**
     * Rotation setting as text; onCreate fills it from MyShare, and putRotateScreen keeps it and
     * the stored value in step.
     */
    private var mRotate: String = ""
    /**
     * Default object used only until onCreate replaces it with the saved one; all getters and put
     * methods work on this instance.
     */
    private var mSettingApp: SettingApp = SettingApp()

    /**
     * Lazy, so the Koin lookup happens on first use, which must come after startKoin in onCreate;
     * putSpeedUnit is its only caller.
     */
    private val userPreferenceManager by lazy { GlobalContext.get().get<UserPreferenceManager>() }

    private val localizationDelegate = LocalizationApplicationDelegate()

    override fun attachBaseContext(base: Context) {
        // Set before the delegate wraps the base context, so English is already in place when the
        // wrapping happens.
        localizationDelegate.setDefaultLanguage(base, Locale.ENGLISH)
        super.attachBaseContext(localizationDelegate.attachBaseContext(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localizationDelegate.onConfigurationChanged(this)
    }

    @Suppress("DEPRECATION")
    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        return localizationDelegate.getResources(baseContext, super.getResources())
    }


    override fun onCreate() {
        super.onCreate()
        // Koin has to be running before putSpeedUnit can resolve UserPreferenceManager through
        // GlobalContext.
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@MyApp)
            modules(koinModule)
        }
        mSettingApp = MyShare.getSettingApp(this@MyApp)
        mRotate = MyShare.getRotateScreen(this).toString()
    }

    fun putRotateScreen(mRotate: String) {
        this.mRotate = mRotate
        MyShare.putRotateScreen(this@MyApp, mRotate)
    }

    /**
     * Unlike the other put methods, this one writes to two stores: the UserPreferenceManager
     * distance unit and the saved SettingApp.
     */
    fun putSpeedUnit(strSpeedUnit: String) {
        mSettingApp.strSpeedUnit = strSpeedUnit
        userPreferenceManager.setDistanceUnit(strSpeedUnit)
        updateSettingApp()
    }

    val getSpeedUnit: String
        get() = mSettingApp.strSpeedUnit

    fun putYourMode(strYourMode: String) {
        mSettingApp.strYourMode = strYourMode
        updateSettingApp()
    }

    val getYourMode: String
        get() = mSettingApp.strYourMode

    fun putSpeedLimit(posSpeedLimit: Int) {
        mSettingApp.posSpeedLimit = posSpeedLimit
        updateSettingApp()
    }

    val getSpeedLimit: Int
        get() = mSettingApp.posSpeedLimit

    fun putMeterMaxSpeed(posMeterMaxSpeed: Int) {
        mSettingApp.posMeterMaxSpeed = posMeterMaxSpeed
        updateSettingApp()
    }

    val getMeterMaxSpeed: Int
        get() = mSettingApp.posMeterMaxSpeed

    fun putShowSpeedInNotification(isShowSpeedInNotification: Boolean) {
        mSettingApp.isShowSpeedInNotification = isShowSpeedInNotification
        updateSettingApp()
    }

    val isShowSpeedInNotification: Boolean
        get() = mSettingApp.isShowSpeedInNotification

    fun putTrackOnMap(isTrackingOnMap: Boolean) {
        mSettingApp.isTrackingOnMap = isTrackingOnMap
        updateSettingApp()
    }

    val isTrackOnMap: Boolean
        get() = mSettingApp.isTrackingOnMap

    fun putFlashLight(isFlashLight: Boolean) {
        mSettingApp.isFlashLight = isFlashLight
        updateSettingApp()
    }

    val isFlashLight: Boolean
        get() = mSettingApp.isFlashLight

    fun putAppMode(strAppMode: String) {
        mSettingApp.strAppMode = strAppMode
        updateSettingApp()
    }

    val getAppMode: String
        get() = mSettingApp.strAppMode

    fun putColorApp(color: Int) {
        mSettingApp.color = color
        updateSettingApp()
    }

    val getColor: Int
        get() = mSettingApp.color

    fun putLanguage(language: String) {
        mSettingApp.language = language
        updateSettingApp()
    }

    val getLanguage: String
        get() = mSettingApp.language

    /**
     * Saves the whole SettingApp each time, so one put call persists every field's current
     * in-memory value, not only the field just changed.
     */
    private fun updateSettingApp() {
        MyShare.putSettingApp(this@MyApp, mSettingApp)
    }

    val getRotateScreen: String
        get() = mRotate
}
