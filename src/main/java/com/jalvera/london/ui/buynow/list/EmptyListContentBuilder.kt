/*
 * Adds a single item to a lazy list that renders the empty state, passing all four values
 * unchanged to EmptyListItemContent.
 */
package com.jalvera.london.ui.buynow.list

import androidx.compose.foundation.lazy.LazyListScope
import com.jalvera.london.data.remote.model.buynow.list.AuctionListResponse

private class EmptyListContentBuilder(
    private val isFiltersApplied: Boolean,
    private val emptyTitleRes: Int?,
    private val emptyDescriptionRes: Int?,
    private val response: AuctionListResponse?
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Exactly one item is added on each call.
        scope.item(
            content = EmptyListItemContent(isFiltersApplied, emptyTitleRes, emptyDescriptionRes, response)
        )
    }
}
