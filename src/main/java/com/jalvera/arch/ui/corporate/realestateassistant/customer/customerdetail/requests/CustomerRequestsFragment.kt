/*
 * Shows one client's customer requests in a list and opens a request form to create or view one.
 * Loads start from onActivityCreated, onResume and onActivityResult and go through
 * loadClientRequests and loadRequests to the view model. Each emission then passes through
 * handleResource into showRequests, which fills the list, sets the count text and scrolls to a
 * chosen request. Every lookup reads the client from the "bundle_real_estate_client" argument that
 * newInstance stores. onBindingReady must set the adapter before showRequests casts it, and
 * REQUESTS_COUNT is shared by every instance.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requests

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.common.DataBoundListAdapter
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.CustomerRequestsAdapter
import com.jalvera.arch.util.extension.setGone
import com.jalvera.arch.util.extension.setVisible
import com.jalvera.arch.util.extension.showMessage
import com.jalvera.arch.util.volley.GAHelper
import com.jalvera.databinding.FragmentCustomerRequestsBinding
import com.jalvera.databinding.RowCustomerRequestBinding
import com.jalvera.model.base.entity.Paging
import com.jalvera.model.edr.funnel.base.request.ClientManagementEdr
import com.jalvera.model.realestateoffice.entity.RequestsItem
import com.jalvera.model.realestateoffice.entity.SaveCustomerRequestModel
import com.jalvera.model.realestateoffice.response.ClientsItem
import com.jalvera.model.realestateoffice.response.CustomerRequestsResponse

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomerRequestsFragment :
    Hilt_CustomerRequestsFragment<FragmentCustomerRequestsBinding, CustomerRequestsViewModel>(),
    CustomerRequestsView, CustomerRequestsAdapter.CustomerRequestsCallBack {

    /**
     * Set from the arguments in onActivityCreated and onResume. Loading reads the arguments again
     * and does not use this field.
     */
    var clientId: Long = 0

    /**
     * -1 means no request to scroll to. It is set after a create returns, and onResume passes it
     * on every resume, so the list scrolls back to the saved request each time.
     */
    var lastRequestId = -1

    override fun getViewModelClass(): Class<CustomerRequestsViewModel> = CustomerRequestsViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_customer_requests

    /**
     * Creates the adapter with this fragment as its callback, so row clicks reach
     * onRequestClicked. showRequests casts this adapter to DataBoundListAdapter, so this must run
     * before any data arrives.
     */
    override fun onBindingReady() {
        super.onBindingReady()
        val customerRequestsAdapter = CustomerRequestsAdapter(this)
        val requestsBinding = binding.get()
        if (requestsBinding != null) {
            requestsBinding.requestList.adapter = customerRequestsAdapter
            requestsBinding.setRequestsView(this)
        }
    }

    /**
     * Sends two analytics events and then opens the form in CREATE mode with the client and no
     * item. The result comes back in onActivityResult under 666. Nothing opens when the fragment
     * has no arguments.
     */
    override fun onNewRequestClick() {
        trackEvent(GAHelper.Events.CLICK_NEW_CUSTOMER_REQUEST)
        viewModel!!.sendAnalyticsEvent(
            ClientManagementEdr.Pages.Communications,
            ClientManagementEdr.Actions.AddNewRequestClick
        )
        val clientsItemParcelable = getArguments()
        if (clientsItemParcelable != null) {
            // 666: request code for creating a new customer request
            getNavigator().startCustomerRequestForm(
                getActivity(),
                666,
                FormOpenType.CREATE,
                clientsItemParcelable.getParcelable<Parcelable>("bundle_real_estate_client"),
                null
            )
        }
    }

    /**
     * Returns the shared companion counter, which holds the total from the latest showRequests of
     * any instance.
     */
    fun getRequestCountValue(): Int {
        return REQUESTS_COUNT
    }

    /**
     * fetchRequests sets the fetching state before the observer attaches, so the new observer
     * first receives that state and later the success or error. A requestId of -1 means the list
     * does not scroll.
     */
    fun loadRequests(clientId: Long, requestId: Int = -1) {
        viewModel!!.fetchRequests(clientId)
        // Each call replaces the previous observer on the same LiveData, so every emission is
        // handled once, with the requestId of the latest load.
        viewModel!!.getResourceLiveData().removeObservers(getViewLifecycleOwner())
        val observer = RemoteDataObserver<DataResource<CustomerRequestsResponse?>?>(lifecycle, this) { resource -> handleResource(requestId, resource) }
        viewModel!!.getResourceLiveData().observe(getViewLifecycleOwner(), observer)
    }

    /**
     * Searches the list in order and stops at the first match. Null items still advance position,
     * so it matches the adapter index. For example, items [5, null, 9] with requestId 9 give
     * position 2. An offset of 0 puts the matched row at the top. A requestId of -1, a null list
     * or no match leaves the scroll position unchanged.
     */
    fun scrollToRequest(requestId: Int, itemList: List<RequestsItem?>?) {
        if (requestId != -1 && itemList != null) {
            var position = 0
            for (item in itemList) {
                if (item != null) {
                    val requestId1: Int? = item.requestId
                    if (requestId1 != null && requestId1 == requestId) {
                        val layoutManager: LinearLayoutManager? =
                            binding.get().requestList.getLayoutManager() as LinearLayoutManager
                        layoutManager!!.scrollToPositionWithOffset(position, 0)
                        return
                    }
                }
                ++position
            }
        }
    }

    /**
     * Builds the count text as the title plus " (N)", where N is totalResults or 0 without paging.
     * For example, totalResults 3 gives "(3)". titleText is hidden when N > 0 and shown when N is
     * 0.
     */
    fun showRequests(customerRequestsResponse: CustomerRequestsResponse, requestId: Int) {
        (binding.get().requestList.getAdapter() as DataBoundListAdapter<RequestsItem, RowCustomerRequestBinding>).submitList(
            customerRequestsResponse.requests
        )
        val paging: Paging? = customerRequestsResponse.paging
        binding.get().countText.setText(
            getString(R.string.customer_requests_title) + " (" + (if (paging != null) paging.totalResults else 0) + ')'
        )
        // Falls back to 0 when paging is missing, like the lines around it.
        REQUESTS_COUNT = customerRequestsResponse.paging?.totalResults ?: 0
        val pagingForVisibility: Paging? = customerRequestsResponse.paging
        if ((if (pagingForVisibility != null) pagingForVisibility.totalResults else 0) > 0) {
            binding.get().titleText.setGone()
        } else {
            binding.get().titleText.setVisible()
        }
        scrollToRequest(requestId, customerRequestsResponse.requests)
    }

    /**
     * The !! throws a NullPointerException if the client, its realEstateClient or its id is
     * missing. The first load uses -1, and onResume then loads again with lastRequestId.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (getArguments() != null) {
            val clientsItem: ClientsItem? =
                getArguments()?.getParcelable<Parcelable>("bundle_real_estate_client") as ClientsItem?
            clientId = clientsItem?.realEstateClient?.id!!
            loadRequests(clientsItem?.realEstateClient?.id!!, -1)
        }
    }

    /**
     * Results that are not RESULT_OK are ignored. For 666, the saved model's id becomes
     * lastRequestId and the list reloads and scrolls to it. For 667, a delete flag shows a message
     * and reloads without scrolling. Thread.sleep blocks the calling thread for 400 ms before the
     * result is read.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 666) {
            Thread.sleep(400)
            val model: SaveCustomerRequestModel? =
                if (data != null) data.getParcelableExtra<Parcelable>("bundle_save_customer_request_data") as SaveCustomerRequestModel? else null
            if (model != null) {
                getNavigator().onCustomerRequestSaved(context, model)
                lastRequestId = model.requestId.toInt()
                loadClientRequests(model.requestId.toInt())
            }
        } else if (requestCode == 667 && data != null
            && data.getBooleanExtra("bundle_is_deleted", false)
        ) {
            // 667: a viewed request was deleted
            showMessage(getString(R.string.customer_request_deleted))
            loadClientRequests()
        }
    }

    /**
     * After the reload, clientId is refreshed from the arguments, with the same !! behavior as
     * onActivityCreated.
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume.
        loadClientRequests(lastRequestId)
        if (getArguments() != null) {
            val clientsItem: ClientsItem? =
                getArguments()?.getParcelable<Parcelable>("bundle_real_estate_client") as ClientsItem?
            clientId = clientsItem?.realEstateClient?.id!!
        }
    }

    /**
     * Opens the form in VIEW mode with the clicked item. A deletion there returns under 667 to
     * onActivityResult.
     */
    override fun onRequestClicked(requestsItem: RequestsItem) {
        val clientsItemParcelable = getArguments()
        if (clientsItemParcelable != null) {
            // 667: request code for viewing an existing customer request
            getNavigator().startCustomerRequestForm(
                getActivity(),
                667,
                FormOpenType.VIEW,
                clientsItemParcelable.getParcelable<Parcelable>("bundle_real_estate_client"),
                requestsItem
            )
        }
    }

    /**
     * The requestId parameter is forwarded to loadRequests, so the list scrolls to that request.
     */
    private fun loadClientRequests(requestId: Int = -1) {
        // Reads the client from the arguments on each call instead of using the clientId field. It
        // throws if the client or its id is missing.
        val clientsItem: ClientsItem? =
            getArguments()?.getParcelable<Parcelable>("bundle_real_estate_client") as ClientsItem?
        val clientId = clientsItem?.realEstateClient?.id!!
        loadRequests(clientId, requestId)
    }

    /**
     * The state goes to the binding on every emission, including fetching and error. The list is
     * replaced only when data is non-null, so an error, which carries null data, keeps the
     * previously shown list.
     */
    private fun handleResource(
        requestId: Int,
        resource: DataResource<CustomerRequestsResponse?>?
    ) {
        val requestsBinding = binding.get()
        if (requestsBinding != null) {
            requestsBinding.setDataState(resource?.state)
        }
        val data = resource?.data
        if (data != null) {
            showRequests(data, requestId)
        }
    }

    companion object {
        /**
         * A companion var, so its value is shared by every instance in the process.
         */
        var REQUESTS_COUNT = 0

        /**
         * Stores the client under the key that every argument lookup in this fragment reads.
         */
        fun newInstance(clientsItem: ClientsItem): CustomerRequestsFragment {
            val fragment = CustomerRequestsFragment()
            val bundle = Bundle()
            bundle.putParcelable("bundle_real_estate_client", clientsItem)
            fragment.arguments = bundle
            return fragment
        }
    }
}
