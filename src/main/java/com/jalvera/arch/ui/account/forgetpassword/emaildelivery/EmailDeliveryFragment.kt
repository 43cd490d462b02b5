/*
 * Shows the check-your-email step of the forgot-password flow. newInstance puts the masked address
 * and a check-email link in the arguments, and the active user name is read from the
 * forgot-password preferences. When the binding is ready, it receives the host activity, this
 * fragment and the address. After the view is created, two linked texts are set up: one opens the
 * link in an in-app browser and the other asks EmailDeliveryViewModel to resend the mail. The back
 * arrow clears the stored name and then cancels the flow.
 */
package com.jalvera.arch.ui.account.forgetpassword.emaildelivery

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.jalvera.R
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView
import com.jalvera.arch.util.SpannableUtils
import com.jalvera.databinding.FragmentEmailDeliveryBinding
import com.jalvera.ui.supplementary.InAppBrowserActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmailDeliveryFragment :
    Hilt_EmailDeliveryFragment<FragmentEmailDeliveryBinding, EmailDeliveryViewModel>(),
    EmailDeliveryView {

    /**
     * Read once per fragment on first use. It falls back to an empty string when no name is stored
     * under this key.
     */
    private val activeUserName by lazy {
        var preferences =
            SharedPreferencesProvider.getForgetPasswordPrefences(requireContext())
        preferences.getString(BUNDLE_ACTIVE_USER_NAME, "")
    }

    private val maskedMailAddress by lazy {
        arguments?.getString(BUNDLE_MASKED_MAIL_ADRESS)
    }

    private val checkEmailLink by lazy {
        arguments?.getString(BUNDLE_CHECK_EMAIL_LINK)
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_email_delivery

    override fun getViewModelClass(): Class<EmailDeliveryViewModel> = EmailDeliveryViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()
        binding.get().setForgetPasswordFlow(activity as ForgetPasswordFlowView)
        binding.get().emailDeliveryView = this
        binding.get().emailAddress = maskedMailAddress
        // Putting null removes the key, so a later email-delivery screen reads the empty default
        // instead of the old name.
        binding.get().arrowImageView.setOnClickListener {
            var editor =
                SharedPreferencesProvider.getForgetPasswordPrefences(requireContext()).edit()
            editor.putString(BUNDLE_ACTIVE_USER_NAME, null)
            editor.apply()
            (activity as ForgetPasswordFlowView).onFlowCancelled()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSpannableLinks()
    }

    private fun setupSpannableLinks() {
        SpannableUtils.d(
            getString(R.string.check_your_spams),
            binding.get().emailTextView,
            { link, text ->
                startActivity(InAppBrowserActivity.createBaseIntent(requireContext(), checkEmailLink))
            }, false, R.color.link_text_color
        )

        // The stored user name goes to the view model, which refuses repeats for the same name
        // within ten seconds.
        SpannableUtils.d(
            getString(R.string.email_delivery_resend_mail),
            binding.get().resendTextView,
            { _, _ ->
                viewModel.resendVerificationEmail(activeUserName!!)
            }, false, R.color.link_text_color
        )
    }



    /**
     * The new value comes from the icon's visibility, not from the previous loading value: true
     * when iconImageView is GONE or INVISIBLE, false when it is VISIBLE.
     */
    override fun toggleLoading() {
        binding.get().loading = binding.get().iconImageView.visibility != View.VISIBLE
    }

    /**
     * Leaving or backgrounding this screen ends the whole host activity, not just this step.
     */
    override fun onStop() {
        super.onStop()
        activity?.finish()
    }

    companion object {

        private const val BUNDLE_MASKED_MAIL_ADRESS = "BUNDLE_MASKED_MAIL_ADRESS"
        private const val BUNDLE_CHECK_EMAIL_LINK = "BUNDLE_CHECK_EMAIL_LINK"
        private const val BUNDLE_ACTIVE_USER_NAME = "ACTIVE_USER_NAME_OR_MAIL"

        /**
         * Both values are kept in the arguments bundle, so the lazy fields above can still read
         * them after the fragment is recreated.
         */
        fun newInstance(maskedMailAddress: String, checkEmailLink: String) =
            EmailDeliveryFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_MASKED_MAIL_ADRESS, maskedMailAddress)
                    putString(BUNDLE_CHECK_EMAIL_LINK, checkEmailLink)
                }
            }
    }
}
