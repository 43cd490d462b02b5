/*
 * Shows the brand-new price block and, when that block reports navigation with a path, opens a
 * full link built from the path and then reports a click action to the view model.
 */
package com.jalvera.feature.provehicle.vehicleindexresult

import androidx.compose.runtime.Composable

import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.data.provehicle.remote.response.VehicleIndexResultResponse

internal class BrandNewCarContent(
    private val response: VehicleIndexResultResponse,
    private val openUrl: (String, String, Boolean) -> Unit,
    private val appConfigProvider: AppConfigProvider,
    private val onAction: (VehicleIndexResultViewModel.Action) -> Unit
) {
    @Composable
    fun renderBrandNewCar() {
        BrandNewPrice(
            response.brandNewCar,
            onNavigate = { openBrandNewCarUrl(openUrl, appConfigProvider, onAction, it) }
        )
    }

    /**
     * Takes the same values the class already holds; uri is appended straight after the fixed host
     * with no separator, so it needs its own leading slash.
     */
    private fun openBrandNewCarUrl(
        openUrl: (String, String, Boolean) -> Unit,
        appConfigProvider: AppConfigProvider,
        onAction: (VehicleIndexResultViewModel.Action) -> Unit,
        uri: String
    ) {
        // The app version code is passed as a string in the second argument, and the third
        // argument is false here but true for the classifieds link.
        openUrl("https://www.classifieds.example$uri", appConfigProvider.getVersionCode().toString(), false)
        // Reported only after openUrl returns.
        onAction(VehicleIndexResultViewModel.Action.GoToBrandNewCarClick)
    }
}
