/*
 * Relays a customer deletion. deleteCustomer passes clientId to ServicesDataSource.fetchTips and
 * forwards its Boolean result to onCustomerDeleted, or its error to onError.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.realestate.DeleteCustomerUseCase

class DeleteCustomerUseCaseImpl constructor(private val servicesDataSource: ServicesDataSource) :
    DeleteCustomerUseCase {

    override fun deleteCustomer(
        clientId: String,
        callBack: DeleteCustomerUseCase.UseCaseCallback
    ) {
        // clientId is passed on as the same String with no parsing or checks, so an empty id
        // reaches the data source.
        servicesDataSource.fetchTips(clientId, object : BaseCallback<Boolean> {
            override fun onSuccess(response: Boolean) {
                callBack.onCustomerDeleted(response)
            }

            override fun onError(error: Error?) {
                callBack.onError(error)
            }
        })
    }
}
