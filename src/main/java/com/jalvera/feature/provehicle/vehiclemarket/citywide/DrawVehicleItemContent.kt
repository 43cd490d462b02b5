/*
 * Turns one chart comparison entry and its list position into the UI model of a city-wide vehicle
 * item and draws it inside a padded box. The row position alone decides the active state. Even
 * indexes are active and odd ones are not, so index 3 gives 3 % 2 = 1 and makes the row and all
 * its categories inactive.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvera.data.provehicle.remote.response.ChartComparisonItem
import com.jalvera.feature.provehicle.vehiclemarket.citywide.components.CityWideVehicleItem
import com.jalvera.feature.provehicle.vehiclemarket.citywide.components.CityWideVehicleItemUIModel
import com.jalvera.feature.provehicle.vehiclemarket.citywide.components.CityWideVehicleListItemType
import com.jalvera.feature.provehicle.vehiclemarket.citywide.components.CityWideVehicleListItemUIModel

internal class DrawVehicleItemContent(
    private val item: ChartComparisonItem,
    private val index: Int
) {

    @Composable
    fun LazyItemScope.drawVehicleItem() {
        // There is no bottom padding, so the next item's 16 dp top padding is the only gap between
        // consecutive rows.
        Box(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // A null category list stays null rather than becoming empty. Each count is the
            // zero-based category position as text, so the first category shows "0". Each trend
            // string is converted with valueOrNull.
            CityWideVehicleItem(
                uiModel = CityWideVehicleItemUIModel(
                    title = item.title,
                    desc = item.period,
                    isActive = index % 2 == 0,
                    items = item.category?.mapIndexed { categoryIndex, category ->
                        // Categories share the row's alternating state, not their own position.
                        CityWideVehicleListItemUIModel(
                            count = categoryIndex.toString(),
                            image = category.logo,
                            title = category.text,
                            isActive = index % 2 == 0,
                            type = CityWideVehicleListItemType.valueOrNull(category.trend)
                        )
                    }
                ),
            )
        }
    }
}
