/*
 * Loads one page of customer requests. getCustomerRequests copies the paging size, offset, sort
 * key and client id into a CustomerRequestsRequest and passes it to
 * ServicesDataSource.fetchCustomerRequests. A possibly null response goes to
 * onCustomerRequestsLoaded and an error goes to onError.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.realestate.CustomerUseCase
import com.jalvera.model.realestateoffice.request.CustomerRequestsRequest
import com.jalvera.model.realestateoffice.response.CustomerRequestsResponse

class CustomerUseCaseImpl constructor(private val servicesDataSource: ServicesDataSource) :
    CustomerUseCase {

    override fun getCustomerRequests(
        pagingSize: Int,
        pagingOffset: Int,
        sort: String,
        clientId: Long,
        callBack: CustomerUseCase.CustomerRequestsCallBack
    ) {
        // A fresh request is built on every call, so no paging position is kept between calls. The
        // caller supplies the offset for each page and handles a null response.
        val customerRequestsRequest = CustomerRequestsRequest()
        customerRequestsRequest.pagingSize = pagingSize
        customerRequestsRequest.pagingOffset = pagingOffset
        customerRequestsRequest.sort = sort
        customerRequestsRequest.clientId = clientId
        servicesDataSource.fetchCustomerRequests(customerRequestsRequest,
            object : BaseCallback<CustomerRequestsResponse?> {
                override fun onSuccess(response: CustomerRequestsResponse?) {
                    callBack.onCustomerRequestsLoaded(response)
                }

                override fun onError(error: Error?) {
                    callBack.onError(error)
                }
            })
    }
}
