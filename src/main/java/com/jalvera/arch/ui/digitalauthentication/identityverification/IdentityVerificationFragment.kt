/*
 * Collects identity details for one step of digital authentication, checks that they are filled
 * in, copies them into the fragment view model's request and starts verification. The
 * DigitalAuthenticationResponse passed in the arguments sets the branch: whether the document
 * serial field is required and which hint the name field shows. Results come back through the
 * fragment view model's live data. A response is turned into the next fragment, which the activity
 * swaps in. An error is shown inline on the name field or handed to the activity-scoped view
 * model. Observers are attached in onActivityCreated, and the page-viewed event is sent from
 * onViewCreated.
 */
package com.jalvera.arch.ui.digitalauthentication.identityverification

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.textfield.TextInputLayout
import com.jalvera.R
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationFragmentState
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationSpecificErrorCodes
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationViewModel
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.base.UiUtilities
import com.jalvera.databinding.IdentityVerificationFragmentBinding
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrAction
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrPage
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationBranch
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class IdentityVerificationFragment :
    Hilt_IdentityVerificationFragment<IdentityVerificationFragmentBinding, IdentityVerificationViewModel>() {

    /**
     * Shared with the activity and its other fragments; this screen uses it to forward errors,
     * send page events and set the message flags.
     */
    private val viewModel by activityViewModels<DigitalAuthenticationViewModel>()

    /**
     * Read once, on first access. It is null when newInstance received null; the branch checks
     * then treat it as not a driving licence, so the document serial field is required.
     */
    private val authResponse: DigitalAuthenticationResponse? by lazy {
        arguments?.getParcelable("BUNDLE_DIGITAL_AUTH_RESPONSE")
    }

    /**
     * The picker's month is zero-based, as Calendar.set expects, so it passes through unchanged.
     * For example, picking 5 March 1990 arrives as month 2 and is shown as "05.03.1990". The
     * stored Date keeps the current time of day, because only year, month and day are set.
     */
    private val dateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val sdf = SimpleDateFormat("dd.MM.yyyy")
            val calendar = Calendar.getInstance()
            calendar.set(year, month, dayOfMonth)
            val birthDate: Date = calendar.getTime()
            val dateFormat = sdf.format(birthDate)
            // With no fragment view model only the text is filled; submitVerification later parses
            // the text again in any case.
            fragmentViewModel?.request?.dateOfBirth = birthDate
            binding.get()?.fieldFourInput?.setText(dateFormat)
        }


    override fun getViewModelClass(): Class<IdentityVerificationViewModel> {
        return IdentityVerificationViewModel::class.java
    }

    /**
     * The view model and response must be bound before updateNameHint runs, because that method
     * reads the response from the binding rather than from authResponse.
     */
    override fun onBindingReady() {
        super.onBindingReady()
        binding.get()?.viewModel = fragmentViewModel
        binding.get()?.response = authResponse
        fragmentViewModel?.let {
            lifecycle.addObserver(it)
            // The document serial number is only asked for when not verifying with a driving licence
            it.enabled.set(authResponse?.verificationBranch != IdentityVerificationBranch.DRIVING_LICENCE_CARD)
            it.title.set(authResponse?.properties?.currentState?.title)
            it.description.set(authResponse?.properties?.currentState?.description)
        }

        updateNameHint()
        bindClickListeners()
    }

    /**
     * A null response on the binding counts as the non-driving-licence branch.
     */
    fun updateNameHint() {
        binding.get()?.let { fragmentBinding ->
            if (fragmentBinding.response?.verificationBranch != IdentityVerificationBranch.DRIVING_LICENCE_CARD) {
                // Both branches set a branch-specific hint on the name field.
                fragmentBinding.nameLayout.hint = getString(R.string.ed)
            } else {
                fragmentBinding.nameLayout.hint = getString(R.string.Mc)
            }
        }
    }

    private fun bindClickListeners() {
        binding.get()?.apply {
            submitButton.setOnClickListener { submitVerification() }
            fieldFourInput.setOnClickListener { showDatePicker() }
            fieldFourLayout.setOnClickListener { showDatePicker() }
            descriptionText.setOnClickListener { showHelpMessage() }
        }
    }

    /**
     * validateInputs only rejects blank fields, so the social security text must be digits within
     * Long range, or toLong throws.
     */
    private fun submitVerification() {
        UiUtilities.hideKeyboard(activity as DigitalAuthenticationActivity)
        if (validateInputs()) {
            binding.get()?.let { fragmentBinding ->
                fragmentBinding.viewModel?.apply {
                    request.socialSecurityNumber = fragmentBinding.fieldFiveInput.text.toString().toLong()
                    request.userName = fragmentBinding.nameInput.text.toString()
                    request.userSurname = fragmentBinding.fieldTwoInput.text.toString()
                    // Reparsing the text replaces the Date stored by the picker with the same day
                    // at midnight.
                    request.dateOfBirth = parseBirthDate(fragmentBinding.fieldFourInput.text.toString())
                    request.verificationSelection = fragmentBinding.response?.verificationBranch
                    // Copied even when the serial field is disabled, so on the driving licence
                    // branch this may be empty text.
                    request.identityCardDocumentNo = fragmentBinding.fieldThreeInput.text.toString()
                    verifyIdentityCard()
                }
            }
        }
    }

    /**
     * Observers are tied to the view lifecycle, so they are attached again each time the view is
     * recreated.
     */
    private fun observeViewModel() {
        getFragmentViewModel()?.apply {
            responseLiveData.observe(viewLifecycleOwner) {
                it?.let { response ->
                    responseLiveData.value = null
                    navigateToNextFragment(response)
                }
            }

            errorLiveData.observe(viewLifecycleOwner) { apiError ->
                apiError?.let {
                    // Only the name-mismatch code stays on this screen as an inline error on the
                    // name field; every other error is handed to the activity-scoped view model.
                    // Either way this one is cleared so it is not shown again.
                    if (apiError.title?.toLong() == DigitalAuthenticationSpecificErrorCodes.NVI_NAME_NOT_MATCH.errorCode) {
                        // A null title compares unequal to the code and takes the forwarding
                        // branch; a title that is not numeric text would make toLong throw.
                        binding.get()?.let { fragmentBinding ->
                            fragmentBinding.nameLayout?.let { nameLayout -> showFieldError(nameLayout, apiError.detail.orEmpty()) }
                        }
                    } else {
                        viewModel?.errorLiveData?.value = apiError
                    }
                    errorLiveData.value = null
                }
            }
        }
    }

    /**
     * When createFragment returns null, nothing happens and this screen stays. The new fragment is
     * tagged with its class name.
     */
    private fun navigateToNextFragment(replacedResponse: DigitalAuthenticationResponse) {
        val nextFragment: Fragment? = DigitalAuthenticationFragmentState.Companion.createFragment(replacedResponse)
        nextFragment?.let {
            (activity as DigitalAuthenticationActivity).replaceFragment(
                it,
                R.id.If,
                it.javaClass.name
            )
        }
    }

    /**
     * The picker opens on today's date.
     */
    fun showDatePicker() {
        val c = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            (activity as DigitalAuthenticationActivity), dateSetListener,
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH)
        )
        // Capping at the current moment keeps future birth dates out of reach.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    private fun showHelpMessage() {
        legacyAppNavigatorProvider.navigateTo(
            context,
            getString(R.string.gd)
        )
    }

    /**
     * Error text and failed page are reset so values left by an earlier event on the shared
     * request are not sent with this view event.
     */
    private fun markPageViewed() {
        viewModel?.apply {
            edrRequest.page = DigitalAuthenticationEdrPage.IdentityCheckPage
            edrRequest.action = DigitalAuthenticationEdrAction.Viewed
            edrRequest.errorText = null
            edrRequest.failedPage = null
            sendEdr()
        }
    }

    override fun getLayoutId(): Int {
        return LAYOUT_RES
    }

    /**
     * Pairs the error text with the error hint style; markFieldValid reverses both.
     */
    fun showFieldError(layout1: TextInputLayout, errorText: String) {
        layout1.error = errorText
        layout1.setHintTextAppearance(R.style.N)
    }

    fun markFieldValid(layout1: TextInputLayout) {
        layout1.error = null
        layout1.setHintTextAppearance(R.style.O)
    }

    /**
     * Every field is checked before returning, so all empty fields show their errors together. If
     * the binding is null this returns true, but submitVerification then does nothing, because it
     * needs the same binding.
     */
    fun validateInputs(): Boolean {
        binding.get()?.let { fragmentBinding ->
            var ok = true
            if (fragmentBinding.fieldFiveInput.text?.isNotBlank() == true) {
                markFieldValid(fragmentBinding.fieldFiveLayout)
            } else {
                showFieldError(fragmentBinding.fieldFiveLayout, getString(R.string.hz))
                ok = false
            }

            if (fragmentBinding.nameInput.text?.isNotBlank() == true) {
                markFieldValid(fragmentBinding.nameLayout)
            } else {
                showFieldError(fragmentBinding.nameLayout, getString(R.string.hz))
                ok = false
            }

            if (fragmentBinding.fieldTwoInput.text?.isNotBlank() == true) {
                markFieldValid(fragmentBinding.fieldTwoLayout)
            } else {
                showFieldError(fragmentBinding.fieldTwoLayout, getString(R.string.hz))
                ok = false
            }

            if (fragmentBinding.fieldFourInput.text?.isNotBlank() == true) {
                markFieldValid(fragmentBinding.fieldFourLayout)
            } else {
                showFieldError(fragmentBinding.fieldFourLayout, getString(R.string.hz))
                ok = false
            }

            // The serial number is checked only when enabled, which onBindingReady sets from the
            // branch. Returning early here skips nothing, since this is the last check.
            if (fragmentBinding.viewModel?.enabled?.get() == true) {
                if (fragmentBinding.fieldThreeInput.text?.isNotBlank() == true) {
                    markFieldValid(fragmentBinding.fieldThreeLayout)
                } else {
                    showFieldError(fragmentBinding.fieldThreeLayout, getString(R.string.hz))
                    return false
                }
            }
            return ok
        }
        return true
    }

    /**
     * Observing here relies on viewLifecycleOwner already being available at this point.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        (activity as DigitalAuthenticationActivity).applyDarkTheme()
        viewModel?.apply {
            messageVisibleField.set(false)
            messageField.set(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        markPageViewed()
    }

    /**
     * Uses the same pattern as the date listener, so text written there parses back. Text that
     * does not match throws ParseException.
     */
    fun parseBirthDate(date: String): Date? {
        return SimpleDateFormat("dd.MM.yyyy").parse(date)
    }

    companion object {

        /**
         * The key must match the one read by authResponse. A null response is stored as is.
         */
        fun newInstance(authResponse: DigitalAuthenticationResponse? = null): IdentityVerificationFragment {
            val fragment = IdentityVerificationFragment()
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_DIGITAL_AUTH_RESPONSE", authResponse)
            fragment.arguments = bundle
            return fragment
        }

        val LAYOUT_RES = R.layout.Pb
    }
}
