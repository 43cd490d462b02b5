package com.jalvera.classifieddetail.data.remote.model.topic.response

import android.os.Parcelable
import com.jalvera.classifieddetail.data.remote.model.topic.entity.MessageUserInfo
import com.jalvera.core.data.remote.serializer.DateSerializer
import com.jalvera.model.message.topic.entity.MessageFlag
import com.jalvera.model.message.topic.entity.MessageModerationProblemType
import com.jalvera.model.message.topic.entity.NewUserMessageStatus
import com.jalvera.model.message.topic.entity.TopicType
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One message of a topic.
 */
@Serializable
@Parcelize
data class NewMessage(
    var id: String? = null,
    var contentId: String? = null,
    var contentPreview: String? = null,
    var readReceipt: String? = null,
    var ownerId: Long? = null,
    var senderId: Long? = null,
    @Serializable(with = DateSerializer::class)
    var date: Date? = null,
    var status: NewUserMessageStatus? = null,
    var unread: Boolean? = null,
    var threadId: Long? = null,
    var content: String? = null,
    var from: MessageUserInfo? = null,
    var relatedId: Long? = null,
    var relatedType: TopicType? = null,
    var senderName: String? = null,
    var storeId: Long? = null,
    var flags: List<MessageFlag>? = null,
    var secureTrade: Boolean? = null,
    var oldMessageId: Long? = null,
    var logicalShardId: String? = null,
    var rejectReasons: List<MessageModerationProblemType>? = null,
    var correspondentUser: MessageUserInfo? = null,
    var recipientId: Long? = null,
    var userFlag: String? = null,
) : Parcelable
