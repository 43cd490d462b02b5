/*
 * Shows a digital authentication error whose type, code and message arrive through the arguments
 * that newInstance fills. Once the binding is ready, the message, code, visibility and whether the
 * retry path is enabled are pushed into DigitalAuthenticationErrorViewModel, which is also
 * registered as a lifecycle observer. For BILL_STATE_NOT_VERIFIED the primary button starts
 * loading and asks the view model to change to the bill state. The outcome comes back through two
 * LiveData streams. A response updates the activity-scoped DigitalAuthenticationViewModel and
 * navigates to the next fragment, while an error is forwarded to the activity's error stream. Any
 * other error type makes both buttons finish the activity.
 */
package com.jalvera.arch.ui.digitalauthentication.error

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationSpecificErrorCodes
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationViewModel
import com.jalvera.databinding.DigitalAuthenticationErrorFragmentBinding
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows a throttle-limit or bill error. Only the bill error can be retried (through the bill
 * state); the other errors can only be left.
 */
@AndroidEntryPoint
class DigitalAuthenticationErrorFragment : Hilt_DigitalAuthenticationErrorFragment<DigitalAuthenticationErrorFragmentBinding,
        DigitalAuthenticationErrorViewModel>() {

    companion object {
        private const val BUNDLE_DIGITAL_AUTH_RESPONSE = "BUNDLE_DIGITAL_AUTH_RESPONSE"
        private const val BUNDLE_ERROR_TYPE = "BUNDLE_ERROR_TYPE"
        private const val BUNDLE_ERROR_CODE = "BUNDLE_ERROR_CODE"
        private const val BUNDLE_ERROR_MESSAGE = "BUNDLE_ERROR_MESSAGE"

        fun newInstance(
            response: DigitalAuthenticationResponse?,
            errorType: DigitalAuthenticationSpecificErrorCodes,
            errorCode: String?,
            errorMessage: String?
        ) = DigitalAuthenticationErrorFragment().apply {
            arguments = Bundle().apply {
                putParcelable(BUNDLE_DIGITAL_AUTH_RESPONSE, response)
                // The error type is stored as a Parcelable, so it must be read back with
                // getParcelable under the same key.
                putParcelable(BUNDLE_ERROR_TYPE, errorType)
                putString(BUNDLE_ERROR_CODE, errorCode)
                putString(BUNDLE_ERROR_MESSAGE, errorMessage)
            }
        }
    }

    private val activityViewModel by activityViewModels<DigitalAuthenticationViewModel>()

    /**
     * Null when the arguments lack a type; null never equals BILL_STATE_NOT_VERIFIED, so the
     * screen then behaves as a non-retryable error.
     */
    private val errorType by lazy {
        arguments?.getParcelable<DigitalAuthenticationSpecificErrorCodes>(BUNDLE_ERROR_TYPE)
    }

    override fun getLayoutId() = R.layout.digital_authentication_error_fragment
    override fun getViewModelClass() = DigitalAuthenticationErrorViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()
        binding?.get()?.setViewModel(viewModel)
        viewModel?.let {
            lifecycle.addObserver(it)
            it.message.set(arguments?.getString(BUNDLE_ERROR_MESSAGE))
            it.errorCode.set(arguments?.getString(BUNDLE_ERROR_CODE))
            it.visible.set(true)
            // Only the bill error is retryable, so the enabled state is true for that one type and
            // false for every other type or a missing type.
            it.enabled.set(errorType == DigitalAuthenticationSpecificErrorCodes.BILL_STATE_NOT_VERIFIED)
        }
        binding?.get()?.apply {
            primaryButton.setOnClickListener {
                if (errorType == DigitalAuthenticationSpecificErrorCodes.BILL_STATE_NOT_VERIFIED) {
                    // Loading is switched on before the request, and both observers below switch
                    // it off again, whether the result is a response or an error.
                    viewModel?.loading?.set(true)
                    viewModel?.changeToBillState()
                } else {
                    requireActivity().finish()
                }
            }
            secondaryButton.setOnClickListener { requireActivity().finish() }
        }
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop with the view and do not pile up
     * if the view is created again.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel?.apply {
            responseLiveData.observe(viewLifecycleOwner) { response ->
                loading.set(false)
                // A null response only ends the loading state and neither stores nor navigates.
                response ?: return@observe
                activityViewModel.authResponse = response
                (activity as? DigitalAuthenticationActivity)?.navigateToNextFragment(response)
            }
            errorLiveData.observe(viewLifecycleOwner) {
                it?.let { error ->
                    loading.set(false)
                    activityViewModel.errorLiveData.value = error
                    // Clearing the stream after forwarding keeps LiveData from handing the same
                    // error to a later observer again. The null this emits passes through the let
                    // above without effect.
                    errorLiveData.value = null
                }
            }
        }
    }
}
