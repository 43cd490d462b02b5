/*
 * Runs a screen where the user enters a code of at least six characters, sent by email or SMS, and
 * submits it to the view model for verification. Arguments set by newInstance choose the delivery
 * channel (verificationMethod) and the starting countdown, and comingActivityCode selects the
 * operation and source strings passed with every request. onActivityCreated either resumes the
 * countdown from validityTime or requests a new code, then observes the view model's LiveData and
 * starts the SMS Retriever, whose receiver can fill the input automatically. One CountDownTimer,
 * restarted after each resend, clears the input and shows an expiry error when it finishes. After
 * successful verification the screen either returns a result to the host activity or asks the
 * listener for the next fragment.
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
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Lifecycle
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.util.device.PhoneUtils
import com.jalvera.arch.util.extension.setBoldSpan
import com.jalvera.arch.util.network.FirabaseUtil
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment
import com.jalvera.base.UiUtilities
import com.jalvera.databinding.FragmentMobileApprovementCrossVerificationCodeBinding
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationResponse
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Mobile phone verification code fragment
 */
@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class MobileApprovementCrossVerificationCodeFragment
    : Hilt_MobileApprovementCrossVerificationCodeFragment<FragmentMobileApprovementCrossVerificationCodeBinding,
        MobileApprovementCrossVerificationCodeViewModel>(),
        MobileApprovementCrossVerificationCodeView {

    // Set in onAttach from the host context and used only to push
    // MobileApprovementEnterPhoneFragment after successful verification.
    private var listener: OnMobileApprovementFragmentInteractionListener? = null

    // Registered by registerSmsReceiver only after startSmsRetriever succeeds, and unregistered in
    // onDestroy; it only writes a code into inputField and does not submit it.
    private val smsRetrievedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
                // Handling stops here if the broadcast carries no extras.
                val extras = intent?.extras ?: return

                // Only SUCCESS and TIMEOUT are acted on; every other status is ignored.
                when ((extras.get(SmsRetriever.EXTRA_STATUS) as Status).statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get the SMS message and extract the code
                        val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                        // Both words are matched case-insensitively; a message lacking either one
                        // leaves the field unchanged.
                        if (message.contains("Onay", true) && message.contains("kod", true)) {
                            // The message is split on single spaces and the first non-empty
                            // all-digit token is taken. For example, "kod: 483920 ..." yields
                            // "483920", but "483920." fails isDigitsOnly. If no token matches,
                            // nothing is filled.
                            val matchedPasscode = (message.split(" ")).find { it.isNotEmpty() && TextUtils.isDigitsOnly(it) } ?: return
                            binding.get().inputField.setText(matchedPasscode)
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        // A timeout is only reported as an event; the user can still type the code
                        // by hand.
                        FirabaseUtil.reportEvent("SMS_RETRIEVER_API_TIMEOUT")
                    }
                    else -> {
                        // Nothing to do
                    }
                }
            }
        }
    }

    /**
     * gets the passed arguments of the fragment
     */
    val verificationMethod: String? by lazy { arguments?.getString("USER_VERIFICATION_METHOD", "") }
    // Seconds of validity left on an existing code, multiplied by 1000 for the timer; 0 (the
    // default) makes onActivityCreated request a new code.
    private val validityTime: Long? by lazy { arguments?.getLong("ACTIVITY_VALIDITY_TIME", 0L) }
    val email: String? by lazy { arguments?.getString("KEY_EMAIL") }
    val phone: String? by lazy { arguments?.getString("KEY_PHONE") }
    // Not used by this screen; passed on to MobileApprovementEnterPhoneFragment.newInstance
    // together with classifiedId.
    private val classifiedTrackId: String? by lazy { arguments?.getString("bundle_post_classified_track_id") }
    private val classifiedId: String? by lazy { arguments?.getString("bundle_post_classified_id") }
    // Values 10 and 11 select different operation/source strings; 10 also hides firstImage and,
    // after verification, finishes the activity with RESULT_OK. Any other value takes the default
    // branches.
    private var comingActivityCode: Int = -1
    // Holds at most one live timer, because startTimer cancels the previous one before creating
    // the next.
    private var timer: CountDownTimer? = null


    override fun getViewModelClass(): Class<MobileApprovementCrossVerificationCodeViewModel>
            = MobileApprovementCrossVerificationCodeViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_mobile_approvement_cross_verification_code

    override fun setupViews() {
        super.setupViews()

        // getInt returns 0 when the key is missing, so -1 is used only when the fragment has no
        // arguments at all.
        comingActivityCode = arguments?.getInt("bundle_coming_activity_code") ?: -1

        // These two steps set the entry state: not loading, with the active timer icon. startTimer
        // repeats them whenever the countdown restarts.
        binding.get().loading = false
        binding.get().fourthLabel.setCompoundDrawablesWithIntrinsicBounds(
                VectorDrawableCompat.create(resources, R.drawable.ic_timer_active, null),
                null, null, null)
        binding.get().thirdText = verificationMethod
        binding.get().view = this
        // The formatted phone is set only when a phone argument was given.
        phone?.let { binding.get().secondText = PhoneUtils.formatPhoneNumber(it) }

        if (comingActivityCode == 10) {
            binding.get().firstImage.visibility = View.GONE
        }

        binding.get().firstText = email

        // Focuses the code field and opens the keyboard so the user can type at once.
        binding.get().inputField.isCursorVisible = true
        binding.get().inputField.requestFocus()
        UiUtilities.showKeyboardDelayed(activity, binding.get().inputField)
    }

    // A continue click goes to showLoading, which validates the code and submits it.
    override fun onContinueClick() = showLoading()

    // A resend click goes to showVerificationError, which requests a new code and restarts the
    // countdown.
    override fun onResendCodeClick() = showVerificationError()

    // Pops this fragment off the host activity's back stack.
    override fun showCodeSentMessage() {
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun showLoading() {
        clearError()

        // Text shorter than six characters stops here with an error and no request; null text
        // counts as length 0.
        if ((binding.get().inputField.text?.length ?: 0) < 6) {
            showError(getString(R.string.mobile_approvement_code_length_error))
            return
        }

        // Only 10 uses POST_CLASSIFIED_OTP. Code 11 and the default both use TFA_GSM_CHANGE and
        // differ only in the source string.
        when (comingActivityCode) {
            11 -> {
                viewModel.verifyCode("${binding.get().inputField.text}", "TFA_GSM_CHANGE",
                        "PostClassifiedMobileAuthUpdate")
            }
            10 -> {
                viewModel.verifyCode("${binding.get().inputField.text}",
                        "POST_CLASSIFIED_OTP", "PostClassifiedMobileAuthUpdate")
            }
            else -> viewModel.verifyCode("${binding.get().inputField.text}",
                    "TFA_GSM_CHANGE", "MyAccount")
        }
    }

    // Requests a new code through the channel named by verificationMethod. EMAIL and RECOVERY both
    // call sendEmailCode and never use POST_CLASSIFIED_OTP, so with code 10 they fall back to
    // MyAccount.
    override fun showVerificationError() {
        clearError()

        // A null or unmatched method sends nothing, yet the countdown below still restarts.
        when (verificationMethod) {
            "EMAIL" -> {
                if (comingActivityCode == 11) {
                    viewModel.sendEmailCode("TFA_GSM_CHANGE",
                            "PostClassifiedMobileAuthUpdate")
                } else {
                    viewModel.sendEmailCode("TFA_GSM_CHANGE", "MyAccount")
                }
            }
            "GSM" -> {
                if (comingActivityCode == 11) {
                    viewModel.sendMobileCode("TFA_GSM_CHANGE",
                            "PostClassifiedMobileAuthUpdate")
                } else if (comingActivityCode == 10) {
                    viewModel.sendMobileCode("POST_CLASSIFIED_OTP",
                            "PostClassifiedMobileAuthUpdate")
                } else {
                    viewModel.sendMobileCode("TFA_GSM_CHANGE", "MyAccount")
                }
            }
            "RECOVERY" -> {
                if (comingActivityCode == 11) {
                    viewModel.sendEmailCode("TFA_GSM_CHANGE",
                            "PostClassifiedMobileAuthUpdate")
                } else {
                    viewModel.sendEmailCode("TFA_GSM_CHANGE", "MyAccount")
                }
            }
        }

        // Restarts the countdown at the default 180000 ms (3:00) before the send result arrives.
        // handleResendResult later restarts it again on success or cancels it otherwise.
        startTimer()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A positive value means the earlier code is still valid, so no new code is sent. For
        // example, 95 gives a 95000 ms countdown.
        if (validityTime!! > 0) {
            startTimer(validityTime!! * 1000)
        } else {
            // Without remaining validity, a code is requested at once using the same mapping as
            // showVerificationError. Here the timer starts only from handleResendResult, after the
            // send succeeds.
            when (verificationMethod) {
                "EMAIL" -> {
                    if (comingActivityCode == 11) {
                        viewModel.sendEmailCode("TFA_GSM_CHANGE",
                                "PostClassifiedMobileAuthUpdate")
                    } else {
                        viewModel.sendEmailCode("TFA_GSM_CHANGE", "MyAccount")
                    }
                }
                "GSM" -> {
                    if (comingActivityCode == 11) {
                        viewModel.sendMobileCode("TFA_GSM_CHANGE",
                                "PostClassifiedMobileAuthUpdate")
                    } else if (comingActivityCode == 10) {
                        viewModel.sendMobileCode("POST_CLASSIFIED_OTP",
                                "PostClassifiedMobileAuthUpdate")
                    } else {
                        viewModel.sendMobileCode("TFA_GSM_CHANGE", "MyAccount")
                    }
                }
                "RECOVERY" -> {
                    if (comingActivityCode == 11) {
                        viewModel.sendEmailCode("TFA_GSM_CHANGE",
                                "PostClassifiedMobileAuthUpdate")
                    } else {
                        viewModel.sendEmailCode("TFA_GSM_CHANGE", "MyAccount")
                    }
                }
            }
        }

        /**
         * observe viewModels request livedata's
         */
        viewModel.emailCodeLiveData.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this,
                { handleResendResult(it) }
        ))

        // Both observers are tied to viewLifecycleOwner, so results stop arriving once the view is
        // destroyed.
        viewModel.verifyLiveData.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this,
                { handleVerificationResult(it) }
        ))

        // Starts SMS listening; the receiver itself is registered later, in the success callback
        // of the retriever request.
        requestSmsRetriever()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener fails immediately on attach.
        if (context is OnMobileApprovementFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onCloseBtnClick() {
        // Cancels the countdown before finishing so no further tick touches the binding.
        cancelTimer()
        activity?.finish()
    }

    override fun onDestroy() {
        // ensure the receiver is registered before it is unregistered
        registerSmsReceiver()
        activity?.unregisterReceiver(smsRetrievedReceiver)
        // Stops the countdown so onTick and onFinish cannot run after destruction.
        cancelTimer()

        super.onDestroy()
    }

    /**
     * show error at top of edittext layout
     */
    private fun showError(message: String) {
        // The error text and the hint style change together; clearError reverts both, and every
        // submit and resend path calls clearError first.
        binding.get().inputLayout.error = message
        binding.get().inputLayout.setHintTextAppearance(R.style.TextInputLayoutErrorAppearance)
    }

    /**
     * clear error at top of edittext layout
     */
    private fun clearError() {
        binding.get().inputLayout.error = null
        binding.get().inputLayout.setHintTextAppearance(R.style.TextInputLayoutHintAppearance)
    }

    private fun registerSmsReceiver() {
        when {
            // From API 33 the export flag is passed explicitly. RECEIVER_EXPORTED lets the Play
            // services broadcast arrive, while SEND_PERMISSION limits senders to holders of that
            // permission.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> requireContext().registerReceiver(smsRetrievedReceiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null,
                    Context.RECEIVER_EXPORTED)
            else -> {
                activity?.registerReceiver(smsRetrievedReceiver,
                        IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null)
            }
        }
    }

    /**
     * Start the countdown timer
     */
    private fun startTimer(millisInFuture: Long = 180000L) {
        binding.get().fourthLabel.setCompoundDrawablesWithIntrinsicBounds(
                VectorDrawableCompat.create(resources, R.drawable.ic_timer_active, null),
                null, null, null)
        binding.get().loading = false
        // The old timer is cancelled first so two countdowns never write to fourthLabel at once.
        timer?.cancel()
        timer = createTimer(millisInFuture)
        timer?.start()
    }

    /**
     * Stop timer
     */
    private fun cancelTimer() {
        timer?.cancel()
    }

    private fun createTimer(millisInFuture: Long): CountDownTimer {
        // Ticks once per 1000 ms until millisInFuture has elapsed.
        return object : CountDownTimer(millisInFuture, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Formats whole minutes plus the leftover seconds, zero-padded. For example, 95000
                // ms gives 1 minute and 95 − 60 = 35 seconds, shown as "01:35 ".
                val timerText = String.format("%02d:%02d ",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))))
                binding.get().fourthLabel.text = timerText
            }

            override fun onFinish() {
                // On expiry the input is cleared, the expired error is shown and the icon switches
                // to inactive; only a resend starts a new countdown.
                binding.get().loading = true
                binding.get().inputField.setText("")
                showError(getString(R.string.mobile_approvement_code_expired_error))
                binding.get().fourthLabel.setCompoundDrawablesWithIntrinsicBounds(
                        VectorDrawableCompat.create(resources, R.drawable.ic_timer_inactive, null),
                        null, null, null)
                cancel()
            }
        }
    }

    /**
     * Start listening for sms
     */
    private fun requestSmsRetriever() {
        // Without an activity there is no client, so no retriever and no receiver are started.
        val client = activity?.let { SmsRetriever.getClient(it) }
        val request = client?.startSmsRetriever()

        request?.addOnSuccessListener {
            // The success callback can arrive after the fragment is destroyed, so registration
            // happens only while the lifecycle is still at least CREATED.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) registerSmsReceiver()
        }
        // Failures are only logged; manual entry still works.
        request?.addOnFailureListener { exception -> FirabaseUtil.logException("SMS_RETRIEVER_API_FAIL", exception, null) }
    }

    /**
     * Handles the result of verifyLiveData of viewModel
     *
     * @param dataResource remote data object that includes dataState and service call result object
     */
    private fun handleVerificationResult(dataResource: DataResource<*>?) {
        // Every emission updates the bound state and hides the keyboard, whatever its state.
        binding.get().state = dataResource?.state

        UiUtilities.hideKeyboard(activity)
        when (dataResource?.state) {
            DataState.SUCCESS -> {
                // When codeVerified is true, the timer is cancelled and the method returns early.
                // Code 10 finishes the activity with RESULT_OK and the code as an extra; any other
                // code opens MobileApprovementEnterPhoneFragment with the classified ids.
                val resource = dataResource.data as TwoFactorCodeVerificationResponse?
                if (resource?.codeVerified == true) {
                    cancelTimer()

                    when (comingActivityCode) {
                        10 -> {
                            val intent = Intent()
                            intent.putExtra("bundle_coming_activity_code", comingActivityCode)
                            activity?.setResult(Activity.RESULT_OK, intent)
                            activity?.finish()
                            return
                        }
                        else -> {
                            listener?.onStartNewFragment(
                                    MobileApprovementEnterPhoneFragment.newInstance(comingActivityCode, gsmAuthInfo = null, trackId = classifiedTrackId, classifiedId = classifiedId),
                                    "MobileApprovementEnterPhoneFragment",
                                    true)

                            return
                        }
                    }
                }
                // A non-null, unverified response shows its message as the field error (empty if
                // the message is null); null data shows nothing.
                if (resource != null) {
                    showError(resource.message ?: "")
                }
            }
            DataState.ERROR -> {
                // The dialog shows the error detail, or general_error when there is none, and its
                // button finishes the host activity.
                AlertUtil.createInfoDialog(requireContext(), dataResource.error?.detail ?: getString(com.jalvera.common.feature.R.string.general_error), object : AlertUtil.AlertButtonClickListener {
                    override fun onClick(dialog: android.content.DialogInterface, which: Int) { activity?.finish() }
                }).show()
            }
            else -> {}
        }
    }

    /**
     * handles the result of SendEmailCodeLiveData of viewModel
     *
     * @param dataResource remote data object that includes dataState and service call result object
     */
    private fun handleResendResult(dataResource: DataResource<*>?) {
        binding.get().state = dataResource?.state

        // On SUCCESS with an empty message, the code counts as sent and the countdown restarts at
        // 3:00. A non-empty message is shown in a dialog and the timer is left as it is. Any other
        // state, including a null resource, cancels the countdown.
        if (dataResource?.state == DataState.SUCCESS) {
            val resource = dataResource.data as TwoFactorCodeVerificationResponse?
            resource?.let {
                if (TextUtils.isEmpty(it.message)) {
                    startTimer()
                } else {
                    AlertUtil.createInfoDialog(
                            requireContext(),
                            it.message ?: getString(com.jalvera.common.feature.R.string.general_error),
                            null).show()
                }
            }
        } else {
            cancelTimer()
        }
    }

    companion object {
        /**
         * Creates a new instance with the given verification arguments.
         */
        fun newInstance(
                userVerificationMethod: String,
                comingActivityCode: Int = -1,
                codeValidityTime: Long = 0,
                email: String? = null,
                phone: String? = null,
                classifiedTrackId: String? = null,
                classifiedId: String? = null
        ): MobileApprovementCrossVerificationCodeFragment {
            // Stores each value under the key its lazy property reads. The defaults give a
            // comingActivityCode of -1 and a validity of 0, so the screen requests a new code on
            // start.
            return MobileApprovementCrossVerificationCodeFragment().apply {
                arguments = Bundle().apply {
                    putInt("bundle_coming_activity_code", comingActivityCode)
                    putString("USER_VERIFICATION_METHOD", userVerificationMethod)
                    putLong("ACTIVITY_VALIDITY_TIME", codeValidityTime)
                    putString("KEY_EMAIL", email)
                    putString("KEY_PHONE", phone)
                    putString("bundle_post_classified_id", classifiedId)
                    putString("bundle_post_classified_track_id", classifiedTrackId)
                }
            }
        }

        @BindingAdapter(value = ["setUserVerificationMethod", "setPhone", "setEmail"], requireAll = false)
        @JvmStatic
        fun bindSetSubTitleText(textView: TextView, userVerificationMethod: String?,
                                maskedPhone: String?, maskedEmail: String?) {

            // "GSM" is matched case-insensitively; any other value, including null, shows the
            // email text. A null phone or email is formatted as an empty string.
            textView.text = if ("GSM".equals(userVerificationMethod, true)) {
                SpannableString(textView.context.getString(R.string.mobile_approvement_code_sent_to_phone, maskedPhone
                        ?: "")).setBoldSpan(maskedPhone)
            } else {
                SpannableString(textView.context.getString(R.string.mobile_approvement_code_sent_to_email, maskedEmail
                        ?: "")).setBoldSpan(maskedEmail)
            }
        }
    }

    // Only onInputsConfirmed acts: it refocuses the input, shows the keyboard and dismisses the
    // dialog. Both dialog and fragment must be assigned before any callback, or the lateinit
    // access throws.
    class AlertPopupListener : JalveraDialogFragment.JalveraDialogFragmentListener {
        lateinit var dialog: Ref.ObjectRef<JalveraDialogFragment>
        lateinit var fragment: MobileApprovementCrossVerificationCodeFragment

        override fun onInputsConfirmed(tag: String?, inputs: ArrayList<*>?, text: String?) {
            fragment.binding.get().inputField.requestFocus()
            UiUtilities.showKeyboardDelayed(fragment.activity, fragment.binding.get().inputField)
            dialog.element.dismiss()
        }

        override fun onCancelConfirmation() = Unit

        override fun onRadioConfirmed(tag: String?, position: Int, text: String?) = Unit

        override fun onLinkClicked(link: String?) = Unit

        override fun onEmailClicked() = Unit
    }
}
