/*
 * Shows the second confirmation step of a user verification flow and fills every text, the terms
 * checkbox and a list of contract rows from the activity-scoped EidsViewModel state. On view
 * creation it populates the views and tracks a "Viewed" event. Continue needs the checkbox to be
 * checked; it then marks the user confirmed and pops back to the "EidsValidationFragment" entry.
 * Cancel and the back button clear the shared state, pop to the same entry and record cancellation
 * events. The fragment-scoped view model is used here only for tracking calls.
 */
package com.jalvera.arch.ui.publishing.eids.userconfirmation.secondstep

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jalvera.R
import com.jalvera.arch.domain.eids.EidsGovernmentTraceEdrUseCase
import com.jalvera.arch.ui.publishing.eids.EidsViewModel
import com.jalvera.databinding.FragmentEidsUserConfirmationSecondStepBinding
import com.jalvera.databinding.ViewEidsUserConfirmationContractItemBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EidsUserConfirmationSecondStepFragment : Hilt_EidsUserConfirmationSecondStepFragment() {
    override fun getLayoutId() = R.layout.fragment_eids_user_confirmation_second_step
    /**
     * Assigned in onCreateView, so any use before the view exists throws.
     */
    lateinit var mBinding: FragmentEidsUserConfirmationSecondStepBinding

    val secondStepViewModel: EidsUserConfirmationSecondStepViewModel by viewModels()
    /**
     * Shared with the activity, so state built by earlier screens of the flow is read here.
     */
    private val eidsViewModel: EidsViewModel by activityViewModels()

    private fun populateViews() {
        // A one-time snapshot of uiState, so later state changes don't refresh the views; a null
        // anywhere in the chain leaves the texts empty and adds no contract rows.
        val employmentConfirmation = eidsViewModel.uiState.value.verifyUser?.userConfirmation?.thirdVersion?.secondStep

        mBinding.apply {
            titleView.text = employmentConfirmation?.info?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            messageView.text = employmentConfirmation?.description?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            // Without this, links in the HTML description would render but not respond to taps.
            messageView.movementMethod = LinkMovementMethod.getInstance()
            checkBox.text = employmentConfirmation?.checkboxText
            checkBox.setOnClickListener(::onTermsChecked)
            subtitleView.text = employmentConfirmation?.checkboxWarning
            // The warning starts hidden and is shown only by onContinueClicked.
            subtitleView.visibility = View.GONE
            secondaryButton.text = employmentConfirmation?.confirmationButtonText
            secondaryButton.setOnClickListener(::onContinueClicked)
            primaryButton.text = employmentConfirmation?.cancelButtonText
            primaryButton.setOnClickListener(::onCancelClicked)
            // Clears rows from any earlier call so the contracts aren't listed twice.
            contentLayout.removeAllViews()
            employmentConfirmation?.contracts?.forEach { contractDetail ->
                val view = ViewEidsUserConfirmationContractItemBinding.inflate(LayoutInflater.from(root.context)).apply {
                    contractText.text = contractDetail.content?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                    // Picasso loads the icon asynchronously and fills the image view once it
                    // arrives.
                    Picasso.get()
                        .load(contractDetail.iconUrl)
                        .into(contractImage)
                }

                contentLayout.addView(view.root)
            }
            footerView.text = employmentConfirmation?.contractTitle?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view; while enabled,
        // back presses run cancelVerification instead of the default back handling.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                cancelVerification()
            }
        })
    }

    private fun onTermsChecked(view: View) {
        // Only hides the warning; unchecking the box again doesn't bring it back.
        if (mBinding.checkBox.isChecked) {
            mBinding.subtitleView.visibility = View.GONE
        }
    }

    // The warning stays shown until the terms checkbox is checked
    @Suppress("UNUSED_PARAMETER")
    private fun onContinueClicked(view: View) {
        if (!mBinding.checkBox.isChecked) {
            mBinding.subtitleView.visibility = View.VISIBLE
        } else if (isVisible) {
            confirmUser()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCancelClicked(view: View) {
        // The isVisible guard ignores clicks that arrive while the fragment is not visible.
        if (isVisible) {
            cancelVerification()
        }
    }

    private fun confirmUser() {
        // The event is tracked before the activity check, so it is sent even if no navigation
        // follows.
        secondStepViewModel.trackPostFunnelIfEligible(
            eidsViewModel.uiState.value.postClassifiedFunnelTrackId,
            eidsViewModel.uiState.value.startRoute,
            "EDevletPopUpPageV2",
            "ConfirmClicked"
        )

        activity?.let {
            eidsViewModel.markVerifyUserConfirmed()
            // Flag 0 pops only the entries above the named one and keeps that entry on the stack.
            it.supportFragmentManager.popBackStack("EidsValidationFragment", 0)
        }
    }

    private fun cancelVerification() {
        activity?.let {
            eidsViewModel.clearUiState()
            it.supportFragmentManager.popBackStack("EidsValidationFragment", 0)
        }

        secondStepViewModel.trackPostFunnelIfEligible(
            eidsViewModel.uiState.value.postClassifiedFunnelTrackId,
            eidsViewModel.uiState.value.startRoute,
            "EDevletPopUpPageV2",
            "CancelClicked"
        )

        // Sends a separate funnel action keyed by the classified id from the shared state.
        secondStepViewModel.trackEdrFunnelAction(
            eidsViewModel.uiState.value.classifiedId,
            EidsGovernmentTraceEdrUseCase.EidsGovernmentEdrFunnelAction.USER_VERIFICATION_SECOND_STEP_CANCELLED
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = FragmentEidsUserConfirmationSecondStepBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateViews()
        // Runs after populateViews, so the view is already filled when "Viewed" is tracked.
        secondStepViewModel.trackPostFunnelIfEligible(
            eidsViewModel.uiState.value.postClassifiedFunnelTrackId,
            eidsViewModel.uiState.value.startRoute,
            "EDevletPopUpPageV2",
            "Viewed"
        )
    }

    companion object {

        /**
         * Takes no arguments because all content comes from the shared EidsViewModel.
         */
        fun newInstance(): EidsUserConfirmationSecondStepFragment {
            return EidsUserConfirmationSecondStepFragment()
        }
    }
}
