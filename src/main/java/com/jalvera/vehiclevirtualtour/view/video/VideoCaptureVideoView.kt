/*
 * Records a video tour with CameraX and turns each finished recording into saved still images. The
 * shutter listener starts or stops a Recorder session that writes to a file chosen from the tour
 * id or the capture id. Recorder events arrive on a single-thread executor, and the last
 * non-status event is kept as recordingState. While recording, a collector on the view model's
 * coordinate stream rotates the camera, advances the progress bar and pauses, resumes or stops the
 * recording, checking recordingState first. After a finalize without error, the video goes to a
 * frame extractor on the IO dispatcher, and each frame is saved as an image and added to the view
 * model.
 */
package com.jalvera.vehiclevirtualtour.view.video

import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.util.Range
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.camera2.interop.ExperimentalCamera2Interop
import androidx.camera.core.Camera
import androidx.camera.core.UseCase
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.util.Consumer
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalvera.vehiclevirtualtour.CaptureOptionsHelper
import com.jalvera.vehiclevirtualtour.CaptureStorage
import com.jalvera.vehiclevirtualtour.FrameExtractor
import com.jalvera.vehiclevirtualtour.FrameProcessing
import com.jalvera.vehiclevirtualtour.Frame
import com.jalvera.vehiclevirtualtour.LifecycleEvent
import com.jalvera.vehiclevirtualtour.MediaType
import com.jalvera.vehiclevirtualtour.R
import com.jalvera.vehiclevirtualtour.StateListener
import com.jalvera.vehiclevirtualtour.TimedCallback
import com.jalvera.vehiclevirtualtour.VVTConfig
import com.jalvera.vehiclevirtualtour.ValueHolder
import com.jalvera.vehiclevirtualtour.model.CaptureState
import com.jalvera.vehiclevirtualtour.model.CoordinateData
import com.jalvera.vehiclevirtualtour.view.BaseCaptureView
import com.jalvera.vehiclevirtualtour.widget.VVTProgressBar
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class VideoCaptureVideoView(view: ViewGroup) :
    BaseCaptureView<VideoCaptureVideoViewModel>(view, R.layout.view_video_capture) {

    /**
     * Assigned as a side effect each time useCases is read, so it refers to the most recently
     * built use case; startRecording reads its Recorder output.
     */
    private lateinit var videoCapture: VideoCapture<Recorder>
    /**
     * The single thread on which the recorder delivers events to captureConsumer; it is created in
     * startCapture and shut down in both stopCapture and onDestroy, and a second shutdown has no
     * further effect.
     */
    private lateinit var cameraTakePictureExecutor: ExecutorService
    /**
     * Handle of the current session, used to stop, pause and resume it; null until the first
     * recording starts.
     */
    private var recording: Recording? = null
    /**
     * Kept so that relaunching the coordinate observer cancels the previous collector instead of
     * running two.
     */
    private var sensorStateJob: Job? = null
    /**
     * Kept so that relaunching the error observer cancels the previous collector.
     */
    private var errorStateJob: Job? = null

    /**
     * Video file of the latest recording; extractFrame reads it after a successful finalize.
     */
    private var outputFile: File? = null
    /**
     * Last non-Status recorder event. It stays uninitialized until the first event, so every check
     * guards with isInitialized, and a Finalize value means no recording is active.
     */
    private lateinit var recordingState: VideoRecordEvent

    override val viewModelClass
        get() = VideoCaptureVideoViewModel::class.java

    /**
     * Each read builds a new Recorder whose quality comes from config.videoQuality, mapped through
     * VVTConfig.VideoQuality.getVideoQuality, and reassigns videoCapture.
     */
    override val useCases: List<UseCase>
        get() = listOf(
            VideoCapture.withOutput(
                Recorder.Builder().setQualitySelector(
                    QualitySelector.from(
                        VVTConfig.VideoQuality.getVideoQuality(config.videoQuality)
                    )
                ).build()
            ).also {
                videoCapture = it
            }
        )


    /**
     * Collects all Camera2 request options in one builder and applies them in a single call; the
     * values are fixed and do not depend on config.
     */
    @OptIn(ExperimentalCamera2Interop::class)
    private fun applyCameraOptions(camera: Camera) {
        Camera2CameraControl.from(camera.cameraControl).apply {
            CaptureRequestOptions.Builder().apply {
                // fixed 15 fps
                setCaptureRequestOption(
                    CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, Range(15, 15)
                )
                setCaptureRequestOption(
                    CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                    CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON
                )
                setCaptureRequestOption(
                    CaptureRequest.SHADING_MODE,
                    CameraMetadata.SHADING_MODE_HIGH_QUALITY
                )

                setCaptureRequestOption(
                    CaptureRequest.NOISE_REDUCTION_MODE,
                    CameraMetadata.NOISE_REDUCTION_MODE_HIGH_QUALITY
                )
                // The helper writes its edge settings into this same builder before build() runs.
                CaptureOptionsHelper.applyEdgeEnhancement(this)
                setCaptureRequestOption(
                    CaptureRequest.CONTROL_SCENE_MODE,
                    CameraMetadata.CONTROL_SCENE_MODE_STEADYPHOTO
                )
                setCaptureRequestOption(
                    CaptureRequest.CONTROL_AF_MODE,
                    CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO
                )
                setCaptureRequestOption(
                    CaptureRequest.CONTROL_AE_MODE,
                    CameraMetadata.CONTROL_AE_MODE_ON
                )
                setCaptureRequestOption(
                    CaptureRequest.CONTROL_AWB_MODE,
                    CameraMetadata.CONTROL_AWB_MODE_AUTO
                )
                setCaptureRequestOption(
                    CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE,
                    CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_ON
                )
                // build() resolves on the builder receiver and setCaptureRequestOptions on the
                // Camera2CameraControl receiver, so the whole set replaces the camera's interop
                // options at once.
                setCaptureRequestOptions(build())
            }
        }
    }

    /**
     * Options are reapplied on every bind, because a new binding starts without them.
     */
    override fun onCameraBound(camera: Camera) {
        applyCameraOptions(camera)
        showGridView()
    }

    private fun applyCameraState() {
        // A true state marks the tour started and goes through toggleRecording. A false state
        // stops the session, whose Finalize event then starts frame extraction. captureListener is
        // notified after either branch.
        shutterButton.setActionListener(object : StateListener {
            override fun onStateChanged(state: Boolean) {
                setCapturing(state)
                if (state) {
                    markTourStarted()
                    toggleRecording()
                } else {
                    recording?.stop()
                }
                captureListener?.onStateChanged(state)
            }
        })
    }

    /**
     * The shutter listener is installed before the base start, and the executor is created after
     * it; the executor must exist before the first shutter press reaches startRecording.
     */
    override fun startCapture(config: VVTConfig, lifecycle: LifecycleOwner) {
        applyCameraState()
        super.startCapture(config, lifecycle)
        cameraTakePictureExecutor = Executors.newSingleThreadExecutor()
    }

    override fun updateOverlayState(isCapturing: Boolean) {
        progressBar.isVisible = isCapturing
    }

    override fun onResume() {
        // With autoStartCapture, the view model is started before the base onResume runs.
        if (config.autoStartCapture) {
            viewModel.startCapture()
        }
        super.onResume()
    }

    override fun stopCapture() {
        cameraTakePictureExecutor.shutdown()
        super.stopCapture()
    }

    /**
     * Each emission carrying a CoordinateData rotates the camera and sets the progress step.
     * Capture-state changes act on the recording only after the recorder has reported at least one
     * event. Collection restarts whenever the owner is at least CREATED.
     */
    fun observeSensorState() {
        lifecycleRef.get()?.apply {
            sensorStateJob?.cancel()
            sensorStateJob = lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.getCoordinateData().collect {
                        if (it is ValueHolder<*>) {
                            (it.value as CoordinateData).also { coordinate ->
                                val rotationDegree =
                                    coordinate.orientation.rotation

                                rotateCamera(rotationDegree)

                                progressBar.setCurrentStep(coordinate.progress.toInt())

                                if (::recordingState.isInitialized) when (coordinate.captureState) {
                                    is CaptureState.VideoState.CaptureResume -> {
                                        // Compares against the last event the recorder confirmed,
                                        // so a resume is not issued again once Resume arrived, nor
                                        // after Finalize.
                                        if (recordingState !is VideoRecordEvent.Resume && recordingState !is VideoRecordEvent.Finalize) {
                                            recording?.resume()
                                            shutterButton.setRecordingState(
                                                LifecycleEvent.RESUME,
                                                Color.WHITE,
                                                Color.RED
                                            )
                                        }
                                    }

                                    is CaptureState.VideoState.CapturePause -> {
                                        // Same guard for pause; the shutter turns yellow while
                                        // paused and red on resume.
                                        if (recordingState !is VideoRecordEvent.Pause && recordingState !is VideoRecordEvent.Finalize) {
                                            recording?.pause()
                                            shutterButton.setRecordingState(
                                                LifecycleEvent.PAUSE,
                                                Color.WHITE,
                                                Color.YELLOW
                                            )

                                        }
                                    }

                                    is CaptureState.VideoState.CaptureStop -> {

                                        if (recordingState !is VideoRecordEvent.Finalize) {
                                            // Toggling a square-mode shutter goes through the
                                            // listener's false branch, which stops the recording.
                                            // The bar is then filled to its full value of 360.
                                            if(shutterButton.isSquareMode()){
                                                shutterButton.toggle()
                                            }
                                            progressBar.setProgress(360)
                                            progressBar.setCurrentStep(360)
                                        }
                                    }

                                    is CaptureState.VideoState.CaptureReady -> {
                                        // Progress updates stop once the recording has finalized,
                                        // so the bar stays at the value set on stop.
                                        if (recordingState !is VideoRecordEvent.Finalize) {
                                            progressBar.setProgress(coordinate.progress.toInt())
                                        }
                                    }

                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A non-null messageResId is shown as info text; a null error state restores the default info
     * through updateInfo.
     */
    private fun observeErrorDetection() {
        lifecycleRef.get()?.apply {
            errorStateJob?.cancel()
            errorStateJob = lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.getErrorState().collect {
                        val messageId = it?.messageResId
                        if (messageId != null) {
                            showInfo(context.getString(messageId))
                        } else {
                            updateInfo()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cameraTakePictureExecutor.shutdown()
        super.onDestroy(owner)
    }

    private val progressBar by lazy {
        view.findViewById<VVTProgressBar>(R.id.progressBar)
    }

    private fun toggleRecording() {
        // a new recording is started only when none is running
        if (::recordingState.isInitialized && recordingState !is VideoRecordEvent.Finalize) {
            // Only a Start state is stopped here; a Pause or Resume state leaves the session
            // untouched.
            if (recordingState is VideoRecordEvent.Start) {
                setCapturing(false)
                recording?.stop()
            }
        } else {
            // The observers are relaunched on every new recording, replacing the collectors of
            // the previous one.
            observeSensorState()
            startRecording()
            observeErrorDetection()
        }
    }

    private fun startRecording() {
        // A non-blank tourId picks the tour's video path. Otherwise a new file is created for the
        // view model's capture id, which must be non-null. Only the first element of the returned
        // pair is used.
        val (file, _) = if (!tourId.isNullOrBlank()) {
            CaptureStorage.videoFileFromPath(tourId!!)
        } else {
            CaptureStorage.createFile(context, viewModel.getCaptureId()!!, MediaType.VIDEO)
        }
        this.outputFile = file

        // create and start a new recording session
        val mediaStoreOutputOptions =
            FileOutputOptions.Builder(outputFile!!).build()
        // Events for this session are delivered on cameraTakePictureExecutor to captureConsumer.
        recording = (videoCapture.output as Recorder)
            .prepareRecording(context, mediaStoreOutputOptions)
            .start(cameraTakePictureExecutor, captureConsumer)
    }

    private val captureConsumer: Consumer<VideoRecordEvent> = Consumer {
        onVideoRecordEvent(it)
    }

    /**
     * Status events are only progress ticks, so they are kept out of recordingState. On a Finalize
     * with an error, only the failure message is shown and no frames are extracted.
     */
    private fun onVideoRecordEvent(event: VideoRecordEvent) {
        if (event !is VideoRecordEvent.Status)
            recordingState = event

        if (event is VideoRecordEvent.Finalize) {
            if (event.hasError()) {
                showInfo("Çekim Başarısız")
                return
            }
            showInfo("Çekim Tamamlandı")

            // Runs in the owner's lifecycleScope; if the owner is gone, nothing is processed. The
            // shutter is disabled for recording until finishCapture and extraction complete, then
            // enabled again.
            lifecycleRef.get()?.apply {
                lifecycleScope.launch {
                    showInfo("Video İşlenleniyor...")
                    shutterButton.setRecording(false)
                    finishCapture(true)
                    extractFrame()
                    showInfo("Video İşlendi")
                    shutterButton.setRecording(true)
                }
            }
        }
    }

    /**
     * Callback driven by FrameExtractor; onSample ignores its counts, and all the work happens in
     * fetchFrame.
     */
    private val frameExtractorListener = object : TimedCallback {
        override fun onSample(sampleCount: Int, timeStamp: Long) {

        }

        override suspend fun fetchFrame(frame: Frame) {
            // The timestamp is zero-padded to ten characters for display, so 1234 shows as
            // 0000001234.
            showInfo("Karaler İşleniyor ${frame.timestamp.toString().padStart(10, '0')}")
            val bitmap: Bitmap =
                FrameProcessing.processFrame(frame.width, frame.height, frame.buffer)

            // Each frame asks storage for an image target, chosen by the same tourId rule as the
            // video file, then saves it at config.imageQuality and records it in the view model.
            val (outputFile, _) = if (!tourId.isNullOrBlank()) {
                CaptureStorage.imageFileFromPath(tourId!!)
            } else {
                CaptureStorage.createFile(context, viewModel.getCaptureId()!!, MediaType.IMAGE)
            }
            CaptureStorage.saveBitmap(bitmap, outputFile, config.imageQuality)

            viewModel.addCapture(outputFile)
        }
    }

    /**
     * Opens the recorded file on the IO dispatcher and suspends until openVideo returns. It relies
     * on outputFile having been set by startRecording.
     */
    private suspend fun extractFrame() {
        withContext(Dispatchers.IO) {
            FrameExtractor(frameExtractorListener).openVideo(outputFile!!.absolutePath)
        }
    }
}
