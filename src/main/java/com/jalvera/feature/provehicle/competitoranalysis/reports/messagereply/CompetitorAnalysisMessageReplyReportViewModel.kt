/*
 * Drives the competitor-analysis report on message reply time, with period and city filters and
 * category, brand and model ids combined into one request. Selections live in state flows and
 * Compose state, and a screen view is logged once at creation. loadData does nothing until
 * isFilterComplete passes. It then builds a request from CompetitorAnalysisSharedData.selectedIds
 * and the local ids, and on success it replaces the filter selections, bottom-sheet items and
 * title before publishing Success. checkInvalidState queries the update-filter use case
 * separately, and the EDR and analytics methods post tracking data independently of the report
 * state.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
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
import com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply.navigation.CompetitorAnalysisMessageReplyReportArg
import com.jalvera.feature.provehicle.core.model.BottomSheetItem
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

/**
 * Holds report state across recompositions; the nullable data use case lets loadData skip the
 * request entirely when it is absent.
 */
@HiltViewModel
class CompetitorAnalysisMessageReplyReportViewModel @Inject constructor(
    private val dataUseCase: GetVehicleCompetitorAnalysisDataUseCase?,
    private val updateFilterUseCase: GetVehicleCompetitorAnalysisUpdateFilterUseCase,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val analyticsHelper: VehicleAnalyticsHelper,
    savedState: SavedStateHandle,
) : SahiViewModel(savedState) {

    /**
     * Starts as Loading; only setInvalidState and loadData (through its success and loading
     * callbacks) change it afterwards.
     */
    private val _uiState = MutableStateFlow<CompetitorAnalysisMessageReplyReportUiState>(CompetitorAnalysisMessageReplyReportUiState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Preselected default period with id "LAST_30"; a successful load overwrites it with the
     * server's selected PERIOD item, or null if none is marked selected.
     */
    private val _selectedPeriod = MutableStateFlow<FilterSubItem?>(FilterSubItem("LAST_30", "Son 30 Gün", true))
    /**
     * Exposes the same MutableStateFlow rather than a read-only view, so callers can assign it
     * directly.
     */
    val selectedPeriod = _selectedPeriod
    /**
     * Default city with id "0"; isFilterComplete compares against an item built from these same
     * values to decide whether ids are required.
     */
    private val _selectedCity = MutableStateFlow<FilterSubItem?>(FilterSubItem("0", "Türkiye (Tümü)", true))
    val selectedCity = _selectedCity
    /**
     * Rebuilt from the PERIOD filter list on every successful load; empty until then.
     */
    private val _periodItems = mutableStateOf<List<BottomSheetItem>>(emptyList())
    val periodItems = _periodItems

    private val _cityItems = mutableStateOf<List<BottomSheetItem>>(emptyList())
    val cityItems = _cityItems
    private var title: String? = null
    private var lastFilterPair: Pair<Any?, Any?> = null to null
    /**
     * Set together through setSelectedIds; loadData converts brandId and modelId with parseIds
     * when building category levels.
     */
    var categoryId: String? = null
    var brandId: String? = null
    var modelId: String? = null
    /**
     * Null when the saved state carries no argument, in which case both EDR logs send a null
     * uniqTrackId.
     */
    val navArg: CompetitorAnalysisMessageReplyReportArg? = savedState.getArg<CompetitorAnalysisMessageReplyReportArg>()

    /**
     * Reused across sendEdrLog calls, so each call overwrites action, section and track id on the
     * same instance.
     */
    private var edrModel = CompetitorAnalysisEdrModel()
    private var filterEdrModel = CompetitorAnalysisFilterEdrModel()

    /**
     * Runs once per ViewModel instance, so the view log and analytics event are not repeated on
     * recomposition.
     */
    init {
        sendEdrLog(CompetitorAnalysisAction.MessageReplyTimeReportView)
        trackReportView()
    }

    private fun trackReportView() {
        analyticsHelper.sendEvent(
            "Vasıta Pro - Raporlar > Rakip Analizi > Mesaj Yanıtlama Süresi",
            "Mesaj Yanıtlama Süresi"
        )
    }

    /**
     * The request runs in a new MainScope rather than viewModelScope, so clearing the ViewModel
     * does not cancel it.
     */
    fun sendEdrLog(action: CompetitorAnalysisAction) {
        edrModel.action = action.name
        edrModel.section = "MessageReplyTimeReport"
        edrModel.uniqTrackId = navArg?.trackId
        sendEdrLogUseCase(
            SendEdrLogUseCase.Params(
                url = "/jalvera-ral/rest/stores/vehicle/report/edr",
                body = sendEdrLogUseCase.json.encodeToString(
                    CompetitorAnalysisEdrModel.serializer(),
                    edrModel
                )
            )
        ).launchIn(MainScope())
    }

    fun trackInteraction(eventLabel: String) {
        analyticsHelper.sendEvent("Kurumsal App | Piyasa ve Rakip Analizi - Interaction", "Filtre", eventLabel)
    }

    /**
     * A fresh model per call keeps fields from an earlier filter log from leaking into this one.
     */
    fun sendFilterEdrLog(filterName: CompetitorAnalysisFilterName, value: String? = null, dateInterval: String? = null) {
        filterEdrModel = CompetitorAnalysisFilterEdrModel()
        filterEdrModel.reportName = "CompetitorAnalysisReport"
        filterEdrModel.filterName = filterName.name
        filterEdrModel.uniqTrackId = navArg?.trackId
        filterEdrModel.dateInterval = dateInterval
        // A null value leaves relatedId null, while a non-numeric value such as "abc" gives a
        // one-element list holding null.
        filterEdrModel.relatedId = value?.let { listOf(it.toLongOrNull()) }
        filterEdrModel.subReportName = "MessageReplyTimeReport"
        sendEdrLogUseCase(
            SendEdrLogUseCase.Params(
                url = "/jalvera-ral/rest/stores/vehicle/report/filter/edr",
                body = sendEdrLogUseCase.json.encodeToString(CompetitorAnalysisFilterEdrModel.serializer(), filterEdrModel)
            )
        ).launchIn(MainScope())
    }

    fun getTitle(): String? = title

    fun setTitle(newText: String?) {
        title = newText
    }

    /**
     * hasData is carried in the state so the UI can tell an empty invalid case from one with data.
     */
    fun setInvalidState(hasData: Boolean) {
        _uiState.value = CompetitorAnalysisMessageReplyReportUiState.Invalid(hasData)
    }

    fun setSelectedIds(category: String?, brand: String?, model: String?) {
        categoryId = category
        brandId = brand
        modelId = model
    }

    /**
     * The request has no report type, only the current period and city. toLong throws on a
     * non-numeric city id, whereas loadData uses toLongOrNull.
     */
    fun checkInvalidState(onCheckComplete: ((Boolean, Boolean) -> Unit)?) {
        val selectedPeriodValue = _selectedPeriod.value?.id
        val selectedCityValue = _selectedCity.value?.id?.toLong()

        val request = CompetitorAnalysisRequest(
            reportType = null,
            period = selectedPeriodValue,
            cityId = selectedCityValue
        )

        updateFilterUseCase(GetVehicleCompetitorAnalysisUpdateFilterUseCase.Params(request))
            .onSuccess { data ->
                val hasCategoryData =
                    data.filters.orEmpty().find { it.key == FilterKey.CATEGORY }?.list?.isNotEmpty() == true
                // Runs only on success, and the first argument is always true; hasCategoryData is
                // true only when the CATEGORY filter has a non-empty list.
                onCheckComplete?.invoke(true, hasCategoryData)
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * Dropping the first shared id tests whether more than one category is already fixed. For
     * example, selectedIds [10, 20] leaves [20], so only category and brand are required; [10]
     * leaves nothing, so model is required too.
     */
    fun isFilterComplete(): Boolean {
        var items = CompetitorAnalysisSharedData.selectedIds.toList()
        items = items.drop(1)

        var ids: List<String?>
        if (items.isNotEmpty()) {
            ids = listOf(categoryId, brandId)
        } else {
            ids = listOf(categoryId, brandId, modelId)
        }

        // Outside the all-Turkey default every id has to be filled in
        if (_selectedCity.value != FilterSubItem("0", "Türkiye (Tümü)", true)) {
            for (id in ids) {
                if (id.isNullOrEmpty()) {
                    return false
                }
            }
        }
        return true
    }

    fun isInvalidState(): Boolean {
        return uiState.value is CompetitorAnalysisMessageReplyReportUiState.Invalid
    }

    /**
     * An incomplete filter returns early without touching uiState, so the screen keeps its
     * previous state.
     */
    fun loadData() {
        if (isFilterComplete().not()) {
            return
        }
        // Shared ids shift the local ids one level deeper. With selectedIds [1, 2], level1 is 1,
        // level2 is [2], level3 is the brand (or the model if the brand is null), and level4 is
        // the model. With [1], level2 is the brand, level3 the model and level4 null.
        val request = CompetitorAnalysisRequest(
            reportType = CompetitorAnalysisRequestType.MESSAGING_RESPONSE_TIME,
            period = _selectedPeriod.value?.id,
            cityId = _selectedCity.value?.id?.toLongOrNull(),
            categoryLevel1 = CompetitorAnalysisSharedData.selectedIds.firstOrNull(),
            categoryLevel2 = CompetitorAnalysisSharedData.selectedIds.drop(1)
                .ifEmpty { null } ?: brandId?.parseIds(),
            categoryLevel3 = CompetitorAnalysisSharedData.selectedIds
                .drop(1).isNotEmpty().let {
                    if (it) {
                        brandId?.parseIds() ?: modelId?.parseIds()
                    } else {
                        modelId?.parseIds()
                    }
                },
            categoryLevel4 = CompetitorAnalysisSharedData.selectedIds.drop(1)
                .isNotEmpty().takeIf { it }?.let { modelId?.parseIds() }
        )

        val params = GetVehicleCompetitorAnalysisDataUseCase.Params(request)
        // When dataUseCase is null, nothing runs and uiState is unchanged. Otherwise onLoading
        // sets Loading while the request is in flight.
        dataUseCase?.invoke(params)
            ?.withErrorHandler(this)
            ?.onSuccess { data ->
                _selectedPeriod.value = data.filters.orEmpty()
                    .find { it.key == FilterKey.PERIOD }?.list?.find { it.selected == true }
                // Either selection becomes null when the response lists no selected item, which
                // also changes the outcome of the default-city check in isFilterComplete.
                _selectedCity.value = data.filters.orEmpty().find { it.key == FilterKey.CITY }?.list?.find { it.selected == true }

                _periodItems.value = data.filters.orEmpty().find { it.key == FilterKey.PERIOD }?.list?.map {
                    BottomSheetItem(
                        it.id,
                        it.label.toString(),
                        it.selected == true
                    )
                }.orEmpty()

                // City ids go through toString, and a null id stays null in the bottom-sheet item.
                _cityItems.value = data.filters.orEmpty().find { it.key == FilterKey.CITY }?.list?.map {
                    BottomSheetItem(
                        it.id?.toString(),
                        it.label.toString(),
                        it.selected == true
                    )
                }.orEmpty()

                // Stored so getTitle returns the server title after a load; setTitle can override
                // it later.
                setTitle(data.title)

                // Published after the selections, items and title are updated, so observers
                // reacting to Success see the new filter values.
                _uiState.value = CompetitorAnalysisMessageReplyReportUiState.Success(data)
            }
            ?.onLoading { _uiState.value = CompetitorAnalysisMessageReplyReportUiState.Loading }
            ?.launchIn(viewModelScope)
    }
}
