package com.jalvera.feature.provehicle.vehicleindexresult

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvera.data.provehicle.remote.response.VehicleIndexResultResponse

/**
 * Result list item that wraps PriceHistoryContent in rectCard; the LazyItemScope receiver is accepted but
 * not used.
 */
internal class PriceHistoryCard(
    private val response: VehicleIndexResultResponse,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        RectCard(
            content = PriceHistoryContent(
                response = response,
            )
        )
    }
}
