/*
 * Bundles a nullable list of new messages with the item they relate to, named by a TopicType and
 * an id that defaults to 0.
 */
package com.jalvera.classifieddetail.data.remote.model.topic.request

import android.os.Parcelable
import com.jalvera.model.message.topic.entity.TopicType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SaveTopicParams(
    var relatedType: TopicType? = null,
    var relatedId: Long = 0,
    var messages: List<SaveTopicNewMessage>? = null,
) : Parcelable
