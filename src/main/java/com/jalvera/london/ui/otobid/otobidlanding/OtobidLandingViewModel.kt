/*
 * Drives the auto-bid landing screen. On creation it loads screen content into a StateFlow UI
 * state, logs the view and entry events, and reports a screen view whose second argument is "1"
 * only when the screen was opened from the left menu. The sell action branches on whether the
 * navigation argument carries ATS transform data. With that data, a transform request returns a
 * pre-valuation id; without it, a valuation is created or restarted. Both paths build a
 * PostAuctionTransactionData, either by copying the incoming argument or by creating a new one
 * with a fresh UUID track id, and pass it to a caller-supplied navigation callback.
 */
package com.jalvera.london.ui.otobid.otobidlanding

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.data.remote.error.SahiException
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.data.request.LoginFunnelEdrRequest
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.common.logger.domain.usecase.SendLoginFunnelEdrUseCase
import com.jalvera.common.session.SahiSession
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.generateUuid
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.london.data.remote.model.otobid.request.OtoBidVehicleATSTrasformRequest
import com.jalvera.london.data.remote.model.otobid.request.VehicleValuationRestartRequest
import com.jalvera.london.data.remote.model.sellautobid.LondonSellAutoBidEdrModel
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidPage
import com.jalvera.london.domain.usecase.otobid.PostVehicleATSTransformUseCase
import com.jalvera.london.domain.usecase.otobid.VehicleValuationRestartOrCreateUseCase
import com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen.OtobidUseCase
import com.jalvera.london.helper.LondonAnalyticsHelper
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.otobidlanding.error.ErrorType
import com.jalvera.london.ui.otobid.otobidlanding.navigation.OtoBidLandingArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class OtobidLandingViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val otobidUseCase: OtobidUseCase,
    private val vehicleValuationRestartOrCreateUseCase: VehicleValuationRestartOrCreateUseCase,
    private val postVehicleATSTransformUseCase: PostVehicleATSTransformUseCase,
    private val sahiSession: SahiSession,
    analyticsHelper: LondonAnalyticsHelper,
    private val sendLoginFunnelEdrUseCase: SendLoginFunnelEdrUseCase
) : SahiViewModel(savedState) {

    /**
     * Read once from the "params" saved-state entry. It is null when that entry is missing;
     * tracking fields are then sent as null and the sell flows build new transaction data.
     */
    val transactionData = savedState.get<OtoBidLandingArg>("params")?.postAuctionTransaction

    /**
     * Starts at Init, and getOtobidInformation moves it to Loading and then Success. Failures go
     * through withErrorHandler and do not change this state here.
     */
    private val mutableUiState: MutableStateFlow<OtobidLandingUiState> = MutableStateFlow(Init)
    val uiState: StateFlow<OtobidLandingUiState> = mutableUiState.asStateFlow()
    /**
     * Compose state rather than a flow. It holds the error type for a blocked user and is reset to
     * null at the start of every sell click.
     */
    val landingErrorState = mutableStateOf<ErrorType?>(null)
    init {
        getOtobidInformation()
        // When both entry flags are set, My Account takes precedence over the left menu. Any other
        // entry logs no click event, only the Viewed event below.
        transactionData?.let { transactionData ->
            val page = when {
                transactionData.isFromMyAccount -> SellAutoBidPage.MyAccountWhatIsAutoBidPage
                transactionData.isFromLeftMenu -> SellAutoBidPage.LeftMenu
                else -> null
            }
            page?.let { logSellAutoBidEdr(action = SellAutoBidAction.SellWithAutoBidClicked, page = it) }
        }
        logSellAutoBidEdr(action = SellAutoBidAction.Viewed)
        if (transactionData?.isFromLeftMenu == true){
            analyticsHelper.sendScreenView("Otobid Nedir", "1")
        } else {
            analyticsHelper.sendScreenView("Otobid Nedir", "0")
        }
    }
    /**
     * Each call launches the EDR flow in viewModelScope and returns its Job without waiting for a
     * result. The page defaults to the landing page, and the track and pre-valuation ids come from
     * the navigation argument.
     */
    fun logSellAutoBidEdr(
        action: SellAutoBidAction?,
        page: SellAutoBidPage = SellAutoBidPage.WhatIsAutoBidPage,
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
     * Called from init, so content starts loading as soon as the ViewModel is created. Calling it
     * again reloads the content and emits Loading again.
     */
    fun getOtobidInformation() {
        otobidUseCase(BaseUseCase.Params())
            .onLoading {
                mutableUiState.value = Loading
            }
            .onSuccess { otobidInformationResponse ->
                mutableUiState.value = Success(otobidInformationResponse)
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * Sends the enum names as plain strings, together with the incoming track id or null.
     */
    fun sendLoginFunnelEdr(page: SellAutoBidPage, action: SellAutoBidAction) =
        sendLoginFunnelEdrUseCase(
            SendLoginFunnelEdrUseCase.Params(
                LoginFunnelEdrRequest(
                    trackId = transactionData?.trackId,
                    page = page.name,
                    action = action.name
                )
            )
        ).launchIn(viewModelScope)

    fun isLoggedIn(): Boolean {
        return sahiSession.isLoggedIn
    }

    /**
     * On success, keeps every field of the incoming argument except preValuationId, which is
     * replaced. With no argument, a new object with a fresh UUID track id is passed to the
     * callback instead.
     */
    fun createVehicleValuation(onNavigateToNextStep: (PostAuctionTransactionData) -> Unit) {
        vehicleValuationRestartOrCreateUseCase(
            VehicleValuationRestartOrCreateUseCase.Params(VehicleValuationRestartRequest())
        )
            .withErrorHandler(this)
            .onSuccess { vehicleValuationResponse ->
                val updatedData = transactionData?.copy(preValuationId = vehicleValuationResponse.preValuationId)
                    ?: PostAuctionTransactionData(
                        preValuationId = vehicleValuationResponse.preValuationId,
                        trackId = generateUuid()
                    )
                onNavigateToNextStep(updatedData)
            }
            .onError { ex ->
                val sahiException = (ex as? SahiException.ApiException)?.errorCode
                // Only errors from SahiException.ApiException carrying codes "2414" or "2411" set
                // an error state; any other failure leaves landingErrorState null, so nothing is shown
                // from here.
                when (sahiException) {
                    "2414" -> landingErrorState.value = ErrorType.MALTA_USER
                    "2411" -> landingErrorState.value = ErrorType.BLACKLISTED_USER
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The request's city and mileage are carried forward as pre-selected values. For example, km
     * 120000 becomes "120000", while km -5 or null becomes null.
     */
    private fun postVehicleAtsTransform(request: OtoBidVehicleATSTrasformRequest, onNavigateToBasicInfo: (PostAuctionTransactionData) -> Unit) {
        postVehicleATSTransformUseCase(PostVehicleATSTransformUseCase.Params(request))
            .onSuccess { preValuationId ->
                val cityId = request.cityId
                val km = request.km
                // Negative mileage is not forwarded
                val kmString = if (km != null && km >= 0) km.toString() else null

                // copy keeps the trackId and entry flags from the argument; only the new id and
                // the two pre-selections are replaced.
                val classifiedInfo = transactionData?.copy(
                    preValuationId = preValuationId,
                    preSelectedKm = kmString,
                    preSelectedCityId = cityId
                ) ?: PostAuctionTransactionData(
                    preValuationId = preValuationId,
                    trackId = generateUuid(),
                    preSelectedKm = kmString,
                    preSelectedCityId = cityId
                )

                onNavigateToBasicInfo(classifiedInfo)
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    fun onSellClicked(
        onNavigateToNextStep: (PostAuctionTransactionData) -> Unit,
        onNavigateToBasicInfo: (PostAuctionTransactionData) -> Unit
    ) {
        // Clearing the error first removes any error left from a previous click before the new
        // request runs.
        landingErrorState.value = null
        val otobidData = transactionData?.otoBidVehicleATSTransformData
        // The presence of transform data decides the path: the ATS transform goes to basic info,
        // and a new valuation goes to the next step.
        if (transactionData?.otoBidVehicleATSTransformData != null) {
            postVehicleAtsTransform(
                OtoBidVehicleATSTrasformRequest(
                    supercode = otobidData?.supercode,
                    cityId = otobidData?.cityId,
                    km = otobidData?.km,
                    year = otobidData?.year
                ),
                onNavigateToBasicInfo
            )
            // The logged action differs by path: ContinueButtonClicked here,
            // SellWithAutoBidClicked in the other branch.
            logSellAutoBidEdr(SellAutoBidAction.ContinueButtonClicked, SellAutoBidPage.WhatIsAutoBidPage)
        } else {
            logSellAutoBidEdr(SellAutoBidAction.SellWithAutoBidClicked, SellAutoBidPage.WhatIsAutoBidPage)
            createVehicleValuation(onNavigateToNextStep)
        }
    }

    /**
     * Checks the entry flags in a fixed order, and the first one that is true wins. With no flag
     * set, or no argument, prev_page is empty. For example, trackId "abc" opened from a deeplink
     * gives url?track_id=abc&prev_page= followed by the Direct page's string form. Without a track
     * id, each call generates a new UUID, so two calls produce different ids.
     */
    fun appendTrackingParams(url: String): String {
        val prevPage: Any = when {
            transactionData?.isFromLeftMenu == true -> SellAutoBidPage.LeftMenu
            transactionData?.isFromDeeplink == true -> SellAutoBidPage.Direct
            transactionData?.isFromWhatIsAutoBidPage == true -> SellAutoBidPage.WhatIsAutoBidPage
            transactionData?.isFromPostClassified == true -> SellAutoBidPage.PostClassified
            transactionData?.isFromMyAccount == true -> SellAutoBidPage.MyAccountWhatIsAutoBidPage
            else -> ""
        }
        return "$url?track_id=${transactionData?.trackId ?: generateUuid()}&prev_page=$prevPage"
    }

    companion object
}
