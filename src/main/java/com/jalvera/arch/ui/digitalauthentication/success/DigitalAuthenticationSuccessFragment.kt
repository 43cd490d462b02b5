/*
 * Shows the success screen of the digital authentication flow and turns it into a client session.
 * On view creation it fills the bound view model from the response passed in the arguments. It
 * then asks the view model for a login redirect using the stored user id and token, and observes
 * the returned token. It also logs a success-viewed event through the activity-wide view model.
 * The action button closes the host activity with RESULT_OK.
 */
package com.jalvera.arch.ui.digitalauthentication.success

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jalvera.R
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationViewModel
import com.jalvera.arch.util.jalvera.TwoFactorUtils
import com.jalvera.base.Model
import com.jalvera.databinding.DigitalAuthenticationSuccessFragmentBinding
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrAction
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrPage
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DigitalAuthenticationSuccessFragment : Hilt_DigitalAuthenticationSuccessFragment() {
    /**
     * Shared with the host activity, so its edrRequest and message fields are the same objects
     * that other screens of the flow change.
     */
    private val activityViewModel: DigitalAuthenticationViewModel by activityViewModels()
    val successViewModel: DigitalAuthenticationSuccessViewModel by viewModels()
    /**
     * Read lazily from the arguments set by newInstance; it is null when no response was passed,
     * and the texts below then fall back.
     */
    private val response: DigitalAuthenticationResponse? by lazy { getResponseFromArguments() }
    @Inject
    lateinit var model: Model
    lateinit var mBinding: DigitalAuthenticationSuccessFragmentBinding

    override fun getLayoutResId() = LAYOUT_RES

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DigitalAuthenticationSuccessFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Runs on every resume, so the dark theme and message flags are applied again after returning
     * from another screen; the cast requires the host to be DigitalAuthenticationActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as DigitalAuthenticationActivity).applyDarkTheme()
        activityViewModel?.let {
            it.messageVisibleField.set(false)
            it.messageField.set(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = successViewModel
        val successViewModel = successViewModel
        lifecycle.addObserver(successViewModel)

        // Started before the observer is attached; LiveData hands its latest value to a new
        // observer, so a token that arrives first is still applied. The !! requires a stored user
        // id.
        successViewModel.requestLoginRedirect(model.getUserId()!!, getAuthToken())

        // set description text
        successViewModel.stateDescription.set(response?.properties?.currentState?.description)
        // The button text falls back to an empty string when the response or property is missing,
        // while the description may stay null.
        successViewModel.continueButtonText.set(response?.getCurrentStateProperty("continue.button") ?: "")

        setupClickListener()
        observeAuthResult()
        reportSuccessView()
    }

    /**
     * Reads the token saved in the private two_factor_auth preferences, and gives an empty string
     * when the key is absent.
     */
    private fun getAuthToken(): String {
        val prefs = (activity as DigitalAuthenticationActivity).getSharedPreferences("two_factor_auth", Context.MODE_PRIVATE)
        return prefs.getString("lastKnownAuthToken", "") ?: ""
    }

    private fun observeAuthResult() {
        successViewModel?.let { viewModel ->
            viewModel.tokenLiveData.observe(viewLifecycleOwner) { token ->
                token?.let {
                    // Clearing the value first stops a recreated view, which would receive the
                    // last value again, from setting the session twice.
                    viewModel.tokenLiveData.value = null
                    TwoFactorUtils.setRedirectionFlow(requireActivity(), null)
                    model.setClientSession(it)
                }
            }
        }
    }

    private fun reportSuccessView() {
        activityViewModel?.let {
            it.edrRequest.page = DigitalAuthenticationEdrPage.AccountActivationSuccessPage
            it.edrRequest.action = DigitalAuthenticationEdrAction.SuccessfullyViewed
            // Cleared because edrRequest is shared and may still hold error details from a failed
            // page earlier in the flow.
            it.edrRequest.errorText = null
            it.edrRequest.failedPage = null
            it.sendEdr()
        }
    }

    private fun getResponseFromArguments(): DigitalAuthenticationResponse? {
        return arguments?.getParcelable(BUNDLE_DIGITAL_AUTH_RESPONSE)
    }

    private fun setupClickListener() {
        mBinding.actionButton.setOnClickListener { 
            (activity as DigitalAuthenticationActivity).let {
                it.setResult(Activity.RESULT_OK)
                it.finish()
            }
        }
    }

    companion object {
        private const val BUNDLE_DIGITAL_AUTH_RESPONSE = "BUNDLE_DIGITAL_AUTH_RESPONSE"
        val LAYOUT_RES = R.layout.digital_authentication_success_fragment

        /**
         * A null response is allowed and stored as is, and the fragment then shows the fallback
         * texts.
         */
        fun newInstance(response: DigitalAuthenticationResponse? = null): DigitalAuthenticationSuccessFragment {
            val fragment = DigitalAuthenticationSuccessFragment()
            val args = Bundle().apply {
                putParcelable(BUNDLE_DIGITAL_AUTH_RESPONSE, response)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
