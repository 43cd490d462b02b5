/*
 * Navigates to the vehicle extra attributes screen whenever invoked. The transaction data is
 * wrapped in a VehicleExtraAttributesArg, and null data is forwarded without any check.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.vehicleextraattributes.navigation.VehicleExtraAttributesArg
import com.jalvera.london.ui.otobid.vehicleextraattributes.navigation.navigateToVehicleExtraAttributes

internal class VehicleExtraAttributesRouteHandler(private val navController: NavHostController) : (PostAuctionTransactionData?) -> Unit {
    override fun invoke(data: PostAuctionTransactionData?) {
        navController.navigateToVehicleExtraAttributes(VehicleExtraAttributesArg(data))
    }
}
