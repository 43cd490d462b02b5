/*
 * Puts the classifieds statistic in a RectCard as one lazy list item, handing the response, link
 * opener, config provider and action callback unchanged to a new StatisticContent on each
 * composition.
 */
package com.jalvera.feature.provehicle.vehicleindexresult

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.data.provehicle.remote.response.VehicleIndexResultResponse

internal class StatisticItem(
    private val response: VehicleIndexResultResponse,
    private val openUrl: (String, String, Boolean) -> Unit,
    private val appConfigProvider: AppConfigProvider,
    private val onAction: (VehicleIndexResultViewModel.Action) -> Unit
) {
    @Composable
    fun LazyItemScope.renderStatisticItem() {
        RectCard {
            StatisticContent(response, openUrl, appConfigProvider, onAction).renderStatistic()
        }
    }
}
