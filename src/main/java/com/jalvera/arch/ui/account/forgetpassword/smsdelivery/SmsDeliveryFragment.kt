/*
 * Runs the code-entry step of the forgot-password flow: the user types a verification code while a
 * countdown runs, or switches to another verification option. On view creation it registers
 * observers for three view model results and then asks for the remaining time. That answer starts
 * or stops a CountDownTimer, and the timer asks again when it finishes. Choosing an option leads
 * to a new remaining-time request once the server confirms it. A verified code swaps in
 * ResetPasswordFragment with the user data carrying the returned token.
 */
package com.jalvera.arch.ui.account.forgetpassword.smsdelivery

import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView
import com.jalvera.arch.ui.account.forgetpassword.resetpassword.ResetPasswordFragment
import com.jalvera.arch.ui.account.forgetpassword.resetpassword.ResetPasswordUserData
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.base.UiUtilities
import com.jalvera.databinding.FragmentSmsDeliveryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SmsDeliveryFragment : Hilt_SmsDeliveryFragment<FragmentSmsDeliveryBinding, SmsDeliveryViewModel>(), SmsDeliveryView {
    var countDownTimer: CountDownTimer? = null

    /**
     * These lazy values read preferences or arguments on first use, so they need an attached
     * fragment. The three argument readers rely on arguments set by newInstance; requireArguments
     * throws without them. A missing stored name or mail reads as an empty string.
     */
    private val userNameOrMail by lazy { readUserNameOrMail() }
    private val maskedGsmNumber by lazy { readMaskedGsmNumber() }
    private val userData by lazy { readUserData() }
    private val isCreatePassword by lazy { readIsCreatePassword() }

    override fun getViewModelClass(): Class<SmsDeliveryViewModel> {
        return SmsDeliveryViewModel::class.java
    }

    private fun readUserNameOrMail(): String? =
        SharedPreferencesProvider.getForgetPasswordPrefences(requireContext())
            .getString("ACTIVE_USER_NAME_OR_MAIL", "")

    private fun readMaskedGsmNumber(): String? =
        requireArguments().getString("BUNDLE_MASKED_GSM_NUMBER")

    private fun readUserData(): ResetPasswordUserData? =
        requireArguments().getParcelable("BUNDLE_USER_INFO")

    private fun readIsCreatePassword(): Boolean =
        requireArguments().getBoolean("BUNDLE_IS_CREATE_PASSWORD", false)

    companion object {
        fun newInstance(maskedGsmNumber: String, resetPasswordUserData: ResetPasswordUserData, isCreate: Boolean) = SmsDeliveryFragment().also {
            it.arguments = Bundle().apply {
                putString("BUNDLE_MASKED_GSM_NUMBER", maskedGsmNumber)
                putParcelable("BUNDLE_USER_INFO", resetPasswordUserData)
                putBoolean("BUNDLE_IS_CREATE_PASSWORD", isCreate)
            }
        }
    }

    /**
     * The layout variables set below drive the option callbacks, the message showing the masked
     * number and the alternate wording when a password is being created.
     */
    override fun getLayoutId() = R.layout.Ga
    override fun onBindingReady() {
        super.onBindingReady()
        with(binding.get()) {
            setFlowView(this@SmsDeliveryFragment.getFlowView())
            setSmsDeliveryView(this@SmsDeliveryFragment)
            setMessageText(maskedGsmNumber)
            setUseAlternateText(isCreatePassword)
        }
    }

    override fun onEmailOptionSelected() {
        // Actions stay off while the email option request is pending; updateCountdown or showError
        // turns them back on.
        binding.get().setActionEnabled(false)
        viewModel.handleVerificationOptions("EMAIL_OPTION", userNameOrMail)
        getFlowView().setEmailOptionSelected(true)
    }

    override fun onGsmOptionSelected() {
        // Unlike the email path, actions stay enabled and the flow view is not told of the choice.
        viewModel.handleVerificationOptions("GSM_OPTION", userNameOrMail)
    }

    private fun getFlowView(): ForgetPasswordFlowView {
        // Throws a ClassCastException if the host activity does not implement
        // ForgetPasswordFlowView.
        return activity as ForgetPasswordFlowView
    }

    private fun observeViewModel() {
        with(viewModel) {
            getRemainingTimeResult().observe(
                viewLifecycleOwner,
                RemoteDataObserver(
                    lifecycle,
                    this@SmsDeliveryFragment,
                    false,
                    {
                        // Only SUCCESS is handled here; a null or failed remaining-time answer
                        // leaves the timer and buttons as they are.
                        if (it != null && it.state == DataState.SUCCESS) {
                            updateCountdown(it.data)
                        }
                    }
                )
            )

            getVerifyCodeResult().observe(
                viewLifecycleOwner,
                RemoteDataObserver(
                    lifecycle,
                    this@SmsDeliveryFragment,
                    false,
                    { it ->
                        UiUtilities.hideKeyboard(activity)
                        if (it?.state == DataState.SUCCESS) {
                            // A success with null data does nothing. Otherwise the countdown stops
                            // before the screen is replaced, and the returned value becomes
                            // tokenData in a copy of userData.
                            it.data?.let {
                                UiUtilities.hideKeyboard(activity)
                                stopCountdown()
                                replaceFragment(
                                    requireActivity().supportFragmentManager,
                                    R.id.Fk,
                                    ResetPasswordFragment.newInstance(userData?.copy(tokenData = it)),
                                    "ResetPasswordFragment"
                                )
                            }
                        } else if (it?.state == DataState.ERROR) {
                            showError(it.error)
                        }
                    }
                )
            )

            getOptionsResult().observe(
                viewLifecycleOwner,
                RemoteDataObserver(
                    lifecycle,
                    this@SmsDeliveryFragment,
                    false,
                    {
                        // The option request only counts when it succeeds with true; a success
                        // with false is ignored.
                        if (it?.state == DataState.SUCCESS && it.data == true) {
                            viewModel.requestRemainingTime(userNameOrMail)
                        } else if (it?.state == DataState.ERROR) {
                            showError(it.error)
                        }
                    }
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupInput()
        // The first remaining-time request goes out after the observers above are registered.
        viewModel.requestRemainingTime(userNameOrMail)
    }

    override fun onDestroyView() {
        // Cancelling here stops ticks from outliving the view; onTick and onFinish also check
        // isAdded.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    private fun createTimer(millisInFuture: Long): CountDownTimer {
        return object : CountDownTimer(millisInFuture, 1000) { // adjust the milli seconds here
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds are split into minutes and seconds, so 125 000 ms left gives s =
                // 125 and shows 02:05.
                val s: Long = millisUntilFinished / 1000
                val timeLeftText = "%02d:%02d".format(s / 60, s % 60)
                if (isAdded) binding.get()?.setFooterText(timeLeftText)
            }

            override fun onFinish() {
                // When the timer runs out, the server is asked again, and its answer goes back
                // through updateCountdown.
                if (isAdded) viewModel.requestRemainingTime(userNameOrMail)
            }
        }
    }

    /**
     * The value is in seconds. Zero means no active window: busy is set, actions are enabled and
     * any timer is cancelled. A positive value, such as 90, clears the code field and restarts the
     * timer at 90 000 ms.
     */
    private fun updateCountdown(time_left: Long?) {
        time_left?.let {
            if (it == 0L) {
                binding.get().setBusy(true)
                binding.get().setActionEnabled(true)
                // A null time_left skips every branch and changes nothing.
                countDownTimer?.cancel()
            } else {
                binding.get().codeInput.text = null
                binding.get().setBusy(false)
                binding.get().setActionEnabled(true)
                countDownTimer?.cancel()
                countDownTimer =
                    createTimer(it * 1000).start()
            }
        }
    }

    private fun setupInput() {
        with(binding.get().iconView) {
            val background = VectorDrawableCompat.create(
                this@SmsDeliveryFragment.resources,
                R.drawable.u3,
                null
            )
            setBackground(background)
        }

        binding.get().codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Any edit that leaves six or more characters sends a verification request.
                // Emptying the field, which includes the reset in updateCountdown, hides a visible
                // error.
                if (editable?.length ?: 0 >= 6) {
                    viewModel.verifyCode(editable.toString().toLong(), userNameOrMail)
                } else if (editable?.length ?: 0 == 0 && binding.get().codeLayout.isErrorEnabled) {
                    binding.get().codeLayout.isErrorEnabled = false
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.get().codeInput.requestFocus()
        UiUtilities.showKeyboardDelayed(activity, binding.get().codeInput)
        binding.get().codeInput.gravity = Gravity.CENTER

        binding.get().closeIcon.setOnClickListener {
            // Clears the stored user name or mail before the flow is cancelled, so a later flow
            // does not pick it up.
            SharedPreferencesProvider.getForgetPasswordPrefences(requireContext()).edit {
                putString("ACTIVE_USER_NAME_OR_MAIL", null)
            }
            getFlowView().onFlowCancelled()
        }
    }

    private fun stopCountdown() {
        // Busy is set to true whenever the countdown is stopped, both after a verified code and on
        // the two special errors.
        binding.get().setBusy(true)
        countDownTimer?.cancel()
    }

    override fun showError(error: Error?) {
        // The two listed error titles end the countdown, enable resend and show a toast. Every
        // other error, including a null one, puts its message on the code field and enables the
        // actions again.
        when (error?.title) {
            "55504", "55505" -> {
                binding.get().setResendEnabled(true)
                stopCountdown()
                Toast.makeText(requireContext(), error.message, Toast.LENGTH_LONG).show()
            }
            else -> {
                binding.get().setActionEnabled(true)
                binding.get().codeLayout.error = error?.message
                binding.get().codeLayout.typeface =
                    Typeface.create(
                        ResourcesCompat.getFont(
                            requireContext(),
                            com.jalvera.common.feature.R.font.c
                        ),
                        Typeface.NORMAL
                    )
            }
        }
    }
}
