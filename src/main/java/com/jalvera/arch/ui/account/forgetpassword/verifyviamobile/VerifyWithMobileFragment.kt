/*
 * Shows the mobile-number step of password recovery, checks the typed value and sends it as a
 * verification option through its view model. Its arguments come from one of two factories. One
 * carries the user state and data used to fill the title and description. The other carries only a
 * flag that switches the screen to its no-msisdn texts and to the email option. A submit click
 * validates, shows progress and starts the request. A true success stores the entered value in the
 * forget-password preferences and calls back into the host activity.
 */
package com.jalvera.arch.ui.account.forgetpassword.verifyviamobile

import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.base.UiUtilities
import com.jalvera.common.feature.R
import com.jalvera.databinding.FragmentVerifyWithMobileBinding
import com.jalvera.model.account.forgetpassword.response.GetUserStateAndData
import dagger.hilt.android.AndroidEntryPoint

/**
 * [VerifyWithMobileFragment] can be used to demonstrate to users with a user-friendly interface
 * related to forgotten password verification.
 */
@AndroidEntryPoint
class VerifyWithMobileFragment : Hilt_VerifyWithMobileFragment<FragmentVerifyWithMobileBinding, VerifyWithMobileViewModel>(), VerifyWithMobileAction {

    /**
     * This is null when the fragment was built with the flag factory, which puts only the boolean,
     * so every read below uses safe calls.
     */
    private val userStateAndData by lazy {
        arguments?.getParcelable<GetUserStateAndData>("BUNDLE_USER_STATE_AND_DATA")
    }

    /**
     * requireArguments throws if no bundle is set, which neither factory allows; a bundle from the
     * data factory lacks this key and gives false.
     */
    private val isMsisdnNotExist by lazy {
        requireArguments().getBoolean("BUNDLE_MSISDIN_NOT_EXIST",false)
    }

    /**
     * The last result handled by this fragment instance, kept across view recreation so a stored
     * result is not handled a second time.
     */
    private var handledResult: DataResource<Boolean>? = null

    override fun getLayoutId() = com.jalvera.R.layout.fragment_verify_with_mobile

    override fun getViewModelClass() = VerifyWithMobileViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()
        // Gives the layout this fragment as its action listener and the host activity as its flow
        // view.
        binding.get().setAction(this)
        binding.get().setFlowView(forgetPasswordFlowView)
        populateViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the subscription to this view, so a recreated
        // view subscribes again and LiveData redelivers its last value, which handledResult then
        // filters out.
        observeVerificationResult()
    }

    override fun onSubmitClicked() {
        //handle mobile input error
        val mobileInputTextValue = binding.get().mobileInput.text.toString().trim()
        // Input rejected by the validator shows the error on the layout and stops here, so no
        // request is sent and no progress is shown.
        if (ValidationUtilities.isInvalidInput(mobileInputTextValue)) {
            binding.get().mobileInputLayout.error = getString(com.jalvera.R.string.verify_with_mobile_input_error)
            binding.get().mobileInputLayout.isErrorEnabled = true
            binding.get().mobileInputLayout.typeface = Typeface.create(ResourcesCompat.getFont(requireContext(), R.font.text_input_font), Typeface.NORMAL)
            return
        }

        UiUtilities.hideKeyboard(activity)
        binding.get().mobileInputLayout.isErrorEnabled = false
        // The progress bar stays visible until the observer handles a new result.
        binding.get().progressBar.visibility = View.VISIBLE

        // For example, a fragment built with the flag set to true sends EMAIL_OPTION, and one
        // built from user data, where the flag defaults to false, sends MSISDN_OPTION; the trimmed
        // input goes as the second argument.
        val optionsType = if (isMsisdnNotExist) "EMAIL_OPTION" else "MSISDN_OPTION"
        viewModel.handleVerificationOptions(optionsType, mobileInputTextValue)
    }

    private fun observeVerificationResult() {
        viewModel.getOptionsResult().observe(viewLifecycleOwner) { dataResource: DataResource<Boolean>? ->
            if (dataResource != null && dataResource !== handledResult) {
                handledResult = dataResource
                when (dataResource.state) {
                    DataState.SUCCESS -> {
                        // A success whose data is false or null does nothing here beyond hiding
                        // the progress bar below.
                        if (dataResource.data == true) {
                            SharedPreferencesProvider.getForgetPasswordPrefences(requireContext()).edit().apply {
                                // The field is read again and trimmed, so the saved value matches
                                // the one that was sent.
                                putString("ACTIVE_USER_NAME_OR_MAIL", binding.get().mobileInput.text.toString().trim())
                                apply()
                            }

                            // Runs after apply, which writes to disk asynchronously but has
                            // already updated the in-memory preferences, so a read made from here
                            // sees the saved value.
                            forgetPasswordFlowView.checkUserStateData()
                        }
                    }
                    DataState.ERROR -> {
                        // The resource's error message replaces the validation text, and a null
                        // error or message clears it.
                        binding.get().mobileInputLayout.error = dataResource.error?.message
                        binding.get().mobileInputLayout.typeface = Typeface.create(ResourcesCompat.getFont(requireContext(), R.font.text_input_font), Typeface.NORMAL)
                    }
                    else -> {}
                }
                // Runs for every newly handled resource, whatever its state, including states
                // other than success and error.
                binding.get().progressBar.visibility = View.GONE
            }
        }
    }

    private fun populateViews() {
        if (isMsisdnNotExist) {
            binding.get().descriptionText.text = resources.getString(com.jalvera.R.string.verify_with_mobile_no_msisdn_description)
            // The no-msisdn branch uses fixed texts and ignores userStateAndData, which is null
            // for this factory.
            binding.get().titleText.text = Html.fromHtml(resources.getString(com.jalvera.R.string.verify_with_mobile_no_msisdn_title))
        } else {
            val positiveEmail = userStateAndData?.msisdnData?.individualEmail
            val corporateEmail = userStateAndData?.msisdnData?.corporateEmail

            // Both addresses non-empty select the two-email title, and exactly one selects the
            // single-email title, with the individual address tried first; with neither, the title
            // is left unchanged. For example, an empty individual and a set corporate address give
            // the single title with the corporate one.
            if (!positiveEmail.isNullOrEmpty() && !corporateEmail.isNullOrEmpty()) {
                binding.get().titleText.text = HtmlCompat.fromHtml(resources.getString(com.jalvera.R.string.verify_with_mobile_both_emails_title, userStateAndData?.msisdnData?.individualEmail, userStateAndData?.msisdnData?.corporateEmail), HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else if (!positiveEmail.isNullOrEmpty() || !corporateEmail.isNullOrEmpty()) {
                val email = if (!positiveEmail.isNullOrEmpty()) userStateAndData?.msisdnData?.individualEmail else userStateAndData?.msisdnData?.corporateEmail
                binding.get().titleText.text = HtmlCompat.fromHtml(resources.getString(com.jalvera.R.string.verify_with_mobile_single_email_title, email), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            // The description is filled with the msisdn on every pass through this branch, even
            // when no title was set.
            binding.get().descriptionText.text = resources.getString(com.jalvera.R.string.verify_with_mobile_msisdn_description, userStateAndData?.msisdnData?.msisdn)
        }
    }


    /**
     * This is read on each access rather than stored; the cast throws when the fragment has no
     * activity or the activity does not implement ForgetPasswordFlowView.
     */
    private val forgetPasswordFlowView: ForgetPasswordFlowView
        get() {
            return activity as ForgetPasswordFlowView
        }
    companion object {
        @JvmStatic
        fun newInstance(userStateAndDataResponse: GetUserStateAndData): VerifyWithMobileFragment {
            // Puts only the user data, so the flag reads as false and the msisdn texts and option
            // apply.
            val args = Bundle()
            args.putParcelable("BUNDLE_USER_STATE_AND_DATA", userStateAndDataResponse)
            val verifyWithMobileFragment = VerifyWithMobileFragment()
            verifyWithMobileFragment.arguments = args
            return verifyWithMobileFragment
        }

        @JvmStatic
        fun newInstance(isMsisdnNotExist: Boolean): VerifyWithMobileFragment {
            // Puts only the flag, so userStateAndData stays null for this instance.
            val args = Bundle()
            args.putBoolean("BUNDLE_MSISDIN_NOT_EXIST", isMsisdnNotExist)
            val verifyWithMobileFragment = VerifyWithMobileFragment()
            verifyWithMobileFragment.arguments = args
            return verifyWithMobileFragment
        }
    }


}
