/*
 * Animates the pager to the page at index, suspending until the scroll animation ends.
 */
package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.foundation.pager.PagerState

/** PagerState üzerinde animasyonlu scroll */
internal suspend fun scrollToPage(
    pagerState: PagerState,
    index: Int,
) {
    pagerState.animateScrollToPage(index)
}
