/*
 * Forwards a ready-built buy-now detail argument unchanged to the navigation extension on the held
 * NavHostController, adding nothing of its own.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.london.ui.buynow.detail.navigation.BuyNowDetailArg
import com.jalvera.london.ui.buynow.detail.navigation.navigateToBuyNowDetail

internal class NavigateBuyNowDetail(
    private val navController: NavHostController
) : Function1<BuyNowDetailArg, Unit> {
    public override operator fun invoke(it: BuyNowDetailArg) {
        navController.navigateToBuyNowDetail(it)
    }
}
