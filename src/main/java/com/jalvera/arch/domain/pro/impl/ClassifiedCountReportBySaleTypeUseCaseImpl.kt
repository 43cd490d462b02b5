/*
 * Sends a ClassifiedCountReportBySaleTypeRequest to ServicesDataSource.fetchCountBySaleType and
 * relays the result to the use-case callback. A report goes to onReportBySaleTypeLoaded and an
 * error goes to onError. No state is held beyond the injected data source.
 */
package com.jalvera.arch.domain.pro.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.pro.ClassifiedCountReportBySaleTypeUseCase
import com.jalvera.model.report.count.request.ClassifiedCountReportBySaleTypeRequest
import com.jalvera.model.report.count.response.ClassifiedCountReportBySaleType

class ClassifiedCountReportBySaleTypeUseCaseImpl(private val mServicesDataSource: ServicesDataSource) : ClassifiedCountReportBySaleTypeUseCase {

    override fun loadReportBySaleType(
        request: ClassifiedCountReportBySaleTypeRequest,
        callback: ClassifiedCountReportBySaleTypeUseCase.ClassifiedCountReportBySaleTypeCallback
    ) {
        mServicesDataSource.fetchCountBySaleType(request, object : BaseCallback<ClassifiedCountReportBySaleType> {
            override fun onSuccess(response: ClassifiedCountReportBySaleType?) {
                // The !! makes a null report throw NullPointerException, so neither callback
                // method is reached in that case.
                callback.onReportBySaleTypeLoaded(response!!)
            }

            override fun onError(error: Error?) {
                // Here the error is nullable, and a null value is forwarded to onError as is.
                callback.onError(error)
            }
        })
    }

}
