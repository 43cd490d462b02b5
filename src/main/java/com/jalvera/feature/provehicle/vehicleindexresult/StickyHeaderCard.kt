/*
 * Renders the vehicle header inside a RectCard raised to 4 dp default elevation, unlike the other
 * item cards, which use RectCard's default.
 */
package com.jalvera.feature.provehicle.vehicleindexresult

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.jalvera.data.provehicle.remote.response.VehicleIndexResultResponse

internal class StickyHeaderCard(private val response: VehicleIndexResultResponse) {
    /**
     * Callable only within a lazy list item block.
     */
    @Composable
    fun LazyItemScope.renderStickyHeaderCard() {
        RectCard(
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            HeaderContent(response).renderHeaderContent()
        }
    }
}
