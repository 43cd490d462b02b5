/*
 * Renders one regular auction row for a lazy list. It takes the auction at the given index and the
 * default extended time from the current UI state, then passes both to RegularAuctionItem with a
 * click callback routed through RegularAuctionClickHandler.
 */
package com.jalvera.feature.london.ui.auctionhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.jalvera.domain.london.model.response.auctionhistory.AuctionHistoryAuctionItemDomainModel
import com.jalvera.feature.london.ui.auctionhistory.view.RegularAuctionItem

/**
 * Regular auction list item content for itemsIndexed
 */
internal class RegularAuctionListItem(
    private val items: List<AuctionHistoryAuctionItemDomainModel>,
    private val navigateToAuctionDetail: (String?, Long?, Boolean) -> Unit,
    private val navigateToSealedAuctionDetail: (String?, Long?, Boolean) -> Unit,
    private val viewModel: AuctionHistoryViewModel,
    private val uiStateDelegate: State<AuctionHistoryUiState>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val auction = items[index]
        // Null for any state other than Success with a regular history. Reading State.value here
        // makes the row recompose when the UI state changes.
        val defaultTime = uiStateDelegate.value.let { state ->
            (state as? Success)?.regularAuctionHistory?.defaultExtendedTime
        }
        // Keyed on the three dependencies, so recompositions reuse one bound reference rather than
        // building a new handler each time.
        val onAuctionClick = remember(
            navigateToAuctionDetail,
            navigateToSealedAuctionDetail,
            viewModel
        ) {
            RegularAuctionClickHandler(
                navigateToAuctionDetail = navigateToAuctionDetail,
                navigateToSealedAuctionDetail = navigateToSealedAuctionDetail,
                viewModel = viewModel
            )::onAuctionClick
        }
        RegularAuctionItem(
            auction = auction,
            animationStartTime = defaultTime,
            onItemClicked = onAuctionClick
        )
    }
}
