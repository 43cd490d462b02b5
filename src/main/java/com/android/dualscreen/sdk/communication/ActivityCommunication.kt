package com.android.dualscreen.sdk.communication

import android.os.Messenger
import com.android.dualscreen.sdk.MessageService
import com.android.dualscreen.sdk.model.general.InterProcessMessage
import com.android.dualscreen.sdk.model.general.serializeToMap
import com.android.dualscreen.sdk.model.message_types.ActivityAddress
import com.android.dualscreen.sdk.model.message_types.DataScheme
import com.android.dualscreen.sdk.model.message_types.NavigationAction
import com.android.dualscreen.sdk.model.message_types.NavigationProtocolEvent
import com.android.dualscreen.sdk.model.message_types.ProcessMessageType
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

object ActivityCommunication {
    /**
     * The millisecond pattern gives timestamps such as 2000-01-31 13:05:09.123 in local time with
     * no zone.
     */
    private val timestampFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")
    /**
     * Shared mutable identifier stamped into every message sent after it is set.
     */
    var sdkId: String = "com.sdk.default"

    /**
     * create a navigation communication bridge between the central and the child device
     *
     * @param action the navigation action that states the action of the navigation
     * @param targetScreen the target screen in the child's side
     * @param argument data in any format that will be passed to the child
     * @param activityAddress The address of the sender of this message.
     * @param activityDestination The address of who is the receiver of the message
     * @param mMessenger messenger that pass the message
     */
    fun sendNavigation(
        action: NavigationAction,
        targetScreen: String, // The target screen the navigation will be to.
        argument: Map<String, Any>, // Further information the target screen might need to start up.
        activityAddress: ActivityAddress, // The origin the message was sent
        activityDestination: ActivityAddress, // The address of who is the receiver of the message
        mMessenger: Messenger
    ) {
        // Every call gets a fresh random UUID as its id, so resending the same navigation produces
        // a distinct message.
        val mMessage = InterProcessMessage(
            id = UUID.randomUUID().toString(),
            source = sdkId,
            specversion = "1.0.2",
            type = ProcessMessageType.NAVIGATION,
            subject = "SideNavigation",
            time = LocalDateTime.now().format(timestampFormatter),
            origin = activityAddress,
            destination = activityDestination,
            dataScheme = DataScheme.NAVIGATION_EVENT,
            data = NavigationProtocolEvent(
                eventType = action.name,
                targetScreen = targetScreen,
                argument = argument,
                metadata = null
            )
        )
        // The destination's sdkActivity string is what MessageService routes on, so it must match
        // MainActivity or ControlActivity for delivery.
        MessageService.navigationMessage(serializeToMap(mMessage), activityDestination.sdkActivity, mMessenger);
    }

}
