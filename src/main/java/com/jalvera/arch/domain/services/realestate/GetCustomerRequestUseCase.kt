/*
 * Declares loading one customer request from its id, the form's open type and the customer user
 * id; the callback receives a CustomerRequestDetail in a parameter named categories.
 */
package com.jalvera.arch.domain.services.realestate

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType
import com.jalvera.model.realestateoffice.entity.CustomerRequestDetail

interface GetCustomerRequestUseCase {
    fun getCustomerRequest(customerRequestId: String, formOpenType: FormOpenType, customerUserId: String, useCaseCallback: UseCaseCallback)

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onCustomerRequestLoaded(categories: CustomerRequestDetail)
    }
}
