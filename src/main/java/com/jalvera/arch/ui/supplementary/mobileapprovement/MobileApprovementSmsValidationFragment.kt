/*
 * Drives the SMS code step of phone approval: when its view is created the fragment starts a
 * three-minute countdown and the Play services SMS Retriever, fills the code field from a matching
 * SMS, and submits the entered code to its view model. Two view model results are observed through
 * RemoteDataObserver: the init result, which restarts the countdown or shows why the number cannot
 * be used, and the verify result, which marks the phone approved and ends the step. How the step
 * ends depends on the integer code passed to newInstance: codes 11 and 3 finish the host activity
 * with RESULT_OK, and the rest report back through the host's interaction listener. The binding's
 * presenter is this fragment, so layout actions reach the view interface methods here. The
 * countdown timer and the SMS receiver are shared state that onDestroy tears down.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.jalvera.R
import com.jalvera.api.UserPreferences
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.util.device.PhoneUtils
import com.jalvera.arch.util.network.FirabaseUtil
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment
import com.jalvera.arch.util.volley.GAHelper
import com.jalvera.base.Model
import com.jalvera.base.UiUtilities
import com.jalvera.databinding.FragmentMobileApprovementSmsValidationBinding
import com.jalvera.model.account.mobileapprovement.response.MobilePhoneApproveResult
import com.jalvera.model.edr.funnel.base.request.SsnVerificationEdrRequest
import com.jalvera.model.publishing.entity.PublishAdEdr
import com.jalvera.model.publishing.response.PublishEdrResponse
import com.jalvera.ui.publishing.PublishClassifiedActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class MobileApprovementSmsValidationFragment : Hilt_MobileApprovementSmsValidationFragment(), MobileApprovementSmsValidationView {

    val viewModel by viewModels<MobileApprovementSmsValidationViewModel>()

    @Inject
    lateinit var baseModel: Model

    @Inject
    lateinit var servicesDataSource: ServicesDataSource

    /**
     * Holds the host activity, set in onAttach; receives the masked phone number and auction id
     * when verification succeeds with a coming activity code other than 11 or 3.
     */
    private var interactionListener: OnMobileApprovementFragmentInteractionListener? = null

    companion object {
        private const val KEY_MOBILE_APPROVEMENT_PHONE_NUMBER =
            "KEY_MOBILE_APPROVEMENT_PHONE_NUMBER"
        private const val KEY_MOBILE_APPROVEMENT_TRIGGER_ROUTE_TYPE =
            "KEY_MOBILE_APPROVEMENT_TRIGGER_ROUTE_TYPE"
        private const val ERROR_TEXT_DELETE_CLEAR = ""
        private const val bundle_clear_activity_back_stack_on_close_button_clicked =
            "bundle_clear_activity_back_stack_on_close_button_clicked"
        const val bundle_coming_activity_code = "bundle_coming_activity_code"
        const val bundle_post_classified_id = "bundle_post_classified_id"
        const val bundle_post_classified_track_id = "bundle_post_classified_track_id"
        private const val bundle_auction_id = "bundle_auction_id"

        /**
         * Every input goes into the arguments bundle, which the lazy properties below read back.
         * auctionId is written only when non-null, so its key's presence marks a real value; the
         * other keys are always written, even when their value is null.
         */
        fun newInstance(
            phoneNumber: String,
            comingActivityCode: Int = -1,
            cellphoneActivationRouteType: String,
            clearActivityBackStackOnCloseButtonClicked: Boolean,
            postClassifiedTrackId: String? = null,
            postClassifiedId: String? = null,
            auctionId: Long?
        ) = MobileApprovementSmsValidationFragment().apply {
            val bundle = Bundle().apply {
                putString(KEY_MOBILE_APPROVEMENT_PHONE_NUMBER, phoneNumber)
                putInt(bundle_coming_activity_code, comingActivityCode)
                putString(KEY_MOBILE_APPROVEMENT_TRIGGER_ROUTE_TYPE, cellphoneActivationRouteType)
                putBoolean(
                    bundle_clear_activity_back_stack_on_close_button_clicked,
                    clearActivityBackStackOnCloseButtonClicked
                )

                putString(bundle_post_classified_id, postClassifiedId)
                putString(bundle_post_classified_track_id, postClassifiedTrackId)
                auctionId?.let { putLong(bundle_auction_id, it) }
            }
            arguments = bundle
        }
    }

    private lateinit var binding: FragmentMobileApprovementSmsValidationBinding

    @Inject
    lateinit var userPreferences: UserPreferences

    /**
     * An absent key is read back as null, matching a null auctionId passed to newInstance.
     */
    private val auctionId: Long? by lazy {
        arguments?.takeIf { it.containsKey(bundle_auction_id) }?.getLong(bundle_auction_id)
    }
    private val phoneNumber: String? by lazy { arguments?.getString(KEY_MOBILE_APPROVEMENT_PHONE_NUMBER) }
    /**
     * Null only when the fragment has no arguments; a missing key reads as false.
     */
    val clearBackStackOnClose: Boolean? by lazy {
        arguments?.getBoolean(
            bundle_clear_activity_back_stack_on_close_button_clicked,
            false
        )
    }
    /**
     * newInstance always writes this key with a default of -1; getInt would give 0 only if the key
     * were missing.
     */
    val comingActivityCode: Int? by lazy {
        arguments?.getInt(bundle_coming_activity_code)
    }

    private val classifiedId: String? by lazy {
        arguments?.getString(bundle_post_classified_id)
    }

    private val trackId: String? by lazy {
        arguments?.getString(bundle_post_classified_track_id)
    }


    /**
     * The "MobileActivation" default applies when the key is missing or holds null; newInstance
     * always stores a non-null route type.
     */
    val routeType: String? by lazy {
        arguments?.getString(KEY_MOBILE_APPROVEMENT_TRIGGER_ROUTE_TYPE, "MobileActivation")
    }
    /**
     * At most one timer is kept; startCountdown cancels the old one before replacing it, so two
     * timers never write the label at once.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun getLayoutId(): Int = R.layout.fragment_mobile_approvement_sms_validation

    /**
     * Submits the typed code for verification only when it has at least six characters, for
     * example "123456"; a five-character entry shows the length error instead. The result arrives
     * in onVerifyResult.
     */
    override fun showProgress() {
        clearError()
        val codeInputLength = binding.codeInput.text?.length ?: 0
        if (codeInputLength >= 6) {
            viewModel.verifyCode(binding.codeInput.text.toString(), routeType!!)
        } else {
            showError(getString(R.string.mobile_approvement_code_length_error))
        }
    }

    /**
     * Leaves this step by popping the top entry of the activity's fragment back stack.
     */
    override fun hideProgress() {
        popBackStackFragment()
    }

    /**
     * Asks the view model to init the formatted phone number again. Its result arrives in
     * onPhoneApproveResult, which restarts the countdown only when the number is reported
     * available.
     */
    override fun showError() {
        clearError()
        val formattedPhoneNumber = PhoneUtils.formatPhone(phoneNumber)
        viewModel.initMobilePhone(formattedPhoneNumber!!, routeType!!)

    }

    /**
     * Shows the message under the code field and switches the hint to the error style; clearError
     * undoes both.
     */
    private fun showError(message: String) {
        binding.codeInputLayout.error = message
        binding.codeInputLayout.setHintTextAppearance(R.style.TextInputHintError)
    }

    private fun clearError() {
        binding.codeInputLayout.error = null
        binding.codeInputLayout.setHintTextAppearance(R.style.TextInputHintDefault)
    }

    private fun showErrorDialog(message: String?) {
        val dialog = JalveraDialogFragment.JalveraDialogFragmentBuilder(
            "alertDialog",
            JalveraDialogFragment.DialogIcon.ALERT,
            getString(R.string.dialog_positive_button),
            JalveraDialogFragment.DialogButtonColor.BLUE,
            true
        )
            .setTitle(
                getString(com.jalvera.common.feature.R.string.dialog_error_title),
                JalveraDialogFragment.DialogTitleColor.BLACK
            )
            .setDescription(message)
            .setGoBackOnCancel(false)
            .build()

        // Only confirming the dialog does anything: it puts focus and the keyboard back on the
        // code field, then dismisses.
        dialog.dialogListener = object : JalveraDialogFragment.JalveraDialogFragmentListener {
            override fun onInputsConfirmed(
                jalveraDialogTag: String?,
                inputs: ArrayList<*>,
                radioType: String
            ) {
                binding.codeInput.requestFocus()
                UiUtilities.showKeyboardDelayed(activity, binding.codeInput)
                dialog.dismiss()
            }

            override fun onRadioConfirmed(
                jalveraDialogTag: String?,
                selected: Int,
                radioType: String?
            ) {
            }

            override fun onCancelConfirmation() {}
            override fun onEmailClicked() {}
            override fun onLinkClicked(url: String?) {}
        }
        dialog.show(childFragmentManager, "MobileApprovementErrorDialog")

    }


    private fun registerSmsReceiver() {
        // SMS_RETRIEVED_ACTION broadcasts are delivered by Play services; SEND_PERMISSION limits
        // delivery to senders holding that permission.
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // From API 33, registering a receiver for non-system broadcasts needs an explicit export
        // flag, so that branch passes RECEIVER_EXPORTED; older versions use the four-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else {
            activity?.registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host activity that does not implement the listener fails at attach time with a
        // RuntimeException, not later when a result has to be delivered.
        if (context !is OnMobileApprovementFragmentInteractionListener) {
            throw RuntimeException(
                context.toString() + " must implement OnFragmentInteractionListener"
            )
        }
        this.interactionListener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GAHelper.initAndTrackFragment(
            this,
            tracker
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMobileApprovementSmsValidationBinding.inflate(inflater, container, false)
        return binding.root


    }

    /**
     * Resets the static category flag, so a later verification does not send the SSN verification
     * event unless the flag is set again.
     */
    override fun onDestroy() {
        PublishClassifiedActivity.isCategoryPicked = false
        // unregisterReceiver throws when the receiver is not registered, so it is registered first
        // and the following unregister call always has a registration to remove.
        registerSmsReceiver()
        activity?.unregisterReceiver(smsReceiver)
        cancelCountdown()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.errorText.setCompoundDrawablesWithIntrinsicBounds(
            VectorDrawableCompat.create(
                resources,
                R.drawable.ic_countdown_active,
                null
            ), null, null, null
        )
        // The binding's phoneNumber variable receives the route type.
        binding.phoneNumber = routeType
        binding.counterText.text = Html.fromHtml(
            getString(
                R.string.mobile_approvement_sms_sent_info,
                PhoneUtils.maskPhone(phoneNumber)
            )
        )
        // Resend stays disabled until the countdown's onFinish enables it.
        binding.resendEnabled = false
        binding.presenter = this
        binding.codeInput.isCursorVisible = true
        binding.codeInput.requestFocus()
        UiUtilities.showKeyboardDelayed(activity, binding.codeInput)

        // Both observers are tied to the view lifecycle, so results arriving after the view is
        // destroyed are not delivered to the binding.
        viewModel.getInitResult().observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this, ::onPhoneApproveResult)
        )
        viewModel.getVerifyCodeResult().observe(
            viewLifecycleOwner, RemoteDataObserver(lifecycle, this, ::onVerifyResult)
        )
        // The countdown and the SMS listener start together each time the view is created.
        startCountdown()
        startSmsRetriever2()
    }

    /**
     * Restores the active countdown icon and disables resend, since the countdown's onFinish may
     * have switched both.
     */
    private fun startCountdown() {
        binding.errorText.setCompoundDrawablesWithIntrinsicBounds(
            VectorDrawableCompat.create(
                resources,
                R.drawable.ic_countdown_active,
                null
            ), null, null, null
        )
        binding.resendEnabled = false
        countDownTimer?.cancel()
        countDownTimer = createTimer(180000L)
        countDownTimer?.start()
    }

    private fun cancelCountdown() {
        countDownTimer?.cancel()
    }

    // Fills the code field with the first all-digit word of an approval SMS.
    private val smsReceiver = object : BroadcastReceiver() {
        // Only SUCCESS and TIMEOUT are handled; any other status code is ignored.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
                val extras = intent?.extras ?: return
                val status = extras[SmsRetriever.EXTRA_STATUS] as Status
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val message =
                            extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                        // Only messages containing both "Onay" and "kod", ignoring case, are
                        // searched for a code.
                        if (message.contains("Onay", ignoreCase = true) && message.contains(
                                "kod",
                                ignoreCase = true
                            )
                        ) {
                            // Takes the first space-separated token made only of digits: "Onay kod
                            // 482913 ile" gives "482913". A token such as "482913." is not all
                            // digits and is skipped, and if no token qualifies the method returns
                            // without touching the field.
                            val code =
                                message.split(" ").firstOrNull { it.isNotEmpty() && TextUtils.isDigitsOnly(it) }
                                    ?: return
                            binding.codeInput.setText(code)
                        }
                    }

                    CommonStatusCodes.TIMEOUT -> {
                        FirabaseUtil.reportEvent("SMS_RETRIEVER_API_TIMEOUT")
                    }
                }
            }
        }
    }

    /**
     * Ticks once per second from the given length; startCountdown passes 180000 ms, which is three
     * minutes.
     */
    private fun createTimer(time: Long): CountDownTimer {
        return object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole minutes, then the seconds left over after them: 125000 ms gives 2
                // minutes and 125 − 120 = 5 seconds, shown as "02:05 ".
                val timeToShow = String.format(
                    "%02d:%02d ",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
                binding.errorText.text = timeToShow
            }

            /**
             * On expiry the typed code is cleared, resend is enabled, the expired error is shown
             * and the icon switches to the finished one.
             */
            override fun onFinish() {
                binding.resendEnabled = true
                binding.codeInput.setText(ERROR_TEXT_DELETE_CLEAR)
                showError(getString(R.string.mobile_approvement_code_expired_error))
                binding.errorText.setCompoundDrawablesWithIntrinsicBounds(
                    VectorDrawableCompat.create(
                        resources,
                        R.drawable.ic_countdown_finished, null
                    ), null, null, null
                )

                cancel()
            }
        }
    }

    /**
     * The receiver is registered only after the retriever task succeeds. Nothing happens when the
     * fragment is not attached to an activity.
     */
    private fun startSmsRetriever2() {
        activity?.let {
            val client = SmsRetriever.getClient(it)
            val task = client.startSmsRetriever()
            task.addOnSuccessListener { _ ->
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    registerSmsReceiver()
                }
            }
            task.addOnFailureListener { e ->
                FirabaseUtil.logException(
                    "SMS_RETRIEVER_API_FAIL",
                    e,
                    null
                )
            }
        }
    }

    /**
     * Codes 14 and 8 both hide the keyboard and navigate back. Any other code goes to the homepage
     * and finishes the whole task when clearBackStackOnClose is true, or opens the account screen
     * otherwise.
     */
    override fun onCloseBtnClick() {
        cancelCountdown()
        when (comingActivityCode) {
            14 -> {
                UiUtilities.hideKeyboard(activity)
                navigator.navigateBack(requireActivity())
            }

            8 -> {
                UiUtilities.hideKeyboard(activity)
                navigator.navigateBack(requireActivity())
            }

            else -> {
                if (clearBackStackOnClose!!) {
                    navigator.navigateToHomepage(context)
                    activity?.finishAffinity()
                } else {
                    navigator.navigateToMyAccountActivity(context, false, "")
                }
            }
        }
    }

    private fun popBackStackFragment() {
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * The state is bound to the layout before branching. SUCCESS with data true completes
     * approval, SUCCESS with any other data shows the inline invalid-code error, ERROR shows the
     * same text in a dialog, and other states only update the binding.
     */
    private fun onVerifyResult(verifyCodeResult: DataResource<Boolean>?) {
        binding.state = verifyCodeResult?.state
        UiUtilities.hideKeyboard(activity)
        when (verifyCodeResult?.state) {
            DataState.SUCCESS -> {
                if (verifyCodeResult?.data == true) {
                    // The SSN verification success event is sent only while the static category
                    // flag set elsewhere is true.
                    if (PublishClassifiedActivity.isCategoryPicked) {
                        sendSsnVerificationSuccessEdr()
                    }
                    // Code 11 sends two funnel events in order: MobileAuthenticate, then
                    // NumberIsChanged.
                    if (comingActivityCode == 11) {
                        sendPostClassifiedFunnelEdr("MobileAuthenticate")
                        sendPostClassifiedFunnelEdr("NumberIsChanged")
                    }
                    cancelCountdown()
                    activity?.let {
                        UiUtilities.hideKeyboardFromWindow(
                            it,
                            binding.codeInput.windowToken
                        )
                    }

                    // The approval is stored in user preferences before the activity is finished
                    // or the listener is called.
                    userPreferences.markMobileApproved()

                    // Codes 11 and 3 return RESULT_OK with the coming activity code as an extra
                    // and finish the activity; every other code leaves navigation to the listener.
                    when (comingActivityCode) {
                        11 -> {
                            val resultIntent = Intent().apply {
                                putExtra(
                                    bundle_coming_activity_code,
                                    comingActivityCode
                                )
                            }
                            activity?.setResult(Activity.RESULT_OK, resultIntent)
                            activity?.finish()
                        }

                        3 -> {
                            val resultIntent = Intent().apply {
                                putExtra(
                                    bundle_coming_activity_code,
                                    comingActivityCode
                                )
                            }
                            activity?.setResult(Activity.RESULT_OK, resultIntent)
                            activity?.finish()
                        }

                        else -> {
                            // Passes the masked phone number and the auction id, which is null
                            // when newInstance got none.
                            interactionListener?.onMobileApprovementResult(
                                PhoneUtils.maskPhone(phoneNumber),
                                auctionId
                            )
                        }
                    }
                } else {
                    showError(getString(R.string.mobile_approvement_code_invalid_error))
                }
            }

            DataState.ERROR -> {
                showErrorDialog(getString(R.string.mobile_approvement_code_invalid_error))
            }

            else -> {}
        }
    }

    /**
     * Reports a funnel event under the "MobileAuthUpdate" page with the track and classified ids
     * from the arguments. Both callbacks are empty, so the outcome never affects this screen.
     */
    private fun sendPostClassifiedFunnelEdr(action: String?) {
        val request = PublishAdEdr.PublishAdEdrRequest().also {
            it.page = "MobileAuthUpdate"
            it.action = action
            it.trackId = trackId
            it.classifiedId = classifiedId
        }
        servicesDataSource.sendPublishAdEdr(request, object : BaseCallback<PublishEdrResponse> {
            override fun onSuccess(publishEdrResponse: PublishEdrResponse) {}

            override fun onError(error: Error) {}
        })
    }

    /**
     * Sends the event through the view model using the track id stored statically on
     * PublishClassifiedActivity.
     */
    fun sendSsnVerificationSuccessEdr() {
        viewModel.sendSsnVerificationEdr(
            PublishClassifiedActivity.ssnVerificationTrackId,
            SsnVerificationEdrRequest.SsnVerificationClickEdrPage.MobileAuthSuccessForm,
            SsnVerificationEdrRequest.SsnVerificationClickEdrAction.MobileAuthSuccessfullyChangedBySSNVerification
        )
    }

    /**
     * Restarts the countdown only when the init result reports the number available. Otherwise the
     * reason text is shown, and nothing is shown when the reason or the data is null.
     */
    private fun onPhoneApproveResult(resultFromApi: DataResource<MobilePhoneApproveResult>?) {
        if (resultFromApi?.data?.available == true) {
            startCountdown()
        } else {
            resultFromApi?.data?.msisdnUnavailableReasonText?.let { showError(it) }
        }
    }
}
