/*
 * Shows a progress screen that submits the captured document held by the activity-wide
 * DigitalAuthenticationViewModel to the matching verification call, then moves to the next step.
 * onViewCreated calls submitVerification, which sends at most one request, base64-encoded, through
 * CheckProgressViewModel. onActivityCreated attaches observers to that view model's response and
 * error LiveData. A response is stored in the shared view model and used to build the fragment
 * that replaces this one. An error is passed to the shared view model and then cleared here. The
 * response passed in the arguments supplies the loading state and the card type for hologram
 * checks.
 */
package com.jalvera.arch.ui.digitalauthentication.checkprogress

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.data.Error
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationFragmentState
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationViewModel
import com.jalvera.arch.util.extension.bitmapToBase64
import com.jalvera.arch.util.extension.fileToBase64
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.arch.util.extension.uriToBase64
import com.jalvera.databinding.CheckProgressFragmentBinding
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyBillRequest
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyIdentityCardData
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyIdentityCardHologramData
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyIdentityCardHologramRequest
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyIdentityCardRequest
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyUserLiveLinesData
import com.jalvera.model.realestateoffice.entity.digitalauthentication.VerifyUserLiveLinesRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckProgressFragment : Hilt_CheckProgressFragment<CheckProgressFragmentBinding, CheckProgressViewModel>() {

    /**
     * Scoped to the host activity, so it holds the media captured on earlier screens and receives
     * the result and errors this screen produces.
     */
    private val activityViewModel: DigitalAuthenticationViewModel? by activityViewModels<DigitalAuthenticationViewModel>()

    /**
     * Read once, on first use, under the same key newInstance writes; it is null when the fragment
     * was built with no response.
     */
    private val response: DigitalAuthenticationResponse? by lazy {
        arguments?.getParcelable<DigitalAuthenticationResponse>("BUNDLE_DIGITAL_AUTH_RESPONSE")
    }

    override fun getLayoutId(): Int = LAYOUT_RES

    override fun getViewModelClass(): Class<CheckProgressViewModel> = CheckProgressViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()
        binding?.get()?.viewModel = viewModel
        viewModel?.let {
            lifecycle.addObserver(it)
            // Copies the loading property of the response's current state into the bound field;
            // with no response the field is set to null.
            it.loadingField.set(response?.getCurrentStateProperty("loading"))
        }

        setupViews()
    }

    override fun setupViews() {
    }

    /**
     * These observers are attached after onViewCreated has already submitted the request, but
     * LiveData delivers a value set earlier to a new observer, so a fast reply is still handled.
     */
    private fun observeViewModel() {
        viewModel?.let { checkProgressViewModel ->
            checkProgressViewModel.responseLiveData.observe(viewLifecycleOwner) {
                handleResponse(it)
            }
            checkProgressViewModel.errorLiveData.observe(viewLifecycleOwner) {
                handleError(checkProgressViewModel, it)
            }
        }
    }

    /**
     * The response is stored in the shared view model before navigating, so the next screen can
     * read it; when createFragment returns null, no replacement happens and this screen stays
     * shown.
     */
    private fun handleResponse(response: DigitalAuthenticationResponse?) {
        activityViewModel?.setAuthResponse(response)

        val fragment = DigitalAuthenticationFragmentState.Companion.createFragment(response!!)
        if (fragment != null) {
            (activity as DigitalAuthenticationActivity).replaceFragment(
                fragment,
                R.id.If,
                fragment.javaClass.name
            )
        }
    }

    private fun handleError(checkProgressViewModel: CheckProgressViewModel, errorModel: Error?) {
        // After forwarding, the local value is reset to null; that reset triggers this observer
        // again with null, which this check ignores, and it stops the same error being replayed
        // when observers attach again.
        if (errorModel != null) {
            activityViewModel?.errorLiveData?.value = errorModel
            checkProgressViewModel.errorLiveData.value = null
        }
    }

    // Sends the first captured document found in the shared view model to its verification call.
    fun submitVerification() {
        // Only the first non-null source in the order bitmap, fileName, filePath, pdfUri, photoUri
        // is sent; for example, with both previewBitmap and pdfUri set, only the identity card
        // call is made. With none set, nothing is sent and the screen stays.
        viewModel?.let { it ->
            if (activityViewModel?.previewBitmap != null) {
                val base64Photo = activityViewModel?.previewBitmap?.let {
                    it.bitmapToBase64()
                }
                // Inside the let blocks `it` is the media value, while the outer `it` used below
                // is the view model again.
                val identityCardData = VerifyIdentityCardData(img = base64Photo)
                it.verifyIdentityCard(
                    VerifyIdentityCardRequest(
                        userId = it.getTwoFactorUserId(),
                        data = identityCardData,
                        confirmDataProcessing = activityViewModel?.fileChosen
                    )
                )
            } else if (activityViewModel?.fileName != null) {
                val base64Photo = activityViewModel?.fileName?.let {
                    it.fileToBase64()
                }
                // The card type comes from this fragment's arguments, not from the shared view
                // model; a missing photoWidth sends a rotation of 0.
                val hologramData = VerifyIdentityCardHologramData(
                    video = base64Photo,
                    cardType = response?.verificationBranch,
                    rotate = activityViewModel?.photoWidth ?: 0
                )
                it.verifyIdentityCardHologram(
                    VerifyIdentityCardHologramRequest(
                        userId = it.getTwoFactorUserId(),
                        data = hologramData
                    )
                )
            } else if (activityViewModel?.filePath != null) {
                val base64File = activityViewModel?.filePath?.let {
                    it.fileToBase64()
                }
                // Rotation here comes from photoHeight, defaulting to 0.
                val liveLinesData = VerifyUserLiveLinesData(
                    video = base64File,
                    rotate = activityViewModel?.photoHeight ?: 0
                )
                it.verifyUserLiveliness(
                    VerifyUserLiveLinesRequest(
                        userId = it.getTwoFactorUserId(),
                        data = liveLinesData
                    )
                )
            } else if (activityViewModel?.pdfUri != null) {
                // Both bill branches use the same request type, filling only pdf here or only
                // image below, and read the Uri through the host activity.
                it.verifyBill(
                    VerifyBillRequest(
                        userId = it.getTwoFactorUserId(),
                        pdf = activityViewModel?.pdfUri?.uriToBase64(activity as DigitalAuthenticationActivity)
                    )
                )
            } else if (activityViewModel?.photoUri != null) {
                it.verifyBill(
                    VerifyBillRequest(
                        userId = it.getTwoFactorUserId(),
                        image = activityViewModel?.photoUri?.uriToBase64(activity as DigitalAuthenticationActivity)
                    )
                )
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
    }

    /**
     * Runs each time the screen returns to the front, reapplying the dark theme and hiding the
     * shared message fields.
     */
    override fun onResume() {
        super.onResume()
        (activity as DigitalAuthenticationActivity).applyDarkTheme()
        activityViewModel?.let {
            it.messageVisibleField.set(false)
            it.messageField.set(false)
        }
    }

    /**
     * Runs on every view creation, so each new view for this fragment sends the request again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        submitVerification()
    }

    companion object {
        val LAYOUT_RES = R.layout.check_progress_fragment

        /**
         * The response is stored under the key that the lazy response property reads; a null
         * default still writes an entry with a null value.
         */
        fun newInstance(
            response: DigitalAuthenticationResponse? = null
        ) = CheckProgressFragment().apply {

            val bundle = Bundle()
            bundle.putParcelable(
                "BUNDLE_DIGITAL_AUTH_RESPONSE",
                response
            )
            arguments = bundle
        }
    }
}
