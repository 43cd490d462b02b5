/*
 * Builds the date selection argument around the given transaction data and navigates there in a
 * single call. The handler keeps only the navigation controller, so nothing carries over from one
 * call to the next.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.expertizeappointment.dateselection.navigation.DateSelectionArg
import com.jalvera.london.ui.otobid.expertizeappointment.dateselection.navigation.navigateToDateSelection

/**
 * Opens date selection, passing the transaction data through unchanged, null included.
 */
internal class OpenDateSelection(private val navController: NavHostController) :
    (PostAuctionTransactionData?) -> Unit {

    override fun invoke(postAuctionTransactionData: PostAuctionTransactionData?) {
        navController.navigateToDateSelection(DateSelectionArg(postAuctionTransactionData))
    }
}
