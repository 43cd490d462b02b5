package com.android.dualscreen.sdk

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.lang.ref.WeakReference

class MessageService : Service() {
    // Handler of the messenger; released when the service is destroyed
    private val handler = MessageHandler(this)

    // Messenger that hands incoming messages to the MessageHandler
    private var messenger = Messenger(handler)

    /** Returns an inter-process communication channel to this service so other processes can communicate with this service. */
    override fun onBind(intent: Intent): IBinder? {
        return messenger.binder
    }

    override fun onDestroy() {
        handler.release()
        super.onDestroy()
    }

    // Handles messages from the IPC channel (e.g main process <-> service)
    class MessageHandler(context: Context) : Handler() {
        // Weak Reference to the current context
        private val contextRef = WeakReference(context)

        // Instance of context for further references, until the service is destroyed
        private var context: Context? = context

        // A client may still hold the messenger after the service is destroyed; its messages are
        // then dropped and the destroyed service is no longer kept alive.
        fun release() {
            context = null
            contextRef.clear()
        }

        // Broadcast to send the data to the MainActivity
        private val mainActivityIntent = Intent("actionMainActivity")

        // Broadcast to send the data to the ControlActivity
        private val controlActivityIntent = Intent("actionControlActivity")

        // Holds the current broadcast while messages are being sent
        private var pendingIntent: Intent? = null

        // Called when a message is received
        override fun handleMessage(msg: Message) {
            // Messages are dropped once the service has been destroyed.
            if (contextRef.get() != null) {
                // Get the message payload (data)
                val messagePayload = try {
                    // A malformed or foreign bundle is treated as no payload rather than crashing
                    // the handler.
                    readPayload(msg.data)
                } catch (e: RuntimeException) {
                    null
                }

                if (messagePayload != null) {
                    // Parse HashMap as such
                    @Suppress("UNCHECKED_CAST")
                    routeMessage(messagePayload as HashMap<String, Any?>)
                }
            }
        }

        // Reads the payload only when it is stored as a HashMap
        private fun readPayload(data: Bundle): HashMap<*, *>? {
            // Android 13 adds a typed getSerializable; older releases use the deprecated untyped
            // call with a safe cast.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializable("MessageService", HashMap::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getSerializable("MessageService") as? HashMap<*, *>
            }
        }

        // Routes the messages depending on the destination activity stored in the message
        fun routeMessage(messageData: HashMap<String, Any?>) {
            // Only the two known destination values produce a broadcast; any other value,
            // including a missing one, is silently dropped.
            pendingIntent = when (messageData[KEY_ACTIVITY_DESTINATION]) {
                MESSAGE_SERVICE_DESTINATION_MAIN -> {
                    mainActivityIntent
                }

                MESSAGE_SERVICE_DESTINATION_CONTROL -> {
                    controlActivityIntent
                }

                else -> {
                    null
                }
            }

            // Adding extra so the messages can be accessed later on. The key is the activity name, the value is the message data
            pendingIntent?.putExtra(
                messageData[KEY_ACTIVITY_DESTINATION] as String,
                messageData
            )

            // Send the pendingIntent as a broadcast
            if (pendingIntent != null) {
                // Broadcasts are local to this app's process and are not seen by other apps.
                context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(pendingIntent!!) }
            }
        }
    }

    companion object {
        // Key to identify the activity input
        const val KEY_ACTIVITY_DESTINATION = "activity_key_destination"

        // Key to identify the action for the messageType
        const val KEY_MESSAGE = "key_message"

        // Message type of navigation messages
        const val NAVIGATION_MESSAGE_PAYLOAD = "NavigationMessagePayload"

        // Message type of plain data messages
        const val SEND_MESSAGE_PAYLOAD = "SendMessagePayload"

        // Destination value for the MainActivity
        const val MESSAGE_SERVICE_DESTINATION_MAIN = "MainActivity"

        // Destination value for the ControlActivity
        const val MESSAGE_SERVICE_DESTINATION_CONTROL = "ControlActivity"

        // Key to access the payload of the message
        private const val KEY_MESSAGE_SERVICE = "MessageService"


        // Send a message with NavigationMessagePayload as keyValue
        fun navigationMessage(payload: Map<String, Any>, activityKeyDestination: String, mMessenger: Messenger) {

            // Obtains an empty message object
            val message = Message.obtain()

            // Stores message type, destination and payload in the request
            val bundle = Bundle()
            // The map is stored under the same key that readPayload reads, so both sides must keep
            // using it.
            bundle.putSerializable(
                KEY_MESSAGE_SERVICE, hashMapOf(
                    KEY_MESSAGE to NAVIGATION_MESSAGE_PAYLOAD,
                    KEY_ACTIVITY_DESTINATION to activityKeyDestination,
                    "payload" to payload
                )
            )
            message.data = bundle

            // send() throws RemoteException when the IPC call fails
            try {
                mMessenger.send(message)
            } catch (e: RemoteException) {
                // A failed send is only printed; the caller is not told that the message was lost.
                e.printStackTrace()
            }
        }


        // Send a message with SendMessagePayload as keyValue
        fun sendMessage(payload: Map<String, Any>, activityKeyDestination: String, mMessenger: Messenger) {

            // Obtains an empty message object
            val message = Message.obtain()

            // Stores message type, destination and payload in the request
            val bundle = Bundle()
            // Identical layout to navigationMessage apart from the message type value.
            bundle.putSerializable(
                KEY_MESSAGE_SERVICE, hashMapOf(
                    KEY_MESSAGE to SEND_MESSAGE_PAYLOAD,
                    KEY_ACTIVITY_DESTINATION to activityKeyDestination,
                    "payload" to payload
                )
            )
            message.data = bundle

            // send() throws RemoteException when the IPC call fails
            try {
                mMessenger.send(message)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }

    }
}
