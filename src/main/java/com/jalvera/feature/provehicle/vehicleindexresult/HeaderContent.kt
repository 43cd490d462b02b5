/*
 * Renders the header by handing the response's vehicle info to VehicleInfo; it holds no state and
 * takes no callbacks.
 */
package com.jalvera.feature.provehicle.vehicleindexresult

import androidx.compose.runtime.Composable

import com.jalvera.data.provehicle.remote.response.VehicleIndexResultResponse

internal class HeaderContent(private val response: VehicleIndexResultResponse) {
    @Composable
    fun renderHeaderContent() {
        VehicleInfo(
            response.vehicleInfo
        )
    }
}
