/*
 * Shows a screen for entering a one-time code and returns the outcome to the caller. The screen
 * reads its reference number, verify type and event record from the extras that newIntent writes.
 * The view model receives the typed code when the keyboard's done action fires, and asks for a new
 * code when resend is tapped. Four observed view-model states drive the loading overlay, the error
 * dialog, the restart of the countdown and the final result. A three-minute countdown keeps the
 * resend button hidden until it ends.
 */
package com.jalvera.arch.ui.publishing.payment.otp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment
import com.jalvera.base.UiUtilities
import com.jalvera.databinding.MasterPassOtpActivityBinding
import com.jalvera.model.edr.funnel.classified.payment.MasterPassAction
import com.jalvera.model.edr.funnel.classified.payment.MasterPassEdr
import com.jalvera.model.publishing.masterpass.entity.VerifyType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MasterPassOtpActivity : Hilt_MasterPassOtpActivity() {
    private val viewModel: MasterPassOtpViewModel by viewModels()

    private lateinit var binding: MasterPassOtpActivityBinding

    /**
     * Each lazy value is read from the launch intent on first access and throws if the extras are
     * absent, so the activity must be started with the intent from newIntent.
     */
    private val referenceNo: String by lazy { readReferenceText(this) }
    private val verifyType: VerifyType by lazy { readVerifyType(this) }
    private val masterPassEdr: MasterPassEdr by lazy { readMasterPassEdr(this) }

    /**
     * Holds the running countdown so that a restart and onDestroy can cancel it.
     */
    private var timer: CountDownTimer? = null

     /**
      * Returns the layout resource that onCreate inflates through data binding.
      */
     fun f2() = com.jalvera.R.layout.hf

     fun l2() = com.jalvera.common.feature.R.string.g3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()

        // The binding must be assigned here, before listeners, observers and the timer touch its
        // views.
        binding = DataBindingUtil.setContentView(this, f2())

        // Assigned before trackAction runs, so the view model has the event record when the view
        // action is tracked.
        viewModel.masterPassEdr = masterPassEdr
        bindListeners()
        observeViewModel()
        startTimer()

        viewModel.trackAction(MasterPassAction.OTPRequestView)

        UiUtilities.showKeyboardDelayed(this, binding.otpEditText)
    }

    private fun observeViewModel() = viewModel.apply {
        loadingState.observe(this@MasterPassOtpActivity, ::handleLoadingState)
        errorMessage.observe(this@MasterPassOtpActivity, ::handleErrorMessage)
        finishState.observe(this@MasterPassOtpActivity, ::handleResultReady)
        resendState.observe(this@MasterPassOtpActivity, ::handleTimerRestart)
    }

    private fun bindListeners() {
        binding.otpEditText.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    if (binding.otpEditText.validate()) {
                        viewModel.verifyOtp(binding.otpEditText, referenceNo)
                    }
                    true
                }

                else -> false
            }
        }
        // Starts with the overlay hidden and the form visible, until the loading state reports
        // otherwise.
        setLoading(false)
        binding.closeImage.setOnClickListener {
            viewModel.trackAction(MasterPassAction.CancelClick)

            finishWithResult(RESULT_CANCELED)
        }
        binding.resendButton.setOnClickListener {
            viewModel.resendOtp(referenceNo)
        }
    }

    private fun handleErrorMessage(message: String?) {
        // A null message is ignored, so no dialog opens and the input is not cleared.
        message ?: return

        showErrorDialog(message)
        UiUtilities.hideKeyboard(this)

        // Clears the input so that the next attempt starts from an empty field.
        binding.otpEditText.setText("")
    }

    private fun handleTimerRestart(isRestart: Boolean?) {
        if (isRestart == true)
            startTimer()
    }

    private fun handleResultReady(isFinished: Boolean?) {
        if (isFinished == true)
            finishWithResult(RESULT_OK)
    }

    private fun handleLoadingState(isLoading: Boolean?) {
        // A null state counts as not loading.
        setLoading(isLoading == true)
    }

    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.overlayFrame.visibility = View.VISIBLE
            binding.rootLayout.visibility = View.GONE
        } else {
            binding.overlayFrame.visibility = View.GONE
            binding.rootLayout.visibility = View.VISIBLE
        }
    }

    private fun showErrorDialog(message: String) {
        JalveraDialogFragment.JalveraDialogFragmentBuilder(
            DIALOG_FRAGMENT_ON_ERROR,
            JalveraDialogFragment.DialogIcon.ALERT,
            getString(com.jalvera.R.string.Qv),
            JalveraDialogFragment.DialogButtonColor.BLUE,
            true
        )
            .setGoBackOnCancel(false)
            .setTitle(getString(com.jalvera.common.feature.R.string.Z2), JalveraDialogFragment.DialogTitleColor.BLACK)
            .setDescription(message)
            .build()
            .show(supportFragmentManager, DIALOG_FRAGMENT_ON_ERROR)
    }

    private fun setResendVisible(visible: Boolean) {
        // Passing true hides the button and false shows it, so startTimer hides resend while the
        // countdown runs and onFinish shows it again.
        when (visible) {
            true -> binding.resendButton.visibility = View.GONE
            false -> binding.resendButton.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        // disallow back
    }

    /**
     * Each call cancels the stored timer before replacing it, so only one countdown writes to the
     * text at a time.
     */
    private fun startTimer() {
        timer?.cancel()
        setResendVisible(true)

        // The countdown ticks once per second for TIMER_DURATION.
        timer = object : CountDownTimer(TIMER_DURATION, 1000) {
            override fun onFinish() {
                setResendVisible(false)

                timer?.cancel()
            }

            override fun onTick(millis: Long) {
                // For example, millis 125000 gives 125000/60000 = 2 minutes and 125000/1000 % 60 =
                // 5 seconds, shown as "02:05".
                val minutes = (millis / 60000 % 60).padNumber()
                val seconds = (millis / 1000 % 60).padNumber()
                binding.secondText.text = "$minutes:$seconds"
            }
        }

        timer?.start()
    }

    private fun finishWithResult(result: Int) {
        val intent = Intent()

        // Each service result is added only when the view model holds one. VerifyType is added for
        // both success and cancel.
        viewModel.serviceResult?.let { intent.putExtra("ServiceResult", it) }
        viewModel.validateTransactionResult?.let { intent.putExtra("ValidateResult", it) }

        val bundle = Bundle()
        bundle.putParcelable("VerifyType", verifyType)

        intent.putExtras(bundle)

        setResult(result, intent)
        finish()
    }

    override fun onDestroy() {
        // Cancels the countdown so that no tick writes to the views after the activity is
        // destroyed.
        timer?.cancel()

        super.onDestroy()
    }

    companion object {
        private const val DIALOG_FRAGMENT_ON_ERROR = "onError"

        /**
         * Three minutes in milliseconds.
         */
        private const val TIMER_DURATION = 180000L

        fun newIntent(
            context: Context,
            referenceNo: String,
            verifyType: VerifyType,
            masterPassEdr: MasterPassEdr
        ): Intent {
            // These keys must match the ones the read helpers below use.
            return Intent(context, MasterPassOtpActivity::class.java).apply {
                val bundle = Bundle()

                bundle.putParcelable("VerifyType", verifyType)
                bundle.putParcelable("key_edr", masterPassEdr)

                putExtra("reference", referenceNo)
                putExtras(bundle)
            }
        }

        /**
         * Left-pads with zeros to the given length, so 5 becomes "05". Values that already have
         * two digits stay unchanged.
         */
        private fun Long.padNumber(length: Int = 2) = toString().padStart(length, '0')

        private fun readReferenceText(activity: MasterPassOtpActivity): String {
            // A missing key yields the empty default, but missing extras make the !! throw.
            return activity.intent?.extras?.getString("reference", "")!!
        }

        private fun readVerifyType(activity: MasterPassOtpActivity): VerifyType {
            return activity.intent?.extras?.getParcelable("VerifyType")!!
        }

        private fun readMasterPassEdr(activity: MasterPassOtpActivity): MasterPassEdr {
            return activity.intent?.extras?.getParcelable("key_edr")!!
        }
    }
}
