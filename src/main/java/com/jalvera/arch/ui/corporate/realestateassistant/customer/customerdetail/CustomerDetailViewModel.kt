/*
 * Deletes a client and publishes the fetching, success or error state in deleteResource, which the
 * detail fragment observes. It also posts client-management events for the Communications page.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.realestate.ClientManagementUseCase
import com.jalvera.arch.domain.services.realestate.DeleteCustomerUseCase
import com.jalvera.model.edr.funnel.base.request.ClientManagementEdr
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CustomerDetailViewModel @Inject constructor(
    private val deleteCustomerUseCase: DeleteCustomerUseCase,
    private val clientManagementUseCase: ClientManagementUseCase
) : ViewModel() {

    val deleteResource = MutableLiveData<DataResource<Boolean>>()

    /**
     * Posts fetching with no data first, then the use case's Boolean result or the error. The
     * result may be null, and only true is treated as a completed delete by the observer.
     */
    fun deleteCustomer(clientId: String) {
        deleteResource.value = DataResource.fetching(null)
        deleteCustomerUseCase.deleteCustomer(clientId, object : DeleteCustomerUseCase.UseCaseCallback {
            override fun onCustomerDeleted(result: Boolean?) {
                deleteResource.value = DataResource.success(result)
            }

            override fun onError(error: Error) {
                deleteResource.value = DataResource.forError(null, error)
            }
        })
    }

    fun sendAction(action: ClientManagementEdr.Actions) {
        // Each event gets a newly generated UUID, paired with the given action and the
        // Communications page.
        clientManagementUseCase.postProAppClientManagementEdr(
            ClientManagementEdr.Request(Utilities.generateUuid(), action, ClientManagementEdr.Pages.Communications)
        )
    }
}
