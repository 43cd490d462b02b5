package com.jalvera.classifieddetail.data.remote.model.paris

import com.jalvera.ui.classifiedmng.messages.constants.MessagesSteps
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Answer of the secure money (Paris) check: the step to show next, that step's payload and the EDR
 * data to log with it.
 */
@Serializable
data class SecureMoneyWithMessagesResponse(
    val messagesStep: MessagesSteps? = null,
    val element: StepElement? = null,
    val edrPrimaryData: Long? = null,
    val edrSecondaryData: Long? = null,
) {
    /**
     * The payload of the step, decoded by the screen into the step's own type.
     */
    @Serializable
    data class StepElement(
        val data: JsonElement? = null,
    )
}
