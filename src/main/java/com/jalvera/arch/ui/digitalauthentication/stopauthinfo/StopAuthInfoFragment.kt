/*
 * Runs the suspended-account screen of the digital authentication flow, backed by its own
 * StopAuthInfoViewModel and the activity-scoped DigitalAuthenticationViewModel. When the view is
 * created, it starts observing the screen view model and asks it to create a transaction for the
 * banned-user flow. Once that succeeds, it records a viewed event through the shared view model.
 * The confirm button fetches the transaction, and the response is stored in the shared view model
 * and decides which fragment replaces this one. Errors from either call are handed to the shared
 * view model.
 */
package com.jalvera.arch.ui.digitalauthentication.stopauthinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.data.Error
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationFragmentState
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationViewModel
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.databinding.StopAuthInfoFragmentBinding
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrAction
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrPage
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StopAuthInfoFragment :
    Hilt_StopAuthInfoFragment<StopAuthInfoFragmentBinding, StopAuthInfoViewModel>() {

    companion object {
        /**
         * A null response is stored under the same key the lazy response property reads, so that
         * property then yields null.
         */
        fun newInstance(response: DigitalAuthenticationResponse? = null): StopAuthInfoFragment {
            val fragment = StopAuthInfoFragment()
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_DIGITAL_AUTH_RESPONSE", response)
            fragment.arguments = bundle
            return fragment
        }

        val LAYOUT_RES = R.layout.cj
    }

    /**
     * This instance is shared with the host activity, so the auth response, errors, message fields
     * and EDR request set here are visible outside this screen.
     */
    private val digitalAuthenticationViewModel by activityViewModels<DigitalAuthenticationViewModel>()

    private val response: DigitalAuthenticationResponse? by lazy {
        arguments?.getParcelable(
            "BUNDLE_DIGITAL_AUTH_RESPONSE"
        )
    }

    /**
     * Overwrites fields of the shared edrRequest before sendEdr. Clearing errorText and failedPage
     * keeps values left by an earlier event out of this viewed event.
     */
    private fun trackViewedPage() {
        digitalAuthenticationViewModel.apply {
            edrRequest.apply {
                page = DigitalAuthenticationEdrPage.AccountSuspendedPage
                action = DigitalAuthenticationEdrAction.Viewed
                errorText = null
                failedPage = null
            }
            sendEdr()
        }
    }

    override fun getViewModelClass(): Class<StopAuthInfoViewModel> {
        return StopAuthInfoViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return LAYOUT_RES
    }

    override fun onBindingReady() {
        super.onBindingReady()
        binding?.get()?.setViewModel(viewModel)
        // The screen view model also receives this fragment's lifecycle events.
        viewModel?.let { lifecycle.addObserver(it) }
    }

    override fun onResume() {
        super.onResume()
        (activity as DigitalAuthenticationActivity).applyDarkTheme()
        // Runs on every resume, so these message flags are reset each time the screen comes back
        // to the foreground.
        digitalAuthenticationViewModel.messageVisibleField.set(false)
        digitalAuthenticationViewModel.messageField.set(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        bindClickListener()
        // This runs on each view creation, so a recreated view creates the transaction again and
        // may track another view.
        viewModel?.createTransaction(IdentityVerificationFlow.BANNED_USER_FLOW)
    }

    private fun observeViewModel() {
        viewModel?.apply {
            transactionCreatedLiveData.observe(
                viewLifecycleOwner,
                { isVerified: Boolean? ->
                    if (isVerified == true) {
                        // Clear the value so the page view is tracked only once
                        transactionCreatedLiveData.value = null
                        trackViewedPage()
                    }
                })

            responseLiveData.observe(
                viewLifecycleOwner,
                { response: DigitalAuthenticationResponse? ->
                    digitalAuthenticationViewModel.setAuthResponse(response)
                    // The response must be non-null or this throws. When createFragment returns
                    // null, no navigation happens and the screen stays as it is.
                    val fragment = DigitalAuthenticationFragmentState.Companion.createFragment(response!!)
                    fragment?.let {
                        (activity as DigitalAuthenticationActivity).replaceFragment(
                            it,
                            R.id.If
                        )
                    }
                })

            // Receives failures from both createTransaction and fetchTransaction.
            errorLiveData.observe(
                viewLifecycleOwner,
                { error: Error? ->
                    if (error != null) {
                        // Hand the error over to the shared view model and clear it here
                        digitalAuthenticationViewModel.errorLiveData.value = error
                        errorLiveData.value = null
                    }
                })
        }
    }

    private fun bindClickListener() {
        // Each tap starts a new fetch, and its result arrives later through responseLiveData.
        binding?.get()?.confirmButton?.setOnClickListener {
            viewModel?.fetchTransaction(IdentityVerificationFlow.BANNED_USER_FLOW)
        }
    }
}
