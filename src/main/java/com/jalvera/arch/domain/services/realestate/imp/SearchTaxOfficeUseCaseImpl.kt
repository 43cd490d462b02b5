/*
 * Searches tax offices by a query string through the application remote data source and delivers
 * either the non-null results or the error to the caller's callback.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource
import com.jalvera.arch.domain.services.realestate.SearchTaxOfficeUseCase
import com.jalvera.model.publishing.response.TaxOfficeObject
import com.jalvera.model.taxoffice.request.TaxOfficeRequest

class SearchTaxOfficeUseCaseImpl constructor(private val applicationDataSource: ApplicationRemoteDataSource) : SearchTaxOfficeUseCase {

    override fun searchTaxOffice(query: String, callBack: SearchTaxOfficeUseCase.UseCaseCallback) {
        // The query is the only value in the TaxOfficeRequest.
        applicationDataSource.submitTaxOffice(
            TaxOfficeRequest(query),
            object : BaseCallback<List<TaxOfficeObject?>> {
                // The list may be null, which is passed through; null entries are dropped.
                override fun onSuccess(list: List<TaxOfficeObject?>?) {
                    callBack.onTaxOfficesFound(list?.filterNotNull())
                }

                // A possibly null error is forwarded unchanged.
                override fun onError(error: Error?) {
                    callBack.onError(error)
                }
            },
        )
    }
}
