/*
 * Shows a looping instruction animation for hologram capture, then embeds a capture fragment from
 * the detection library once its CNN model loads after a button press. Screen texts come from the
 * optional response passed in arguments and are looked up by state property keys. When recording
 * starts, a six-second countdown is written to the view model's timerText and a stepped background
 * animation plays. When the video is captured, its path and related fields go to the
 * activity-scoped view model and the check-progress screen is added. Each page view is reported
 * through updateEdrPage, and the host must be a DigitalAuthenticationActivity because it is cast
 * directly.
 */
package com.jalvera.arch.ui.digitalauthentication.hologram

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import com.airbnb.lottie.LottieDrawable
import com.jalvera.R
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationActivity
import com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationViewModel
import com.jalvera.arch.ui.digitalauthentication.checkprogress.CheckProgressFragment
import com.jalvera.arch.util.device.PermissionUtils
import com.jalvera.arch.util.extension.addFragment
import com.jalvera.databinding.HologramFragmentBinding
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrAction
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrPage
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationBranch
import com.calratec.detection.idcard.cnn.CNNUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.floor

/**
 * Hologram capture screen in which the user records a video of the hologram on their identity document.
 */

@AndroidEntryPoint
class HologramFragment :
    Hilt_HologramFragment<HologramFragmentBinding, HologramViewModel>(),
    PermissionUtils.PermissionGrantedListener {

    companion object {
        @LayoutRes
        val LAYOUT_RES = R.layout.hologram_fragment

        /**
         * Number of discrete jumps in each one-second background animation; with 8, the background
         * moves in eighths.
         */
        private const val BACKGROUND_ANIMATION_STEPS = 8

        /**
         * The response may be null; a null Parcelable is stored, so every text lookup later yields
         * null.
         */
        fun newInstance(response: DigitalAuthenticationResponse? = null): HologramFragment {
            val fragment = HologramFragment()
            val args = Bundle()
            // This key must match the one read by the lazy response property.
            args.putParcelable(
                "BUNDLE_DIGITAL_AUTH_RESPONSE",
                response
            )
            fragment.arguments = args
            return fragment
        }
    }

    private val activityViewModel: DigitalAuthenticationViewModel by activityViewModels()
    /**
     * Read once on first access and cached, after newInstance has attached the arguments.
     */
    private val response by lazy {
        arguments?.getParcelable<DigitalAuthenticationResponse>("BUNDLE_DIGITAL_AUTH_RESPONSE")
    }
    /**
     * Assigned only in showHologramCapture; navigateToCheckProgress reads it, which works because
     * only this fragment's listener can trigger that call.
     */
    private lateinit var hologramFragment: com.calratec.rkyc.HologramFragment
    private lateinit var rootActivity: DigitalAuthenticationActivity

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the fragment is started; on return from the launched activity, camera permission is
     * requested again.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            PermissionUtils.requestCameraPermission(activity, this)
        }

    /**
     * Only onVideoStarted and onVideoCaptured act; the other callbacks are left empty.
     */
    private val hologramListener = object : com.calratec.rkyc.HologramFragment.FragmentListener {
        override fun onFaceDetectionIdle() {
        }

        override fun onVideoCaptured(videoPath: String) {
            navigateToCheckProgress(videoPath)
        }

        override fun onFaceDetectionSuccess() {
        }

        override fun onVideoStarted() {
            videoCapturedTimer.start()
            viewModel?.recordingStarted?.set(true)
            viewModel?.recordingText?.set(response?.getCurrentStateProperty("video.recording"))
            startCountDownBackgroundAnimation()
        }

        override fun onVideoCanceled() {
        }

        override fun onVideoProcessing() {
        }

    }

    /**
     * Runs 6000 ms with a 1000 ms interval; integer division truncates, so 5400 ms left shows "5",
     * and onFinish writes "0" because no tick reaches zero.
     */
    private val videoCapturedTimer = object : CountDownTimer(6000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            viewModel?.timerText?.set(seconds.toString())
        }

        override fun onFinish() {
            viewModel?.timerText?.set("0")
        }
    }

    override fun getLayoutId(): Int {
        return LAYOUT_RES
    }

    override fun getViewModelClass() = HologramViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()

        // Order matters: the view model is bound and its texts are set first, and rootActivity is
        // bound before the button listener can call loadCnnModel, which needs it.
        binding?.get()?.setViewModel(viewModel)
        viewModel?.let {
            lifecycle.addObserver(it)
            it.waitingHtml.set(response?.getCurrentStateProperty("video.waiting.html"))
            it.buttonText.set(response?.getCurrentStateProperty("video.button"))
        }

        setupLottieAnimation()
        bindRootActivity()
        bindCaptureButton()
        PermissionUtils.requestCameraPermission(activity, this)
    }

    override fun onPermissionGranted(permissionType: PermissionUtils.PermissionType) {
    }

    private fun showHologramCapture() {
        if (::hologramFragment.isInitialized) return
        // The listener is attached before the fragment is added, so no recording callback can
        // arrive unhandled.
        hologramFragment = com.calratec.rkyc.HologramFragment().apply {
            setFragmentListener(hologramListener)
        }

        rootActivity.addFragment(hologramFragment, R.id.hologram_container)
        hideProgressBar()
        updateEdrPage(DigitalAuthenticationEdrPage.HologramVideoRecordingPage)
    }

    private fun bindCaptureButton() {
        binding?.get()?.actionButton?.setOnClickListener {
            // Each click loads the model again; the capture fragment is added only once, and a
            // failed load leaves the screen unchanged.
            loadCnnModel()
        }
    }

    private fun bindRootActivity() {
        // Throws ClassCastException if the host is any other activity.
        rootActivity = activity as DigitalAuthenticationActivity
    }

    private fun hideProgressBar() {
        // The binding is forced non-null, so calling this after the view is gone throws.
        binding!!.get().progressBar.visibility = View.GONE
    }

    /**
     * The result comes through the listener: success shows the capture fragment, and failure
     * leaves the screen as it is.
     */
    private fun loadCnnModel() {
        CNNUtil.load(
            rootActivity,
            object : CNNUtil.LoadListener {
                override fun succeed() {
                    showHologramCapture()
                }

                override fun failed(exception: Exception) {
                }
            }
        )
    }

    private fun navigateToCheckProgress(videoPath: String?) {
        activityViewModel.apply {
            // The width comes from the capture fragment's rotate value, and the remaining setters
            // null out preview, path, PDF and photo URI, so the video name is the only file
            // reference stored.
            setPhotoWidth(hologramFragment.rotate)
            setPreviewBitmap(null)
            setFileName(videoPath)
            setFilePath(null)
            setPdfUri(null)
            setPhotoUri(null)
        }

        (activity as DigitalAuthenticationActivity).addFragment(
            CheckProgressFragment.newInstance(response), R.id.If
        )
    }

    /**
     * An explicit page wins; with null, the page is derived from the response's branch and state.
     * The request is then marked Viewed with its error fields cleared and sent. It is called with
     * null from onViewCreated and with the recording page once capture is shown.
     */
    internal fun updateEdrPage(page: DigitalAuthenticationEdrPage?) {
        val branch = response?.verificationBranch
        val state = response?.verificationState
        activityViewModel.getEdrRequest().apply {
            this.page = page ?: branch?.getEdrPage(state)
            action = DigitalAuthenticationEdrAction.Viewed
            errorText = null
            failedPage = null
        }
        activityViewModel.sendEdr()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        checkViewModel()
    }

    private fun checkViewModel() {
        viewModel
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // Only request code 1 with at least one grant entry is handled here, and the first entry
        // decides the outcome.
        if (requestCode == 1 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted(PermissionUtils.PermissionType.CAMERA)
            } else {
                // The dialog receives permissionLauncher, so whatever it launches leads back to a
                // fresh permission request.
                PermissionUtils.showPermissionDeniedDialog(
                    requireActivity().supportFragmentManager,
                    requireContext(),
                    permissionLauncher,
                    HologramFragment::class.java.simpleName
                )
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as DigitalAuthenticationActivity).applyLightTheme()
        // Reapplied on every resume, so returning to this screen restores both message flags.
        activityViewModel.apply {
            messageVisibleField.set(true)
            messageField.set(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateEdrPage(null)
    }

    private fun setupLottieAnimation() {
        val animationView = binding!!.get().lottieAnimation2
        // Only the driving-licence branch picks the licence animation; any other branch, or a null
        // response, uses the identity-card one.
        if (response?.verificationBranch == IdentityVerificationBranch.DRIVING_LICENCE_CARD) {
            animationView.setAnimation(R.raw.hologram_driving_licence)
        } else {
            animationView.setAnimation(R.raw.hologram_identity_card)
        }
        animationView.repeatCount = LottieDrawable.INFINITE
        animationView.playAnimation()
    }

    private fun startCountDownBackgroundAnimation() {
        try {
            val animation = AnimationUtils.loadAnimation(activity, R.anim.countdown_background)
            // Overrides whatever duration the XML animation declares.
            animation.duration = 1000
            val interpolator: Interpolator = object : Interpolator {
                private val steps = BACKGROUND_ANIMATION_STEPS
                // Quantizes progress: v = 0.3 gives floor(2.4) / 8 = 0.25, so each level holds for
                // an eighth of a second and 1.0 is reached only at v = 1.
                override fun getInterpolation(v: Float) = floor(steps * v) / steps
            }
            animation.interpolator = interpolator
            binding?.get()?.backgroundView?.startAnimation(animation)
        } catch (e: Exception) {
        }
    }

}
