package com.jalvera.arch.ui.account.securemoneydetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.jalvera.R
import com.jalvera.arch.util.UriToFile
import com.jalvera.common.feature.SahiApplication
import com.jalvera.databinding.FragmentSecureMoneyDetailBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The actions of a secure trade in a bottom sheet, each entry as the server's menu offers it on the detail: cancelling
 * the sale, the invoice's upload, download and removal, the trade's three contracts and the buyer's return.
 */
@AndroidEntryPoint
class SecureMoneyDetailBottomSheet :
    Hilt_SecureMoneyDetailBottomSheet<FragmentSecureMoneyDetailBottomSheetBinding, SecureMoneyDetailViewModel>() {

    private val secureTradeId by lazy { requireArguments().getLong(ARG_SECURE_TRADE_ID) }
    private val trackId by lazy { requireArguments().getString(ARG_TRACK_ID) }
    // The detail's menu items as SecureMoneyDetailFragment hands them to the activity: its cancelSaleMenuEnabled is
    // isCompleted, its deleteInvoiceEnabled isSellerConfirmed.
    private val cancelSaleOffered by lazy { requireArguments().getBoolean(ARG_IS_COMPLETED) }
    private val deleteInvoiceOffered by lazy { requireArguments().getBoolean(ARG_IS_SELLER_CONFIRMED) }

    // The detail's own view model (SecureMoneyDetailActivity adds its fragment under its class's name): the actions run
    // there, so the detail reloads after them
    private val detailViewModel
        get() = detailFragment?.viewModel
    private val detailFragment
        get() = parentFragmentManager.findFragmentByTag(SecureMoneyDetailFragment::class.java.simpleName) as? SecureMoneyDetailFragment

    // The invoice the seller picks, as the older operations screen picks it (an image or a PDF), goes up from the detail
    private val invoicePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val picked = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && picked != null) {
            detailViewModel?.uploadInvoiceFile(UriToFile(requireContext()).toFile(picked), secureTradeId)
        }
        dismiss()
    }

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
        // The other entries as the detail's last load set its menu flags; the download's word is the seller's or the buyer's
        detailViewModel?.let { detail ->
            viewModel?.productSaleMenuVisible?.set(detail.productSaleMenuEnabled.value == true)
            viewModel?.mssMenuVisible?.set(detail.mssMenuEnabled.value == true)
            viewModel?.pghsMenuVisible?.set(detail.pghsMenuEnabled.value == true)
            viewModel?.returnMenuVisible?.set(detail.returnMenuEnabled.value == true)
            viewModel?.downloadInvoiceVisible?.set(detail.downloadInvoiceEnabled.value == true)
            viewModel?.uploadInvoiceVisible?.set(detail.uploadInvoiceEnabled.value == true)
            viewModel?.sellerVisible?.set(detail.sellerVisible.get())
        }
        content.sellerText.setOnClickListener {
            detailViewModel?.downloadInvoice(secureTradeId)
            dismiss()
        }
        content.uploadInvoice.setOnClickListener {
            invoicePicker.launch(Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf")))
        }
        val navigator = (requireActivity().application as? SahiApplication)?.appNavigatorProvider
        content.productSaleMenu.setOnClickListener {
            navigator?.openSecureTradeById(requireContext(), trackId, secureTradeId)
            dismiss()
        }
        content.mssMenu.setOnClickListener {
            navigator?.openSecureTradeSummary(requireContext(), trackId, secureTradeId)
            dismiss()
        }
        content.pghsMenu.setOnClickListener {
            navigator?.openSecureTradeStatus(requireContext(), trackId, secureTradeId)
            dismiss()
        }
        content.returnMenu.setOnClickListener {
            // The detail's return step: its return request for the trade's return section
            detailFragment?.onButtonClick(SecureMoneyDetailConstant.RETURN.value)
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
