/*
 * Navigates to the category selection screen on each invocation. The transaction data is handed
 * through as a CategorySelectionArg, and null data is passed along rather than rejected.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.categoryselection.navigation.CategorySelectionArg
import com.jalvera.london.ui.otobid.categoryselection.navigation.navigateToCategorySelection

internal class CategorySelectionRouteHandler(private val navController: NavHostController) : (PostAuctionTransactionData?) -> Unit {
    override fun invoke(data: PostAuctionTransactionData?) {
        navController.navigateToCategorySelection(CategorySelectionArg(data))
    }
}
