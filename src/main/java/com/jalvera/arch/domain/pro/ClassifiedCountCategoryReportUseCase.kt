/*
 * Contract for loading a category count report: the caller passes a request and a callback, and
 * the report comes back through onCategoryReportLoaded instead of as a return value.
 */
package com.jalvera.arch.domain.pro

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.report.count.request.ClassifiedCountCategoryRequest
import com.jalvera.model.report.count.response.ClassifiedCountCategoryReport

interface ClassifiedCountCategoryReportUseCase {
    interface ClassifiedCountCategoryReportCallback : BaseUseCaseCallback {
        fun onCategoryReportLoaded(report: ClassifiedCountCategoryReport)
    }

    fun loadCategoryReport(request: ClassifiedCountCategoryRequest, callback: ClassifiedCountCategoryReportCallback)
}
