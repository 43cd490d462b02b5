/*
 * Holds the state shared across the vehicle virtual tour screens and forwards tracking calls.
 * Construction starts a config fetch whose successful result goes into a private flow exposed
 * read-only as config. The tracking id starts as a random UUID per instance and can be replaced
 * through setSessionId. sendEdrFunnel tags each funnel call with whichever id is current when it
 * is called, while trackAnalytics builds a payload from the session user name and device id and
 * hands it to the logger.
 */
package com.jalvera.feature.vehiclevirtualtour.core

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.common.session.SahiSession
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.onSuccess
import com.jalvera.domain.vehiclevirtualtour.model.config.ConfigDomainModel
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelAction
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelPages
import com.jalvera.domain.vehiclevirtualtour.usecase.config.GetConfigUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.edr.VehicleVirtualTourEdrUseCase
import com.jalvera.feature.vehiclevirtualtour.analytics.GoogleAnalyticAction
import com.jalvera.feature.vehiclevirtualtour.analytics.GoogleAnalyticEvent
import com.jalvera.feature.vehiclevirtualtour.analytics.GoogleAnalyticScreen
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import java.util.UUID
import javax.inject.Inject

@HiltViewModel
class VehicleVirtualTourSharedViewModel @Inject constructor(
    private val getConfigUseCase: GetConfigUseCase,
    private val vehicleVirtualTourEdrUseCase: VehicleVirtualTourEdrUseCase,
    private val legacyAppBridgeProvider: LegacyAppBridgeProvider,
    private val analyticsLogger: AnalyticsLogger,
    private val sahiSession: SahiSession,
    savedStateHandle: SavedStateHandle,
) : SahiViewModel(savedStateHandle) {

    /**
     * Stays null until the first successful result arrives, since it is written only inside the
     * onSuccess block.
     */
    private val mutableConfig = MutableStateFlow<ConfigDomainModel?>(null)
    val config: StateFlow<ConfigDomainModel?> = mutableConfig.asStateFlow()

    /**
     * The private setter leaves setSessionId as the only way to replace this id from outside.
     */
    var sessionId: String = UUID.randomUUID().toString()
        private set

    init {
        loadConfig()
    }

    /**
     * Each call launches a new collection in viewModelScope, so repeated calls can overlap and the
     * last result written wins; all are cancelled when the ViewModel is cleared.
     */
    fun loadConfig() {
        getConfigUseCase(BaseUseCase.Params()).onSuccess {
            mutableConfig.value = it
        }.launchIn(viewModelScope)
    }

    fun trackAnalytics(
        screen: GoogleAnalyticScreen? = null,
        action: GoogleAnalyticAction? = null,
        event: GoogleAnalyticEvent? = null,
    ) {
        val data: AnalyticsLogger.AnalyticsData

        // Both payload types receive this same map, so the keys set below appear on events and
        // screen views alike.
        val mutableMap: MutableMap<Int, String> = mutableMapOf()

        mutableMap[76] = "0"
        mutableMap[82] = "Android"
        // A missing device id is sent as an empty string rather than being left out.
        mutableMap[23] = legacyAppBridgeProvider.getDeviceId() ?: ""

        // An event is sent when given, otherwise a screen view
        data = if (event != null) {
            AnalyticsLogger.AnalyticsData.GoogleAnalyticEvent().apply {
                // The action is only carried on events; screen views have no place for it.
                this.action = action?.value
                this.label = event.value
                this.params = mutableMap
            }
        } else {
            AnalyticsLogger.AnalyticsData.GoogleAnalyticScreenView().apply {
                params = mutableMap
            }
        }

        // These two fields are set after the branch so both payload types get them, and null
        // values become empty strings.
        data.userId = sahiSession.userName ?: ""
        data.screenName = screen?.value ?: ""

        analyticsLogger.log(data)
    }

    fun sendEdrFunnel(
        edrPage: VehicleVirtualTourEdrFunnelPages? = null,
        edrAction: VehicleVirtualTourEdrFunnelAction? = null,
        edrElement: String? = null,
        edrTitle: String? = null,
        tourOwnerId: String? = null,
        clientId: Int? = null,
    ) {
        // sessionId is read at call time, so an id set later only affects funnel calls made after
        // that.
        vehicleVirtualTourEdrUseCase(
            VehicleVirtualTourEdrUseCase.Params(
                uniqTrackId = sessionId,
                page = edrPage,
                action = edrAction,
                virtualTourTitle = edrTitle,
            ),
        ).launchIn(viewModelScope)
    }

    // A null id keeps the current one
    fun setSessionId(sessionId: String?) {
        if (sessionId != null) {
            this.sessionId = sessionId
        }
    }

}
