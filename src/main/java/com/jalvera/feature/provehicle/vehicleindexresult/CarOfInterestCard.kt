package com.jalvera.feature.provehicle.vehicleindexresult

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.data.provehicle.remote.response.VehicleIndexResultResponse

/**
 * Result list item that wraps CarOfInterestContent in rectCard and only forwards the link opener, config
 * provider and action callback unchanged.
 */
internal class CarOfInterestCard(
    private val response: VehicleIndexResultResponse,
    private val openLink: (String, String, Boolean) -> Unit,
    private val provider: AppConfigProvider,
    private val onAction: (VehicleIndexResultViewModel.Action) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        RectCard(
            content = CarOfInterestContent(
                response = response,
                openLink = openLink,
                provider = provider,
                onAction = onAction,
            )
        )
    }
}
