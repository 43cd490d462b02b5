/*
 * Shows the introduction to one step of digital authentication, driven by a
 * DigitalAuthenticationResponse that newInstance puts in the arguments bundle. Once the binding is
 * ready, onBindingReady passes the screen view model, the response's state and branch to the
 * layout, then sets up the success message, the click handlers and the list built by
 * StepIntroductionViewModel. Both clickable views record the user's choice in the activity-scoped
 * DigitalAuthenticationViewModel, report an EDR action unless the branch is OLD_IDENTITY_CARD, and
 * swap in the next fragment from DigitalAuthenticationFragmentState. Every EDR report goes through
 * sendEdrAction, which fills the request shared through the activity view model.
 */
package com.jalvera.arch.ui.digitalauthentication.stepintroduction

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationFragmentState
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationViewModel
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.databinding.StepIntroductionFragmentBinding
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrAction
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrPage
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationBranch
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StepIntroductionFragment :
    Hilt_StepIntroductionFragment<StepIntroductionFragmentBinding, StepIntroductionViewModel>() {

    override fun getLayoutId(): Int = LAYOUT_RES

    override fun getViewModelClass(): Class<StepIntroductionViewModel> =
        StepIntroductionViewModel::class.java

    /**
     * The view model is added as a lifecycle observer before the helpers run. setupClickListeners
     * asserts that the binding is non-null and throws otherwise, while setupRecycler quietly skips
     * a null binding.
     */
    override fun onBindingReady() {
        super.onBindingReady()
        binding.get()?.let { b ->
            b.viewModel = viewModel
            b.state = response?.verificationState
            b.branch = response?.verificationBranch
        }
        viewModel?.let { lifecycle.addObserver(it) }

        applySuccessMessage()
        setupClickListeners()
        setupRecycler()
    }

    /**
     * Continue sets fileChosen to true and titleText sets it to false, and both then open the same
     * next fragment. For OLD_IDENTITY_CARD no click action is reported at all.
     */
    private fun setupClickListeners() {
        with(binding.get()!!) {
            continueButton.setOnClickListener {
                activityViewModel.setFileChosen(true)
                if (response?.verificationBranch != IdentityVerificationBranch.OLD_IDENTITY_CARD) {
                    sendEdrAction(DigitalAuthenticationEdrAction.AcceptAndContinueClicked)
                }
                showSecondFragment()
            }
            titleText.setOnClickListener {
                activityViewModel.setFileChosen(false)
                if (response?.verificationBranch != IdentityVerificationBranch.OLD_IDENTITY_CARD) {
                    sendEdrAction(DigitalAuthenticationEdrAction.ContinueToManualProcessClicked)
                }
                showSecondFragment()
            }
        }
    }

    /**
     * Reads success.message from the current state's properties. A null, empty or blank value
     * leaves successVisible unchanged, which is false by default in the view model.
     */
    private fun applySuccessMessage() {
        val msg = response?.getCurrentStateProperty("success.message")
        if (!msg.isNullOrBlank()) {
            viewModel?.let {
                it.successMessage.set(msg)
                it.successVisible.set(true)
            }
        }
    }

    private val activityViewModel by activityViewModels<DigitalAuthenticationViewModel>()

    /**
     * Read once on first use. It is null when there are no arguments or newInstance got no
     * response; then the layout gets no state or branch, and showSecondFragment does nothing.
     */
    private val response by lazy {
        arguments?.getParcelable<DigitalAuthenticationResponse>("BUNDLE_DIGITAL_AUTH_RESPONSE")
    }

    /**
     * buildItems also fills the view model's continueButtonText and disclaimerText, so those texts
     * are set here as well.
     */
    private fun setupRecycler() {
        with(binding.get()) {
            this?.branchList?.run {
                setHasFixedSize(true)
                val adapter = StepIntroductionAdapter()
                adapter.setItems(viewModel.buildItems(response))
                this.adapter = adapter
            }
        }
    }

    /**
     * Stores the response on the activity view model before building the next fragment. If the
     * response is null, or createSecondFragment returns null, this screen stays in place.
     */
    private fun showSecondFragment() {
        response?.let { resp ->
            activityViewModel.setAuthResponse(resp)
            DigitalAuthenticationFragmentState.Companion.createSecondFragment(resp)?.let { fragment ->
                (activity as DigitalAuthenticationActivity).replaceFragment(
                    fragment,
                    R.id.If,
                    fragment::class.java.name
                )
            }
        }
    }

    /**
     * The message is visible only for the OCR state. The dark theme is applied both here and in
     * onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        (activity as DigitalAuthenticationActivity).applyDarkTheme()

        activityViewModel.run {
            messageVisibleField.set(response?.verificationState == IdentityVerificationState.OCR)
            messageField.set(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as DigitalAuthenticationActivity).applyDarkTheme()

        // Viewed is sent each time the view is created, so a view that is recreated reports it
        // again.
        sendEdrAction(DigitalAuthenticationEdrAction.Viewed)
    }

    /**
     * Any state other than OCR, HOLOGRAM or SELFIE, or a missing response, gives null, and
     * sendEdrAction then sends null as the page.
     */
    fun getEdrPage(): DigitalAuthenticationEdrPage? {
        return when (response?.verificationState) {
            IdentityVerificationState.OCR -> DigitalAuthenticationEdrPage.DocumentPhotoPage
            IdentityVerificationState.HOLOGRAM -> DigitalAuthenticationEdrPage.HologramPage
            IdentityVerificationState.SELFIE -> DigitalAuthenticationEdrPage.SelfiePage
            else -> null
        }
    }

    /**
     * Changes the shared request in place. errorText and failedPage are cleared so values left by
     * an earlier report are not sent again.
     */
    fun sendEdrAction(action: DigitalAuthenticationEdrAction) {
        with(activityViewModel.getEdrRequest()) {
            page = getEdrPage()
            this.action = action
            errorText = null
            failedPage = null
        }
        activityViewModel.sendEdr()
    }

    companion object {

        val LAYOUT_RES: Int = R.layout.step_introduction_fragment

        /**
         * With the default null, the bundle holds a null response, so the screen shows no branch
         * row.
         */
        fun newInstance(response: DigitalAuthenticationResponse? = null): StepIntroductionFragment {
            val args = Bundle().apply {
                putParcelable("BUNDLE_DIGITAL_AUTH_RESPONSE", response)
            }
            return StepIntroductionFragment().apply { arguments = args }
        }
    }
}
