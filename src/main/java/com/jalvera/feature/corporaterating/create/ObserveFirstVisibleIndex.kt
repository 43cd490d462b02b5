package com.jalvera.feature.corporaterating.create

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

/**
 * Observe first visible index of lazy column.
 *
 * Collects [LazyListState.firstVisibleItemIndex] onto [currentItemIndex] state
 *
 * @param scrollState LazyList scroll status holder
 * @param currentItemIndex internal holder
 * */
internal suspend fun observeFirstVisibleIndex(
    scrollState: LazyListState,
    currentItemIndex: MutableIntState
) {
    // snapshotFlow re-emits only when firstVisibleItemIndex changes, so scrolling within one item
    // writes nothing; collect suspends until the calling scope is cancelled.
    snapshotFlow { scrollState.firstVisibleItemIndex }
        .collect(StoreCurrentIndexCollector(currentItemIndex))
}
