/*
 * Shows the period filter bottom sheet for the city-wide vehicle market and handles a pick. The
 * list comes from the view model's filter items. The highlighted entry is the first selected
 * period in the current state, but only when that state is Success. Picking an item reloads the
 * market comparison for the chosen value and city, records the value as the Period filter, and
 * then hides the sheet.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.jalvera.data.provehicle.remote.response.FilterItem
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.dopingreports.bottomsheet.FilterBottomSheet
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.mapper.CitiesItemUIModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FilterSheetContent(
    private val viewModel: CityWideVehicleMarketViewModel,
    private val city: CitiesItemUIModel?,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val uiState: State<CityWideVehicleMarketUIState>
) {

    @Composable
    fun ColumnScope.drawFilterSheet() {
        // Outside Success, or when no period is flagged selected, nothing is highlighted. The
        // click lambda is remembered, keyed on its four captured values, so recomposition reuses
        // it until one of them changes.
        FilterBottomSheet(
            title = stringResource(R.string.filter_period_title),
            list = viewModel.filterItems() ?: emptyList(),
            selected = (uiState.value as? CityWideVehicleMarketUIState.Success)?.data?.filters?.period
                ?.firstOrNull { it.selected == true },
            onItemClick = remember(viewModel, city, coroutineScope, sheetState) {
                { item: FilterItem<String> -> onFilterItemSelected(viewModel, city, coroutineScope, sheetState, item) }
            }
        )
    }

    companion object {

        private fun onFilterItemSelected(
            viewModel: CityWideVehicleMarketViewModel,
            city: CitiesItemUIModel?,
            coroutineScope: CoroutineScope,
            sheetState: ModalBottomSheetState,
            item: FilterItem<String>,
        ) {
            // Both calls cast item.value to String, which throws if the value is null or not a
            // String.
            viewModel.loadMarketComparison(
                itemName = item.value as String,
                city = city
            )
            viewModel.updateFilter(
                key = CityWideVehicleMarketViewModel.CityWideVehicleMarketFilterName.Period,
                value = item.value as String
            )
            // hide() suspends while the sheet animates, so it is launched in the scope, after both
            // view model calls have been made.
            coroutineScope.launch { sheetState.hide() }
        }
    }
}
