/*
 * Relays a customer group deletion. deleteCustomerGroup passes categoryId to
 * ServicesDataSource.fetchDetails and forwards its Boolean result to onCustomerGroupDeleted, or
 * its error unchanged to onError.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.realestate.DeleteCustomerGroupUseCase

class DeleteCustomerGroupUseCaseImpl constructor(private val servicesDataSource: ServicesDataSource) : DeleteCustomerGroupUseCase {

    override fun deleteCustomerGroup(categoryId: String, callback: DeleteCustomerGroupUseCase.UseCaseCallback) {
        servicesDataSource.fetchDetails(categoryId, object : BaseCallback<Boolean> {

            // The Boolean is passed on as it arrives, and a false result is not turned into an
            // error here.
            override fun onSuccess(response: Boolean) {
                callback.onCustomerGroupDeleted(response)
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }

        })
    }
}
