/*
 * Draws the screen's top app bar, passing the back callback to onBack and the action callback to
 * onClose.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

import androidx.compose.runtime.Composable

/**
 * Layout-only subcomposition extracted from VehicleIndexBasicInfoScreen.
 */
class VehicleIndexBasicInfoTopBarContent(
    private val onBackClick: () -> Unit,
    private val onActionClick: () -> Unit,
) {
    @Composable
    fun content() {
        TopAppBar(
            onBack = onBackClick,
            onClose = onActionClick,
        )
    }
}
