/*
 * Runs a card-payment screen that either pays with a saved card from a rendered list or collects
 * and validates new card details. It shares a MasterPassViewModel with the parent PaymentFragment
 * or the activity. onCreate seeds the view model and starts the payment, and onViewCreated
 * attaches the LiveData observers and view listeners; both must run before a host calls
 * initializePayment. initializePayment picks the saved-card path when viewModel.cardInfo holds a
 * card, and otherwise uses the form data. Verification steps then arrive as verifyData and go to
 * the OTP activity or the 3D dialog. Their results come back through activityLauncher into
 * onVerifyResult, and the finalized paymentResult is forwarded to the host listener.
 */
package com.jalvera.arch.ui.publishing.payment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import cardtek.masterpass.attributes.CardNumberTextListener
import cardtek.masterpass.data.MasterPassCard
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.ValidateTransactionResult
import com.jalvera.R
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment
import com.jalvera.arch.ui.publishing.payment.otp.MasterPassOtpActivity
import com.jalvera.arch.ui.publishing.payment.three.MasterPassThreeSecureDialogFragment
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.arch.util.extension.removeWhitespace
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment
import com.jalvera.arch.util.ui.customview.dialog.ProgressDialogFragment
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment
import com.jalvera.common.feature.R as FeatureR
import com.jalvera.databinding.MasterPassCartItemBinding
import com.jalvera.databinding.PublishingFragmentMasterPassPaymentBinding
import com.jalvera.model.edr.funnel.classified.payment.MasterPassAction
import com.jalvera.model.edr.funnel.classified.payment.MasterPassPage
import com.jalvera.model.publishing.masterpass.entity.AccountStateMP
import com.jalvera.model.publishing.masterpass.entity.CardData
import com.jalvera.model.publishing.masterpass.entity.PaymentState
import com.jalvera.model.publishing.masterpass.entity.VerifyData
import com.jalvera.model.publishing.masterpass.entity.VerifyType
import com.jalvera.model.publishing.masterpass.request.PaymentInitialize
import com.jalvera.model.publishing.masterpass.response.PaymentFinalizeResponse
import com.jalvera.ui.publishing.fragment.PaymentFragment
import com.jalvera.ui.supplementary.InAppBrowserActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MasterPassFragment : Hilt_MasterPassFragment(),
    MasterPassPaymentFragmentListener {

    /**
     * The owner is the parent fragment when it is a PaymentFragment, otherwise the activity, so
     * this fragment shares one instance with that owner. State such as cardInfo, paymentState and
     * the LiveData survives as long as that owner, not this fragment.
     */
    val viewModel by viewModels<MasterPassViewModel>(ownerProducer = {
        if (parentFragment is PaymentFragment) {
            this.requireParentFragment()
        } else {
            this.requireActivity()
        }
    })

    /**
     * Read lazily from the arguments written by newInstance under the same key; a missing argument
     * yields an empty string, which onCreate copies into the view model.
     */
    private val userId: String by lazy {
        arguments?.getString("user_id") ?: ""
    }

    private val path: String by lazy {
        arguments?.getString("path") ?: ""
    }

    /**
     * Assigned in onCreate only when the parent fragment or the activity implements
     * MasterPassPaymentListener; the host must implement it, since many callbacks below use it
     * without a check.
     */
    lateinit var listener: MasterPassPaymentListener
    /**
     * Assigned in onCreateView; every method that touches views relies on it being set first.
     */
    lateinit var binding: PublishingFragmentMasterPassPaymentBinding

    // --------------------------
    // OTP REQUEST LAUNCHER
    // --------------------------
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onVerifyResult(result)
        }

    /**
     * On RESULT_OK with a ValidateResult extra the flow is done: LINK_CARD marks the card as in
     * use and reloads the list, and PURCHASE finalizes with the returned token. On RESULT_OK
     * without it, the ServiceResult is re-posted so handleVerifyData routes the next step. A
     * non-OK result only matters for LINK_CARD.
     */
    private fun onVerifyResult(result: ActivityResult) {

        // The VerifyType extra is expected in every result, including cancelled ones, because the
        // cancel branch also needs it.
        val type = result.data?.getParcelableExtra<VerifyType>("VerifyType")!!

        if (result.resultCode == Activity.RESULT_OK) {
            val serviceResult = result.data?.getSerializableExtra("ServiceResult")
            val validateTransactionResult = result.data?.getSerializableExtra("ValidateResult")

            // SUCCESS
            if (validateTransactionResult != null) {
                when (type) {
                    VerifyType.LINK_CARD -> {
                        viewModel.cardAlreadyInUse = true
                        viewModel.loadCardList()
                    }
                    VerifyType.PURCHASE -> {
                        viewModel.finalizePayment(true, (validateTransactionResult as ValidateTransactionResult).token)
                    }
                    else -> {}
                }
            } else {
                // Posting re-triggers the verifyData observer, so a further code returned by the
                // service, for example "5010", opens the matching next step.
                viewModel.verifyData.postValue(
                    VerifyData(
                        data = serviceResult as ServiceResult,
                        type = type
                    )
                )
            }
        } else {
            if (type == VerifyType.LINK_CARD) {
                // Cancelling the link flow returns the state to UNLINKED, the same state the
                // bottom sheet's dismiss listener sets.
                viewModel.paymentState.set(PaymentState.UNLINKED)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.publishing_fragment_master_pass_payment

    companion object {

        /**
         * The bundle keys here must match the lazy reads of userId and path.
         */
        @JvmStatic
        fun newInstance(userID: String, path: String): MasterPassFragment =
            MasterPassFragment().apply {
                arguments = Bundle().apply {
                    putString("user_id", userID)
                    putString("path", path)
                }
            }
    }

    // --------------------------
    // LIFECYCLE
    // --------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent fragment is preferred over the activity when both implement the listener.
        if (parentFragment is MasterPassPaymentListener) {
            listener = parentFragment as MasterPassPaymentListener
        } else if (requireActivity() is MasterPassPaymentListener) {
            listener = requireActivity() as MasterPassPaymentListener
        }
        viewModel.userId = userId
        viewModel.path = path
        // The "secure-trade" path starts with an installment count of 1; any other path, including
        // an empty one, starts with 0.
        viewModel.installmentCount.set(if (path == "secure-trade") 1 else 0)
        // Called only after userId, path and installmentCount are set on the view model.
        viewModel.startPayment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the layout returned by getLayoutId without attaching it; the fragment manager
        // attaches the returned root.
        binding = PublishingFragmentMasterPassPaymentBinding.bind(
            inflater.inflate(layoutId, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observes the fragment's own lifecycle, not the view lifecycle. Adding the same observer
        // again on view recreation is ignored by the lifecycle registry.
        lifecycle.addObserver(viewModel)
        // Set before observers and listeners so the layout's binding expressions have the view
        // model from the start.
        binding.viewModel = viewModel
        observeViewModel()
        setupListeners()
    }

    // --------------------------
    // LISTENERS
    // --------------------------
    private fun setupListeners() {
        // The card logo opens the CVC explanation and the information button opens the 3D
        // explanation.
        binding.cardBinding.otherCardBinding.imageCardLogo.setOnClickListener(::onCvcInfoClick)
        binding.cardBinding.otherCardBinding.informationButton.setOnClickListener(::on3DInfoClick)

        setupAgreementText()

        // On IME_ACTION_NEXT each of these fields hides the keyboard and consumes the action,
        // instead of moving focus on.
        binding.cardBinding.otherCardBinding.cardHolderLayout.editText?.setOnEditorActionListener(createEditorActionListener(binding.cardBinding.otherCardBinding.cardHolderLayout.editText!!))
        binding.cardBinding.otherCardBinding.cardNumberLayout.editText?.setOnEditorActionListener(createEditorActionListener(binding.cardBinding.otherCardBinding.cardNumberLayout.editText!!))
        binding.cardBinding.otherCardBinding.textEditCvv.setOnEditorActionListener(createEditorActionListener(binding.cardBinding.otherCardBinding.textEditCvv))

        // Both the checked-change and the click listener call onSaveCardChecked, so a tap that
        // also changes the checked state runs it twice.
        binding.cardBinding.radioButton.setOnCheckedChangeListener(::onSaveCardToggled)
        binding.cardBinding.radioButton.setOnClickListener(::onSaveCardLabelClick)

        // once the first six digits are entered, the bin number is resolved
        binding.cardBinding.otherCardBinding.cardFieldHolder.setCardTypeCallback(object : CardNumberTextListener {
            override fun cancelInstallment() {}
            // Fires when six digits are typed. For "454360" binNumber becomes 454360, that
            // number's string goes to loadCardType, and the raw six characters go to
            // listener.onPaymentError.
            override fun getFirst6Chars(p0: String) {
                binNumber = p0.toInt()
                viewModel.loadCardType(binNumber.toString())
                listener.onPaymentError(p0)
            }
            override fun getFirstChar(p0: Char) {}
            override fun getFirst8Chars(p0: String) {}
        })

        // Requests the form data from the view model and records the YesClick event.
        binding.verificationItemBinding.actionButton.setOnClickListener(::onCvcSaveClick)

        binding.cardBinding.otherCardBinding.saveCardCheckBox.setOnClickListener(::onSaveCardClick)
        binding.verificationItemBinding.retryButton.setOnClickListener(::onNewCardClick)
        binding.cardListBinding.retryButton.setOnClickListener(::onSavedCardPayClick)
        binding.cardBinding.retryButton.setOnClickListener(::onBottomPayClick)
    }

    private fun onCvcSaveClick(view: View){
        viewModel.requestFormData()
        viewModel.sendEdr(MasterPassAction.YesClick)
    }

    /**
     * Ticking "save card" is allowed only with a valid card number, and then the alias is
     * prefilled. Otherwise the box is unticked again and an error dialog is shown. Unticking does
     * nothing.
     */
    private fun onSaveCardClick(view: View) {
        val checkbox = view as CheckBox
        if (checkbox.isChecked) {
            if (binding.cardBinding.otherCardBinding.cardFieldHolder.isValidCreditCardNumber) {
                prefillCardAlias()
            } else {
                checkbox.isChecked = false
                showJalveraDialog(getString(FeatureR.string.dialog_title_error), getString(R.string.masterpass_card_number_invalid))
            }
        }
    }

    /**
     * This and the two handlers below all delegate to listener.onRetry.
     */
    private fun onNewCardClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onRetry()
    }

    private fun onSavedCardPayClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onRetry()
    }

    private fun onBottomPayClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onRetry()
    }

    // --------------------------
    // UI CALLBACKS / DIALOGS
    // --------------------------
    private fun onCvcInfoClick(@Suppress("UNUSED_PARAMETER") view: View) {
        showCvcInfoDialog()
    }

    private fun on3DInfoClick(@Suppress("UNUSED_PARAMETER") view: View) {
        show3DInfoDialog()
    }

    private fun onSaveCardToggled(@Suppress("UNUSED_PARAMETER") b: CompoundButton, @Suppress("UNUSED_PARAMETER") b1: Boolean) {
        onSaveCardChecked()
    }

    private fun onSaveCardLabelClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onSaveCardChecked()
    }

    /**
     * Reacts only when a row becomes checked. The card becomes cardInfo, so initializePayment
     * takes the saved-card path. Its six-character prefix is reported, and the new-card radio
     * button is unchecked.
     */
    private fun onCardSelected(card : MasterPassCard, compoundButton: CompoundButton, b: Boolean) {
        if (b) {
            viewModel.cardInfo.set(card)
            listener.onPaymentError(card.maskedPan.take(6))
            binding.cardBinding.radioButton.isChecked = false
        }
    }

    /*
    **********************
    RenderCards
    *************************
     */

    fun renderCards(cardList: ArrayList<MasterPassCard>) {
        // Clearing first keeps rows from piling up, since every non-empty cardList emission calls
        // this again.
        val container = binding.cardListBinding.listLayout
        container.removeAllViews() // önce temizle

        for (card in cardList) {
            val itemBinding = MasterPassCartItemBinding.inflateFromView(
                container.inflateView(R.layout.master_pass_cart_item)
            )

            // The row's binding gets the view model and card for its layout expressions; the text
            // and logo are set directly below.
            itemBinding.viewModel = viewModel
            itemBinding.card = card

            itemBinding.detailText.text = card.name

            itemBinding.labelText.text = card.maskedPan
            val imageRes = getCardImageResource(card.maskedPan)
            itemBinding.imageView.setImageResource(imageRes)

            itemBinding.radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                onCardSelected(card, buttonView, isChecked)
            }

            // container'a ekle
            container.addView(itemBinding.root)
        }
    }

    /**
     * Chooses the logo from the first character of the masked PAN, which must be a digit or toInt
     * throws. For example "540667******0009" gives 5, so card_logo_5; digits without a case, such
     * as 1 or 2, give the default logo.
     */
    fun getCardImageResource(cardNumber: String): Int {
        return when (cardNumber.take(1).toInt()) {
            3 -> R.drawable.card_logo_3
            4 -> R.drawable.card_logo_4
            5 -> R.drawable.card_logo_5
            6 -> R.drawable.card_logo_6
            9 -> R.drawable.card_logo_9
            else -> R.drawable.card_logo_default
        }
    }

    // --------------------------
    // HELPERS
    // --------------------------
    private fun hideKeyboard(view: View) {
        // Uses the given view's window token, which is valid only while that view is attached.
        val systemService = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        systemService.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Returns true only for IME_ACTION_NEXT, consuming it; any other action returns false so the
     * default handling runs.
     */
    private fun createEditorActionListener(view: View) = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            hideKeyboard(view)
            return@OnEditorActionListener true
        }
        return@OnEditorActionListener false
    }

    /**
     * Shown on childFragmentManager, so the dialog belongs to this fragment. The finalize error
     * passes its own tag instead of the default.
     */
    fun showJalveraDialog(title: String, msg: String, tag: String = "showMessageOkDialog") {
        JalveraDialogFragment.JalveraDialogFragmentBuilder(
            "onError",
            JalveraDialogFragment.DialogIcon.ALERT,
            getString(R.string.dialog_button_ok),
            JalveraDialogFragment.DialogButtonColor.BLUE,
            true
        ).setGoBackOnCancel(false)
            .setTitle(title, JalveraDialogFragment.DialogTitleColor.BLACK)
            .setDescription(msg)
            .build()
            .show(childFragmentManager, tag)
    }

    /**
     * Null while no progress dialog is shown; setProgressVisible(false) drops the reference.
     */
    private var progressDialog: ProgressDialogFragment? = null

    /**
     * Sets ProgressDialogFragment visibility.
     */
    @Synchronized
    fun setProgressVisible(visible: Boolean) {
        // When shown, any existing dialog is dismissed synchronously first, so the same instance
        // is no longer added and can be shown again. When hidden, the dialog is dismissed and the
        // reference is cleared, so the next show creates a new one.
        if (visible) {
            progressDialog?.dismissNow()
            if (progressDialog == null) {
                progressDialog = ProgressDialogFragment()
            }
            if (progressDialog?.isAdded == false) {
                progressDialog?.show(childFragmentManager, "progressDialog")
            }
        } else {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    //region card helpers
    override fun getCardData(): CardData? {
        // Clears earlier markers, then marks each failing field. It returns CardData only when
        // holder, card number, CVC, month and year all pass. Otherwise it scrolls to this view,
        // shows a dialog and returns null.
        cleanErrors()
        var cardData: CardData? = null
        val holder = binding.cardBinding.otherCardBinding.textEditCardHolder.editableText?.toString()
        val cardNumber = binding.cardBinding.otherCardBinding.cardFieldHolder.editableText?.toString()
        val cvc = binding.cardBinding.otherCardBinding.textEditCvv.editableText?.toString()
        // Both spinners hold strings; position 0 is the "nothing chosen" entry, as the checks
        // below assume.
        val monthNumber = binding.cardBinding.otherCardBinding.monthText.getSelectedItem() as String
        val yearNumber = binding.cardBinding.otherCardBinding.yearText.getSelectedItem() as String

        val monthPos: Int = binding.cardBinding.otherCardBinding.monthText.selectedItemPosition
        val yearPos: Int = binding.cardBinding.otherCardBinding.yearText.selectedItemPosition

        if (holder == null || holder.isEmpty()) {
            binding.cardBinding.otherCardBinding.cardHolderLayout.error = getString(R.string.required_field_error)
        }
        if (cardNumber == null || cardNumber.isEmpty() || !binding.cardBinding.otherCardBinding.cardFieldHolder.isValidCreditCardNumber) {
            binding.cardBinding.otherCardBinding.cardNumberLayout.error = getString(R.string.required_field_error)
        }

        if (cvc == null || cvc.isEmpty() || !binding.cardBinding.otherCardBinding.textEditCvv.validate()) {
            binding.cardBinding.otherCardBinding.encryptionMessage.visibility = View.VISIBLE
        }

        // Position 0 counts as no year selected, and likewise for the month below.
        if (yearPos == 0) {
            binding.cardBinding.otherCardBinding.yearTextLabel.visibility = View.VISIBLE
        }

        if (monthPos == 0) {
            binding.cardBinding.otherCardBinding.monthTextLabel.visibility = View.VISIBLE
        }

        if (cardNumber == null || cardNumber.isEmpty() || !binding.cardBinding.otherCardBinding.cardFieldHolder.isValidCreditCardNumber ||
            holder == null || holder.isEmpty() ||
            cvc == null || cvc.isEmpty() ||
            monthPos == 0 ||
            yearPos == 0) {
            listener.scrollToView(binding.root)
            showJalveraDialog(getString(FeatureR.string.dialog_title_error), getString(R.string.masterpass_card_info_missing))
        } else {
            // Spaces are removed from the number, so "5406 6700 0000 0009" becomes
            // "5406670000000009". The save flag comes from the saveCard view.
            cardData = CardData(holder, cardNumber.removeWhitespace(), monthNumber, yearNumber, cvc, binding.cardBinding.otherCardBinding.saveCard.isChecked)
        }
        return cardData
    }

    /**
     * Resets every marker that getCardData may set, so each validation starts from a blank form.
     */
    fun cleanErrors() {
        binding.cardBinding.otherCardBinding.monthTextLabel.visibility = View.GONE
        binding.cardBinding.otherCardBinding.yearTextLabel.visibility = View.GONE
        binding.cardBinding.otherCardBinding.encryptionMessage.visibility = View.GONE

        binding.cardBinding.otherCardBinding.cardNumberLayout.error = null
        binding.cardBinding.otherCardBinding.cardHolderLayout.error = null

        // Disabling the error state also removes the space TextInputLayout reserves for the error
        // text.
        binding.cardBinding.otherCardBinding.cardNumberLayout.isErrorEnabled = false
        binding.cardBinding.otherCardBinding.cardHolderLayout.isErrorEnabled = false
    }

    /**
     * Zero until six digits are typed or a saved card is paid with; initializePayment copies it
     * into the request.
     */
    var binNumber: Int = 0
    //endregion

    // --------------------------
    // LIVE DATA OBSERVING
    // --------------------------
    private fun observeViewModel() {
        // Null values are ignored, so only real verification data starts a step.
        viewModel.verifyData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                handleVerifyData(data)
            }
        }

        // Only AccountUnLinked triggers anything: the progress dialog is hidden and the link offer
        // is shown.
        viewModel.accountState.observe(viewLifecycleOwner) { state ->
            if (state == AccountStateMP.AccountUnLinked) {
                setProgressVisible(false)
                showGenericBottomSheet()
            }
        }

        // A non-empty list preselects its first card as cardInfo, reports that card's prefix and
        // renders the rows. A null or empty list leaves cardInfo unchanged.
        viewModel.cardList.observe(viewLifecycleOwner) { getCardResult ->
            val cardList = getCardResult?.cards
            val size = cardList?.size ?: 0
            if (size > 0) {
                viewModel.cardInfo.set(cardList?.get(0))
                listener.onPaymentError(cardList!![0].maskedPan.take(6))
                renderCards(cardList!!)
            }
        }

        // Every finalize response goes to onFinalizeResponse, which either reports success or
        // shows the error.
        viewModel.paymentResult.observe(viewLifecycleOwner) { response ->
            onFinalizeResponse(response)
        }

        // Each loading change shows or hides the progress dialog.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            onLoadingChanged(isLoading)
        }

        // Error messages from the view model are shown in the standard error dialog.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            onErrorMessage(message)
        }
    }

    /**
     * The tag check stops a second sheet from opening when accountState emits AccountUnLinked
     * again, for example when the observer replays the latest value after view recreation.
     */
    fun showGenericBottomSheet() {
        if (childFragmentManager.findFragmentByTag("GenericBottomSheetFragment") != null) {
            return
        }

        val genericBottomSheet = GenericBottomSheetFragment.newInstance(
            getString(R.string.masterpass_link_title),
            getString(R.string.masterpass_link_description),
            getString(R.string.masterpass_link_positive),
            getString(R.string.masterpass_link_negative),
            null,
            "",
            bottomImage = R.drawable.ic_masterpass_link )

        // paymentState is set to REQUEST_LINK_CARD before anything else, so the dismiss listener
        // that runs when the sheet closes keeps that state.
        genericBottomSheet.eventHandler = object : GenericBottomSheetFragment.EventHandler {
            override fun onPrimaryButtonClick(tag: String) {
                viewModel.paymentState.set(PaymentState.REQUEST_LINK_CARD)
                viewModel.requestFormData()
                viewModel.sendEdr(MasterPassAction.YesClick, MasterPassPage.MasterpassPopup)
            }

            override fun onSecondaryButtonClick(tag: String) {
                super.onSecondaryButtonClick(tag)
                viewModel.sendEdr(MasterPassAction.NoClick, MasterPassPage.MasterpassPopup)
            }
        }

        // Dismissal after the primary button keeps REQUEST_LINK_CARD; any other dismissal, such as
        // the secondary button or a swipe, sets UNLINKED.
        genericBottomSheet.dismissListener = object : GenericBottomSheetFragment.DismissListener {
            override fun onDismiss() {
                if (viewModel.paymentState.get() != PaymentState.REQUEST_LINK_CARD) {
                    viewModel.paymentState.set(PaymentState.UNLINKED)
                }
            }
        }

        genericBottomSheet.show(childFragmentManager, "GenericBottomSheetFragment")
        // The popup-view event is sent only after the sheet has been shown, never when the tag
        // check returned early.
        viewModel.sendEdr(MasterPassAction.MasterpassPopupView)
    }


    /**
     * Codes "5001", "5002", "5007" and "5008" open the OTP activity with the reference number,
     * type and event data; its result returns through activityLauncher to onVerifyResult. "5010"
     * opens the 3D PIN dialog, and every other code is ignored.
     */
    fun handleVerifyData(data: VerifyData) {
        when (data.data.responseCode) {
            "5001", "5002", "5007", "5008" -> {
                val intent = MasterPassOtpActivity.newIntent(
                    requireContext(),
                    data.data.refNo,
                    data.type,
                    viewModel.masterPassEdr
                )
                activityLauncher.launch(intent)
            }
            "5010" -> {
                MasterPassThreeSecureDialogFragment().show(childFragmentManager, "pin_enter_3d")
            }
        }
    }

    // --------------------------
    // AGREEMENT TEXT
    // --------------------------

    private fun openAgreement() {
        // Without a loaded agreement, tapping the link does nothing.
        if (viewModel.agreement == null) return

        val intent =
            InAppBrowserActivity.createHtmlIntent(
                requireActivity(),
                viewModel.agreement?.content,
                true
            )
        // Both extras are set to true on the browser intent.
        intent.putExtra(InAppBrowserActivity.bundleOnlyTitleAndCloseButton, true)
        intent.putExtra(InAppBrowserActivity.bundleOnlyTitleAndBackButton, true)
        startActivity(intent)
    }

    fun setupAgreementText() {
        val agreementPartOne = getString(R.string.masterpass_agreement_text)
        val agreementPartTwo = getString(R.string.masterpass_agreement_link)

        val startIndex = agreementPartOne.indexOf(agreementPartTwo)
        val text = agreementPartOne
        val spannableText = SpannableStringBuilder(text)

        spannableText.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.agreement_link_color
                )
            ), startIndex, startIndex + agreementPartTwo.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                onAgreementLinkClick()
            }

            // Keeps the link drawing of ClickableSpan but turns off its underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        spannableText.setSpan(
            clickableSpan,
            startIndex,
            startIndex + agreementPartTwo.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        binding.cardBinding.otherCardBinding.saveCardCheckBox.apply {
            this.text = spannableText
            // LinkMovementMethod is what passes taps on the clickable span to onClick.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun onAgreementLinkClick() {
        openAgreement()
    }

    // --------------------------
    // PAYMENT LOGIC
    // --------------------------
    override fun initializePayment(initialize: PaymentInitialize, paymentToken: String?) {
        // Goes on when a saved card is selected or the form is valid; getCardData runs only when
        // cardInfo is null and shows its own dialog on failure. On the new-card path the form is
        // validated here and again in submitWithOtherCard.
        if (viewModel.cardInfo.get() == null && getCardData() == null) {
            return
        }
        // The request's dopingSource becomes the view model's transaction id.
        viewModel.transactionId = initialize.dopingSource

        // 6 haneli kart bin kodu
        initialize.binNumber = binNumber

        // 3D doğrulama view modelden alınıyor
        initialize.threeDPayment = viewModel.saveCardChecked.get()

        // sepet
        initialize.basketId?.let { initialize.basketItemIdList = arrayListOf(it) }

        // kart id sıfırla
        initialize.cardUniqueId = null
        viewModel.masterPassEdr.cardUniqueId = null

        var addNewCard = true

        // Saved-card path: the bin is taken from the masked PAN, so "540667******0009" gives
        // 540667, which replaces any number typed in the form.
        val cardInfo = viewModel.cardInfo.get() as MasterPassCard?
        if (cardInfo != null) {
            addNewCard = false
            // kart numarasından bin al
            binNumber = cardInfo.maskedPan.take(6).toInt()
            initialize.binNumber = binNumber

            // unique ID
            initialize.cardUniqueId = cardInfo.uniqueId

            viewModel.startPurchase(initialize, cardInfo, paymentToken)
            viewModel.masterPassEdr.cardUniqueId = cardInfo.uniqueId
        }

        // New-card path, taken only when no saved card was selected.
        if (addNewCard) {
            submitWithOtherCard(initialize, paymentToken)
        }

        // Recorded after either path, using the threeDPayment value set above.
        viewModel.masterPassEdr.hasThreeD = initialize.threeDPayment

        viewModel.sendEdr(MasterPassAction.CompletePaymentClick)
    }

    /**
     * Returns silently when getCardData fails, because that call already showed its dialog. With
     * "save card" ticked, an empty alias shows an error and no purchase starts; otherwise the
     * purchase runs with the alias. With it unticked, the listener's onPaymentCancelled is called.
     */
    fun submitWithOtherCard(initialization: PaymentInitialize, paymentToken: String?) {
        // -------------------------------
        // 1) Kart bilgileri alınmalı
        // -------------------------------
        val cardData = getCardData() ?: return
        val otherLayout = binding.cardBinding.otherCardBinding

        // Kullanıcının girdiği kart takma adı
        val cardName = otherLayout.textEditAlias.text.toString()

        // Kaydet işaretli mi?
        if (otherLayout.saveCardCheckBox.isChecked) {
            initialization.cardSaveSelected = true
            if (cardName.isEmpty()) {
                showJalveraDialog(
                    getString(FeatureR.string.dialog_title_error),
                    getString(R.string.masterpass_card_alias_empty)
                )
            } else {
                viewModel.purchaseWithNewCard(
                    initialization,
                    cardData,
                    otherLayout.cardFieldHolder,
                    otherLayout.textEditCvv,
                    otherLayout.saveCardCheckBox,
                    cardName,
                    paymentToken
                )
            }
        } else {
            listener.onPaymentCancelled()
        }
    }

    // --------------------------
    // FINALIZE RESPONSE
    // --------------------------
    private fun onFinalizeResponse(response: PaymentFinalizeResponse) {
        if (response.status) {
            // The saved flag is taken from the checkbox at finalize time, then the response is
            // forwarded to the host.
            response.cardSaved = binding.cardBinding.otherCardBinding.saveCardCheckBox.isChecked
            listener.onPaymentFinalized(response)
        } else {
            // Joins the error message and error code on two lines under the "finalizeError" tag.
            showJalveraDialog(
                getString(FeatureR.string.dialog_title_error),
                "${response.errorMessage}\nHata Kodu= ${response.errorCode}",
                "finalizeError"
            )
        }
    }

    /**
     * Each loading value is passed straight to setProgressVisible, which shows or hides the
     * dialog.
     */
    private fun onLoadingChanged(isLoading: Boolean) {
        setProgressVisible(isLoading)
    }

    /**
     * A null message shows nothing.
     */
    private fun onErrorMessage(message: String?) {
        message?.let {
            showJalveraDialog(getString(FeatureR.string.dialog_title_error), it)
        }
    }

    /**
     * The alias is the view model's card name, or "MASTERPASS" when it is null, plus the last two
     * characters of the typed number. For example "Bonus" and "5406 6700 0000 0009" give
     * "Bonus09".
     */
    fun prefillCardAlias() {
        val fullNumber = binding.cardBinding.otherCardBinding.cardFieldHolder.editableText?.toString()
        val type = viewModel.cardName.get() ?: "MASTERPASS"
        fullNumber?.let {
            val key = type + fullNumber.takeLast(2)
            binding.cardBinding.otherCardBinding.textEditAlias.setText(key)
        }
    }

    /**
     * Acts only while the new-card radio is checked. It clears the saved card so initializePayment
     * takes the new-card path, and reports the first six digits once more than six are typed:
     * "4543 6012" gives "454360".
     */
    fun onSaveCardChecked() {
        if (binding.cardBinding.radioButton.isChecked) {
            viewModel.cardInfo.set(null)
            val fullNumber = binding.cardBinding.otherCardBinding.cardFieldHolder.editableText?.toString()?.removeWhitespace()
            if (!fullNumber.isNullOrEmpty() && fullNumber.length > 6) {
                listener.onPaymentError(fullNumber.take(6))
            }
        }
    }

    /**
     * A static information dialog with only an OK button, shown on the child fragment manager
     * under the "3DInfo" tag.
     */
    fun show3DInfoDialog() {
        MessageDialogFragment.newInstance(
            0,
            getString(R.string.masterpass_3d_info_title),
            getString(R.string.masterpass_3d_info_message),
            getString(R.string.masterpass_info_ok),
            null,
            null
        ).show(childFragmentManager, "3DInfo")
    }

    /**
     * The same dialog layout as the 3D one, with the CVC texts and the "ClickCvc" tag.
     */
    fun showCvcInfoDialog() {
        MessageDialogFragment.newInstance(
            0,
            getString(R.string.masterpass_cvc_info_title),
            getString(R.string.masterpass_cvc_info_message),
            getString(R.string.masterpass_info_ok),
            null,
            null
        ).show(childFragmentManager, "ClickCvc")
    }
}
