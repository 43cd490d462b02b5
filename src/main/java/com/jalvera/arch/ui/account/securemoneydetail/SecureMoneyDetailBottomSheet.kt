package com.jalvera.arch.ui.account.securemoneydetail

import android.os.Bundle
import androidx.core.os.bundleOf
import com.jalvera.R
import com.jalvera.databinding.FragmentSecureMoneyDetailBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The actions of a secure trade in a bottom sheet: cancelling the sale while it can be cancelled,
 * and the seller's invoice removal.
 */
@AndroidEntryPoint
class SecureMoneyDetailBottomSheet :
    Hilt_SecureMoneyDetailBottomSheet<FragmentSecureMoneyDetailBottomSheetBinding, SecureMoneyDetailViewModel>() {

    private val secureTradeId by lazy { requireArguments().getLong(ARG_SECURE_TRADE_ID) }
    // The detail's menu items as SecureMoneyDetailFragment hands them to the activity: its cancelSaleMenuEnabled is
    // isCompleted, its deleteInvoiceEnabled isSellerConfirmed.
    private val cancelSaleOffered by lazy { requireArguments().getBoolean(ARG_IS_COMPLETED) }
    private val deleteInvoiceOffered by lazy { requireArguments().getBoolean(ARG_IS_SELLER_CONFIRMED) }

    // The detail's own view model (SecureMoneyDetailActivity adds its fragment under its class's name): the actions run
    // there, so the detail reloads after them
    private val detailViewModel
        get() = (parentFragmentManager.findFragmentByTag(SecureMoneyDetailFragment::class.java.simpleName) as? SecureMoneyDetailFragment)?.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_secure_money_detail_bottom_sheet

    override fun getViewModelClass(): Class<SecureMoneyDetailViewModel> = SecureMoneyDetailViewModel::class.java

    override fun onContentReady() {
        super.onContentReady()
        val content = binding.get()
        content.setViewModel(viewModel)
        // The layout binds each entry's visibility to the sheet's own view model
        viewModel?.cancelSaleMenuVisible?.set(cancelSaleOffered)
        viewModel?.deleteInvoiceVisible?.set(deleteInvoiceOffered)
        content.cancelSaleMenu.setOnClickListener {
            detailViewModel?.cancelSale(secureTradeId)
            dismiss()
        }
        content.deleteInvoice.setOnClickListener {
            detailViewModel?.deleteInvoice(secureTradeId)
            dismiss()
        }
    }

    companion object {
        private const val ARG_SECURE_TRADE_ID = "arg_secure_trade_id"
        private const val ARG_IS_SELLER = "arg_is_seller"
        private const val ARG_TRACK_ID = "arg_track_id"
        private const val ARG_HAS_PENDING_ACTION = "arg_has_pending_action"
        private const val ARG_IS_COMPLETED = "arg_is_completed"
        private const val ARG_IS_RELEASED = "arg_is_released"
        private const val ARG_IS_DISPUTED = "arg_is_disputed"
        private const val ARG_IS_CANCELLABLE = "arg_is_cancellable"
        private const val ARG_SELLER_BUYER_ID = "arg_seller_buyer_id"
        private const val ARG_IS_SELLER_CONFIRMED = "arg_is_seller_confirmed"
        private const val ARG_IS_BUYER_CONFIRMED = "arg_is_buyer_confirmed"

        fun newInstance(
            secureTradeId: Long,
            isSeller: Boolean,
            trackId: String,
            hasPendingAction: Boolean,
            isCompleted: Boolean,
            isReleased: Boolean,
            isDisputed: Boolean,
            isCancellable: Boolean,
            sellerBuyerId: Long,
            isSellerConfirmed: Boolean,
            isBuyerConfirmed: Boolean
        ) = SecureMoneyDetailBottomSheet().apply {
            arguments = bundleOf(
                ARG_SECURE_TRADE_ID to secureTradeId,
                ARG_IS_SELLER to isSeller,
                ARG_TRACK_ID to trackId,
                ARG_HAS_PENDING_ACTION to hasPendingAction,
                ARG_IS_COMPLETED to isCompleted,
                ARG_IS_RELEASED to isReleased,
                ARG_IS_DISPUTED to isDisputed,
                ARG_IS_CANCELLABLE to isCancellable,
                ARG_SELLER_BUYER_ID to sellerBuyerId,
                ARG_IS_SELLER_CONFIRMED to isSellerConfirmed,
                ARG_IS_BUYER_CONFIRMED to isBuyerConfirmed
            )
        }
    }
}
