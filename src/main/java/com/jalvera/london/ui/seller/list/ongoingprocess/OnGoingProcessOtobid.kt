/*
 * Shows a seller list from the response when it has one, and otherwise an empty-state screen with
 * the ongoing-auction title and description strings, whose action runs
 * onOpenOtoAuctionLandingPage.
 */
package com.jalvera.london.ui.seller.list.ongoingprocess

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.seller.list.SellerListResponse4UI
import com.jalvera.london.ui.data.LondonTransactionData
import com.jalvera.london.ui.seller.list.emptyscreen.NoContentAuction
import com.jalvera.london.ui.seller.list.SellerList

@Composable
fun OnGoingProcessAuction(
    listState: LazyListState,
    data: SellerListResponse4UI?,
    onItemClick: (LondonTransactionData) -> Unit,
    onOpenOtoAuctionLandingPage: () -> Unit
) {
    // A null data and a null sellerListResponse both lead to the empty state; the list is shown
    // only when both are present.
    data?.sellerListResponse?.let {
        SellerList(listState, true, it, onItemClick = onItemClick)
    } ?: kotlin.run {
        NoContentAuction(
            titleMessage = stringResource(id = R.string.seller_ongoing_auction_empty_title),
            description = stringResource(id = R.string.seller_ongoing_auction_empty_description),
            onOpenOtoAuctionLandingPage = onOpenOtoAuctionLandingPage
        )
    }
}
