/*
 * Adapts ProDataSource's nullable BaseCallback results to the sub-user report callbacks. The list
 * and detail requests are each forwarded with their params; each result is passed on as non-null,
 * and errors go to the shared onError.
 */
package com.jalvera.arch.domain.pro.subuser

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ProDataSource
import com.jalvera.arch.model.report.ReportDetail
import com.jalvera.arch.model.report.ReportUserDetailParams
import com.jalvera.arch.model.report.ReportUserResponse
import com.jalvera.model.report.store.user.request.ReportUserRequestParams

class SubUserReportUseCaseImp constructor(private val dataSource: ProDataSource) :
    SubUserReportUseCase {

    override fun getUserReports(
        param: ReportUserRequestParams,
        callback: SubUserReportUseCase.UseCaseListCallback
    ) {
        dataSource.fetchUserReport(param, object : BaseCallback<ReportUserResponse> {
            override fun onSuccess(reports: ReportUserResponse?) {
                // The !! throws a NullPointerException if the data source reports success with a
                // null response, before the callback runs.
                callback.onReportsLoaded(reports!!)
            }

            override fun onError(err: Error?) {
                callback.onError(err)
            }
        })
    }

    override fun getUserReportDetail(param: ReportUserDetailParams, callback: SubUserReportUseCase.UseCaseDetailCallback) {
        dataSource.fetchUserDetailReport(param, object : BaseCallback<ReportDetail> {
            override fun onSuccess(detail: ReportDetail?) {
                callback.onReportDetailLoaded(detail!!)
            }

            override fun onError(err: Error?) {
                // The error is passed through unchanged and may be null.
                callback.onError(err)
            }
        })
    }

}
