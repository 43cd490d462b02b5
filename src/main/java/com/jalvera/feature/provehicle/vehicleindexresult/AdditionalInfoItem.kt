/*
 * Wraps the additional-info section in a RectCard as one lazy list item, building a fresh
 * AdditionalInfoContent from the same response on each composition.
 */
package com.jalvera.feature.provehicle.vehicleindexresult

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvera.data.provehicle.remote.response.VehicleIndexResultResponse

internal class AdditionalInfoItem(private val response: VehicleIndexResultResponse) {
    @Composable
    fun LazyItemScope.renderAdditionalInfoItem() {
        RectCard {
            AdditionalInfoContent(response).renderAdditionalInfoContent()
        }
    }
}
