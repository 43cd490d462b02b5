/*
 * Shows a compact seller card in the list's sticky header once the shared scroll index exceeds 2.
 * The card slides in vertically and hides again when the index drops back. Seller fields come from
 * the successful page data: name becomes the card title, title the subtitle and photo the image.
 */
package com.jalvera.feature.corporaterating.create

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

internal class StickyHeaderContent(
    private val uiState: CorporateRatingGetUIState,
    private val columnScope: ColumnScope,
    private val scrollIndexState: MutableIntState,
) {

    @Composable
    fun stickyHeaderContent(lazyItemScope: LazyItemScope) = with(lazyItemScope) {
        val uiModel = (uiState as CorporateRatingGetUIState.Success).data
        val userImage = uiModel?.seller?.name
        val userCover = uiModel?.seller?.photo
        val userName = uiModel?.seller?.title

        // AnimatedVisibility is called inside the ColumnScope passed to the constructor, so the
        // column-scoped overload is used.
        with(columnScope) {
            AnimatedVisibility(
                visible = scrollIndexState.intValue > 2,
                enter = slideInVertically(),
            ) {
                with(CorporateRatingAdviserSmallItem(title = userImage, subTitle = userName, image = userCover)) {
                    renderAdviserSmallItem()
                }
            }
        }
    }
}
