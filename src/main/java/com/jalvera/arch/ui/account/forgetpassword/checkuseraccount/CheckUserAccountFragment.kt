/*
 * Collects an e-mail or MSISDN, validates it and asks CheckUserAccountViewModel for the account
 * state, then routes the forgot-password flow from the answer. Two boolean arguments set by
 * newInstance feed the binding: the mail-throttling flag turns expanded off, and the
 * create-password flag turns hasAccount off. submit starts the request and shows the progress bar.
 * observeUserState, registered once the activity is created, hides the bar and then swaps in
 * VerifyWithMobileFragment, stores the input and defers to the host, or shows the error. The host
 * activity must implement ForgetPasswordFlowView, since flowView casts to it.
 */
package com.jalvera.arch.ui.account.forgetpassword.checkuseraccount

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.jalvera.BR
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView
import com.jalvera.arch.ui.account.forgetpassword.verifyviamobile.VerifyWithMobileFragment
import com.jalvera.arch.ui.account.register.MyAccountRegisterActivity
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.base.UiUtilities
import com.jalvera.databinding.FragmentCheckUserAccountBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckUserAccountFragment : Hilt_CheckUserAccountFragment<FragmentCheckUserAccountBinding, CheckUserAccountViewModel>(),
    CheckUserAccountView {
    /**
     * requireArguments throws if the fragment was built without arguments, so instances should
     * come from newInstance; a missing key reads as false.
     */
    private val createPassword: Boolean by lazy {
        requireArguments().getBoolean(
            BUNDLE_IS_CREATE_PASSWORD,
            false
        )
    }

    override fun getViewModelClass(): Class<CheckUserAccountViewModel> = CheckUserAccountViewModel::class.java
    override fun getLayoutId(): Int = R.layout.o7

    override fun onBindingReady() {
        super.onBindingReady()
        binding.get().setForgetPasswordFlowView(flowView)
        binding.get().setCheckUserAccountView(this)
        binding.get().setExpanded(!fromMailThrottling)
        binding.get().setHasAccount(!createPassword)
        binding.get().setVariable(BR.M1, createPassword)
    }

    /**
     * The cast runs on every access and throws if the fragment is detached or the host does not
     * implement the interface.
     */
    val flowView: ForgetPasswordFlowView
        get() = activity as ForgetPasswordFlowView


    override fun submit() {
        val username = binding.get().userInput.text.toString().trim()
        // On invalid input only the error is shown and no request is sent; on valid input the
        // keyboard is hidden and the old error cleared before calling the view model.
        if (ValidationUtilities.isInvalidEmailOrMsisdn(username)) {
            binding.get().inputLayout.setError(getString(R.string.il))
            binding.get().inputLayout.setErrorEnabled(true)
        } else {
            UiUtilities.hideKeyboard(activity)
            binding.get().inputLayout.setErrorEnabled(false)
            binding.get().progressBar.setVisibility(View.VISIBLE)
            viewModel.checkUserAccount(username)
        }
        // This runs after either branch, so the typeface is set again on every submit.
        binding.get().inputLayout.setTypeface(
            Typeface.create(
                ResourcesCompat.getFont(
                    requireContext(),
                    com.jalvera.common.feature.R.font.c
                ),
                Typeface.NORMAL
            )
        )
    }

    val fromMailThrottling: Boolean by lazy {
        requireArguments().getBoolean(
            BUNDLE_IS_FROM_MAIL_THROTTLING,
            false
        )
    }


    override fun navigateToRegister() {
        startActivity(MyAccountRegisterActivity.newIntent(requireContext()))
        // Finishing the host activity means going back from registration does not return to this
        // screen.
        activity?.finish()
    }

    /**
     * A null emission is ignored entirely, while a success with null data only hides the progress
     * bar. For example, userState "MSISDN" swaps in mobile verification, and any other state
     * stores the input and calls checkUserStateData.
     */
    private fun observeUserState() = with(viewModel) {
        resultLiveData.observe(viewLifecycleOwner) { result ->
            result?.apply {
                if (this.state == DataState.SUCCESS) {
                    val userStateType = data
                    userStateType?.apply {
                        // An MSISDN account goes to mobile verification with the returned data;
                        // any other state saves the trimmed input for the later steps and
                        // lets the hosting activity choose the next screen.
                        if (userState == MS_ISDN) {
                            replaceFragment(
                                requireActivity().supportFragmentManager,
                                R.id.Fk,
                                VerifyWithMobileFragment.newInstance(this),
                                CheckUserAccountFragment::class.java.simpleName
                            )
                        } else {
                            val editor =
                                SharedPreferencesProvider.getForgetPasswordPrefences(requireContext()).edit()
                            editor.putString(
                                ACTIVE_USER_NAME_OR_MAIL,
                                binding.get().userInput.text.toString().trim()
                            )
                            // apply updates the in-memory preferences before returning, so
                            // checkUserStateData can already read the stored name.
                            editor.apply()
                            flowView.checkUserStateData()
                        }
                    }
                } else if (this.state == DataState.ERROR) {
                    // This error code sends the user to mobile verification
                    if (error?.title == "752183") {
                        replaceFragment(
                            requireActivity().supportFragmentManager,
                            R.id.Fk,
                            VerifyWithMobileFragment.newInstance(true),
                            VerifyWithMobileFragment::class.java.simpleName
                        )
                    }
                    // This runs even after the swap to mobile verification, and a null message
                    // clears the error text.
                    binding.get().inputLayout.error = error?.message
                }
                // This runs for every non-null result, because replaceFragment does not end the
                // observer early.
                binding.get().progressBar.visibility = View.GONE
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // viewLifecycleOwner exists at this point, so the observer is tied to the current view and
        // stops when it is destroyed.
        observeUserState()
    }

    companion object {
        private const val BUNDLE_IS_FROM_MAIL_THROTTLING = "BUNDLE_IS_FROM_MAIL_THROTTLING"
        private const val BUNDLE_IS_CREATE_PASSWORD = "BUNDLE_IS_CREATE_PASSWORD"
        private const val MS_ISDN = "MSISDN"
        private const val ACTIVE_USER_NAME_OR_MAIL = "ACTIVE_USER_NAME_OR_MAIL"

        /**
         * Both flags are always written, so the fragment never falls back to the false defaults
         * when built here.
         */
        fun newInstance(isFromMailThrottling: Boolean, isCreatePassword: Boolean): CheckUserAccountFragment {
            val checkUserAccountFragment = CheckUserAccountFragment()
            val bundle = Bundle()
            bundle.putBoolean(BUNDLE_IS_FROM_MAIL_THROTTLING, isFromMailThrottling)
            bundle.putBoolean(BUNDLE_IS_CREATE_PASSWORD, isCreatePassword)
            checkUserAccountFragment.arguments = bundle
            return checkUserAccountFragment
        }
    }
}
