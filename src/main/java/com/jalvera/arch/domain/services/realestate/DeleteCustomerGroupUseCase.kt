/*
 * Declares deleting a customer group by id, with the outcome reported to the callback as a
 * nullable Boolean.
 */
package com.jalvera.arch.domain.services.realestate

import com.jalvera.arch.domain.BaseUseCaseCallback

interface DeleteCustomerGroupUseCase {
    fun deleteCustomerGroup(customerGroupId: String, useCaseCallback: UseCaseCallback)

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onCustomerGroupDeleted(customerGroupDeleted: Boolean?)
    }
}
