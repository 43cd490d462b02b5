/*
 * Shows an error screen for one failed step of digital authentication and lets the user retry that
 * step or continue with the response already received. newInstance packs the response, error kind,
 * code and message into the arguments bundle, and lazy properties read them back on first use.
 * onBindingReady fills the screen's view model from the error kind and wires both clicks.
 * onViewCreated reports a page-view event through the activity-wide view model. observeViewModel,
 * started once the activity is created, sends a fresh response to the next fragment and hands
 * errors to the activity.
 */
package com.jalvera.arch.ui.digitalauthentication.firsterror

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationFragmentState
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationSpecificErrorCodes
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationViewModel
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.databinding.DigitalAuthenticationFirstErrorFragmentBinding
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrAction
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrPage
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DigitalAuthenticationFirstErrorFragment : Hilt_DigitalAuthenticationFirstErrorFragment<DigitalAuthenticationFirstErrorFragmentBinding,
        DigitalAuthenticationFirstErrorViewModel>() {

    companion object {
        /**
         * Returned by getLayoutId, so the base class inflates this layout for the binding.
         */
        val LAYOUT_RES = R.layout.r6

        /**
         * Keys shared by newInstance and the lazy readers below; if a key changes in one place but
         * not the other, that value reads back as null.
         */
        private const val BUNDLE_DIGITAL_AUTH_RESPONSE = "BUNDLE_DIGITAL_AUTH_RESPONSE"
        private const val BUNDLE_ERROR_TYPE = "BUNDLE_ERROR_TYPE"
        private const val BUNDLE_ERROR_CODE = "BUNDLE_ERROR_CODE"
        private const val BUNDLE_ERROR_MESSAGE = "BUNDLE_ERROR_MESSAGE"

        /**
         * response, errorCode and errorMessage may be null and are stored as null, so the matching
         * lazy property yields null; errorType is required here but is still read back as
         * nullable.
         */
        fun newInstance(
            response: DigitalAuthenticationResponse?,
            errorType: DigitalAuthenticationSpecificErrorCodes,
            errorCode: String?,
            errorMessage: String?
        ) = DigitalAuthenticationFirstErrorFragment().apply {
            arguments = Bundle().apply {
                putParcelable(BUNDLE_DIGITAL_AUTH_RESPONSE, response)
                putParcelable(BUNDLE_ERROR_TYPE, errorType)
                putString(BUNDLE_ERROR_CODE, errorCode)
                putString(BUNDLE_ERROR_MESSAGE, errorMessage)
            }
        }
    }

    private val activityViewModel by activityViewModels<DigitalAuthenticationViewModel>()

    /**
     * Arguments set through newInstance are kept by the fragment across recreation, so these lazy
     * reads see the same values after a configuration change.
     */
    private val response by lazy {
        arguments?.getParcelable<DigitalAuthenticationResponse>(BUNDLE_DIGITAL_AUTH_RESPONSE)
    }

    /**
     * Drives every when below: a missing value, or one outside the four handled codes, takes the
     * else branch.
     */
    private val errorType by lazy {
        arguments?.getParcelable<DigitalAuthenticationSpecificErrorCodes>(
            BUNDLE_ERROR_TYPE
        )
    }

    private val errorCode by lazy {
        arguments?.getString(BUNDLE_ERROR_CODE)
    }

    private val errorMessage by lazy {
        arguments?.getString(BUNDLE_ERROR_MESSAGE)
    }

    override fun getLayoutId() = LAYOUT_RES
    override fun getViewModelClass() = DigitalAuthenticationFirstErrorViewModel::class.java

    /**
     * The view model is added as a lifecycle observer before content is set; description shows the
     * raw server message, while the other fields come from bindErrorContent.
     */
    override fun onBindingReady() {
        super.onBindingReady()
        binding?.get()?.viewModel = viewModel
        viewModel?.let {
            lifecycle.addObserver(it)
            it.description.set(errorMessage)
        }
        bindClickListeners()
        bindErrorContent()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
    }

    /**
     * OCR and NVI errors share the same action and button strings and differ only in the message.
     * For an unhandled error, loading is turned off and the button text is emptied and disabled.
     */
    private fun bindErrorContent() {
        viewModel?.apply {
            when (errorType) {
                DigitalAuthenticationSpecificErrorCodes.OCR_STATE_NOT_VERIFIED -> {
                    message.set(getString(R.string.ad))
                    actionText.set(getString(R.string.Zc))
                    loading.set(true)
                    buttonText.set(getString(R.string.Yc))
                    buttonEnabled.set(true)
                }
                DigitalAuthenticationSpecificErrorCodes.HOLOGRAM_STATE_NOT_VERIFIED -> {
                    message.set(getString(R.string.Xc))
                    actionText.set(getString(R.string.Wc))
                    loading.set(true)
                    buttonText.set(getString(R.string.Vc))
                    buttonEnabled.set(true)
                }
                DigitalAuthenticationSpecificErrorCodes.SELFIE_STATE_NOT_VERIFIED -> {
                    message.set(getString(R.string.dd))
                    actionText.set(getString(R.string.cd))
                    loading.set(true)
                    buttonText.set(getString(R.string.bd))
                    buttonEnabled.set(true)
                }
                DigitalAuthenticationSpecificErrorCodes.NVI_STATE_NOT_VERIFIED -> {
                    message.set(getString(R.string.Sc))
                    actionText.set(getString(R.string.Zc))
                    loading.set(true)
                    buttonText.set(getString(R.string.Yc))
                    buttonEnabled.set(true)
                }
                else -> {
                    loading.set(false)
                    buttonText.set("")
                    buttonEnabled.set(false)
                }
            }
        }
    }

    /**
     * When createFragment returns null nothing happens and this screen stays. Otherwise the new
     * fragment replaces the one in container R.id.If, tagged with its class name.
     */
    private fun navigateToNextFragment(response: DigitalAuthenticationResponse) {
        DigitalAuthenticationFragmentState.Companion.createFragment(response)?.let {
            (activity as DigitalAuthenticationActivity).replaceFragment(
                it,
                R.id.If,
                it::class.java.name
            )
        }
    }

    /**
     * OCR and NVI failures restart through requestInitializeState, while hologram and selfie
     * failures call requestBillState; observeViewModel handles what the view model then posts.
     */
    private fun onRetryClicked() {
        viewModel?.run {
            when (errorType) {
                DigitalAuthenticationSpecificErrorCodes.OCR_STATE_NOT_VERIFIED -> {
                    requestInitializeState()
                }
                DigitalAuthenticationSpecificErrorCodes.HOLOGRAM_STATE_NOT_VERIFIED -> {
                    requestBillState()
                }
                DigitalAuthenticationSpecificErrorCodes.SELFIE_STATE_NOT_VERIFIED -> {
                    requestBillState()
                }
                DigitalAuthenticationSpecificErrorCodes.NVI_STATE_NOT_VERIFIED -> {
                    requestInitializeState()
                }
                else -> {
                   // Do nothing
                }
            }
        }
    }

    /**
     * Does nothing if no response was passed to newInstance.
     */
    private fun onContinueClicked() {
        response?.let(::navigateToNextFragment)
    }

    /**
     * Runs on each resume, so the dark theme and the hidden activity message are applied again
     * every time this screen returns to the foreground. The host must be
     * DigitalAuthenticationActivity, or the cast throws.
     */
    override fun onResume() {
        super.onResume()
        (activity as DigitalAuthenticationActivity).applyDarkTheme()
        activityViewModel?.apply {
            messageVisibleField.set(false)
            messageField.set(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendEdrPageView()
    }

    /**
     * Maps the error kind to one failure page, sent as both page and failedPage, with errorCode as
     * the error text; an unhandled kind sends a null page. For example,
     * HOLOGRAM_STATE_NOT_VERIFIED reports HologramControlFailurePage with action Viewed.
     */
    private fun sendEdrPageView() {
        val edrPage: DigitalAuthenticationEdrPage? = when (errorType) {
            DigitalAuthenticationSpecificErrorCodes.OCR_STATE_NOT_VERIFIED -> {
                DigitalAuthenticationEdrPage.DocumentControlFailurePage
            }
            DigitalAuthenticationSpecificErrorCodes.HOLOGRAM_STATE_NOT_VERIFIED -> {
                DigitalAuthenticationEdrPage.HologramControlFailurePage
            }
            DigitalAuthenticationSpecificErrorCodes.SELFIE_STATE_NOT_VERIFIED -> {
                DigitalAuthenticationEdrPage.SelfieControlFailurePage
            }
            DigitalAuthenticationSpecificErrorCodes.NVI_STATE_NOT_VERIFIED -> {
                DigitalAuthenticationEdrPage.IdentityCheckNVIFailurePage
            }
            else -> {
                null
            }
        }
        // The fields are written on the activity's shared edrRequest before sendEdr, so the send
        // carries this screen's values. If edrRequest is null, nothing is set or sent.
        activityViewModel?.edrRequest?.apply {
            page = edrPage
            action = DigitalAuthenticationEdrAction.Viewed
            errorText = errorCode
            failedPage = edrPage
            activityViewModel?.sendEdr()
        }
    }

    /**
     * actionButton continues with the stored response, while a tap on titleText retries the failed
     * step.
     */
    private fun bindClickListeners() {
        binding?.get()?.apply {
            actionButton.setOnClickListener {
                onContinueClicked()
            }
            titleText.setOnClickListener {
                onRetryClicked()
            }
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed. A
     * new response is first stored as authResponse on the activity view model, then used to
     * navigate; it is asserted non-null.
     */
    private fun observeViewModel() {
        viewModel?.apply {
            responseLiveData.observe(viewLifecycleOwner) { response ->
                activityViewModel?.authResponse = response
                navigateToNextFragment(response!!)
            }
            errorLiveData.observe(viewLifecycleOwner) {
                it?.let { error ->
                    // Hand the error over to the activity, then clear it here
                    activityViewModel?.run {
                        errorLiveData?.value = error
                    }
                    // Clearing the value after forwarding means the same error is not passed on
                    // again when the observer reattaches, since LiveData redelivers its latest
                    // value and the null case is skipped by the let above.
                    errorLiveData.value = null
                }
            }
        }
    }
}
