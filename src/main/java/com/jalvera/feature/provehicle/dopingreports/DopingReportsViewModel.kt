/*
 * Drives the doping usage report screen: it keeps the selected period and user filters, turns the
 * report use case's flow into DopingReportsUIState, and sends EDR and analytics events. On
 * creation it loads the report with the default filters, then logs a report-view EDR and a page
 * view. Callers change filters with applyFilters and then call loadReportData, which reads the
 * current filter values at call time. Only the newest load job stays active.
 */
package com.jalvera.feature.provehicle.dopingreports

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.generateUuid
import com.jalvera.core.ui.getArg
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.data.provehicle.remote.model.FilterSubItem
import com.jalvera.data.provehicle.remote.request.DopingEdrActions
import com.jalvera.data.provehicle.remote.request.DopingEdrSections
import com.jalvera.data.provehicle.repo.DopingReportsRepository
import com.jalvera.domain.provehicle.usecase.DopingEdrUseCase
import com.jalvera.domain.provehicle.usecase.GetDopingReportsUseCase
import com.jalvera.feature.provehicle.dopingreports.navigation.DopingReportsArg
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class DopingReportsViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val getDopingReportsUseCase: GetDopingReportsUseCase,
    private val dopingEdrUseCase: DopingEdrUseCase,
    private val repository: DopingReportsRepository,
    private val vehicleAnalyticsHelper: VehicleAnalyticsHelper
) : SahiViewModel(savedState) {

    /**
     * Read from the saved state only on first access; sendDopingEdr treats a missing result or
     * track id as no id.
     */
    internal val args by lazy {
        savedState.getArg<DopingReportsArg>()
    }
    private val mutableUiState = MutableStateFlow<DopingReportsUIState>(DopingReportsUIState.Init)
    val uiState = mutableUiState.asStateFlow()

    // Filter values (defaults)
    var userFilter = MutableStateFlow<FilterSubItem?>(null)
    /**
     * The default period uses INITIAL_DATE_RANGE as its id and is marked selected, matching the
     * fallback both report requests use.
     */
    var periodFilter = MutableStateFlow<FilterSubItem?>(
        FilterSubItem(INITIAL_DATE_RANGE, "Son 7 Gün", true)
    )

    /**
     * A plain field, not observable: it changes only through updateShortPeriodFlag and starts true
     * to match the default LAST_7 period.
     */
    var isShortPeriod = true

    private var reportJob: Job? = null

    init {
        loadReportData()
        sendDopingEdr(DopingEdrActions.DopingReportView, DopingEdrSections.DopingReport)
        trackPageView()
    }

    private fun trackPageView() {
        vehicleAnalyticsHelper.sendEvent(
            eventCategory = "Vasıta Pro - Raporlar > Doping Kullanım Raporu",
            eventAction = "Doping Kullanım Raporu"
        )
    }

    fun trackInteraction(eventAction: String, eventLabel: String) {
        vehicleAnalyticsHelper.trackEvent(
            eventCategory = "Kurumsal App | Adım Adım Kategori Seçimi | Interaction",
            eventAction = eventAction,
            eventLabel = eventLabel
        )
    }

    /**
     * A null argument keeps the current filter. This updates only the filter state and the
     * short-period flag and does not fetch, so loadReportData must follow for the report to
     * change.
     */
    fun applyFilters(periodFilter: FilterSubItem? = null, userFilter: FilterSubItem? = null) {
        periodFilter?.let { this.periodFilter.value = it }
        userFilter?.let { this.userFilter.value = it }
        updateShortPeriodFlag()
    }

    /**
     * Fire-and-forget: the flow is launched in viewModelScope and its result is ignored. Without a
     * track id from the arguments, each call gets a newly generated id, so separate events share
     * no id.
     */
    fun sendDopingEdr(action: DopingEdrActions, section: DopingEdrSections) {
        val params = DopingEdrUseCase.Params(
            action = action.name,
            section = section.name,
            uniqueTrackId = args?.uniqueTrackId ?: generateUuid(),
            null
        )
        dopingEdrUseCase(params)
            .launchIn(viewModelScope)
    }

    fun updateShortPeriodFlag() {
        // LAST_30 or LAST_90 give false; anything else, including LAST_7 or a null filter, gives
        // true. For example, applying a LAST_90 period sets false and LAST_7 sets it back to true.
        isShortPeriod = when (periodFilter.value?.id) {
            "LAST_30", "LAST_90" -> false
            else -> true
        }
    }

    fun loadReportData() {
        // Each call cancels the earlier collection before starting a new one, so only the latest
        // filters can set the state.
        reportJob?.cancel()
        // With no user filter selectedUserIds is null, and with no period id the request falls
        // back to LAST_7. On success the period entries become FilterSubItems from value, text and
        // selected, and sub-user ids become strings, with null ids kept null. Errors go to
        // withErrorHandler, and no state is set for them here.
        reportJob = getDopingReportsUseCase(
            GetDopingReportsUseCase.Params(
                selectedUserIds = userFilter.value?.id,
                period = periodFilter.value?.id ?: INITIAL_DATE_RANGE
            )
        ).withErrorHandler(this)
            .onSuccess { response ->
                mutableUiState.value = DopingReportsUIState.Success(
                    periodFilterList = response.period?.map { FilterSubItem(it.value, it.text, it.selected) },
                    userFilterList = response.subUsers?.map { FilterSubItem(it.id?.toString(), it.label, it.selected) },
                    chart = response.chart
                )
            }.onLoading {
                // Replaces any earlier Success, so the screen drops the previous chart while a
                // reload runs.
                mutableUiState.value = DopingReportsUIState.Loading
            }.launchIn(viewModelScope)
    }

    /**
     * Returns the repository flow uncollected, built from the same filter values and LAST_7
     * fallback as loadReportData. It never touches uiState or reportJob.
     */
    fun getReportFlow() = repository.getDopingUsages(
        selectedUserIds = this.userFilter.value?.id,
        period = this.periodFilter.value?.id ?: INITIAL_DATE_RANGE
    )

    companion object {
        val INITIAL_DATE_RANGE = "LAST_7"
    }
}
