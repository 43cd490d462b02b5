/*
 * Posts pro app report usage records through ProDataSource.sendProAppUsageRecord and ignores the
 * outcome.
 */
package com.jalvera.arch.domain.pro.edr

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ProDataSource
import com.jalvera.model.edr.funnel.base.request.ProAppReportUsageEdrRequest

class ProReportUseCaseImp(private val dataSource: ProDataSource) : ProReportUseCase {
    override fun postProAppReportFunnelEdr(request: ProAppReportUsageEdrRequest) {
        // Both callback bodies are empty, so success and error are dropped, and the caller never
        // learns whether the send worked.
        dataSource.sendProAppUsageRecord(request, object : BaseCallback<Any> {
            override fun onSuccess(result: Any) {}
            override fun onError(error: Error) {}
        })
    }
}
