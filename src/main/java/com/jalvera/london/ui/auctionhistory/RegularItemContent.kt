/*
 * Renders one row of the regular auction list: the lazy list calls it with an index, and it takes
 * that entry from items, reads the current UI state and passes both to regularAuctionItem with a
 * click handler.
 */
package com.jalvera.london.ui.auctionhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.jalvera.london.data.remote.model.auctionhistory.AuctionHistoryResponse
import com.jalvera.london.ui.auctionhistory.view.regularAuctionItem

class RegularItemContent(
    private val items: List<*>,
    private val uiState: State<AuctionHistoryUiState>,
    private val viewModel: AuctionHistoryViewModel
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Every entry must be an AuctionHistoryAuctionItemModel, or this cast throws.
        val item = items[index] as AuctionHistoryResponse.AuctionHistoryAuctionItemModel
        val state = uiState.value
        // Stays null unless the state is Success and regularAuctionHistory is present.
        val auctionId = (state as? Success)?.regularAuctionHistory?.id
        regularAuctionItem(
            auction = item,
            regularAuctionId = auctionId,
            onClick = RegularAuctionClickHandler(viewModel)
        )
    }
}
