/*
 * Declares a paged load of one customer's showings by customer id, delivered to the callback as a
 * nullable CustomerShowingsResponse.
 */
package com.jalvera.arch.domain.services.realestate

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.realestateoffice.response.CustomerShowingsResponse

interface GetCustomerShowingsUseCase {
    fun getCustomerShowings(customerId: String, page: Int, pageSize: Int, useCaseCallback: UseCaseCallback)

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onCustomerShowingsLoaded(customerShowings: CustomerShowingsResponse?)
    }
}
