/*
 * Pops the back stack down to the buy-now list screen.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.london.ui.buynow.list.navigation.BuyNowListRoute

internal class PopBackToBuyNowList(
    private val navController: NavHostController
) : Function0<Unit> {
    public override operator fun invoke() {
        // Passing false keeps the list entry itself, so only the entries above it are popped.
        navController.popBackStack(BuyNowListRoute.toRoutePattern(), false)
    }
}
