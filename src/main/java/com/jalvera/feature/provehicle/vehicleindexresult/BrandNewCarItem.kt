/*
 * Puts the brand-new price section in a RectCard as one lazy list item, passing the response, the
 * link opener, the config provider and the action callback unchanged to a new BrandNewCarContent
 * each composition.
 */
package com.jalvera.feature.provehicle.vehicleindexresult

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.data.provehicle.remote.response.VehicleIndexResultResponse

internal class BrandNewCarItem(
    private val response: VehicleIndexResultResponse,
    private val openUrl: (String, String, Boolean) -> Unit,
    private val appConfigProvider: AppConfigProvider,
    private val onAction: (VehicleIndexResultViewModel.Action) -> Unit
) {
    @Composable
    fun LazyItemScope.renderBrandNewCarItem() {
        RectCard {
            BrandNewCarContent(response, openUrl, appConfigProvider, onAction).renderBrandNewCar()
        }
    }
}
