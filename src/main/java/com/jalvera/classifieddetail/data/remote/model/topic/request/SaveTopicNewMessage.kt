/*
 * Carries one message's thread id, content and recipient id, all nullable and null by default, so
 * each can be left unset.
 */
package com.jalvera.classifieddetail.data.remote.model.topic.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SaveTopicNewMessage(
    var threadId: Long? = null,
    var content: String? = null,
    var recipientId: Long? = null,
) : Parcelable
