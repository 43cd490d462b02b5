/*
 * Holds the input for sending a message, with all four fields mutable and null by default so it
 * can be filled in step by step.
 */
package com.jalvera.model.message.request

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendMessageParams(
    var toUser: String? = null,
    var classifiedId: String? = null,
    var inReplyTo: String? = null,
    var message: String? = null
) : Entity()
