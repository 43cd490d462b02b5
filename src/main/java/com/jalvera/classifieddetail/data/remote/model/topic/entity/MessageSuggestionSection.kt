/*
 * Models one group of message suggestions, serializable and Parcelable for Android bundles.
 */
package com.jalvera.classifieddetail.data.remote.model.topic.entity

import android.os.Parcelable
import com.jalvera.model.message.topic.entity.MessageSuggestionType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode without failing.
 */
@Serializable
@Parcelize
data class MessageSuggestionSection(
    var type: MessageSuggestionType? = null,
    var key: String? = null,
    var valueAttribute: String? = null,
    var suggestions: List<MessageUserSuggestion>? = null,
) : Parcelable
