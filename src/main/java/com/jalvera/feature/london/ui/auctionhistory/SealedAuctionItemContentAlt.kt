/*
 * Builds one row of the sealed auction list from items[index], with the same inputs as the sibling
 * class. On each composition it reads the shared UI state, and a non-Success state or a null
 * history yields a null default extended time. It keeps one SealedAuctionClickHandlerAlt across
 * recompositions and hands its onAuctionClick reference to SealedAuctionItem as the row's click
 * action.
 */
package com.jalvera.feature.london.ui.auctionhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.jalvera.domain.london.model.response.auctionhistory.AuctionHistoryAuctionItemDomainModel
import com.jalvera.feature.london.ui.auctionhistory.AuctionHistoryUiState.Success
import com.jalvera.feature.london.ui.auctionhistory.view.SealedAuctionItem

/**
 * Renders a single sealed auction item of the list.
 * Same logic as SealedAuctionItemContent but uses the SealedAuctionClickHandlerAlt variant.
 */
class SealedAuctionItemContentAlt(
    private val items: List<AuctionHistoryAuctionItemDomainModel>,
    private val navigateToAuctionDetail: (String?, Long?, Boolean) -> Unit,
    private val navigateToSealedAuctionDetail: (String?, Long?, Boolean) -> Unit,
    private val viewModel: AuctionHistoryViewModel,
    private val uiStateDelegate: State<AuctionHistoryUiState?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items, so the caller's item count must match items.size.
        val item = items[index]
        // The safe cast returns null for any state other than Success, and also for a null state.
        val defaultTime = (uiStateDelegate.value as? Success)?.sealedAuctionHistory?.defaultExtendedTime
        // The handler is created again only when a navigation callback or the view model instance
        // changes.
        val clickHandler = remember(navigateToAuctionDetail, navigateToSealedAuctionDetail, viewModel) { SealedAuctionClickHandlerAlt(navigateToAuctionDetail, navigateToSealedAuctionDetail, viewModel) }
        SealedAuctionItem(item, defaultTime, clickHandler::onAuctionClick)
    }
}
