/*
 * Shows a password-reset form that takes an email or username, rejects blank input and asks the
 * view model to send a reset link. The view model's result LiveData is observed from
 * onActivityCreated. Each update is bound into the layout, and a success result opens a dialog
 * once. Choosing the login button in that dialog finishes the host activity. The fragment
 * registers itself as the layout's click handler and as the dialog's listener, which is how submit
 * and onDialogResult get called.
 */
package com.jalvera.arch.ui.account.forgetpassword

import androidx.lifecycle.Observer
import android.os.Bundle
import android.text.TextUtils

import com.jalvera.R
import com.jalvera.api.entities.myaccount.ResetPasswordLinkObject
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.data.Resource
import com.jalvera.arch.ui.BinderFragment
import com.jalvera.base.UiUtilities
import com.jalvera.databinding.FragmentForgetPasswordBinding
import com.jalvera.util.customview.JalveraDialogFragment

import unnamed.StringUtils

class ForgetPasswordFragment : BinderFragment<FragmentForgetPasswordBinding, ForgetPasswordViewModel>(), ForgetPasswordActionHandler, JalveraDialogFragment.DialogListener {

    companion object {
        /**
         * A null infoText is stored as null, so setupViews falls back to the default hint text.
         */
        fun newInstance(infoText: String?): ForgetPasswordFragment {
            val fragment = ForgetPasswordFragment()
            val bundle = Bundle()
            bundle.putString("INFO_TEXT", infoText)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the success Resource a dialog was last opened for, compared by identity, so the same
     * object delivered again does not reopen the dialog.
     */
    private var shownSuccess: Resource<Void>? = null

    override fun getViewModelClass(): Class<ForgetPasswordViewModel> {
        return ForgetPasswordViewModel::class.java
    }

    override fun getLayoutId() = R.layout.fragment_forget_password

    override fun setupViews() {
        super.setupViews()
        binding.get().setClickHandler(this)
        // hint text comes from the fragment arguments, falling back to the default text
        binding.get().forgetPasswordHintTextView.text = arguments?.getString("INFO_TEXT") ?: getString(R.string.forget_text)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observed with the fragment's view as the owner, so updates stop when the view is
        // destroyed.
        viewModel.getResetPasswordResult().observe(viewLifecycleOwner, RemoteDataObserver(viewLifecycleOwner.lifecycle, this, object : Observer<Resource<Void>?> {
            override fun onChanged(resultObject: Resource<Void>?) {
                handleResult(resultObject)
            }

            private fun handleResult(resultObject: Resource<Void>?) {
                binding.get().setResource(resultObject)

                // The dialog opens only if the state is SUCCESS, the object is not the one already
                // shown, and no dialog with this tag is attached yet, such as one the fragment
                // manager restored after recreation.
                if (resultObject?.state == DataState.SUCCESS && resultObject !== shownSuccess
                        && childFragmentManager.findFragmentByTag("dialogTagForgotPasswordSuccessfull") == null) {
                    shownSuccess = resultObject
                    showSuccessDialog()
                }
            }

        }))
    }

    override fun onInputChanged(editTextTag: String?) {

    }

    override fun submit() {
        // The text is trimmed before the emptiness check, so input of only spaces counts as empty
        // and shows the email error.
        val emailTextInput = binding.get().emailOrUsernameTextInputEditText.text.toString().trim()
        if (StringUtils.isEmpty(emailTextInput)) {
            binding.get().emailOrUsernameTextInputLayout.error = getString(R.string.error_email)
            binding.get().emailOrUsernameTextInputLayout.isErrorEnabled = true
        } else {
            binding.get().emailOrUsernameTextInputLayout.isErrorEnabled = false
            // The request carries the trimmed input together with a fixed language code and a
            // fixed page URL.
            val resetPasswordInput = ResetPasswordLinkObject(emailTextInput, "tr", "https://secure.classifieds.example/sifre-degistir")
            UiUtilities.hideKeyboard(activity)
            viewModel.requestPasswordReset(resetPasswordInput)
        }
    }

    override fun onDialogResult(buttonText: String, editTextResults: ArrayList<String>, dialogTag: String) {
        when {
            // Only the login button of the success dialog closes the activity; other button texts
            // and dialog tags are ignored.
            dialogTag == "dialogTagForgotPasswordSuccessfull" -> {
                if (TextUtils.equals(buttonText, getString(R.string.login_form_login_btn))) {
                    finishActivity()
                }
            }
        }
    }

    override fun finishActivity() {
        activity?.finish()
    }

    private fun showSuccessDialog() {
        // Uses the same tag that handleResult looks up, which keeps a second copy from being shown
        // while one is attached.
        val dialog = JalveraDialogFragment
            .Builder("dialogTagForgotPasswordSuccessfull", JalveraDialogFragment.DialogIcon.INFO_ORANGE, getString(R.string.login_form_login_btn), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, false)
            .setTitle(getString(R.string.success_dialog_message), JalveraDialogFragment.DialogTitleColor.BLACK)
            .setMessage(getString(R.string.more_information))
            .setShowCloseButton(true)
            .setCancelable(true)
            .build()
        dialog.setDialogListener(this)
        dialog.show(childFragmentManager, "dialogTagForgotPasswordSuccessfull")
    }

    fun onDialogDismiss(dialogTag: String?, buttonIndex: Int, extra: String?) {
    }

    fun onDialogShown() {
    }

}
