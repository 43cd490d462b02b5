/*
 * Declares loading a customer's detail from a customer id, a customer request id and the form's
 * open type, with the CustomerDetail arriving through the nested callback.
 */
package com.jalvera.arch.domain.services.realestate

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType
import com.jalvera.model.realestateoffice.entity.CustomerDetail

interface GetCustomerDetailUseCase {
    fun getCustomerDetail(customerId: String, customerRequestId: String, formOpenType: FormOpenType, useCaseCallback: UseCaseCallback)

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onCustomerDetailLoaded(customerDetail: CustomerDetail)
    }
}
