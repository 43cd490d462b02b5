/*
 * Declares callbacks through which filter controls report an apply with their current selections,
 * a reset, or one chosen option.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis

interface ClassifiedViewCountReportFilterOperationsListener {

    /**
     * Every selection may be null except the daily extra metric.
     */
    fun onApplyFilters(
        selectedCategoryValue: String?,
        selectedCategoryId: Int?,
        selectedStartDateValue: String?,
        selectedEndDateValue: String?,
        selectedDateFrameValue: Int?,
        selectedDailyExtraMetric: Int
    )

    fun onReset()

    fun onOptionSelected(optionType: String, optionValue: String)
}
