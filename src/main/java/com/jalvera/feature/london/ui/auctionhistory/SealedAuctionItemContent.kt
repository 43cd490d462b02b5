package com.jalvera.feature.london.ui.auctionhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.jalvera.domain.london.model.response.auctionhistory.AuctionHistoryAuctionItemDomainModel
import com.jalvera.feature.london.ui.auctionhistory.AuctionHistoryUiState.Success
import com.jalvera.feature.london.ui.auctionhistory.view.sealedAuctionItem

/**
 * Renders a single sealed auction item of the list.
 */
class SealedAuctionItemContent(
    private val items: List<AuctionHistoryAuctionItemDomainModel>,
    private val navigateToAuctionDetail: (auctionId: String, showComment: Boolean, entryPoint: Flow.EntryPoint) -> Unit,
    private val navigateToSealedAuctionDetail: (id: String, showMessageBox: Boolean, entryPoint: Flow.EntryPoint) -> Unit,
    private val viewModel: AuctionHistoryViewModel,
    private val uiStateDelegate: State<AuctionHistoryUiState?>
) {
    /**
     * Called once per list index; the index must be within items, or items[index] throws
     * IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Any state other than Success, or a null history, leaves defaultTime null and the item
        // renders without it.
        val defaultTime = (forwardUiStateValue(uiStateDelegate) as? Success)?.sealedAuctionHistory?.defaultExtendedTime
        // The click handler is rebuilt only when one of the two navigation callbacks or the view
        // model changes, not on each recomposition.
        sealedAuctionItem(item, defaultTime, remember(navigateToAuctionDetail, navigateToSealedAuctionDetail, viewModel) { SealedAuctionClickHandler(navigateToAuctionDetail, navigateToSealedAuctionDetail, viewModel) })
    }
}
