/*
 * Drives a competitor-analysis report screen about how long classified listings stay live, keeping
 * its state in flows and Compose state that the UI reads. Creating the view model sends a view
 * action log and a screen analytics event. The UI passes location text through setLocation, and
 * loadData then builds a request from the period and city filters, the shared category ids and
 * that location text. A successful load replaces the filters, the bottom-sheet items, the title
 * and the UI state with values from the response. checkInvalidState and setInvalidState move the
 * screen to an Invalid state, and the EDR log methods send JSON bodies in the background without
 * touching the UI state.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.data.provehicle.remote.model.CompetitorAnalysisRequestType
import com.jalvera.data.provehicle.remote.model.FilterKey
import com.jalvera.data.provehicle.remote.model.FilterSubItem
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisEdrModel
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisFilterEdrModel
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisRequest
import com.jalvera.domain.provehicle.usecase.GetVehicleCompetitorAnalysisDataUseCase
import com.jalvera.domain.provehicle.usecase.GetVehicleCompetitorAnalysisUpdateFilterUseCase
import com.jalvera.feature.provehicle.competitoranalysis.edr.CompetitorAnalysisAction
import com.jalvera.feature.provehicle.competitoranalysis.edr.CompetitorAnalysisFilterName
import com.jalvera.feature.provehicle.competitoranalysis.filter.CompetitorAnalysisSharedData
import com.jalvera.feature.provehicle.competitoranalysis.filter.parseIds
import com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle.navigation.CompetitorAnalysisClassifiedLifecycleReportArg
import com.jalvera.feature.provehicle.core.model.BottomSheetItem
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
internal class CompetitorAnalysisClassifiedLifecycleReportViewModel @Inject constructor(
    private val dataUseCase: GetVehicleCompetitorAnalysisDataUseCase?,
    private val updateFilterUseCase: GetVehicleCompetitorAnalysisUpdateFilterUseCase,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val analyticsHelper: VehicleAnalyticsHelper,
    savedState: SavedStateHandle
) : SahiViewModel(savedState) {
    /**
     * Both log models take their trackId from these arguments, so when no argument is saved the
     * logs carry a null trackId.
     */
    val args: CompetitorAnalysisClassifiedLifecycleReportArg? =
        savedState.getArg<CompetitorAnalysisClassifiedLifecycleReportArg>()
    private val _uiState =
        MutableStateFlow<CompetitorAnalysisClassifiedLifecycleReportUiState>(
            CompetitorAnalysisClassifiedLifecycleReportUiState.Loading
        )
    val uiState: StateFlow<CompetitorAnalysisClassifiedLifecycleReportUiState> = _uiState.asStateFlow()
    /**
     * This is the default until the first successful load, which replaces it with the PERIOD item
     * the server marks as selected, or with null if none is marked.
     */
    val periodFilter = MutableStateFlow<FilterSubItem?>(
        FilterSubItem(
            "LAST_30",
            "Son 30 Gün",
            true
        )
    )
    /**
     * isLocationEmpty compares cityFilter with a FilterSubItem built from these same three
     * arguments, so this default skips the location check.
     */
    val cityFilter = MutableStateFlow<FilterSubItem?>(FilterSubItem("0", "Türkiye (Tümü)", true))
    var title: String? = null

    val periodItems = mutableStateOf<List<BottomSheetItem>>(listOf())
    val cityItems = mutableStateOf<List<BottomSheetItem>>(listOf())
    /**
     * One instance is reused: each sendActionLog overwrites action, section and uniqTrackId before
     * serializing. filterEdrModel, in contrast, is rebuilt on every log so fields from earlier
     * logs are not carried over.
     */
    private var edrModel = CompetitorAnalysisEdrModel()
    private var filterEdrModel = CompetitorAnalysisFilterEdrModel()
    /**
     * Holds the latest load collection, so each loadData call cancels the one before it and an
     * older response cannot overwrite a newer one.
     */
    private var loadJob: Job? = null

    /**
     * Set only through setLocation and read by isLocationEmpty and loadData, which turns them into
     * id lists with parseIds.
     */
    private var city: String? = null
    private var district: String? = null
    private var neighborhood: String? = null

    init {
        sendActionLog(CompetitorAnalysisAction.ClassifiedLifetimeReportView)
        trackScreen()
    }

    private fun trackScreen() {
        analyticsHelper.sendEvent(
            "Vasıta Pro - Raporlar > Rakip Analizi > İlan Yayın Süresi",
            "İlan Yayın Süresi"
        )
    }


    fun sendActionLog(action: CompetitorAnalysisAction) {
        edrModel.action = action.name
        edrModel.section = "ClassifiedLifetimeReport"
        edrModel.uniqTrackId = args?.trackId
        val url = "/example-ral/rest/stores/vehicle/report/edr"
        val body = sendEdrLogUseCase.json.encodeToString(CompetitorAnalysisEdrModel.serializer(), edrModel)
        // The flow is collected in a new MainScope on each call rather than in viewModelScope, so
        // the request is not tied to the view model's lifetime.
        sendEdrLogUseCase.invoke(SendEdrLogUseCase.Params(url, body)).launchIn(MainScope())
    }

    fun trackFilterInteraction(eventLabel: String) {
        analyticsHelper.trackEvent(
            "Kurumsal App | Piyasa ve Rakip Analizi - Interaction",
            "Filtre",
            eventLabel
        )
    }

    fun sendFilterLog(filterName: CompetitorAnalysisFilterName, firstItem: String? = null, secondItem: String? = null) {
        // The log is skipped only when both items are null or empty. For example, firstItem "12"
        // gives relatedId [12], while "abc" gives [null] because toLongOrNull fails.
        val isEmpty = firstItem.isNullOrEmpty() && secondItem.isNullOrEmpty()
        if (!isEmpty) {
            filterEdrModel = CompetitorAnalysisFilterEdrModel()
            filterEdrModel.reportName = "CompetitorAnalysisReport"
            filterEdrModel.filterName = filterName.name
            filterEdrModel.uniqTrackId = args?.trackId
            filterEdrModel.dateInterval = secondItem
            filterEdrModel.relatedId = listOf(firstItem?.toLongOrNull())
            filterEdrModel.subReportName = "ClassifiedLifetimeReport"
            val url = "/example-ral/rest/stores/vehicle/report/filter/edr"
            val body = sendEdrLogUseCase.json.encodeToString(CompetitorAnalysisFilterEdrModel.serializer(), filterEdrModel)
            sendEdrLogUseCase.invoke(SendEdrLogUseCase.Params(url, body)).launchIn(MainScope())
        }
    }

    /**
     * On success the callback always gets isInvalid = true. isValidLocation is true only when the
     * response has a CATEGORY filter with a non-empty list. On failure the error goes to
     * withErrorHandler and the callback is not called.
     */
    fun checkInvalidState(onInvalidStateChanged: ((isInvalid: Boolean, isValidLocation: Boolean) -> Unit)?) {
        val params = CompetitorAnalysisRequest(
            null,
            periodFilter.value?.id,
            cityId = cityFilter.value?.id?.toLong()
        )
        updateFilterUseCase.invoke(GetVehicleCompetitorAnalysisUpdateFilterUseCase.Params(params))
            .onSuccess {
                val isValidLocation = it.filters?.firstOrNull { it.key == FilterKey.CATEGORY }?.list?.isNotEmpty()
                    ?: false
                onInvalidStateChanged?.invoke(true, isValidLocation)
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * This replaces a Loading or Success state, and a later loadData sets Loading or Success
     * again.
     */
    fun setInvalidState(isInvalid: Boolean) {
        _uiState.value = CompetitorAnalysisClassifiedLifecycleReportUiState.Invalid(isInvalid)
    }

    fun setLocation(city: String?, district: String?, neighborhood: String?) {
        this.city = city
        this.district = district
        this.neighborhood = neighborhood
    }

    // True when the whole country is selected or every required location part is filled in.
    fun isLocationEmpty(): Boolean {
        // Two or more selected ids make neighborhood optional. With ids [5, 7], city and district
        // must be set; with [5], city, district and neighborhood must all be set.
        val locationList = if (CompetitorAnalysisSharedData.selectedIds.drop(1).isNotEmpty()) {
            listOf(city, district)
        } else {
            listOf(city, district, neighborhood)
        }
        val isLocationEmpty = locationList.all { !it.isNullOrEmpty() }
        return if (cityFilter.value != FilterSubItem(
                "0",
                "Türkiye (Tümü)",
                true
            )
        ) isLocationEmpty else true
    }

    fun isInvalid() = uiState.value is CompetitorAnalysisClassifiedLifecycleReportUiState.Invalid

    fun loadData() {
        // When the location is incomplete, the method returns without starting a load or changing
        // the UI state.
        if (!isLocationEmpty()) {
            return
        }
        // The location levels shift by one category level depending on the ids. With ids [a, b],
        // level1 = a, level2 = [b], level3 = district ids and level4 = neighborhood ids. With [a],
        // level1 = a, level2 = district ids, level3 = neighborhood ids and level4 = null.
        val requestParams = CompetitorAnalysisRequest(
            CompetitorAnalysisRequestType.CLASSIFIED_LIFE_CYCLE,
            period = periodFilter.value?.id,
            cityId = cityFilter.value?.id?.toLongOrNull(),
            categoryLevel1 = CompetitorAnalysisSharedData.selectedIds.firstOrNull(),
            categoryLevel2 = CompetitorAnalysisSharedData.selectedIds.drop(1).takeIf { it.isNotEmpty() }
                ?: district?.parseIds(),
            categoryLevel3 = CompetitorAnalysisSharedData.selectedIds.drop(1).takeIf { it.isNotEmpty() }
                ?.let { district?.parseIds() } ?: neighborhood?.parseIds(),
            categoryLevel4 = if (CompetitorAnalysisSharedData.selectedIds.drop(1)
                    .isNotEmpty()
            ) neighborhood?.parseIds() else null
        )
        loadJob?.cancel()
        // When dataUseCase is null, loadJob becomes null and nothing is loaded, so the UI state
        // stays as it was.
        loadJob = dataUseCase?.invoke(GetVehicleCompetitorAnalysisDataUseCase.Params(requestParams))
            ?.withErrorHandler(this)
            ?.onSuccess {
                // Reading the selected items back from the response makes the next request send
                // the server's choice; with no selected item the filter becomes null.
                periodFilter.value = it.filters?.firstOrNull { it.key == FilterKey.PERIOD }?.list?.firstOrNull { it.selected == true }
                cityFilter.value = it.filters?.firstOrNull { it.key == FilterKey.CITY }?.list?.firstOrNull { it.selected == true }
                // Both sheet lists are rebuilt from the response on each success, and a null
                // selected flag is shown as unselected.
                periodItems.value = it.filters?.firstOrNull { it.key == FilterKey.PERIOD }?.list?.map {
                    BottomSheetItem(it.id, it.label.toString(), it.selected ?: false)
                }.orEmpty()
                cityItems.value = it.filters?.firstOrNull { it.key == FilterKey.CITY }?.list?.map {
                    BottomSheetItem(it.id, it.label.toString(), it.selected ?: false)
                }.orEmpty()
                // The title is set before Success is emitted, so observers reacting to the new
                // state read the current title.
                title = it.title
                _uiState.value = CompetitorAnalysisClassifiedLifecycleReportUiState.Success(it)
            }
            ?.onLoading {
                // Each new emission of the loading status puts the screen back into Loading until
                // Success or an error follows.
                _uiState.value = CompetitorAnalysisClassifiedLifecycleReportUiState.Loading
            }
            ?.launchIn(viewModelScope)
    }
}
