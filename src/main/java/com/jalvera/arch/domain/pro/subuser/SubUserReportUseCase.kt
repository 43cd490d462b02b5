package com.jalvera.arch.domain.pro.subuser

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.arch.model.report.ReportDetail
import com.jalvera.arch.model.report.ReportUserDetailParams
import com.jalvera.arch.model.report.ReportUserResponse
import com.jalvera.model.report.store.user.request.ReportUserRequestParams

/**
 * Each fetch reports through its own callback type. Results come through the specific load method,
 * and failures come through the onError method inherited from BaseUseCaseCallback.
 */
interface SubUserReportUseCase {

    /**
     * Receives the whole sub user report response in one call, not page by page.
     */
    interface UseCaseListCallback : BaseUseCaseCallback {
        fun onReportsLoaded(reports: ReportUserResponse)
    }

    /**
     * Receives the detail of one report, fetched with ReportUserDetailParams.
     */
    interface UseCaseDetailCallback : BaseUseCaseCallback {
        fun onReportDetailLoaded(detail: ReportDetail)
    }

    /**
     * Gets the list of sub user's reports
     * @param param The ReportUserRequestParams including the param of the list of sub user's report information
     * @param callback Callback call when data fetch is completed
     */
    fun getUserReports(param: ReportUserRequestParams, callback: UseCaseListCallback)

    /**
     * Gets the detail of a report
     * @param param The ReportUserDetailParams including the param of a single sub user's report information
     * @param callback Callback call when data fetch is completed
     */
    fun getUserReportDetail(param: ReportUserDetailParams, callback: UseCaseDetailCallback)
}
