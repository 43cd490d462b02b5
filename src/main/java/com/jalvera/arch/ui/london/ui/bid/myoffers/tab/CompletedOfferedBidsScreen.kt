/*
 * Shows the finalized offered bids as a lazy list driven by one state flow of the view model.
 * Static pieces come from composable singletons: the empty state, the disclaimer and the divider.
 * Each bid row is built inline from the bid's fields through BidItemUiModel. A tap hands the bid
 * back to the view model's selectBid, and this screen keeps no state of its own.
 */
package com.jalvera.arch.ui.london.ui.bid.myoffers.tab

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.jalvera.arch.ui.london.data.BidItemUiModel
import com.jalvera.arch.ui.london.ui.bid.myoffers.OfferedBidsViewModel
import com.jalvera.arch.ui.london.ui.common.BidItem
import com.jalvera.arch.ui.london.ui.common.BidItemBottomContent
import com.jalvera.common.extensions.setTestTag

/**
 * The offered bids whose auctions are finalized: the disclaimer, then one row each; the empty
 * state when there is none.
 */
@Composable
fun CompletedOfferedBidsScreen(
    viewModel: OfferedBidsViewModel,
) {
    val finalizedBids by viewModel.finalizedBidsState.collectAsState()
    LazyColumn(modifier = Modifier.fillMaxSize().setTestTag("completed_offered_bids_screen")) {
        // Treats a null list and an empty one alike, so no disclaimer or divider appears without
        // bids.
        if (finalizedBids.isNullOrEmpty()) {
            item(content = ComposableSingletonsCompletedOfferedBidsScreenKt.emptyListItem)
        } else {
            item(content = ComposableSingletonsCompletedOfferedBidsScreenKt.disclaimerItem)
            // The key is the bid's id, or "no_id_" plus its index when the id is null. For
            // example, an id-less third bid gets "no_id_2". Ids must be unique within the list,
            // because a lazy list rejects duplicate keys.
            itemsIndexed(finalizedBids.orEmpty(), key = { index, item -> item.id ?: "no_id_$index" }) { _, item ->
                ComposableSingletonsCompletedOfferedBidsScreenKt.dividerItem(this)
                // Rows are always drawn as not live, and the bottom line shows only the user's bid
                // status and the automatic flag.
                BidItem(
                    isLive = false,
                    onItemClicked = { viewModel.selectBid(item) },
                    itemUiModel = BidItemUiModel(
                        auctionId = item.id,
                        thumbnailUrl = item.thumbnail,
                        title = item.title,
                        attributeList = item.attributes?.map { it.value ?: "" },
                        auctionOrder = item.sessionOrderFormatted,
                    ),
                    bottomContent = {
                        BidItemBottomContent(item.userBidStatus, item.automatic)
                    }
                )
            }
            item(content = ComposableSingletonsCompletedOfferedBidsScreenKt.dividerItem)
        }
    }
}
