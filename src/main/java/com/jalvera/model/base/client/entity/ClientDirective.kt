/*
 * Parcelable entity for a directive aimed at a client user, holding its kind, unique id,
 * parameters and accepted responses. The responses list may be set as any List. The getter swaps
 * it for a Guava ImmutableList under a lock, so later reads share one unmodifiable copy.
 */
package com.jalvera.model.base.client.entity

import android.os.Parcelable
import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClientDirective (
        var type: ClientDirectiveType? = null,
        var userId: Long = 0L,
        var uniqueId: String? = null,
        var parameters: Parameters? = null,
        private var possibleResponses: List<ClientDirectiveResponseType>? = null,
        var isRequiresResponse: Boolean? = false
) : Entity(), Parcelable {

    // Replaces the stored list with an immutable copy on first access
    fun getPossibleResponses(): ImmutableList<ClientDirectiveResponseType>? {
        // A null list is returned as null, and nothing is copied or locked.
        val responses = possibleResponses ?: return null
        if (responses !is ImmutableList) {
            synchronized(this) {
                val current = possibleResponses
                // Re-read inside the lock so that a copy another thread already made is not copied
                // again.
                if (current !is ImmutableList) {
                    // Guava's copyOf throws NullPointerException if the list holds a null element.
                    possibleResponses = ImmutableList.copyOf(current as Collection<ClientDirectiveResponseType>)
                }
            }
        }
        return possibleResponses as ImmutableList<ClientDirectiveResponseType>?
    }

    fun setPossibleResponses(possibleResponses: List<ClientDirectiveResponseType>?) {
        // Stores the list as given; the next getter call converts it again.
        this.possibleResponses = possibleResponses
    }
}
