/*
 * Builds a paged showings request for one client and passes the data source's result straight to
 * the caller's callback. Success data goes to onCustomerShowingsLoaded and failures go to onError,
 * both unchanged.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.realestate.GetCustomerShowingsUseCase
import com.jalvera.model.realestateoffice.request.CustomerShowingsRequest
import com.jalvera.model.realestateoffice.response.CustomerShowingsResponse

/**
 * Implementation of the use-case that fetches customer showings.
 */
class GetCustomerShowingsUseCaseImpl(servicesDataSource: ServicesDataSource) :
    GetCustomerShowingsUseCase {

    private val dataSource = servicesDataSource

    /**
     * Fetches customer showings and notifies [GetCustomerShowingsUseCase.UseCaseCallback.onCustomerShowingsLoaded] if the request was successful, otherwise
     * [GetCustomerShowingsUseCase.UseCaseCallback.onError] is notified.
     */
    override fun getCustomerShowings(
        clientId: String,
        page: Int,
        pageSize: Int,
        callback: GetCustomerShowingsUseCase.UseCaseCallback
    ) {
        // The page argument is sent as pagingOffset exactly as given, with no conversion from a
        // page number to an item offset.
        val request = CustomerShowingsRequest(pagingOffset = page, pagingSize = pageSize, clientId = clientId)
        dataSource.fetchCustomerShowings(request, object : BaseCallback<CustomerShowingsResponse?> {
            override fun onSuccess(data: CustomerShowingsResponse?) {
                // A null body is forwarded as null rather than reported as an error.
                callback.onCustomerShowingsLoaded(data)
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }
}
