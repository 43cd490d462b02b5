/*
 * Drives the pre-valuation result screen. On creation it logs a view event, then either requests
 * pre-valuation data or, for the "-1" marker, goes straight to an empty Success. The request's
 * loading, success and API error outcomes are mapped onto uiState. A separate auctionResponse flow
 * holds the result of the on-demand auction transform call. Both event-log methods post through
 * the same use case, but to different endpoints with different bodies. Every flow is collected in
 * viewModelScope, and the track and pre-valuation ids come from the navigation argument read at
 * construction.
 */
package com.jalvera.london.ui.otobid.vehiclevaluationsuccess

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.jalvera.common.data.remote.error.SahiException
import com.jalvera.common.data.remote.model.SahiResponseError
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.london.data.remote.model.sellautobid.LondonSellAutoBidEdrModel
import com.jalvera.london.data.remote.model.sellautobid.LondonSellAutoBidPostClassifiedEdrModel
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidPage
import com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen.FetchOtobidTransformAuctionUseCase
import com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen.FetchPreValuationInformationUseCase
import com.jalvera.london.helper.LondonAnalyticsHelper
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse
import com.jalvera.london.ui.otobid.vehiclevaluationsuccess.navigation.VehicleValuationSuccessArg

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class VehicleValuationSuccessViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val fetchPreValuationInformationUseCase: FetchPreValuationInformationUseCase,
    private val fetchOtobidTransformAuctionUseCase: FetchOtobidTransformAuctionUseCase,
    analyticsHelper: LondonAnalyticsHelper,
    private val analyticsLogger: AnalyticsLogger
) : SahiViewModel(savedState) {

    /**
     * Null when no "params" argument was saved, and then every id read from it is null too. The
     * init check treats a null value as "not -1", so the fetch still runs, with a null id.
     */
    val transactionData = savedStateHandle.get<VehicleValuationSuccessArg>("params")?.postAuctionTransaction

    /**
     * Starts at Init and moves to Loading, Success or Error. The pre-valuation onError branch sets
     * no state here; it only logs a warning.
     */
    private val mutableUiState = MutableStateFlow<VehicleValuationSuccessUiState>(Init)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Null until fetchOtobidTransformAuction succeeds. It is kept apart from uiState so that a
     * transform result does not replace the pre-valuation Success.
     */
    private val mutableAuctionResponse = MutableStateFlow<OtobidTransformAuctionResponse?>(null)
    val auctionResponse = mutableAuctionResponse.asStateFlow()

    /**
     * Runs once per ViewModel instance, so a configuration change does not repeat the view log or
     * the fetch.
     */
    init {
        sendEdrLog(
            action = SellAutoBidAction.Viewed
        )
        // A pre-valuation value of "-1" means there is no valuation to fetch
        if (transactionData?.preValuationValue != "-1") {
            fetchPreValuationInformation(preValuationId = transactionData?.preValuationId)
        } else {
            mutableUiState.value = Success(null)
        }
        // The screen name is sent as a fixed string, whichever branch ran above.
        analyticsHelper.sendScreenView("Otobid Ön Değerlendirme Ekranı")
    }

    /**
     * Each call launches its own collection in viewModelScope and returns that Job. The ids are
     * read from transactionData at call time, and page defaults to the beginning-price page.
     */
    fun sendEdrLog(
        action: SellAutoBidAction?,
        page: SellAutoBidPage = SellAutoBidPage.AutoBidBeginnigPricePage,
        errorCode: String? = null,
        errorMessage: String? = null
    ) = sendEdrLogUseCase(
        SendEdrLogUseCase.Params(
            url = "london/otobid-edr/sell-otobid",
            body = LondonSellAutoBidEdrModel(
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
     * Unlike sendEdrLog, trackId comes from the caller rather than transactionData. The page value
     * fills both page and currentPage, and the category id is fixed.
     */
    fun sendClassifiedFunnelLog(
        action: SellAutoBidAction?,
        page: SellAutoBidPage = SellAutoBidPage.AutoBidBeginnigPricePage,
        errorCode: String? = null,
        errorMessage: String? = null,
        trackId: String? = null
    ) = sendEdrLogUseCase(
        SendEdrLogUseCase.Params(
            url = "my/classifieds/events/postClassifiedFunnel/trace",
            body = LondonSellAutoBidPostClassifiedEdrModel(
                page = page,
                currentPage = page,
                action = action,
                categoryId = "3517",
                trackId = trackId,
                preValuationId = transactionData?.preValuationId,
                errorCode = errorCode,
                errorMessage = errorMessage
            )
        )
    ).launchIn(viewModelScope)

    /**
     * Logs a fixed event name with no parameters and, unlike the log methods above, launches
     * nothing in viewModelScope.
     */
    fun logScreenEvent() {
        analyticsLogger.logEvent("huawu2")
    }

    /**
     * Sends the pre-valuation id to the transform call. Success fills auctionResponse only, while
     * failure switches the whole screen to Error, replacing any Success already shown.
     */
    fun fetchOtobidTransformAuction() {
        fetchOtobidTransformAuctionUseCase(
            params = FetchOtobidTransformAuctionUseCase.Params(transactionData?.preValuationId)
        ).onSuccess { response ->
            mutableAuctionResponse.value = response
        }.onError { error ->
            mutableUiState.value = Error
        }.withErrorHandler(this).launchIn(viewModelScope)
    }

    /**
     * Example: a loading emission sets Loading, then a response sets Success(response). The
     * response also logs a second Viewed event, on top of the one sent from init.
     */
    fun fetchPreValuationInformation(preValuationId: String?) {
        fetchPreValuationInformationUseCase(
            FetchPreValuationInformationUseCase.Params(preValuationId = preValuationId)
        ).onLoading {
            mutableUiState.value = Loading
        }.onSuccess { response ->
            sendEdrLog(
                action = SellAutoBidAction.Viewed
            )
            mutableUiState.value = Success(response)
        }.onError { error ->
            val exception = (error as? SahiException.ApiException)?.error ?: return@onError
            // Reached only for an ApiException that carries an error body; any other failure
            // returns on the line above without logging. This branch leaves uiState unchanged.
            sendWarningLog(exception)
        }.withErrorHandler(this).launchIn(viewModelScope)
    }

    /**
     * Reports the failure as a Viewed action on the warning page, carrying the server's code and
     * client message.
     */
    private fun sendWarningLog(error: SahiResponseError) = sendEdrLog(
        action = SellAutoBidAction.Viewed,
        page = SellAutoBidPage.WarningPage,
        errorCode = error.code,
        errorMessage = error.clientMessage
    )
}
