/*
 * Renders the tips section by passing the response's average selling time valuation to
 * EstimatedSale, with no state or callbacks.
 */
package com.jalvera.feature.provehicle.vehicleindexresult

import androidx.compose.runtime.Composable

import com.jalvera.data.provehicle.remote.response.VehicleIndexResultResponse

internal class TipsContent(private val response: VehicleIndexResultResponse) {
    @Composable
    fun renderTipsContent() {
        EstimatedSale(
            response.averageVehicleSellingTimeValuation
        )
    }
}
