/*
 * Shows the active-classifieds statistic and, when it reports navigation with a path, opens a full
 * link built from that path and then reports the classifieds click to the view model.
 */
package com.jalvera.feature.provehicle.vehicleindexresult

import androidx.compose.runtime.Composable

import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.data.provehicle.remote.response.VehicleIndexResultResponse

internal class StatisticContent(
    private val response: VehicleIndexResultResponse,
    private val openUrl: (String, String, Boolean) -> Unit,
    private val appConfigProvider: AppConfigProvider,
    private val onAction: (VehicleIndexResultViewModel.Action) -> Unit
) {
    @Composable
    fun renderStatistic() {
        ActiveClassified(
            response.activeClassifiedsStatistic,
            onNavigate = { openClassifiedsUrl(openUrl, appConfigProvider, onAction, it) }
        )
    }

    /**
     * Takes the same values the class already holds; uri is placed directly after the fixed host,
     * so it needs its own leading slash to form a valid path.
     */
    private fun openClassifiedsUrl(
        openUrl: (String, String, Boolean) -> Unit,
        appConfigProvider: AppConfigProvider,
        onAction: (VehicleIndexResultViewModel.Action) -> Unit,
        uri: String
    ) {
        // The version code goes as a string in the second argument; the third argument is true
        // here, unlike the brand-new car link, which passes false.
        openUrl("https://www.classifieds.example${uri}", appConfigProvider.getVersionCode().toString(), true)
        // Sent only after openUrl returns.
        onAction(VehicleIndexResultViewModel.Action.GoToClassifiedsClick)
    }
}
