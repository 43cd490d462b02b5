/*
 * Declares the summary operations: a usage report with no result, callback-based loads of a
 * project widget summary, a paged project summary and the update list, and a suspending summary
 * fetch. Each nested callback interface receives one kind of result.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.base.client.response.ForceUpdateResponse
import com.jalvera.model.edr.funnel.base.request.ProAppReportUsageEdrRequest
import com.jalvera.model.report.widgets.request.RequestParam
import com.jalvera.model.report.widgets.response.PagingProjectSummary
import com.jalvera.model.report.widgets.response.ProjectSummaryRequest
import com.jalvera.model.report.widgets.response.Summary
import retrofit2.http.Body

interface SummaryUseCase {
    fun postProAppReportUsageFunnelEdr(request: ProAppReportUsageEdrRequest)

    fun postProjectWidgetAll(projectId: String, callback: BuildingSummaryCallback)
    fun initialUpdateManager(url: String, callback: InitialCallBack)
    fun postPagingProjectSummary(param: ProjectSummaryRequest, callback: PostProjectSummaryCallback)
    suspend fun getSummary(@Body requestParam: RequestParam?): Summary

    /**
     * Through BaseUseCaseCallback it also takes errors, and the paged summary it receives may be
     * null.
     */
    interface PostProjectSummaryCallback : BaseUseCaseCallback {
        fun onPagingProjectSummary(response: PagingProjectSummary?)
    }

    interface BuildingSummaryCallback : BaseUseCaseCallback {
        fun onSummaryLoaded(response: Summary)
    }

    /**
     * Has no error method, so SummaryUseCaseImpl reaches it only when the update list downloads
     * with a body.
     */
    interface InitialCallBack {
        fun onResult(userList: ArrayList<ForceUpdateResponse>)
    }
}
