/*
 * Forwards a ClassifiedCountCategoryRequest to ServicesDataSource.fetchClassifiedCountByCategory
 * and relays the outcome to the use-case callback. Success goes through onCategoryReportLoaded and
 * failure through onError. The class keeps only the injected data source, so each call stands
 * alone.
 */
package com.jalvera.arch.domain.pro.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.pro.ClassifiedCountCategoryReportUseCase
import com.jalvera.model.report.count.request.ClassifiedCountCategoryRequest
import com.jalvera.model.report.count.response.ClassifiedCountCategoryReport

class ClassifiedCountCategoryReportUseCaseImpl(private val mServicesDataSource: ServicesDataSource) : ClassifiedCountCategoryReportUseCase {

    override fun loadCategoryReport(request: ClassifiedCountCategoryRequest, callback: ClassifiedCountCategoryReportUseCase.ClassifiedCountCategoryReportCallback) {
        mServicesDataSource.fetchClassifiedCountByCategory(request, object : BaseCallback<ClassifiedCountCategoryReport> {
            override fun onSuccess(response: ClassifiedCountCategoryReport?) {
                // A null success payload throws NullPointerException at the !! and no callback
                // method runs.
                callback.onCategoryReportLoaded(response!!)
            }

            // The Error parameter is non-null here, and it is passed on unchanged.
            override fun onError(error: Error) {
                callback.onError(error)
            }
        })
    }

}
