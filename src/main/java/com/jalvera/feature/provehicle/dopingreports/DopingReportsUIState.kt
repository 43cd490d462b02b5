/*
 * Screen states for the doping report: Init before any load, Loading while a request runs, and
 * Success with the period list, user list and chart, each of which may be null.
 */
package com.jalvera.feature.provehicle.dopingreports

import com.jalvera.core.ui.BaseUiState
import com.jalvera.data.provehicle.remote.model.Chart
import com.jalvera.data.provehicle.remote.model.FilterSubItem

sealed class DopingReportsUIState : BaseUiState() {
    data object Init : DopingReportsUIState()
    data object Loading : DopingReportsUIState()
    data class Success(
        val periodFilterList: List<FilterSubItem>?,
        val userFilterList: List<FilterSubItem>?,
        val chart: Chart?
    ) : DopingReportsUIState()
}
