/*
 * Shows the seller list when the response carries a sellerListResponse, and otherwise an
 * empty-state screen with the completed-process texts and a button wired to the landing-page
 * callback.
 */
package com.jalvera.london.ui.seller.list.completedprocess

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.seller.list.SellerListResponse4UI
import com.jalvera.london.ui.data.LondonTransactionData
import com.jalvera.london.ui.seller.list.emptyscreen.NoContentAuction
import com.jalvera.london.ui.seller.list.SellerList

@Composable
fun CompletedProcessAuction(
    listState: LazyListState,
    ui: SellerListResponse4UI?,
    onItemClick: (LondonTransactionData) -> Unit,
    onOpenOtoAuctionLandingPage: () -> Unit
) {
    // A null ui and a null sellerListResponse both fall through to the NoContentAuction branch;
    // false is passed as SellerList's second argument.
    ui?.sellerListResponse?.let {
        SellerList(listState, false, it, onItemClick)
    } ?: NoContentAuction(
        stringResource(R.string.completed_process_empty_title),
        stringResource(R.string.completed_process_empty_description),
        onOpenOtoAuctionLandingPage = onOpenOtoAuctionLandingPage
    )
}
