/*
 * Contract for loading a count report split by sale type; loadReportBySaleType returns nothing, so
 * the result reaches the caller only through onReportBySaleTypeLoaded on the supplied callback.
 */
package com.jalvera.arch.domain.pro

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.report.count.request.ClassifiedCountReportBySaleTypeRequest
import com.jalvera.model.report.count.response.ClassifiedCountReportBySaleType

interface ClassifiedCountReportBySaleTypeUseCase {

    interface ClassifiedCountReportBySaleTypeCallback : BaseUseCaseCallback {
        fun onReportBySaleTypeLoaded(reportBySaleType: ClassifiedCountReportBySaleType)
    }

    fun loadReportBySaleType(
        request: ClassifiedCountReportBySaleTypeRequest,
        callback: ClassifiedCountReportBySaleTypeCallback
    )
}
