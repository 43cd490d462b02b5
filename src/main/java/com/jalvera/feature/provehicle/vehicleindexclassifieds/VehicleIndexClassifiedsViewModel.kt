/*
 * Drives the vehicle index classifieds list. refresh cancels any running list, builds a request
 * from the two filter flows and the live switch, and publishes the resulting paging flow as
 * Success. The same request reports the available categories and brands through a callback, which
 * refills both filter sheets with the current picks marked and can switch the state to Empty.
 * selectClassified turns a chosen classified into OnVehicleResultId, and onResultOpened sets the
 * state back to Loading. trackClick sends each click to both analytics and the EDR log.
 */
package com.jalvera.feature.provehicle.vehicleindexclassifieds

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.map
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.data.provehicle.remote.request.VehicleIndexEdrModel
import com.jalvera.data.provehicle.remote.response.ClassifiedFilterItem
import com.jalvera.domain.provehicle.usecase.GetVehicleIndexResultIdByClassifiedIdUseCase
import com.jalvera.domain.provehicle.usecase.VehicleIndexClassifiedsUseCase
import com.jalvera.data.provehicle.remote.model.FilterSubItem
import com.jalvera.feature.provehicle.core.model.BottomSheetItem
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper
import com.jalvera.feature.provehicle.vehicleindexclassifieds.navigation.JsonConfigurator
import com.jalvera.feature.provehicle.vehicleindexclassifieds.navigation.VehicleIndexClassifiedArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Lists the user's own classifieds page by page, filtered by category (first filter), brand
 * (second filter) and live state, and turns the chosen classified into a vehicle index result id.
 */
@HiltViewModel
class VehicleIndexClassifiedsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val vehicleIndexClassifiedsUseCase: VehicleIndexClassifiedsUseCase,
    private val getVehicleIndexResultIdByClassifiedIdUseCase: GetVehicleIndexResultIdByClassifiedIdUseCase,
    private val vehicleAnalyticsHelper: VehicleAnalyticsHelper,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
) : SahiViewModel(savedStateHandle) {

    /**
     * A missing "arg" string gives a null arg. The nullable serializer also accepts a JSON null,
     * which gives null as well.
     */
    private val arg: VehicleIndexClassifiedArg? = savedStateHandle.get<String>("arg")?.let {
        Json(builderAction = JsonConfigurator).decodeFromString(VehicleIndexClassifiedArg.serializer().nullable, it)
    }

    private val mutableUiState = MutableStateFlow<VehicleIndexClassifiedsUiState>(VehicleIndexClassifiedsUiState.Loading)
    val uiStateFlow: StateFlow<VehicleIndexClassifiedsUiState> = mutableUiState.asStateFlow()

    /**
     * The picked category and brand. Their ids are sent as Long; an id that does not parse is sent
     * as null, which means no filter.
     */
    val firstFilterFlow = MutableStateFlow<FilterSubItem?>(null)
    val secondFilterFlow = MutableStateFlow<FilterSubItem?>(null)
    /**
     * Set to true by resetSecondFilter; nothing in this class sets it back to false.
     */
    val clearFilterFlow = MutableStateFlow(false)

    /** Checked hides the removed classifieds: only live ones are listed. */
    val isChecked = MutableStateFlow(false)

    /**
     * Compose state read by the filter sheets, rebuilt from every list response.
     */
    val filterFirstBottomSheetList: MutableState<List<BottomSheetItem>> = mutableStateOf(emptyList())
    val filterSecondBottomSheetList: MutableState<List<BottomSheetItem>> = mutableStateOf(emptyList())

    /**
     * The job collecting the current list, kept so that refresh or clearDataSource can cancel it.
     */
    private var pagingJob: Job? = null

    /** Starts a new paged list with the current filters. */
    fun refresh() {
        clearDataSource()
        // isLive is true when the switch is checked and null otherwise, so an unchecked switch
        // applies no live filter at all. Offset 0 always starts from the first page. The
        // callback's lists arrive untyped and are cast unchecked, and a null isEmpty counts as not
        // empty.
        val params = VehicleIndexClassifiedsUseCase.Params(
            categoryId = firstFilterFlow.value?.id?.toLongOrNull(),
            brandId = secondFilterFlow.value?.id?.toLongOrNull(),
            isLive = if (isChecked.value) true else null,
            size = PAGE_SIZE,
            offset = 0,
            onOtherInfosAboutVehicleClassifieds = { brands, categories, isEmpty ->
                @Suppress("UNCHECKED_CAST")
                onOtherInfos(brands as List<ClassifiedFilterItem>?, categories as List<ClassifiedFilterItem>?, isEmpty == true)
            },
        )
        // Each emission of paging data is mapped to Any, wrapped in its own StateFlow and replaces
        // the UI state.
        pagingJob = vehicleIndexClassifiedsUseCase(params)
            .withErrorHandler(this)
            .onSuccess { paging ->
                val pages: StateFlow<PagingData<Any>> = MutableStateFlow(paging.map { it as Any })
                mutableUiState.value = VehicleIndexClassifiedsUiState.Success(pages)
            }
            .launchIn(viewModelScope)
    }

    private fun onOtherInfos(brands: List<ClassifiedFilterItem>?, categories: List<ClassifiedFilterItem>?, isEmpty: Boolean) {
        // An entry is marked selected when its value as a string equals the current filter's id;
        // for example, a value of 3 matches a filter id of "3".
        filterFirstBottomSheetList.value = categories.toSheetItems(firstFilterFlow.value)
        filterSecondBottomSheetList.value = brands.toSheetItems(secondFilterFlow.value)
        // Empty is set only here. A non-empty result leaves the state to the paging flow.
        if (isEmpty) mutableUiState.value = VehicleIndexClassifiedsUiState.Empty
    }

    /**
     * A null list gives no sheet items.
     */
    private fun List<ClassifiedFilterItem>?.toSheetItems(selected: FilterSubItem?): List<BottomSheetItem> =
        orEmpty().map { BottomSheetItem(it.value?.toString(), it.title.orEmpty(), it.value?.toString() == selected?.id) }

    /** A new first filter (category) drops the brand chosen for the old one. */
    fun resetSecondFilter() {
        // Clearing the brand does not reload the list; refresh must be called for the list to
        // follow.
        secondFilterFlow.value = null
        clearFilterFlow.value = true
    }

    fun isClearSecondFilter(): Boolean = secondFilterFlow.value == null

    /** Consumes the opened result, so the list is loaded again when the screen shows. */
    fun onResultOpened() {
        mutableUiState.value = VehicleIndexClassifiedsUiState.Loading
    }

    /** Stops the current paged list. */
    fun clearDataSource() {
        // Cancelling stops collection of the old flow, so its pages no longer reach the UI state.
        pagingJob?.cancel()
        pagingJob = null
    }

    /** Looks up the index result of [classifiedId]; the screen then opens it. */
    fun selectClassified(classifiedId: Long) {
        // The result id replaces the list state until onResultOpened sets Loading again.
        getVehicleIndexResultIdByClassifiedIdUseCase(GetVehicleIndexResultIdByClassifiedIdUseCase.Params(classifiedId))
            .withErrorHandler(this)
            .onSuccess { mutableUiState.value = VehicleIndexClassifiedsUiState.OnVehicleResultId(it) }
            .launchIn(viewModelScope)
    }

    fun trackClick(action: String, id: String, classifiedId: Long?) {
        // id is both the analytics category and the EDR section; classifiedId goes only into the
        // EDR model.
        vehicleAnalyticsHelper.sendEvent(eventCategory = id, eventAction = action)
        val model = VehicleIndexEdrModel(
            action = action,
            classifiedId = classifiedId,
            section = id,
            uniqTrackId = arg?.trackId,
        )
        // The log runs on a MainScope, outside the view model's lifetime, so leaving the screen
        // does not cancel it.
        sendEdrLogUseCase(SendEdrLogUseCase.Params(EDR_PATH, model)).launchIn(MainScope())
    }

    private companion object {
        /**
         * The number of classifieds requested per page.
         */
        const val PAGE_SIZE = 20
        const val EDR_PATH = "vehicleDemandAndPriceIndex/funnelEdr"
    }
}
