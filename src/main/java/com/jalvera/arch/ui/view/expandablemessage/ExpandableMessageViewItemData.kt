/*
 * Row data for a single message in the expandable list, with derived display values for its read
 * marker.
 */
package com.jalvera.arch.ui.view.expandablemessage

import com.jalvera.R
import com.jalvera.model.message.topic.response.NewMessage

/**
 * Every property defaults to null; isNewNotification is the only mutable one, so the equality of a
 * held item can change after it is created.
 */
data class ExpandableMessageViewItemData(
    val RelatedId: Long? = null,
    val ThreadId: Long? = null,
    val title: String? = null,
    val message: String? = null,
    val date: String? = null,
    val isRead: Boolean? = null,
    val readVisibility: Boolean? = null,
    var isNewNotification: Boolean? = null,
    val newMessage: NewMessage? = null,
    val isInSelectionMode: Boolean? = null,
    val hasOneClickMessage: Boolean? = null,
    val oneClickMessage: String? = null,
) {
    /**
     * Only isRead == true selects the first drawable; false and null both select the second.
     */
    val readIcon
        get() = if (isRead == true) R.drawable.r3 else R.drawable.s3

    /**
     * Null counts as hidden, so only an explicit true shows the marker.
     */
    val isReadVisible
        get() = readVisibility == true
}
