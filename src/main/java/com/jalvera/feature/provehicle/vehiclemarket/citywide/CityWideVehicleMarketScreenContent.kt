/*
 * Draws the city-wide vehicle market screen as a Scaffold with an action button in its top bar and
 * a body chosen from the current UI state. A loading state shows SahiLoading. A success state
 * hands its response to an extension renderer, along with the coroutine scope, sheet state, city
 * model and selection callback.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.mapper.CitiesItemUIModel
import com.ixterio.theme.SColor

import kotlinx.coroutines.CoroutineScope

/**
 * The constructor fixes the callbacks and state holders for one screen, and content must be
 * invoked from a composable context.
 */
internal class CityWideVehicleMarketScreenContent(
    private val onActionClick: () -> Unit,
    private val state: State<CityWideVehicleMarketUIState>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val model: CitiesItemUIModel?,
    private val onSelect: (com.jalvera.core.api.CityAPIModel?) -> Unit
) {

    @Composable
    fun content() {
        Scaffold(
            modifier = Modifier.background(SColor.Global.Helper.toComposeColor()),
            topBar = {
                drawActionButton(onActionClick)
            },
            content = { paddingValues ->
                Column(
                    modifier = Modifier.padding(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The local state shadows the constructor's State holder, and the when covers
                    // both sealed cases. A Success with null data leaves the column empty because
                    // the safe call skips rendering.
                    when (val state = getCityWideUiState(state = state)) {
                        is CityWideVehicleMarketUIState.Loading -> SahiLoading()
                        is CityWideVehicleMarketUIState.Success -> state.data?.showCityWideVehicleMarketContent(
                            scope = scope,
                            sheetState = sheetState,
                            model = model,
                            onSelect = onSelect
                        )

                    }

                }

            }
        )
    }

}
