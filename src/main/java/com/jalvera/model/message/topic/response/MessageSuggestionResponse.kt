/*
 * Holds parcelable message suggestion sections and returns them as a Guava immutable list,
 * converted once under a lock so later reads skip copying.
 */
package com.jalvera.model.message.topic.response

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.message.topic.entity.MessageSuggestionSection

import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
class MessageSuggestionResponse(
    private var sections: List<MessageSuggestionSection>? = null
): Entity(), Parcelable {

    // Lazily replaces the stored list with an immutable copy on first access.
    fun getSections(): ImmutableList<MessageSuggestionSection>? {
        sections?.let { list ->
            if (list is ImmutableList<MessageSuggestionSection>) {
                return list
            }
            // Locking and then re-reading sections stops two threads from both copying, because
            // the second thread finds the first thread's copy.
            synchronized(this@MessageSuggestionResponse, {
                val current = sections
                if (current !is ImmutableList<MessageSuggestionSection>) {
                    sections = ImmutableList.copyOf(current)
                }
            })
            // The cast holds because the block above leaves sections immutable.
            return sections as ImmutableList<MessageSuggestionSection>
        }
        // A null list stays null rather than becoming empty.
        return null
    }
}
