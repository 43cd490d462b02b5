/*
 * Renders the second-hand section as a composable function object, passing only the response's
 * historical supply-demand score to SecondHand.
 */
package com.jalvera.feature.provehicle.vehicleindexresult

import androidx.compose.runtime.Composable
import com.jalvera.data.provehicle.remote.response.VehicleIndexResultResponse

internal class SecondHandContent(
    private val response: VehicleIndexResultResponse,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SecondHand(
            score = response.historicalVehicleSupplyDemandScore,
        )
    }
}
