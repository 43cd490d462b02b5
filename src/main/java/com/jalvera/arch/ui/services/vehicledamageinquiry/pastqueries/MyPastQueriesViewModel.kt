/*
 * Holds the past-queries request and the search text as LiveData and turns a change in either into
 * a fetch whose result is published on resultsLiveData. filteredResultsLiveData is a
 * MediatorLiveData over both; its sources run only while something observes it, and the request
 * source calls fetchPastQueries. Search changes and loadNextPage both edit the same request object
 * and post it again, which starts the next fetch. traceFunnel forwards tracking requests to its
 * use case.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.services.services360edr.VDITraceFunnelUseCase
import com.jalvera.arch.domain.services.vehicleinquiry.VehicleDamageInquiryGetPastQueriesUseCase
import com.jalvera.arch.util.extension.removeWhitespace
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.request.TraceFunnelVehicleDamageInquiryRequest
import com.jalvera.model.vehicleinquiry.request.VehicleDamageInquiryPastQueriesRequest
import com.jalvera.model.vehicleinquiry.response.VehicleDamageInquiryPastQueriesResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyPastQueriesViewModel @Inject constructor(private val getPastQueriesUseCase: VehicleDamageInquiryGetPastQueriesUseCase,
                                                 private val traceFunnelUseCase: VDITraceFunnelUseCase) : ViewModel() {

    /**
     * Set to the fetching state before each call, then replaced with success and the response, or
     * with the error.
     */
    val resultsLiveData : MutableLiveData<DataResource<VehicleDamageInquiryPastQueriesResponse>>
        = MutableLiveData()
    private var requestLiveData = MutableLiveData<VehicleDamageInquiryPastQueriesRequest>()
    private val searchQueryLiveData = MutableLiveData<String>()
    /**
     * Its own value is never set here; it exists to combine the two sources below.
     */
    val filteredResultsLiveData = MediatorLiveData<String>()

    init {
        // The request gets a value before the sources are added, so the first active observer
        // makes onRequestChanged run and load the first page. searchQueryLiveData has no value
        // yet, so onSearchQueryChanged waits for setSearchQuery.
        requestLiveData.value = VehicleDamageInquiryPastQueriesRequest()
        filteredResultsLiveData.apply {
            addSource(requestLiveData, ::onRequestChanged) // requestLiveData with value never will be null
            addSource(searchQueryLiveData, ::onSearchQueryChanged)
        }
    }

    private fun onRequestChanged(request: VehicleDamageInquiryPastQueriesRequest) {
        // Fetch proper past queries according to search query.
        fetchPastQueries()
    }

    private fun onSearchQueryChanged(query: String?) {
        // The query parameter is not used; the current value is read again, and nothing happens
        // while it is null.
        val text = searchQueryLiveData.value ?: return
        // The same request instance is edited and then set again; LiveData still notifies the
        // mediator, which fetches again.
        val request = requestLiveData.value
        request?.offset = 0 // reset offset every time search query changes

        // Update chassisOrPlate parameter of request with @query
        if (text.length < 2) { // length is 0 or 1
            request?.chassisOrPlate = ""
        } else {
            request?.chassisOrPlate = text.removeWhitespace()
        }

        // Update requestLiveData
        requestLiveData.value = request
    }

    private fun fetchPastQueries() {
        resultsLiveData.value = DataResource.fetching(null)
        // The !! relies on the init block having given the request a value.
        getPastQueriesUseCase.getPastQueries(requestLiveData.value!!, object : VehicleDamageInquiryGetPastQueriesUseCase.UseCaseCallback {
            override fun onPastQueries(request: VehicleDamageInquiryPastQueriesRequest, vehicleInquiryResponse: VehicleDamageInquiryPastQueriesResponse) {
                resultsLiveData.value = DataResource.success(vehicleInquiryResponse)
            }

            override fun onError(e: Error?) {
                resultsLiveData.value = DataResource.forError(null, e)
            }
        })
    }

    fun loadNextPage() {
        val request = requestLiveData.value
        // Offsets move in steps of 10; e.g. with totalCount 25 they go 0, 10, 20, and at 20 the
        // next offset 30 is not below 25, so nothing changes.
        val nextOffset = request?.offset?.plus(10)!!
        val response = resultsLiveData.value
        // No page is requested while the current resource carries no data.
        if (response?.data != null && response.data!!.totalCount > nextOffset) {
            // Update offset parameter of request for next page
            request.offset = nextOffset
            // Update requestLiveData
            requestLiveData.value = request
        }
    }

    fun traceFunnel(request: TraceFunnelVehicleDamageInquiryRequest) {
        traceFunnelUseCase.postVDITraceFunnel(request)
    }

    fun setSearchQuery(value: String) {
        searchQueryLiveData.value = value
    }

    companion object
}
