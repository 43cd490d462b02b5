/*
 * Declares deleting a customer by id, with the outcome reported to the callback as a nullable
 * Boolean.
 */
package com.jalvera.arch.domain.services.realestate

import com.jalvera.arch.domain.BaseUseCaseCallback

interface DeleteCustomerUseCase {
    fun deleteCustomer(customerId: String, useCaseCallback: UseCaseCallback)

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onCustomerDeleted(customerDeleted: Boolean?)
    }
}
