/*
 * Navigates to location selection like OpenLocationSelection, but first fills in a default city
 * name when the incoming data carries none.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.expertizeappointment.locationselection.navigation.LocationSelectionArg
import com.jalvera.london.ui.otobid.expertizeappointment.locationselection.navigation.navigateToLocationSelection

internal class OpenLocationSelectionWithCity(private val navController: NavHostController) :
    (PostAuctionTransactionData?) -> Unit {

    override fun invoke(postAuctionTransactionData: PostAuctionTransactionData?) {
        // Without a preselected city, the selection starts at "all provinces".
        val selectionData: PostAuctionTransactionData? = if (postAuctionTransactionData != null) {
            // copy keeps every other field, keeps an existing preSelectedCityName as is, and
            // carries the town name over unchanged.
            postAuctionTransactionData.copy(
                preSelectedCityName = postAuctionTransactionData.preSelectedCityName ?: "T\u00fcm iller",
                preSelectedTownName = postAuctionTransactionData.preSelectedTownName
            )
        } else {
            // With no data at all, nothing is defaulted and the screen receives null.
            null
        }
        navController.navigateToLocationSelection(LocationSelectionArg(selectionData))
    }
}
