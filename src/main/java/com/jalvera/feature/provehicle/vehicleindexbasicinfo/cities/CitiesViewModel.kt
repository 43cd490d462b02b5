/*
 * Drives the cities screen. On creation it requests cities from a use case, drops null entries and
 * maps the rest to UI models. It publishes them as Success through a read-only state flow that
 * starts as Loading.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.ui.getArg
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.provehicle.usecase.VehicleCitiesUseCase
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.mapper.CitiesUIModelMapper
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.navigation.CitiesArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class CitiesViewModel @Inject constructor(
    private val vehicleCitiesUseCase: VehicleCitiesUseCase,
    savedState: SavedStateHandle,
) : SahiViewModel(savedState) {
    private val mutableUiState = MutableStateFlow<CitiesUiState>(CitiesUiState.Loading)
    val uiState = mutableUiState.asStateFlow()
    /**
     * This is null when no argument is present, and the safe call then makes citiesItem null too.
     */
    private val navArg = savedState.getArg<CitiesArg>()
    val citiesItem = navArg?.selectedCity
    /**
     * The request runs once, at construction.
     */
    init {
        loadCities()
    }

    private fun loadCities() {
        vehicleCitiesUseCase(
            VehicleCitiesUseCase.Params(
                id = null
            )
        )
            .onSuccess {
                // A null cities list becomes an empty list. This is the only write to the state,
                // so a failure leaves it at Loading.
                mutableUiState.value = CitiesUiState.Success(
                    data = CitiesUIModelMapper.map(it.cities?.filterNotNull() ?: emptyList())
                )
            }.withErrorHandler(this)
            .launchIn(viewModelScope)
    }
}
