/*
 * Loads expertize places for a chosen city and publishes the result as a state flow that moves
 * from Init to Loading and then to Success with the response. The navigation argument read from
 * saved state supplies the pre-valuation id, the track id and an optional preselected city, and a
 * preselected city starts a load at construction. API errors from a load do not become a state;
 * they are sent as EDR log events through sendEdrLog, which callers can also use directly.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.citytownselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.jalvera.common.data.remote.error.SahiException
import com.jalvera.common.data.remote.model.SahiResponseError
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.london.data.remote.model.sellautobid.LondonSellAutoBidEdrModel
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidPage
import com.jalvera.london.domain.usecase.otobid.GetExpertizePlacesUseCase
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.expertizeappointment.citytownselection.navigation.CityTownSelectionArg

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class CityTownSelectionViewModel @Inject constructor(
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val getExpertizePlacesUseCase: GetExpertizePlacesUseCase,
    savedState: SavedStateHandle
) : SahiViewModel(savedState) {

    /**
     * Read once at construction; null when there is no "params" argument, and then every id sent
     * below is null.
     */
    val data: PostAuctionTransactionData? = savedStateHandle.get<CityTownSelectionArg>("params")?.postAuctionTransaction

    private val _state = MutableStateFlow<CityTownSelectionUiState>(Init)
    val state = _state.asStateFlow()

    /**
     * The latest load's collection, kept so the next call can cancel it; null before the first
     * load.
     */
    private var loadPlacesJob: Job? = null

    init {
        // Without a preselected city, the state stays Init until the UI calls loadExpertizePlaces.
        if (data?.preSelectedCityId != null) {
            loadExpertizePlaces(data.preSelectedCityId)
        }
    }

    /**
     * Each call launches a new collection in viewModelScope; the earlier load is cancelled.
     */
    fun loadExpertizePlaces(cityId: Int?) {
        // Cancelling first stops an older, slower response from overwriting the state for the
        // newly chosen city.
        loadPlacesJob?.cancel()
        loadPlacesJob = getExpertizePlacesUseCase(
            GetExpertizePlacesUseCase.Params(
                data?.preValuationId,
                cityId,
                null,
                null
            )
        )
            .onLoading {
                // Set on each loading emission, so a restarted load shows Loading again.
                _state.value = Loading
            }
            .onSuccess {
                _state.value = Success(it)
            }
            .onError {
                (it as? SahiException.ApiException)?.error?.let(::reportResponseError)
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    // API errors are logged as a viewed warning page.
    private fun reportResponseError(error: SahiResponseError) =
        sendEdrLog(
            action = SellAutoBidAction.Viewed,
            page = SellAutoBidPage.WarningPage,
            errorCode = error.code,
            errorMessage = error.clientMessage
        )

    /**
     * Each call launches its own collection, and a new places load does not cancel it. The page
     * defaults to WarningPage and the pre-valuation id to the argument's, while trackId always
     * comes from the argument; for example, sendEdrLog(SellAutoBidAction.Viewed) logs a viewed
     * warning page.
     */
    fun sendEdrLog(
        action: SellAutoBidAction?,
        page: SellAutoBidPage = SellAutoBidPage.WarningPage,
        preValuationId: String? = data?.preValuationId,
        errorCode: String? = null,
        errorMessage: String? = null
    ) = sendEdrLogUseCase(
        SendEdrLogUseCase.Params(
            url = "london/otobid-edr/sell-otobid",
            body = LondonSellAutoBidEdrModel(
                page = page,
                action = action,
                trackId = data?.trackId,
                preValuationId = preValuationId,
                errorMessage = errorMessage,
                errorCode = errorCode
            )
        )
    )
        .launchIn(viewModelScope)
}
