/*
 * Shows the screen that follows a successful commitment: once the view exists it binds the view
 * model to the layout, passes the info message and track id from its arguments to the view model,
 * and turns one-time view events into navigation. Arguments come from newInstance. Without them,
 * onSuccessShown is skipped, but events are still observed.
 */
package com.jalvera.arch.ui.account.commitment.commitmentsuccess

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.R
import com.jalvera.databinding.FragmentCommitmentSuccessBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 1)
class CommitmentSuccessFragment : Hilt_CommitmentSuccessFragment<FragmentCommitmentSuccessBinding, CommitmentSuccessViewModel>() {
    override fun getViewModelClass(): Class<CommitmentSuccessViewModel> {
        return CommitmentSuccessViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets LiveData-backed bindings in the layout, such as the
        // info message, update while the view is alive.
        binding.get().lifecycleOwner = viewLifecycleOwner
        binding.get().setViewModel(viewModel)
        setHasOptionsMenu(true)

        observeViewModel()
    }

    /**
     * @return the ID of the class's layout resource (i.e. `R.layout.some_layout`)
     */
    override fun getLayoutId(): Int {
        return R.layout.F7
    }

    private fun observeViewModel() {
        // With null arguments onSuccessShown is never called, so no EDR is sent and no message is
        // shown.
        arguments?.let { arg ->
            viewModel.onSuccessShown(
                arg.getString(INFO_MESSAGE_ARG),
                arg.getString(TRACK_ID)
            )
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack observers.
        viewModel.viewEvents.observe(viewLifecycleOwner) { viewEvent -> handleViewEvent(viewEvent) }
    }

    /**
     * When [CommitmentSuccessViewModel.getViewEvents] `LiveData` emits a new item, this method is invoked to handle that change
     *
     * @param viewEvent the type of event to handle
     */
    private fun handleViewEvent(viewEvent: CommitmentSuccessViewEvent?) {
        when (viewEvent) {
            CommitmentSuccessViewEvent.NavigateToHome -> legacyAppNavigatorProvider.navigateToHomepage(context)
            CommitmentSuccessViewEvent.NavigateToMyAccount -> legacyAppNavigatorProvider.navigateToMyAccountActivity(requireContext(), false, "")
            else -> Unit
        }
    }

    companion object {
        const val INFO_MESSAGE_ARG = "info_message_arg"
        const val TRACK_ID = "track_id_arg"


        /**
         * A null trackId is stored as null, and getString later returns null, so the EDR is sent
         * without a track id.
         */
        fun newInstance(infoMessage: String, trackId: String?): CommitmentSuccessFragment = CommitmentSuccessFragment().apply {
            arguments = Bundle().apply {
                putString(INFO_MESSAGE_ARG, infoMessage)
                putString(TRACK_ID, trackId)
            }
        }
    }
}
