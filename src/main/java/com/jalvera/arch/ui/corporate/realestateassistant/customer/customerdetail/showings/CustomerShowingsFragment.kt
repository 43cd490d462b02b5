/*
 * Shows a customer's showings in a list and opens the showing form to create or view one. Once the
 * activity is created, the client is read from the arguments and the view model loads its
 * showings. loadShowings observes the result, and handleResource pushes the state to the binding
 * and hands any data to renderResponse. renderResponse fills the adapter, sets the title count and
 * scrolls to a chosen showing. Results from the form come back through onActivityResult, which
 * reloads the list with the id of the showing to scroll to. The fragment itself serves as the row
 * click callback.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.common.DataBoundListAdapter
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requests.CustomerRequestsFragment
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requests.CustomerShowingsView
import com.jalvera.arch.util.extension.setGone
import com.jalvera.arch.util.extension.setVisible
import com.jalvera.arch.util.volley.GAHelper
import com.jalvera.databinding.FragmentCustomerShowingsBinding
import com.jalvera.databinding.RowCustomerShowingBinding
import com.jalvera.model.edr.funnel.base.request.ClientManagementEdr
import com.jalvera.model.realestateoffice.response.ClientsItem
import com.jalvera.model.realestateoffice.response.CustomerShowingsResponse
import com.jalvera.model.realestateoffice.response.ShowingItem
import dagger.hilt.android.AndroidEntryPoint
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType as FormType

@AndroidEntryPoint
class CustomerShowingsFragment :
    Hilt_CustomerShowingsFragment<FragmentCustomerShowingsBinding, CustomerShowingsViewModel>(),
    CustomerShowingsView,
    (ShowingItem) -> Unit {

    /**
     * Set in onActivityCreated. showShowings and invoke both read it, so neither may run before
     * that.
     */
    private lateinit var clientsItem: ClientsItem
    private val requestsFragment = CustomerRequestsFragment()

    override fun showShowings() {
        // A new showing can be created only when the request count is above zero. Otherwise a
        // warning toast is shown and the form is not opened.
        if (requestsFragment.getRequestCountValue() > 0) {
            viewModel.logEvent(
                ClientManagementEdr.Pages.Communications,
                ClientManagementEdr.Actions.AddNewShowingClick
            )
            trackEvent(GAHelper.Events.CLICK_NEW_CUSTOMER_REQUEST)
            // Request code 8787 marks a create result, and onActivityResult reloads the list when
            // it comes back.
            getLegacyAppNavigatorProvider().openShowingForm(
                activity, 8787, clientsItem, null,
                FormType.CREATE
            )
        } else {
            viewModel.logEvent(
                ClientManagementEdr.Pages.Communications,
                ClientManagementEdr.Actions.RequestWarningViewed
            )
            Toast.makeText(activity, getString(R.string.new_showing_request_warning), Toast.LENGTH_LONG)
                .show()
        }
    }

    override fun getViewModelClass(): Class<CustomerShowingsViewModel> =
        CustomerShowingsViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.fragment_customer_showings
    }

    override fun onBindingReady() {
        super.onBindingReady()
        // The fragment is the click listener through its invoke override.
        val adapter = CustomerShowingsAdapter(itemClickListener = this)
        binding.get()?.let {
            it.list.adapter = adapter
            // Exposes the fragment to the layout as its view variable.
            it.view = this
        }
    }

    companion object {

        /**
         * Held in the companion, so one value is shared by every instance of this fragment and
         * outlives any single instance.
         */
        private var countRequests = 0

        fun getCountRequests() = countRequests

        fun setCountRequests(count: Int) {
            countRequests = count
        }

        fun newInstance(clientsItem: ClientsItem): CustomerShowingsFragment {
            val fragment = CustomerShowingsFragment()
            val args = Bundle()
            args.putParcelable("bundle_real_estate_client", clientsItem)
            fragment.arguments = args
            return fragment
        }

        /**
         * Sets the binding's state for every resource, then renders only when data is present. A
         * fetching or error resource with null data therefore updates just the state.
         */
        private fun handleResource(
            fragment: CustomerShowingsFragment,
            selectedShowingId: Int,
            resource: DataResource<*>?
        ) {
            fragment.binding.get().state = resource?.state
            if (resource != null) {
                (resource.data as CustomerShowingsResponse?)?.let {
                    fragment.renderResponse(it, selectedShowingId)
                }
            }
        }
    }

    /**
     * Each call replaces the view lifecycle's observer on the same LiveData, so repeated reloads
     * keep a single observer.
     */
    private fun loadShowings(clientsItemId: Long, selectedShowingId: Int = -1) {
        viewModel.loadCustomerShowings(clientsItemId)
        viewModel.showings.removeObservers(viewLifecycleOwner)
        viewModel.showings.observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this) {
                CustomerShowingsFragment.handleResource(this, selectedShowingId, it)
            }
        )
    }

    private fun reloadShowings(selectedShowingId: Int) {
        // Reads the client id from the arguments again. This throws if the arguments, the client
        // or the id is missing.
        loadShowings(
            arguments?.getParcelable<ClientsItem>("bundle_real_estate_client")?.realEstateClient?.id!!,
            selectedShowingId
        )
    }

    private fun updateCountRequests(selectedShowingId: Int) {
        // Copies the client's total request count from the arguments into the shared companion
        // counter.
        countRequests =
            arguments?.getParcelable<ClientsItem>("bundle_real_estate_client")?.totalRequestCount!!
    }

    private fun scrollToShowing(selectedShowingId: Int, showings: List<ShowingItem?>?) {
        // -1 means there is no showing to scroll to, as after the first load. Otherwise the first
        // row whose id matches is moved to the top with zero offset and the search stops. For
        // example, if id 42 sits at index 3, row 3 becomes the top row.
        if (selectedShowingId != -1 && showings != null) {
            showings.forEachIndexed { index: Int, showingsItem: ShowingItem? ->
                if (showingsItem?.id == selectedShowingId.toLong()) {
                    (binding.get().list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        index,
                        0
                    )
                    return
                }
            }
        }
    }

    fun renderResponse(response: CustomerShowingsResponse, selectedShowingId: Int) {
        updateCountRequests(selectedShowingId)
        val binding = binding.get()
        // This is the adapter set in onBindingReady, so the cast relies on onBindingReady having
        // run first.
        val adapter = binding.list.adapter as DataBoundListAdapter<ShowingItem, RowCustomerShowingBinding>
        adapter.submitList(response.showings)
        // Title followed by the paging total; three results give the title plus " (3)". Missing
        // paging counts as 0.
        binding.emptyText.text =
            getString(R.string.customer_showings_title) + " (" + (response.paging?.totalResults ?: 0) + ")"

        // The title text is hidden when there are results and shown when the total is zero.
        if ((response.paging?.totalResults ?: 0) > 0) {
            binding.emptyText.setGone()
        } else {
            binding.emptyText.setVisible()
        }

        scrollToShowing(selectedShowingId, response.showings)
    }

    /**
     * Row click opens the form in view mode with request code 3131 and passes the tapped showing.
     */
    override fun invoke(item: ShowingItem) {
        getLegacyAppNavigatorProvider().openShowingForm(
            activity, 3131, clientsItem, item,
            FormType.VIEW
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val data = arguments
        data?.let {
            // The argument must be present and be a ClientsItem, and its client id must be
            // non-null, or this throws.
            clientsItem = it.getParcelable<Parcelable>("bundle_real_estate_client")!! as ClientsItem
            loadShowings(clientsItem.realEstateClient?.id!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed form results leave the list unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            3131 -> {
                val selectedShowingId =
                    data?.getIntExtra("bundle_showing_id", -1)
                // From view mode, only a deletion reloads the list. The returned id, which
                // defaults to -1, is used for scrolling. A null result intent here makes the !!
                // throw.
                if (data?.getBooleanExtra("bundle_is_deleted", false) == true) {
                    reloadShowings(selectedShowingId!!)
                    updateCountRequests(selectedShowingId)
                }
            }
            8787 -> {
                val selectedShowingId =
                    data?.getIntExtra("bundle_showing_id", -1)
                // After a create, the list reloads and scrolls to the returned id if there is one.
                // The result intent must be non-null.
                reloadShowings(selectedShowingId!!)
            }
            else -> {
                val selectedShowingId =
                    data?.getIntExtra("bundle_showing_id", -1)
                // Any other request code reloads the list and then refreshes the shared request
                // count.
                reloadShowings(selectedShowingId!!)
                updateCountRequests(selectedShowingId)
            }
        }
    }
}
