/*
 * Lets the user choose whether the address is proven with a bill or with a residence document,
 * then moves the digital authentication flow on. The response comes in through the arguments
 * bundle that newInstance fills. It is read lazily once and handed to AddBillOrResidenceViewModel,
 * which supplies the two option texts. On submit, the chosen VerificationType is written to the
 * activity-scoped DigitalAuthenticationViewModel first. Only then are the response stored there
 * and DigitalAuthenticationActivity asked for the next screen.
 */
package com.jalvera.arch.ui.digitalauthentication.addbillresidence

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationViewModel
import com.jalvera.arch.ui.digitalauthentication.utils.VerificationType
import com.jalvera.databinding.FragmentAddBillOrResidenceBinding
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddBillOrResidenceFragment :
    Hilt_AddBillOrResidenceFragment<FragmentAddBillOrResidenceBinding, AddBillOrResidenceViewModel>() {

    /**
     * Scoped to the host activity and shared with the other screens of the flow, so the chosen
     * type and response outlive this fragment being replaced.
     */
    private val authViewModel by activityViewModels<DigitalAuthenticationViewModel>()

    /**
     * Read from the arguments on first access. It is null when newInstance got no response; the
     * option texts are then set to null and submitting never navigates.
     */
    private val response: DigitalAuthenticationResponse? by lazy {
        arguments?.getParcelable<DigitalAuthenticationResponse>(BUNDLE_DIGITAL_AUTH_RESPONSE)
    }

    override fun getLayoutId(): Int = R.layout.fragment_add_bill_or_residence

    override fun getViewModelClass(): Class<AddBillOrResidenceViewModel> =
        AddBillOrResidenceViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()
        binding?.get()?.setViewModel(viewModel)
        viewModel?.updateProperties(response)
        binding?.get()?.submitButton?.setOnClickListener { submitSelection() }
    }

    private fun submitSelection() {
        // Without a binding there are no options to read, so the tap is ignored.
        val viewBinding = binding?.get() ?: return
        // The bill option is tested first, so BILL wins if both report checked. With neither
        // checked the tap does nothing and the shared view model is left untouched.
        when {
            viewBinding.billOption.isChecked -> authViewModel.verificationType = VerificationType.BILL
            viewBinding.residenceOption.isChecked -> authViewModel.verificationType = VerificationType.RESIDENCE
            else -> return
        }
        // The verification type has already been stored at this point, even when there is no
        // response to navigate with.
        response?.let {
            authViewModel.authResponse = it
            (activity as? DigitalAuthenticationActivity)?.navigateToNextFragment(it)
        }
    }

    companion object {
        private const val BUNDLE_DIGITAL_AUTH_RESPONSE = "BUNDLE_DIGITAL_AUTH_RESPONSE"

        /**
         * The response defaults to null, and a null value is still put under the key.
         */
        fun newInstance(response: DigitalAuthenticationResponse? = null) = AddBillOrResidenceFragment().apply {
            arguments = Bundle().apply { putParcelable(BUNDLE_DIGITAL_AUTH_RESPONSE, response) }
        }
    }
}
