/*
 * Adapts ProDataSource to the market report use case. getMarketReport forwards the request and
 * passes the response or error back through the caller's MarketReportCallback. logReportUsage and
 * logReportFilter send tracking requests whose callbacks ignore every outcome. The class keeps no
 * state beyond the data source, so its methods can be called in any order.
 */
package com.jalvera.arch.domain.pro.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ProDataSource
import com.jalvera.model.edr.funnel.base.request.ProAppReportFilterEdrRequest
import com.jalvera.model.edr.funnel.base.request.ProAppReportUsageEdrRequest
import com.jalvera.model.edr.funnel.base.response.ProAppReportUsageEdrResponse
import com.jalvera.model.report.store.market.request.MarketReportRequest
import com.jalvera.model.report.store.market.response.MarketReportResponse

class MarketReportUseCaseImpl(private val proDataSource: ProDataSource) : MarketReportUseCase {

    /**
     * Returns no result, so the caller cannot tell whether the usage record was stored.
     */
    override fun logReportUsage(request: ProAppReportUsageEdrRequest) {
        proDataSource.sendProAppUsageRecord(
            request, object : BaseCallback<Any?> {
                // The result of this tracking call is not used.
                override fun onSuccess(result: Any?) {
                }

                // Failures are dropped here, so a failed tracking call never reaches the screen
                // that logged it.
                override fun onError(error: Error?) {
                }

            }
        )
    }


    override fun getMarketReport(request: MarketReportRequest, callback: MarketReportUseCase.MarketReportCallback) {
        val marketReportRequest = request
        // Each call creates a new anonymous callback, so parallel report requests each answer
        // their own caller.
        proDataSource.fetchMarketReport(marketReportRequest, object : BaseCallback<MarketReportResponse?> {
            override fun onSuccess(result: MarketReportResponse?) {
                callback.onMarketReportReceived(result!!)
            }

            override fun onError(error: Error?) {
                // The error is passed on unchanged, including when it is null.
                callback.onError(error)
            }
        })
    }

    /**
     * Filter events go through submitProAppReportFilter, and the response is read as a
     * ProAppReportUsageEdrResponse that is then discarded.
     */
    override fun logReportFilter(request: ProAppReportFilterEdrRequest) {
        proDataSource.submitProAppReportFilter(request, object : BaseCallback<ProAppReportUsageEdrResponse?> {
            // The result of this tracking call is not used.
            override fun onSuccess(result: ProAppReportUsageEdrResponse?) {
            }

            override fun onError(error: Error?) {
            }

        })
    }


}
