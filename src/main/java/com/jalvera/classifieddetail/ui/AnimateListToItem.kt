/*
 * Smoothly scrolls a lazy list toward a fixed item index with zero offset.
 */
package com.jalvera.classifieddetail.ui

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun LazyListState.animateListToItem() =
    animateScrollToItem(index = 1000, scrollOffset = 0)
