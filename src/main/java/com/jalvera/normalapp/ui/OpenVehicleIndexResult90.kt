/*
 * Adapts a NavHostController into a callback that opens the vehicle index result screen from
 * optional transaction data.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.feature.provehicle.vehicleindexresult.navigation.VehicleIndexResultArg
import com.jalvera.feature.provehicle.vehicleindexresult.navigation.VehicleIndexResultTransactionData
import com.jalvera.feature.provehicle.vehicleindexresult.navigation.navigateToVehicleIndexResult

internal class OpenVehicleIndexResult90(private val navController: NavHostController) :
    (VehicleIndexResultTransactionData?) -> Unit {

    override fun invoke(vehicleIndexResultTransactionData: VehicleIndexResultTransactionData?) {
        // Only trackId and id are forwarded. A null argument does not throw: the safe calls make
        // both values null.
        navController.navigateToVehicleIndexResult(VehicleIndexResultArg(vehicleIndexResultTransactionData?.trackId, vehicleIndexResultTransactionData?.id))
    }
}
