/*
 * Builds the seller sales menu as one clickable row per title in menuItems, added to sellerLayout
 * once the binding is ready. A click on a row opens the seller transactions list, filtered by a
 * status string tied to that title. The click also sends two funnel tracking events through the
 * view model: the click on the sales menu page, then a view of the destination page. The track id
 * comes from the fragment arguments that newInstance writes. A viewed event for the sales menu is
 * sent when the binding becomes ready.
 */
package com.jalvera.arch.ui.account.securemoneycorporateseller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalvera.R
import com.jalvera.databinding.FragmentSecureMoneyCorporateSellerBinding
import com.jalvera.databinding.ViewSecureMoneyTransactionMenuItemBinding
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest.MyParisCurrentAction
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest.MyParisCurrentPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SecureMoneyCorporateSellerFragment :
    Hilt_SecureMoneyCorporateSellerFragment<FragmentSecureMoneyCorporateSellerBinding, SecureMoneyCorporateSellerViewModel>() {

    companion object {
        /**
         * The titles are also the keys matched in onMenuItemClicked. A title edited here without
         * editing its branch there gives a row whose clicks do nothing.
         */
        val menuItems: List<String> = listOf(
            "Kargolayacaklar\u0131m",
            "Al\u0131c\u0131dan Onay Beklediklerim",
            "Ba\u015far\u0131l\u0131 Sat\u0131\u015flar\u0131m",
            "\u0130ptal ve \u0130ade Edilenler"
        )

        fun newInstance(trackId: String) =
            SecureMoneyCorporateSellerFragment().apply {
                // Uses the same key that readTrackIdArgument reads.
                arguments = Bundle().apply { putString("EXTRA_TRACK_ID", trackId) }
            }
    }

    private fun onMenuItemClicked(title: String, fragment: SecureMoneyCorporateSellerFragment, view: View) {
        // Every branch first navigates, then sends the click event on SalesMenuPage, then sends a
        // viewed event for the target page; a title with no branch is ignored.
        when (title) {
            "Kargolayacaklar\u0131m" -> {
                // The non-null assertions on trackId in these branches hold when the fragment came
                // from newInstance, whose argument is a non-null String.
                fragment.getNavigator().openSecureMoneySellerTransactions(fragment.context, fragment.trackId, "WAITING_FOR_CARGO_INFO")
                fragment.viewModel.sendTrackingEvent(
                    fragment.trackId!!,
                    MyParisCurrentAction.MySendingItemsClicked,
                    MyParisCurrentPage.SalesMenuPage
                )
                fragment.viewModel.sendTrackingEvent(
                    fragment.trackId!!,
                    MyParisCurrentAction.Viewed,
                    MyParisCurrentPage.MySendingItemsPage
                )
            }
            "Al\u0131c\u0131dan Onay Beklediklerim" -> {
                fragment.getNavigator().openSecureMoneySellerTransactions(fragment.context, fragment.trackId, "WAITING_FOR_BUYER_CONFIRMATION")
                fragment.viewModel.sendTrackingEvent(
                    fragment.trackId!!,
                    MyParisCurrentAction.MyApproveWaitingItemsClicked,
                    MyParisCurrentPage.SalesMenuPage
                )
                fragment.viewModel.sendTrackingEvent(
                    fragment.trackId!!,
                    MyParisCurrentAction.Viewed,
                    MyParisCurrentPage.MyApproveWaitingPage
                )
            }
            "Ba\u015far\u0131l\u0131 Sat\u0131\u015flar\u0131m" -> {
                fragment.getNavigator().openSecureMoneySellerTransactions(fragment.context, fragment.trackId, "SUCCESSFUL_SALE")
                fragment.viewModel.sendTrackingEvent(
                    fragment.trackId!!,
                    MyParisCurrentAction.MySuccesfulSalesItemsClicked,
                    MyParisCurrentPage.SalesMenuPage
                )
                fragment.viewModel.sendTrackingEvent(
                    fragment.trackId!!,
                    MyParisCurrentAction.Viewed,
                    MyParisCurrentPage.MySuccesfulSalesPage
                )
            }
            "\u0130ptal ve \u0130ade Edilenler" -> {
                fragment.getNavigator().openSecureMoneySellerTransactions(fragment.context, fragment.trackId, "REFUNDED_SALE")
                fragment.viewModel.sendTrackingEvent(
                    fragment.trackId!!,
                    MyParisCurrentAction.MyCanceled_Returned_ItemsClicked,
                    MyParisCurrentPage.SalesMenuPage
                )
                fragment.viewModel.sendTrackingEvent(
                    fragment.trackId!!,
                    MyParisCurrentAction.Viewed,
                    MyParisCurrentPage.ReturnedCanceledItemsPage
                )
            }
        }
    }

    /**
     * Lazy, so the arguments are read only on first use; readTrackIdArgument throws if the
     * fragment has no arguments.
     */
    private val trackId by lazy { readTrackIdArgument(this) }

    override fun getViewModelClass() = SecureMoneyCorporateSellerViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()

        viewModel.sendTrackingEvent(
            trackId!!,
            MyParisCurrentAction.Viewed,
            MyParisCurrentPage.SalesMenuPage
        )

        lifecycle.addObserver(viewModel)

        menuItems.forEach {
            // Inflated with no parent and not attached, so the row appears only through the
            // addView call after this block.
            val menuRowBinding: ViewSecureMoneyTransactionMenuItemBinding =
                DataBindingUtil.inflate<ViewSecureMoneyTransactionMenuItemBinding>(
                    LayoutInflater.from(context),
                    R.layout.view_secure_money_transaction_menu_item,
                    null,
                    false
                ).apply {
                    titleText.text = it
                    // The lambda keeps this row's title, so each row reports its own title on
                    // click.
                    root.setOnClickListener { view ->
                        onMenuItemClicked(it, this@SecureMoneyCorporateSellerFragment, view)
                    }
                }
            binding.get().sellerLayout.addView(menuRowBinding.root)
        }
    }

    override fun getLayoutId() = R.layout.fragment_secure_money_corporate_seller

    /**
     * Returns null when the bundle lacks the key, and arguments!! throws when there is no bundle
     * at all.
     */
    private fun readTrackIdArgument(fragment: SecureMoneyCorporateSellerFragment): String? =
        fragment.arguments!!.getString("EXTRA_TRACK_ID")
}
