/*
 * Sends messages through MessageService's handler and checks which local broadcast each one
 * becomes. The test registers one receiver for the main and control screen actions. It passes
 * ActivityCommunication.sendNavigation or MessageService.sendMessage a Messenger that wraps a
 * MessageService.MessageHandler, idles the main looper so the queued Message is handled, and then
 * reads the collected Intents. Each broadcast carries a HashMap under an extra named after the
 * destination. Its KEY_MESSAGE entry tells a navigation message from a generic one, and its
 * payload entry holds the message as a plain map.
 */
package com.android.dualscreen.sdk.communication

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.os.Messenger
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.dualscreen.sdk.MessageService
import com.android.dualscreen.sdk.model.general.InterProcessMessage
import com.android.dualscreen.sdk.model.general.toDataClass
import com.android.dualscreen.sdk.model.message_types.ActivityAddress
import com.android.dualscreen.sdk.model.message_types.NavigationAction
import com.android.dualscreen.sdk.model.message_types.NavigationProtocolEvent
import com.android.dualscreen.sdk.model.message_types.ProcessMessageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The SDK needs only a Context, not the host app's start-up.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityCommunicationTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Filled by every receiver that listen registers, in the order broadcasts arrive.
     */
    private val received = mutableListOf<Intent>()

    /**
     * Registers one receiver object once per action. Each filter holds a single action, so a
     * broadcast on any listed action is added to received once.
     */
    private fun listen(vararg actions: String) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received += intent
            }
        }
        actions.forEach { LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter(it)) }
    }

    @Test
    fun navigationReachesTheDestinationScreenThroughTheMessageService() {
        listen("actionMainActivity", "actionControlActivity")
        // Messages sent through this Messenger are only queued; MessageHandler runs them when the
        // main looper is idled below.
        val messenger = Messenger(MessageService.MessageHandler(context))

        ActivityCommunication.sendNavigation(
            NavigationAction.PUSH_NAMED, "vehicleDetail", mapOf("id" to "42"),
            ActivityAddress.CONTROL_SCREEN, ActivityAddress.MAIN_SCREEN, messenger
        )
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one broadcast is expected: to the main screen, and nothing to the control
        // screen.
        assertEquals(1, received.size)
        assertEquals("actionMainActivity", received[0].action)
        @Suppress("UNCHECKED_CAST")
        val envelope = received[0].getSerializableExtra("MainActivity") as HashMap<String, Any>
        assertEquals(MessageService.NAVIGATION_MESSAGE_PAYLOAD, envelope[MessageService.KEY_MESSAGE])
        @Suppress("UNCHECKED_CAST")
        val message = (envelope["payload"] as Map<String, Any>)
            .toDataClass<InterProcessMessage<NavigationProtocolEvent>>()
        assertEquals(ProcessMessageType.NAVIGATION, message.type)
        assertEquals(ActivityAddress.CONTROL_SCREEN, message.origin)
        assertEquals(ActivityAddress.MAIN_SCREEN, message.destination)
        assertEquals("PUSH_NAMED", message.data.eventType)
        assertEquals("vehicleDetail", message.data.targetScreen)
        // Navigation arguments keep their values, here the id "42" passed in mapOf.
        assertEquals("42", message.data.argument?.get("id"))
    }

    @Test
    fun messagesForAnUnknownScreenAreDropped() {
        listen("actionMainActivity", "actionControlActivity")
        val messenger = Messenger(MessageService.MessageHandler(context))

        // A navigation aimed at ActivityAddress.UNKNOWN must produce no broadcast at all.
        ActivityCommunication.sendNavigation(
            NavigationAction.POP, "home", emptyMap(),
            ActivityAddress.MAIN_SCREEN, ActivityAddress.UNKNOWN, messenger
        )
        // sendMessage addresses its target by activity name. This message reaches the control
        // screen and shows the handler still delivers after the dropped navigation.
        MessageService.sendMessage(mapOf("k" to "v"), "ControlActivity", messenger)
        shadowOf(Looper.getMainLooper()).idle()

        // Only the second message comes out, as a single broadcast on the control action.
        assertEquals(1, received.size)
        assertEquals("actionControlActivity", received[0].action)
        @Suppress("UNCHECKED_CAST")
        val envelope = received[0].getSerializableExtra("ControlActivity") as HashMap<String, Any>
        // A generic sendMessage is tagged SEND_MESSAGE_PAYLOAD, not the navigation tag.
        assertTrue(envelope[MessageService.KEY_MESSAGE] == MessageService.SEND_MESSAGE_PAYLOAD)
    }
}
