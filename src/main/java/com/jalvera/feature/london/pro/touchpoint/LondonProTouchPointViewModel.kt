/*
 * Drives the touchpoint screen. initScreenData reads two feature flags, builds an ordered list of
 * touchpoint types and publishes it through uiState, which starts as Loading. validateStore checks
 * a store action and passes the result, or null on error, to a caller callback rather than into
 * the state. The two EDR log methods send events tagged with the MyAccount page and the current
 * sourcePage. Every flow runs in viewModelScope and stops when the ViewModel is cleared.
 */
package com.jalvera.feature.london.pro.touchpoint

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase
import com.jalvera.common.session.domain.usecase.FeatureFlags
import com.jalvera.core.extensions.ifSuccess
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.ui.getArg
import com.jalvera.domain.london.model.request.edr.LondonBuyerEdrDomainModel
import com.jalvera.domain.london.model.request.edr.LondonSearchEdrDomainModel
import com.jalvera.domain.london.model.response.storevalidation.StoreValidateDomainModel
import com.jalvera.domain.london.usecase.edr.SendLondonBuyerEdrLogUseCase
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase
import com.jalvera.domain.london.usecase.storevalidation.GetStoreValidationStatusUseCase
import com.jalvera.feature.london.pro.touchpoint.navigation.LondonProTouchPointArg

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class LondonProTouchPointViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val storeValidationUseCase: GetStoreValidationStatusUseCase,
    private val searchEdrLogUseCase: SendLondonSearchEdrLogUseCase,
    private val buyerEdrLogUseCase: SendLondonBuyerEdrLogUseCase
) : com.jalvera.common.feature.SahiViewModel(savedState) {

    private val navigationArg: LondonProTouchPointArg? = savedState.getArg("params")

    /**
     * Read each time an EDR log is built, so a later assignment affects the logs that follow; a
     * null value is passed through as uniqTrackId.
     */
    var sourcePage: String? = null

    /**
     * Stays Loading until initScreenData sets a Success value.
     */
    private val mutableUiState = MutableStateFlow<LondonProTouchPointUiState>(LondonProTouchPointUiState.Loading)

    val uiState: StateFlow<LondonProTouchPointUiState> = mutableUiState.asStateFlow()

    fun validateStore(
        storeAction: String,
        onAction: (StoreValidateDomainModel?) -> Unit
    ) {
        // Each call starts a separate collection, and the result goes to the callback instead of
        // uiState.
        storeValidationUseCase(GetStoreValidationStatusUseCase.Params(storeAction))
            .onSuccess { response ->
                onAction(response)
            }.onError {
                // Errors arrive as null, so onAction must treat null as a failed validation.
                onAction(null)
            }.launchIn(viewModelScope)
    }

    fun initScreenData(
        hasAddOnPackage: Boolean?
    ) {
        // combine emits again whenever either flag flow emits, so the list can be rebuilt and the
        // Success state replaced.
        combine(
            checkFeatureFlagUseCase(CheckFeatureFlagUseCase.Params(FeatureFlags.LONDON_USER_BID_HISTORY_BEHAVIOR_FEATURE)),
            checkFeatureFlagUseCase(CheckFeatureFlagUseCase.Params(FeatureFlags.LONDON_MULTIPLE_SESSION_BEHAVIOR_ENABLED))
        ) { isOfferedAuctionEnabled, isMultipleSessionsEnabled ->
            isMultipleSessionsEnabled.ifSuccess { isMultipleSessionsEnabled ->
                isOfferedAuctionEnabled.ifSuccess { isOfferedAuctionEnabled ->
                    val listOfTouchPointTypes: MutableList<ProTouchPointType> = mutableListOf()

                    // Example: multiple sessions on, add-on true and offered flag on gives
                    // AUCTION_SESSION, FAVORITE_AUCTION, OFFERED_AUCTION, BOUGHT_AUCTION. Both
                    // flags off with no add-on gives ACTIVE_AUCTION, BUY_NOW_AUCTION,
                    // BOUGHT_AUCTION.
                    if (isMultipleSessionsEnabled) {
                        listOfTouchPointTypes.add(ProTouchPointType.AUCTION_SESSION)
                    } else {
                        listOfTouchPointTypes.add(ProTouchPointType.ACTIVE_AUCTION)
                        listOfTouchPointTypes.add(ProTouchPointType.BUY_NOW_AUCTION)
                    }

                    // A null hasAddOnPackage counts as false, which leaves out the favorite and
                    // offered entries.
                    if (hasAddOnPackage == true) {
                        listOfTouchPointTypes.add(ProTouchPointType.FAVORITE_AUCTION)
                        listOfTouchPointTypes.add(
                            if (isOfferedAuctionEnabled) ProTouchPointType.OFFERED_AUCTION
                            else ProTouchPointType.OFFERED_AUCTION_OLD
                        )
                    }

                    // Added last on every path, so each Success list ends with BOUGHT_AUCTION.
                    listOfTouchPointTypes.add(ProTouchPointType.BOUGHT_AUCTION)

                    mutableUiState.value = LondonProTouchPointUiState.Success(listOfTouchPointTypes)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Returns the launched Job so callers can cancel or join it. The page is fixed to MyAccount,
     * and elementId becomes the action.
     */
    fun sendBuyerEdrLog(elementId: String): Job =
        buyerEdrLogUseCase(
            SendLondonBuyerEdrLogUseCase.Params(
                LondonBuyerEdrDomainModel(
                    page = "MyAccount",
                    action = elementId,
                    uniqTrackId = sourcePage
                )
            )
        ).launchIn(viewModelScope)

    /**
     * Builds the same payload as sendBuyerEdrLog but sends it through the search EDR use case.
     */
    fun sendSearchEdrLog(elementId: String): Job =
        searchEdrLogUseCase(
            SendLondonSearchEdrLogUseCase.Params(
                LondonSearchEdrDomainModel(
                    page = "MyAccount",
                    action = elementId,
                    uniqTrackId = sourcePage
                )
            )
        ).launchIn(viewModelScope)
}
