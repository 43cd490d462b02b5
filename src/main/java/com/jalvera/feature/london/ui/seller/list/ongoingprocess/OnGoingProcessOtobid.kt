/*
 * Shows the seller's ongoing auctions. If the UI model, its response or its auction list is
 * missing or empty, it draws an empty-state screen whose button hands the response's button URL
 * and a fresh UUID to the caller. Otherwise the response goes to SellerList.
 */
package com.jalvera.feature.london.ui.seller.list.ongoingprocess

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvera.core.extensions.generateUuid
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.seller.list.SellerList
import com.jalvera.feature.london.ui.seller.list.SellerListForUi
import com.jalvera.feature.london.ui.seller.list.emptyscreen.NoContentAuction

@Composable
fun OnGoingProcessAuction(listState: LazyListState,
                          ui: SellerListForUi?,
                          onItemClick: (String, String) -> Unit,
                          onOpenOtoAuctionLandingPage: (String?, String) -> Unit) {
    // A null response and a null or empty auctions list both count as no content, so SellerList is
    // only reached with a non-null ui and response.
    if (ui?.sellerListResponse == null || ui.sellerListResponse?.auctions.isNullOrEmpty()) {
        NoContentAuction(
                titleMessage = stringResource(id = R.string.p4),
                description = stringResource(id = R.string.q4),
                onOpenOtoAuctionLandingPage = { openOtoAuctionLandingPage(onOpenOtoAuctionLandingPage, ui) },
        )
    } else {
        SellerList(
                listState,
                true,
                ui.sellerListResponse,
                onItemClick
        )
    }
}

/**
 * ui may be null here, so the URL passed on may be null; a new UUID is generated on every click.
 */
private fun openOtoAuctionLandingPage(onOpenOtoAuctionLandingPage: (String?, String) -> Unit,
                                      ui: SellerListForUi?) {
    onOpenOtoAuctionLandingPage.invoke(ui?.sellerListResponse?.buttonUrl, generateUuid())
}
