/*
 * Passes a ClassifiedLifeCycleMarketReportRequest to ServicesDataSource.fetchLifeCycleMarketReport
 * and relays the answer to the use-case callback. A report goes to onLifeCycleMarketReportLoaded
 * and a failure goes to onError. Only the injected data source is kept, so repeated calls share
 * nothing.
 */
package com.jalvera.arch.domain.pro.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.pro.ClassifiedLifeCycleMarketReportUseCase
import com.jalvera.model.report.store.market.request.ClassifiedLifeCycleMarketReportRequest
import com.jalvera.model.report.store.market.response.ClassifiedLifeCycleMarketReport

class ClassifiedLifeCycleMarketReportUseCaseImpl(private val mServicesDataSource: ServicesDataSource) : ClassifiedLifeCycleMarketReportUseCase {

    override fun loadLifeCycleMarketReport(
        request: ClassifiedLifeCycleMarketReportRequest,
        callback: ClassifiedLifeCycleMarketReportUseCase.ClassifiedLifeCycleMarketReportCallback
    ) {
        mServicesDataSource.fetchLifeCycleMarketReport(request, object : BaseCallback<ClassifiedLifeCycleMarketReport> {
            override fun onSuccess(response: ClassifiedLifeCycleMarketReport?) {
                // A null success payload throws NullPointerException at the !! rather than
                // reaching either callback method.
                callback.onLifeCycleMarketReportLoaded(response!!)
            }

            override fun onError(error: Error) {
                // This override takes a non-null Error and passes it through unchanged.
                callback.onError(error)
            }
        })
    }

}
