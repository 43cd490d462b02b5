/*
 * Shows the completed-process auctions for a seller, or an empty screen when there are none. A
 * non-null response with at least one auction goes to SellerList without status icons. Otherwise
 * NoContentAuction is shown with localized copy, and its button calls back with the response's
 * buttonUrl and a new id.
 */
package com.jalvera.feature.london.ui.seller.list.completedprocess

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvera.core.extensions.generateUuid
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.seller.list.SellerList
import com.jalvera.feature.london.ui.seller.list.SellerListForUi
import com.jalvera.feature.london.ui.seller.list.emptyscreen.NoContentAuction

@Composable
fun CompletedProcessAuction(
    listState: LazyListState,
    ui: SellerListForUi?,
    onItemClick: (itemNo: String?, appVisibilityId: String) -> Unit,
    onOpenOtoAuctionLandingPage: (url: String?, requestId: String) -> Unit,
) {
    val sellerListResponse = ui?.sellerListResponse
    val auctionItems = sellerListResponse?.auctions

    // Both checks are needed: a null ui, a null response, or a null or empty auctions list all
    // lead to the empty branch. The null check also lets sellerListResponse pass to SellerList as
    // non-null.
    if (sellerListResponse != null && !auctionItems.isNullOrEmpty()) {
        SellerList(
            listState = listState,
            showStatusIcon = false,
            sellerListResponse = sellerListResponse,
            onItemClick = onItemClick,
        )
    } else {
        val titleMessage = stringResource(R.string.completed_process_auction_empty_title)
        val titleMessageDescription = stringResource(R.string.completed_process_auction_empty_description)

        // generateUuid runs inside the lambda, so each button press sends a new id. The url is
        // null when ui or its response is null.
        NoContentAuction(
            titleMessage = titleMessage,
            description = titleMessageDescription,
            showImage = false,
            onOpenOtoAuctionLandingPage = { onOpenOtoAuctionLandingPage(ui?.sellerListResponse?.buttonUrl, generateUuid()) }
        )
    }
}
