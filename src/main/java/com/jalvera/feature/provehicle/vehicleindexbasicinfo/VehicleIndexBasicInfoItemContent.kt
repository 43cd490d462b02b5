/*
 * Shows one entry of the selected-parts summary list, picked by index, and animates it in or out
 * as the shared flag changes.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Item content of the indexed selected-parts list in VehicleIndexBasicInfoContent.
 */
class VehicleIndexBasicInfoItemContent(
    private val items: List<SummaryOfVehicleBodySelectedParts>,
    private val hasAtLeastOneSelected: State<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException if index falls outside items.
        val summaryOfVehicleBodySelectedParts = items[index]
        // Reading the State's value during composition makes each item recompose and animate
        // whenever the flag changes.
        AnimatedVisibility(
            visible = hasAtLeastOneSelected.value
        ) {
            SummaryOfSelectedVehicleBody(summaryOfVehicleBodySelectedParts)
        }
    }
}
