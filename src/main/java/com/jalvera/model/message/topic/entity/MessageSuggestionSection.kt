/*
 * Holds one suggestion section with a type, key and value attribute, and hands its suggestions out
 * as a Guava ImmutableList.
 */
package com.jalvera.model.message.topic.entity

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageSuggestionSection(
    var type: MessageSuggestionType? = null,
    var key: String? = null,
    var valueAttribute: String? = null,
    private var suggestions: List<MessageUserSuggestion>? = null
) : Entity() {

    // Replaces the stored list with an immutable copy on first access.
    fun getSuggestions(): ImmutableList<MessageUserSuggestion>? {
        // A null list returns null without taking the lock.
        return suggestions?.let {
            if (it !is ImmutableList) {
                synchronized(this) {
                    // The check is repeated under the lock, so a list another thread already
                    // converted is not copied twice.
                    if (this.suggestions !is ImmutableList) {
                        // Guava's copyOf throws NullPointerException if any element is null.
                        this.suggestions = ImmutableList.copyOf(this.suggestions)
                    }
                }
            }

            // The field is read again rather than using it, so the caller gets the converted copy.
            suggestions as ImmutableList<MessageUserSuggestion>?
        }
    }

}
