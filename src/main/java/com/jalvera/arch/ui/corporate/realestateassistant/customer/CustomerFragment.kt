/*
 * Shows a paged, category-filterable list of real-estate office clients and routes taps to the
 * navigator's form screens and to a call dialog. The view model's customersResource and
 * groupsResource feed onCustomersLoaded and onCategoriesLoaded, which fill the CustomerAdapter and
 * the category list read by showCategoryDialog. Each reload (on resume, after a form returns, on a
 * category choice) asks for a first page and clears the adapter; a scroll listener then asks for
 * further pages with loadMore = true. Form results come back through onActivityResult, keyed by
 * the request code passed when each form was opened.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.corporate.realestateassistant.CustomerInteractionListener
import com.jalvera.arch.ui.view.CustomerCallDialog
import com.jalvera.arch.util.extension.setGone
import com.jalvera.arch.util.extension.showMessage
import com.jalvera.arch.util.volley.GAHelper
import com.jalvera.base.UiUtilities
import com.jalvera.databinding.FragmentCustomerBinding
import com.jalvera.model.edr.funnel.base.request.ClientManagementEdr
import com.jalvera.model.realestateoffice.entity.CategoriesItem
import com.jalvera.model.realestateoffice.entity.SaveCustomerRequestModel
import com.jalvera.model.realestateoffice.response.ClientsItem
import com.jalvera.model.realestateoffice.response.CustomerGroupResponse
import com.jalvera.model.realestateoffice.response.RealEstateCustomerResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomerFragment : Hilt_CustomerFragment<FragmentCustomerBinding, CustomerViewModel>(), CustomerView,
        CustomerAdapter.CustomerCallBack {

    /**
     * Group id sent with every loadCustomers call; null until a category is picked in
     * showCategoryDialog.
     */
    private var categoryId: String? = null
    /**
     * Set once a category has been picked; from then on the empty-state container stays hidden
     * even for an empty list.
     */
    private var categoryFiltered: Boolean = false
    private var selectedCategoryIndex: Int = 0

    /**
     * canLoadMore true means waiting for the list to grow past previousTotalItemCount; once it
     * does, the flag drops to false and the next near-end scroll requests a page and sets it back
     * to true. Example: 20 rows with a baseline of 0 arm the flag and move the baseline to 20, so
     * no further request goes out until more than 20 rows exist.
     */
    private var canLoadMore = true
    /**
     * Rows before the end of the list at which the next page is requested.
     */
    private val visibleThreshold = 10
    private var firstVisibleItem: Int = 0
    private var totalItemCount: Int = 0
    private var visibleItemCount: Int = 0
    private var previousTotalItemCount: Int = 0
    private var adapter: CustomerAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    override fun getLayoutId() = R.layout.fragment_customer

    override fun getViewModelClass() = CustomerViewModel::class.java

    override fun getScreenName(): String? = "Emlak Ofisim > Müşteriler"

    companion object {
        fun newInstance(): CustomerFragment {
            return CustomerFragment()
        }
    }

    /**
     * Opens the edit form for the tapped client; its result returns under request code 341.
     */
    override fun onItemClick(position: Int) {
        val item = binding.get().customerList.adapter.let {
            (it as CustomerAdapter).getItem(position)
        }
        getNavigator().openCustomerForm(activity, 341, FormOpenType.EDIT, item!!)
    }

    override fun onCallClick(position: Int) {
        val item = binding.get().customerList.adapter.let {
            (it as CustomerAdapter).getItem(position)
        }
        // Both phone numbers may be null; the name falls back to empty.
        val args = CustomerCallDialog.createArguments(item?.realEstateClient?.phone,
            item?.realEstateClient?.mobilePhone,
            item?.realEstateClient?.name?: "")
        val callDialog = CustomerCallDialog().apply {
            arguments = args
        }
        callDialog.show(childFragmentManager, CustomerCallDialog::class.java.simpleName)
    }

    /**
     * Flips the view model's isLoading flag before hiding the keyboard for the search field.
     */
    override fun hideSearchKeyboard() {
        toggleSearchFieldVisibility()
        activity?.let {
            UiUtilities.hideKeyboardFromWindow(it, binding.get().searchEditText.windowToken)
        }
    }

    /**
     * Flips isLoading the same way, then focuses the search field before showing the keyboard.
     */
    override fun showSearchKeyboard() {
        toggleSearchFieldVisibility()
        binding.get().searchEditText.requestFocus()
        UiUtilities.showKeyboardDelayed(activity, binding.get().searchEditText)

    }

    /**
     * The create form's result returns under 777, which can chain into the request form under 666.
     */
    override fun onNewCustomerClick() {
        trackEvent(GAHelper.Events.CLICK_NEW_CUSTOMER)
        viewModel.sendAction(ClientManagementEdr.Actions.AddNewCommunicationClick)

        getNavigator().openCustomerForm(activity, 777, FormOpenType.CREATE, null)
    }

    /**
     * The adapter starts with a null list and the search field hidden; the layout manager is kept
     * so scroll and load callbacks can read item counts from it.
     */
    override fun onBindingReady() {
        super.onBindingReady()
        binding.get().searchEditText.setGone()
        binding.get().customerView = this
        binding.get().customerList.setHasFixedSize(false)
        adapter = CustomerAdapter(null, this)

        binding.get().customerList.adapter = adapter
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding.get().customerList.layoutManager = layoutManager
    }

    /**
     * Observers are registered after the binding gets its view model, so their callbacks update a
     * fully wired binding.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.get().viewModel = viewModel
        observeCustomers()
        observeCategories()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode != Activity.RESULT_OK)
            return
        when (requestCode) {
            777 -> {
                // When the create form sets this flag, the saved client is passed straight to a
                // new request form under 666.
                if (data?.getBooleanExtra("bundle_open_request", false) == true) {
                    val clientsItem = data.getParcelableExtra<ClientsItem>("bundle_saved_client_item")
                    getNavigator().startCustomerRequestForm(activity, 666, FormOpenType.CREATE, clientsItem, null)
                    showMessage(this, getString(R.string.customer_saved_open_request))
                } else {
                    showMessage(this, getString(R.string.customer_saved))
                }
                // A parent that implements CustomerInteractionListener is told to refresh its
                // groups.
                if (parentFragment != null && parentFragment is CustomerInteractionListener) {
                    (parentFragment as CustomerInteractionListener).refreshGroups()
                }
                // Clearing the adapter makes layoutManager.itemCount zero, which lets
                // onCustomersLoaded re-evaluate the empty state for the reloaded first page.
                viewModel.loadCustomers(groupId = categoryId, loadMore = false)
                adapter?.clear()
            }
            // After an edit the parent refreshes its group list instead of its groups, and the
            // first page is reloaded.
            341 -> {
                if (parentFragment != null && parentFragment is CustomerInteractionListener) {
                    (parentFragment as CustomerInteractionListener).refreshGroupList()
                }
                viewModel.loadCustomers(groupId = categoryId, loadMore = false)

                adapter?.clear()
            }
            // The saved request model, if present, is handed to the navigator; no list reload
            // happens for this code.
            666 -> {
                val result = data?.getParcelableExtra<SaveCustomerRequestModel>("bundle_save_customer_request_data")
                result?.let {
                    getNavigator().onCustomerRequestSaved(context, it)
                }
            }
        }
    }

    /**
     * Every resume reloads the first page for the current category and reloads the group list.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadCustomers(groupId = categoryId, loadMore = false)
        adapter?.clear()

        viewModel.loadGroups()
    }

    /**
     * Lists the names from viewModel.customers, which onCategoriesLoaded fills; entries that are
     * not CategoriesItem show as null names, and the last choice is pre-checked.
     */
    override fun showCategoryDialog() {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(getString(R.string.customer_category_title))
            builder
                .setSingleChoiceItems(viewModel.customers.map { customers -> (customers as? CategoriesItem)?.clientCategory?.name }.toTypedArray(), selectedCategoryIndex) { dialog, which ->
                    dialog.dismiss()
                    // A null id leaves categoryId null rather than the string "null".
                    this@CustomerFragment.categoryId = (viewModel.customers[which] as? CategoriesItem)?.clientCategory?.id?.toString()
                    // Picking a row reloads the first page for that group and clears the adapter.
                    viewModel.loadCustomers(groupId = this@CustomerFragment.categoryId, loadMore = false)
                    adapter?.clear()
                    categoryFiltered = true
                    selectedCategoryIndex = which
                }
            builder.setPositiveButton(R.string.dialog_ok) { dialog, _ ->
                dialog.dismiss()
            }
            builder.show()
        }

    }

    private fun observeCustomers() {
        viewModel.customersResource.observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this, ::onCustomersLoaded)
        )
    }

    private fun observeCategories() {
        viewModel.groupsResource.observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this, ::onCategoriesLoaded)
        )

    }

    private fun onCustomersLoaded(dataResource: DataResource<*>?) {
        binding.get().setDataState(dataResource?.state)

        // Returns early when the resource has no RealEstateCustomerResponse, after the data state
        // has already been applied.
        val result = dataResource?.data as RealEstateCustomerResponse? ?: return
        // A first-page response resets the paging baseline, so the scroll listener can arm again
        // as soon as rows arrive.
        if (!viewModel.loadMore) previousTotalItemCount = 0
        // The empty state is re-evaluated only when the adapter has no rows, such as after a clear
        // or before the first load.
        if (layoutManager!!.itemCount == 0) {
            updateEmptyState(result.clients)
        }
        showCustomers(result)
    }

    private fun showCustomers(result: RealEstateCustomerResponse) {
        // Only downward scrolls update the counters and can trigger a page request.
        binding.get().customerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    visibleItemCount = recyclerView.childCount
                    totalItemCount = layoutManager!!.itemCount
                    firstVisibleItem = layoutManager!!.findFirstVisibleItemPosition()
                    if (canLoadMore) {
                        if (totalItemCount > previousTotalItemCount) {
                            canLoadMore = false
                            previousTotalItemCount = totalItemCount
                        }
                    }
                    // Request the next page once the end of the list comes within visibleThreshold items
                    if (!canLoadMore && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                        viewModel.loadCustomers(groupId = categoryId, loadMore = true)
                        canLoadMore = true
                    }
                }
            }
        })
        // viewModel.loadMore decides whether the page is appended or replaces the list.
        adapter?.updateItems(result.clients?.filterNotNull()?.toMutableList(), viewModel.loadMore)
        // The header shows the server's total result count, not the number of loaded rows, with 0
        // when paging is absent.
        binding.get().countText.text = "${getString(R.string.customers_title)} (${result.paging?.totalResults ?: 0})"
    }


    private fun updateEmptyState(dataList: List<*>?) {
        // Visible only when no category has been picked and the list is null or empty.
        binding.get().emptyContainer.visibility = if (!categoryFiltered && (dataList.isNullOrEmpty())) View.VISIBLE else View.GONE
    }

    private fun onCategoriesLoaded(result: DataResource<*>?) {
        binding.get().setDataState(result?.state)

        val groups = result?.data as CustomerGroupResponse? ?: return
        // Stored on the view model for showCategoryDialog to read.
        viewModel.customers = groups.categories!!
    }

    private fun toggleSearchFieldVisibility() {
        // Inverts the view model's isLoading observable; both keyboard methods call this.
        viewModel.isLoading.set(!viewModel.isLoading.get()!!)
    }

}
