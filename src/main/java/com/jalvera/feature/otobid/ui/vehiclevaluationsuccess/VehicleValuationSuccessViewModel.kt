/*
 * Drives the screen shown after a vehicle valuation. It reads its navigation argument once and
 * derives address, city and valuation models from it. On creation it either fetches pre-valuation
 * information or goes straight to Success with no data. Screen state flows through uiState, while
 * the transform-auction result goes to a separate flow, errorState3, from which classifiedId is
 * read, so classifiedId stays null until fetchOtobidTransformAuction succeeds. Both event-log use
 * cases tag events with the same preValuationId, and every request runs in viewModelScope.
 */
package com.jalvera.feature.otobid.ui.vehiclevaluationsuccess

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.common.network.SahiException
import com.jalvera.common.network.model.SahiResponseError
import com.jalvera.core.ui.getArg
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.otobid.model.OtobidTransformAuctionDomainModel
import com.jalvera.domain.otobid.model.edr.LondonSellAutoBidEdrDomainModel
import com.jalvera.domain.otobid.model.edr.LondonSellAutoBidPostClassifiedEdrDomainModel
import com.jalvera.domain.otobid.model.edr.SellAutoBidAction
import com.jalvera.domain.otobid.model.edr.SellAutoBidPage
import com.jalvera.domain.otobid.usecase.edr.SendPostClassifiedFunnelEdrLogUseCase
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.FetchOtobidTransformAuctionUseCase
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.FetchPreValuationInformationUseCase
import com.jalvera.feature.otobid.helper.OtobidAnalyticsHelper
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.navigation.VehicleValuationSuccessArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class VehicleValuationSuccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sendSellAutoBidEdrLogUseCase: SendSellAutoBidEdrLogUseCase,
    private val sendPostClassifiedFunnelEdrLogUseCase: SendPostClassifiedFunnelEdrLogUseCase,
    private val fetchPreValuationInformationUseCase: FetchPreValuationInformationUseCase,
    private val fetchOtobidTransformAuctionUseCase: FetchOtobidTransformAuctionUseCase,
    analyticsHelper: OtobidAnalyticsHelper,
    private val analyticsLogger: AnalyticsLogger
) : SahiViewModel(savedStateHandle) {

    /**
     * Read once at construction; every field below reads it with null-safe calls, so a missing
     * argument leaves them null rather than throwing.
     */
    private val arg = savedStateHandle.getArg<VehicleValuationSuccessArg>()

    // The classified exists once the transform-auction request has returned it.
    internal val classifiedId: String? get() = errorState3.value?.classifiedId?.toString()
    /**
     * auctionId and valuationId both hold the argument's preValuationId; auctionId is sent in
     * requests and log events, while valuationId is only compared against the sentinel in init.
     */
    internal val auctionId: String? = arg?.preValuationId
    val valuationId = arg?.preValuationId
    val vehicleCategoryId = arg?.vehicleValuationUiModel?.selection?.id
    val brand = arg?.carBrand
    val preSelectedAddress: PreSelectedAddressUiModel? = arg?.preSelectedAddressUiModel
    /**
     * Built even when no address was preselected, in which case all four fields are null.
     */
    val city = OtobidTransformAuctionDomainModel.CityDistrict(
        preSelectedAddress?.selectedCityId,
        preSelectedAddress?.selectedCityName,
        preSelectedAddress?.selectedTownId,
        preSelectedAddress?.selectedTownName
    )
    val vehicleValuation: VehicleValuationUiModel? = arg?.vehicleValuationUiModel
    val modelName = arg?.carBrand
    /**
     * Names of the extra attributes the user selected; unnamed entries are dropped, and the result
     * is null when the valuation model or its attribute list is null.
     */
    val extras = vehicleValuation?.vehicleExtraAttributes?.filter { it.selected }?.mapNotNull { it.name }
    val addressModelFromVehicleValuation =
        OtobidTransformAuctionDomainModel.Address(vehicleValuation?.appointmentAddressId, arg?.fullAddress)
    val mappedVehicleValuation = OtobidTransformAuctionDomainModel.VehicleValuation(
        vehicleValuation?.preValuationId,
        vehicleValuation?.step,
        vehicleValuation?.subStep
    )

    private val _uiState = MutableStateFlow<VehicleValuationSuccessUiState>(VehicleValuationSuccessUiState.Init)
    val uiState = _uiState.asStateFlow()

    /**
     * Holds the transform-auction response, not an error; null means no response yet or a new
     * request under way.
     */
    private val _errorState = MutableStateFlow<OtobidTransformAuctionDomainModel?>(null)
    val errorState3 = _errorState.asStateFlow()

    /**
     * The Viewed event is sent before any fetch starts, so it is logged even when no pre-valuation
     * is loaded.
     */
    init {
        sendSellAutoBidLog(SellAutoBidAction.Viewed)
        // "-1" means there is no pre-valuation to fetch
        if (valuationId != "-1") {
            fetchPreValuationInformation(preValuationId = auctionId)
        } else {
            _uiState.value = VehicleValuationSuccessUiState.Success(null)
        }
        analyticsHelper.sendScreenView("Otobid Ön Değerlendirme Ekranı")
    }

    /**
     * Logs a Viewed action on the warning page, carrying the API error's code and message.
     */
    private fun sendWarningLog(error: SahiResponseError): Job {
        return sendSellAutoBidLog(
            action = SellAutoBidAction.Viewed,
            page = SellAutoBidPage.WarningPage,
            errorCode = error.code,
            errorMessage = error.message
        )
    }

    /**
     * Fires the event log without waiting and returns its Job; the page defaults to the
     * beginning-price page, and trackId comes from the navigation argument.
     */
    fun sendSellAutoBidLog(
        action: SellAutoBidAction?,
        page: SellAutoBidPage = SellAutoBidPage.AutoBidBeginnigPricePage,
        errorCode: String? = null,
        errorMessage: String? = null
    ): Job {
        return sendSellAutoBidEdrLogUseCase(
            SendSellAutoBidEdrLogUseCase.Params(
                request = LondonSellAutoBidEdrDomainModel(
                    page = page.page,
                    action = action?.action,
                    trackId = arg?.trackId,
                    preValuationId = auctionId,
                    errorCode = errorCode,
                    errorMessage = errorMessage
                )
            )
        ).launchIn(viewModelScope)
    }

    /**
     * Unlike sendSellAutoBidLog, the track id here is supplied by the caller and is null when
     * omitted.
     */
    fun sendPostClassifiedLog(
        action: SellAutoBidAction?,
        page: SellAutoBidPage = SellAutoBidPage.AutoBidBeginnigPricePage,
        errorCode: String? = null,
        errorMessage: String? = null,
        trackingId: String? = null
    ): Job {
        // Page and current page both take the page value, and categoryId is fixed for this screen.
        return sendPostClassifiedFunnelEdrLogUseCase(
            SendPostClassifiedFunnelEdrLogUseCase.Params(
                request = LondonSellAutoBidPostClassifiedEdrDomainModel(
                    page = page.page,
                    currentPage = page.page,
                    action = action?.action,
                    categoryId = "3517",
                    trackId = trackingId,
                    preValuationId = auctionId,
                    errorCode = errorCode,
                    errorMessage = errorMessage
                )
            )
        ).launchIn(viewModelScope)
    }

    fun logTestEvent(){
        analyticsLogger.logEvent("huawu2")
    }

    /**
     * A successful result is stored in errorState3 rather than uiState; only a failure changes the
     * screen to Error.
     */
    fun fetchOtobidTransformAuction() {
        // Cleared first, so observers and classifiedId see null until the new response arrives.
        _errorState.value = null
        fetchOtobidTransformAuctionUseCase(
            FetchOtobidTransformAuctionUseCase.Params(
                preValuationId = auctionId
            )
        ).onSuccess {
            _errorState.value = it
        }.onError {
            // After a failure, errorState3 stays null because it was cleared before the request.
            _uiState.value = VehicleValuationSuccessUiState.Error
        }.withErrorHandler(this).launchIn(viewModelScope)
    }
    private fun fetchPreValuationInformation(preValuationId : String?) {
        fetchPreValuationInformationUseCase(
            FetchPreValuationInformationUseCase.Params(
                preValuationId = preValuationId
            )
        ).onLoading {
            // uiState becomes Loading only here; before the use case signals loading it is still
            // Init.
            _uiState.value = VehicleValuationSuccessUiState.Loading
        }.onSuccess {
            // A second Viewed event is sent once data arrives, in addition to the one sent from
            // init.
            sendSellAutoBidLog(SellAutoBidAction.Viewed)
            _uiState.value = VehicleValuationSuccessUiState.Success(data = it)
        }.onError {
            // Only API exceptions carry a response error; any other failure sends no warning log,
            // and this branch leaves uiState unchanged.
            val error = (it as? SahiException.ApiException)?.error
            error?.let { sendWarningLog(it) }
        }.withErrorHandler(this).launchIn(viewModelScope)
    }

}
