/*
 * Opens the vehicle index result page from transaction data, using its track id and id as the page
 * arguments.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.feature.provehicle.vehicleindexresult.navigation.VehicleIndexResultArg
import com.jalvera.feature.provehicle.vehicleindexresult.navigation.VehicleIndexResultTransactionData
import com.jalvera.feature.provehicle.vehicleindexresult.navigation.navigateToVehicleIndexResult

private class OpenVehicleIndexResult(val navController: NavHostController) : (VehicleIndexResultTransactionData?) -> Unit {

    override fun invoke(data: VehicleIndexResultTransactionData?) {
        // Null data still navigates, with both arguments null.
        return navController.navigateToVehicleIndexResult(
            VehicleIndexResultArg(data?.trackId, data?.id)
        )
    }

}
