/*
 * Declares deleting a customer request by its id, with the outcome reported to the callback as a
 * nullable Boolean.
 */
package com.jalvera.arch.domain.services.realestate

import com.jalvera.arch.domain.BaseUseCaseCallback

interface DeleteCustomerRequestUseCase {
    fun deleteCustomerRequest(customerRequestId: String, useCaseCallback: UseCaseCallback)

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onCustomerRequestDeleted(customerRequestDeleted: Boolean?)
    }
}
