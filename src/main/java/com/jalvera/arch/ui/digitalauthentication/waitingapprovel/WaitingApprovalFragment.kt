/*
 * Shows the waiting-for-approval screen of the digital authentication flow, taking its title and
 * description from a response passed in through the arguments. Two view models are involved: the
 * screen's own view model holds the text fields and errors, and an activity-scoped
 * DigitalAuthenticationViewModel receives forwarded errors, the viewed event and the message
 * visibility. Creating the view records a viewed event, and the submit button closes the host
 * activity.
 */
package com.jalvera.arch.ui.digitalauthentication.waitingapprovel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationViewModel
import com.jalvera.databinding.WaitingApprovalFragmentBinding
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrAction
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrPage
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WaitingApprovalFragment : Hilt_WaitingApprovalFragment<WaitingApprovalFragmentBinding, WaitingApprovalViewModel>() {

    override fun getViewModelClass() = WaitingApprovalViewModel::class.java

    /**
     * Shared with the host activity and its other fragments, so changes here outlive this
     * fragment. It is a different object from baseViewModel.
     */
    private val viewModel by activityViewModels<DigitalAuthenticationViewModel>()

    /**
     * Null when there are no arguments or when newInstance was given no response. The lazy
     * delegate reads the bundle only once.
     */
    private val response: DigitalAuthenticationResponse? by lazy {
        arguments?.getParcelable("BUNDLE_DIGITAL_AUTH_RESPONSE")
    }

    override fun getLayoutId(): Int {
        return layoutRes
    }

    companion object {
        private val layoutRes = R.layout.waiting_approval_fragment
        val LAYOUT_RES: Int get() = layoutRes

        /**
         * Stores the response under the same key that the lazy response property reads.
         */
        fun newInstance(response: DigitalAuthenticationResponse? = null) = WaitingApprovalFragment().apply {
            arguments = Bundle().apply {
                putParcelable("BUNDLE_DIGITAL_AUTH_RESPONSE", response)
            }
        }
    }

    /**
     * The cast throws if the fragment is hosted by any other activity.
     */
    private fun finishActivity() {
        (activity as DigitalAuthenticationActivity).finish()
    }

    private fun observeErrors() {
        baseViewModel?.apply {
            // Hand errors over to the shared activity view model and clear them here
            errorLiveData.observe(viewLifecycleOwner) { error ->
                if (error != null) {
                    viewModel.errorLiveData.value = error
                    // LiveData hands its last value to each new observer, so clearing it stops the
                    // same error from being forwarded again. The null this posts is ignored by the
                    // check above.
                    errorLiveData.value = null
                }
            }
        }
    }

    private fun markViewed() {
        viewModel.apply {
            // edrRequest is shared and changed in place. Clearing errorText and failedPage stops
            // fields from an earlier failure from being carried into this viewed event.
            val request = edrRequest
            request.page = DigitalAuthenticationEdrPage.AccountActivationPendingPage
            request.action = DigitalAuthenticationEdrAction.SuccessfullyViewed
            request.errorText = null
            request.failedPage = null
            sendEdr()
        }
    }

    private fun bindClickListeners() {
        binding?.get()?.submitButton?.setOnClickListener {
            finishActivity()
        }
    }

    override fun bindState() {
        super.bindState()

        binding?.get()?.viewModel = baseViewModel

        baseViewModel?.apply {
            // The view model is registered as an observer of this fragment's lifecycle.
            lifecycle.addObserver(this)

            val currentProperty = response?.properties?.currentState
            val title = currentProperty?.title
            // Puts the current state's description and its "verified" property in one text, with a
            // blank line between them.
            val description = "${currentProperty?.description}\n\n${response?.getCurrentStateProperty("verified")}"
            titleField.set(title)
            descriptionField.set(description)
        }

        bindClickListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // observeErrors uses viewLifecycleOwner, which exists only after the view is created.
        // onActivityCreated runs after onViewCreated.
        observeErrors()
    }

    override fun onResume() {
        super.onResume()

        (activity as DigitalAuthenticationActivity).applyDarkTheme()

        // Hides the shared message each time the screen comes back to the foreground.
        viewModel.apply {
            messageVisibleField.set(false)
            messageField.set(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view sends the viewed event again.
        markViewed()
    }

}
