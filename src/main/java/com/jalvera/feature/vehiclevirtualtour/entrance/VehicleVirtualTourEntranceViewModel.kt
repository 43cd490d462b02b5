/*
 * Loads the virtual tour presentation once when the view model is created and exposes it as screen
 * state, starting in loading. On success it converts the presentation's fields to strings, keeps
 * the create title as a resource id, and then marks the tour info as shown. Both flows are
 * collected in the view model scope, so they stop when the view model is cleared.
 */
package com.jalvera.feature.vehiclevirtualtour.entrance

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.vehiclevirtualtour.usecase.info.UpdateVirtualTourShowInfoUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.presentation.GetPresentationUseCase
import com.jalvera.feature.vehiclevirtualtour.R

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
internal class VehicleVirtualTourEntranceViewModel @Inject constructor(
    private val getPresentationUseCase: GetPresentationUseCase,
    private val updateVirtualTourShowInfoUseCase: UpdateVirtualTourShowInfoUseCase,
    savedState: SavedStateHandle
) : SahiViewModel(savedState) {

    /**
     * Starts as OnLoading; in this class only the success branch below ever replaces it.
     */
    private val mutableUiState = MutableStateFlow<VehicleVirtualTourEntranceUiState>(
        VehicleVirtualTourEntranceUiState.OnLoading
    )
    val uiState: StateFlow<VehicleVirtualTourEntranceUiState> = mutableUiState.asStateFlow()

    init {
        getEntranceData()
    }

    private fun getEntranceData() {
        // Each value the presentation flow emits builds a fresh OnSuccess that replaces the state;
        // errors go to withErrorHandler with this view model.
        getPresentationUseCase(BaseUseCase.Params())
            .withErrorHandler(this)
            .onSuccess { data ->
                mutableUiState.value =
                    VehicleVirtualTourEntranceUiState.OnSuccess(
                        whatsVirtualTourTitle = data.title.toString(),
                        whatsVirtualTourDesc = data.description.toString(),
                        whatsVirtualTourVideoUrl = data.videoUrl.toString(),
                        whatsVirtualTourVideoThumbnail = data.videoThumbnailUrl.toString(),
                        whatsVirtualTourCreateTitle = R.string.vehicle_virtual_tour_create_title,
                        // Turns escaped and HTML line breaks into real ones
                        whatsVirtualTourCreateDescription = data.howToCreateDescription
                            .toString()
                            .replace("\\n", "\n")
                            .replace("<br>", "\n"),
                        walkaroundTerms = data.walkaroundTerms.toString()
                    )
                // Called only after the state is set from a successful load, so the info is marked
                // as shown only once content exists.
                updateShowInfo()
            }
            .launchIn(viewModelScope)
    }

    /**
     * The update's result is never read; the flow is only launched for its effect.
     */
    private fun updateShowInfo() {
        updateVirtualTourShowInfoUseCase(UpdateVirtualTourShowInfoUseCase.Params(true))
            .launchIn(viewModelScope)
    }
}
