/*
 * Runs the SMS verification step of the phone-call request flow on a RequestPhoneCallEPViewModel.
 * The view model gets the call id and typed code, and its approveSmsKeyResult and sendCodeResult
 * LiveData are routed to onVerificationResult and onSendCodeResult. A CountDownTimer shows the
 * remaining validity time and keeps resend disabled until it finishes. The SMS Retriever is
 * started after the activity is created, and the receiver is registered only once it reports
 * success. The receiver fills the code field, which triggers the same automatic submission as
 * typing. The host must implement OnMobileApprovementFragmentInteractionListener, and arguments
 * should come from newInstance.
 */
package com.jalvera.arch.ui.projects.requestphonecall.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouFunnelAction
import com.jalvera.arch.model.estateproject.edr.request.LetUsCallYouFunnelPages
import com.jalvera.arch.model.estateproject.request.ApproveSmsKeyRequest
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.arch.ui.projects.requestphonecall.vm.RequestPhoneCallEPViewModel
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationCodeView
import com.jalvera.arch.ui.supplementary.mobileapprovement.OnMobileApprovementFragmentInteractionListener
import com.jalvera.arch.util.network.FirabaseUtil
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment
import com.jalvera.base.UiUtilities
import com.jalvera.common.feature.R
import com.jalvera.databinding.FragmentMobileApprovementEpBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class MobileApprovementEPFragment :
    Hilt_MobileApprovementEPFragment<FragmentMobileApprovementEpBinding, RequestPhoneCallEPViewModel>(),
    MobileApprovementCrossVerificationCodeView {
    /**
     * Set in onAttach and used to replace this screen with ApprovementSuccessEPFragment after a
     * successful check.
     */
    private var listener: OnMobileApprovementFragmentInteractionListener? = null
    /**
     * Holds the running timer; startTimer cancels it before creating a new one, so no more than
     * one timer runs through it.
     */
    private var countDownTimer: CountDownTimer? = null

    companion object {
        private const val ARG_VALIDITY_TIME = "ACTIVITY_VALIDITY_TIME"
        private const val ARG_PHONE_NUMBER = "PHONE_NUMBER"
        private const val ARG_PHONE_CALL_ID = "PHONE_CALL_ID"
        /**
         * validityTime is in seconds; onActivityCreated multiplies it by 1000. The default of 0
         * starts no timer on entry.
         */
        fun newInstance(
            validityTime: Long = 0,
            phoneCallId: Long,
            phoneNumber: String
        ): MobileApprovementEPFragment {
            return MobileApprovementEPFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_VALIDITY_TIME, validityTime)
                    putLong(ARG_PHONE_CALL_ID, phoneCallId)
                    putString(ARG_PHONE_NUMBER, phoneNumber)
                }
            }
        }
        private fun onEditNumberClicked(mobileApprovementEPFragment: MobileApprovementEPFragment, view: View) {
            mobileApprovementEPFragment.viewModel.letUsCallYou(
                LetUsCallYouFunnelAction.EditClicked,
                LetUsCallYouFunnelPages.SMSVerification
            )
            // Returns to the previous back-stack entry so the number can be edited.
            mobileApprovementEPFragment.requireFragmentManager().popBackStack()
        }
        private fun onVerificationResult(mobileApprovementEPFragment: MobileApprovementEPFragment, dataResource: DataResource<Boolean?>) {
            // The binding gets the state first for every result, including loading, so the layout
            // can reflect progress before any branch runs.
            mobileApprovementEPFragment.binding.get().setDataState(dataResource.state)
            when (dataResource.state) {
                DataState.SUCCESS -> {
                    // A successful response with null data is ignored.
                    val value = dataResource.data ?: return
                    if (value) {
                        mobileApprovementEPFragment.cancelTimer()
                        mobileApprovementEPFragment.viewModel.letUsCallYou(
                            LetUsCallYouFunnelAction.ApproveClicked,
                            LetUsCallYouFunnelPages.SMSVerification
                        )
                        // Only a true result cancels the countdown and moves to the success
                        // screen, tagged with its simple class name.
                        mobileApprovementEPFragment.listener?.onStartNewFragment(
                            ApprovementSuccessEPFragment.newInstance(),
                            ApprovementSuccessEPFragment::class.java.simpleName,
                            false
                        )
                    } else {
                        mobileApprovementEPFragment.viewModel.letUsCallYou(
                            LetUsCallYouFunnelAction.VerificationFailed,
                            LetUsCallYouFunnelPages.SMSVerification
                        )
                        val errorMessage = mobileApprovementEPFragment.getString(com.jalvera.R.string.ln)
                        mobileApprovementEPFragment.showErrorDialog(errorMessage)
                    }
                }

                DataState.ERROR -> {
                    // Prefers the server's error detail and falls back to a generic string when
                    // there is none.
                    val errorMessage =
                        dataResource.error?.detail ?: mobileApprovementEPFragment.getString(R.string.E2)
                    mobileApprovementEPFragment.showErrorDialog(errorMessage)
                }

                else -> {
                    // do nothing
                }
            }
        }
        private fun onSendCodeResult(mobileApprovementEPFragment: MobileApprovementEPFragment, dataResource: DataResource<Boolean?>) {

            mobileApprovementEPFragment.binding.get().setDataState(dataResource.state)
            when (dataResource.state) {
                DataState.SUCCESS -> {
                    val value = dataResource.data ?: return
                    // Only a false result shows an error; true needs no message because the
                    // restarted timer already reflects the resend.
                    if (!value) {
                        val errorMessage = mobileApprovementEPFragment.getString(R.string.E2)
                        mobileApprovementEPFragment.showErrorDialog(errorMessage)
                    }
                }

                DataState.ERROR -> {
                    val errorMessage =
                        dataResource.error?.detail ?: mobileApprovementEPFragment.getString(R.string.E2)
                    mobileApprovementEPFragment.showErrorDialog(errorMessage)
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    private fun createTimer(millis: Long): CountDownTimer {
        // Ticks every 1000 ms for the given duration.
        return object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time into minutes and leftover seconds. For example, 125000
                // ms gives 2 minutes and 125 − 120 = 5 seconds, shown as "02:05 ".
                val timeString = String.format(
                    "%02d:%02d ",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(
                                millisUntilFinished
                            )
                        )
                )
                binding.get().timerView.text = timeString
            }

            override fun onFinish() {
                // Resend becomes available only when the countdown runs out.
                binding.get().setResendEnabled(true)
                cancel()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing fast here means listener is non-null whenever the fragment is attached to a
        // valid host.
        if (context is OnMobileApprovementFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCloseBtnClick() {
        cancelTimer()
        activity?.finish()
    }

    override fun showLoading() { /* no-op */
    }

    /**
     * showLoading does nothing, so in this fragment code submission happens from the text watcher.
     */
    override fun onContinueClick() = showLoading()

    /**
     * Resending goes through showVerificationError, which logs the click, asks the view model to
     * send a new code and restarts the timer.
     */
    override fun onResendCodeClick() = showVerificationError()

    override fun showCodeSentMessage() { /* no-op */
    }

    override fun showVerificationError() {
        viewModel.letUsCallYou(
            LetUsCallYouFunnelAction.SendCodeAgainClicked,
            LetUsCallYouFunnelPages.SMSVerification
        )
        // phoneCallId is null only when arguments are missing; a missing key yields 0.
        viewModel.sendCodeAgain(this.phoneCallId!!)
        // Uses the default 180000 ms (three minutes), not the validity time passed in the
        // arguments.
        startTimer()
    }

    override fun onDestroy() {
        // Registered first so that unregistering below always finds the receiver
        registerSmsReceiver()
        activity?.unregisterReceiver(smsReceiver)
        // Stops ticks from writing to the binding after the fragment is destroyed.
        cancelTimer()
        super.onDestroy()
    }

    /**
     * Reads arguments lazily on first use, so arguments must already be set. A missing key gives
     * 0, and null arguments give null.
     */
    val validityTime by lazy {
        arguments?.getLong(
            ARG_VALIDITY_TIME,
            0
        )
    }
    val phoneNumber by lazy { arguments?.getString(ARG_PHONE_NUMBER) }
    val phoneCallId by lazy { arguments?.getLong(ARG_PHONE_CALL_ID) }

    override fun getLayoutId(): Int {
        return com.jalvera.R.layout.Y8
    }

    override fun getViewModelClass(): Class<RequestPhoneCallEPViewModel> {
        return RequestPhoneCallEPViewModel::class.java
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A positive validity time, e.g. 90 seconds, becomes a 90000 ms countdown.
        if (validityTime!! > 0) {
            startTimer(validityTime!! * 1000L)
        }

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // results are not delivered to a stale binding.
        viewModel.approveSmsKeyResult.observe(
            viewLifecycleOwner
        ) { dataResource ->
            onVerificationResult(this, dataResource)
        }

        viewModel.sendCodeResult.observe(
            viewLifecycleOwner
        ) { dataResource ->
            onSendCodeResult(this, dataResource)
        }

        startSmsRetriever3()
    }

    // Starts the SMS Retriever and registers the receiver once it has started
    private fun startSmsRetriever3() {
        // Starting the SMS Retriever API
        val retrieverClient = activity?.let { SmsRetriever.getClient(it) }
        // The task is null when the fragment has no activity, and then nothing is started or
        // registered.
        val task = retrieverClient?.startSmsRetriever()
        task?.addOnSuccessListener { onSmsRetrieverStarted(it) }
        // A failure is only logged; the user can still type the code by hand.
        task?.addOnFailureListener { exception: Exception ->
            //Failed to start the SMS Retriever API
            FirabaseUtil.logException("SMS_RETRIEVER_API_FAIL", exception, null)
        }
    }

    override fun setupViews() {
        super.setupViews()
        viewModel.letUsCallYou(
            LetUsCallYouFunnelAction.SMSVerificationViewed,
            LetUsCallYouFunnelPages.SMSVerification
        )
        (requireActivity() as BaseActivity).setToolbarTitle(getString(com.jalvera.R.string.UC))
        // Gives the layout this fragment as the MobileApprovementCrossVerificationCodeView that
        // its click callbacks call.
        binding.get().setView(this@MobileApprovementEPFragment)
        binding.get().codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs on every edit, including text set by the SMS receiver. Any edit that leaves six
            // or more characters sends a request, so typing a seventh character sends again.
            override fun afterTextChanged(s: Editable?) {
                val request = ApproveSmsKeyRequest(
                    this@MobileApprovementEPFragment.phoneCallId,
                    s.toString()
                )
                if ((s?.length ?: 0) >= 6)
                    viewModel.approveSmsKey(request)
            }
        })

        // Tapping the title takes the edit-number path.
        binding.get().titleView.setOnClickListener { view ->
            onEditNumberClicked(
                this,
                view
            )
        }
        binding.get().infoView.text = phoneNumber

    }


    private fun onSmsRetrieverStarted(unused: Void?) {
        // The retriever can report success after the fragment is destroyed. Skipping registration
        // below CREATED avoids registering a receiver nothing will unregister.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        registerSmsReceiver()
    }

    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
                val extras = intent.extras ?: return
                // The status extra is cast without a null check, so a broadcast missing it would
                // throw here.
                val status = extras[SmsRetriever.EXTRA_STATUS] as Status
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        //Get SMS message contents
                        val message =
                            extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                        // Only messages that contain both words, ignoring case, are searched for a
                        // code.
                        if (message.contains("Onay", true) && message.contains(
                                "kod",
                                true
                            )
                        ) {
                            // Takes the first space-separated token made only of digits. Setting
                            // it triggers the text watcher, which submits it if it has at least
                            // six characters.
                            message.split(" ").forEach {
                                if (it.isNotEmpty() && TextUtils.isDigitsOnly(it)) {
                                    binding.get().codeInput.setText(it)
                                    return
                                }
                            }
                        }
                    }

                    // A timeout is reported as an event; nothing else changes on screen.
                    CommonStatusCodes.TIMEOUT -> {
                        FirabaseUtil.reportEvent("SMS_RETRIEVER_API_TIMEOUT")
                    }
                }
            }
        }
    }

    private fun registerSmsReceiver() {
        val receiverFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // From Tiramisu on, the overload with a flags argument is used. Both branches require the
        // broadcaster to hold SmsRetriever.SEND_PERMISSION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(smsReceiver, receiverFilter, SmsRetriever.SEND_PERMISSION, null, 2)
        } else {
            activity?.registerReceiver(smsReceiver, receiverFilter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    /**
     * Shows a dismissable alert with the given message in the child fragment manager. Confirming
     * it returns focus and the keyboard to the code field.
     */
    private fun showErrorDialog(message: String) {
        val alertDialog = JalveraDialogFragment.JalveraDialogFragmentBuilder(
            "alertDialog",
            JalveraDialogFragment.DialogIcon.ALERT,
            getString(com.jalvera.R.string.Um),
            JalveraDialogFragment.DialogButtonColor.BLUE,
            true
        )
            .setTitle(
                getString(
                    R.string.Z2
                ),
                JalveraDialogFragment.DialogTitleColor.BLACK
            )
            .setDescription(
                message
            )
            .setGoBackOnCancel(false)
            .build()
        alertDialog.setDialogListener(object :
            JalveraDialogFragment.JalveraDialogFragmentListener {
            override fun onInputsConfirmed(
                buttonAction: String,
                fields: ArrayList<*>?,
                bundleMessage: String
            ) {
                // Focus and keyboard go back to the code field so the user can correct the code
                // right away.
                binding.get().codeInput.requestFocus()
                UiUtilities.showKeyboardDelayed(
                    activity,
                    binding.get().codeInput
                )
                alertDialog.dismiss()
            }

            override fun onCancelConfirmation() {}
            override fun onRadioConfirmed(
                buttonAction: String,
                selectedIndex: Int,
                selectedContents: String
            ) {
            }

            override fun onEmailClicked() {}
            override fun onLinkClicked(data: String) {}
        })
        alertDialog.show(
            childFragmentManager,
            "MobileApprovementEPErrorDialog"
        )
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
    }

    /**
     * Disables resend, replaces any running countdown and starts a new one; the default of 180000
     * ms is three minutes.
     */
    fun startTimer(millis: Long = 180000L) {
        binding.get().setResendEnabled(false)
        countDownTimer?.cancel()
        countDownTimer = createTimer(millis).start()
    }
}
