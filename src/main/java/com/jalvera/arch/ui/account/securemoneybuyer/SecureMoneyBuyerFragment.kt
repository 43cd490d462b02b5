/*
 * Shows the buyer's secure-money transactions as a paged list and reports funnel actions. In
 * onCreate it registers itself as the view model's click handler. Once the binding is ready, it
 * binds the view model, reports a Viewed action, passes in the track id and a new adapter, loads
 * page 0, and attaches the pagination listener that requests later pages. Tapping an item reports
 * PurchaseActionSelected with the trade id and opens the trade detail with the track id and buyer
 * id.
 */
package com.jalvera.arch.ui.account.securemoneybuyer


import android.os.Bundle
import androidx.annotation.LayoutRes
import com.jalvera.R
import com.jalvera.arch.ui.view.securemoneyclasssifieditem.SecureMoneyClasssifiedItemEventHandler
import com.jalvera.arch.util.PaginationController
import com.jalvera.databinding.FragmentSecureMoneyBuyerBinding
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SecureMoneyBuyerFragment :
    Hilt_SecureMoneyBuyerFragment<FragmentSecureMoneyBuyerBinding, SecureMoneyBuyerViewModel>(),
    SecureMoneyClasssifiedItemEventHandler {

    /**
     * Lazy, so the arguments are read on first use rather than at construction. Reading throws if
     * the fragment was created without arguments.
     */
    private val trackId by lazy { readTrackIdArgument(this) }

    override fun getViewModelClass(): Class<SecureMoneyBuyerViewModel> = SecureMoneyBuyerViewModel::class.java

    @LayoutRes override fun getLayoutId(): Int = R.layout.fragment_secure_money_buyer

    /**
     * Attached as a scroll listener on the list and asks the view model for the page it passes in.
     * Page 0 is loaded directly in onBindingReady.
     */
    private val paginationController = object : PaginationController() {
        override fun onLoadMore(currentPage: Int) {
            viewModel.loadTransactions(currentPage)
        }
    }

    override fun onBindingReady() {
        super.onBindingReady()
        binding.get().setViewModel(viewModel)
        lifecycle.addObserver(viewModel)
        viewModel.sendPurchaseAction(MyParisFunnelTriggerFormRequest.MyParisCurrentAction.Viewed)
        viewModel.apply {
            trackId = getTrackId()
            adapter.set(SecureMoneyBuyerAdapter())
            loadTransactions(0)
        }
        binding.get().buyerList.addOnScrollListener(paginationController)
    }

    override fun onSecureItemClick(secureTradeId: Long, buyerId: Long) {
        viewModel.sendPurchaseAction(
            MyParisFunnelTriggerFormRequest.MyParisCurrentAction.PurchaseActionSelected,
            secureTradeId
        )
        getNavigator().openSecureTradeDetail(context, getTrackId(), secureTradeId, false, buyerId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.eventHandler = this
    }

    @JvmName("readTrackId")
    private fun getTrackId() = trackId

    companion object {
        /**
         * Stores the track id in the arguments bundle so it survives recreation.
         * readTrackIdArgument reads it back with the same key.
         */
        fun newInstance(trackId: String): SecureMoneyBuyerFragment {
            val fragment = SecureMoneyBuyerFragment()
            val args = Bundle()
            args.putString(ARG_TRACK_ID, trackId)
            fragment.arguments = args
            return fragment
        }

        private fun readTrackIdArgument(fragment: SecureMoneyBuyerFragment): String? {
            return fragment.arguments!!.getString(ARG_TRACK_ID)
        }

        private const val ARG_TRACK_ID = "EXTRA_TRACK_ID"
    }
}
