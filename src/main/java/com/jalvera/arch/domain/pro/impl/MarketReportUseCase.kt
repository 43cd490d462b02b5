/*
 * Declares the market report operations: fetching a report asynchronously through
 * MarketReportCallback, and two logging calls for report usage and report filter events. The
 * logging calls return nothing and take no callback.
 */
package com.jalvera.arch.domain.pro.impl

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.edr.funnel.base.request.ProAppReportFilterEdrRequest
import com.jalvera.model.edr.funnel.base.request.ProAppReportUsageEdrRequest
import com.jalvera.model.report.store.market.request.MarketReportRequest
import com.jalvera.model.report.store.market.response.MarketReportResponse

interface MarketReportUseCase {

    fun logReportUsage(request: ProAppReportUsageEdrRequest)

    fun getMarketReport(
        request: MarketReportRequest,
        callback: MarketReportCallback
    )

    interface MarketReportCallback : BaseUseCaseCallback {
        // data is non-null, so an implementation must either supply a report or report an error
        // instead.
        fun onMarketReportReceived(data: MarketReportResponse)
    }

    fun logReportFilter(request: ProAppReportFilterEdrRequest)
}
