/*
 * Runs the name-entry step of the digital authentication flow: the user submits a name, and the
 * screen then either moves to the next step or shows an inline error. The response passed through
 * newInstance supplies the field's description and the button label. The activity-scoped
 * DigitalAuthenticationViewModel receives the accepted auth response, unhandled errors and
 * page-tracking events. On success, a fragment built from the response replaces this one. On the
 * not-verified code, the field is cleared and flagged and a failure event is sent. Other errors
 * are handed to the shared ViewModel.
 */
package com.jalvera.arch.ui.digitalauthentication.namecheck

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.android.material.textfield.TextInputLayout
import com.jalvera.R
import com.jalvera.arch.data.Error
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationFragmentState
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationSpecificErrorCodes.NAME_DECLARATION_STATE_NOT_VERIFIED
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationViewModel
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.base.UiUtilities
import com.jalvera.databinding.NameCheckFragmentBinding
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrAction.Viewed
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrPage.NameValidationFailurePage
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrPage.NameValidationPage
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NameCheckFragment : Hilt_NameCheckFragment<NameCheckFragmentBinding, NameCheckViewModel>() {

    override fun getLayoutId() = LAYOUT_RES
    override fun getViewModelClass() = NameCheckViewModel::class.java

    private val sharedViewModel by activityViewModels<DigitalAuthenticationViewModel>()
    /**
     * Lazy, so arguments are read on first use, after newInstance has set them. It is null when no
     * response was passed.
     */
    private val response by lazy { getResponseFromArguments() }

    override fun onBindingReady() {
        super.onBindingReady()
        binding?.get()?.viewModel = viewModel
        // The current state's description fills the name field, and the "continue.button" state
        // property fills the button label. Either value is null if the response or its state is
        // missing.
        viewModel?.let { nameCheckViewModel ->
            val properties = response?.properties
            val state = properties?.currentState

            lifecycle.addObserver(nameCheckViewModel)
            nameCheckViewModel.name.set(state?.description)
            nameCheckViewModel.buttonText.set(response?.getCurrentStateProperty("continue.button"))
        }
        setupClickListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackPageViewed()
    }

    /**
     * viewLifecycleOwner is available here because onActivityCreated runs after onViewCreated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        (activity as DigitalAuthenticationActivity).applyDarkTheme()
        sharedViewModel?.apply {
            messageVisibleField.set(true)
            messageField.set(true)
        }
    }

    /**
     * The key must match the one written in newInstance, or the result is null.
     */
    private fun getResponseFromArguments(): DigitalAuthenticationResponse? {
        return arguments
            ?.getParcelable("BUNDLE_DIGITAL_AUTH_RESPONSE")
    }

    private fun trackPageViewed() {
        sharedViewModel?.apply {
            edrRequest.apply {
                page = NameValidationPage
                action = Viewed
                errorText = null
                failedPage = null
            }
            sendEdr()
        }
    }

    /**
     * Unlike the page-view event, this fills failedPage as well as page, and sends the given code
     * as the error text.
     */
    fun trackValidationFailure(error: String?) {
        sharedViewModel?.apply {
            edrRequest.apply {
                page = NameValidationFailurePage
                action = Viewed
                errorText = error
                failedPage = NameValidationFailurePage
            }
            sendEdr()
        }
    }

    // region private methods
    private fun setupClickListener() {
        binding?.get()?.let { fragmentBinding ->
            fragmentBinding.submitButton.setOnClickListener {
                onSubmitClicked(fragmentBinding, it)
            }
        }
    }

    /**
     * Hides the keyboard before sending. Surrounding whitespace is trimmed, so "  Ann " is checked
     * as "Ann".
     */
    private fun onSubmitClicked(fragmentBinding: NameCheckFragmentBinding, view: View?) {
        UiUtilities.hideKeyboard(activity as DigitalAuthenticationActivity)
        viewModel?.checkUsername(fragmentBinding.nameEditText.text.toString().trim())
    }

    private fun observeViewModel() {
        viewModel?.apply {
            // Bound to the view lifecycle, so these observers are removed when the view is
            // destroyed and attached again with a new view.
            responseLiveData.observe(viewLifecycleOwner) { onResponseReceived(it) }
            errorLiveData.observe(viewLifecycleOwner) { onError(it) }
        }
    }

    private fun onResponseReceived(response: DigitalAuthenticationResponse?) {
        sharedViewModel?.setAuthResponse(response)

        // Requires a non-null response. If createFragment returns null, no navigation happens and
        // the screen stays as it is.
        DigitalAuthenticationFragmentState.Companion.createFragment(response!!)
            ?.let { fragment ->
                (activity as DigitalAuthenticationActivity).replaceFragment(
                    fragment,
                    R.id.If,
                    fragment::class.java.name)
            }
    }

    private fun onError(error: Error?) {
        error?.let {
            // The error code arrives as text in title and is compared as a number against the
            // not-verified code.
            if (error.title?.toLong() == NAME_DECLARATION_STATE_NOT_VERIFIED.errorCode) {
                val fragmentBinding = binding.get()
                fragmentBinding.nameEditText.text?.clear()
                showNameError(fragmentBinding.nameLayout, error.detail)
                viewModel?.title?.set(getString(R.string.hd))
                trackValidationFailure(NAME_DECLARATION_STATE_NOT_VERIFIED.errorCode.toString())
                // Clearing the value stops LiveData from replaying the handled error to a
                // re-created view. The resulting null delivery is skipped by the let above.
                viewModel?.errorLiveData?.value = null
                return
            }

            // Any other error is handed to the activity-scoped ViewModel, and the local value is
            // cleared for the same replay reason.
            sharedViewModel?.errorLiveData?.value = error
            viewModel?.errorLiveData?.value = null
        }
    }

    private fun showNameError(nameEditText: TextInputLayout, error: String?) {
        nameEditText.error = error
        // Switches the hint to the error text style while the error is shown.
        nameEditText.setHintTextAppearance(R.style.N)
    }
    //endregion

    companion object {
        val LAYOUT_RES = R.layout.Of

        /**
         * With no argument, a null response is stored, so the name field and button label start
         * empty.
         */
        fun newInstance(response: DigitalAuthenticationResponse? = null) = NameCheckFragment().apply {
            arguments = Bundle().apply {
                putParcelable("BUNDLE_DIGITAL_AUTH_RESPONSE", response)
            }
        }
    }

}
