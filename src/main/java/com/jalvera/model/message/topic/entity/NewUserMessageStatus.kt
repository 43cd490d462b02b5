/*
 * Marks a new user message as deleted or normal, and can be written to a Parcel.
 */
package com.jalvera.model.message.topic.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class NewUserMessageStatus : Parcelable {
    DELETED,
    NORMAL
}
