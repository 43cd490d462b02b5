/*
 * Contract for loading a view count report; the method returns Unit, so the non-null report can
 * only reach the caller through onViewCountReportLoaded on the given callback.
 */
package com.jalvera.arch.domain.pro

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.report.count.request.ClassifiedViewCountReportRequest
import com.jalvera.model.report.count.response.ClassifiedViewCountReport

interface ClassifiedViewCountReportUseCase {
    interface ClassifiedViewCountReportCallback : BaseUseCaseCallback {
        fun onViewCountReportLoaded(report: ClassifiedViewCountReport)
    }

    fun loadViewCountReport(request: ClassifiedViewCountReportRequest, callback: ClassifiedViewCountReportCallback)
}
