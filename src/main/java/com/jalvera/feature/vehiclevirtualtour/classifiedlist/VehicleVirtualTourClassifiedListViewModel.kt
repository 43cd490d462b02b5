/*
 * Drives the virtual-tour classified list screen. Each tab reports its count and search state
 * through updateTabState, which stores it in tabState and then derives the screen-level uiState
 * from both tabs. Snackbar messages go out as one-off events on uiActions. sendEdr builds an event
 * payload from the navigation argument, the stored track id and the current tab counts, then
 * collects the use case's flow in viewModelScope. The track id only appears in events sent after
 * updateUniqTrackId has set it.
 */
package com.jalvera.feature.vehiclevirtualtour.classifiedlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.ui.getArg
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourClassifiedStatus
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelAction
import com.jalvera.domain.vehiclevirtualtour.model.edr.VehicleVirtualTourEdrFunnelPages
import com.jalvera.domain.vehiclevirtualtour.usecase.edr.VehicleVirtualTourClassifiedEdrUseCase
import com.jalvera.feature.vehiclevirtualtour.classifiedlist.navigation.VehicleVirtualTourClassifiedListArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class VehicleVirtualTourClassifiedListViewModel @Inject constructor(
    private val vehicleVirtualTourClassifiedEdrUseCase: VehicleVirtualTourClassifiedEdrUseCase,
    private val legacyAppBridgeProvider: LegacyAppBridgeProvider,
    savedState: SavedStateHandle
) : SahiViewModel(savedState) {

    /**
     * Attached to every EDR payload; stays null until updateUniqTrackId sets it.
     */
    private var uniqTrackId: String? = null

    private val _tabState = MutableStateFlow(VehicleVirtualTourClassifiedListTabUiState())
    val tabState = _tabState.asStateFlow()

    private val _uiState = MutableStateFlow<VehicleVirtualTourClassifiedListUiState>(VehicleVirtualTourClassifiedListUiState.OnLoading)
    val uiState = _uiState.asStateFlow()

    /**
     * There is no replay, so a snackbar emitted while nothing collects is dropped and not
     * delivered later.
     */
    private val _uiActions = MutableSharedFlow<VehicleVirtualTourClassifiedListUiAction>()
    val uiActions = _uiActions.asSharedFlow()

    /**
     * Read once from the saved state; when it is null, the tour id and title in events are null
     * too.
     */
    private val navArg: VehicleVirtualTourClassifiedListArg? = savedState.getArg<VehicleVirtualTourClassifiedListArg>()

    fun getVirtualTourId(): Long? {
        return navArg?.tourId
    }

    /**
     * Null, empty or whitespace-only messages are ignored and emit nothing.
     */
    fun onShowSnackBar(message: String?) {
        if (!message.isNullOrBlank()) {
            viewModelScope.launch {
                _uiActions.emit(VehicleVirtualTourClassifiedListUiAction.OnShowSnackBar(message))
            }
        }
    }

    fun updateTabState(classifiedListType: ClassifiedListType, count: Long?, isSearchActive: Boolean) {
        when(classifiedListType) {
            ClassifiedListType.LIVE -> {
                // Only the live tab's fields change; the not-live tab data is carried over
                // unchanged.
                _tabState.update {
                    tabState.value.copy(
                        liveItem = tabState.value.liveItem.copy(
                            count = count,
                            isSearchActive = isSearchActive
                        )
                    )
                }
            }
            ClassifiedListType.NOT_LIVE -> {
                // Only the not-live tab's fields change; the live tab data is carried over
                // unchanged.
                _tabState.update {
                    tabState.value.copy(
                        notLiveItem = tabState.value.notLiveItem.copy(
                            count = count,
                            isSearchActive = isSearchActive
                        )
                    )
                }
            }
        }

        // Empty only when both tabs report zero without an active search; loaded once both counts are known
        if (tabState.value.notLiveItem.count == 0L &&
            tabState.value.liveItem.count == 0L &&
            !tabState.value.notLiveItem.isSearchActive &&
            !tabState.value.liveItem.isSearchActive
        ) {
            // Example: live 0 and not-live 0, with no search on either tab, gives the empty state.
            // A zero count while searching means "no matches" rather than "no classifieds", so it
            // falls through to OnLoaded.
            _uiState.value = VehicleVirtualTourClassifiedListUiState.OnEmptyState
        } else if (tabState.value.notLiveItem.count != null &&
            tabState.value.liveItem.count != null
        ) {
            // Both counts are known, for example live 3 and not-live 0.
            _uiState.value = VehicleVirtualTourClassifiedListUiState.OnLoaded
        } else if (tabState.value.notLiveItem.count == null ||
            tabState.value.liveItem.count == null
        ) {
            // At least one tab has not reported yet, for example live 5 while not-live is still
            // null.
            _uiState.value = VehicleVirtualTourClassifiedListUiState.OnLoading
        }
    }

    /**
     * All parameters are optional. A null type is reported as PASSIVE, the same as NOT_LIVE.
     */
    fun sendEdr(
        pages: VehicleVirtualTourEdrFunnelPages? = null,
        action: VehicleVirtualTourEdrFunnelAction? = null,
        warningText: String? = null,
        classifiedId: Long? = null,
        type: ClassifiedListType? = null
    ) {
        // Counts are read at call time and narrowed with toInt. The returned flow is collected in
        // viewModelScope, so it is cancelled together with the view model.
        vehicleVirtualTourClassifiedEdrUseCase.invoke(
            VehicleVirtualTourClassifiedEdrUseCase.Params(
                uniqTrackId = uniqTrackId,
                page = pages,
                action = action,
                virtualTourId = getVirtualTourId()?.toString(),
                virtualTourTitle = navArg?.tourName,
                warningText = warningText,
                activeClassifiedCount = tabState.value.liveItem.count?.toInt(),
                passiveClassifiedCount = tabState.value.notLiveItem.count?.toInt(),
                classifiedId = classifiedId,
                classifiedStatus = if (type == ClassifiedListType.LIVE) {
                    VehicleVirtualTourClassifiedStatus.ACTIVE
                } else {
                    VehicleVirtualTourClassifiedStatus.PASSIVE
                }
            )
        ).launchIn(viewModelScope)
    }

    fun updateUniqTrackId(uniqTrackId: String?) {
        // Passing null clears the id for later events.
        this.uniqTrackId = uniqTrackId
    }

}
