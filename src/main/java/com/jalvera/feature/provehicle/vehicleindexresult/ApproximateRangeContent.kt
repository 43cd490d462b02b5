/*
 * A card body that hands the response's price evaluation to ApproximateRange.
 */
package com.jalvera.feature.provehicle.vehicleindexresult

import androidx.compose.runtime.Composable
import com.jalvera.data.provehicle.remote.response.VehicleIndexResultResponse

/**
 * Content of one result card; passes vehiclePriceEvaluation to showApproximateRange.
 */
internal class ApproximateRangeContent(
    private val response: VehicleIndexResultResponse,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only vehiclePriceEvaluation is read from the response here.
        ApproximateRange(
            evaluation = response.vehiclePriceEvaluation,
        )
    }
}
