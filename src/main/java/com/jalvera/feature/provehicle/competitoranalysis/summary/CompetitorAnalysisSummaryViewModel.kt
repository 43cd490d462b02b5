/*
 * Fetches the competitor analysis summary and publishes Loading, EmptyContent or Success through a
 * read-only state flow. The period and city filters start with defaults and build each request,
 * and every successful response then overwrites them with the server's selected items. User
 * actions are sent as event logs that include the navigation argument's trackId, and screen and
 * filter events go to analytics. Construction loads the summary, logs the report view and tracks
 * the screen, in that order.
 */
package com.jalvera.feature.provehicle.competitoranalysis.summary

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
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisSummaryRequest
import com.jalvera.domain.provehicle.usecase.GetVehicleCompetitorAnalysisSummaryUseCase
import com.jalvera.feature.provehicle.competitoranalysis.edr.CompetitorAnalysisAction
import com.jalvera.feature.provehicle.competitoranalysis.summary.navigation.CompetitorAnalysisSummaryArg
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@HiltViewModel
class CompetitorAnalysisSummaryViewModel @Inject constructor(
    private val getVehicleCompetitorAnalysisSummaryUseCase: GetVehicleCompetitorAnalysisSummaryUseCase,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val vehicleAnalyticsHelper: VehicleAnalyticsHelper,
    savedState: SavedStateHandle,
) : SahiViewModel(savedState) {

    /**
     * Only this class writes the state and the screen sees it read-only. It starts as Loading, so
     * the screen shows loading before the first result arrives.
     */
    private val uiState =
        MutableStateFlow<CompetitorAnalysisSummaryUiState>(CompetitorAnalysisSummaryUiState.Loading)
    val uiStateFlow: StateFlow<CompetitorAnalysisSummaryUiState> = uiState.asStateFlow()

    // Navigation argument is passed as a JSON string under the "arg" key
    val arg: CompetitorAnalysisSummaryArg? = savedState.get<String>("arg")?.let { value ->
        Json {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = false
        }.decodeFromString(CompetitorAnalysisSummaryArg.serializer().nullable, value)
    }

    /**
     * The default period is sent with the first request and is replaced after each successful
     * load.
     */
    val periodFilter =
        MutableStateFlow<FilterSubItem?>(FilterSubItem(id = "LAST_30", label = "Son 30 Gün", selected = true))
    /**
     * The id is converted to a Long for the request, so "0" becomes 0L and an id that isn't a
     * number makes toLong throw.
     */
    val cityFilter =
        MutableStateFlow<FilterSubItem?>(FilterSubItem(id = "0", label = "Türkiye (Tümü)", selected = true))

    /**
     * A single instance is reused by every logAction call, which overwrites its fields each time.
     */
    private var edrModel = CompetitorAnalysisEdrModel()

    init {
        loadSummary()
        logAction(CompetitorAnalysisAction.CompetitorAnalysisReportView)
        trackScreenView()
    }

    private fun trackScreenView() {
        vehicleAnalyticsHelper.sendEvent(
            eventCategory = "Vasıta Pro - Raporlar > Rakip Analizi > Kategorilere Göre İlan Sayıları",
            eventAction = "Rakip Analizi",
        )
    }

    /**
     * Builds the request from the current filter values, so changing a filter and calling this
     * again loads the summary for the new selection.
     */
    fun loadSummary() {
        val request = CompetitorAnalysisSummaryRequest(
            interval = periodFilter.value?.id,
            cityId = cityFilter.value?.id?.toLong(),
        )

        getVehicleCompetitorAnalysisSummaryUseCase(GetVehicleCompetitorAnalysisSummaryUseCase.Params(request))
            .withErrorHandler(this)
            .onSuccess { response ->
                periodFilter.value =
                    response.filters?.find { it.key == FilterKey.PERIOD }?.list?.find { it.selected == true }
                cityFilter.value =
                    response.filters?.find { it.key == FilterKey.CITY }?.list?.find { it.selected == true }

                // A null or empty comparisons list gives EmptyContent even when filters were
                // returned.
                uiState.value =
                    if (response.comparisons.isNullOrEmpty()) {
                        CompetitorAnalysisSummaryUiState.EmptyContent
                    } else {
                        CompetitorAnalysisSummaryUiState.Success(data = response)
                    }
            }
            .onLoading {
                // Every reload sets Loading again, which replaces any earlier Success.
                uiState.value = CompetitorAnalysisSummaryUiState.Loading
            }
            .launchIn(viewModelScope)
    }

    /**
     * Each report type maps to its own click action for the event log.
     */
    fun onReportTypeClick(action: CompetitorAnalysisRequestType) {
        when (action) {
            CompetitorAnalysisRequestType.CLASSIFIED_COUNT_BY_CATEGORY ->
                logAction(CompetitorAnalysisAction.CategoryReportClick)

            CompetitorAnalysisRequestType.CLASSIFIED_COUNT ->
                logAction(CompetitorAnalysisAction.ClassifiedCountReportClick)

            CompetitorAnalysisRequestType.VIEW_COUNT_BY_CLASSIFIED ->
                logAction(CompetitorAnalysisAction.ClassifiedViewReportClick)

            CompetitorAnalysisRequestType.CLASSIFIED_LIFE_CYCLE ->
                logAction(CompetitorAnalysisAction.ClassifiedLifetimeReportClick)

            CompetitorAnalysisRequestType.FAVORITE_COUNT ->
                logAction(CompetitorAnalysisAction.ClassifiedFavoriteReportClick)

            CompetitorAnalysisRequestType.MESSAGING_RESPONSE_TIME ->
                logAction(CompetitorAnalysisAction.MessageReplyTimeReportClick)
        }
    }

    /**
     * Fills the shared model with this action, the section name and the trackId, then sends it as
     * a JSON string.
     */
    fun logAction(action: CompetitorAnalysisAction) {
        edrModel.apply {
            this.action = action.name
            this.section = "CompetitorAnalysisReport"
            this.uniqTrackId = arg?.trackId
        }

        val params = SendEdrLogUseCase.Params("/marketplace-ral/rest/stores/vehicle/report/edr", edrModel)
        // The body is always edrModel, so the cast holds, and it is encoded with the use case's
        // own Json.
        val data = params.body?.let {
            sendEdrLogUseCase.json.encodeToString(CompetitorAnalysisEdrModel.serializer(), it as CompetitorAnalysisEdrModel)
        }

        // MainScope isn't tied to the view model, so a log already started keeps running after the
        // screen is cleared.
        sendEdrLogUseCase(SendEdrLogUseCase.Params(params.url, data)).launchIn(MainScope())
    }

    fun trackFilterInteraction(eventLabel: String) {
        vehicleAnalyticsHelper.trackEvent(
            eventCategory = "Kurumsal App | Piyasa ve Rakip Analizi - Interaction",
            eventAction = "Filtre",
            eventLabel = eventLabel,
        )
    }
}
