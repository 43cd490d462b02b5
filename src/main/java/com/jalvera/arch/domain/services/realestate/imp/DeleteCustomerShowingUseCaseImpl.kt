/*
 * Relays a customer showing deletion. deleteCustomerShowing passes showingId to
 * ServicesDataSource.deleteDraft and hands its Boolean result to onCustomerShowingDeleted, or its
 * error unmapped to onError.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.realestate.DeleteCustomerShowingUseCase

class DeleteCustomerShowingUseCaseImpl constructor(private val servicesDataSource: ServicesDataSource) :
    DeleteCustomerShowingUseCase {

    /**
     * Nothing is stored or retried. Each call makes one deleteDraft request, and a false result
     * reaches the callback as a normal success.
     */
    override fun deleteCustomerShowing(showingId: String, callback: DeleteCustomerShowingUseCase.UseCaseCallback) {
        servicesDataSource.deleteDraft(showingId, object : BaseCallback<Boolean> {

            override fun onSuccess(response: Boolean) {
                callback.onCustomerShowingDeleted(response)
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }

        })
    }

}
