/*
 * Contract for loading a messaging market report from a MessagingMarketRequest; the non-null
 * report is handed to onMessagingMarketReportLoaded on the supplied callback.
 */
package com.jalvera.arch.domain.pro

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.report.store.market.response.MessagingMarketReport
import com.jalvera.model.report.store.messaging.request.MessagingMarketRequest

interface MessagingMarketReportUseCase {
    interface MessagingMarketReportCallback : BaseUseCaseCallback {
        fun onMessagingMarketReportLoaded(report: MessagingMarketReport)
    }

    fun loadMessagingMarketReport(
        request: MessagingMarketRequest,
        callback: MessagingMarketReportCallback
    )
}
