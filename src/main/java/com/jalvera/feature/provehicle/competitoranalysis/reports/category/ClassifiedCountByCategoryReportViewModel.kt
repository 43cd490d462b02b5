/*
 * Loads the competitor-analysis report of classified counts by category and keeps the period and
 * city filters and their bottom-sheet option lists in step with the server's response. loadData
 * builds a request from the current filter values and cancels any earlier collection. It then
 * collects the use case flow: loading emissions reset the state to Loading, and a success replaces
 * the filters, option lists, title and state. init triggers the first load, logs a view action and
 * tracks a screen view. logAction and logFilter encode their models to a JSON string and send them
 * on a MainScope, not on viewModelScope.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.category

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.data.provehicle.remote.model.CompetitorAnalysisRequestType
import com.jalvera.data.provehicle.remote.model.FilterKey
import com.jalvera.data.provehicle.remote.model.FilterSubItem
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisEdrModel
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisFilterEdrModel
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisRequest
import com.jalvera.domain.provehicle.usecase.GetVehicleCompetitorAnalysisDataUseCase
import com.jalvera.feature.provehicle.competitoranalysis.edr.CompetitorAnalysisAction
import com.jalvera.feature.provehicle.competitoranalysis.edr.CompetitorAnalysisFilterName
import com.jalvera.feature.provehicle.competitoranalysis.reports.category.navigation.ClassifiedCountByCategoryReportArg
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
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@HiltViewModel
class ClassifiedCountByCategoryReportViewModel @Inject constructor(
    private val competitorAnalysisDataUseCase: GetVehicleCompetitorAnalysisDataUseCase,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val analyticsHelper: VehicleAnalyticsHelper,
    savedState: SavedStateHandle
) : SahiViewModel(savedState) {

    /**
     * Stays null until the first successful load, then takes the response title.
     */
    var title: String? = null

    /**
     * Starts as Loading so the screen shows a loading state before the first emission.
     */
    private val uiState: MutableStateFlow<ClassifiedCountByCategoryReportUiState> =
        MutableStateFlow(ClassifiedCountByCategoryReportUiState.Loading)
    val uiStateFlow = uiState.asStateFlow()

    /**
     * This default is what the first request sends. After each success it is replaced by the
     * response's selected PERIOD item, or by null if none is selected, and the next request then
     * sends a null period.
     */
    var periodFilter: MutableStateFlow<FilterSubItem?> = MutableStateFlow(FilterSubItem("LAST_30", "Son 30 Gün", selected = true))
    /**
     * The id "0" becomes cityId 0 in the first request. A non-numeric id here would make toLong
     * throw inside loadData.
     */
    var cityFilter: MutableStateFlow<FilterSubItem?> = MutableStateFlow(FilterSubItem("0", "Türkiye (Tümü)", selected = true))

    /**
     * Both lists are empty until the first success fills them from the response filters.
     */
    var periodItems: MutableState<List<BottomSheetItem>> = mutableStateOf(emptyList())
    var cityItems: MutableState<List<BottomSheetItem>> = mutableStateOf(emptyList())

    // The navigation argument is stored as a JSON string under "arg"
    val navArg: ClassifiedCountByCategoryReportArg? = savedState
        .get<String>("arg")
        ?.let {
            // ignoreUnknownKeys lets an argument with extra fields still decode. If "arg" is
            // absent, navArg is null and every logged trackId is null.
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                encodeDefaults = false
            }
            json.decodeFromString<ClassifiedCountByCategoryReportArg?>(it)
        }

    /**
     * edrModel is reused and mutated by each logAction call. filterEdrModel is rebuilt by each
     * logFilter call.
     */
    private var edrModel = CompetitorAnalysisEdrModel()
    private var filterEdrModel = CompetitorAnalysisFilterEdrModel()

    private var loadJob: Job? = null

    init {
        loadData()
        // init comes after all property initializers, so navArg and the filter defaults are
        // already set when the load and log run.
        logAction(CompetitorAnalysisAction.CategoryReportView)
        trackScreenView()
    }

    private fun trackScreenView() {
        analyticsHelper.sendEvent(
            eventCategory = "Vasıta Pro - Raporlar > Rakip Analizi > Kategorilere Göre İlan Sayıları",
            eventAction = "Kategorilere Göre İlan Sayıları"
        )
    }

    fun loadData() {
        // Callers change periodFilter or cityFilter first and then call loadData, because the
        // request reads their current values.
        val request = CompetitorAnalysisRequest(
            reportType = CompetitorAnalysisRequestType.CLASSIFIED_COUNT_BY_CATEGORY,
            period = periodFilter.value?.id,
            cityId = cityFilter.value?.id?.toLong()
        )

        // Each call cancels the previous collection before launching a new one in viewModelScope,
        // so only the latest load updates the state.
        loadJob?.cancel()
        loadJob = competitorAnalysisDataUseCase.invoke(GetVehicleCompetitorAnalysisDataUseCase.Params(request))
            .withErrorHandler(this)
            .onSuccess {
                // Takes the first item marked selected in each filter group. For example, if the
                // PERIOD list marks "LAST_30" as selected, periodFilter becomes that item.
                periodFilter.value = it.filters?.find { it.key == FilterKey.PERIOD }?.list?.find { filter -> filter.selected == true }
                cityFilter.value = it.filters?.find { it.key == FilterKey.CITY }?.list?.find { filter -> filter.selected == true }

                periodItems.value =
                    it.filters?.find { it.key == FilterKey.PERIOD }?.list.orEmpty().map { BottomSheetItem(it.id, it.label.toString(), it.selected ?: false) }
                cityItems.value =
                    it.filters?.find { it.key == FilterKey.CITY }?.list.orEmpty().map { BottomSheetItem(it.id?.toString(), it.label.toString(), it.selected ?: false) }

                title = it.title
                // Success is set last, so a collector reacting to it already sees the updated
                // filters and title.
                uiState.value = ClassifiedCountByCategoryReportUiState.Success(it)
            }
            .onLoading {
                // Each reload drops back to Loading while the flow reports loading.
                uiState.value = ClassifiedCountByCategoryReportUiState.Loading
            }
            .launchIn(viewModelScope)
    }

    /**
     * Sends a filter-interaction analytics event labelled by the caller.
     */
    fun logInteraction(eventLabel: String) {
        analyticsHelper.trackEvent(
            eventCategory = "Kurumsal App | Piyasa ve Rakip Analizi - Interaction",
            eventAction = "Filtre",
            eventLabel = eventLabel
        )
    }

    fun logAction(action: CompetitorAnalysisAction) {
        // These fields overwrite whatever the shared edrModel held from an earlier call.
        edrModel.action = action.name
        edrModel.section = "CategoryReport"
        edrModel.uniqTrackId = navArg?.trackId

        val model = SendEdrLogUseCase.Params(
            url = "/marketplace-ral/rest/stores/vehicle/report/edr",
            body = edrModel
        )

        sendEdrLogUseCase.invoke(
            SendEdrLogUseCase.Params(
                url = model.url,
                body = (model.body as CompetitorAnalysisEdrModel?)?.let {
                    // The body is sent as a JSON string made with the use case's own Json
                    // instance, not as an object.
                    sendEdrLogUseCase.json.encodeToString(
                        serializer = CompetitorAnalysisEdrModel.serializer(),
                        value = it
                    )
                }
            )
        )
            .launchIn(MainScope())
    }


    fun logFilter(filterName: CompetitorAnalysisFilterName, relatedId: String? = null, dateInterval: String? = null) {
        // A fresh model each call keeps fields such as dateInterval from an earlier filter log
        // from leaking into this one.
        filterEdrModel = CompetitorAnalysisFilterEdrModel()
        filterEdrModel.reportName = "CompetitorAnalysisReport"
        filterEdrModel.filterName = filterName.name
        filterEdrModel.uniqTrackId = navArg?.trackId
        filterEdrModel.dateInterval = dateInterval
        // The id is trimmed and parsed: " 34 " gives [34], "abc" gives [null], and a null
        // relatedId leaves the field null.
        filterEdrModel.relatedId = relatedId?.let { listOf(it.trim().toLongOrNull()) }
        filterEdrModel.subReportName = "CategoryReport"

        val model = SendEdrLogUseCase.Params(
            url = "/marketplace-ral/rest/stores/vehicle/report/filter/edr",
            body = filterEdrModel
        )
        sendEdrLogUseCase.invoke(
            SendEdrLogUseCase.Params(
                url = model.url,
                body = (model.body as CompetitorAnalysisFilterEdrModel?)?.let {
                    // It is encoded the same way as logAction's body, with the filter model's
                    // serializer.
                    sendEdrLogUseCase.json.encodeToString(
                        serializer = CompetitorAnalysisFilterEdrModel.serializer(),
                        value = it
                    )
                }
            )
        )
            .launchIn(MainScope())
    }

}
