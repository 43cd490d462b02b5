/*
 * Backs a screen that lists vehicle virtual tours in two tabs, incomplete and completed, and
 * decides whether the user may start a new one. Each tab page reports its data through
 * updateTabData, which stores it in tabState and derives the screen-wide uiState (loading, empty
 * or loaded) from both tabs together. Navigation and snackbar requests are one-off events sent on
 * the actions flow rather than kept as state. Starting a tour runs a chain of checks in order: no
 * upload running, fewer than 10 captures without uploaded images, sensor active and enough space,
 * then a remote flag that picks the first screen to open. The config and uniqTrackId fields are
 * set from outside and read by the space check and the funnel events.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist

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
import com.jalvera.domain.vehiclevirtualtour.model.tour.TourItemDomainModel
import com.jalvera.domain.vehiclevirtualtour.model.tour.TourStatus
import com.jalvera.domain.vehiclevirtualtour.model.uploadstatus.UploadStateDomainModel
import com.jalvera.domain.vehiclevirtualtour.usecase.edr.VehicleVirtualTourClassifiedEdrUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.edr.VehicleVirtualTourEdrUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.getupload.GetUploadStateUseCase
import com.jalvera.domain.vehiclevirtualtour.usecase.info.GetVirtualTourShowInfoUseCase
import com.jalvera.feature.vehiclevirtualtour.R
import com.jalvera.feature.vehiclevirtualtour.analytics.GoogleAnalyticAction
import com.jalvera.feature.vehiclevirtualtour.analytics.GoogleAnalyticEvent
import com.jalvera.feature.vehiclevirtualtour.analytics.GoogleAnalyticScreen
import com.jalvera.feature.vehiclevirtualtour.tourlist.model.EdrType
import com.jalvera.feature.vehiclevirtualtour.tourlist.page.TourListType
import com.jalvera.vehiclevirtualtour.setting.VVTSetting
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Exposes two long-lived state flows and one event flow; every public method either sets state
 * directly or emits an event from viewModelScope.
 */
@HiltViewModel
internal class VehicleVirtualTourListViewModel @Inject constructor(
    private val getVirtualTourShowInfoUseCase: GetVirtualTourShowInfoUseCase,
    private val vvtSetting: VVTSetting,
    private val getUploadStateUseCase: GetUploadStateUseCase,
    private val vehicleVirtualTourEdrUseCase: VehicleVirtualTourEdrUseCase,
    private val vehicleVirtualTourClassifiedEdrUseCase: VehicleVirtualTourClassifiedEdrUseCase,
    private val analyticsLogger: AnalyticsLogger,
    private val sahiSession: SahiSession,
    private val legacyAppBridgeProvider: LegacyAppBridgeProvider,
    savedStateHandle: SavedStateHandle
) : SahiViewModel(savedStateHandle) {

    /**
     * Read only by isReadyForShooting; while null, the space check assumes 36 photos.
     */
    var config: ConfigDomainModel? = null
    /**
     * Copied into every funnel event's params as is, so events sent before it is set carry null.
     */
    var uniqTrackId: String? = null

    /**
     * Starts as OnLoading, so the screen shows a loader until both tabs have reported a count.
     */
    private val mutableUiState: MutableStateFlow<VehicleVirtualTourListUiState> =
        MutableStateFlow(VehicleVirtualTourListUiState.OnLoading)
    val uiState: StateFlow<VehicleVirtualTourListUiState> = mutableUiState.asStateFlow()

    private val mutableTabState: MutableStateFlow<VehicleVirtualTourTabUiState> =
        MutableStateFlow(VehicleVirtualTourTabUiState())
    val tabState: StateFlow<VehicleVirtualTourTabUiState> = mutableTabState.asStateFlow()

    /**
     * Has no replay and no buffer, so emit suspends until current collectors take the event, and
     * an event emitted while nothing collects is lost.
     */
    private val mutableActions: MutableSharedFlow<VehicleVirtualTourListUiAction> =
        MutableSharedFlow()
    val actions: SharedFlow<VehicleVirtualTourListUiAction> = mutableActions.asSharedFlow()

    /**
     * Leaves a loaded list on screen during a reload; any other state, including the empty state,
     * is replaced by the loader.
     */
    fun showLoadingIfNotLoaded() {
        if (uiState.value !is VehicleVirtualTourListUiState.OnLoaded) {
            mutableUiState.value = VehicleVirtualTourListUiState.OnLoading
        }
    }

    fun onNavigatePreview(item: TourItemDomainModel) {
        viewModelScope.launch {
            // Tours whose images are uploaded open the web preview, with a null URL passed on as
            // an empty string.
            if (item.tourStatus == TourStatus.IMAGES_UPLOADED) {
                mutableActions.emit(VehicleVirtualTourListUiAction.NavigateToWebPreview(item.previewUrl.orEmpty()))
            } else {
                // Other tours open the offline preview only when they have a non-blank capture id;
                // otherwise nothing is emitted.
                if (item.captureId.isNullOrBlank().not()) mutableActions.emit(
                    VehicleVirtualTourListUiAction.NavigateToOfflinePreview(
                        item.captureId.orEmpty()
                    )
                )
            }
        }
    }

    fun onNavigateToAddClassified() {
        viewModelScope.launch {
            mutableActions.emit(VehicleVirtualTourListUiAction.NavigateToAddClassified)
        }
    }

    fun onNavigateToClassifiedList(model: TourItemDomainModel?) {
        model?.let {
            // A null model or a null id emits nothing, because this return leaves the whole
            // function.
            if (model.id == null) return
            viewModelScope.launch {
                mutableActions.emit(
                    VehicleVirtualTourListUiAction.OnNavigateToClassifiedList(
                        model.id ?: -1,
                        model.title
                    )
                )
            }
        }
    }

    /**
     * Both create buttons log their own funnel page and action first, then run the same chain of
     * checks.
     */
    fun onCreateNewTourClick() {
        sendVirtualTourEdrFunnel(
            pages = VehicleVirtualTourEdrFunnelPages.VIRTUAL_TOUR_PAGE,
            action = VehicleVirtualTourEdrFunnelAction.CREATE_NEW_VIRTUAL_TOUR_CLICK
        )
        checkIfActiveProgress()
    }

    fun onCreateTourNowClick() {
        sendVirtualTourEdrFunnel(
            pages = VehicleVirtualTourEdrFunnelPages.VIRTUAL_TOUR_EMPTY_PAGE,
            action = VehicleVirtualTourEdrFunnelAction.CREATE_VIRTUAL_TOUR_CLICK_NOW
        )
        checkIfActiveProgress()
    }

    fun refreshActiveProgress() {
        checkIfActiveProgress()
    }

    fun onNavigateToRename(title: String?, tourId: Long?) {
        // A tour without an id can't be renamed, so no event is emitted; a null title is sent as
        // an empty string.
        if (tourId == null) return
        viewModelScope.launch {
            mutableActions.emit(
                VehicleVirtualTourListUiAction.NavigateToVehicleVirtualRename(
                    title = title.orEmpty(),
                    tourId
                )
            )
        }
    }

    /**
     * Changes screen state to OnRefresh, while onRefreshList below sends a one-off event instead.
     */
    fun onRefreshRequested() {
        mutableUiState.value = VehicleVirtualTourListUiState.OnRefresh
    }

    fun onRefreshList() {
        viewModelScope.launch {
            mutableActions.emit(VehicleVirtualTourListUiAction.OnRefreshList)
        }
    }

    fun onShowOrderBottomSheet() {
        viewModelScope.launch {
            mutableActions.emit(VehicleVirtualTourListUiAction.OnShowOrderBottomSheet)
        }
    }

    /**
     * Callers in this class pass string resource ids as the message, with param holding the values
     * for that text.
     */
    fun showSnackBar(
        message: Any,
        param: List<String>? = null,
        item: TourItemDomainModel? = null,
        edr: EdrType? = null,
    ) {
        viewModelScope.launch {
            mutableActions.emit(
                VehicleVirtualTourListUiAction.OnShowSnackBar(
                    text = message,
                    param = param,
                    item = item,
                    edr = edr,
                )
            )
        }
    }

    fun updateTabData(
        tourListType: TourListType,
        itemData: VehicleVirtualTourTabData
    ) {
        // Only the tab named by tourListType is replaced; the other tab keeps its last reported
        // data.
        when (tourListType) {
            TourListType.INCOMPLETE -> mutableTabState.update {
                tabState.value.copy(incompleteItem = itemData)
            }

            TourListType.COMPLETED -> mutableTabState.update {
                tabState.value.copy(completedItem = itemData)
            }
        }

        // The screen is empty only when both counts are exactly 0 and neither tab has a search
        // active, so a search with no results keeps the list screen. Example: completed 0 with
        // search active and incomplete 0 gives OnLoaded. Completed 3 and incomplete still null
        // gives OnLoading.
        if (tabState.value.completedItem.count == 0L && tabState.value.incompleteItem.count == 0L
            && tabState.value.completedItem.isSearchActive.not()
            && tabState.value.incompleteItem.isSearchActive.not()
        )
            mutableUiState.value = VehicleVirtualTourListUiState.OnEmptyState
        else if (tabState.value.completedItem.count != null && tabState.value.incompleteItem.count != null) {
            mutableUiState.value = VehicleVirtualTourListUiState.OnLoaded
        } else mutableUiState.value = VehicleVirtualTourListUiState.OnLoading
    }

    // region googleAnalytics
    fun logGoogleAnalytics(
        screen: GoogleAnalyticScreen? = null,
        action: GoogleAnalyticAction? = null,
        event: GoogleAnalyticEvent? = null
    ) {

        // A new map is built on each call, so each log carries the current device id.
        val customDimensions = getDefaultGoogleAnalyticsArgs()

        // A non-null event makes an event hit with action and label; without one a screen view is
        // sent, and the action argument is not used.
        val analyticsData = if (event != null) AnalyticsLogger.AnalyticsData.GoogleAnalyticEvent()
            .apply {
                this.action = action?.value
                label = event.value
                params = customDimensions
            } else AnalyticsLogger.AnalyticsData.GoogleAnalyticScreenView().apply {
            params = customDimensions
        }

        with(analyticsData) {
            // Missing user name or screen are sent as empty strings rather than left unset.
            userId = sahiSession.userName.orEmpty()
            screenName = screen?.value.orEmpty()
            analyticsLogger.log(this)
        }
    }

    private fun getDefaultGoogleAnalyticsArgs(): LinkedHashMap<Int, String> {
        // Entries keep insertion order because a LinkedHashMap is returned.
        return linkedMapOf(
            76 to "0",
            82 to "Android",
            23 to legacyAppBridgeProvider.getDeviceId().orEmpty()
        )
    }
// endregion

    // region edr

    private fun sendVirtualTourEdrFunnel(
        pages: VehicleVirtualTourEdrFunnelPages? = null,
        action: VehicleVirtualTourEdrFunnelAction? = null,
        virtualTourId: String? = null,
        virtualTourTitle: String? = null,
        warningText: String? = null,
        classifiedId: Long? = null,
        type: EdrType? = EdrType.TOUR
    ) {
        // The type picks which use case gets the event; a null type sends nothing. Completed tours
        // are reported as the active count and incomplete tours as the passive count, each
        // narrowed from Long to Int, or null if that tab has no count yet.
        when (type) {
            EdrType.TOUR -> {
                vehicleVirtualTourEdrUseCase(
                    VehicleVirtualTourEdrUseCase.Params(
                        uniqTrackId = uniqTrackId,
                        page = pages,
                        action = action,
                        virtualTourId = virtualTourId,
                        virtualTourTitle = virtualTourTitle,
                        warningText = warningText,
                        activeVirtualTourCount = tabState.value.completedItem.count?.toInt(),
                        passiveVirtualTourCount = tabState.value.incompleteItem.count?.toInt(),
                        classifiedId = classifiedId,
                    )
                ).launchIn(viewModelScope)
            }

            EdrType.CLASSIFIED -> {
                vehicleVirtualTourClassifiedEdrUseCase(
                    VehicleVirtualTourClassifiedEdrUseCase.Params(
                        uniqTrackId = uniqTrackId,
                        page = pages,
                        action = action,
                        virtualTourId = virtualTourId,
                        virtualTourTitle = virtualTourTitle,
                        warningText = warningText,
                        activeVirtualTourCount = tabState.value.completedItem.count?.toInt(),
                        passiveVirtualTourCount = tabState.value.incompleteItem.count?.toInt(),
                        classifiedId = classifiedId,
                    )
                ).launchIn(viewModelScope)
            }

            else -> {}
        }
    }
// endregion

    // region pre_conditions
    private fun checkIfActiveProgress() {
        // Upload states are collected until the first successful result, which cancels this
        // coroutine so later emissions are not handled. The code after cancel still runs, since no
        // suspension point follows it and the snackbar and next check launch their own coroutines.
        viewModelScope.launch {
            getUploadStateUseCase(BaseUseCase.Params())
                .distinctUntilChanged()
                .collect { result ->
                    result.onSuccess { list ->
                        this.cancel()
                        // Any running upload blocks a new tour and shows a snackbar.
                        if (list.any { it.state == UploadStateDomainModel.RUNNING }) {
                            showSnackBar(
                                message = R.string.vehicleVirtualTourStringUpperE0,
                                edr = EdrType.TOUR
                            )
                        } else {
                            checkUnUploadedCapture()
                        }
                    }
                }
        }
    }

    private fun checkUnUploadedCapture() {
        // Counts incomplete-tab tours still missing images; if that tab has not reported statuses
        // yet, the count is 0 and the check passes.
        val incompleteTourCount = tabState.value.incompleteItem.toursStatus?.count {
            it.tourStatus == TourStatus.INCOMPLETE_IMAGES
        } ?: 0

        // The limit counts 10 itself: 9 such tours go on to the next check, 10 show the snackbar.
        if (incompleteTourCount >= 10) {
            showSnackBar(
                message = R.string.vehicleVirtualTourStringLowerY0,
                edr = EdrType.TOUR
            )
        } else {
            // The readiness check suspends, so it runs in a new coroutine.
            viewModelScope.launch {
                if (isReadyForShooting()) {
                    navigateToCreateVehicleVirtual()
                }
            }
        }
    }

    private suspend fun isReadyForShooting(): Boolean {
        // Checks run in order and stop at the first failure, so the space check is skipped when
        // the sensor is inactive.
        val photoCount = config?.configs?.photoCount ?: 36
        return when {
            !vvtSetting.isSensorActive() -> {
                showSnackBar(
                    message = R.string.vehicleVirtualTourStringLowerZ,
                    edr = EdrType.TOUR
                )
                false
            }

            // Needed space is photoCount times 8, for example 36 photos need 288. The same number
            // fills the snackbar text.
            !vvtSetting.isEnoughSpaceAvailable(photoCount * 8L) -> {
                showSnackBar(
                    message = R.string.vehicleVirtualTourStringLowerI0,
                    param = listOf((photoCount * 8L).toString()),
                    edr = EdrType.TOUR
                )
                false
            }

            else -> true
        }
    }
    // endregion

    // region navigation
    private fun navigateToCreateVehicleVirtual() {
        // A true result opens the naming screen and false opens the entrance screen; the emit
        // waits until the event reaches its collectors.
        getVirtualTourShowInfoUseCase(
            params = GetVirtualTourShowInfoUseCase.Params()
        ).onSuccess {
            if (it)
                mutableActions.emit(VehicleVirtualTourListUiAction.NavigateToVehicleVirtualNaming)
            else
                mutableActions.emit(VehicleVirtualTourListUiAction.NavigateToVehicleVirtualEntrance)
        }.catch {
            // A failing flow sets uiState to Init instead of showing an error.
            resetUiState()
        }.launchIn(viewModelScope)
    }

    private fun resetUiState() {
        // Init is set only by this method, which runs only from the catch above.
        mutableUiState.value = VehicleVirtualTourListUiState.Init
    }

    companion object

    // endregion
}
