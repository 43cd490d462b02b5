/*
 * Holds a user id and an optional full name; the defaults of 0 and null allow an instance built
 * with no arguments.
 */
package com.jalvera.classifieddetail.data.remote.model.topic.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MessageUserSuggestion(
    var userId: Long = 0,
    var fullname: String? = null,
) : Parcelable
