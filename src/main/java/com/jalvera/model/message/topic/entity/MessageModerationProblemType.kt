/*
 * Lists the moderation problem types for a message, including NONE, as an enum that can be written
 * to a Parcel.
 */
package com.jalvera.model.message.topic.entity

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
enum class MessageModerationProblemType : Parcelable {
    NONE,
    REPEATITIVE_MESSAGE, HAS_BAD_WORD,
    REDIRECT_OTHER_SITES, ADVERTISING_MESSAGE, FORBIDEN_ITEM_MESSAGE
}
