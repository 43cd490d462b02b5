/*
 * Builds the ordered touch point list for the screen and passes store validation and event logging
 * requests to use cases. initScreenData combines two feature flag checks. When both succeed,
 * updateUiState merges them with the navigation argument's add-on flag into a Success state that
 * replaces Loading in uiState. getStoreValidation answers through a callback instead. Both log
 * methods read sourcePage at call time.
 */
package com.jalvera.feature.london.ui.pro.touchpoint

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase
import com.jalvera.common.session.domain.usecase.FeatureFlags
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.ui.getArg
import com.jalvera.domain.london.model.request.edr.LondonBuyerEdrDomainModel
import com.jalvera.domain.london.model.request.edr.LondonSearchEdrDomainModel
import com.jalvera.domain.london.model.response.storevalidation.StoreValidateDomainModel
import com.jalvera.domain.london.usecase.edr.SendLondonBuyerEdrLogUseCase
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase
import com.jalvera.domain.london.usecase.storevalidation.GetStoreValidationStatusUseCase
import com.jalvera.feature.london.ui.pro.touchpoint.navigation.LondonProTouchPointArg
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
    private val getStoreValidationStatusUseCase: GetStoreValidationStatusUseCase,
    private val sendLondonSearchEdrLogUseCase: SendLondonSearchEdrLogUseCase,
    private val sendLondonBuyerEdrLogUseCase: SendLondonBuyerEdrLogUseCase,
) : SahiViewModel(savedState) {

    private val navArg = savedState.getArg<LondonProTouchPointArg>()
    /**
     * Null when no navigation argument is present; updateUiState treats null like false, so the
     * favorite and offered entries are left out.
     */
    var favoriteEnabled = navArg?.hasAddOnPackage
        private set

    /**
     * Changes only when updateUiState publishes Success, so if a flag check fails the screen stays
     * in Loading.
     */
    private val _uiState: MutableStateFlow<LondonProTouchPointUiState> =
        MutableStateFlow(LondonProTouchPointUiState.Loading)
    val uiState: StateFlow<LondonProTouchPointUiState> = _uiState.asStateFlow()

    fun getStoreValidation(
        londonStoreAction: String,
        onAction: (StoreValidateDomainModel?) -> Unit,
    ) {
        // Each call starts its own collection in viewModelScope; onAction gets the model on
        // success and null on error, so callers must handle null.
        getStoreValidationStatusUseCase(
            GetStoreValidationStatusUseCase.Params(
                londonStoreAction = londonStoreAction,
            ),
        )
            .onSuccess { onAction(it) }
            .onError { onAction(null) }
            .launchIn(viewModelScope)
    }

    /**
     * Sent as uniqTrackId in both logs; set it before logging or the events carry null.
     */
    var sourcePage: String? = null

    fun initScreenData() {
        // combine waits until both flag flows have emitted, then reruns on every later emission;
        // updateUiState runs only when both results are successes.
        combine(
            checkFeatureFlagUseCase(
                params = CheckFeatureFlagUseCase.Params(
                    flag = FeatureFlags.LONDON_USER_BID_HISTORY_BEHAVIOR_FEATURE,
                ),
            ),
            checkFeatureFlagUseCase(
                params = CheckFeatureFlagUseCase.Params(
                    flag = FeatureFlags.LONDON_MULTIPLE_SESSION_BEHAVIOR_ENABLED,
                ),
            ),
        ) { flag1, flag2 ->
            flag2.onSuccess { hasMultiSession ->
                flag1.onSuccess { isBidHistoryEnabled ->
                    updateUiState(
                        hasMultipleSession = hasMultiSession,
                        isBidHistoryBehaviorEnabled = isBidHistoryEnabled,
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun updateUiState(
        hasMultipleSession: Boolean,
        isBidHistoryBehaviorEnabled: Boolean,
    ) {
        // Example: multiple sessions on, favorites on and bid history off give AUCTION_SESSION,
        // FAVORITE_AUCTION, OFFERED_AUCTION_OLD, BOUGHT_AUCTION; multiple sessions off with no
        // favorites gives ACTIVE_AUCTION, BUY_NOW_AUCTION, BOUGHT_AUCTION.
        val list = mutableListOf<ProTouchPointType>()

        if (hasMultipleSession) {
            list.add(ProTouchPointType.AUCTION_SESSION)
        } else {
            list.add(ProTouchPointType.ACTIVE_AUCTION)
            list.add(ProTouchPointType.BUY_NOW_AUCTION)
        }

        if (favoriteEnabled == true) {
            list.add(ProTouchPointType.FAVORITE_AUCTION)

            // The bid history flag only chooses which offered entry is used, and it has no effect
            // without favorites.
            if (isBidHistoryBehaviorEnabled) {
                list.add(ProTouchPointType.OFFERED_AUCTION)
            } else {
                list.add(ProTouchPointType.OFFERED_AUCTION_OLD)
            }
        }

        // Added unconditionally, so every Success list ends with BOUGHT_AUCTION and holds at least
        // two entries.
        list.add(ProTouchPointType.BOUGHT_AUCTION)
        _uiState.value = LondonProTouchPointUiState.Success(list)
    }

    /**
     * Returns the launched Job so callers can cancel or join it.
     */
    fun sendBuyerEdrLog(action: String): Job = sendLondonBuyerEdrLogUseCase(
        SendLondonBuyerEdrLogUseCase.Params(
            LondonBuyerEdrDomainModel(
                page = "MyAccount",
                action = action,
                uniqTrackId = sourcePage,
            ),
        ),
    ).launchIn(viewModelScope)

    /**
     * Same payload as the buyer log, with the fixed MyAccount page, but sent through the search
     * log use case.
     */
    fun sendSearchEdrLog(action: String): Job = sendLondonSearchEdrLogUseCase(
        SendLondonSearchEdrLogUseCase.Params(
            LondonSearchEdrDomainModel(
                page = "MyAccount",
                action = action,
                uniqTrackId = sourcePage,
            ),
        ),
    ).launchIn(viewModelScope)
}
