/*
 * Loads history queries page by page and exposes them to the UI through state flows. Each request
 * is built from a day-count filter chosen in a bottom sheet and from the current page index.
 * Choosing a filter resets to page zero and replaces the list, while load-more appends to it.
 * Navigation arguments are decoded from saved state to supply the track id for event logs, and a
 * screen-view analytics event is sent on creation.
 */
package com.jalvera.feature.provehicle.vehicleindexhistory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.data.provehicle.remote.request.VehicleIndexEdrModel
import com.jalvera.domain.provehicle.usecase.VehicleIndexHistoryUseCase
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper
import com.jalvera.feature.provehicle.vehicleindexhistory.navigation.VehicleIndexHistoryArg

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@HiltViewModel
class VehicleIndexHistoryViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val indexHistoryUseCase: VehicleIndexHistoryUseCase,
    private val edrLogUseCase: SendEdrLogUseCase,
    private val analyticsHelper: VehicleAnalyticsHelper
) : SahiViewModel(savedState) {

    private val _uiState = MutableStateFlow<VehicleIndexHistoryUiState>(VehicleIndexHistoryUiState.Loading)
    val uiStateFlow = _uiState.asStateFlow()

    private val _items = MutableStateFlow<List<Any>?>(null)
    val itemsFlow: StateFlow<List<Any>?> get() = _items

    /**
     * Decoded once at construction from the saved-state entry "arg", using a Json built from the
     * shared config; it stays null when that entry is absent.
     */
    val navArgs: VehicleIndexHistoryArg? = savedState.get<String?>("arg")?.let {
        Json(builderAction = VehicleIndexHistoryJsonConfig.Instance::configureJson)
            .let { json -> VehicleIndexHistoryArgNavType(isNullableAllowed = true, json = json).parseValue(it) }
    } as VehicleIndexHistoryArg?

    private val edrPath: String = "vehicleDemandAndPriceIndex/funnelEdr"
    private var edrModel: VehicleIndexEdrModel = VehicleIndexEdrModel()

    /**
     * Starts on the 90-day option to match dayCount and the preselected entry in filterOptions;
     * these three must change together.
     */
    private val _selectedFilterFlow = MutableStateFlow(ProFilterDataModel(HistoryFilterOptions.DAY_90.text, 90, true))
    val selectedFilterFlow: StateFlow<ProFilterDataModel> get() = _selectedFilterFlow
    /**
     * loadPage never advances this, so callers must raise it through setPageIndex before
     * requesting the next page with loadPage(true).
     */
    private var pageIndex = 0
    private val hasMoreMutable = MutableStateFlow(true)
    val hasMoreFlow: StateFlow<Boolean> get() = hasMoreMutable
    private val filterOptions: List<ProFilterDataModel> = listOf(
        ProFilterDataModel(HistoryFilterOptions.DAY_7.text, 7),
        ProFilterDataModel(HistoryFilterOptions.DAY_14.text, 14),
        ProFilterDataModel(HistoryFilterOptions.DAY_30.text, 30),
        ProFilterDataModel(HistoryFilterOptions.DAY_90.text, 90, true)
    )
    private var dayCount = 90
    val pageSize = 10
    private var loadedMutable = MutableStateFlow(false)
    val loadedFlow: StateFlow<Boolean> get() = loadedMutable

    init {
        trackScreenView()
    }

    private fun trackScreenView() {
        val screenName = "Vasıta Pro - Raporlar > Araç Bazlı Talep ve Fiyat Endeksi > Geçmiş Sorgularım"

        analyticsHelper.sendEvent(
            eventCategory = screenName,
            eventAction = "Araç Bazlı Talep ve Fiyat Endeksi"
        )
    }

    fun sendEdrLog(action: Action?) {
        // These writes go into the shared edrModel, so any other field set on it earlier keeps its
        // value.
        edrModel.action = action?.name
        edrModel.section = "IndexHistory"
        edrModel.uniqTrackId = navArgs?.trackId
        val edrParams = SendEdrLogUseCase.Params(edrPath, edrModel)
        val path = edrParams.url
        // The EDR model is sent as a JSON string
        val body = edrParams.body?.let { edrLogUseCase.json.encodeToString(it) }
        // Each call launches on a new MainScope rather than viewModelScope, so sending is not tied
        // to this view model's lifetime.
        edrLogUseCase(SendEdrLogUseCase.Params(path, body))
            .launchIn(MainScope())
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    fun getPageIndex(): Int = pageIndex

    fun showFilterBottomSheet() {
        val bottomSheetContent = ProFilterBottomSheetContent(
            filterList = filterOptions,
            title = R.string.history_filter_title,
            onSelected = ::onFilterSelected
        )
        bottomSheetManager.showBottomSheet(bottomSheetContent)
    }

    private fun onFilterSelected(item: ProFilterDataModel, position: Int) {
        // Clears the previous selection before marking the tapped position, so only one option
        // stays selected.
        filterOptions.firstOrNull { it.isSelected }?.isSelected = false
        filterOptions[position].isSelected = true

        _selectedFilterFlow.value = item
        bottomSheetManager.hideBottomSheet()
        // item.value becomes the request's day window; for example, picking the 14-day option
        // sends 14 with page index 0.
        dayCount = item.value.toInt()
        pageIndex = 0
        loadPage(false)
    }

    fun setLoaded(loaded: Boolean) {
        loadedMutable.value = loaded
    }

    fun loadPage(isLoadMore: Boolean) {
        val requestBody = VehicleIndexHistoryUseCase.Params(dayCount, pageSize, pageIndex)
        indexHistoryUseCase(requestBody)
            .onSuccess { result ->
                hasMoreMutable.value = (result.data.queries?.size ?: 0) >= pageSize
                // Load-more builds a fresh list of the current items plus the new page. A fresh
                // load instead replaces the items and marks the screen loaded.
                if (isLoadMore) {
                    val currentList = mutableListOf<Any>()
                    _items.value?.let { currentList.addAll(it) }
                    result.data.queries?.let { currentList.addAll(it) }
                    _items.value = currentList
                } else {
                    _items.value = result.data.queries
                    setLoaded(true)
                }
                // Success is set on both paths and carries the whole result.
                _uiState.value = VehicleIndexHistoryUiState.Success(result)
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }
}
