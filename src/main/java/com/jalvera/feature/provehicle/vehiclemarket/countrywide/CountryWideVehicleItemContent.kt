/*
 * Draws one ranked vehicle row in a lazy list from a single remote attribute record and its list
 * index. The record's image, icon, title and detail entries are mapped into a position UI model
 * and drawn by the shared selection item.
 */
package com.jalvera.feature.provehicle.vehiclemarket.countrywide

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.data.provehicle.remote.response.Attribute
import com.jalvera.feature.provehicle.components.VerticalPairUIModel
import com.jalvera.feature.provehicle.components.vehicleposition.VehiclePositionUIModel
import com.jalvera.feature.provehicle.components.vehicleposition.VehicleSelectionItem

/**
 * The index is the item's zero-based position in the list, and the attribute supplies all the
 * displayed data.
 */
internal class CountryWideVehicleItemContent(
    private val index: Int,
    private val attribute: Attribute,
) {
    @Composable
    fun LazyItemScope.renderItem() {
        VehicleSelectionItem(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 4.dp),
            uiModel = VehiclePositionUIModel(
                position = index + 1,
                // Prefer the "X_2048_1152" image entry, otherwise fall back to the first one
                imageUrl = attribute.imageUrl?.firstOrNull { it.key == "X_2048_1152" }?.value
                    ?: attribute.imageUrl?.firstOrNull()?.value,
                logoUrl = attribute.iconUrl?.firstOrNull()?.value,
                title = attribute.title,
                pairs = attribute.detailAttributes?.map {
                    // A detail with a null key gets a null label and is not translated, and a null
                    // value becomes an empty string.
                    VerticalPairUIModel(
                        it.key?.let { key -> key.translateAttributeName() },
                        it.value.orEmpty()
                    )
                }
            )
        )
    }
}
