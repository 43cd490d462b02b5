/*
 * Runs the camera ID-card capture step of the digital authentication flow. It embeds an
 * IDCardDetectionBaseFragment, configures it from the DigitalAuthenticationResponse in its
 * arguments, and waits for a detected card. onBindingReady binds the view model, fills the
 * instruction text and checks camera permission, and onViewCreated then builds the detector and
 * starts capture. On detection, the detector is stopped, the image is handed over through the
 * activity-scoped DigitalAuthenticationViewModel, and this fragment is replaced by
 * CheckProgressFragment with the same response. The activity is cast to
 * DigitalAuthenticationActivity in several places, so any other host makes those casts throw.
 */
package com.jalvera.arch.ui.digitalauthentication.carddetection

import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationViewModel
import com.jalvera.arch.ui.digitalauthentication.checkprogress.CheckProgressFragment
import com.jalvera.arch.util.device.PermissionUtils
import com.jalvera.arch.util.extension.addFragment
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.databinding.CardDetectionFragmentBinding
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationBranch
import com.calratec.detection.idcard.IDCardDetectionBaseFragment
import com.calratec.detection.idcard.model.CardDetectionErrorsModel
import com.calratec.detection.idcard.model.CardType
import com.calratec.detection.idcard.model.OcrResultModel
import com.calratec.detection.idcard.ocr.OcrListener
import com.calratec.detection.idcard.util.IDCardDetectionConfiguration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardDetectionFragment : Hilt_CardDetectionFragment<CardDetectionFragmentBinding, CardDetectionViewModel>(),
    PermissionUtils.PermissionGrantedListener {

    companion object {
        val LAYOUT_RES = R.layout.y4

        /**
         * Stores the optional response under the key that responseArgument reads back. A null
         * response makes getAuthResponse() return null, and startDetection then falls to
         * CardType.OLD_ID.
         */
        fun newInstance(responseFromParent: DigitalAuthenticationResponse? = null): CardDetectionFragment {
            return CardDetectionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_DIGITAL_AUTH_RESPONSE", responseFromParent)
                }
            }
        }
    }

    private val activityViewModel: DigitalAuthenticationViewModel by activityViewModels()
    /**
     * Read from arguments on first access and cached, so arguments must already be set by then.
     */
    private val responseArgument by lazy {
        arguments?.getParcelable<DigitalAuthenticationResponse>("BUNDLE_DIGITAL_AUTH_RESPONSE")
    }

    /**
     * These stay null until initDetection runs. startDetection reaches them only through safe
     * calls, so calling it earlier silently configures and starts nothing.
     */
    private var detectionFragment: IDCardDetectionBaseFragment? = null
    private var detectionConfig: IDCardDetectionConfiguration? = null
    private var hostActivity: DigitalAuthenticationActivity? = null

    // Re-checks the permission after returning from the permission screen
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        PermissionUtils.checkCameraPermission(activity, this)
    }

    /**
     * Callbacks from the embedded detector; only cardDetected has a body, so a successful
     * detection is the only event that moves the flow forward.
     */
    private val detectionListener = object : OcrListener{
        override fun cardDetected(image: Bitmap?, cardType: CardType?) {
            // Capture is stopped and the detector paused before navigating, so it stops handling
            // frames while this fragment is being replaced.
            getDetectionFragment()?.stopCapture()
            getDetectionFragment()?.onPause()
            openCheckProgress(image)
        }

        override fun cardDetectionFailed(error: CardDetectionErrorsModel?) { }

        override fun cardOcrCompleted(result: OcrResultModel?) { }
    }

    override fun getViewModelClass(): Class<CardDetectionViewModel> = CardDetectionViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()
        binding?.get()?.let { fragmentBinding ->
            fragmentBinding.setViewModel(viewModel)
        }
        viewModel?.let { viewModel ->
            // We pass viewModel as a lifecycle observer.
            lifecycle.addObserver(viewModel)
            // The text comes from the response's current state under the "instruction" key; with
            // no response the safe call sets null.
            viewModel.instructionField.set(getAuthResponse()?.getCurrentStateProperty("instruction"))
        }
        // This fragment is passed as the listener. Results that come back with request code 1 are
        // handled in onRequestPermissionsResult.
        PermissionUtils.checkCameraPermission(activity, this)
    }

    @JvmName("readActivityViewModel")
    private fun getActivityViewModel() = activityViewModel

    private fun getDetectionFragment() = detectionFragment

    private fun getAuthResponse() = responseArgument

    private fun openCheckProgress(image: Bitmap?) {
        // The captured bitmap reaches the next screen through the activity-scoped view model; the
        // file, PDF and photo fields are nulled so only the bitmap is set.
        getActivityViewModel().apply {
            this.previewBitmap = image
            this.fileName = null
            this.filePath = null
            this.pdfUri = null
            this.photoUri = null
        }
        // The same response is forwarded so the next step continues the same verification, tagged
        // with its class name.
        CheckProgressFragment.newInstance(getAuthResponse()).let {
            (activity as DigitalAuthenticationActivity).replaceFragment(it, R.id.If, it::class.java.name)
        }
    }

    override fun onPermissionGranted(permissionType: PermissionUtils.PermissionType) { }

    private fun startDetection() {
        detectionConfig?.apply {
            // OCR stays off, matching a listener that acts only on cardDetected. Exactly one card
            // type is allowed: a new ID card, a new driving licence, or CardType.OLD_ID for any
            // other or missing branch.
            doOcr = false
            cardTypeList = listOf(
                when (getAuthResponse()?.verificationBranch) {
                    IdentityVerificationBranch.IDENTITY_CARD -> CardType.NEW_ID
                    IdentityVerificationBranch.DRIVING_LICENCE_CARD -> CardType.NEW_DRIVER
                    else -> CardType.OLD_ID
                }
            )
            hintDisplayRatio = 0.75
            hostActivity?.let { hostActivity ->
                hintColor = ContextCompat.getColor(hostActivity, R.color.h2)
            }
        }
        detectionFragment?.apply {
            setConfiguration(detectionConfig)
            setListener(detectionListener)
            startCapture()
            hostActivity?.let { it.addFragment(this, R.id.Zg) }
        }
    }

    private fun initDetection() {
        hostActivity = (activity as DigitalAuthenticationActivity)
        detectionFragment = IDCardDetectionBaseFragment.create(requireContext())
        detectionConfig = IDCardDetectionConfiguration()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only request code 1 with a non-empty array is handled here, and grantResults[0] is read
        // as the camera result; anything else goes to the superclass.
        if (requestCode == 1 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PERMISSION_GRANTED) {
                onPermissionGranted(PermissionUtils.PermissionType.CAMERA)
            } else {
                // The dialog gets permissionLauncher, whose result callback checks the permission
                // again.
                PermissionUtils.showPermissionDeniedDialog(requireActivity().supportFragmentManager, requireContext(), permissionLauncher, "CardDetectionFragment")
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as DigitalAuthenticationActivity).applyLightTheme()
        getActivityViewModel().messageVisibleField.set(true)
        getActivityViewModel().messageField.set(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initDetection must come first, because startDetection only works on the objects it
        // creates.
        initDetection()
        startDetection()
    }

    override fun getLayoutId(): Int = LAYOUT_RES
}
