/*
 * Drives the auto-bid landing screen: it reads the navigation argument from saved state, derives
 * the entry page from it, loads the screen content into a StateFlow and logs view events as soon
 * as it is built. On continue, the presence of vehicle ATS data in the argument picks the path:
 * either post that data and go to basic info, or create a vehicle valuation and go to the next
 * step. Every request is a flow launched in viewModelScope, with failures routed through the
 * shared error handler. Two valuation error codes are turned into errorState2 for the UI. sourceId
 * is reused as the track id across EDR events, navigation callbacks and built URLs.
 */
package com.jalvera.feature.otobid.ui.otobidlanding

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.common.network.SahiException
import com.jalvera.common.session.SahiSession
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.generateUuid
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.domain.otobid.model.edr.LoginFunnelEdrDomainModel
import com.jalvera.domain.otobid.model.edr.LondonSellAutoBidEdrDomainModel
import com.jalvera.domain.otobid.model.edr.SellAutoBidAction
import com.jalvera.domain.otobid.model.edr.SellAutoBidPage
import com.jalvera.domain.otobid.usecase.PostVehicleATSTransformUseCase
import com.jalvera.domain.otobid.usecase.VehicleValuationRestartOrCreateUseCase
import com.jalvera.domain.otobid.usecase.edr.SendLoginFunnelEdrLogUseCase
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.OtobidUseCase
import com.jalvera.feature.otobid.helper.OtobidAnalyticsHelper
import com.jalvera.feature.otobid.model.OtoBidVehicleATSTransformData
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.TriggerPage
import com.jalvera.feature.otobid.ui.otobidlanding.error.ErrorType
import com.jalvera.feature.otobid.ui.otobidlanding.navigation.OtoBidLandingArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
internal class OtobidLandingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sendLoginFunnelEdrLogUseCase: SendLoginFunnelEdrLogUseCase,
    private val otobidUseCase: OtobidUseCase,
    private val vehicleValuationRestartOrCreateUseCase: VehicleValuationRestartOrCreateUseCase,
    private val postVehicleATSTransformUseCase: PostVehicleATSTransformUseCase,
    private val sahiSession: SahiSession,
    private val sellAutoBidEdrLogUseCase: SendSellAutoBidEdrLogUseCase,
    private val analyticsLogger: AnalyticsLogger,
    analyticsHelper: OtobidAnalyticsHelper
) : SahiViewModel(savedStateHandle) {

    /**
     * When the argument is absent, every value derived below is null and every isFrom flag is
     * false.
     */
    private val landingArg: OtoBidLandingArg? = savedStateHandle.getArg<OtoBidLandingArg>("arg")

    val sourceId = landingArg?.trackId
    val vehicleAtsData = landingArg?.otoBidVehicleATSTransformData
    val preSelectedAddress = landingArg?.preSelectedAddressUiModel
    private val triggerPage = landingArg?.triggerPage

    /**
     * All the flags compare the same triggerPage, so at most one of them is true.
     */
    val isFromLeftMenu = triggerPage == TriggerPage.LEFT_MENU
    val isFromDeeplink = triggerPage == TriggerPage.DEEPLINK
    private val isFromWhatIsAutoBidPage = triggerPage == TriggerPage.WHAT_IS_AUTO_BID_PAGE
    private val isFromPostClassified = triggerPage == TriggerPage.POST_CLASSIFIED
    val isFromMyAccount = triggerPage == TriggerPage.MY_ACCOUNT

    /**
     * Starts at Init and is moved to Loading and then Success only by getOtobidInformation; errors
     * are not written here but left to withErrorHandler.
     */
    private val uiStateFlow = MutableStateFlow<OtobidLandingUiState>(OtobidLandingUiState.Init)
    val uiState = uiStateFlow.asStateFlow()

    /**
     * Compose state the UI reads for an error dialog. Null means no error. It is set only for
     * codes 2414 and 2411 in createVehicleValuation and cleared at the start of each onContinue.
     */
    val errorState2 = mutableStateOf<ErrorType?>(null)


    /**
     * The content load is launched first, then EDR logging. From my account or the left menu, two
     * events go out: SellWithAutoBidClicked with that page, then Viewed with the default
     * WhatIsAutoBidPage. From any other entry, only Viewed is sent.
     */
    init {
        getOtobidInformation()
        val sellAutoBidPage = when {
            isFromMyAccount -> SellAutoBidPage.MyAccountWhatIsAutoBidPage
            isFromLeftMenu -> SellAutoBidPage.LeftMenu
            else -> null
        }
        sellAutoBidPage?.let {
            sendSellAutoBidEdr(action = SellAutoBidAction.SellWithAutoBidClicked, page = it)
        }
        sendSellAutoBidEdr(SellAutoBidAction.Viewed)

        // The second argument is "1" only when the screen was opened from the left menu, "0"
        // otherwise.
        if (isFromLeftMenu) analyticsHelper.sendScreenView("Otobid Nedir", "1")
        else analyticsHelper.sendScreenView("Otobid Nedir", "0")

    }

    fun isLoggedIn(): Boolean = sahiSession.isLoggedIn

    fun onContinue(
        onNavigateToNextStep: (String?, String?, TriggerPage?, String?, PreSelectedAddressUiModel?) -> Unit,
        onNavigateToBasicInfo: (String?, String?, String?, PreSelectedAddressUiModel?) -> Unit,
    ) {
        // Clears the previous error so a stale dialog does not remain while the request is
        // retried.
        errorState2.value = null
        vehicleAtsData?.let {
            postVehicleATSTransformUseCase(
                it.supercode,
                it.cityId,
                it.km,
                it.year,
                onNavigateToBasicInfo
            )
            // The EDR is sent right after the request is launched, without waiting for its result.
            sendSellAutoBidEdr(SellAutoBidAction.ContinueButtonClicked, SellAutoBidPage.WhatIsAutoBidPage)
        } ?: run {

            // My account what is page continue button click logging
            if (isFromMyAccount) {
                // The valuation path logs SellWithAutoBidClicked only when the screen was entered
                // from my account.
                sendSellAutoBidEdr(SellAutoBidAction.SellWithAutoBidClicked, SellAutoBidPage.WhatIsAutoBidPage)
            }
            createVehicleValuation(onNavigateToNextStep)
        }
    }

    fun postVehicleATSTransformUseCase(
        supercode: String?,
        cityId: Int?,
        km: Int?,
        year: String?,
        onNavigateToBasicInfo: (String?, String?, String?, PreSelectedAddressUiModel?) -> Unit
    ) {
        val params = PostVehicleATSTransformUseCase.Params(
            supercode = supercode,
            cityId = cityId,
            km = km,
            year = year
        )
        postVehicleATSTransformUseCase(params)
            .onSuccess {
                // A missing sourceId is replaced by a fresh UUID. km is passed on only when
                // non-negative: null becomes -1 and then null, 0 gives "0", and -5 gives null.
                onNavigateToBasicInfo(
                    sourceId ?: generateUuid(),
                    it.preValuationId,
                    if ((km ?: -1) < 0) null else km.toString(),
                    preSelectedAddress
                )
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * Uses the enum names for page and action, unlike sendSellAutoBidEdr, which sends their page
     * and action properties.
     */
    fun sendLoginFunnelEdr(page: SellAutoBidPage, action: SellAutoBidAction): Job {
        return sendLoginFunnelEdrLogUseCase(
            SendLoginFunnelEdrLogUseCase.Params(
                request = LoginFunnelEdrDomainModel(
                    page = page.name,
                    trackId = sourceId,
                    action = action.name,
                    errorCode = null,
                    errorMessage = null
                )
            )
        ).launchIn(viewModelScope)
    }

    /**
     * A null action is sent as a null action field. preValuationId is always null in these events.
     */
    fun sendSellAutoBidEdr(
        action: SellAutoBidAction?,
        page: SellAutoBidPage = SellAutoBidPage.WhatIsAutoBidPage,
        errorCode: String? = null,
        errorMessage: String? = null
    ): Job {
        val params = LondonSellAutoBidEdrDomainModel(
            page = page.page,
            action = action?.action,
            trackId = sourceId,
            preValuationId = null,
            errorCode = errorCode,
            errorMessage = errorMessage
        )

        return sellAutoBidEdrLogUseCase(SendSellAutoBidEdrLogUseCase.Params(params))
            .launchIn(viewModelScope)
    }

    fun trackScreenView() {
        // A single screen view with the fixed label "Otobid LP", logged only when the UI calls
        // this.
        val screenViewParams = AnalyticsLogger.AnalyticsData.GoogleAnalyticScreenView().apply {
            this.screenViewLabel(label = "Otobid LP")
        }
        analyticsLogger.log(screenViewParams)
    }

    fun createVehicleValuation(
        onNavigateToNextStep: (String?, String?, TriggerPage?, String?, PreSelectedAddressUiModel?) -> Unit,
    ) {

        // A null preValuationId is what is passed to request a valuation from this screen.
        val params = VehicleValuationRestartOrCreateUseCase.Params(
            preValuationId = null
        )
        // Both codes are listed as ignored for the shared handler; onError below maps them to
        // errorState2.
        vehicleValuationRestartOrCreateUseCase(params)
            .withErrorHandler(this, ignoredErrorCodeList = listOf("2414", "2411"))
            .onSuccess {
                // Unlike the ATS path, sourceId is passed as-is and may be null; km comes from the
                // response, not from the argument.
                onNavigateToNextStep(
                    sourceId,
                    it.preValuationId,
                    triggerPage,
                    it.km?.toString(),
                    preSelectedAddress
                )
            }
            .onError { excp ->
                val error = (excp as? SahiException.ApiException)?.errorCode

                // Other codes, or errors that are not ApiException, leave errorState2 unchanged.
                if (error == "2414") {
                    errorState2.value = ErrorType.MALTA_USER
                } else if (error == "2411") {
                    errorState2.value = ErrorType.BLACKLISTED_USER
                }
            }.launchIn(viewModelScope)
    }

    fun buildUrlWithTrackId(url: String): String {
        // The first matching flag wins, in the order shown; with no flag set, prev_page is left
        // empty.
        val page = when {
            isFromLeftMenu -> SellAutoBidPage.LeftMenu
            isFromDeeplink -> SellAutoBidPage.Direct
            isFromWhatIsAutoBidPage -> SellAutoBidPage.WhatIsAutoBidPage
            isFromPostClassified -> SellAutoBidPage.PostClassified
            isFromMyAccount -> SellAutoBidPage.MyAccountWhatIsAutoBidPage
            else -> ""
        }
        // The track_id is sourceId, so it matches the id sent in this screen's EDR events; a new
        // UUID is used only when there is none.
        return "$url?track_id=${sourceId ?: generateUuid()}&prev_page=$page"
    }

    /**
     * Called from init; calling it again reloads the content and moves the state back through
     * Loading.
     */
    fun getOtobidInformation() {
        otobidUseCase(BaseUseCase.Params())
            .onLoading { uiStateFlow.value = OtobidLandingUiState.Loading }
            .onSuccess { uiStateFlow.value = OtobidLandingUiState.Success(data = it) }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    companion object

}
