package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.london.ui.seller.detail.navigation.SellerDetailRoute

/**
 * Flags success on the seller detail entry, then pops back to the seller detail route while keeping
 * that destination.
 */
internal class SaveSuccessAndPopToSellerDetail(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        // Report the successful payment to the seller detail screen before returning to it
        runCatching { navController.getBackStackEntry(SellerDetailRoute.toRoutePattern()) }
            .getOrNull()?.savedStateHandle?.set("KEY_PAYMENT_SUCCESS", true)
        // inclusive=false keeps seller detail on the stack so it can read the flag just set.
        navController.popBackStack(SellerDetailRoute.toRoutePattern(), false)
    }
}
