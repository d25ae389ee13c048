package com.fenteno.gpsspeedometer.speedlimitalarm.function.media

import android.content.Context
import android.media.MediaPlayer

class PlaySound(private val context: Context) {
    private var mediaPlayer: MediaPlayer = MediaPlayer()
    private var isRunning = false

    /**
     * Ignored while a sound is playing, so a second alarm never overlaps the first; stopSound must
     * run before another sound can start.
     */
    fun startSound(sound : Int) {
        if (!isRunning) {
            // The player before it (at first the empty one) is freed before it is replaced.
            mediaPlayer.release()
            mediaPlayer = MediaPlayer.create(context, sound)
            mediaPlayer.start()
            isRunning = true
        }
    }

    /**
     * A stop on a player that is not started throws IllegalStateException; it is caught and
     * isRunning stays unchanged. The player is released either way.
     */
    fun stopSound() {
        try{
            mediaPlayer.stop()
            isRunning = false
        }catch (e : java.lang.IllegalStateException){
            e.printStackTrace()
        } finally {
            mediaPlayer.release()
        }

    }
}
