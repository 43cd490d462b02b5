/*
 * Wraps the transaction data in the city and town selection argument and navigates there in a
 * single call. The navigation controller is the only state the handler holds, so one instance can
 * serve repeated calls.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.expertizeappointment.citytownselection.navigation.CityTownSelectionArg
import com.jalvera.london.ui.otobid.expertizeappointment.citytownselection.navigation.navigateToCityTownSelection

/**
 * Opens city and town selection, passing the transaction data through unchanged, null included.
 */
internal class OpenCityTownSelection(private val navController: NavHostController) :
    (PostAuctionTransactionData?) -> Unit {

    override fun invoke(postAuctionTransactionData: PostAuctionTransactionData?) {
        navController.navigateToCityTownSelection(CityTownSelectionArg(postAuctionTransactionData))
    }
}
