/*
 * Renders the demand status section as a composable function object, passing only the response's
 * historical supply-demand score to DemandStatus.
 */
package com.jalvera.feature.provehicle.vehicleindexresult

import androidx.compose.runtime.Composable
import com.jalvera.data.provehicle.remote.response.VehicleIndexResultResponse

internal class DemandStatusContent(
    private val response: VehicleIndexResultResponse,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DemandStatus(
            score = response.historicalVehicleSupplyDemandScore,
        )
    }
}
