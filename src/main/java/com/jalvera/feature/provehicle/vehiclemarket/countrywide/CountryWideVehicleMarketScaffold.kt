/*
 * Builds the country-wide vehicle market screen as a Material 3 Scaffold, with a top bar titled
 * from a string resource and a body driven by the observed UI state. The state's current value
 * chooses between a loading indicator and the vehicle list. The list's callback opens the modal
 * bottom sheet by launching a coroutine on the supplied scope. The caller owns the state, the
 * scope and the sheet state, and this class only reads or drives them.
 */
package com.jalvera.feature.provehicle.vehiclemarket.countrywide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.feature.provehicle.R
import com.ixterio.theme.SColor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CountryWideVehicleMarketScaffold(
    private val onBack: () -> Unit,
    private val uiState: State<CountryWideVehicleMarketUIState>,
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun showScaffold() {
        Scaffold(
            modifier = Modifier.background(SColor.Global.Helper.helper),
            topBar = { showTitle() }
        ) { paddingValue ->
            showContent(paddingValue)
        }
    }

    @Composable
    private fun showTitle() {
        TopAppBarItem(title = stringResource(id = R.string.country_wide_vehicle_market_title), onBack = onBack)
    }

    @Composable
    private fun showContent(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Reading uiState.value during composition makes this Column recompose whenever the
            // State changes. The local shadows the property so the branches can smart-cast to
            // Loading or Success.
            when (val uiState = uiState.value) {
                is CountryWideVehicleMarketUIState.Loading -> {
                    SahiLoading()
                }

                is CountryWideVehicleMarketUIState.Success -> {
                    // If either contentData or its content is null, Success draws nothing, leaving
                    // the column empty under the top bar.
                    uiState.contentData?.content?.let { content ->
                        CountryWideVehicles(
                            title = content.title,
                            attributes = content.attributes,
                            callback = { showBottomSheet(scope, bottomSheetState) }
                        )
                    }
                }
            }
        }
    }

    /**
     * The opt-in is required because ModalBottomSheetState belongs to the experimental Material
     * API.
     */
    @OptIn(ExperimentalMaterialApi::class)
    private fun showBottomSheet(scope: CoroutineScope, bottomSheetState: ModalBottomSheetState) {
        // show() suspends while the sheet animates, so it must run inside a coroutine. A click
        // lambda is not a coroutine, so the work is launched on the scope passed in.
        scope.launch {
            bottomSheetState.show()
        }
    }
}
