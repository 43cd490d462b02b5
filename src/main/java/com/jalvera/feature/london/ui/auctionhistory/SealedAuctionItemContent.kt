/*
 * Draws one row of a lazy list of sealed auction items, chosen by index. Each call takes the
 * default extended time from the current UI state. That time is null unless the state is Success
 * and its history is non-null. The item, that time and a remembered click handler are then passed
 * to SealedAuctionItem.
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
 */
class SealedAuctionItemContent(
    private val items: List<AuctionHistoryAuctionItemDomainModel>,
    private val navigateToAuctionDetail: (String?, Long?, Boolean) -> Unit,
    private val navigateToSealedAuctionDetail: (String?, Long?, Boolean) -> Unit,
    private val viewModel: AuctionHistoryViewModel,
    private val uiStateDelegate: State<AuctionHistoryUiState?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws, so the list's item count must equal items.size.
        val item = items[index]
        // Reading the State value here makes this row recompose whenever the UI state changes.
        val defaultTime = (uiStateDelegate.value as? Success)?.sealedAuctionHistory?.defaultExtendedTime
        // Keyed on both callbacks and the view model, so the handler is rebuilt only when one of
        // them changes.
        val clickHandler = remember(navigateToAuctionDetail, navigateToSealedAuctionDetail, viewModel) { SealedAuctionClickHandler(navigateToAuctionDetail, navigateToSealedAuctionDetail, viewModel) }
        SealedAuctionItem(item, defaultTime, clickHandler::onAuctionClick)
    }
}
