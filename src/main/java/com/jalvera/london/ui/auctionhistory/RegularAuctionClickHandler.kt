/*
 * Acts as the click callback for a regular auction history item, holding the view model so each
 * click needs only the item, a context and the navigator.
 */
package com.jalvera.london.ui.auctionhistory

import android.content.Context

import com.jalvera.common.feature.navigation.AppNavigatorProvider
import com.jalvera.london.data.remote.model.auctionhistory.AuctionHistoryResponse

internal class RegularAuctionClickHandler(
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
        // Hands off to navigateToAuctionDetail, passing the held view model along with the click's
        // arguments.
        navigateToAuctionDetail(auction, context, appNavigator, viewModel)
    }
}
