/*
 * Drives a password change screen in two modes chosen by a bundle flag: a token-based reset that
 * uses parcelled user data, and a direct change that also asks for the current password. Factory
 * methods fill the arguments, and lazy properties read them once. onViewCreated wires the
 * new-password field listeners and observes only the result stream for the active mode, while
 * onBindingReady feeds rule items into the binding. The layout calls submitPasswordReset through
 * ResetPasswordView; it validates fields, sets loading and calls the view model, and the result
 * handlers clear loading and finish the host activity on a true success.
 */
package com.jalvera.arch.ui.account.forgetpassword.resetpassword

import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView
import com.jalvera.arch.ui.account.forgetpassword.MyAccountForgetPasswordActivity
import com.jalvera.arch.ui.view.BackButtonAwareTextInputEditText
import com.jalvera.arch.ui.view.passowrdrules.PasswordRuleItem
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.base.UiUtilities
import com.jalvera.databinding.FragmentResetPasswordBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The host activity is cast to ForgetPasswordFlowView when binding and to
 * MyAccountForgetPasswordActivity on success, so a host of another type throws.
 */
@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment<FragmentResetPasswordBinding, ResetPasswordViewModel>(), ResetPasswordView {
    val trackingPageName: String
        get() = "Ayarlar > G\u00fcvenlik > \u015eifre De\u011fi\u015fikli\u011fi"
    override fun getViewModelClass(): Class<ResetPasswordViewModel> = ResetPasswordViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_reset_password

    /**
     * Read from arguments on first access and then cached; null when the fragment was built with
     * newInstance(Boolean), whose bundle holds no user data.
     */
    val userData: ResetPasswordUserData? by lazy(::readUserDataArgument)
    /**
     * True only when built with newInstance(true); newInstance(userData) stores no flag, so
     * getBoolean falls back to false and token reset mode is used.
     */
    private val isDirectChangePassword: Boolean by lazy(::readDirectChangeArgument)

    /**
     * Only the first failing check is reported. For example, in direct mode with an empty current
     * password and an empty new password, only the current-password branch runs and no request is
     * sent.
     */
    override fun submitPasswordReset() {
        with(binding.get()) {
            val currentPassword = passwordInput.text.toString()
            val password = binding.get().newPasswordEditText.text.toString()
            val passwordVerify = binding.get().confirmInput.text.toString()

            when {
                // The current-password field is checked only in direct mode; in reset mode it is
                // ignored even when empty.
                isDirectChangePassword && ValidationUtilities.isEmpty(currentPassword) -> {
                    binding.get().rulesLayout.error = getString(R.string.alert_ad_report_cause_error)
                    binding.get().rulesLayout.isErrorEnabled = true
                    binding.get().passwordLayout.typeface = Typeface.create(
                        ResourcesCompat.getFont(requireContext(), com.jalvera.common.feature.R.font.common_regular_font), Typeface.NORMAL
                    )
                }
                ValidationUtilities.isEmpty(password) -> {
                    binding.get().passwordLayout.error = getString(R.string.alert_ad_report_cause_error)
                    binding.get().passwordLayout.isErrorEnabled = true
                    binding.get().passwordLayout.typeface = Typeface.create(
                        ResourcesCompat.getFont(requireContext(), com.jalvera.common.feature.R.font.common_regular_font), Typeface.NORMAL
                    )
                }
                ValidationUtilities.isEmpty(passwordVerify) -> {
                    binding.get().confirmLayout.error = getString(R.string.alert_ad_report_cause_error)
                    binding.get().confirmLayout.isErrorEnabled = true
                    binding.get().confirmLayout.typeface = Typeface.create(
                        ResourcesCompat.getFont(requireContext(), com.jalvera.common.feature.R.font.common_regular_font), Typeface.NORMAL
                    )
                }
                else -> {
                    // Loading is cleared when a non-null result reaches one of the
                    // handle*Result methods, or at once when no request is sent.
                    binding.get().setLoading(true)
                    // Earlier empty-field errors are cleared only once every required field is
                    // filled, so they stay visible until a submit passes validation.
                    binding.get().passwordLayout.isErrorEnabled = false
                    binding.get().confirmLayout.isErrorEnabled = false

                    if (isDirectChangePassword) {
                        binding.get().rulesLayout.isErrorEnabled = false
                        // Sends current, new and confirmation passwords; whether new and
                        // confirmation match is not checked in this method.
                        viewModel.resetPasswordWithOldPassword(currentPassword, password, passwordVerify)
                    } else {
                        // With a missing or blank token no request is sent, so loading is
                        // switched off again.
                        if (!userData?.tokenData.isNullOrBlank()) {
                            // The non-blank check above makes these non-null assertions hold.
                            val token = userData!!.tokenData!!
                            viewModel.resetPassword(token, password, passwordVerify)
                        } else {
                            binding.get().setLoading(false)
                        }
                    }
                }
            }

            // Runs after every branch, whether validation failed or a request was sent.
            binding.get().confirmLayout.typeface = Typeface.create(
                ResourcesCompat.getFont(requireContext(), com.jalvera.common.feature.R.font.common_regular_font), Typeface.NORMAL
            )
        }
    }

    /**
     * Rule items are rendered through renderPasswordRule, and loadRules receives userData, which
     * is null in direct mode.
     */
    override fun onBindingReady() {
        super.onBindingReady()

        val rules = viewModel.ruleItems
        rules.observe(viewLifecycleOwner) { renderPasswordRule(it) }
        viewModel.loadRules(userData)

        binding.get().setFlowView(activity as ForgetPasswordFlowView)
        binding.get().setResetPasswordView(this)
        // The rules area is shown only in direct mode.
        binding.get().setRulesVisible(isDirectChangePassword)
    }

    /**
     * User data is populated with value which comes from @see {ResetPasswordFragment.newInstance(ResetPasswordUserData)}
     */
    private fun readUserDataArgument() = arguments?.getParcelable<ResetPasswordUserData>(BUNDLE_USER_INFO)

    /**
     * Throws if no arguments were set, unlike readUserDataArgument, which tolerates a missing
     * bundle.
     */
    private fun readDirectChangeArgument() = arguments!!.getBoolean(BUNDLE_IS_FOR_DIRECT_CHANGE_PASSWORD)

    /**
     * A null result is ignored and leaves loading on, while any non-null result clears it. Only a
     * SUCCESS whose data is true finishes the activity; null data counts as false, and other
     * states do nothing further here.
     */
    private fun handleDirectChangeResult(result: DataResource<*>?) {
        if (result != null) {
            binding.get().setLoading(false)
            if (result.state == DataState.SUCCESS) {
                val resultFlag = result.data as Boolean? ?: false
                if (resultFlag) {
                    (activity as MyAccountForgetPasswordActivity).finishWithResult()
                }
            }
        }
    }

    /**
     * Same flow as handleDirectChangeResult, but before finishing it writes null under the stored
     * user name or mail key in the forgot-password preferences and applies the change
     * asynchronously.
     */
    private fun handleResetResult(result: DataResource<*>?) {
        if (result != null) {
            binding.get().setLoading(false)
            if (result.state == DataState.SUCCESS) {
                val resultFlag = result.data as Boolean? ?: false
                if (resultFlag) {
                    val sharedPreferences = SharedPreferencesProvider.getForgetPasswordPrefences(requireContext())
                    val editor = sharedPreferences.edit()
                    editor.putString("ACTIVE_USER_NAME_OR_MAIL", null)
                    editor.apply()
                    (activity as MyAccountForgetPasswordActivity).finishWithResult()
                }
            }
        }
    }

    /**
     * The rules view is shown only while the new password field has focus; focus changes also
     * rerun the validity error check.
     */
    private fun handlePasswordFocusChanged(v: View?, hasFocus: Boolean) {
        binding.get().rulesView.visibility = if (hasFocus) View.VISIBLE else View.GONE
        updatePasswordError(hasFocus)
    }

    /**
     * The error appears only when focus has left the field and viewModel.passwordValid is false.
     * For example, typing an invalid password and tapping elsewhere shows custom_password_error,
     * and refocusing the field removes it.
     */
    private fun updatePasswordError(hasFocus: Boolean) {
        if (!viewModel.passwordValid && hasFocus.not()) {
            binding.get().passwordLayout.error = getString(R.string.custom_password_error)
            binding.get().passwordLayout.isErrorEnabled = true
            binding.get().passwordLayout.typeface = Typeface.create(
                ResourcesCompat.getFont(requireContext(), com.jalvera.common.feature.R.font.common_regular_font), Typeface.NORMAL
            )
        } else {
            binding.get().passwordLayout.isErrorEnabled = false
        }
    }

    private fun handleEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Returning false leaves the action unconsumed, so the default Done handling still runs
        // after the focus and scroll reset.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            resetFocusAndScroll()
        }
        return false
    }

    /**
     * Shared by the Done action and the field's back button. It hides the keyboard and moves focus
     * to the root layout; if the layout takes focus, the field's focus listener hides the rules
     * and checks validity. It then scrolls to the top.
     */
    private fun resetFocusAndScroll() {
        UiUtilities.hideKeyboard(activity)
        binding.get().layout.requestFocus()
        binding.get().scrollView.scrollY = 0
    }

    /**
     * executePendingBindings applies the new rule at once rather than on the next frame.
     */
    private fun renderPasswordRule(rule: PasswordRuleItem?) {
        binding.get().setRuleItem(rule)
        binding.get().executePendingBindings()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.get()) {
            newPasswordEditText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> handlePasswordFocusChanged(v, hasFocus) }
            newPasswordEditText.setOnEditorActionListener { v, actionId, event ->
                handleEditorAction(v, actionId, event)
            }
            // Back presses inside the field lead to the same reset as the Done key.
            newPasswordEditText.backButtonClickedOnTextInputEditTextListener = (
                object : BackButtonAwareTextInputEditText.BackButtonClickedOnTextInputEditTextListener {
                    override fun onBackButtonClicked() {
                        resetFocusAndScroll()
                    }
                }
            )
        }

        // Only the stream for the current mode is observed, each wrapped in a RemoteDataObserver
        // bound to the fragment lifecycle.
        if (isDirectChangePassword) {
            viewModel.getOldPasswordResult().observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this) { resource ->
                handleDirectChangeResult(resource)
            })
        } else {
            viewModel.getResetResult().observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this) { resource ->
                handleResetResult(resource)
            })
        }
    }

    companion object {
        private const val BUNDLE_USER_INFO = "BUNDLE_USER_INFO"
        private const val BUNDLE_IS_FOR_DIRECT_CHANGE_PASSWORD = "BUNDLE_IS_FOR_DIRECT_CHANGE_PASSWORD"

        /**
         * Token reset entry. If userData or its token is missing, submit passes validation and
         * then stops without a request.
         */
        fun newInstance(userData: ResetPasswordUserData?) = ResetPasswordFragment().apply {
            arguments = Bundle().apply {
                putParcelable(BUNDLE_USER_INFO, userData)
            }
        }

        /**
         * Prepare a new reset password screen for direct password change.
         */
        fun newInstance(isForDirectChange: Boolean) = ResetPasswordFragment().apply {
            arguments = Bundle().apply {
                putBoolean(BUNDLE_IS_FOR_DIRECT_CHANGE_PASSWORD, isForDirectChange)
            }
        }
    }
}
