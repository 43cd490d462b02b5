/*
 * A card body that hands the response's second-hand history analysis to PriceHistory.
 */
package com.jalvera.feature.provehicle.vehicleindexresult

import androidx.compose.runtime.Composable
import com.jalvera.data.provehicle.remote.response.VehicleIndexResultResponse

/**
 * Content of one result card; passes secondHandHistoryAnalysis to showPriceHistory.
 */
internal class PriceHistoryContent(
    private val response: VehicleIndexResultResponse,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only secondHandHistoryAnalysis is read from the response.
        PriceHistory(
            analysis = response.secondHandHistoryAnalysis,
        )
    }
}
