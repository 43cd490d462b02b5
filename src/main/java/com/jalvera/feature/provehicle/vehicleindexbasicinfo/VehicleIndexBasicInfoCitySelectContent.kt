/*
 * Renders the city list for the basic-info screen and turns a tap on a city into two calls: first
 * the caller's onCitySelected callback, then the view model's onClickCitySheet.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.mapper.CitiesItemUIModel

/**
 * Layout-only subcomposition extracted from VehicleIndexBasicInfoScreen.
 */
class VehicleIndexBasicInfoCitySelectContent(
    private val lazyListState: LazyListState,
    private val citiesItemUIModel: CitiesItemUIModel,
    private val viewModel: VehicleIndexBasicInfoViewModel,
    private val onCitySelected: (String, Any) -> Unit,
) {
    @Composable
    fun content() {
        CitiesItem(
            item = citiesItemUIModel,
            lazyListState = lazyListState,
            onClick = { city ->
                onCitySelected(city, viewModel.selectionParams())
                viewModel.onClickCitySheet()
            }
        )
    }
}
