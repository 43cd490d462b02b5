/*
 * Loads a paged, searchable customer list and the customer groups, and publishes each request's
 * progress, result or error as a DataResource in LiveData. Customer results arrive through an
 * anonymous use-case callback. Group results arrive through the view model itself, which
 * implements the group use case's callback interface. Any change to the bound searchQuery starts a
 * fresh first-page customer load. sendAction reports client-management events for the
 * Communications page.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.realestate.ClientManagementUseCase
import com.jalvera.arch.domain.services.realestate.CustomerGroupUseCase
import com.jalvera.arch.domain.services.realestate.GetRealEstateCustomerUseCase
import com.jalvera.model.edr.funnel.base.request.ClientManagementEdr
import com.jalvera.model.realestateoffice.response.CustomerGroupResponse
import com.jalvera.model.realestateoffice.response.RealEstateCustomerResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Passes itself as the callback in loadGroups, so onCustomerGroupLoaded and onError always refer
 * to group loading, never to customer loading.
 */
@HiltViewModel
class CustomerViewModel @Inject constructor(
    private val customerUseCase: GetRealEstateCustomerUseCase,
    private val customerGroupUseCase: CustomerGroupUseCase,
    private val clientManagementUseCase: ClientManagementUseCase
) : ViewModel(), CustomerGroupUseCase.RealEstateCustomerGroupCallBack {

    val customersResource = MutableLiveData<DataResource<RealEstateCustomerResponse>>()
    val groupsResource = MutableLiveData<DataResource<CustomerGroupResponse>>()

    var customers: List<Any> = listOf()

    val isLoading = ObservableField<Boolean>(false)

    val searchQuery = ObservableField<String>()

    /**
     * Set on each loadCustomers call to that call's flag, so it tells whether the latest request
     * asked for a following page. Only this class can write it.
     */
    var loadMore: Boolean = false
        private set

    init {
        // This callback passes only the query, so groupId is null and loadMore is false, and every
        // search edit resets the offset to 0.
        searchQuery.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                loadCustomers(searchQuery.get())
            }
        })
    }

    override fun onCustomerGroupLoaded(response: CustomerGroupResponse) {
        groupsResource.value = DataResource.success(response)
    }

    /**
     * Reports only group failures; customer failures are handled by the callback inside
     * loadCustomers.
     */
    override fun onError(error: Error) {
        groupsResource.value = DataResource.forError(null, error)
    }

    fun loadGroups() {
        // Clears any previous groups by posting a fetching state with no data before the request
        // starts.
        groupsResource.value = DataResource.fetching(null)
        customerGroupUseCase.getRealEstateCustomers(true, this, 0, 20)
    }

    /**
     * groupId must be numeric text or null, because it is converted with toLong.
     */
    fun loadCustomers(query: String? = null, groupId: String? = null, loadMore: Boolean = false) {
        this.loadMore = loadMore

        // Each load-more call moves 20 rows further, the same as the page size passed below: a
        // fresh load uses offset 0, and two load-more calls after it use 20 and then 40.
        if (this.loadMore) {
            pageOffset = pageOffset.plus(20)
        } else {
            pageOffset = 0
        }

        customersResource.value = DataResource.fetching(null)
        customerUseCase.getRealEstateCustomers(pageOffset, query.orEmpty(), groupId?.toLong(), 20, object : GetRealEstateCustomerUseCase.UseCaseCallback {
            override fun onRealEstateCustomerLoaded(response: RealEstateCustomerResponse) {
                customersResource.value = DataResource.success(response)
            }

            override fun onError(error: Error) {
                customersResource.value = DataResource.forError(null, error)
            }
        })
    }

    fun sendAction(action: ClientManagementEdr.Actions) {
        clientManagementUseCase.postProAppClientManagementEdr(
            ClientManagementEdr.Request(Utilities.generateUuid(), action, ClientManagementEdr.Pages.Communications)
        )
    }
}

/**
 * Declared at file level, so it is one value shared by every CustomerViewModel instance and kept
 * after a view model is cleared.
 */
var pageOffset = 0
