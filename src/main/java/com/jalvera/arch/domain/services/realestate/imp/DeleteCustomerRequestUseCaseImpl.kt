package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.realestate.DeleteCustomerRequestUseCase

class DeleteCustomerRequestUseCaseImpl constructor(private val servicesDataSource: ServicesDataSource) :
    DeleteCustomerRequestUseCase {

    override fun deleteCustomerRequest(customerRequestId: String, useCaseCallback: DeleteCustomerRequestUseCase.UseCaseCallback) {
        // customerRequestId is passed to fetchStatusByCode. Its Boolean result is handed to
        // onCustomerRequestDeleted as is, and errors reach onError without being mapped.
        servicesDataSource.fetchStatusByCode(customerRequestId, object : BaseCallback<Boolean> {

            override fun onSuccess(response: Boolean) {
                useCaseCallback.onCustomerRequestDeleted(response)
            }

            override fun onError(error: Error?) {
                useCaseCallback.onError(error)
            }

        })
    }
}
