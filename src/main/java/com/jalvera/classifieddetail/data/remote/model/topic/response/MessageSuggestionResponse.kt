/*
 * Wraps suggestion sections for kotlinx.serialization decoding and Parcelable passing between
 * Android components.
 */
package com.jalvera.classifieddetail.data.remote.model.topic.response

import android.os.Parcelable
import com.jalvera.classifieddetail.data.remote.model.topic.entity.MessageSuggestionSection
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A missing sections key decodes to null, which callers must handle apart from an empty list.
 */
@Serializable
@Parcelize
class MessageSuggestionResponse(
    val sections: List<MessageSuggestionSection>? = null
) : Parcelable
