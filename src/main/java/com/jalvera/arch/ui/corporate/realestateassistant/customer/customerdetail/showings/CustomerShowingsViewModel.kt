/*
 * Loads a customer's showings into one LiveData and posts client management events. Each load
 * first publishes a fetching resource. The use case callback then replaces it with either success
 * carrying the response or an error with no data. Observers therefore see fetching followed by one
 * outcome per load.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.realestate.ClientManagementUseCase
import com.jalvera.arch.domain.services.realestate.GetCustomerShowingsUseCase
import com.jalvera.arch.ui.corporate.realestateassistant.customer.pageOffset
import com.jalvera.model.edr.funnel.base.request.ClientManagementEdr
import com.jalvera.model.realestateoffice.response.CustomerShowingsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CustomerShowingsViewModel @Inject constructor(
    private val getCustomerShowingsUseCase: GetCustomerShowingsUseCase,
    private val clientManagementUseCase: ClientManagementUseCase
) : ViewModel() {

    /**
     * A single stream shared by all loads; the fragment re-observes it on every reload.
     */
    val showings = MutableLiveData<DataResource<CustomerShowingsResponse>>()

    fun loadCustomerShowings(clientsItemId: Long) {
        showings.value = DataResource.fetching(null)
        // The id is sent as a string, together with the shared pageOffset and a page size of 20.
        getCustomerShowingsUseCase.getCustomerShowings(
            clientsItemId.toString(),
            pageOffset,
            20,
            object : GetCustomerShowingsUseCase.UseCaseCallback {
                override fun onCustomerShowingsLoaded(customerShowings: CustomerShowingsResponse?) {
                    showings.value = DataResource.success(customerShowings)
                }

                override fun onError(error: Error?) {
                    showings.value =
                        DataResource.forError(
                            null,
                            error
                        )
                }
            }
        )
    }

    fun logEvent(page: ClientManagementEdr.Pages, action: ClientManagementEdr.Actions) {
        // Each event gets a freshly generated UUID along with its action and page.
        clientManagementUseCase.postProAppClientManagementEdr(
            ClientManagementEdr.Request(
                Utilities.generateUuid(),
                action,
                page
            )
        )
    }
}
