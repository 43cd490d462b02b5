/*
 * Adds one item showing EmptyStateMessage to a lazy list; as a singleton object it keeps no state
 * between calls.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.lazy.LazyListScope
import com.jalvera.arch.ui.london.ui.customviews.emptystate.EmptyStateMessage

internal object BidErrorItemContent : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item { EmptyStateMessage() }
    }
}
