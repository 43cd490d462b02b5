/*
 * Wraps the tips section in a RectCard as one lazy list item, creating a new TipsContent from the
 * same response each composition.
 */
package com.jalvera.feature.provehicle.vehicleindexresult

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvera.data.provehicle.remote.response.VehicleIndexResultResponse

internal class TipsItem(private val response: VehicleIndexResultResponse) {
    @Composable
    fun LazyItemScope.renderTipsItem() {
        RectCard {
            TipsContent(response).renderTipsContent()
        }
    }
}
