/*
 * Lists the two kinds a suggestion section can be: user or classified.
 */
package com.jalvera.model.message.topic.entity

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
enum class MessageSuggestionType : Parcelable {
    USER, CLASSIFIED
}
