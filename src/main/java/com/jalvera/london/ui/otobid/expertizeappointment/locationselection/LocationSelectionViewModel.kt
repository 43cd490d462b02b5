/*
 * Drives the expertize location selection screen. On creation it logs a Viewed event, starts
 * loading the selectable expertize places and reports a screen view. Place loading moves uiState
 * from Init to Loading to Success, and API errors that carry a response error also log a
 * warning-page event. Identifiers come from transactionData, which is read once from the saved
 * navigation argument. The auction transform is fetched only on demand and published through
 * auctionTransform.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.locationselection

import androidx.compose.runtime.internal.StabilityInferred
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
import com.jalvera.london.data.repo.otobid.expertizeappointment.ExpertizeAppointmentRepository
import com.jalvera.london.domain.usecase.otobid.GetExpertizePlacesUseCase
import com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen.FetchOtobidTransformAuctionUseCase
import com.jalvera.london.helper.LondonAnalyticsHelper
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.expertizeappointment.locationselection.navigation.LocationSelectionArg

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@StabilityInferred(parameters = 0)
@HiltViewModel
class LocationSelectionViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val getExpertizePlacesUseCase: GetExpertizePlacesUseCase,
    private val fetchOtobidTransformAuctionUseCase: FetchOtobidTransformAuctionUseCase,
    private val repository: ExpertizeAppointmentRepository,
    private val analyticsHelper: LondonAnalyticsHelper
) : SahiViewModel(savedState) {

    /**
     * Read once at construction from the "params" argument; when the argument is absent, the
     * requests and logs built from it get null ids.
     */
    val transactionData: PostAuctionTransactionData? = savedStateHandle.get<LocationSelectionArg>("params")?.postAuctionTransaction

    /**
     * Starts at Init and changes only in getExpertizePlaces, which sets Loading and then Success;
     * errors leave it as it was.
     */
    private val mutableUiState: MutableStateFlow<LocationSelectionUiState> = MutableStateFlow(Init)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Stays null until fetchOtobidTransformAuction succeeds; a failed fetch keeps the previous
     * value.
     */
    private val mutableAuctionTransform: MutableStateFlow<OtobidTransformAuctionResponse?> = MutableStateFlow(
        null
    )
    val auctionTransform = mutableAuctionTransform.asStateFlow()

    /**
     * Logs an error as a Viewed action on the warning page, with the error's code and client
     * message.
     */
    private fun sendWarningEdrLog(sahiResponseError: SahiResponseError): Job = sendEdrLog(
        SellAutoBidAction.Viewed,
        SellAutoBidPage.WarningPage,
        sahiResponseError.code,
        sahiResponseError.clientMessage
    )

    /**
     * Stamps the event with the current trackId and preValuationId and sends it to the fixed
     * sell-otobid path; it runs in viewModelScope, so an unfinished send stops when the ViewModel
     * is cleared.
     */
    fun sendEdrLog(
        action: SellAutoBidAction?,
        page: SellAutoBidPage = SellAutoBidPage.AppointmentPage,
        errorCode: String? = null,
        errorMessage: String? = null
    ) = sendEdrLogUseCase(
        SendEdrLogUseCase.Params(
            "london/otobid-edr/sell-otobid",
            LondonSellAutoBidEdrModel(
                page = page,
                action = action,
                trackId = transactionData?.trackId,
                preValuationId = transactionData?.preValuationId,
                errorCode = errorCode,
                errorMessage = errorMessage
            )
        )
    ).launchIn(viewModelScope)

    /**
     * Runs after the property initializers above, so transactionData and mutableUiState already
     * exist when the first log and request start.
     */
    init {
        sendEdrLog(SellAutoBidAction.Viewed)
        getExpertizePlaces()
        analyticsHelper.sendScreenView("Otobid Ekspertiz Randevu")
    }

    /**
     * Not called from init; failures reach only the shared error handler.
     */
    fun fetchOtobidTransformAuction() {
        fetchOtobidTransformAuctionUseCase(
            params = FetchOtobidTransformAuctionUseCase.Params(transactionData?.preValuationId)
        )
            .onSuccess { mutableAuctionTransform.value = it }
            .withErrorHandler(viewModel = this)
            .launchIn(viewModelScope)
    }

    /**
     * Returns the repository flow uncollected, so nothing runs until the caller collects, and
     * uiState is untouched; ids come from request, not transactionData.
     */
    fun getExpertizePlacesFlow(request: PostAuctionTransactionData?) = repository.getSelectablePlaces(
        request?.preValuationId,
        request?.preSelectedCityId,
        request?.preSelectedTownId,
    )

    /**
     * With a cityId and the names Istanbul and Kadikoy it gives "Istanbul - Kadikoy", and a null
     * town name prints as null. Without a cityId it falls back to the city name, then to the fixed
     * default label.
     */
    fun getSelectedCityLabel(data: PostAuctionTransactionData?) =
        data?.preSelectedCityId?.let { "${data.preSelectedCityName} - ${data.preSelectedTownName}" }
            ?: data?.preSelectedCityName ?: "Tüm iller"

    /**
     * Always asks for page 0, filtered by the preselected city and town.
     */
    fun getExpertizePlaces() {
        getExpertizePlacesUseCase(
            params = GetExpertizePlacesUseCase.Params(
                preValuationId = transactionData?.preValuationId,
                cityId = transactionData?.preSelectedCityId,
                townId = transactionData?.preSelectedTownId,
                page = 0,
            )
        )
            .onLoading { mutableUiState.value = Loading }
            .onSuccess { mutableUiState.value = Success(it) }
            .onError { t ->
                (t as? SahiException.ApiException)?.error?.let {
                    // Only API exceptions with a response error are logged here; every failure
                    // still goes on to withErrorHandler.
                    sendWarningEdrLog(it)
                }
            }
            .withErrorHandler(viewModel = this)
            .launchIn(viewModelScope)
    }
}
