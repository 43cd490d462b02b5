/*
 * Shows one customer group that is read from the fragment arguments. Its name and client count go
 * straight into the header, and its customers load through viewModel.loadCategory.
 * customerLiveData fills the list, while nameLiveData replaces the title when a new name arrives.
 * Row callbacks come back from CustomerAdapter. On the home button the fragment reports RESULT_OK
 * to its activity when the view model's shouldRefresh flag is set.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.group.groupdetail

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.ui.corporate.realestateassistant.customer.CustomerAdapter
import com.jalvera.arch.ui.view.CustomerCallDialog
import com.jalvera.databinding.FragmentCustomerGroupDetailBinding
import com.jalvera.model.realestateoffice.entity.CategoriesItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the customers of one group. Leaving after a rename tells the caller to reload its groups.
 */
@AndroidEntryPoint
class CustomerGroupDetailFragment :
    Hilt_CustomerGroupDetailFragment<FragmentCustomerGroupDetailBinding, CustomerGroupDetailViewModel>(),
    CustomerGroupDetailView, CustomerAdapter.CustomerCallBack {

    private var adapter: CustomerAdapter? = null

    companion object {
        /**
         * Key for the parcelable group; newInstance writes it and onActivityCreated reads it.
         */
        private const val BUNDLE_CUSTOMER_GROUP = "bundle_customer_group"

        fun newInstance(categoriesItem: CategoriesItem): CustomerGroupDetailFragment =
            CustomerGroupDetailFragment().apply {
                arguments = Bundle().apply { putParcelable(BUNDLE_CUSTOMER_GROUP, categoriesItem) }
            }
    }

    override fun getLayoutId() = R.layout.fragment_customer_group_detail

    override fun getViewModelClass() = CustomerGroupDetailViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()
        // The fragment is passed as the adapter's callback, so onItemClick and onCallClick receive
        // the row events.
        adapter = CustomerAdapter(null, this)
        binding.get().groupList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.get().groupList.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Null when the fragment was made without newInstance. The header then stays blank and no
        // load starts.
        val group = arguments?.getParcelable<CategoriesItem>(BUNDLE_CUSTOMER_GROUP)
        binding.get().titleView.text = group?.clientCategory?.name
        // The count is shown as plain digits, so 12 becomes "12"; a null count leaves the subtitle
        // empty.
        binding.get().subtitleView.text = group?.clientCount?.toString()
        viewModel.customerLiveData.observe(viewLifecycleOwner) { resource ->
            binding.get().setDataState(resource?.state)
            when (resource?.state) {
                // Null client entries are filtered out first, so a list of [a, null, b] gives two
                // rows.
                DataState.SUCCESS -> adapter?.updateItems(resource?.data?.clients?.filterNotNull()?.toMutableList(), false)
                DataState.ERROR -> handleError(resource?.error)
                else -> Unit
            }
        }
        // Other states are ignored, so a failed rename keeps the title that is already shown.
        viewModel.nameLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource?.state == DataState.SUCCESS) {
                binding.get().titleView.text = resource?.data
            }
        }
        // Skipped on recreation to avoid a second load, and skipped when no group was passed.
        if (savedInstanceState == null && group != null) {
            viewModel.loadCategory(group)
        }
    }

    /**
     * Rows only offer the call action here.
     */
    override fun onItemClick(adapterPosition: Int) = Unit

    override fun onCallClick(adapterPosition: Int) {
        // Returns early when there is no adapter or no item at this position.
        val item = adapter?.getItem(adapterPosition) ?: return
        // The dialog is shown on the child fragment manager, with its simple class name as tag. A
        // missing client name is sent as an empty string, while the two numbers pass through as
        // they are, null included.
        CustomerCallDialog().apply {
            arguments = CustomerCallDialog.createArguments(
                item.realEstateClient?.phone,
                item.realEstateClient?.mobilePhone,
                item.realEstateClient?.name ?: ""
            )
        }.show(childFragmentManager, CustomerCallDialog::class.java.simpleName)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up arrow sets the result, and only while shouldRefresh is true. The result is
        // set before super handles the item, so whatever super does with home already sees it.
        if (item.itemId == android.R.id.home && viewModel.shouldRefresh) {
            activity?.setResult(Activity.RESULT_OK)
        }
        return super.onOptionsItemSelected(item)
    }
}
