package com.jalvera.arch.domain.services.realestate

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType

/**
 * Saves a customer request; prices are passed as strings.
 */
interface SaveCustomerRequestUseCase {
    fun saveCustomerRequest(requestType: Int, customerId: Long, customerRequestId: Long, formOpenType: FormOpenType,
            customerRequestTitle: String, customerRequestDescription: String, customerRequestPriceMin: String, customerRequestPriceMax: String, useCaseCallback: UseCaseCallback)

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onCustomerRequestSaved(customerRequestId: Int?)
    }
}
