package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.feature.provehicle.vehicleindexresult.navigation.VehicleIndexResultArg
import com.jalvera.feature.provehicle.vehicleindexresult.navigation.navigateToVehicleIndexResult

/**
 * The first argument is indexKey, the second analyzeId. Swapping them at a call site compiles
 * silently, since both are String?.
 */
private class OpenVehicleIndexResultWithData(val navController: NavHostController) : (String?, String?) -> Unit {

    override fun invoke(indexKey: String?, analyzeId: String?) {
        // analyzeId is passed as trackId, indexKey as the result id. Both values may be null and are
        // passed on unchecked.
        return navController.navigateToVehicleIndexResult(
            VehicleIndexResultArg(
                trackId = analyzeId,
                id = indexKey
            )
        )
    }

}
