/*
 * Declares saving a customer group by name with an optional id and display order; the callback
 * receives the saved group id, which may be null.
 */
package com.jalvera.arch.domain.services.realestate

import com.jalvera.arch.domain.BaseUseCaseCallback

interface SaveCustomerGroupUseCase {
    fun saveCustomerGroup(name: String, id: Int?, displayOrder: Int?, useCaseCallback: UseCaseCallback)

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onCustomerGroupSaved(customerGroupId: Long?)
    }
}
