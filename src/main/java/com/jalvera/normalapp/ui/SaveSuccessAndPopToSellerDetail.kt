package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.london.ui.seller.detail.navigation.SellerDetailRoute

/**
 * Flags success on the previous entry, then pops back to the seller detail route while keeping
 * that destination.
 */
internal class SaveSuccessAndPopToSellerDetail(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        // Report the successful payment to the previous screen before returning to the seller detail
        navController.previousBackStackEntry?.savedStateHandle?.set("KEY_PAYMENT_SUCCESS", true)
        // inclusive=false keeps seller detail on the stack so it can read the flag just set.
        navController.popBackStack(SellerDetailRoute.toRoutePattern(), false)
    }
}
