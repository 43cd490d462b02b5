/*
 * Builds the secure money transactions menu from inflated rows once the user's statistics arrive,
 * choosing a three-item corporate list or a six-item individual list. onBindingReady attaches the
 * view model to the lifecycle, starts the data refresh, hands it the track id from the arguments
 * and reports a Viewed action. The first MyStat emission renders the rows with purchase or sales
 * badge counts. Each row click reports an analytics action, then navigates through the fragment's
 * navigator with the track id read back from the view model. Menu titles double as dispatch keys,
 * so each title must match its when branch exactly.
 */
package com.jalvera.arch.ui.account.securemoney

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalvera.R
import com.jalvera.api.MyStatUtilities
import com.jalvera.databinding.FragmentSecureMoneyTransactionsBinding
import com.jalvera.databinding.ViewSecureMoneyTransactionMenuItemBinding
import com.jalvera.model.account.myinfo.response.MyStat
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest.MyParisCurrentAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SecureMoneyTransactionsFragment :
    Hilt_SecureMoneyTransactionsFragment<FragmentSecureMoneyTransactionsBinding, SecureMoneyTransactionsViewModel>() {

    /**
     * requireArguments throws if the fragment was created without arguments, and the value is null
     * when the key is absent.
     */
    private val trackIdLazy = lazy { readTrackIdArgument(this) }
    private val trackId: String? by trackIdLazy

    /**
     * Set to false on the first render, so rows are added once per fragment instance and later
     * MyStat emissions do not refresh the badges.
     */
    private var isInitialRender = true

    override fun getViewModelClass(): Class<SecureMoneyTransactionsViewModel> = SecureMoneyTransactionsViewModel::class.java

    override fun getLayoutId(): Int = R.layout.la

    override fun onBindingReady() {
        super.onBindingReady()
        lifecycle.addObserver(viewModel)
        viewModel.refreshData()
        // The track id is set before the Viewed action is sent and before any row exists. Every
        // click handler reads it back through getTrackId.
        viewModel.setTrackId(trackId)
        viewModel.sendSafeMoneyAction(MyParisCurrentAction.Viewed)
        // Observed with the fragment itself as owner. The cast throws if an emitted value is not a
        // MyStat, including null.
        viewModel.myStatData.observe(this) {
            renderMenu(this, viewModel, it as MyStat)
        }
    }

    companion object {
        private const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"

        /**
         * Six individual-account titles in display order. Each is matched by exact string in
         * dispatchMenuItemSwitch and, for the purchases and sales rows, in the badge branch.
         */
        val menuItems = listOf(
                "Alım İşlemlerim",
                "Satış İşlemlerim",
                "Yorum Yönetimi",
                "Teslimat / Fatura Adreslerim",
                "Banka Bilgilerim",
                "Merkez Adresim"
        )

        /**
         * Three corporate titles, all also present in menuItems, dispatched through
         * dispatchMenuItemClick.
         */
        val menuItemsCorporate = listOf(
                "Satış İşlemlerim",
                "Yorum Yönetimi",
                "Banka Bilgilerim"
        )

        /**
         * Does nothing after the first call. Example: a corporate user gets three rows, and only
         * the sales row gets a badge from getParisSalesCount. An individual user gets six rows,
         * with badges only on the purchases and sales rows.
         */
        private fun renderMenu(
            fragment: SecureMoneyTransactionsFragment,
            model: SecureMoneyTransactionsViewModel,
            stat: MyStat
        ) {
            if (fragment.isInitialRender) {
                fragment.isInitialRender = false

                if (fragment.viewModel.isCorporate) {
                    menuItemsCorporate.forEach {
                        // Rows are inflated with no parent and not attached; each is added to
                        // transactionsLayout manually at the end of the loop.
                        val itemView =
                            DataBindingUtil.inflate<ViewSecureMoneyTransactionMenuItemBinding>(
                                LayoutInflater.from(fragment.context),
                                R.layout.Gl,
                                null,
                                false)
                        itemView.titleText.text = it
                        if (it == "Satış İşlemlerim") {
                            itemView.setBadgeCount(MyStatUtilities.getParisSalesCount(stat))
                        }
                        // Corporate rows dispatch through dispatchMenuItemClick, which has a
                        // branch for each of the three corporate titles.
                        itemView.root.setOnClickListener { view ->
                            dispatchMenuItemClick(it, fragment, model, view)
                        }
                        fragment.binding.get().transactionsLayout.addView(itemView.root)
                    }
                } else {
                    menuItems.forEach {
                        val itemView =
                            DataBindingUtil.inflate<ViewSecureMoneyTransactionMenuItemBinding>(
                                LayoutInflater.from(fragment.context),
                                R.layout.Gl,
                                null,
                                false)
                        itemView.titleText.text = it
                        when (it) {
                            "Alım İşlemlerim" -> {
                                itemView.setBadgeCount(MyStatUtilities.getParisPurchasesCount(stat))
                            }
                            "Satış İşlemlerim" -> {
                                itemView.setBadgeCount(MyStatUtilities.getParisSalesCount(stat))
                            }
                        }
                        // Individual rows dispatch through dispatchMenuItemSwitch, which has a
                        // branch for each of the six individual titles.
                        itemView.root.setOnClickListener { view ->
                            dispatchMenuItemSwitch(it, fragment, model, view)
                        }
                        fragment.binding.get().transactionsLayout.addView(itemView.root)
                    }
                }
            }
        }

        /**
         * Each branch reports its analytics action before navigating. A title with no branch does
         * nothing.
         */
        private fun dispatchMenuItemClick(
            it: String,
            fragment: SecureMoneyTransactionsFragment,
            model: SecureMoneyTransactionsViewModel,
            view: View
        ) {
            // Corporate and individual sales both open navigateMyParisSales.
            when (it) {
                "Yorum Yönetimi" -> {
                    fragment.viewModel.sendSafeMoneyAction(MyParisCurrentAction.CommentManagementClicked)
                    // orEmpty turns a null track id into an empty string for the feedback screen.
                    // The other destinations receive the nullable id unchanged.
                    fragment.navigator.navigateToFeedback(fragment.requireContext(), model.getTrackId().orEmpty())
                }
                "Satış İşlemlerim" -> {
                    fragment.viewModel.sendSafeMoneyAction(MyParisCurrentAction.SalesActionsClicked)
                    fragment.navigator.navigateMyParisSales(fragment.requireContext(), model.getTrackId())
                }
                "Banka Bilgilerim" -> {
                    fragment.viewModel.sendSafeMoneyAction(MyParisCurrentAction.BankInfoClicked)
                    // Both menus pass null as the third argument to navigateMyParisBankInfo.
                    fragment.navigator.navigateMyParisBankInfo(fragment.requireContext(), model.getTrackId(), null)
                }
            }
        }

        /**
         * Follows the same report-then-navigate pattern as dispatchMenuItemClick and adds the
         * navigateMyParisPurchases, navigateMyParisCentralAddress and navigateMyParisAddresses
         * destinations.
         */
        private fun dispatchMenuItemSwitch(
            it: String,
            fragment: SecureMoneyTransactionsFragment,
            model: SecureMoneyTransactionsViewModel,
            view: View
        ) {
            when (it) {
                "Alım İşlemlerim" -> {
                    fragment.viewModel.sendSafeMoneyAction(MyParisCurrentAction.PurchaseActionsClicked)
                    fragment.navigator.navigateMyParisPurchases(fragment.requireContext(), model.getTrackId())
                }
                "Satış İşlemlerim" -> {
                    fragment.viewModel.sendSafeMoneyAction(MyParisCurrentAction.SalesActionsClicked)
                    fragment.navigator.navigateMyParisSales(fragment.requireContext(), model.getTrackId())
                }
                "Banka Bilgilerim" -> {
                    fragment.viewModel.sendSafeMoneyAction(MyParisCurrentAction.BankInfoClicked)
                    fragment.navigator.navigateMyParisBankInfo(fragment.requireContext(), model.getTrackId(), null)
                }
                "Yorum Yönetimi" -> {
                    fragment.viewModel.sendSafeMoneyAction(MyParisCurrentAction.CommentManagementClicked)
                    fragment.navigator.navigateToFeedback(fragment.requireContext(), model.getTrackId().orEmpty())
                }
                "Merkez Adresim" -> {
                    fragment.viewModel.sendSafeMoneyAction(MyParisCurrentAction.CentralAddressClicked)
                    fragment.navigator.navigateMyParisCentralAddress(fragment.requireContext(), model.getTrackId())
                }
                "Teslimat / Fatura Adreslerim" -> {
                    fragment.viewModel.sendSafeMoneyAction(MyParisCurrentAction.DeliveryAddressInfoClicked)
                    fragment.navigator.navigateMyParisAddresses(fragment.requireContext(), model.getTrackId())
                }
            }
        }

        private fun readTrackIdArgument(fragment: SecureMoneyTransactionsFragment) =
            fragment.requireArguments().getString(EXTRA_TRACK_ID)

        /**
         * Stores the id under EXTRA_TRACK_ID, the key readTrackIdArgument reads. This constant is
         * separate from the activity's, though both hold the same text.
         */
        fun newInstance(trackId: String): SecureMoneyTransactionsFragment {
            val fragment = SecureMoneyTransactionsFragment()
            val args = Bundle().apply {
                putString(EXTRA_TRACK_ID, trackId)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
