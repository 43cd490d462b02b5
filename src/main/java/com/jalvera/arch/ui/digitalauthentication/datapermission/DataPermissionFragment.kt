/*
 * Shows the data-permission step of the digital authentication flow. The
 * DigitalAuthenticationResponse passed in the arguments fills the title and description. Taps on
 * the button or title run actions in DataPermissionViewModel, and a tap on the body opens a detail
 * web page. Each new response is copied into the activity-scoped DigitalAuthenticationViewModel
 * and turned into the next fragment, which replaces this one, while errors go to the shared view
 * model's errorLiveData. A Viewed EDR event is sent once the view is created.
 */
package com.jalvera.arch.ui.digitalauthentication.datapermission

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationFragmentState
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationViewModel
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.databinding.DataPermissionFragmentBinding
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrAction
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationBranch
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class DataPermissionFragment : Hilt_DataPermissionFragment<DataPermissionFragmentBinding, DataPermissionViewModel>() {

    /**
     * Scoped to the hosting activity, so authResponse, errorLiveData, the message fields and
     * edrRequest are shared with the activity and the other steps.
     */
    private val sharedViewModel: DigitalAuthenticationViewModel by activityViewModels()

    // Response handed over through the fragment arguments, see newInstance
    private val response: DigitalAuthenticationResponse? by lazy { arguments?.getParcelable("BUNDLE_DIGITAL_AUTH_RESPONSE") }

    override fun getViewModelClass(): Class<DataPermissionViewModel> {
        return DataPermissionViewModel::class.java
    }

    /**
     * If response, its properties or currentState is null, the title and description stay empty.
     */
    override fun onBindingReady() {
        super.onBindingReady()
        binding?.get()?.viewModel = viewModel
        viewModel?.let { vm ->
            lifecycle.addObserver(vm)
            response?.properties?.currentState?.let {
                vm.titleField.set(it.title)
                vm.descriptionField.set(it.description)
            }
        }
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding?.get()?.let { fragmentBinding ->
            fragmentBinding.button.setOnClickListener { viewModel?.confirmBiometricData() }
            // Goes through the binding's viewModel, which onBindingReady set to the same instance
            // the button uses.
            fragmentBinding.titleText.setOnClickListener {
                fragmentBinding.viewModel?.changeToBillState()
            }
            fragmentBinding.bodyText.setOnClickListener {
                navigator.openWebPage(context, getString(R.string.data_permission_detail_url))
            }
        }
    }

    /**
     * Runs after onViewCreated, so viewLifecycleOwner exists when the observers are attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel?.let { vm ->
            vm.responseLiveData.observe(viewLifecycleOwner) {
                // The response is stored in the shared view model first, and then
                // DigitalAuthenticationFragmentState picks the next fragment. A null fragment
                // leaves this screen in place.
                sharedViewModel.authResponse = it
                DigitalAuthenticationFragmentState.Companion.createFragment(it!!)?.let { fragment ->
                    (activity as DigitalAuthenticationActivity).replaceFragment(fragment, R.id.If, fragment::class.java.name)
                }
            }
            // A null value is ignored, so the reset below does not forward anything.
            vm.errorLiveData.observe(viewLifecycleOwner) {
                it?.let { error ->
                    sharedViewModel.errorLiveData?.value = error
                    // LiveData replays its last value to a new observer, so clearing it stops the
                    // same error from being forwarded again when the view is recreated.
                    vm.errorLiveData.value = null
                }
            }
        }
    }

    /**
     * Runs on every resume, including a return from the web page, so the activity's theme and
     * message fields are reapplied each time.
     */
    override fun onResume() {
        super.onResume()
        (activity as DigitalAuthenticationActivity).applyDarkTheme()
        sharedViewModel.messageVisibleField.set(false)
        sharedViewModel.messageField.set(true)
    }

    override fun getLayoutId(): Int {
        return LAYOUT_RES
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendViewedEdr()
    }

    private fun sendViewedEdr() {
        // With no response, the branch and state are null and the EDR page is sent as null.
        val verificationBranch: IdentityVerificationBranch? = response?.verificationBranch
        val verificationState: IdentityVerificationState? = response?.verificationState
        sharedViewModel.edrRequest.apply {
            page = verificationBranch?.getEdrPage(verificationState)
            action = DigitalAuthenticationEdrAction.Viewed
            // edrRequest is a shared object, so error fields left over from an earlier event are
            // cleared before sending.
            errorText = null
            failedPage = null
        }
        sharedViewModel.sendEdr()
    }

    companion object {
        val LAYOUT_RES = R.layout.data_permission_fragment
        /**
         * The response defaults to null, and the screen then opens with an empty title and
         * description.
         */
        fun newInstance(response: DigitalAuthenticationResponse? = null): DataPermissionFragment {
            return DataPermissionFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one the response property reads.
                    putParcelable("BUNDLE_DIGITAL_AUTH_RESPONSE", response)
                }
            }
        }
    }
}
