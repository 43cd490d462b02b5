/*
 * Runs the services page by loading its quick links and the otobid touch point and sending
 * analytics and EDR logs for user actions. Both fetches launch in viewModelScope and write into
 * one MutableStateFlow by copying the current state. Whichever fetch finishes last marks the
 * screen initialized and stops loading. The touch point checks serviceListJob to know whether the
 * list fetch is still running. Quick link taps send Huawei and Google events chosen by the link's
 * nextPageType.
 */
package com.jalvera.feature.sahi360.services

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.domain.usecase.GetUniqueTrackIdUseCase
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.common.logger.AnalyticsLogger.AnalyticsData.HuaweiEvent.HuaweiAnalyticsOnEventTypes
import com.jalvera.common.session.SahiSession
import com.jalvera.core.extensions.generateUuid
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onFinish
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.sahi360.model.QuickLinkDomainModel
import com.jalvera.domain.sahi360.model.SellOtoBidEdrDomainModel
import com.jalvera.domain.sahi360.usecase.GetOtobidTouchPointUseCase
import com.jalvera.domain.sahi360.usecase.GetSahi360ServiceListUseCase
import com.jalvera.domain.sahi360.usecase.edr.SendSellOtoBidEdrLogUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class Sahi360ServicesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sahiSession: SahiSession,
    private val getSahi360ServiceListUseCase: GetSahi360ServiceListUseCase,
    private val getUniqueTrackIdUseCase: GetUniqueTrackIdUseCase,
    private val otobidTouchPointUseCase: GetOtobidTouchPointUseCase,
    private val analyticsLogger: AnalyticsLogger,
    private val sendSellOtoBidEdrLogUseCase: SendSellOtoBidEdrLogUseCase
) : SahiViewModel(savedStateHandle) {

    /**
     * This is the only state holder: every change goes through update with copy, so fields one
     * fetch does not touch are kept.
     */
    private val uiState = MutableStateFlow(Sahi360ServicesUiState())

    /**
     * Each fetchServiceList call replaces this reference without cancelling the job it held
     * before, so it always points at the latest list fetch.
     */
    private var serviceListJob: Job? = null

    companion object {
        /**
         * This is created once, when the companion object is first used, so every instance of this
         * ViewModel in the process shares the same id.
         */
        val TRACK_ID: String = generateUuid()

        private const val SERVICES_PAGE = "360_PAGE"
    }

    fun fetchOtoBidTouchPoint() {
        otobidTouchPointUseCase(GetOtobidTouchPointUseCase.Params("360_PAGE"))
            .withErrorHandler(this)
            .onSuccess { result ->
                uiState.update { oldState ->
                    oldState.copy(touchPointVisibility = result?.show ?: false, touchPointButtonUrl = result?.buttonUrl)
                }
            }
            .onError {
                // A failed request hides the button and drops any URL from an earlier success.
                uiState.update { oldState -> oldState.copy(touchPointVisibility = false, touchPointButtonUrl = null) }
            }
            .onFinish {
                // The touch point request also completes the initial load, unless the service list
                // request is still running, which then completes it itself.
                if (serviceListJob?.isActive != true) {
                    uiState.update { oldState -> oldState.copy(initialized = true, loading = false) }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Loads the service list of the 360 page together with the otobid touch point shown below it.
     */
    fun loadServices() {
        // The list fetch starts first so that serviceListJob is already set when the touch point's
        // onFinish checks it.
        fetchServiceList(SERVICES_PAGE)
        fetchOtoBidTouchPoint()
    }

    /**
     * A refresh runs both fetches again. initialized stays true from the first load, and loading
     * is set to true again when the list fetch reports loading.
     */
    fun refresh() = loadServices()

    /**
     * A tap on the otobid touch point is logged as a sell-with-auto-bid click under this screen's
     * track id.
     */
    fun trackTouchPointClick(): Job = sendSellWithAutoBidEdrLog(TRACK_ID)

    fun fetchServiceList(page: String) {
        serviceListJob = getSahi360ServiceListUseCase(GetSahi360ServiceListUseCase.Params(page, false))
            .withErrorHandler(this)
            .onLoading {
                uiState.update { oldState -> oldState.copy(loading = true) }
            }
            .onSuccess { result ->
                uiState.update { oldState -> oldState.copy(serviceList = result.firstOrNull()?.quickLinks) }
            }
            .onFinish {
                // This runs whether the fetch succeeded or failed, so a failed list still ends the
                // loading state.
                uiState.update { oldState -> oldState.copy(initialized = true, loading = false) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The MutableStateFlow is returned typed as StateFlow, so callers can read the state but
     * cannot write to it.
     */
    fun getUiState(): StateFlow<Sahi360ServicesUiState> {
        return uiState
    }

    fun sendGoogleScreenView() {
        analyticsLogger.log(
            AnalyticsLogger.AnalyticsData.GoogleAnalyticScreenView().apply {
                // A missing user name is sent as an empty string, both here and in the dimensions
                // below.
                userId = sahiSession.userName.orEmpty()
                screenName = "Servisler"
                customDimensions = mutableMapOf(
                    11 to sahiSession.userName.orEmpty(),
                    76 to "0",
                    82 to "Android"
                )
            }
        )
    }

    /**
     * This is called only from onQuickLinkClicked, before that tap's click events.
     */
    private fun sendHuaweiScreenEvent() {
        analyticsLogger.log(
            AnalyticsLogger.AnalyticsData.HuaweiEvent().apply {
                eventType = HuaweiAnalyticsOnEventTypes.SEND_EVENT_WITH_DIMENSION
                params = mutableMapOf(
                    "CUSTOM_EVENT_SCREEN_NAME" to "Servisler"
                )
            }
        )
    }

    fun sendHuaweiClickEvent(label: String) {
        analyticsLogger.log(
            AnalyticsLogger.AnalyticsData.HuaweiEvent().apply {
                eventType = HuaweiAnalyticsOnEventTypes.SEND_EVENT
                params = mutableMapOf(
                    "&uid" to sahiSession.userName.orEmpty(),
                    "CUSTOM_EVENT_CATEGORY" to "Native_Native",
                    "CUSTOM_EVENT_ACTION" to "Click_Servisler",
                    "CUSTOM_EVENT_LABEL" to label
                )
            }
        )
    }

    /**
     * The expression body returns whatever analyticsLogger.log returns.
     */
    private fun trackGoogleClickEvent(label: String) = analyticsLogger.log(
        AnalyticsLogger.AnalyticsData.GoogleAnalyticEvent().apply {
            userId = sahiSession.userName.orEmpty()
            screenName = "Servisler"
            category = "Native_Native"
            action = "Click_Servisler"
            this.label = label
            customDimensions = mutableMapOf(
                11 to sahiSession.userName.orEmpty(),
                12 to sahiSession.namePrefix.orEmpty()
            )
        }
    )

    fun onQuickLinkClicked(quickLink: QuickLinkDomainModel) {
        // A matched type sends three events in order: Huawei screen, Google click, Huawei click.
        // Any other nextPageType sends nothing.
        when (quickLink.nextPageType) {
            "AUTO_360" -> {
                sendHuaweiScreenEvent()
                trackGoogleClickEvent("Oto360")
                sendHuaweiClickEvent("Oto360")
            }

            "REAL_ESTATE_360" -> {
                sendHuaweiScreenEvent()
                trackGoogleClickEvent("Emlak360")
                sendHuaweiClickEvent("Emlak360")
            }
        }
    }

    /**
     * The returned Job lets the caller cancel or await sending the log. The page and action are
     * fixed, and only trackId varies.
     */
    fun sendSellWithAutoBidEdrLog(trackId: String): Job {
        return sendSellOtoBidEdrLogUseCase(
            SendSellOtoBidEdrLogUseCase.Params(
                SellOtoBidEdrDomainModel(
                    page = "360ServicesPage",
                    action = "SellWithAutoBidClicked",
                    trackId = trackId,
                    null,
                    null,
                    null
                )
            )
        ).launchIn(viewModelScope)
    }

}
