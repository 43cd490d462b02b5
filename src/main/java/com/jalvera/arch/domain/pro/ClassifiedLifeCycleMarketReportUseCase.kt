/*
 * Contract for loading a classified life-cycle market report: the request goes in together with a
 * callback, and a non-null report is handed back through onLifeCycleMarketReportLoaded.
 */
package com.jalvera.arch.domain.pro

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.report.store.market.request.ClassifiedLifeCycleMarketReportRequest
import com.jalvera.model.report.store.market.response.ClassifiedLifeCycleMarketReport

interface ClassifiedLifeCycleMarketReportUseCase {
    interface ClassifiedLifeCycleMarketReportCallback : BaseUseCaseCallback {
        fun onLifeCycleMarketReportLoaded(report: ClassifiedLifeCycleMarketReport)
    }

    fun loadLifeCycleMarketReport(
        request: ClassifiedLifeCycleMarketReportRequest,
        callback: ClassifiedLifeCycleMarketReportCallback
    )
}
