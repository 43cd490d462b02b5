/*
 * Shows the customer groups in a vertical list fed by the view model's customers LiveData, and
 * adds a group through a dialog. onBindingReady builds the adapter and layout manager before
 * onActivityCreated attaches the observers, so the observers find both in place. A save goes out
 * through viewModel.saveGroup and its outcome comes back on saveResult. A group tap opens the
 * detail screen for a result, and RESULT_OK from it starts a fresh load with append off. The first
 * load runs only when there is no saved state, so a recreated fragment does not start a second
 * one.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.group

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.ui.corporate.realestateassistant.group.groupdetail.CustomerGroupDetailActivity
import com.jalvera.databinding.DialogAddNewCustomerGroupBinding
import com.jalvera.databinding.FragmentCustomerGroupBinding
import com.jalvera.model.realestateoffice.entity.CategoriesItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the customer groups with their customer counts; a group opens its detail, and the add
 * button saves a new group by name.
 */
@AndroidEntryPoint
class CustomerGroupFragment : Hilt_CustomerGroupFragment<FragmentCustomerGroupBinding, CustomerGroupViewModel>(),
    CustomerGroupView, CustomerGroupAdapter.CustomerGroupCallBack {

    /**
     * Set in onBindingReady and null before that; the observers and callbacks reach it through
     * safe calls.
     */
    private var adapter: CustomerGroupAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    companion object {
        /**
         * Ties the detail screen's result to onActivityResult; results with any other request code
         * are ignored.
         */
        private const val GROUP_DETAIL_REQUEST_CODE = 342

        fun newInstance(): CustomerGroupFragment = CustomerGroupFragment()
    }

    override fun getLayoutId() = R.layout.fragment_customer_group

    override fun getViewModelClass() = CustomerGroupViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()
        binding.get().setCustomerGroupView(this)
        // Passing this makes the fragment the receiver of the row callbacks, such as
        // onCategoryClicked.
        adapter = CustomerGroupAdapter(null, this)
        // Kept in a field so the selectedIndex observer can scroll the same manager the list uses.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.get().groupList.layoutManager = layoutManager
        binding.get().groupList.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.customers.observe(viewLifecycleOwner) { resource ->
            binding.get().setDataState(resource?.state)
            // Loading and any other state only update the bound data state set above.
            when (resource?.state) {
                DataState.SUCCESS -> {
                    val categories = resource?.data?.categories
                    // The view model's isAppending flag is handed to the adapter with the new
                    // items, and null categories are passed on as null.
                    adapter?.updateItems(categories?.toMutableList<CategoriesItem?>(), viewModel.isAppending)
                    // The empty view shows only when the list is empty or null and this is not an
                    // appended load. For example, an empty list with isAppending false gives true,
                    // and the same empty list with isAppending true gives false.
                    binding.get().setShowEmpty(categories.isNullOrEmpty() && !viewModel.isAppending)
                }
                DataState.ERROR -> handleError(resource?.error)
                else -> Unit
            }
        }
        viewModel.saveResult.observe(viewLifecycleOwner) { resource ->
            when (resource?.state) {
                DataState.SUCCESS -> onSaveSuccess()
                DataState.ERROR -> handleError(resource?.error)
                else -> Unit
            }
        }
        // A null index is skipped; otherwise the list jumps straight to that position.
        viewModel.selectedIndex.observe(viewLifecycleOwner) { index ->
            index?.let { layoutManager?.scrollToPosition(it) }
        }
        // Skipped on recreation, so restoring the fragment does not start another load.
        if (savedInstanceState == null) {
            reloadGroups()
        }
    }

    fun reloadGroups() {
        viewModel.loadCustomers(append = false)
    }

    override fun onCategoryClicked(item: CategoriesItem) {
        // A detached fragment has no context, so the tap is dropped.
        val context = context ?: return
        // Started for a result so that onActivityResult can reload the groups when the detail
        // screen reports a change.
        startActivityForResult(CustomerGroupDetailActivity.newIntent(context, item), GROUP_DETAIL_REQUEST_CODE)
    }

    override fun onGroupClick() {
        val dialogBinding: DialogAddNewCustomerGroupBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_add_new_customer_group, null, false)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        dialogBinding.cancelButton.setOnClickListener { dialog.dismiss() }
        dialogBinding.saveButton.setOnClickListener {
            // Null text becomes empty, and surrounding whitespace is trimmed. A name such as "   "
            // therefore leaves the dialog open and saves nothing.
            val name = dialogBinding.groupNameInput.text?.toString()?.trim().orEmpty()
            if (name.isNotEmpty()) {
                viewModel.saveGroup(name)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * The view model reloads the list itself after a save.
     */
    override fun onSaveSuccess() {
        // Clearing the value stops a later observer, such as one attached after recreation, from
        // receiving the old SUCCESS again. The null that arrives instead falls into the else
        // branch.
        viewModel.saveResult.value = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code keeps the current list as it is.
        if (requestCode == GROUP_DETAIL_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            reloadGroups()
        }
    }
}
