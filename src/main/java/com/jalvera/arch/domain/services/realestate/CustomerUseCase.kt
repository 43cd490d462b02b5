/*
 * Declares a paged search of customer requests by term and category id, with the response,
 * possibly null, delivered through the nested callback.
 */
package com.jalvera.arch.domain.services.realestate

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.realestateoffice.response.CustomerRequestsResponse

interface CustomerUseCase {
    fun getCustomerRequests(page: Int, pageSize: Int, term: String, categoryId: Long, callBack: CustomerRequestsCallBack)

    interface CustomerRequestsCallBack : BaseUseCaseCallback {
        fun onCustomerRequestsLoaded(customerRequests: CustomerRequestsResponse?)
    }
}
