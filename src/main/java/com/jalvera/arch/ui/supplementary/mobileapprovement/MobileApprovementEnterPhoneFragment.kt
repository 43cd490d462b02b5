/*
 * Collects a mobile number, submits it for approval and sends the user to the next step based on
 * the reply. newInstance writes the launch options into the arguments. onViewCreated copies them
 * into fields and binds them to the layout. A TextWatcher keeps the number's prefix and enables
 * the submit button. showLoading validates and normalizes the number, then calls
 * viewModel.requestMobilePhoneInit. The observed mobilePhoneInit result reaches
 * handleApproveResult, which hands the next fragment to the host listener or shows a dialog.
 * onAttach must run before any navigation, and onViewCreated must run before comingPageName is
 * first read.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.viewModels
import com.jalvera.R
import com.jalvera.api.UserPreferences
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.ui.view.MobileApprovementDialogFragment
import com.jalvera.arch.util.device.PhoneUtils
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment
import com.jalvera.arch.util.volley.GAHelper
import com.jalvera.base.UiUtilities
import com.jalvera.common.feature.R as CommonLibR
import com.jalvera.databinding.FragmentMobileApprovementEnterPhoneBinding
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse
import com.jalvera.model.account.mobileapprovement.response.MobilePhoneApproveResult
import com.jalvera.model.account.users.response.GSMAuthABInfoResponse
import com.jalvera.model.publishing.entity.PublishAdEdr
import com.jalvera.model.publishing.response.PublishEdrResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class MobileApprovementEnterPhoneFragment :
    Hilt_MobileApprovementEnterPhoneFragment(),
    MobileApprovementEnterPhoneView,
    MobileApprovementDialogFragment.Listener {
    /**
     * Set in onAttach from the host activity. handleApproveResult uses it to push the next
     * fragment.
     */
    private var listener: OnMobileApprovementFragmentInteractionListener? = null

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var servicesDataSource: ServicesDataSource
    /**
     * Filled by showKvkkText once the info loads. Until then it is null and onKvkkClick does
     * nothing.
     */
    private var kvkkInfo: KvkkInfoResponse? = null
    /**
     * Read from the arguments. When it is null, onDescriptionLinkClick falls back to string
     * resources and the binding type becomes "NONE".
     */
    private var gsmAuthInfo: GSMAuthABInfoResponse? = null
    /**
     * Chooses finishAffinity over finish in onCloseBtnClick, and is passed on to the SMS
     * validation step.
     */
    private var clearBackStackOnClose: Boolean = false
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentMobileApprovementEnterPhoneBinding
    /**
     * An absent key is read back as null, matching a null auctionId passed to newInstance.
     */
    private val auctionId: Long? by lazy {
        arguments?.takeIf { it.containsKey("bundle_auction_id") }?.getLong("bundle_auction_id")
    }
    /**
     * Stays -1 until onViewCreated reads the arguments. It then selects the hint, button text,
     * funnel events, close routing and comingPageName.
     */
    private var comingActivityCode: Int = -1
    /**
     * The lazy value is cached on first read, so it must not be read before onViewCreated sets
     * comingActivityCode. For example, code 11 gives "PostClassifiedMobileAuthUpdate", while -1 or
     * any unlisted code gives "MobileActivation".
     */
    val comingPageName: String by lazy {
        when (comingActivityCode) {
            1 -> "MyAccount"
            11 -> "PostClassifiedMobileAuthUpdate"
            else -> "MobileActivation"
        }
    }
    /**
     * Replaced from the arguments in onViewCreated and may become null there, because newInstance
     * stores null by default.
     */
    private var trackId: String? = ""
    private var classifiedId: String? = ""

    val viewModel: MobileApprovementEnterPhoneViewModel by viewModels()

    private val legacyNavigator get() = legacyAppNavigatorProvider

    override fun getLayoutResId(): Int = R.layout.X8

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface makes the safe cast return null, and the
        // elvis turns that into an exception. So the fragment can only attach to hosts that do
        // implement it.
        listener = (context as? OnMobileApprovementFragmentInteractionListener) ?: throw RuntimeException(
            "$context must implement OnFragmentInteractionListener"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GAHelper.initAndTrackFragment(this, tracker)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentMobileApprovementEnterPhoneBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Focus and a delayed keyboard are requested on every resume, not only on the first
        // display.
        mBinding.phoneInput.requestFocus()
        activity?.let { activity ->
            UiUtilities.showKeyboardDelayed(activity, mBinding.phoneInput)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments every field keeps its declared default, such as code -1 and no
        // back-stack clearing.
        arguments?.let {
            comingActivityCode = it.getInt("bundle_coming_activity_code")
            // The value is read as a plain Parcelable and then cast safely, so a value of another
            // type gives null instead of throwing.
            gsmAuthInfo = it.getParcelable<Parcelable>("bundle_gsm_ab_auth_response") as? GSMAuthABInfoResponse
            trackId = it.getString("bundle_post_classified_track_id")
            clearBackStackOnClose =
                it.getBoolean("bundle_clear_activity_back_stack_on_close_button_clicked", false)
            classifiedId = it.getString("bundle_post_classified_id")
        }

        mBinding.viewModel = viewModel
        mBinding.view = this
        mBinding.errorCode = comingActivityCode
        mBinding.type = gsmAuthInfo?.type ?: "NONE"
        mBinding.message = gsmAuthInfo?.textAboveGsm
        mBinding.title = gsmAuthInfo?.textBelowContinueLink
        mBinding.subtitle = gsmAuthInfo?.textBelowContinueContent

        if (comingActivityCode == 1) {
            mBinding.phoneInputLayout.hint = getString(R.string.Gm)
        }

        if (comingActivityCode == 11) {
            mBinding.submitButton.text = getString(R.string.h4)
        }

        mBinding.phoneInput.run {
            this.isCursorVisible = true
            // Keeps the phone number starting with "05"
            addTextChangedListener(object : TextWatcher {
                // Inserting into the Editable fires afterTextChanged again before the outer call
                // returns. The isUpdating flag makes that nested call skip the prefix block, while
                // it still updates the button.
                val lock = Any()

                @Volatile
                var isUpdating = false

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (!isUpdating) {
                        synchronized(lock) {
                            isUpdating = true
                            // After user types, we enforce the prefix
                            if (s != null && !s.startsWith("05", true)) {
                                if (s.startsWith("0", true)) {
                                    s.insert(1, "5")
                                } else if (s.startsWith("5", true)) {
                                    s.insert(0, "0")
                                } else {
                                    s.insert(0, "05")
                                }
                            }
                            isUpdating = false
                        }
                    }
                    // This runs on every change, nested calls included. A full number such as
                    // "05321234567" has 11 characters and enables the button, and anything shorter
                    // disables it.
                    mBinding.submitButton.isEnabled = (s?.length ?: 0) >= 11
                }
            })
        }

        observeKvkkInfo()

        // Each emitted resource goes through RemoteDataObserver and then to handleApproveResult,
        // which updates the state binding and navigates.
        viewModel.mobilePhoneInit.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this) {
            handleApproveResult(it)
        })

        // For code 3 the view event is sent each time the view is created, so recreating the view
        // sends it again.
        if (comingActivityCode == 3) {
            sendPostClassifiedFunnelEdr("MobileAuthenticateView")
        }
    }

    private fun observeKvkkInfo() {
        viewModel.kvkkInfo.observe(viewLifecycleOwner, RemoteDataObserver<DataResource<KvkkInfoResponse>>(lifecycle, this) {
            showKvkkText(it)
        })
    }

    /**
     * A null resource or missing content becomes an empty string, which leaves the text view
     * empty.
     */
    private fun showKvkkText(resource: DataResource<KvkkInfoResponse>?) {
        val kvkkInfoResponse = resource?.data
        val str = kvkkInfoResponse?.content ?: ""
        val text = HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val spannable = SpannableString(text)
        val foregroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.S))
        // The search runs on the text after HTML parsing, so the span offsets match what is
        // displayed. Only the first match is coloured, and a missing word (-1) adds no span.
        val startIndex = text.indexOf("buradan")
        if (startIndex >= 0) {
            spannable.setSpan(
                foregroundColorSpan,
                startIndex,
                startIndex + "buradan".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mBinding.cancelView.text = spannable

        // Stored after the text is shown, so a later onKvkkClick opens this response's url.
        kvkkInfo = kvkkInfoResponse
    }

    /**
     * Compares against the stored authenticated number without regard to case. When none is stored
     * it compares with "", so only an empty input would match.
     */
    fun isOwnPhoneNumber(phone: String): Boolean {
        return phone.equals(
            userPreferences.authenticatedPhoneNumber ?: "", ignoreCase = true
        )
    }

    /**
     * This is the submit path despite its name. An invalid number shows the Km error from the
     * else branch.
     */
    override fun showLoading() {
        run {
            clearError()
            val phoneNo: String = mBinding.phoneInput.text.toString()
            if (PhoneUtils.isValidPhone(phoneNo)) {
                // The normalized value is used for the own-number check and the request.
                // handleApproveResult later passes the raw field text to the next fragment
                // instead.
                val normalizedPhone = PhoneUtils.normalizePhone(mBinding.phoneInput.text.toString())
                if (!isOwnPhoneNumber(normalizedPhone)) {
                    // Only code 3 also sends the "MobileAuthenticate" funnel event. Other codes
                    // only send the request.
                    viewModel.requestMobilePhoneInit(normalizedPhone, comingPageName)
                    when (comingActivityCode) {
                        3 -> sendPostClassifiedFunnelEdr(
                            "MobileAuthenticate"
                        )
                    }
                } else {
                    showError(getString(R.string.Zm))
                }
            } else {
                showError(getString(R.string.Km))
            }
        }
    }

    fun onDialogDismissed(tag: String) {
    }

    override fun onApproved(empty: String) {
    }

    override fun onKvkkClick() {
        kvkkInfo?.let {
            legacyNavigator.openWebPage(context, it.url)
        }
    }

    /**
     * A successful send-code callback only opens the same description dialog as the link.
     */
    override fun onSendCodeSuccess() = onDescriptionLinkClick()

    fun onDescriptionLinkClick() {
        // The builder's id and the show tag are the same string, "requiredPhoneNumberDescription".
        val jalveraDialog = JalveraDialogFragment.JalveraDialogFragmentBuilder(
            "requiredPhoneNumberDescription",
            JalveraDialogFragment.DialogIcon.MOBILE_APPROVEMENT_INFO,
            getString(R.string.Um),
            JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER,
            true
        )
            .setTitle(
                gsmAuthInfo?.textBelowContinueLink ?: getString(R.string.Wm),
                JalveraDialogFragment.DialogTitleColor.BLACK
            )
            .setDescription(gsmAuthInfo?.textBelowContinueContent ?: getString(R.string.Xm))
            .setGoBackOnCancel(false)
            .build()

        // Every callback is empty, so the dialog's buttons and links trigger nothing in this
        // fragment.
        jalveraDialog.setDialogListener(object : JalveraDialogFragment.JalveraDialogFragmentListener {
            override fun onCancelConfirmation() {
            }

            override fun onInputsConfirmed(
                id: String?,
                list: ArrayList<*>?,
                value: String?
            ) {
            }

            override fun onLinkClicked(link: String?) {
            }

            override fun onEmailClicked() {
            }

            override fun onRadioConfirmed(id: String?, position: Int, value: String?) {
            }
        })
        jalveraDialog.show(childFragmentManager, "requiredPhoneNumberDescription")
    }

    override fun onCloseBtnClick() {
        // Codes 8, 3, 14 and 6 return to mobile authentication without finishing the activity.
        // Every other code goes to the homepage, except 13, and then finishes the activity or its
        // whole task.
        when (comingActivityCode) {
            8,
            3,
            14,
            6,
            -> {
                UiUtilities.hideKeyboard(activity)
                legacyNavigator.navigateMobileAuthentication(requireActivity(), 0, null, null)
            }

            else -> {
                UiUtilities.hideKeyboard(requireActivity())
                if (comingActivityCode != 13) {
                    legacyNavigator.navigateToHomepage(context)
                }
                if (clearBackStackOnClose) {
                    activity?.finishAffinity()
                } else {
                    activity?.finish()
                }
            }
        }
    }

    private fun handleApproveResult(result: DataResource<MobilePhoneApproveResult>?) {
        // Binding the raw state lets the layout show progress or result views. A null result binds
        // null.
        mBinding.dataState = result?.state
        // The button stays disabled while the request is in progress
        mBinding.submitButton.isEnabled = result?.state != DataState.FETCHING

        // A null result makes the subject null, which falls to the else branch and changes only
        // the bindings above.
        when (result?.state) {
            DataState.SUCCESS -> result.data?.let { data ->
                if (data.available) {
                    activity?.let { activity ->
                        UiUtilities.hideKeyboardFromWindow(activity, mBinding.phoneInput.windowToken)
                    }
                    // The next step receives the field text as typed, together with the launch
                    // values this fragment received.
                    listener?.onStartNewFragment(
                        MobileApprovementSmsValidationFragment.newInstance(
                            mBinding.phoneInput.text.toString(),
                            comingActivityCode,
                            comingPageName,
                            clearBackStackOnClose,
                            trackId,
                            classifiedId,
                            auctionId
                        ),
                        "MobileApprovementSmsValidationFragment"
                    )
                } else {
                    // The reason is matched without regard to case. Any other unavailable reason
                    // shows its text in a dialog.
                    if (data.msisdnUnavailableReason.equals("phone_number_in_use", ignoreCase = true)) {
                        activity?.let { activity ->
                            UiUtilities.hideKeyboardFromWindow(activity, mBinding.phoneInput.windowToken)
                        }

                        listener?.onStartNewFragment(
                            MobileApprovementMsisdnInUseFragment.newInstance(
                                mBinding.phoneInput.text.toString(),
                                data.numberInUseUpperTextHtml!!,
                                data.numberInUseLowerTextHtml!!,
                                data.offendingUserEmailAddress!!
                            ),
                            "MobileApprovementMsisdnInUseFragment"
                        )
                    } else {
                        AlertUtil.createInfoDialog(
                            context = requireContext(),
                            message = data.msisdnUnavailableReasonText!!,
                            object : AlertUtil.AlertButtonClickListener {
                                // Confirming this dialog closes the whole activity, not just this
                                // fragment.
                                override fun onClick(dialog: DialogInterface, which: Int) {
                                    activity?.finish()
                                }
                            }
                        )
                            .show()
                    }
                }
            }

            // A failed request shows a generic message and leaves the user on this screen to try
            // again.
            DataState.ERROR -> {
                AlertUtil.createInfoDialog(
                    context = requireContext(),
                    message = getString(CommonLibR.string.E2)
                )
                    .show()
            }

            else -> Unit
        }
    }

    /**
     * Sends a funnel event for the publishing flow, using the track and classified ids from the
     * arguments. Both callbacks ignore the outcome, so a failure never affects the screen.
     */
    private fun sendPostClassifiedFunnelEdr(action: String) {
        val request = PublishAdEdr.PublishAdEdrRequest().apply {
            page = "MobileAuth"
            this.action = action
            trackId = this@MobileApprovementEnterPhoneFragment.trackId
            classifiedId = this@MobileApprovementEnterPhoneFragment.classifiedId
            clientRepo = "mobil"
        }
        servicesDataSource.sendPublishAdEdrTracking(
            request,
            object : BaseCallback<PublishEdrResponse> {
                override fun onSuccess(response: PublishEdrResponse?) {
                    // No action needed
                }

                override fun onError(error: Error?) {
                    // No action needed
                }
            }
        )
    }

    /**
     * Sets the error text and switches the hint appearance. clearError reverses both at the start
     * of each submit, so an old error does not stay on screen.
     */
    private fun showError(error: String) {
        mBinding.phoneInputLayout.error = error
        mBinding.phoneInputLayout.setHintTextAppearance(com.jalvera.R.style.N)
    }

    private fun clearError() {
        mBinding.phoneInputLayout.error = null
        mBinding.phoneInputLayout.setHintTextAppearance(com.jalvera.R.style.O)
    }

    companion object {

        /**
         * With requireAll false, the adapter runs when either attribute is set, and a missing one
         * arrives as null.
         */
        @BindingAdapter(
            value = ["setComingActivityCode", "setAbTestDescriptionText"],
            requireAll = false
        )
        @JvmStatic
        fun bindSetDescriptionText(
            textView: TextView,
            comingActivityCode: Int?,
            abTestDescriptionText: String?
        ) {
            // A non-null A/B test text always wins over the code mapping. Otherwise code 3, for
            // example, shows the Am string, and unlisted codes show Pm.
            val welcomeText = if (abTestDescriptionText != null) {
                abTestDescriptionText
            } else {
                when (comingActivityCode) {
                    1 -> textView.context.getString(R.string.Hm)
                    11 -> textView.context.getString(R.string.Fm)
                    2 -> textView.context.getString(R.string.an)
                    3 -> textView.context.getString(R.string.Am)
                    5 -> textView.context.getString(R.string.Qm)
                    8 -> textView.context.getString(R.string.Cm)
                    else -> textView.context.getString(R.string.Pm)
                }
            }
            textView.text = welcomeText
        }

        /**
         * Every parameter has a default, so newInstance() gives code -1, no A/B info, null ids and
         * no back-stack clearing.
         */
        @JvmStatic
        fun newInstance(
            comingActivityCode: Int = -1,
            gsmAuthInfo: GSMAuthABInfoResponse? = null,
            trackId: String? = null,
            classifiedId: String? = null,
            clearBackStackOnClose: Boolean = false,
            auctionId: Long? = null
        ): MobileApprovementEnterPhoneFragment {
            val fragment = MobileApprovementEnterPhoneFragment()
            val args = Bundle()
            args.putInt("bundle_coming_activity_code", comingActivityCode)
            // A null gsmAuthInfo is stored as null, and onViewCreated reads it back as null.
            args.putParcelable("bundle_gsm_ab_auth_response", gsmAuthInfo)
            args.putString("bundle_post_classified_track_id", trackId)
            args.putString("bundle_post_classified_id", classifiedId)
            args.putBoolean(
                "bundle_clear_activity_back_stack_on_close_button_clicked",
                clearBackStackOnClose
            )
            // The key is written only for a non-null auctionId; the reader side then sees null.
            if (auctionId != null) {
                args.putLong("bundle_auction_id", auctionId)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
