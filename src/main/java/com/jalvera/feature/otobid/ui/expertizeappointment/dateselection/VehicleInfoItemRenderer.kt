/*
 * Holds the vehicle info model and, when called in a lazy list item scope, displays it through
 * VehicleInfoContent.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.dateselection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvera.domain.otobid.model.VehicleInfoDomainModel

internal class VehicleInfoItemRenderer(
    private val vehicleInfo: VehicleInfoDomainModel,
) {
    @Composable
    fun LazyItemScope.renderVehicleInfo() {
        VehicleInfoContent(vehicleInfo = vehicleInfo)
    }
}
