/*
 * Declares deleting a customer showing by its id, with the outcome reported to the callback as a
 * nullable Boolean.
 */
package com.jalvera.arch.domain.services.realestate

import com.jalvera.arch.domain.BaseUseCaseCallback

interface DeleteCustomerShowingUseCase {
    fun deleteCustomerShowing(customerShowingId: String, useCaseCallback: UseCaseCallback)

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onCustomerShowingDeleted(customerShowingDeleted: Boolean?)
    }
}
