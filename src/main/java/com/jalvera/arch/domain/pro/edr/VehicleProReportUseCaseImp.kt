/*
 * Posts vehicle pro app report usage through ProDataSource.sendProAppUsageEvent, whereas
 * ProReportUseCaseImp sends the same request type through sendProAppUsageRecord.
 */
package com.jalvera.arch.domain.pro.edr

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ProDataSource
import com.jalvera.model.edr.funnel.base.request.ProAppReportUsageEdrRequest

class VehicleProReportUseCaseImp(private val dataSource: ProDataSource) : VehicleProReportUseCase {
    override fun postVehicleProAppReportFunnelEdr(request: ProAppReportUsageEdrRequest) {
        // The empty callback bodies drop both success and error, so nothing is reported back to
        // the caller.
        dataSource.sendProAppUsageEvent(request, object : BaseCallback<Any> {
            override fun onSuccess(result: Any) {}
            override fun onError(error: Error) {}
        })
    }
}
