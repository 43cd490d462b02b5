/*
 * Implements SummaryUseCase by handing each operation to ProDataSource and adapting that source's
 * callbacks to the use-case callbacks. The project widget and paged summary loads pass errors
 * straight to the caller's onError. The usage report drops both outcomes. The update list download
 * uses a plain Retrofit callback and reports only a non-null body. getSummary is the suspending
 * path, and it turns a missing result into an exception.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.api.ResultException
import android.app.Application
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ProDataSource
import com.jalvera.model.base.client.response.ForceUpdateResponse
import com.jalvera.model.edr.funnel.base.request.ProAppReportUsageEdrRequest
import com.jalvera.model.report.widgets.request.RequestParam
import com.jalvera.model.report.widgets.response.PagingProjectSummary
import com.jalvera.model.report.widgets.response.ProjectSummaryRequest
import com.jalvera.model.report.widgets.response.Summary
import retrofit2.Call
import retrofit2.Response

class SummaryUseCaseImpl(private val dataSource: ProDataSource, private val app: Application
) : SummaryUseCase {

    override fun postProAppReportUsageFunnelEdr(request: ProAppReportUsageEdrRequest) {
        // The result of the usage report is ignored
        dataSource.sendProAppUsageRecord(request, object : BaseCallback<Any> {
            override fun onError(error: Error?) {}

            override fun onSuccess(data: Any?) {

            }
        })
    }

    override fun postProjectWidgetAll(projectId: String, callback: SummaryUseCase.BuildingSummaryCallback) {
        dataSource.fetchProjectData(projectId, object : BaseCallback<Summary> {
            override fun onError(error: Error) {
                callback.onError(error)
            }

            override fun onSuccess(data: Summary) {
                callback.onSummaryLoaded(data)
            }

        })
    }

    /**
     * A response without a body fails with a ResultException, like any other service error.
     */
    override suspend fun getSummary(requestParam: RequestParam?): Summary {
        return dataSource.getSummary(requestParam)
            ?: throw ResultException(GenericErrorHandlerFactory.unexpectedResponseError())
    }

    override fun initialUpdateManager(url: String, callback: SummaryUseCase.InitialCallBack) {
        dataSource.downloadFile(url, object : retrofit2.Callback<ArrayList<ForceUpdateResponse>> {
            // On a network failure the caller's InitialCallBack is never called.
            override fun onFailure(call: Call<ArrayList<ForceUpdateResponse>>, t: Throwable) {

            }

            override fun onResponse(call: Call<ArrayList<ForceUpdateResponse>>, response: Response<ArrayList<ForceUpdateResponse>>) {
                // Retrofit gives a null body() for non-2xx codes and for empty bodies, so onResult
                // runs only for a successful response that carries a list.
                response.body()?.let { callback.onResult(it) }

            }

        })
    }

    override fun postPagingProjectSummary(param: ProjectSummaryRequest, callback: SummaryUseCase.PostProjectSummaryCallback) {
        dataSource.fetchProjectSummary(param, object : BaseCallback<PagingProjectSummary> {
            override fun onError(error: Error?) {
                callback.onError(error)
            }

            // A null body is passed on as null, so callers of onPagingProjectSummary must handle a
            // missing summary.
            override fun onSuccess(data: PagingProjectSummary?) {
                callback.onPagingProjectSummary(data)
            }

        })
    }
}
