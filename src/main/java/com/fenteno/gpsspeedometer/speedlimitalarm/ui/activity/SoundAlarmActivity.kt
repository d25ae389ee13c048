/*
 * Alarm sound picker that lists the sounds from SoundUtils, previews a tapped one, saves its index
 * through MyShare and marks it in the adapter. One MediaPlayer field is stopped and released
 * before each preview and then replaced, and it is stopped again on back, on stop and on destroy.
 * The caller learns of a change only through the static onRequestSound callback, which the back
 * button fires and onDestroy clears.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.ui.activity

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenteno.gpsspeedometer.speedlimitalarm.MyApp
import com.fenteno.gpsspeedometer.speedlimitalarm.base.BaseActivity
import com.fenteno.gpsspeedometer.speedlimitalarm.databinding.ActivitySoundAlarmBinding
import com.fenteno.gpsspeedometer.speedlimitalarm.function.media.SoundUtils
import com.fenteno.gpsspeedometer.speedlimitalarm.ui.adapter.SoundAlarmAdapter
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyShare
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.MyUtils
import com.fenteno.gpsspeedometer.speedlimitalarm.utils.SettingAppUtils

class SoundAlarmActivity : BaseActivity<ActivitySoundAlarmBinding>() {
    private lateinit var myApp: MyApp
    private lateinit var _adapter: SoundAlarmAdapter
    /**
     * Resource ids for MediaPlayer.create; the adapter's id indexes this list directly, and index
     * 0 is treated as no sound.
     */
    private var arr: List<Int> = arrayListOf()
    private lateinit var mp: MediaPlayer

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySoundAlarmBinding {
        return ActivitySoundAlarmBinding::inflate
    }

    override fun setup() {
        MyUtils.setNavTransparentAndStatusColor(this)
    }

    override fun init() {
        myApp = application as MyApp

        arr = SoundUtils.listSound()

        // An idle player is created up front so the first onStopSound call has a player to stop
        // and release.
        mp = MediaPlayer()
        _adapter = SoundAlarmAdapter(
            myApp,
            soundRequest = { id ->
                onStopSound()
                if (id > 0) {
                    mp = MediaPlayer.create(this, arr[id])
                    mp.start()
                }
                MyShare.putSoundAlarm(this, id)
                _adapter.onSelectItem(id)
            }
        )
        _adapter.updateArr(arr)


        // The stored index is marked before the list is attached, so the saved choice is selected
        // when the screen opens.
        _adapter.onSelectItem(MyShare.getSoundAlarm(this))
        binding.rvSoundAlarm.adapter = _adapter
        binding.rvSoundAlarm.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.vAds.addAds(this,false, "ca-app-pub-0000000000000000/0000000000")

        SettingAppUtils.setBackgroundRes(this,myApp,binding.root)
    }

    override fun listener() {
        binding.btnBack.setOnClickListener {
            onStopSound()
            onBackPressedDispatcher.onBackPressed()
            // The caller's refresh runs after the back dispatch; leaving by system back skips it.
            onRequestSound()
        }
    }

    /**
     * Stopping a player that is already released or never prepared throws IllegalStateException;
     * it is caught so repeated calls from back, stop and destroy do not crash, and the player is
     * released either way.
     */
    private fun onStopSound() {
        try {
            mp.stop()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } finally {
            mp.release()
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen in any way silences a playing preview.
        onStopSound()
    }

    override fun onDestroy() {
        binding.vAds.onDestroy()
        super.onDestroy()
        onStopSound()
        // Dropping the lambda here ends the hold on the caller described at start.
        onRequestSound = { }
    }

    companion object {
        // Invoked when the user leaves this screen via the back button
        var onRequestSound: () -> Unit = { }

        fun start(activity: Activity, onRequestSound: () -> Unit = {}) {
            val intent = Intent(activity, SoundAlarmActivity::class.java)
            // The callback is kept in a static field, so it holds the caller until this screen is
            // destroyed.
            this.onRequestSound = onRequestSound
            activity.startActivity(intent)
        }
    }
}
