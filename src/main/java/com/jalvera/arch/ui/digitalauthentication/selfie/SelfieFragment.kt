/*
 * Runs the selfie liveness-video step. Once the binding is ready, it loads a CNN model, builds a
 * LivenessFragment with custom oval overlays and attaches it to container R.id.ZN, starting it
 * when its start listener fires. Liveness callbacks copy prompt and warning texts from the
 * response's current-state properties into SelfieViewModel, run two countdown timers and log EDR
 * page views through the activity-scoped DigitalAuthenticationViewModel. When a video is captured,
 * its path and rotation go onto that shared model, the liveness fragment is removed and
 * CheckProgressFragment replaces this screen. The host activity has to be bound before the model
 * loads, because both the load and the attach read it.
 */
package com.jalvera.arch.ui.digitalauthentication.selfie

import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.activity.result.ActivityResult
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
import com.jalvera.arch.util.extension.dpToPx
import com.jalvera.databinding.SelfieFragmentBinding
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrAction
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationEdrPage
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationResponse
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationBranch
import com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationState
import com.calratec.detection.idcard.cnn.CNNUtil
import com.calratec.rkyc.FragmentListener
import com.calratec.rkyc.LivenessFragment
import com.calratec.rkyc.StartListener
import com.calratec.rkyc.views.AutoFitTextureView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelfieFragment : Hilt_SelfieFragment<SelfieFragmentBinding, SelfieViewModel>(), PermissionUtils.PermissionGrantedListener {

    private val digitalAuthenticationViewModel: DigitalAuthenticationViewModel by activityViewModels()
    /**
     * Read lazily from the arguments under the key that newInstance writes, so it is null when the
     * fragment was built with no response, and every text lookup through it then yields null.
     */
    private val response: DigitalAuthenticationResponse? by lazy { arguments?.getParcelable("BUNDLE_DIGITAL_AUTH_RESPONSE") }

    /**
     * Runs when the activity launched from the permission-denied dialog returns, and checks the
     * camera permission again.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPermissionResult(it) }

    private var textureView: AutoFitTextureView? = null
    private var activity: DigitalAuthenticationActivity? = null
    private var livenessFragment: LivenessFragment? = null
    /**
     * Pre-recording countdown of 4 s that ticks once per second; integer division truncates, so a
     * tick with 3999 ms left shows "3", and the finish always writes "0"; it is started in
     * onVideoStarting and cancelled in onVideoStarted.
     */
    private val videoCaptureStartTimer: CountDownTimer = object : CountDownTimer(4000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            viewModel?.let {
                it.visibleFlag.set(true)
                it.countdownText.set((millisUntilFinished / 1000).toString())
            }
        }

        override fun onFinish() {
            viewModel?.let {
                it.countdownText.set("0")
            }
        }
    }

    /**
     * Recording countdown of 5 s, started when recording begins; it writes the same countdownText
     * field as the preparation timer, which is why that one is cancelled first.
     */
    private val videoCapturedTimer: CountDownTimer = object : CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            viewModel?.let {
                it.visibleFlag.set(true)
                it.countdownText.set((millisUntilFinished / 1000).toString())
            }
        }

        override fun onFinish() {
            viewModel?.let {
                it.countdownText.set("0")
            }
        }
    }

    private fun onPermissionResult(activityResult: ActivityResult) {
        PermissionUtils.checkCameraPermission(
            getActivity(), this
        )
    }

    private fun loadCnnModel() {
        // Liveness setup begins only from the success callback, so the camera view is attached
        // only after the model has loaded.
        CNNUtil.load(activity, object : CNNUtil.LoadListener {
            override fun succeed() {
                startLivenessDetection()
            }

            override fun failed(e: Exception?) {
            }
        })
    }

    private fun startLivenessDetection() {

        activity?.let {

            textureView = AutoFitTextureView(it)

            // These overlays are static fields on LivenessFragment, so they are assigned before
            // the instance is created and apply to every instance; idle and fail use the dashed
            // stroke, success the solid one.
            LivenessFragment.FACE_DETECTION_IDLE_LAYER = createCircleDrawable(false, ContextCompat.getColor(it, R.color.h2))
            LivenessFragment.FACE_DETECTION_SUCCESS_LAYER = createCircleDrawable(true, ContextCompat.getColor(it, R.color.A0))
            LivenessFragment.FACE_DETECTION_FAIL_LAYER = createCircleDrawable(false, ContextCompat.getColor(it, R.color.b1))
            LivenessFragment.VIDEO_PREPARATION_TIME_IN_MS = 0
            LivenessFragment.setStopVideoWhileRecording(false)

            this.livenessFragment = LivenessFragment()

            if (textureView != null) {
                // The listeners and texture view are wired before the fragment is attached, so its
                // first callbacks reach this fragment.
                livenessFragment?.startListener = createStartListener()
                livenessFragment?.mTextureView = textureView
                livenessFragment?.listener = createLivenessListener()
                it.addFragment(livenessFragment!!, R.id.ZN)
            }
        }
    }

    private fun startLiveness() {
        livenessFragment?.start()
    }

    fun createStartListener(): StartListener {
        return StartListener { startLiveness() }
    }

    /**
     * Builds a 230×280 dp oval outline with a 6 dp stroke; when isSuccess is false, the stroke is
     * dashed with 100 px dashes and 100 px gaps.
     */
    fun createCircleDrawable(isSuccess: Boolean, color: Int): GradientDrawable {
        val d = GradientDrawable()
        d.shape = GradientDrawable.OVAL
        if (isSuccess) {
            d.setStroke(dpToPx(6).toInt(), color)
        } else {
            d.setStroke(dpToPx(6).toInt(), color, 100.0f, 100.0f)
        }
        d.setSize(dpToPx(230).toInt(), dpToPx(280).toInt())
        return d
    }

    fun createLivenessListener(): FragmentListener {
        return object : FragmentListener {

            override fun onFaceDetectionFailure(isFaceCloser: Boolean) {

                // The flag picks the prompt key: true shows "video.face.closer", false shows
                // "video.face.away".
                val action = if (isFaceCloser) {
                    response?.getCurrentStateProperty("video.face.closer")
                } else {
                    response?.getCurrentStateProperty("video.face.away")
                }

                viewModel?.let {
                    it.warningText.set(action)
                }
            }

            override fun onMultiFaceDetected() {

                val action = response?.getCurrentStateProperty("video.multiple.faces")

                viewModel?.let {
                    it.warningText.set(action)
                }
            }

            override fun onFaceDetectionSuccess() {

            }

            override fun onFaceDetectionIdle() {

            }

            override fun onVideoProcessing() {

            }

            /**
             * Starts the 4 s preparation countdown and shows the detection prompt.
             */
            override fun onVideoStarting() {
                videoCaptureStartTimer.start()

                val action = response?.getCurrentStateProperty("video.detection")

                viewModel?.let {
                    it.detectionText.set(action)
                }
            }

            override fun onVideoStarted() {
                // Cancels the preparation countdown so the two timers never write countdownText
                // together, then logs the recording page, starts the 5 s countdown, flags
                // recording and starts the stepped background animation.
                videoCaptureStartTimer.cancel()
                updateEdrPage(DigitalAuthenticationEdrPage.SelfieVideoRecordingPage)

                videoCapturedTimer.start()

                val action = response?.getCurrentStateProperty("video.recording")

                viewModel?.let {
                    it.detectionText.set(action)
                    it.recordingFlag.set(true)
                }

                startCountDownBackgroundAnimation()

            }

            override fun onVideoCaptured(path: String) {
                handleVideoPath(path)
            }

            override fun onVideoCanceled() {

            }
        }
    }

    /**
     * Looks up whatever fragment currently sits under the liveness fragment's id and removes it;
     * commitAllowingStateLoss lets the removal go through even after state has been saved, as it
     * can be when called from onDestroyView.
     */
    fun removeLivenessFragment() {
        livenessFragment?.let {
            activity?.supportFragmentManager?.findFragmentById(it.id)?.let { frag ->
                activity?.supportFragmentManager?.beginTransaction()?.remove(frag)?.commitAllowingStateLoss()
            }
        }
    }

    override fun getViewModelClass(): Class<SelfieViewModel> {
        return SelfieViewModel::class.java
    }

    override fun onPermissionGranted(type: PermissionUtils.PermissionType?) {

    }

    override fun setupViews() {

    }

    private fun setupObservers() {

    }

    private fun bindActivity() {
        // The cast throws if the fragment is hosted by any other activity type.
        this.activity = getActivity() as DigitalAuthenticationActivity
    }

    /**
     * Order matters here: the view model is bound and the initial detection prompt set first, then
     * the activity is stored, and only then does loadCnnModel run, since it reads that field.
     */
    override fun onBindingReady() {
        super.onBindingReady()
        binding?.get()?.viewModel = viewModel

        viewModel?.let {
            lifecycle.addObserver(it)
            it.detectionText.set(response?.getCurrentStateProperty("video.detection"))
        }

        bindActivity()
        setupViews()
        loadCnnModel()

        PermissionUtils.checkCameraPermission(getActivity(), this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupObservers()
    }

    override fun onDestroyView() {
        removeLivenessFragment()
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only request code 1 with a non-empty result array is handled here, and only the first
        // result is inspected; anything else goes to the superclass.
        if (requestCode == 1 && !grantResults.isEmpty()) {
            // Permission was granted
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted(PermissionUtils.PermissionType.CAMERA)
            } else {
                // Permission denied
                PermissionUtils.showPermissionDeniedDialog(
                    requireActivity().supportFragmentManager,
                    this.requireContext(),
                    permissionLauncher,
                    "SelfieFragment"
                )
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        (getActivity() as DigitalAuthenticationActivity).applyLightTheme()

        // Both message fields on the shared model are re-enabled on every resume.
        digitalAuthenticationViewModel.let {
            it.messageVisibleField.set(true)
            it.messageField.set(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing null logs the page derived from the response's verification branch and state.
        updateEdrPage(null)
    }

    /**
     * Fills the shared EDR request and sends it: an explicit page wins, otherwise the branch maps
     * the state to a page, the action is always Viewed, and the error text and failed page are
     * cleared so values from an earlier request are not resent.
     */
    private fun updateEdrPage(edrPage: DigitalAuthenticationEdrPage?) {

        val verificationBranch: IdentityVerificationBranch? = response?.verificationBranch
        val verificationState: IdentityVerificationState? = response?.verificationState

        digitalAuthenticationViewModel.let {
            it.edrRequest.apply {
                page = edrPage ?: verificationBranch?.getEdrPage(verificationState)
                action = DigitalAuthenticationEdrAction.Viewed
                errorText = null
                failedPage = null
            }
            it.sendEdr()
        }
    }

    private fun handleVideoPath(path: String) {

        digitalAuthenticationViewModel.let {
            // The rotation is read before the liveness fragment is removed and is stored in
            // photoHeight, falling back to 0 when there is no fragment.
            it.photoHeight = livenessFragment?.rotate ?: 0
        }

        removeLivenessFragment()

        digitalAuthenticationViewModel.let {
            // The other file fields are cleared so the shared model carries only the video path
            // into CheckProgressFragment.
            it.previewBitmap = null
            it.fileName = null
            it.filePath = path
            it.pdfUri = null
            it.photoUri = null
            val checkProgressFragment = CheckProgressFragment.newInstance(response)
            (getActivity() as? DigitalAuthenticationActivity)?.replaceFragment(checkProgressFragment, R.id.If, checkProgressFragment.javaClass.name)
        }
    }

    private fun startCountDownBackgroundAnimation() {
        try {
            val animation: Animation = AnimationUtils.loadAnimation(getActivity(), R.anim.d)
            // The animation runs for 1000 ms, one step cycle per countdown second.
            animation.duration = 1000
            // Advances the animation in 8 discrete steps instead of continuously
            animation.interpolator = Interpolator { input ->
                val steps = 8
                // For example, input 0.3 gives 2.4, which floors to 2, so the output is 2/8 =
                // 0.25.
                val prepInput = (input * steps).toDouble()
                Math.floor(prepInput).toFloat() / steps
            }

            binding?.get()?.imageView?.startAnimation(animation)
        } catch (e: Exception) {
        }
    }

    override fun getLayoutId(): Int {
        return LAYOUT_RES
    }

    companion object {
        /**
         * Stores the response under the same key that the lazy response property reads.
         */
        fun newInstance(
            response: DigitalAuthenticationResponse? = null
        ) = SelfieFragment().apply {
            arguments = Bundle().apply {
                putParcelable("BUNDLE_DIGITAL_AUTH_RESPONSE", response)
            }
        }

        val LAYOUT_RES: Int = R.layout.Ei

    }
}
