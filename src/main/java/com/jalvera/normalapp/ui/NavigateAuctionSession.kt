/*
 * Two-argument callback that navigates to the auction session screen. It wraps the track id and
 * add-on package flag in an AuctionSessionArg, and either value may be null.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.feature.london.session.navigation.AuctionSessionArg
import com.jalvera.feature.london.session.navigation.navigateToAuctionSession

internal class NavigateAuctionSession(
    private val navController: NavHostController
) : Function2<String?, Boolean?, Unit> {

    override fun invoke(trackId: String?, hasAddOnPackage: Boolean?) {
        navController.navigateToAuctionSession(
            AuctionSessionArg(
                trackId = trackId,
                hasAddOnPackage = hasAddOnPackage
            )
        )
    }
}
