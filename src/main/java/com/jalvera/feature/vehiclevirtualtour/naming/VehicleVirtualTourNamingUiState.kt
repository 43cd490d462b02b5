/*
 * States of the name input: Init when the name is accepted, OnInputError with an optional message
 * resource, or OnLoading while a title update runs.
 */
package com.jalvera.feature.vehiclevirtualtour.naming

import androidx.annotation.StringRes

sealed class VehicleVirtualTourNamingUiState {
    data class OnInputError(@StringRes val errorMessage: Int?) : VehicleVirtualTourNamingUiState()
    data object OnLoading : VehicleVirtualTourNamingUiState()
    data object Init : VehicleVirtualTourNamingUiState()
}
