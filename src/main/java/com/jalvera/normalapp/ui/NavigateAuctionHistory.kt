/*
 * Adapts a nullable track id into a navigation to the auction history screen on the held
 * NavHostController.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.london.ui.auctionhistory.navigation.AuctionHistoryArg
import com.jalvera.london.ui.auctionhistory.navigation.navigateToAuctionHistory
import com.jalvera.london.ui.data.LondonTransactionData

internal class NavigateAuctionHistory(
    private val navController: NavHostController
) : Function1<String?, Unit> {
    public override operator fun invoke(it: String?) {
        // Only trackId is set, null included, and every other field takes its constructor default.
        navController.navigateToAuctionHistory(AuctionHistoryArg(LondonTransactionData(trackId = it)))
    }
}
