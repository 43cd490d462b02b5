/*
 * Jumps a lazy list at once, with no animation, to index 1 at zero offset.
 */
package com.jalvera.classifieddetail.ui

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun LazyListState.scrollListToItem() = scrollToItem(index = 1, scrollOffset = 0)
