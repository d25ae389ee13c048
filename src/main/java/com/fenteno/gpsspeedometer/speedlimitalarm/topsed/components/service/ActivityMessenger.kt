/*
 * Acts as the activity side of Messenger IPC with a service. Commands go out as a single integer
 * in a Bundle, and replies come back through ReplyHandler on the main thread. onConnect must
 * supply the service's Messenger before commands have any effect, and onDisconnect clears it
 * again.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.topsed.components.service

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException

import com.google.android.gms.maps.model.LatLng
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.DashboardData

class ActivityMessenger(
    onStatusUpdated: (DashboardData) -> Unit,
    onLocation: (MutableList<LatLng>) -> Unit
) {

    private val receivingMessenger = Messenger(ReplyHandler(onStatusUpdated, onLocation))
    private var sendingMessenger: Messenger? = null

    fun startDrive() {
        // Each command is only an integer under COMMAND_TYPE_KEY; the codes used here are 0, 3, 4,
        // 5 and 6.
        val commandType = 3

        sendMessage(commandType)
    }

    fun pauseDrive() {
        val commandType = 4
        sendMessage(commandType)
    }

    fun resetDrive() {
        val commandType = 5
        sendMessage(commandType)
    }

    fun stopDrive() {
        val commandType = 6
        sendMessage(commandType)
    }

    fun handShake() {
        val commandType = 0
        sendMessage(commandType)
    }

    private fun sendMessage(commandType: Int) {
        val toServiceMessage = Message.obtain()
        val bundle = Bundle().apply {
            putInt("COMMAND_TYPE_KEY", commandType)
        }
        toServiceMessage.data = bundle
        // replyTo lets the service address its answers to this object's ReplyHandler.
        toServiceMessage.replyTo = receivingMessenger

        try {
            // Before onConnect or after onDisconnect, the safe call sends nothing. A
            // RemoteException is caught, so the command is dropped without notice.
            sendingMessenger?.send(toServiceMessage)
        } catch (e: RemoteException) {
        }
    }

    fun onConnect(messenger: Messenger) {
        sendingMessenger = messenger
    }

    fun onDisconnect() {
        sendingMessenger = null
    }

    /**
     * Bound to the main looper, so both callbacks run on the UI thread.
     */
    class ReplyHandler(
        private val onStatusUpdated: (DashboardData) -> Unit,
        private var onLatLng: (MutableList<LatLng>) -> Unit
    ) : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // A missing REPLY_KEY reads as 0, which matches no branch, so the message is ignored.
            val replyType = msg.data?.getInt("REPLY_KEY")
            when (replyType) {
                1 -> {
                    // Reply type 1 carries a Parcelable DashboardData; an absent payload is
                    // skipped.
                    msg.data?.getParcelable<DashboardData>("DASHBOARD_DATA_KEY")?.let {
                        onStatusUpdated(it)
                    }
                }
                3 -> {
                    // Reply type 3 carries a Serializable list. The cast checks only that it is a
                    // MutableList, not the element type.
                    msg.data?.getSerializable("LOCATION_DATA_KEY")?.let {
                        @Suppress("UNCHECKED_CAST")
                        onLatLng(it as MutableList<LatLng>)
                    }
                }
            }
        }
    }


}
