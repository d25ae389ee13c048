/*
 * Wraps an Android Messenger so the service can exchange messages with one bound client. The
 * binder from getBinder receives command messages, and the replyTo of the latest one becomes the
 * target for outgoing dashboard and location bundles.
 */
package com.fenteno.gpsspeedometer.speedlimitalarm.topsed.components.service

import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import com.google.android.gms.maps.model.LatLng
import com.fenteno.gpsspeedometer.speedlimitalarm.topsed.DashboardData
import java.io.Serializable

/**
 * Wrapper used to simplify how we're sending data to the bound client from the service
 * removing the need for consumers to create Message objects & set bundle data.
 */
class ServiceMessenger(commandCallback: (Int) -> Unit) {

    private val receivingMessenger: Messenger
    /**
     * Null until the first command arrives, so any send before then is dropped.
     */
    private var sendingMessenger: Messenger? = null

    init {
        receivingMessenger = Messenger(
            CommandHandler(
                commandCallback = commandCallback,
                replyReceiverCallback = { newReplyMessenger -> sendingMessenger = newReplyMessenger }
            )
        )
    }

    fun getBinder(): IBinder {
        return receivingMessenger.binder
    }

    fun sendDashboardData(dashboardData: DashboardData) {
        val bundle = Bundle().apply {
            // REPLY_KEY tells the client which payload the bundle carries: 1 for dashboard data, 3
            // for the location list.
            putInt("REPLY_KEY", 1)
            putParcelable("DASHBOARD_DATA_KEY", dashboardData)
        }

        sendMessage(bundle)
    }

    fun sendLatLngData(locationList: List<LatLng>) {
        val bundle = Bundle().apply {
            putInt("REPLY_KEY", 3)
            putSerializable("LOCATION_DATA_KEY", locationList as Serializable)
        }

        sendMessage(bundle)
    }

    private fun sendMessage(bundle: Bundle) {
        val reply: Message = Message.obtain()
        reply.data = bundle
        // Lets the client reply to the same messenger that receives commands.
        reply.replyTo = receivingMessenger
        try {
            sendingMessenger?.send(reply)
        } catch (e: RemoteException) {
        }
    }

    class CommandHandler(
        private val commandCallback: ((Int) -> Unit),
        private val replyReceiverCallback: (Messenger) -> Unit
    ) : Handler(Looper.getMainLooper()) {

        /**
         * The handler runs on the main looper, so commandCallback is always called on the main
         * thread.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // Each message replaces the reply target, so updates go to whichever client sent a
            // message last.
            val commandType = msg.data?.getInt("COMMAND_TYPE_KEY")
            //Update sending messenger with the message receiving messenger received.
            replyReceiverCallback(msg.replyTo)
            commandType?.let { commandCallback(it) }
        }
    }
}
