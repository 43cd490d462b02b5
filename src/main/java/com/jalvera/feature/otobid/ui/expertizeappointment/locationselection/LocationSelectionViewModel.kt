/*
 * Backs the location selection screen by decoding its navigation argument from SavedStateHandle
 * and loading data through use cases into three StateFlows that the UI collects. Construction logs
 * a Viewed EDR event, starts the expertize places fetch and sends a screen view. Transform auction
 * and selectable places load only when the UI calls their fetch methods. Every use case flow is
 * collected in viewModelScope, so its work ends when the ViewModel is cleared. API errors from the
 * places fetch are also logged as a warning page EDR event.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.locationselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.network.SahiException
import com.jalvera.common.network.model.SahiResponseError
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.otobid.model.OtobidTransformAuctionDomainModel
import com.jalvera.domain.otobid.model.SelectablePlaceDomainModel
import com.jalvera.domain.otobid.model.edr.LondonSellAutoBidEdrDomainModel
import com.jalvera.domain.otobid.model.edr.SellAutoBidAction
import com.jalvera.domain.otobid.model.edr.SellAutoBidPage
import com.jalvera.domain.otobid.usecase.GetExpertizePlacesUseCase
import com.jalvera.domain.otobid.usecase.GetSelectablePlacesUseCase
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.FetchOtobidTransformAuctionUseCase
import com.jalvera.feature.otobid.helper.OtobidAnalyticsHelper
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.navigation.LocationSelectionArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@HiltViewModel
class LocationSelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sendSellAutoBidEdrLogUseCase: SendSellAutoBidEdrLogUseCase,
    private val getExpertizePlacesUseCase: GetExpertizePlacesUseCase,
    private val fetchOtobidTransformAuctionUseCase: FetchOtobidTransformAuctionUseCase,
    private val getSelectablePlacesUseCase: GetSelectablePlacesUseCase,
    private val analyticsHelper: OtobidAnalyticsHelper
) : SahiViewModel(savedStateHandle) {

    // The navigation argument arrives as a JSON string under the "arg" key
    private val arg: LocationSelectionArg? = savedStateHandle.get<String>("arg")?.let { value ->
        Json {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }.decodeFromString(LocationSelectionArg.serializer().nullable, value)
    }
    /**
     * cityId takes the argument's trackId and townId its preValuationId; every EDR log sends both,
     * and all three fetches pass townId as preValuationId.
     */
    val cityId: String? = arg?.trackId
    val townId: String? = arg?.preValuationId
    val preSelectedAddress: PreSelectedAddressUiModel? = arg?.preSelectedAddressUiModel
    val regionId: String? = arg?.plateNumber
    val vehicleValuation: VehicleValuationUiModel? = arg?.vehicleValuationUiModel

    /**
     * Moves from Init to Loading to Success only through fetchExpertizePlaces; no shown code sets
     * a separate error state.
     */
    private val uiState: MutableStateFlow<LocationSelectionUiState> =
        MutableStateFlow(LocationSelectionUiState.Init)
    val uiStateFlow: StateFlow<LocationSelectionUiState> = uiState.asStateFlow()

    /**
     * Stays null until a transform auction fetch succeeds.
     */
    private val transformAuctionState: MutableStateFlow<OtobidTransformAuctionDomainModel?> =
        MutableStateFlow(null)
    val transformAuctionFlow: StateFlow<OtobidTransformAuctionDomainModel?> =
        transformAuctionState.asStateFlow()

    /**
     * Starts as empty paging data so collectors have a value before fetchSelectablePlaces runs;
     * each successful call replaces the whole PagingData.
     */
    private val selectablePlacesState: MutableStateFlow<PagingData<SelectablePlaceDomainModel>> =
        MutableStateFlow(PagingData.empty())
    val selectablePlacesFlow: StateFlow<PagingData<SelectablePlaceDomainModel>> =
        selectablePlacesState.asStateFlow()

    /**
     * Logs the Viewed event before the places request starts, so the view is recorded even if
     * loading fails.
     */
    init {
        sendEdrLog(SellAutoBidAction.Viewed)
        fetchExpertizePlaces()
        analyticsHelper.sendScreenView("Otobid Ekspertiz Randevu")
    }

    /**
     * Logs an API error as a Viewed action on the WarningPage, carrying the error's code and
     * message.
     */
    private fun logWarningPage(error: SahiResponseError) = sendEdrLog(
        action = SellAutoBidAction.Viewed,
        page = SellAutoBidPage.WarningPage,
        errorCode = error.code,
        errorMessage = error.message
    )

    /**
     * Fire-and-forget: the log flow is launched in viewModelScope and the returned Job is not
     * awaited; a null action is stored as a null action in the EDR model.
     */
    fun sendEdrLog(
        action: SellAutoBidAction?,
        page: SellAutoBidPage = SellAutoBidPage.AppointmentPage,
        errorCode: String? = null,
        errorMessage: String? = null
    ) = sendSellAutoBidEdrLogUseCase
        .execute(
            SendSellAutoBidEdrLogUseCase.Params(
                LondonSellAutoBidEdrDomainModel(
                    page = page.page,
                    action = action?.action,
                    trackId = cityId,
                    preValuationId = townId,
                    errorCode = errorCode,
                    errorMessage = errorMessage
                )
            )
        )
        .launchIn(viewModelScope)

    fun fetchTransformAuction() {
        // Clearing first means collectors see null while the request runs and after a failure, not
        // the previous auction.
        transformAuctionState.value = null
        fetchOtobidTransformAuctionUseCase
            .invoke(params = FetchOtobidTransformAuctionUseCase.Params(townId))
            .onSuccess {
                transformAuctionState.value = it
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    fun fetchSelectablePlaces(addressUi: PreSelectedAddressUiModel?) {
        // viewModelScope is passed in the params, so the paging data is tied to this ViewModel's
        // lifetime.
        getSelectablePlacesUseCase.invoke(
            params = GetSelectablePlacesUseCase.Params(
                preValuationId = townId,
                cityId = addressUi?.selectedCityId,
                townId = addressUi?.selectedTownId,
                scope = viewModelScope
            )
        )
            .onSuccess { selectablePlacesState.value = it }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    fun buildAddressTitle(addressUi: PreSelectedAddressUiModel?): String {
        // For example, a null address gives "Tüm iller", and a null city id with name "Ankara"
        // gives "Ankara". A city id with names "Ankara" and "Çankaya" gives "Ankara - Çankaya".
        return if(addressUi?.selectedCityId == null)
            addressUi?.selectedCityName ?: "Tüm iller"
        else "${addressUi?.selectedCityName} - ${addressUi?.selectedTownName}"
    }

    fun fetchExpertizePlaces() {
        // Uses the address from the navigation argument rather than a caller's selection, and
        // always requests page 0.
        getExpertizePlacesUseCase.invoke(
            params = GetExpertizePlacesUseCase.Params(
                preValuationId = townId,
                cityId = preSelectedAddress?.selectedCityId,
                townId = preSelectedAddress?.selectedTownId,
                page = 0
            )
        )
            .onLoading {
                uiState.value = LocationSelectionUiState.Loading
            }
            .onSuccess {
                uiState.value = LocationSelectionUiState.Success(it)
            }
            .onError { e ->
                if (e is SahiException.ApiException) {
                    e.error?.let { error ->
                        logWarningPage(error)
                    }
                }
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }
}
