/*
 * Lists the seller's secure-trade transactions. When the binding is ready, it hands the track id
 * and a new adapter to the view model, loads page 0 with or without a corporate filter, and
 * reports a Viewed funnel action. Later pages come from paginationController while scrolling and
 * use the same filter choice. Row clicks report a sales action and open the trade detail.
 */
package com.jalvera.arch.ui.account.securemoneyseller

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.R
import com.jalvera.arch.ui.view.securemoneyclasssifieditem.SecureMoneyClasssifiedItemEventHandler
import com.jalvera.arch.util.PaginationController
import com.jalvera.databinding.FragmentSecureMoneySellerBinding
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class SecureMoneySellerFragment : Hilt_SecureMoneySellerFragment<FragmentSecureMoneySellerBinding, SecureMoneySellerViewModel>(), SecureMoneyClasssifiedItemEventHandler {

    companion object {
        private const val EXTRA_SECURE_TRADE_TRANSACTION_FILTER = "EXTRA_SECURE_TRADE_TRANSACTION_FILTER"
        private const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"

        fun newInstance(trackId: String): SecureMoneySellerFragment {
            return SecureMoneySellerFragment().apply {
                arguments = Bundle().apply { putString(EXTRA_TRACK_ID, trackId) }
            }
        }

        fun newInstance(secureTradeTransactionFilter: String, trackId: String): SecureMoneySellerFragment {
            return SecureMoneySellerFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_SECURE_TRADE_TRANSACTION_FILTER, secureTradeTransactionFilter)
                    putString(EXTRA_TRACK_ID, trackId)
                }
            }
        }

        /**
         * Throws if the fragment has no arguments; both newInstance factories set them.
         */
        private fun SecureMoneySellerFragment.readTrackId(): String? = arguments!!.getString(EXTRA_TRACK_ID)

        /**
         * Null-safe, so a missing bundle or key gives null, which callers treat as no filter.
         */
        private fun SecureMoneySellerFragment.readSecureTradeTransactionFilter(): String? {
            val args = arguments

            return args?.getString(EXTRA_SECURE_TRADE_TRANSACTION_FILTER)
        }
    }

    private val trackId by lazy { readTrackId() }
    private val secureTradeTransactionFilter by lazy { readSecureTradeTransactionFilter() }

    override fun getLayoutId() = R.layout.ka

    override fun getViewModelClass() = SecureMoneySellerViewModel::class.java

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.eventHandler = this
    }

    @Override
    override fun onBindingReady() {
        super.onBindingReady()

        binding.get().setViewModel(viewModel)
        // Adding the view model as an observer lets it follow this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
        viewModel.trackId = trackId
        // A new adapter each time the binding is ready, so rows start empty before page 0 loads.
        viewModel.adapter.set(SecureMoneySellerAdapter())
        // A non-empty filter selects corporate transactions; null or empty loads the unfiltered
        // list.
        if(!secureTradeTransactionFilter.isNullOrEmpty()) {
            secureTradeTransactionFilter?.let { viewModel.loadCorporateTransactions(it, 0) }
        } else {
            viewModel.loadTransactions(0)
        }
        viewModel.sendFunnelTriggerFormRequest(action = MyParisFunnelTriggerFormRequest.MyParisCurrentAction.Viewed)
        binding.get().recyclerView.addOnScrollListener(paginationController)
    }

    override fun onSecureItemClick(secureTradeId: Long, sellerId: Long) {
        // The funnel action carries the clicked trade as orderNo and is sent before navigating to
        // its detail.
        viewModel.sendFunnelTriggerFormRequest(action = MyParisFunnelTriggerFormRequest.MyParisCurrentAction.SalesActionSelected, orderNo = secureTradeId)
        navigator.openSecureTradeDetail(context, trackId, secureTradeId, true, sellerId)
    }


    /**
     * Created with the fragment, before onBindingReady attaches it to the recycler view;
     * onLoadMore passes the page number straight through.
     */
    private val paginationController: PaginationController = object : PaginationController() {
        override fun onLoadMore(currentPage: Int) {
            if (!secureTradeTransactionFilter.isNullOrEmpty()) {
                // The !! holds because the filter was just checked as non-empty and the lazy value
                // does not change.
                viewModel.loadCorporateTransactions(secureTradeTransactionFilter!!, currentPage)
            } else {
                viewModel.loadTransactions(currentPage)
            }
        }
    }
}
