/*
 * Renders one lazy-list entry for the market comparison: a row of category chips built from the
 * response's filters, then a city select box, then a divider. Picking a chip stores the chip's
 * value in the view model's Category filter and then requests a new comparison for that value and
 * the current city. Picking a city is only forwarded through onCityChosen, so any reload for the
 * new city is left to the caller. The response, view model and city are fixed at construction, so
 * showing different data needs a new instance.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalvera.data.provehicle.remote.response.FilterItem
import com.jalvera.data.provehicle.remote.response.MarketAnalysisComparisonResponse
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.mapper.CitiesItemUIModel
import com.jalvera.feature.provehicle.vehiclemarket.citywide.components.ChipLayoutItem
import com.jalvera.feature.provehicle.vehiclemarket.citywide.components.ChipLayoutItemUIModel
import com.jalvera.feature.provehicle.vehiclemarket.citywide.components.SelectBoxItem
import com.jalvera.feature.provehicle.vehiclemarket.citywide.components.SelectBoxItemUIModel
import com.ixterio.theme.SColor

internal class CityWideMarketComparisonItem(
    private val response: MarketAnalysisComparisonResponse,
    private val model: CityWideVehicleMarketViewModel,
    private val city: CitiesItemUIModel?,
    private val onCityChosen: (CitiesItemUIModel?) -> Unit
) {
    @Composable
    fun LazyItemScope.renderComparisonItem() {
        Column(
            modifier = Modifier
                .background(SColor.Global.white)
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(
                16.dp
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // This is computed once per composition and shared by the chip list and the
            // selected-chip lookup, so both work from the same items. If it is null, find is
            // skipped and no chip is selected.
            val filterItems =
                response
                    .filters.flattenSubCategories()

            ChipLayoutItem(
                model = ChipLayoutItemUIModel(
                    list = filterItems,
                    selected = filterItems?.find { it.selected == true },
                    onSelected = { onFilterItemsSelected(
                        model = model,
                        city = city,
                        filterItem = it as FilterItem<String>
                    ) }
                )
            )

            // When a city was passed in, the box shows a copy holding only its id and label.
            // Otherwise the first chart entry supplies the city. Because let is called without ?.,
            // a null or empty chart still yields an item, with null id and null label.
            SelectBoxItem(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .fillMaxWidth()
                    .background(Color.White),
                model = SelectBoxItemUIModel(
                    item = if (city != null)
                        CitiesItemUIModel(
                            id = city.id,
                            label = city.label
                        ) else response.chart?.firstOrNull().let {
                        CitiesItemUIModel(
                           id = it?.cityId,
                           label = it?.cityName
                        )
                    },
                    onAction = {
                        onCitySelected(
                            onCityChosen = onCityChosen,
                            it
                        )
                    }
                )
            )
        }

        // The divider sits after the Column in the item scope, so it is drawn below the padded
        // white block rather than inside it.
        HorizontalDivider()
    }

    private companion object {
        /**
         * This only forwards the picked city, which may be null, to the callback given at
         * construction.
         */
        fun onCitySelected(
            onCityChosen: (CitiesItemUIModel?) -> Unit,
            it: CitiesItemUIModel?
        ) {
            onCityChosen(it)
        }

        fun onFilterItemsSelected(
            model: CityWideVehicleMarketViewModel,
            city: CitiesItemUIModel?,
            filterItem: FilterItem<String>
        ) {
            // The filter is updated before the fetch, so the stored Category already matches the
            // value being requested. Both calls read the chip's value as a String.
            model.updateFilter(
                key = CityWideVehicleMarketViewModel.CityWideVehicleMarketFilterName.Category,
                value = filterItem.value as String
            )
            // The city given at construction is passed along, so changing the category keeps the
            // comparison on the same city.
            model.fetchMarketComparison(filterItem.value as String, city = city)
        }
    }
}
