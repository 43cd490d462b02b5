/*
 * Drives the per-classified view-count report of the competitor analysis screen. It holds the
 * period and city filter selections and builds a report request from them, the shared category ids
 * and the keys given to setSelectedKeys. The result is published as Loading, Invalid or Success
 * through uistate. A successful load replaces the selected filters, the bottom-sheet item lists
 * and the title with values from the response. loadData reads the keys set through
 * setSelectedKeys, so they must be set first; with a non-default city and missing keys it returns
 * without a request. EDR logs and analytics events are sent alongside, tagged with the track id
 * from the navigation argument.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.viewcountbyclassified

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.jsonBasedNavType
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
import com.jalvera.feature.provehicle.competitoranalysis.reports.viewcountbyclassified.navigation.CompetitorAnalysisViewCountByClassifiedReportArg
import com.jalvera.feature.provehicle.core.model.BottomSheetItem
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.encodeToString

/**
 * dataUseCase is nullable; when it is null, loadData returns before building a request and the UI
 * state keeps its current value.
 */
@HiltViewModel
class CompetitorAnalysisViewCountByClassifiedReportViewModel @Inject constructor(
    private val dataUseCase: GetVehicleCompetitorAnalysisDataUseCase?,
    private val updateFilterUseCase: GetVehicleCompetitorAnalysisUpdateFilterUseCase,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val vehicleAnalyticsHelper: VehicleAnalyticsHelper,
    savedStateHandle: SavedStateHandle
) : SahiViewModel(savedStateHandle) {

    /**
     * Starts as Loading, so the screen shows loading until a load succeeds or showInvalidState is
     * called; only this class writes it.
     */
    private val _uiState = MutableStateFlow<CompetitorAnalysisViewCountByClassifiedReportUiState>(
        CompetitorAnalysisViewCountByClassifiedReportUiState.Loading
    )
    val uistate: StateFlow<CompetitorAnalysisViewCountByClassifiedReportUiState> = _uiState.asStateFlow()

    /**
     * Both filters start on a preselected default and are replaced by the selected item of each
     * successful response. A filter becomes null if the response marks none of its items as
     * selected.
     */
    val periodFilter = MutableStateFlow<FilterSubItem?>(
        FilterSubItem(
            id = "LAST_30",
            label = "Son 30 Gün",
            selected = true
        )
    )
    /**
     * isFilterValid compares against this default item, and its id is converted to the numeric
     * cityId in requests.
     */
    val cityFilter = MutableStateFlow<FilterSubItem?>(
        FilterSubItem(
            id = "0",
            label = "Türkiye (Tümü)",
            selected = true
        )
    )

    /**
     * Compose state holding the bottom-sheet choices; empty until the first successful load, then
     * rebuilt from the PERIOD and CITY filter lists each time.
     */
    val periodItems: MutableState<List<BottomSheetItem>> = mutableStateOf<List<BottomSheetItem>>(emptyList())
    val cityItems: MutableState<List<BottomSheetItem>> = mutableStateOf<List<BottomSheetItem>>(emptyList())

    /**
     * Parsed once from the JSON string under the "arg" key; null when the key is absent, and then
     * both EDR log calls send a null track id.
     */
    val navArg =
        savedStateHandle.get<String?>("arg")
            ?.let { arg ->
                jsonBasedNavType<CompetitorAnalysisViewCountByClassifiedReportArg>().parseValue(arg)
            }


    /**
     * The same instance is reused and mutated by every logAction call, while logFilter builds a
     * fresh filter model each time.
     */
    private var edrModel: CompetitorAnalysisEdrModel = CompetitorAnalysisEdrModel()

    private var filterEdrModel: CompetitorAnalysisFilterEdrModel = CompetitorAnalysisFilterEdrModel()

    var title: String? = null

    /**
     * Set only through setSelectedKeys; isFilterValid reads them, and loadData uses them as
     * fallbacks or lower category levels.
     */
    private var modelId: String? = null
    private var brandId: String? = null
    private var seriesId: String? = null

    /**
     * Runs once per ViewModel instance, so the view action and the screen-view event are sent on
     * creation, not on each reload.
     */
    init {
        logAction(CompetitorAnalysisAction.ClassifiedViewReportView)
            trackScreenView()
    }
    private fun trackScreenView() {
        vehicleAnalyticsHelper.sendEvent(
            "Vasıta Pro - Raporlar > Rakip Analizi > İlan Başına Görüntülenme Sayısı",
            "İlan Başına Görüntülenme Sayısı"
        )
    }
    fun logAction(action: CompetitorAnalysisAction) {
        edrModel.apply {
            this.action = action.name
            this.section = "ClassifiedViewReport"
            this.uniqTrackId = navArg?.trackId
        }
        // Launched in a new MainScope rather than viewModelScope, so clearing the ViewModel does
        // not cancel the send.
        sendEdrLogUseCase.invoke(
            SendEdrLogUseCase.Params(
                url = "/classifieds-ral/rest/stores/vehicle/report/edr",
                body = sendEdrLogUseCase.json.encodeToString(edrModel)
            )
        ).launchIn(MainScope())
    }
    fun trackInteraction(eventLabel: String) {
        vehicleAnalyticsHelper.trackEvent(
            "Kurumsal App | Piyasa ve Rakip Analizi - Interaction",
            "Filtre",
            eventLabel
        )
    }
    /**
     * relatedId becomes a one-element list of its numeric value, so "42" gives [42]. A non-numeric
     * id gives a list holding null, and a null id leaves relatedId null.
     */
    fun logFilter(filterName: CompetitorAnalysisFilterName, relatedId: String? = null, dateInterval: String? = null) {
        filterEdrModel = CompetitorAnalysisFilterEdrModel().apply {
            this.reportName = "CompetitorAnalysisReport"
            this.subReportName = "ClassifiedViewReport"
            this.filterName = filterName.name
            this.uniqTrackId = navArg?.trackId
            this.dateInterval = dateInterval
            this.relatedId = relatedId?.let { listOf(it.toLongOrNull()) }
        }

        sendEdrLogUseCase.invoke(
            SendEdrLogUseCase.Params(
                url = "/classifieds-ral/rest/stores/vehicle/report/filter/edr",
                body = sendEdrLogUseCase.json.encodeToString(filterEdrModel),
            )
        ).launchIn(MainScope())
    }

    /**
     * Invalid carries hasLocation for the screen; isInvalid reports whether this is the current
     * state.
     */
    fun showInvalidState(hasLocation: Boolean) {
        _uiState.value = CompetitorAnalysisViewCountByClassifiedReportUiState.Invalid(hasLocation)
    }
    /**
     * Empty strings count as missing when isFilterValid checks these keys.
     */
    fun setSelectedKeys(modelId: String?, brandId: String?, seriesId: String?){
        this.modelId = modelId
        this.brandId = brandId
        this.seriesId = seriesId
    }
    // A nationwide city selection is always valid; otherwise every required key must be set.
    fun isFilterValid(): Boolean {
        // drop(1) keeps the ids after the first, so more than one shared id relaxes the rule. With
        // ids [3, 7], only modelId and brandId must be non-empty; with [3] or none, seriesId is
        // required too.
        val requiredFields = if (CompetitorAnalysisSharedData.selectedIds.drop(1).isNotEmpty()) {
            listOf(modelId, brandId)
        } else {
            listOf(modelId, brandId, seriesId)
        }
        // Compared against a newly built default item, so the result depends on how FilterSubItem
        // defines equality.
        val noLocationSelection = cityFilter.value == FilterSubItem(
            id = "0",
            label = "Türkiye (Tümü)",
            selected = true
        )

        return noLocationSelection || requiredFields.all { !it.isNullOrEmpty() }
    }
    fun isInvalid(): Boolean = _uiState.value is CompetitorAnalysisViewCountByClassifiedReportUiState.Invalid

    /**
     * Queries the filter endpoint with only period and city. The callback is called only from
     * onSuccess, with true plus whether the response holds a non-empty CATEGORY list; errors go to
     * the error handler instead.
     */
    fun checkInvalidState(callback: ((Boolean, Boolean) -> Unit)?) {
        updateFilterUseCase.invoke(
            GetVehicleCompetitorAnalysisUpdateFilterUseCase.Params(
                CompetitorAnalysisRequest(
                    reportType = null,
                    period = periodFilter.value?.id,
                    cityId = cityFilter.value?.id?.toLong()
                )
            )
        )
            .onSuccess {
                // False when the CATEGORY filter is missing, has no list or has an empty list.
                val hasFilteredCategory = it.filters
                    ?.find { filter -> filter.key == FilterKey.CATEGORY }
                    ?.list
                    ?.isNotEmpty() ?: false
                callback?.invoke(true, hasFilteredCategory)
            }.withErrorHandler(this)
            .launchIn(viewModelScope)
    }
    fun loadData() {
        // Invalid filters end the call silently and leave the UI state as it was.
        if(!isFilterValid()){
            return
        }
        if (dataUseCase == null) {
            return
        }
        val requestType = CompetitorAnalysisRequestType.VIEW_COUNT_BY_CLASSIFIED

        // Category levels shift down by one when the shared data holds more than one id. With
        // shared ids [3, 7, 9], level1 is 3, level2 is [7, 9], level3 is parsed from brandId or
        // else seriesId, and level4 from seriesId. With [3], level1 is 3; with no ids, it is
        // modelId as a number. In both of these cases, level2 comes from brandId, level3 from
        // seriesId, and level4 is null.
        val request = CompetitorAnalysisRequest(
            reportType = requestType,
            period = periodFilter.value?.id,
            cityId = cityFilter.value?.id?.toLongOrNull(),
            categoryLevel1 = CompetitorAnalysisSharedData.selectedIds.firstOrNull() ?: modelId?.toLongOrNull(),
            categoryLevel2 = if (CompetitorAnalysisSharedData.selectedIds.drop(1).isNotEmpty())
                CompetitorAnalysisSharedData.selectedIds.drop(1).takeIf { it.isNotEmpty() }
            else
                brandId?.let { it.parseIds() },
            categoryLevel3 = if (CompetitorAnalysisSharedData.selectedIds.drop(1).isNotEmpty())
                brandId?.let { it.parseIds() } ?: seriesId?.let { it.parseIds() }
            else
                seriesId?.let { it.parseIds() },
            categoryLevel4 = if (CompetitorAnalysisSharedData.selectedIds.drop(1).isNotEmpty())
                seriesId?.let { it.parseIds() }
            else
                null
        )

        dataUseCase.invoke(GetVehicleCompetitorAnalysisDataUseCase.Params(request))
            ?.withErrorHandler(this)
            ?.onSuccess {
                // Takes the item the server marks as selected, so after a load the filters reflect
                // the server's choice rather than the last local one.
                periodFilter.value = it.filters?.find { filter -> filter.key == FilterKey.PERIOD }?.list?.find { item -> item.selected == true }
                cityFilter.value = it.filters?.find { filter -> filter.key == FilterKey.CITY }?.list?.find { item -> item.selected == true }

                periodItems.value = it.filters?.find { filter -> filter.key == FilterKey.PERIOD }?.list?.map { item -> BottomSheetItem(
                    id =item.id,
                    label = "${item.label}",
                    selected = item.selected ?: false
                )
                } ?: emptyList()

                cityItems.value = it.filters?.find { filter -> filter.key == FilterKey.CITY }?.list?.map { item -> BottomSheetItem(
                    id = item.id,
                    label = "${item.label}",
                    selected = item.selected ?: false
                )
                } ?: emptyList()
                // The title is set before Success is emitted, so a collector reacting to Success
                // already reads the new title.
                title = it.title
                _uiState.value = CompetitorAnalysisViewCountByClassifiedReportUiState.Success(it)
            }
            ?.onLoading {
                // Each loading emission resets the state to Loading, replacing any earlier Success
                // or Invalid.
                _uiState.value = CompetitorAnalysisViewCountByClassifiedReportUiState.Loading
            }?.launchIn(viewModelScope)
    }
}
