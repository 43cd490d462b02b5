/*
 * Renders the additional-info section by passing the response's impression statistic to
 * AverageImpression; it holds no state and takes no callbacks.
 */
package com.jalvera.feature.provehicle.vehicleindexresult

import androidx.compose.runtime.Composable

import com.jalvera.data.provehicle.remote.response.VehicleIndexResultResponse

internal class AdditionalInfoContent(private val response: VehicleIndexResultResponse) {
    @Composable
    fun renderAdditionalInfoContent() {
        AverageImpression(
            response.impressionStatistic
        )
    }
}
