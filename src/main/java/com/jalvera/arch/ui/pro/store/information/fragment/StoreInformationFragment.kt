/*
 * Shows the store-information menu as a RecyclerView and routes each choice. Three flags arrive in
 * the arguments set by newInstance and are read lazily. They decide which rows the adapter shows
 * and whether an error dialog appears when no row would. A tap goes from the adapter's clickItem
 * to onItemClick in the companion. For three of the row types, that sends a tracking request
 * through the view model and then puts the matching fragment into R.id.am. For payment it starts
 * RecurringInvoicesActivity instead. One id generated per fragment instance is used in all those
 * requests and handed to each child fragment under bundleEdrUniqueTrackId.
 */
package com.jalvera.arch.ui.pro.store.information.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.arch.ui.pro.store.information.fragment.StoreInformationType.BUSINESS_INFORMATION
import com.jalvera.arch.ui.pro.store.information.fragment.StoreInformationType.PAYMENT_INFORMATION
import com.jalvera.arch.ui.pro.store.information.fragment.StoreInformationType.STORE_CONTENT
import com.jalvera.arch.ui.pro.store.information.fragment.StoreInformationType.USERS
import com.jalvera.arch.ui.pro.store.information.fragment.businessinformation.StoreBusinessInformationFragment
import com.jalvera.arch.ui.pro.store.information.fragment.storeContent.StoreContentFragment
import com.jalvera.arch.ui.pro.store.information.fragment.users.StoreUsersFragment
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.databinding.StoreInformationFragmentBinding
import com.jalvera.model.edr.funnel.base.request.StoreInformationEdrRequest
import com.jalvera.ui.accountmng.corporate.RecurringInvoicesActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreInformationFragment : Hilt_StoreInformationFragment<StoreInformationFragmentBinding, StoreInformationViewModel>() {

    /**
     * requireArguments throws if no arguments were set, so this fragment must be created through
     * newInstance. A missing key reads as false.
     */
    private val storeManagementEnabled by lazy { requireArguments().getBoolean("isStoreManagementEnable") }
    private val addSubUserEnabled by lazy { requireArguments().getBoolean("isAddSubUserEnable") }
    private val paymentInfoEnabled by lazy { requireArguments().getBoolean("isPaymentInfoEnable") }

    override fun getViewModelClass() = StoreInformationViewModel::class.java

    override fun getLayoutId() = R.layout.kj

    override fun getTitle() = "Mağaza Bilgilerim"

    /**
     * Generated on first use and kept for the life of this instance. It is not stored in the
     * arguments, so a recreated fragment gets a new id.
     */
    private val storeInformationEdrUniqueTrackId by lazy { Utilities.generateUuid() }

    /**
     * The flags pass straight to the adapter. Clicks go to the companion's onItemClick together
     * with this fragment. Built on first use, once the arguments holding the flags are set.
     */
    private val adapter: StoreInformationAdapter by lazy {
        StoreInformationAdapter(
            storeManagementEnabled, addSubUserEnabled, paymentInfoEnabled,
            clickItem = { adapter, type ->
                onItemClick(this, adapter, type)
            }
        )
    }

    /**
     * The title is set again on every resume, but only when the host is a BaseActivity. Otherwise
     * nothing happens.
     */
    override fun onResume() {
        super.onResume()
        (activity as? BaseActivity)?.setToolbarTitle(getString(R.string.oD))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as RecyclerView).let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
            // Rows are separated by vertical dividers drawn with R.drawable.a1. The !! throws if
            // getDrawable returns null.
            it.addItemDecoration(DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL).also { item ->
                item.setDrawable(ContextCompat.getDrawable(it.context, R.drawable.a1)!!)
            })
        }
        // Runs after the list is set up, so in the error case the dialog opens over an empty list.
        throwOptionErrorForNoOptionDisplayed()
    }

    private fun throwOptionErrorForNoOptionDisplayed() {
        // Only the case where all three flags are false triggers the dialog. Any single true flag
        // yields at least one row.
        if (!storeManagementEnabled && !addSubUserEnabled && !paymentInfoEnabled) {
            showAlertDialog(null, "4001")
        }
    }

    // The message is the base error text of the given code.
    private fun showAlertDialog(title: String?, errorCode: String) {
        // A null title leaves the dialog without a title, and OK only dismisses it.
        android.app.AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(com.jalvera.arch.api.GenericErrorHandlerFactory.getBaseErrorString(requireContext(), errorCode))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    companion object {

        fun newInstance(
            storeManagementEnabled: Boolean,
            addSubUserEnabled: Boolean,
            paymentInfoEnabled: Boolean,
        ) = StoreInformationFragment().apply {
            // These keys must match the ones the lazy fields above read and the ones the activity
            // uses.
            arguments = Bundle().apply {
                putBoolean("isStoreManagementEnable", storeManagementEnabled)
                putBoolean("isAddSubUserEnable", addSubUserEnabled)
                putBoolean("isPaymentInfoEnable", paymentInfoEnabled)
            }
        }

        /**
         * Reads viewModel and the track id from the fragment it is given. Each fragment-replacing
         * branch first sends a tracking request with page StoreInformation and its own action,
         * then navigates.
         */
        fun onItemClick(fragment: StoreInformationFragment, adapter: StoreInformationAdapter, type: StoreInformationType) {
            when (type) {
                STORE_CONTENT -> {
                    fragment.viewModel.sendEdrRequest(
                        fragment.storeInformationEdrUniqueTrackId,
                        StoreInformationEdrRequest.Pages.StoreInformation,
                        StoreInformationEdrRequest.Actions.StoreContentClick
                    )
                    (fragment.activity as? AppCompatActivity)?.replaceFragment(
                        StoreContentFragment().apply {
                            arguments = Bundle().apply {
                                // The child receives the same track id, so its requests carry the
                                // same id as this screen's.
                                putString("bundleEdrUniqueTrackId", fragment.storeInformationEdrUniqueTrackId)
                            }
                        },
                        R.id.am,
                        "Store Content",
                    )
                }
                USERS -> {
                    fragment.viewModel.sendEdrRequest(
                        fragment.storeInformationEdrUniqueTrackId,
                        StoreInformationEdrRequest.Pages.StoreInformation,
                        StoreInformationEdrRequest.Actions.SubUsersClick
                    )
                    (fragment.activity as? AppCompatActivity)?.replaceFragment(
                        StoreUsersFragment().apply {
                            arguments = Bundle().apply {
                                putString("bundleEdrUniqueTrackId", fragment.storeInformationEdrUniqueTrackId)
                            }
                        },
                        R.id.am,
                        "Store User",
                    )
                }
                // Follows the store-content pattern, with the company-information action and the
                // business-information fragment.
                BUSINESS_INFORMATION -> {
                    fragment.viewModel.sendEdrRequest(
                        fragment.storeInformationEdrUniqueTrackId,
                        StoreInformationEdrRequest.Pages.StoreInformation,
                        StoreInformationEdrRequest.Actions.CompanyInformationClick
                    )
                    fragment.activity?.let { activity ->
                        (activity as AppCompatActivity).replaceFragment(
                            StoreBusinessInformationFragment().apply {
                                arguments = Bundle().apply {
                                    putString("bundleEdrUniqueTrackId", fragment.storeInformationEdrUniqueTrackId)
                                }
                            },
                            R.id.am,
                            "Store Business Information",
                        )
                    }
                }
                // Payment sends no tracking request and opens a separate activity instead of
                // replacing a fragment.
                PAYMENT_INFORMATION -> {
                    fragment.apply {
                        startActivity(RecurringInvoicesActivity.createIntent(activity!!))
                    }
                }
            }
        }

    }
}
