/*
 * Two-argument callback that navigates to the buy-now list. It nests the nullable track id and
 * add-on flag in LondonTransactionData inside a BuyNowListArg.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.london.ui.buynow.list.navigation.BuyNowListArg
import com.jalvera.london.ui.buynow.list.navigation.navigateToBuyNowList
import com.jalvera.london.ui.data.LondonTransactionData

internal class NavigateBuyNowList(
    private val navController: NavHostController
) : Function2<String?, Boolean?, Unit> {

    override fun invoke(trackId: String?, hasAddOnPackage: Boolean?) {
        // Null inputs are passed through unchanged, with no defaults applied here.
        navController.navigateToBuyNowList(
            BuyNowListArg(LondonTransactionData(trackId = trackId, hasAddOnPackage = hasAddOnPackage))
        )
    }
}
