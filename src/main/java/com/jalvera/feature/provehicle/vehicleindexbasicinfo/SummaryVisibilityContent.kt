/*
 * Shows SummaryOfSelectedVehicleBody for the given parts; as an AnimatedVisibilityScope extension,
 * renderSummary can only be called inside animated visibility content.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class SummaryVisibilityContent(
    private val parts: SummaryOfVehicleBodySelectedParts
) {
    @Composable
    fun AnimatedVisibilityScope.renderSummary() {
        SummaryOfSelectedVehicleBody(
            parts = parts
        )
    }
}
