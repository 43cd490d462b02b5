/*
 * Holds one message topic as a parcelable value: its identifiers, title, date, classified summary,
 * owner, flags, and two lists, messages and reply templates. Both lists are private and are read
 * through getters that replace the stored list with a Guava ImmutableList copy the first time it
 * is read. A synchronized recheck makes concurrent readers copy only once. getEntityList passes
 * the messages to the paged-result base type, and the custom equals and hashCode combine the
 * superclass result with every constructor property.
 */
package com.jalvera.model.message.topic.response

import android.os.Parcelable
import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.account.risk.result.FlagMeta
import com.jalvera.model.base.client.entity.SinglePagedResult
import com.jalvera.model.message.topic.entity.MessageUserInfo
import com.jalvera.model.message.topic.entity.TopicType
import com.jalvera.model.publishing.entity.MyClassifiedSummary
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary-constructor properties, so the private
 * lists are written too; a property declared outside the constructor would be left out of the
 * parcel.
 */
@Parcelize
data class Topic(
    var id: Long = 0,
    var relatedType: TopicType? = null,
    var relatedId: Long = 0,
    var title: String? = null,
    var updateDate: Date? = null,
    private var messages: List<NewMessage>? = null,
    var threadCount: Int? = 0,
    var classified: MyClassifiedSummary? = null,
    var entityOwner: MessageUserInfo? = null,
    private var messageTemplates: List<String>? = null,
    var flags: List<String>? = null,
    var parisAnimationLoop: Int? = 0,
    var hasOneClickMessage: Boolean = false,
    var classifiedFlags: List<String>? = null,
    var flagMeta: FlagMeta? = null,
) : SinglePagedResult(), Parcelable {

    /**
     * Returns null when messages is null, because getMessages() returns null in that case.
     */
    override fun getEntityList(): ImmutableList<out Entity>? {
        // The list returned is the same immutable copy that getMessages stores back into messages.
        return getMessages()
    }

    // Replaces the backing list with an immutable copy on first access.
    fun getMessageTemplates(): ImmutableList<String>? {
        if (messageTemplates == null) {
            return null
        }
        if (messageTemplates !is ImmutableList<*>) {
            synchronized(this) {
                if (messageTemplates !is ImmutableList<*>) {
                    // ImmutableList.copyOf throws NullPointerException if the list holds a null
                    // element, so such a list fails here on first read rather than when it is set.
                    messageTemplates = ImmutableList.copyOf(messageTemplates)
                }
            }
        }
        // This generic cast is unchecked; element types rely on the constructor and setter
        // accepting only List<String>.
        return messageTemplates as ImmutableList<String>?
    }

    fun setMessageTemplates(messageTemplates: List<String>) {
        // Stores the caller's list as given, and the next read copies it again. Changes the caller
        // makes before that read are captured, and changes made after it are not.
        this.messageTemplates = messageTemplates
    }

    // Replaces the backing list with an immutable copy on first access.
    fun getMessages(): ImmutableList<NewMessage>? {
        if (messages == null) {
            return null
        }
        if (messages !is ImmutableList<*>) {
            synchronized(this) {
                if (messages !is ImmutableList<*>) {
                    messages = ImmutableList.copyOf(messages)
                }
            }
        }
        return messages as ImmutableList<NewMessage>?
    }

    /**
     * Unlike setMessageTemplates, this accepts null, which makes getMessages and getEntityList
     * return null.
     */
    fun setMessages(messages: List<NewMessage>?) {
        this.messages = messages
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Overriding equals replaces the data-class version so that state held by the base class
        // also takes part.
        if (!super.equals(other)) return false

        other as Topic

        if (id != other.id) return false
        if (relatedType != other.relatedType) return false
        if (relatedId != other.relatedId) return false
        if (title != other.title) return false
        if (updateDate != other.updateDate) return false
        // Comparing the backing fields gives the same answer before or after the immutable copy,
        // because List equality is by content. Reading a list therefore never changes equals or
        // hashCode.
        if (messages != other.messages) return false
        if (threadCount != other.threadCount) return false
        if (classified != other.classified) return false
        if (entityOwner != other.entityOwner) return false
        if (messageTemplates != other.messageTemplates) return false
        if (flags != other.flags) return false
        if (parisAnimationLoop != other.parisAnimationLoop) return false
        if (hasOneClickMessage != other.hasOneClickMessage) return false
        if (classifiedFlags != other.classifiedFlags) return false
        if (flagMeta != other.flagMeta) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash. For example, with a super
        // hash of 0 and id 5, result becomes 31 * 0 + 5 = 5.
        var result = super.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (relatedType?.hashCode() ?: 0)
        result = 31 * result + relatedId.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (updateDate?.hashCode() ?: 0)
        result = 31 * result + (messages?.hashCode() ?: 0)
        // Nullable Int fields add their value directly, so null and 0 contribute the same amount.
        result = 31 * result + (threadCount ?: 0)
        result = 31 * result + (classified?.hashCode() ?: 0)
        result = 31 * result + (entityOwner?.hashCode() ?: 0)
        result = 31 * result + (messageTemplates?.hashCode() ?: 0)
        result = 31 * result + (flags?.hashCode() ?: 0)
        result = 31 * result + (parisAnimationLoop ?: 0)
        result = 31 * result + hasOneClickMessage.hashCode()
        result = 31 * result + (classifiedFlags?.hashCode() ?: 0)
        result = 31 * result + (flagMeta?.hashCode() ?: 0)
        return result
    }
}
