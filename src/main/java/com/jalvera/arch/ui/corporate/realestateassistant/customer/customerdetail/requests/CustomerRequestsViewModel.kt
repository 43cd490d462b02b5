/*
 * Holds one LiveData that the requests fragment observes. fetchRequests sets it to fetching, then
 * asks CustomerUseCase for the data with this object as the callback. The callback then replaces
 * the value with success or error. It also posts client-management analytics events through
 * ClientManagementUseCase.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requests

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.realestate.ClientManagementUseCase
import com.jalvera.arch.domain.services.realestate.CustomerUseCase
import com.jalvera.arch.ui.corporate.realestateassistant.customer.pageOffset
import com.jalvera.model.edr.funnel.base.request.ClientManagementEdr
import com.jalvera.model.realestateoffice.response.CustomerRequestsResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CustomerRequestsViewModel @Inject constructor(
    private val customerUseCase: CustomerUseCase,
    private val clientManagementUseCase: ClientManagementUseCase
) : ViewModel(), CustomerUseCase.CustomerRequestsCallBack {

    /**
     * One LiveData serves every fetch, so each new fetch overwrites the last result. The fragment
     * removes and re-adds its observer on each load.
     */
    private val resourceLiveData = MutableLiveData<DataResource<CustomerRequestsResponse?>?>()

    fun getResourceLiveData(): MutableLiveData<DataResource<CustomerRequestsResponse?>?> {
        return resourceLiveData
    }

    /**
     * Sets the value synchronously with setValue, so it must be called on the main thread. The
     * request is sent with pageOffset as the page argument.
     */
    fun fetchRequests(clientId: Long) {
        resourceLiveData.value = DataResource.fetching(null)
        // 20 requests per page, newest first
        customerUseCase.getCustomerRequests(
            20, pageOffset,
            "DATE_DESC", clientId, this
        )
    }

    /**
     * The response may be null. The fragment then updates only the state and leaves the list
     * unchanged.
     */
    override fun onCustomerRequestsLoaded(customerRequestsResponse: CustomerRequestsResponse?) {
        resourceLiveData.value = DataResource.forSuccess(customerRequestsResponse)
    }

    /**
     * The error carries null data, so the fragment keeps its current list and changes only the
     * data state.
     */
    override fun onError(error: Error?) {
        resourceLiveData.value = DataResource.forError(null, error)
    }

    fun sendAnalyticsEvent(page: ClientManagementEdr.Pages, action: ClientManagementEdr.Actions) {
        // Each event gets a fresh value from Utilities.generateUuid as its first argument.
        val request = ClientManagementEdr.Request(Utilities.generateUuid(), action, page)
        clientManagementUseCase.postProAppClientManagementEdr(request)
    }
}
