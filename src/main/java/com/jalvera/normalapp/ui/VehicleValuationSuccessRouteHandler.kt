/*
 * Navigates straight to the vehicle valuation success screen when invoked, without checking any
 * step fields. The transaction data, null included, is wrapped in a VehicleValuationSuccessArg.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.vehiclevaluationsuccess.navigation.VehicleValuationSuccessArg
import com.jalvera.london.ui.otobid.vehiclevaluationsuccess.navigation.navigateToVehicleValuationSuccess

internal class VehicleValuationSuccessRouteHandler(private val navController: NavHostController) : (PostAuctionTransactionData?) -> Unit {
    override fun invoke(data: PostAuctionTransactionData?) {
        navController.navigateToVehicleValuationSuccess(VehicleValuationSuccessArg(data))
    }
}
