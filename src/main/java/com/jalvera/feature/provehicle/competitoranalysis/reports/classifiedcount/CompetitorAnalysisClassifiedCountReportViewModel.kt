/*
 * Drives a classified-count competitor report screen. It keeps the period and city filters, builds
 * a CompetitorAnalysisRequest from them plus the shared category ids and vehicle names, and
 * publishes Loading, Success or Invalid through uiStateFlow. The screen is expected to call
 * setVehicleNames before loadData, because loadData skips the request when isFilterIncomplete
 * returns false and fills the category levels from those names. A successful load replaces the
 * selected period and city and both bottom sheet lists with what the server marks, so the defaults
 * only last until the first response. EDR logs and analytics events are sent alongside, tagged
 * with the navigation argument's trackId.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount

import androidx.compose.runtime.MutableState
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
import com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount.navigation.CompetitorAnalysisClassifiedCountReportArg
import com.jalvera.feature.provehicle.core.model.BottomSheetItem
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class CompetitorAnalysisClassifiedCountReportViewModel @Inject constructor(
    private val dataUseCase: GetVehicleCompetitorAnalysisDataUseCase?,
    private val getVehicleCompetitorAnalysisUpdateFilterUseCase: GetVehicleCompetitorAnalysisUpdateFilterUseCase,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val vehicleAnalyticsHelper: VehicleAnalyticsHelper,
    savedState: SavedStateHandle,
) : SahiViewModel(savedState) {

    /**
     * Read from the saved state. Its trackId tags every EDR log, and a missing argument leaves
     * those tags null.
     */
    val navArg: CompetitorAnalysisClassifiedCountReportArg? =
        savedState.getArg<CompetitorAnalysisClassifiedCountReportArg>()

    /**
     * Starts in Loading so the screen shows progress before the first loadData response arrives.
     */
    private val mutableUiState =
        MutableStateFlow<CompetitorAnalysisClassifiedCountReportUiState>(CompetitorAnalysisClassifiedCountReportUiState.Loading)
    val uiStateFlow = mutableUiState.asStateFlow()

    /**
     * This default lasts until a successful load overwrites it with the item the server marks
     * selected. Its id is sent as the request period.
     */
    var selectedPeriod = MutableStateFlow<FilterSubItem?>(
        FilterSubItem("LAST_30", "Son 30 Gün", true)
    )

    /**
     * The id "0" marks the all-cities default. isFilterIncomplete compares selectedCity against an
     * item built from these same three values to detect this default.
     */
    var selectedCity = MutableStateFlow<FilterSubItem?>(
        FilterSubItem("0", "Türkiye (Tümü)", true)
    )

    /**
     * Filled from the server's filter lists on each successful load. It stays empty before that,
     * or when the response has no such filter.
     */
    var periodItems: MutableState<List<BottomSheetItem>> = mutableStateOf(emptyList())
    var cityItems: MutableState<List<BottomSheetItem>> = mutableStateOf(emptyList())

    /**
     * Replaces any current state, Success included. isInvalid then reports true whatever flag is
     * passed, since it only checks the state's type.
     */
    fun setInvalidState(isInvalid: Boolean) {
        mutableUiState.value = CompetitorAnalysisClassifiedCountReportUiState.Invalid(isInvalid)
    }

    private var savedSelection: Pair<FilterSubItem?, FilterSubItem?> = Pair(null, null)

    fun saveSelection() {
        savedSelection = Pair(selectedPeriod.value, selectedCity.value)
    }

    private var seriesName: String? = null
    private var brandName: String? = null
    private var modelName: String? = null

    fun setVehicleNames(brand: String?, model: String?, series: String?) {
        brandName = brand
        modelName = model
        seriesName = series
    }

    /**
     * Calls the update-filter use case with no report type, only the current period and city. It
     * reports whether the response carries a non-empty CATEGORY filter list, and a missing filter
     * or list counts as not invalid. onResult is only reached from onSuccess, always with true as
     * its first argument.
     */
    fun checkInvalidState(onResult: ((Boolean, Boolean) -> Unit)?) {
        val request = CompetitorAnalysisRequest(
            reportType = null,
            period = selectedPeriod.value?.id,
            cityId = selectedCity.value?.id?.toLong()
        )
        val params = GetVehicleCompetitorAnalysisUpdateFilterUseCase.Params(request)
        getVehicleCompetitorAnalysisUpdateFilterUseCase(params)
            .onSuccess { response ->
                val isInvalid = response.filters?.find { it.key == FilterKey.CATEGORY }
                    ?.list?.isNotEmpty() ?: false
                onResult?.invoke(true, isInvalid)
            }.withErrorHandler(this).launchIn(viewModelScope)
    }

    // True when the default city is selected or every required vehicle name is filled in
    fun isFilterIncomplete(): Boolean {
        // Series is required only when the shared selection holds one id or none. With two or more
        // ids, loadData shifts model and series down a level, so brand and model suffice. Example:
        // ids [10], a non-default city, brand and model set, series null gives false.
        val requiredFields = if (CompetitorAnalysisSharedData.selectedIds.drop(1).isNotEmpty()) {
            listOf(brandName, modelName)
        } else {
            listOf(brandName, modelName, seriesName)
        }

        return if (selectedCity.value != FilterSubItem("0", "Türkiye (Tümü)", true)) {
            requiredFields.all { !it.isNullOrEmpty() }
        } else {
            true
        }
    }

    /**
     * Set from the response title on each successful load and null before that.
     */
    var title: String? = null

    fun isInvalid(): Boolean {
        return uiStateFlow.value is CompetitorAnalysisClassifiedCountReportUiState.Invalid
    }

    private fun trackScreenView() {
        vehicleAnalyticsHelper.sendEvent(
            eventCategory = "Vasıta Pro - Raporlar > " + "Rakip Analizi > İlan Sayıları ",
            eventAction = "İlan Sayıları "
        )
    }

    /**
     * Reused across logAction calls, so each call overwrites the previous action on the same
     * object.
     */
    private var edrModel = CompetitorAnalysisEdrModel()
    private var filterEdrModel = CompetitorAnalysisFilterEdrModel()
    /**
     * Holds the running data request so loadData can cancel it before starting another.
     */
    private var loadJob: Job? = null

    /**
     * Must stay below the edrModel and filterEdrModel declarations. Kotlin runs property
     * initializers and init blocks in declaration order, so logAction here relies on edrModel
     * already being set.
     */
    init {
        logAction(CompetitorAnalysisAction.ClassifiedCountReportView)
        trackScreenView()
    }

    fun logAction(action: CompetitorAnalysisAction) {
        edrModel.action = action.name
        edrModel.section = "ClassifiedCountReport"
        edrModel.uniqTrackId = navArg?.trackId
        // The body is taken back out of these params, cast, and encoded to a JSON string with the
        // use case's own json instance before sending.
        val params = SendEdrLogUseCase.Params(
            url = "/jalvera-ral/rest/stores/vehicle/report/edr",
            body = edrModel
        )
        // Collected in a new MainScope rather than viewModelScope, so clearing the view model does
        // not cancel a log already started.
        sendEdrLogUseCase(
            SendEdrLogUseCase.Params(
                url = params.url,
                body = params.body?.let {
                    sendEdrLogUseCase.json.encodeToString(
                        CompetitorAnalysisEdrModel.serializer(),
                        it as CompetitorAnalysisEdrModel
                    )
                },
            )
        ).launchIn(MainScope())
    }

    fun trackInteraction(eventLabel: String) {
        vehicleAnalyticsHelper.trackEvent(
            eventCategory = "Kurumsal App | Piyasa ve Rakip Analizi - Interaction",
            eventAction = "Filtre",
            eventLabel = eventLabel,
        )
    }

    fun logFilterEdr(
        filterName: CompetitorAnalysisFilterName, relatedId: String? = null,
        dateInterval: String? = null,
    ) {
        // A fresh model is built on every call, so fields from an earlier filter log, such as
        // dateInterval, never carry over.
        filterEdrModel = CompetitorAnalysisFilterEdrModel()
        filterEdrModel.reportName = "CompetitorAnalysisReport"
        filterEdrModel.filterName = filterName.name
        filterEdrModel.uniqTrackId = navArg?.trackId
        filterEdrModel.dateInterval = dateInterval
        // The id is wrapped as a one-item list of Long. "42" becomes [42], a non-numeric id
        // becomes [null], and a null id leaves the field null.
        filterEdrModel.relatedId = relatedId?.let { listOf(it.toLongOrNull()) }
        filterEdrModel.subReportName = "ClassifiedCountReport"

        sendEdrLogUseCase(
            SendEdrLogUseCase.Params(
                url = "/jalvera-ral/rest/stores/vehicle/report/filter/edr",
                body = filterEdrModel.let {
                    sendEdrLogUseCase.json.encodeToString(
                        CompetitorAnalysisFilterEdrModel.serializer(),
                        it
                    )
                },
            )
        ).launchIn(MainScope())
    }

    fun loadData() {
        // Returns without a request when isFilterIncomplete is false, meaning a non-default city
        // with a required vehicle name missing. The UI state is left as it was.
        if (!isFilterIncomplete()) {
            return
        }

        val requestType = CompetitorAnalysisRequestType.CLASSIFIED_COUNT
        val period = selectedPeriod.value?.id
        // toLongOrNull sends a null city for a non-numeric id instead of failing.
        val city = selectedCity.value?.id?.toLongOrNull()
        val level1 = CompetitorAnalysisSharedData.selectedIds.firstOrNull()
        // Example with shared ids [10, 20]: level1 is 10, level2 is [20], level3 comes from
        // modelName (or seriesName if the model is null), and level4 comes from seriesName. With
        // ids [10]: level2 comes from modelName, level3 from seriesName, and level4 is null.
        val level2 = CompetitorAnalysisSharedData.selectedIds.drop(1).takeIf { it.isNotEmpty() } ?: modelName?.parseIds()
        val level3 = if (CompetitorAnalysisSharedData.selectedIds.drop(1)
                .isNotEmpty()
        ) modelName?.parseIds() ?: seriesName?.parseIds() else seriesName?.parseIds()
        val level4 = if (CompetitorAnalysisSharedData.selectedIds.drop(1)
                .isNotEmpty()
        ) seriesName?.parseIds() else null

        val request = CompetitorAnalysisRequest(
            reportType = requestType,
            period = period,
            cityId = city,
            categoryLevel1 = level1,
            categoryLevel2 = level2,
            categoryLevel3 = level3,
            categoryLevel4 = level4
        )

        val dataParams = GetVehicleCompetitorAnalysisDataUseCase.Params(request)

        // Cancelling first keeps an older, slower response from overwriting the state of a newer
        // filter choice.
        loadJob?.cancel()
        // dataUseCase is nullable. When it is null, no job is started and loadJob becomes null.
        loadJob = dataUseCase?.invoke(dataParams)?.withErrorHandler(this)
            ?.onSuccess { response ->
                selectedPeriod.value =
                    response.filters?.find { it.key == FilterKey.PERIOD }?.list?.find { it.selected == true }
                // Both selections take the item the server marks selected. When none is marked or
                // the filter is absent, the value becomes null, and the next request sends no
                // period or city.
                selectedCity.value =
                    response.filters?.find { it.key == FilterKey.CITY }?.list?.find { it.selected == true }

                // Labels go through toString, so a null label shows as the text "null".
                periodItems.value =
                    response.filters?.find { it.key == FilterKey.PERIOD }?.list?.map { item ->
                        BottomSheetItem(item.id, item.label.toString(), item.selected == true)
                    } ?: emptyList()

                cityItems.value =
                    response.filters?.find { it.key == FilterKey.CITY }?.list?.map { item ->
                        BottomSheetItem(item.id, item.label.toString(), item.selected == true)
                    } ?: emptyList()

                title = response.title
                // Success is published last, after the title and filter lists are set, so
                // observers reacting to it see them already updated.
                mutableUiState.value =
                    CompetitorAnalysisClassifiedCountReportUiState.Success(response)
            }?.onLoading {
                // Each new request puts the screen back to Loading, replacing a previous Success
                // or Invalid.
                mutableUiState.value = CompetitorAnalysisClassifiedCountReportUiState.Loading
            }?.launchIn(viewModelScope)
    }
}
