/*
 * Holds a favorite-searches page result whose search list is exposed only as an ImmutableList,
 * converted once on first read and then reused.
 */
package com.jalvera.model.search.classified.response

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.base.client.entity.SinglePagedResult
import com.jalvera.model.search.classified.entity.SearchsSummaryObject

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetFavoriteSearchsResult(
    private var searches: List<SearchsSummaryObject>? = null
) : SinglePagedResult() {

    /**
     * Returns null when searches is null, like getSearches.
     */
    override fun getEntityList(): ImmutableList<out Entity>? = getSearches()

    // Lazily converts the backing list to an ImmutableList on first access.
    fun getSearches(): ImmutableList<SearchsSummaryObject>? {
        // A null list short-circuits to null without taking the lock.
        val current = searches ?: return null
        if (current !is ImmutableList<*>) {
            synchronized(this) {
                // Re-read under the lock, since another thread may already have swapped in the
                // converted list.
                val latest = searches
                if (latest !is ImmutableList<*>) {
                    // Guava's copyOf rejects null elements.
                    searches = ImmutableList.copyOf(latest)
                }
            }
        }
        // The field stays typed as List, so this cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        return searches as ImmutableList<SearchsSummaryObject>?
    }
}
