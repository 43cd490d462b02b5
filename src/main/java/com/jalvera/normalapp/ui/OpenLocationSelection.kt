/*
 * Adapts a NavHostController into a callback that takes optional post-auction transaction data and
 * navigates to the location selection screen with it.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.expertizeappointment.locationselection.navigation.LocationSelectionArg
import com.jalvera.london.ui.otobid.expertizeappointment.locationselection.navigation.navigateToLocationSelection

internal class OpenLocationSelection(private val navController: NavHostController) :
    (PostAuctionTransactionData?) -> Unit {

    override fun invoke(postAuctionTransactionData: PostAuctionTransactionData?) {
        // A null argument is passed through unchanged inside LocationSelectionArg.
        navController.navigateToLocationSelection(LocationSelectionArg(postAuctionTransactionData))
    }
}
