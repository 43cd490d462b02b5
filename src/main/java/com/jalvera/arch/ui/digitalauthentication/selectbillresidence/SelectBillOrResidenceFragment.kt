/*
 * Lets the user choose bill or residence as the verification method, then replaces itself with the
 * next fragment of the digital authentication flow. The response passed to newInstance feeds this
 * screen's view model for the labels and the step list. Results go to the activity-scoped
 * DigitalAuthenticationViewModel. Continue records the chosen type and opens the second fragment.
 * Restart asks the view model to reset, and the response it publishes drives navigation.
 */
package com.jalvera.arch.ui.digitalauthentication.selectbillresidence

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationFragmentState
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationViewModel
import com.jalvera.arch.ui.digitalauthentication.utils.VerificationType
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.arch.util.extension.showMessage
import com.jalvera.databinding.FragmentSelectBillOrResidenceBinding
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrAction
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrPage
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectBillOrResidenceFragment :
    Hilt_SelectBillOrResidenceFragment<FragmentSelectBillOrResidenceBinding, SelectBillOrResidenceViewModel>() {

    /**
     * Scoped to the hosting activity, so authResponse, verificationType and errors written here
     * outlive the fragment replacement.
     */
    private val authViewModel by activityViewModels<DigitalAuthenticationViewModel>()

    /**
     * Read once, on first access. It is null when newInstance got no response, and then
     * navigateToSecondFragment does nothing and the step item has a null title and description.
     */
    private val response: DigitalAuthenticationResponse? by lazy {
        arguments?.getParcelable<DigitalAuthenticationResponse>("BUNDLE_DIGITAL_AUTH_RESPONSE")
    }

    override fun getLayoutId(): Int = LAYOUT_RES

    override fun getViewModelClass(): Class<SelectBillOrResidenceViewModel> =
        SelectBillOrResidenceViewModel::class.java

    /**
     * The view model is bound and given the response first, because the success message and the
     * step list read from it.
     */
    override fun onBindingReady() {
        super.onBindingReady()
        val viewBinding = binding?.value
        viewBinding?.viewModel = viewModel
        viewModel?.let {
            lifecycle.addObserver(it)
            it.updateProperties(response)
        }
        applySuccessMessage()
        observeLiveData()
        setupListeners()
        setupRecyclerView()
    }

    private fun applySuccessMessage() {
        val response = response
        if (response != null) {
            // The banner only appears when the current state has a non-blank success.message;
            // otherwise showSuccess keeps its default of false.
            val message = response.getCurrentStateProperty("success.message")
            if (!message.isNullOrBlank()) {
                viewModel?.let {
                    it.successMessage.set(message)
                    it.showSuccess.set(true)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        val viewBinding = binding?.value
        viewBinding?.let {
            it.recyclerView?.apply {
                setHasFixedSize(true)
                adapter = SelectBillOrResidenceAdapter().apply {
                    replaceItems(viewModel.createStepItems(response))
                }
            }
        }
    }

    private fun setupListeners() {
        val viewBinding = binding?.value
        viewBinding?.let {
            // The bill and residence options are mutually exclusive
            it.billCheckBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Unchecking the other box fires its listener with isChecked false, which does
                    // nothing, so the two listeners never loop.
                    it.residenceCheckBox.isChecked = false
                }
            }
            it.residenceCheckBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    it.billCheckBox.isChecked = false
                }
            }
            it.continueButton.setOnClickListener {
                submitSelection()
            }
            it.restartButton.setOnClickListener {
                // The reset result comes back later through responseLiveData, handled in
                // observeLiveData.
                viewModel?.requestInitializeState()
            }
            it.infoButton.setOnClickListener {
                showInfo()
            }
        }
    }

    private fun observeLiveData() {
        viewModel?.let { model ->
            model.responseLiveData.observe(viewLifecycleOwner) { response ->
                authViewModel.authResponse = response
                // Each emitted response replaces the shared authResponse and navigates. A posted
                // null would throw here.
                navigateToNextFragment(response!!)
            }
            model.errorLiveData.observe(viewLifecycleOwner) { error ->
                error?.let {
                    authViewModel.errorLiveData.value = it
                    // LiveData replays its last value to a new observer, so clearing it stops the
                    // same error from being forwarded again after the view is recreated.
                    model.errorLiveData.value = null
                }
            }
        }
    }

    private fun navigateToNextFragment(response: DigitalAuthenticationResponse) {
        // If this returns null, nothing is replaced and the screen stays as it is.
        val nextFragment = DigitalAuthenticationFragmentState.Companion.createFragment(response)
        nextFragment?.let {
            (activity as DigitalAuthenticationActivity).replaceFragment(
                it,
                R.id.If,
                it::class.java.name
            )
        }
    }

    fun navigateToSecondFragment() {
        // Uses the response this fragment was created with, not one from responseLiveData.
        response?.let {
            authViewModel.authResponse = it
            val secondFragment = DigitalAuthenticationFragmentState.Companion.createSecondFragment(it)
            secondFragment?.let { fragment ->
                (activity as DigitalAuthenticationActivity).replaceFragment(
                    fragment,
                    R.id.If,
                    fragment::class.java.name
                )
            }
        }
    }

    private fun submitSelection() {
        val viewBinding = binding?.value
        viewBinding?.let {
            // With neither box checked, continue does nothing: no type is set and there is no
            // navigation.
            when {
                it.billCheckBox.isChecked -> {
                    authViewModel.verificationType = VerificationType.BILL
                    navigateToSecondFragment()
                }
                it.residenceCheckBox.isChecked -> {
                    authViewModel.verificationType = VerificationType.RESIDENCE
                    navigateToSecondFragment()
                }
            }
        }
    }

    private fun showInfo() {
        val content = getString(R.string.select_bill_or_residence_info)
        showMessage(this, content)
    }

    /**
     * Reuses the shared EDR request, so the error text and failed page are cleared to keep earlier
     * values out of this view event.
     */
    private fun trackInvoicePageViewed() {
        val model = authViewModel
        val edrRequest = model.edrRequest
        edrRequest.page = DigitalAuthenticationEdrPage.InvoicePage
        edrRequest.action = DigitalAuthenticationEdrAction.Viewed
        edrRequest.errorText = null
        edrRequest.failedPage = null
        model.sendEdr()
    }

    override fun onResume() {
        super.onResume()
        (activity as DigitalAuthenticationActivity).applyDarkTheme()
        val model = authViewModel
        model.messageVisibleField.set(false)
        model.messageField.set(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs again each time the view is recreated, for example on return from the back stack.
        trackInvoicePageViewed()
    }

    companion object {
        val LAYOUT_RES: Int = R.layout.fragment_select_bill_or_residence

        /**
         * A null response is stored as is, and the lazy response property later reads it back as
         * null.
         */
        fun newInstance(response: DigitalAuthenticationResponse? = null): SelectBillOrResidenceFragment {
            val fragment = SelectBillOrResidenceFragment()
            val args = Bundle()
            args.putParcelable("BUNDLE_DIGITAL_AUTH_RESPONSE", response)
            fragment.arguments = args
            return fragment
        }
    }
}
