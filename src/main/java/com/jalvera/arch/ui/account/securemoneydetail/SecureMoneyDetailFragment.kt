/*
 * Shows the detail screen of one secure-money trade for either side of the deal, and turns its
 * buttons, links and dialogs into view-model calls, funnel events and navigation. The arguments
 * written by newInstance are read lazily. onBindingReady then wires the binding, hands this
 * fragment to the view model as its event handlers, observes the view model's LiveData and starts
 * the first load, which onResume repeats. Primary-button clicks branch on the view model's
 * primaryButtonType, dialogs report back through onInputsConfirmed, and section buttons report
 * through onButtonClick. The courier picked in showCourierPicker is kept in selectedCourierId,
 * which both the approval check and approveAndProceed read.
 */
package com.jalvera.arch.ui.account.securemoneydetail

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment
import com.jalvera.arch.ui.shopping.shoppingverification.ShoppingVerificationActivity
import com.jalvera.arch.ui.shopping.shoppingverification.ShoppingVerificationStartRoute
import com.jalvera.arch.ui.view.cargoitem.CargoItemEventHandler
import com.jalvera.arch.ui.view.securemoneybuttonwithfooter.SecureMoneyButtonWithFooterEventHandler
import com.jalvera.arch.ui.view.securemoneybuttonwithfooter.SecureMoneyButtonWithFooterViewData
import com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryEventHandler
import com.jalvera.arch.util.SpannableUtils
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment
import com.jalvera.base.FragmentContainerActivity
import com.jalvera.common.feature.R as commonfeatureR
import com.jalvera.databinding.FragmentSecureMoneyDetailBinding
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest.MyParisCurrentAction
import com.jalvera.ui.browsing.detail.ClassifiedDetailFragment
import com.jalvera.ui.supplementary.InAppBrowserActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale

/**
 * Besides the screen itself, the class implements four callback interfaces, so the view model's
 * sections and the dialogs shown here all report their clicks back to this same instance.
 */
@AndroidEntryPoint
class SecureMoneyDetailFragment :
    Hilt_SecureMoneyDetailFragment<FragmentSecureMoneyDetailBinding, SecureMoneyDetailViewModel>(),
    SecureMoneyButtonWithFooterEventHandler,
    CargoItemEventHandler,
    JalveraDialogFragment.JalveraDialogFragmentListener,
    SecureMoneyClasssifiedSummaryEventHandler {
    companion object {
        /**
         * The four keys must match the ones the lazy properties below read. If a fragment is
         * created without arguments, the first lazy read throws, because requireArguments fails
         * when arguments are null.
         */
        fun newInstance(
            securetradeId: Long,
            isSeller: Boolean,
            trackId: String,
            sellerBuyerId: Long
        ): SecureMoneyDetailFragment =
            SecureMoneyDetailFragment().apply {
                arguments = bundleOf(
                    "EXTRA_SECURE_TRADE_ID" to securetradeId,
                    "EXTRA_IS_SELLER" to isSeller,
                    "EXTRA_TRACK_ID" to trackId,
                    "EXTRA_SELLER_BUYER_ID" to sellerBuyerId
                )
            }
    }

    /**
     * Courier integrator id taken from the courier dialog. It stays null until the user selects
     * one, and it is read both by the multi-integrator check before approval and by
     * approveAndProceed.
     */
    private var selectedCourierId: Long? = null
    /**
     * Only the picker's confirm button sets this to true, which lets the dismiss listener tell a
     * confirmed pick from a cancelled dialog.
     */
    private var courierChosen: Boolean = false

    private val trackId: String? by lazy { requireArguments().getString("EXTRA_TRACK_ID") }

    /**
     * getLong returns 0 when the key is missing, so a fragment built outside newInstance would
     * work with trade 0.
     */
    private val tradeId by lazy { requireArguments().getLong("EXTRA_SECURE_TRADE_ID") }

    private val isSeller by lazy {
        requireArguments().getBoolean(
            "EXTRA_IS_SELLER",
            false
        )
    }

    /**
     * Falls back to -1 when absent. The value is only passed on to openReturnRequest.
     */
    private val sellerBuyerId by lazy { requireArguments().getLong("EXTRA_SELLER_BUYER_ID", -1) }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires. The verification
     * screen's result decides the next step: RESULT_OK and result code 1998 both go on to
     * approveAndProceed, RESULT_CANCELED sets actionCompleted back to true, and any other code is
     * ignored.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when {
                result.resultCode == Activity.RESULT_OK -> {
                    approveAndProceed()
                }

                result.resultCode == Activity.RESULT_CANCELED -> {
                    viewModel.actionCompleted.set(true)
                }

                result.resultCode == 1998 -> {
                    approveAndProceed()
                }
            }
        }

    override fun getLayoutId() = R.layout.ha

    override fun getViewModelClass(): Class<SecureMoneyDetailViewModel> =
        SecureMoneyDetailViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()
        val binding = this.binding.get()
        // transactionId is set before the view model is bound, so binding expressions evaluated
        // during binding already see this trade's id.
        viewModel.transactionId = tradeId
        binding.viewModel = viewModel
        // Re-renders the agreement HTML every time agreementText emits.
        binding.viewModel?.agreementText?.observe(viewLifecycleOwner) { text ->
            bindAgreementText(text, binding)
        }
        // retryButton runs the primary-action dispatch, payButton opens the sale-cancel popup and
        // cancelButton opens the extra-cargo-time popup.
        binding.retryButton.setOnClickListener {
            onApproveButtonClicked(binding, it)
        }
        binding.payButton.setOnClickListener {
            onSaleCancelClicked(it)
        }
        binding.cancelButton.setOnClickListener {
            onTakeMoreTimeClicked(it)
        }
        // Every observer below uses viewLifecycleOwner, so it is removed when the view is
        // destroyed and registered again on the next onBindingReady, without observers piling up.
        viewModel.run {
            sellerFlag = isSeller
            requestId = trackId
            // A Viewed funnel event is sent every time the binding is ready, not just once per
            // fragment instance.
            sendFunnelTriggerRequest(
                MyParisCurrentAction.Viewed,
                isSeller,
                tradeId
            )
            // The view model keeps this fragment as its three event handlers, which is how section
            // clicks reach the override methods further down.
            buttonFooterEventHandler = this@SecureMoneyDetailFragment
            cargoItemEventHandler = this@SecureMoneyDetailFragment
            summaryEventHandler = this@SecureMoneyDetailFragment
            // The first seven observers copy view-model flags onto fields of the host activity
            // through the handle and toggle helpers.
            mssMenuEnabled.observe(
                viewLifecycleOwner
            ) { flag -> handleShowProgress(flag) }
            cancelSaleMenuEnabled.observe(
                viewLifecycleOwner
            ) { flag -> handleShowError(flag) }
            productSaleMenuEnabled.observe(
                viewLifecycleOwner
            ) { flag -> handleShowWarning(flag) }
            returnMenuEnabled.observe(
                viewLifecycleOwner
            ) { flag -> handleShowSuccess(flag) }
            downloadInvoiceEnabled.observe(
                viewLifecycleOwner
            ) { visible -> toggleEnabled(visible) }
            deleteInvoiceEnabled.observe(
                viewLifecycleOwner
            ) { visible -> toggleVisible(visible) }
            uploadInvoiceEnabled.observe(
                viewLifecycleOwner
            ) { visible -> toggleLoading(visible) }
            // Each newly downloaded file is opened at once. The view model is passed along so its
            // downloadedFileType can choose the MIME type.
            downloadedFile.observe(
                viewLifecycleOwner
            ) { file -> openFile(this, file) }
            uploadSuccess.observe(
                viewLifecycleOwner
            ) { success -> showFailedToast(success) }
            deleteSuccess.observe(
                viewLifecycleOwner
            ) { success -> showErrorToast(success) }
            errorMessage.observe(
                viewLifecycleOwner
            ) { msg -> showErrorBottomSheet(msg) }
            loading.observe(viewLifecycleOwner) {
                setVisibilityFromFlag(it)
            }
        }
        // The view model observes the fragment's own lifecycle, not the view's. The detail load
        // starts only after every observer above is attached.
        this@SecureMoneyDetailFragment.lifecycle.addObserver(viewModel)
        viewModel.loadTransactionDetail(tradeId)
    }

    /**
     * Clears actionCompleted first and sets it back to true on the exits below that stop to wait
     * for user input. The later when block picks exactly one flow by primaryButtonType, and the
     * first match wins.
     */
    private fun onApproveButtonClicked(binding: FragmentSecureMoneyDetailBinding, view: View) {
        viewModel.actionCompleted.set(false)
        // The courier section is the first adapter section whose type is COURIER_INTEGRATORS. A
        // null adapter or section list leaves this null, which the check below counts as zero
        // integrators.
        val courierId =
            viewModel.detailAdapter.get()?.getSections()?.firstOrNull { it?.type == SecureMoneyDetailConstant.COURIER_INTEGRATORS.value }

        // Courier choice is only demanded when the courier section lists several integrators;
        // with one or none, approval goes ahead without a pick and confirmSale later receives the
        // fallback id.
        if ((courierId?.courierIntegrators?.size ?: 0) > 1 && selectedCourierId == null) {
            // The section's adapter position is used to reach its view holder. The cast yields
            // null when the holder at that position is not laid out or has another type, and then
            // no footer is shown.
            val selectedIndex =
                viewModel.detailAdapter.get()?.getSections()?.indexOfFirst { it?.type == SecureMoneyDetailConstant.COURIER_INTEGRATORS.value }
                    ?: 3
            val holder: SecureMoneyDetailAdapter.SecureMoneyButtonWithFooterViewHolder? =
                this.binding.get().itemList.findViewHolderForLayoutPosition(
                    selectedIndex
                ) as? SecureMoneyDetailAdapter.SecureMoneyButtonWithFooterViewHolder
            holder?.showFooter()
            viewModel.actionCompleted.set(true)
            return
        }

        when {
            (binding.viewModel?.primaryButtonType == SecureMoneyButtonTypeConstant.BUYER_APPROVE_CARGO.value) -> {
                // Buyer approval only opens the confirmation dialog here. approveSale runs later,
                // in onInputsConfirmed, when that dialog's button is pressed.
                viewModel?.sendFunnelTriggerRequest(
                    MyParisCurrentAction.AprroveClicked,
                    isSeller,
                    tradeId
                )
                showApproveDialog()
            }

            (binding.viewModel?.primaryButtonType == SecureMoneyButtonTypeConstant.APPROVE_RETURNED_CARGO.value) -> {
                viewModel?.let {
                    it.sendFunnelTriggerRequest(
                        MyParisCurrentAction.ReturnApproved,
                        isSeller,
                        tradeId
                    )
                    it.approveReturn(tradeId)
                }
            }

            (
                binding?.viewModel?.primaryButtonType == SecureMoneyButtonTypeConstant.APPROVE_AND_CARGO.value
                ) -> {
                // The listener is attached again on each click of this branch and replaces the
                // previous one. Checking the agree radio then hides the seller-cancel view and
                // sends MMSAccepted; unchecking it sets actionCompleted back to true.
                binding.agreeRadio.setOnCheckedChangeListener { _, b ->
                    if (b) {
                        viewModel.sellerCancelVisible.set(false)
                        viewModel.sendFunnelTriggerRequest(
                            MyParisCurrentAction.MMSAccepted,
                            isSeller,
                            tradeId
                        )
                    } else {
                        viewModel.actionCompleted.set(true)
                    }
                }
                // Approval needs a BANK_DETAILS section with a non-blank accountName. For example,
                // an accountName of "  " counts as blank, so the footer of the holder at fixed
                // layout position 2 is shown.
                val bankName =
                    viewModel.detailAdapter.get()?.getSections()?.firstOrNull { it?.type == SecureMoneyDetailConstant.BANK_DETAILS.value }

                if (bankName?.accountName == null || bankName.accountName?.isBlank() == true) {
                    val holder: SecureMoneyDetailAdapter.SecureMoneyButtonWithFooterViewHolder? =
                        binding.itemList.findViewHolderForLayoutPosition(2) as? SecureMoneyDetailAdapter.SecureMoneyButtonWithFooterViewHolder
                    holder?.showFooter()
                    viewModel.actionCompleted.set(true)
                }
                // A blank account name fails this check too, so approval does not proceed after
                // the warning above has been shown.
                if (binding.agreeRadio.isChecked && bankName != null && !bankName.accountName.isNullOrBlank()) {
                    // If the bank section carries userVerification data, approval waits for
                    // ShoppingVerificationActivity and continues from resultLauncher; without that
                    // data the sale is confirmed at once. When the fragment is detached, context
                    // is null and nothing is launched.
                    if (bankName.userVerification != null) {
                        context?.let {
                            resultLauncher.launch(
                                ShoppingVerificationActivity.newIntent(
                                    it,
                                    ShoppingVerificationStartRoute.SHOPPING_PARIS_SELLING_DETAIL,
                                    bankName.userVerification
                                )
                            )
                        }
                    } else {
                        approveAndProceed()
                    }
                } else if (!binding.agreeRadio.isChecked) {
                    viewModel.sellerCancelVisible.set(true)
                    viewModel.actionCompleted.set(true)
                    viewModel.sendFunnelTriggerRequest(
                        MyParisCurrentAction.WarningView,
                        isSeller,
                        tradeId
                    )
                }
            }

            (binding?.viewModel?.primaryButtonType
                ?: null) == SecureMoneyButtonTypeConstant.REVIEW_PRODUCT.value -> {
                // Seller evaluation opens only when the view model has a non-null feedbackId, and
                // that id is passed along with trackId.
                viewModel?.feedbackId?.let { feedbackId ->
                    viewModel.sendFunnelTriggerRequest(
                        MyParisCurrentAction.EvaluateSellerClicked,
                        isSeller,
                        tradeId
                    )
                    legacyAppNavigatorProvider.openSellerEvaluation(
                        activity,
                        trackId,
                        feedbackId,
                        1003
                    )
                }
            }
        }
    }

    /**
     * Both the cancel popup and the extend popup reuse showCargoTimeDialog with texts prepared by
     * the view model. cancelSale or extendCargoDuration runs only when onInputsConfirmed later
     * receives the matching button text.
     */
    private fun onSaleCancelClicked(view: View) {
        viewModel.sendFunnelTriggerRequest(
            MyParisCurrentAction.SaleCancelButtonClicked,
            isSeller,
            tradeId
        )
        showCargoTimeDialog(viewModel?.cancelPopupTitle, viewModel.cancelPopupText, viewModel.cancelPopupButtonText)
    }

    private fun onTakeMoreTimeClicked(view: View) {
        viewModel.sendFunnelTriggerRequest(
            MyParisCurrentAction.TakeMoreCargoTimeClicked,
            isSeller,
            tradeId
        )

        showCargoTimeDialog(viewModel?.extendPopupTitle, viewModel.extendPopupText, viewModel.extendPopupButtonText)
    }

    /**
     * Renders the text as HTML with clickable links inside amountText and routes each link click,
     * with its tag, to onAgreementLinkClicked.
     */
    private fun bindAgreementText(text: String, binding: FragmentSecureMoneyDetailBinding) {
        SpannableUtils.setClickableHtml(
            text,
            binding.amountText,
            { link, htmlTag -> onAgreementLinkClicked(binding, link, htmlTag) },
            false
        )
    }

    /**
     * The link string serves as both the popup title and its button label, while content fills the
     * body. A null link does nothing.
     */
    override fun onHowToLinkClicked(link: String?, content: String?) {
        link?.let {
            viewModel.sendFunnelTriggerRequest(
                MyParisCurrentAction.SaleCancelTextClicked,
                isSeller,
                tradeId
            )
            showCargoTimeDialog(link, content, link)
        }
    }

    private fun onAgreementLinkClicked(
        binding: FragmentSecureMoneyDetailBinding,
        link: String?,
        htmlTag: String?
    ) {
        // Links are matched by substring in the order listed, so a link containing both
        // "productSaleAgreement" and "cargoAgreement" opens the product sale agreement. A link
        // that matches none of them is ignored.
        link?.let {
            when {
                // This agreement receives tradeId directly. The other two receive the view model's
                // transactionId, which onBindingReady set to that same value.
                link.contains("productSaleAgreement") -> legacyAppNavigatorProvider.openProductSaleAgreement(
                    context,
                    trackId,
                    tradeId
                )

                link.contains("cargoAgreement") -> legacyAppNavigatorProvider.openCargoAgreement(
                    context,
                    trackId,
                    binding.viewModel?.transactionId
                )

                link.contains("frameAgreement") -> legacyAppNavigatorProvider.openFrameAgreement(
                    context,
                    trackId,
                    binding.viewModel?.transactionId
                )
            }
        }
    }

    /**
     * Each helper here requires the host to be SecureMoneyDetailActivity, and the cast throws
     * otherwise. This helper, handleShowWarning and handleShowSuccess only ever write true, so a
     * later false leaves the activity field set. handleShowError copies both values.
     */
    private fun handleShowProgress(flag: Boolean) {
        if (flag) (activity as SecureMoneyDetailActivity).hasPendingAction = flag
    }

    private fun handleShowError(flag: Boolean) {
        (activity as SecureMoneyDetailActivity).isCompleted = flag // false once the sale can no longer be cancelled
    }

    private fun handleShowWarning(flag: Boolean) {
        if (flag) (activity as SecureMoneyDetailActivity).isReleased = flag
    }

    private fun handleShowSuccess(flag: Boolean) {
        if (flag) (activity as SecureMoneyDetailActivity).isDisputed = flag
    }

    /**
     * This helper and the two below treat a null value as false, because they compare it with
     * true.
     */
    private fun toggleEnabled(enabled: Boolean?) {
        (activity as SecureMoneyDetailActivity).isBuyerConfirmed = enabled == true
    }

    private fun toggleVisible(visible: Boolean?) {
        (activity as SecureMoneyDetailActivity).isSellerConfirmed = visible == true
    }

    private fun toggleLoading(loading: Boolean?) {
        (activity as SecureMoneyDetailActivity).isCancellable = loading == true
    }

    private fun openFile(
        model: SecureMoneyDetailViewModel,
        file: File
    ) {
        // Does nothing when the file no longer exists on disk.
        if (file.exists()) {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_VIEW
            shareIntent.setDataAndType(
                Utilities.getFileUri(context, file),
                mimeTypeFor(model.downloadedFileType.orEmpty())
            )
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the URI.
            // FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of the task's history once the user
            // leaves it.
            shareIntent.flags =
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
            // ActivityNotFoundException means no installed app handles this MIME type. In that
            // case a long toast is shown instead.
            try {
                context?.startActivity(shareIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    R.string.zr, Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun showFailedToast(success: Boolean?) =
        Toast.makeText(context, R.string.NJ, Toast.LENGTH_LONG)
            .show()

    private fun showErrorToast(success: Boolean?) =
        Toast.makeText(context, R.string.za, Toast.LENGTH_LONG)
            .show()

    /**
     * The message doubles as a lookup key, because getErrorTitle and getErrorDescription append it
     * to resource names. The sheet's only button just dismisses it.
     */
    private fun showErrorBottomSheet(msg: String?) {
        msg!!.let {
            val errorBottomSheet = GenericBottomSheetFragment.newInstance(
                getErrorTitle(it) ?: "",
                getErrorDescription(it) ?: "",
                getString(commonfeatureR.string.b3),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                true
            )
            errorBottomSheet.eventHandler = object : GenericBottomSheetFragment.EventHandler {
                override fun onPrimaryButtonClick(dialogTag: String) {
                    errorBottomSheet.dismiss()
                }
            }
            errorBottomSheet.show(
                parentFragmentManager,
                "GenericBottomSheetFragment"
            )
        }
    }

    private fun setVisibilityFromFlag(flag: Boolean) {
        // false maps to GONE rather than INVISIBLE, so the hidden progress view takes no layout
        // space.
        this.binding.get().progressView.visibility = when (flag) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Called both for direct approval and from the verification result. It hides the seller-cancel
     * view, reports the event and confirms the sale; with no courier picked this is
     * confirmSale(tradeId, 1).
     */
    fun approveAndProceed() {
        viewModel.sellerCancelVisible.set(false)
        viewModel.sendFunnelTriggerRequest(
            MyParisCurrentAction.AprrovedAndWentCargo,
            isSeller,
            tradeId
        )
        viewModel.confirmSale(tradeId, selectedCourierId ?: 1)
    }

    /**
     * Shows a dialog with a close icon and one blue button labelled okButton, and registers this
     * fragment as its listener so the button result arrives in onInputsConfirmed.
     * CargoTimePopUpView is reported on every call, including popups opened from
     * onHowToLinkClicked.
     */
    fun showCargoTimeDialog(
        title: String?,
        message: String?,
        okButton: String?
    ) {
        val dialogFragment = JalveraDialogFragment.JalveraDialogFragmentBuilder(
            "SecureMoneyDetailBottomSheetDialog",
            JalveraDialogFragment.DialogIcon.NO_ICON,
            getString(R.string.pb),
            JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER,
            false
        )
            .setTitle(title, JalveraDialogFragment.DialogTitleColor.BLACK)
            .setDescription(message)
            .addButton(okButton, JalveraDialogFragment.DialogButtonColor.BLUE)
            .setShowCloseButton(true)
            .setCancelable(true)
            .build()
        dialogFragment.setDialogListener(this)
        dialogFragment.show(childFragmentManager, "SecureMoneyDetailBottomSheetDialog")
        viewModel.sendFunnelTriggerRequest(
            MyParisCurrentAction.CargoTimePopUpView,
            isSeller,
            tradeId
        )
    }

    /**
     * Uses the same builder and tag as showCargoTimeDialog, but with a warning icon, fixed texts
     * and no close button. Its button label, R.string.k1, is the text onInputsConfirmed matches to
     * approve the sale.
     */
    private fun showApproveDialog() {
        val dialogFragment = JalveraDialogFragment.JalveraDialogFragmentBuilder(
            "SecureMoneyDetailBottomSheetDialog",
            JalveraDialogFragment.DialogIcon.WARNING,
            getString(R.string.pb),
            JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER,
            false
        )
            .setTitle(getString(R.string.n1), JalveraDialogFragment.DialogTitleColor.BLACK)
            .setDescription(getString(R.string.m1))
            .addButton(getString(R.string.k1), JalveraDialogFragment.DialogButtonColor.BLUE)
            .setCancelable(true)
            .build()
        dialogFragment.setDialogListener(this)
        dialogFragment.show(childFragmentManager, "SecureMoneyDetailBottomSheetDialog")
        viewModel.sendFunnelTriggerRequest(
            MyParisCurrentAction.ApprovePopUpView,
            isSeller,
            tradeId
        )
    }

    fun showCourierPicker(
        id: String?,
        @StringRes title: Int,
        options: LinkedHashMap<Int?, String>,
        checkedIndex: Int
    ) {
        // An empty option map shows nothing and leaves the selection as it was. Otherwise the
        // current id is saved so a cancelled dialog can restore it.
        if (ValidationUtilities.isEmpty(options)) return
        val previousCourierId = selectedCourierId
        courierChosen = false
        val builder = AlertDialog.Builder(
            requireContext()
        )
        // The items come from the map's values in insertion order, so index which points to the
        // same position in options.keys. Selecting an item changes selectedCourierId at once,
        // before any confirmation, and a null key yields null.
        builder.setTitle(title).setSingleChoiceItems(
            toCharSequenceArray(options.values),
            checkedIndex
        ) { _, which ->
            selectedCourierId = options.keys.elementAtOrNull(which)?.toLong()
        }
            .setNegativeButton(commonfeatureR.string.b3) { dialog, _ ->
                courierChosen = true
                // The confirm button marks the pick as chosen even when nothing is selected, but
                // only a selection updates the footer and reports the firm. For example, with
                // options {3: "A", 7: "B"}, tapping the second item stores 7 and confirming shows
                // "B".
                if (selectedCourierId != null) {
                    val courierId =
                        viewModel.detailAdapter.get()?.getSections()?.firstOrNull { it?.type == SecureMoneyDetailConstant.COURIER_INTEGRATORS.value }

                    val selectedIndex =
                        viewModel.detailAdapter.get()?.getSections()?.indexOfFirst { it?.type == SecureMoneyDetailConstant.COURIER_INTEGRATORS.value }
                            ?: 3

                    val holder: SecureMoneyDetailAdapter.SecureMoneyButtonWithFooterViewHolder? =
                        this.binding.get().itemList.findViewHolderForLayoutPosition(
                            selectedIndex
                        ) as? SecureMoneyDetailAdapter.SecureMoneyButtonWithFooterViewHolder
                    holder?.hideFooter()
                    viewModel.footerText = options[selectedCourierId?.toInt()]
                    holder?.bind(
                        SecureMoneyButtonWithFooterViewData(
                            getString(R.string.gG),
                            R.color.Y0,
                            getString(R.string.nL),
                            options[selectedCourierId?.toInt()],
                            R.color.Y0,
                            type = courierId?.type,
                            isVisibleArrowIcon = false
                        )
                    )
                    viewModel.sendFunnelTriggerRequest(
                        MyParisCurrentAction.CargoFirmSelected,
                        isSeller,
                        tradeId,
                        options[selectedCourierId?.toInt()]?.let {
                            // The option name is lowercased with the default locale. A name
                            // containing "ptt" is reported as the first label; any other name, or
                            // a missing one, is reported as the second.
                            if (it.lowercase(Locale.getDefault()).contains("ptt")) "PTT" else "YURTICI"
                        } ?: "YURTICI"
                    )
                    dialog.dismiss()
                }
            }
            .setOnDismissListener {
                // Dismissal follows both confirming and cancelling with back or an outside touch.
                // The previous id is restored only when confirm was not pressed; for example,
                // previous 5, tapping 7 and then pressing back leaves 5.
                if (!courierChosen) {
                    selectedCourierId = previousCourierId
                }
            }
            .show()
    }

    /**
     * The copy keeps the collection's iteration order, which the index mapping in
     * showCourierPicker relies on.
     */
    fun toCharSequenceArray(values: Collection<String>): Array<CharSequence> =
        ArrayList<CharSequence>(values).toTypedArray()

    /**
     * Dispatches on the button text the dialog reports. TextUtils.equals treats two nulls as equal
     * and null versus text as different, so a null content falls to the else branch and is
     * reported as Canceled.
     */
    override fun onInputsConfirmed(content: String?, inputValues: ArrayList<*>?, msg: String?) {
        when {
            TextUtils.equals(content, getString(R.string.k1)) -> {
                viewModel.sendFunnelTriggerRequest(
                    MyParisCurrentAction.Approved,
                    isSeller,
                    tradeId
                )
                viewModel.approveSale(tradeId)
            }

            TextUtils.equals(content, getString(R.string.sq)) -> {
                viewModel?.sendFunnelTriggerRequest(
                    MyParisCurrentAction.SaleCanceled,
                    isSeller,
                    tradeId
                )
                viewModel?.cancelSale(tradeId)
            }

            TextUtils.equals(content, getString(R.string.sf)) -> {
                viewModel.sendFunnelTriggerRequest(
                    MyParisCurrentAction.CargoTimeExtendClicked,
                    isSeller,
                    tradeId
                )
                viewModel?.extendCargoDuration(tradeId)
            }

            else -> viewModel.sendFunnelTriggerRequest(
                MyParisCurrentAction.Canceled,
                isSeller,
                tradeId
            )
        }
    }

    override fun onCancelConfirmation() = Unit

    /**
     * Reloads the trade on every resume, so returning from the screens opened here shows fresh
     * data. The first resume after onBindingReady therefore loads a second time.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.loadTransactionDetail(tradeId)
    }

    /**
     * Section buttons identify themselves by metaType. Any unmatched value, null included, falls
     * through to the return-request flow at the end.
     */
    override fun onButtonClick(metaType: String?) {
        val userGotBankAccount = SecureMoneyDetailConstant.BANK_DETAILS.value == metaType

        if (userGotBankAccount) {
            val bankName =
                viewModel.detailAdapter.get()?.getSections()?.firstOrNull { it?.type == SecureMoneyDetailConstant.BANK_DETAILS.value }
            when {
                // Only the funnel event depends on whether an account name exists; the bank
                // account screen opens in both cases.
                !(bankName?.accountName == null || bankName.accountName?.isBlank() == true) -> viewModel.sendFunnelTriggerRequest(
                    MyParisCurrentAction.LookBankInfoClicked,
                    isSeller,
                    tradeId
                )
                else -> viewModel?.sendFunnelTriggerRequest(
                    MyParisCurrentAction.EnterBankInfoClicked,
                    isSeller,
                    tradeId
                )
            }

            legacyAppNavigatorProvider.openBankAccountInfo(
                activity,
                1001,
                trackId,
                true,
                viewModel?.transactionId
            )
        } else if (SecureMoneyDetailConstant.SHOW_NEAREST_COURIERS.value == metaType) {
            viewModel.sendFunnelTriggerRequest(
                MyParisCurrentAction.ShowCargoBranchesClicked,
                isSeller,
                tradeId
            )
            val link =
                viewModel.detailAdapter.get()?.getSections()?.firstOrNull { it?.type == SecureMoneyDetailConstant.SHOW_NEAREST_COURIERS.value }
            when {
                // link is non-null here because isNullOrEmpty returned false for its branch.
                // Without a link, the navigator's nearest-branches page opens instead.
                !link?.nearestBranchesLink.isNullOrEmpty() -> startActivity(
                    link!!.let {
                        InAppBrowserActivity.createTitleBackIntent(
                            context,
                            it.nearestBranchesLink,
                            getString(R.string.hG),
                            true
                        )
                    }
                )
                else -> legacyAppNavigatorProvider.openNearestCourierBranches(context, trackId)
            }
        } else if (SecureMoneyDetailConstant.TRANSACTION_TRACKING.value == metaType) {
            // Tracking opens only when the adapter returns tracking data.
            val shipInfo = viewModel?.detailAdapter?.get()?.getTrackingData()
            shipInfo?.let {
                legacyAppNavigatorProvider.openTransactionTracking(
                    context,
                    trackId,
                    it,
                    viewModel?.transactionId
                )
            }
        } else if (SecureMoneyDetailConstant.COURIER_INTEGRATORS.value == metaType) {
            val courierIntegration =
                viewModel.detailAdapter.get()?.getSections()?.firstOrNull { it?.type == SecureMoneyDetailConstant.COURIER_INTEGRATORS.value }

            // Keys come from id?.toInt(), and names go through toString, so a null name shows as
            // "null". A duplicate id keeps its first position but takes the later name.
            val courierOptions = LinkedHashMap<Int?, String>().apply {
                courierIntegration?.courierIntegrators?.forEach {
                    put(it.id?.toInt(), it.name.toString())
                }
            }
            // Courier selection dialog
            showCourierPicker(
                "COURIER_LIST",
                R.string.gG,
                options = courierOptions,
                checkedIndex = courierOptions.keys.indexOfFirst { it == selectedCourierId?.toInt() }
            )
        } else {
            // The flag is read from the current value without waiting. A flag that has not loaded
            // yet counts as disabled and opens the disabled-feature page.
            if (featureFlagUseCase.observeFeatureFlag().value?.data?.isReturnFeatureEnabled == true) {
                viewModel.sendFunnelTriggerRequest(
                    MyParisCurrentAction.ReturnClicked,
                    isSeller,
                    tradeId
                )
                // The return request opens only when the adapter supplies a return item.
                viewModel?.detailAdapter?.get()?.getReturnItem()?.let { returnItem ->
                    val courierSection =
                        viewModel.detailAdapter.get()?.getSections()?.firstOrNull { it?.type == SecureMoneyDetailConstant.COURIER_INTEGRATORS.value }
                    legacyAppNavigatorProvider.openReturnRequest(
                        activity,
                        trackId,
                        returnItem,
                        1002,
                        sellerBuyerId
                    )
                }
            } else {
                legacyAppNavigatorProvider.openFeatureDisabledPage(
                    activity,
                    6,
                    null,
                    null,
                    999
                )
            }
        }
    }

    /**
     * A null cargo code is ignored. Otherwise the code goes to openWebView with a title from
     * R.string.Yp.
     */
    override fun onCargoCodeClicked(cargoCode: String?) {
        cargoCode?.let {
            legacyAppNavigatorProvider.openWebView(
                context, cargoCode, getString(R.string.Yp)
            )
        }
    }

    override fun onRemainingTimeClicked(link: String?) {
        link?.let {
            legacyAppNavigatorProvider.openUrl(context, link)
        }
    }

    /**
     * Opens the classified's detail as ClassifiedDetailFragment hosted in
     * FragmentContainerActivity, with arguments built by createArgs.
     */
    override fun onClassifiedIdSelected(classifiedId: Long) {
        val args = ClassifiedDetailFragment.createArgs(
            classifiedId,
            false
        )
        startActivity(
            FragmentContainerActivity.createIntent(
                requireContext(),
                requireContext().getString(R.string.z2),
                R.layout.f2,
                true,
                "",
                FragmentContainerActivity.FragmentSpec(
                    ClassifiedDetailFragment::class.java,
                    "fragment",
                    args,
                    R.id.fl
                )
            )
        )
    }

    /**
     * These callbacks need no action on this screen.
     */
    override fun onLinkClicked(link: String?) = Unit
    override fun onEmailClicked() = Unit
    override fun onRadioConfirmed(content: String?, detailData: Int, msg: String?) = Unit

    private fun getErrorTitle(metaType: String): String? {
        return try {
            // The resource name is built at runtime. getIdentifier returns 0 when no such string
            // exists, getString(0) then throws Resources.NotFoundException, and the catch returns
            // the generic title instead; for example, "timeout" looks up base_error_title_timeout.
            getString(resources.getIdentifier("base_error_title_$metaType", "string", context?.packageName))
        } catch (ex: Exception) {
            getString(commonfeatureR.string.X2)
        }
    }

    private fun getErrorDescription(metaType: String): String {
        return try {
            // Uses the same lookup and fallback as getErrorTitle, with the base_error_description_
            // prefix.
            getString(resources.getIdentifier("base_error_description_$metaType", "string", context?.packageName))
        } catch (ex: Exception) {
            getString(commonfeatureR.string.V2)
        }
    }

    private fun mimeTypeFor(fileName: String): String =
        if (fileName.endsWith("pdf")) "application/pdf" else "image/*"
}
