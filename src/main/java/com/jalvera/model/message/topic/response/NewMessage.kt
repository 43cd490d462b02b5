/*
 * Holds one message's fields as a parcelable data class. Its one method turns the flags list into
 * an immutable copy the first time it is read and returns that same copy on later reads.
 */
package com.jalvera.model.message.topic.response

import android.os.Parcelable
import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.message.topic.entity.MessageFlag
import com.jalvera.model.message.topic.entity.MessageModerationProblemType
import com.jalvera.model.message.topic.entity.MessageUserInfo
import com.jalvera.model.message.topic.entity.NewUserMessageStatus
import com.jalvera.model.message.topic.entity.TopicType
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading for every constructor property, private ones
 * included.
 */
@Parcelize
data class NewMessage(
    var id: String? = null,
    var contentId: String? = null,
    private val contentPreview: String? = null,
    var readReceipt: String? = null,
    var ownerId: Long = 0,
    var senderId: Long = 0,
    var date: Date? = null,
    var status: NewUserMessageStatus? = null,
    var unread: Boolean? = false,
    var threadId: Long = 0,
    var content: String? = null,
    var from: MessageUserInfo? = null,
    var relatedId: Long = 0,
    private val relatedType: TopicType? = null,
    private val senderName: String? = null,
    private val storeId: Long = 0,
    private var flags: List<MessageFlag>? = null,
    var secureTrade: Boolean? = false,
    private val oldMessageId: Long = 0,
    private val logicalShardId: String? = null,
    var rejectReasons: List<MessageModerationProblemType>? = null,
    var correspondentUser: MessageUserInfo? = null,
    var recipientId: Long = 0,
    var userFlag: String? = null
) : Entity(), Parcelable {

    // Converts the stored flags to an immutable list once and caches the result.
    fun getFlags(): ImmutableList<MessageFlag>? {
        // When there are no flags, it returns null right away and takes no lock.
        val current = flags ?: return null
        // Once flags already holds an ImmutableList, this check skips the lock.
        if (current !is ImmutableList) {
            synchronized(this) {
                // It reads again under the lock because another thread may have converted the list
                // after the first check.
                val latest = flags
                if (latest !is ImmutableList) {
                    // Guava's copyOf throws NullPointerException if any flag element is null.
                    flags = ImmutableList.copyOf(latest as Collection<MessageFlag>)
                }
            }
        }
        // The cast is unchecked because generic types are erased at runtime.
        @Suppress("UNCHECKED_CAST")
        return flags as ImmutableList<MessageFlag>?
    }
}
