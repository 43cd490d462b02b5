/*
 * Shows one tracked transaction. newInstance packs the track id, tracking item and order number
 * into the arguments bundle. Once the binding exists, the fragment hands those values to its view
 * model and reports a Viewed funnel event. The arguments are read lazily, so they are first
 * touched after newInstance has set them.
 */
package com.jalvera.arch.ui.account.securemoneytransactiontracking

import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.ui.view.transactiontracking.TransactionTrackingViewData
import com.jalvera.databinding.FragmentSecureMoneyTransacyionTrackingBinding
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SecureMoneyTransactionTrackingFragment :
    Hilt_SecureMoneyTransactionTrackingFragment<FragmentSecureMoneyTransacyionTrackingBinding, SecureMoneyTransactionTrackingViewModel>() {
    /**
     * Uses a safe cast, so a missing or differently typed entry gives null instead of throwing.
     */
    private val trackingItem: TransactionTrackingViewData? by lazy {
        requireArguments().get(
            ARG_TRACKING_ITEM
        ) as? TransactionTrackingViewData
    }

    /**
     * getLong yields 0 when the key is missing, which the view model turns into a null order
     * number.
     */
    private val orderNo: Long by lazy {
        requireArguments().getLong(
            ARG_ORDER_NO
        )
    }

    private val trackId: String? by lazy {
        requireArguments().getString(ARG_TRACK_ID)
    }

    companion object {
        private const val ARG_TRACKING_ITEM = "EXTRA_TRACKING_ITEM"

        private const val ARG_ORDER_NO = "EXTRA_ORDER_NO"

        private const val ARG_TRACK_ID = "EXTRA_TRACK_ID"
        fun newInstance(trackId: String, trackingItem: TransactionTrackingViewData, orderNo: Long):SecureMoneyTransactionTrackingFragment {
            return SecureMoneyTransactionTrackingFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TRACK_ID, trackId)
                    putParcelable(ARG_TRACKING_ITEM, trackingItem)
                    putLong(ARG_ORDER_NO, orderNo)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ma
    }

    override fun getViewModelClass(): Class<SecureMoneyTransactionTrackingViewModel> {
        return SecureMoneyTransactionTrackingViewModel::class.java
    }

    override fun onBindingReady() {
        super.onBindingReady()
        binding.get().setViewModel(viewModel)
        lifecycle.addObserver(viewModel)
        viewModel.apply {
            // trackId must be set before sendFunnelTriggerFormRequest, which reads it when
            // building the request.
            trackId = this@SecureMoneyTransactionTrackingFragment.trackId
            pageState.set(trackingItem)
            sendFunnelTriggerFormRequest(MyParisFunnelTriggerFormRequest.MyParisCurrentAction.Viewed, orderNo)
        }
    }
}
