/*
 * Serves as a second click callback for an auction history item, with the same body as
 * RegularAuctionClickHandler: the clicked item, context, navigator and held view model all go
 * straight to navigateToAuctionDetail.
 */
package com.jalvera.london.ui.auctionhistory

import android.content.Context

import com.jalvera.common.feature.navigation.AppNavigatorProvider
import com.jalvera.london.data.remote.model.auctionhistory.AuctionHistoryResponse

internal class RegularAuctionSecondClickHandler(
    private val viewModel: AuctionHistoryViewModel,
) : (
    AuctionHistoryResponse.AuctionHistoryAuctionItemModel,
    Context,
    AppNavigatorProvider
) -> Unit {
    override fun invoke(
        auction: AuctionHistoryResponse.AuctionHistoryAuctionItemModel,
        context: Context,
        appNavigator: AppNavigatorProvider
    ) {
        navigateToAuctionDetail(auction, context, appNavigator, viewModel)
    }
}
