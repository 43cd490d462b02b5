/*
 * Shows a client's detail as three swipeable tabs: requests, showings and a view-only form. It
 * also offers menu actions to delete the client after confirmation or to open a call dialog. The
 * client arrives in the fragment arguments written by newInstance, and onActivityCreated reads it
 * before the tabs and observers are built. A delete goes through CustomerDetailViewModel, and the
 * fragment reacts to deleteResource. Tab views and the delete flow are reported as
 * client-management events.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.jalvera.R
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.corporate.realestateassistant.GeneralPagerAdapter
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform.CustomerFormFragment
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requests.CustomerRequestsFragment
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showings.CustomerShowingsFragment
import com.jalvera.arch.ui.view.CustomerCallDialog
import com.jalvera.arch.util.extension.showMessage
import com.jalvera.databinding.FragmentCustomerDetailBinding
import com.jalvera.model.edr.funnel.base.request.ClientManagementEdr
import com.jalvera.model.realestateoffice.response.ClientsItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomerDetailFragment : Hilt_CustomerDetailFragment<FragmentCustomerDetailBinding, CustomerDetailViewModel>() {

    /**
     * Assigned in onActivityCreated. Any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clientsItem: ClientsItem

    private val progressHelper = ProgressHelper()

    override fun getViewModelClass() = CustomerDetailViewModel::class.java

    override fun getLayoutId() = R.layout.L7

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Requires creation through newInstance: without the arguments or the client, the !!
        // operators throw.
        clientsItem = arguments!!.getParcelable<Parcelable>("bundle_real_estate_client")!! as ClientsItem

        initCustomerDetailTabs()
        observeResource()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments = childFragmentManager.fragments
        // Forwards results to the tab fragments, which the pager adds to the child manager.
        fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the delete and call items do
        // not appear.
        setHasOptionsMenu(true)
    }

    override fun onDestroy() {
        progressHelper.dismiss()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.s, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.y -> {
                // Sent as soon as the item is tapped, before confirmation, so it is recorded even
                // if the user cancels or the activity is gone.
                viewModel.sendAction(ClientManagementEdr.Actions.DeleteCommunicationClick)
                activity?.let {
                    AlertDialog.Builder(it)
                        .setPositiveButton(getString(R.string.Nb)) { _, _ ->
                            viewModel.sendAction(ClientManagementEdr.Actions.CommunicationDeleted)
                            // A client without an id is sent as an empty string.
                            viewModel.deleteCustomer(clientsItem.realEstateClient?.id?.toString().orEmpty())
                        }
                        .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setTitle(R.string.Jb)
                        .setMessage(R.string.Ib)
                        .show()
                }
            }
            R.id.v -> {
                val customerCallDialog = CustomerCallDialog()
                val args = CustomerCallDialog.createArguments(
                    clientsItem.realEstateClient?.phone,
                    clientsItem.realEstateClient?.mobilePhone,
                    clientsItem.realEstateClient?.name!!
                )
                customerCallDialog.arguments = args
                customerCallDialog.show(childFragmentManager, CustomerCallDialog::class.java.simpleName)
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }

        // Reports the delete and call items as handled. Any other item goes to the superclass.
        return true
    }

    private fun observeResource() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed, even
        // while the fragment lives on.
        viewModel.deleteResource.observe(
            viewLifecycleOwner,
            RemoteDataObserver(
                lifecycle,
                this@CustomerDetailFragment
            ) { resource ->
                with(binding.get() as FragmentCustomerDetailBinding) {
                    setDataState(resource?.state)
                }
                // Only a true result counts as a completed delete. A null or false result updates
                // the state binding but shows no message.
                if (resource?.data == true) {
                    val dialogMessage = getString(R.string.o9)
                    showMessage(dialogMessage)
                    // The deletion is complete, so any progress indicator is hidden.
                    progressHelper.dismiss()
                }
            }
        )
    }

    /**
     * Builds the tab pager and reports the first tab as viewed. onPageSelected reports later tab
     * changes by fragment type.
     */
    fun initCustomerDetailTabs() {
        val tabFragments = listOf(
            CustomerRequestsFragment.newInstance(clientsItem),
            CustomerShowingsFragment.newInstance(clientsItem),
            CustomerFormFragment.newInstance(clientsItem, FormOpenType.VIEW)
        )
        val adapter = GeneralPagerAdapter(
            childFragmentManager,
            tabFragments,
            activity?.resources?.getStringArray(R.array.k)
        )

        with(binding.get() as FragmentCustomerDetailBinding) {
            // Five pages is more than the three tabs, so every tab stays alive and none is rebuilt
            // while swiping.
            viewPager.offscreenPageLimit = 5
            viewPager.adapter = adapter
            tabLayout.setupWithViewPager(viewPager)
        }

        /** First tab is requests so send the action */
        viewModel.sendAction(ClientManagementEdr.Actions.RequestsViewed)
        (binding.get() as FragmentCustomerDetailBinding).viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Only the requests and showings tabs send an event. Selecting the form tab sends
                // nothing.
                when (tabFragments[position]) {
                    is CustomerRequestsFragment ->
                        viewModel.sendAction(ClientManagementEdr.Actions.RequestsViewed)
                    is CustomerShowingsFragment ->
                        viewModel.sendAction(ClientManagementEdr.Actions.ShowingsViewed)
                }
            }
        })
    }

    companion object {

        fun newInstance(clientsItem: ClientsItem) = CustomerDetailFragment().apply {
            arguments = Bundle().apply {
                // Uses the key that onActivityCreated reads back.
                putParcelable("bundle_real_estate_client", clientsItem)
            }
        }
    }
}
