/*
 * Runs a CameraX photo tour: the shutter button starts or ends a session, the view model's
 * capture-state flow decides when each picture is taken, and each capture is written as a JPEG in
 * a lifecycle coroutine and then reported through the view model. takePicture allows only one
 * capture in flight. It clears captureEnabled, which the angle check or a capture error sets
 * again. Save jobs are kept in pendingJobs so that onComplete can wait for every file before it
 * hands the result to the listener. startCapture must run before stopCapture or onDestroy, because
 * both shut down the executor it creates.
 */
package com.jalvera.vehiclevirtualtour.view.photo

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalvera.vehiclevirtualtour.CaptureStorage
import com.jalvera.vehiclevirtualtour.MediaType
import com.jalvera.vehiclevirtualtour.R
import com.jalvera.vehiclevirtualtour.StateListener
import com.jalvera.vehiclevirtualtour.ValueHolder
import com.jalvera.vehiclevirtualtour.VVTConfig
import com.jalvera.vehiclevirtualtour.model.CaptureState
import com.jalvera.vehiclevirtualtour.model.CoordinateData
import com.jalvera.vehiclevirtualtour.model.VVTCaptureState
import com.jalvera.vehiclevirtualtour.model.VVTResultData
import com.jalvera.vehiclevirtualtour.view.BaseCaptureView
import com.jalvera.vehiclevirtualtour.widget.VVTStepProgressBar
import java.io.FileOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PhotoCaptureView(
    view: ViewGroup,
) : BaseCaptureView<PhotoCaptureViewModel>(
    view = view,
    layoutId = R.layout.view_photo_capture,
) {
    private val progressBar: VVTStepProgressBar
        by lazy { view.findViewById(R.id.progress_bar) }

    /**
     * Set each time useCases is read; takePicture returns early while it is null.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Single thread on which CameraX delivers capture callbacks, so the success and error
     * callbacks of successive pictures run one after another.
     */
    private lateinit var cameraTakePictureExecutor: ExecutorService
    /**
     * Cleared when a picture is requested and set again on success (through the angle check) or on
     * error; CaptureReady states that arrive in between are dropped.
     */
    private var captureEnabled = true
    /**
     * Save coroutines that may still be writing files; guarded by its own lock because saveImage
     * runs on the capture executor while onComplete reads the list in a coroutine.
     */
    private val pendingJobs = mutableListOf<Job>()
    /**
     * Collectors started by initObservable; they are cancelled before new ones start, so repeated
     * shutter presses do not stack duplicate collectors.
     */
    private val observerJobs = mutableListOf<Job>()

    override val viewModelClass: Class<PhotoCaptureViewModel>
        get() = PhotoCaptureViewModel::class.java

    override val useCases: List<UseCase>
        get() {
            // Each read builds a fresh ImageCapture and replaces the stored one, so the field
            // holds the instance from the latest read.
            imageCapture = ImageCapture.Builder()
                .setResolutionSelector(
                    ResolutionSelector.Builder()
                        .setResolutionStrategy(
                            ResolutionStrategy(
                                Size(config.previewSize.width, config.previewSize.height),
                                2,
                            ),
                        )
                        .setAspectRatioStrategy(AspectRatioStrategy(1, 1))
                        .build(),
                )
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build()

            return listOf(imageCapture!!)
        }

    override fun startCapture(config: VVTConfig, lifecycle: LifecycleOwner) {
        super.startCapture(config, lifecycle)

        viewModel.resetCapture()
        progressBar.setNumberOfPoints(config.numberOfPoints)

        // A new executor for each session, since stopCapture or onDestroy may have shut down the
        // previous one.
        cameraTakePictureExecutor = Executors.newSingleThreadExecutor()
        buttonShutter.setActionListener(object : StateListener {
            override fun onStateChanged(state: Boolean) {
                // A true state starts observing and arms the shutter; a false state ends the
                // session without discarding it.
                setCapturing(state)
                if (state) {
                    markTourStarted()
                    initObservable()
                    toggleShutter()
                } else {
                    finishCapture(discard = false)
                }
                // Forwarded after the local handling, so the outer listener is notified once the
                // collectors have been launched.
                listener?.onStateChanged(state)
            }
        })
    }

    override fun onCameraBound(camera: Camera) {
        super.onCameraBound(camera)
        showGridView()
    }

    override fun updateOverlayState(visible: Boolean) {
        progressBar.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    override fun stopCapture() {
        cameraTakePictureExecutor.shutdown()
        super.stopCapture()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cameraTakePictureExecutor.shutdown()
        super.onDestroy(owner)
    }

    private fun initObservable() {
        observerJobs.forEach { it.cancel() }
        observerJobs.clear()
        lifecycleRef.get()?.let { localLifecycleOwner ->
            observerJobs += localLifecycleOwner.lifecycleScope.launch {
                // Collection pauses below CREATED and restarts when the owner is created again.
                localLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Only ValueHolder values carry coordinates; any other wrapper is ignored.
                    viewModel.captureStateFlow.collect { coordinateDataWrapper ->
                        if (coordinateDataWrapper is ValueHolder) {
                            coordinateDataWrapper.value.let { coordinateData ->
                                rotateCamera(coordinateData.angle.rotation)
                                progressBar.setDegree(degree = coordinateData.degree)
                                // The camera rotation and progress degree are updated before
                                // processCoordinateData may trigger a capture for this same value.
                                processCoordinateData(coordinateData)
                            }
                        }
                    }
                }
            }
        }
        lifecycleRef.get()?.let { localLifecycleOwner ->
            observerJobs += localLifecycleOwner.lifecycleScope.launch {
                localLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.errorState.collect { errorModel ->
                        val errorCaptureText = errorModel?.textResId
                        // A non-null text resource shows that message; a null error or a null
                        // resource restores the normal info through updateInfo.
                        if (errorCaptureText != null) {
                            showInfo(context.getString(errorCaptureText))
                        } else {
                            updateInfo()
                        }
                    }
                }
            }
        }
    }

    private fun processCoordinateData(data: CoordinateData) {
        if (config.coordinatesEnabled) {
            showCoordinates(data)
        }

        // CaptureReady takes one picture, CaptureStop finishes the tour, and any other state only
        // updates the coordinate display.
        when (data.state) {
            is CaptureState.PhotoState.CaptureReady -> takePicture(data)
            is CaptureState.PhotoState.CaptureStop -> {
                onComplete()
            }

            else -> Unit
        }
    }

    private fun onComplete() {
        val localLifecycleOwner = lifecycleRef.get() ?: return

        localLifecycleOwner.lifecycleScope.launch {
            lifecycleRef.get()
                ?.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    finishCapture(discard = true)
                    // The copy is taken under the lock so that joinAll does not iterate a list
                    // that saveImage may change; this waits for every file written so far before
                    // the result is sent.
                    synchronized(pendingJobs) { pendingJobs.toList() }.joinAll()

                    showInfo(info = null)
                    buttonShutter.setRecording(isRecording = true)

                    // The id is empty when the view model has no captureId.
                    listener?.onComplete(VVTResultData(id = viewModel.captureId ?: "", data = viewModel.data))
                }
        }
    }

    private fun takePicture(coordinateData: CoordinateData) {
        val imageCapture = imageCapture ?: return

        // Example: two CaptureReady values in a row produce one picture, because the second finds
        // the flag still false.
        if (captureEnabled) {
            captureEnabled = false
            // stepsDirty mirrors the in-flight flag: it is true while a picture is pending.
            progressBar.stepsDirty = !captureEnabled
            imageCapture.takePicture(
                cameraTakePictureExecutor,
                object : ImageCapture.OnImageCapturedCallback() {
                    override fun onCaptureSuccess(image: ImageProxy) {
                        // The save is only launched here, so the angle check and step advance
                        // below can run before the file is written.
                        saveImage(image, coordinateData)
                        viewModel.checkCapturedAngle({ totalCapture ->
                            captureEnabled = true
                            // Posted because this callback runs on the capture executor thread,
                            // not the UI thread.
                            cameraInfoTextView.post {
                                cameraInfoTextView.text = totalCapture.toString()
                            }

                            progressBar.advanceStep()
                            // currentCaptureStep is read after advanceStep, so the reported step
                            // includes this picture.
                            listener?.onCaptureState(VVTCaptureState.OnPhotoSuccess(progressBar.currentCaptureStep))
                        }, coordinateData.angle)
                    }

                    override fun onError(exception: ImageCaptureException) {
                        super.onError(exception)
                        // Re-enabling lets the next CaptureReady try again; the progress step is
                        // not advanced.
                        captureEnabled = true
                        listener?.onError(exception)
                    }
                },
            )
        }
    }

    private fun saveImage(image: ImageProxy, coordinateData: CoordinateData) {
        // Without a lifecycle owner nothing is saved, but the ImageProxy is still closed so
        // CameraX gets its buffer back.
        val localLifecycleOwner = lifecycleRef.get() ?: run {
            image.close()
            return
        }
        val job = localLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // A non-blank tourId stores the image as a tour file; otherwise the view
                    // model's captureId names the capture file.
                    val (file, _) = if (!tourId.isNullOrBlank()) {
                        CaptureStorage.createTourImageFile(tourId = tourId!!)
                    } else {
                        CaptureStorage.createCaptureFile(context, viewModel.captureId!!, type = MediaType.IMAGE)
                    }
                    val bitmap = image.toBitmap()
                    val stream = FileOutputStream(file)
                    stream.use {
                        val matrix = Matrix()
                        // The identity Matrix leaves the pixels unchanged; the copy is compressed
                        // as JPEG at config.imageQuality.
                        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                            .compress(Bitmap.CompressFormat.JPEG, config.imageQuality, it)
                        it.flush()
                    }
                    // Runs only after use has closed the stream, so the saved file is complete.
                    viewModel.saveCapture(file = file, coordinateData = coordinateData)
                } finally {
                    // The ImageProxy is closed after the file and its coordinate data are saved,
                    // or when writing fails.
                    image.close()
                }
            }
        }
        synchronized(pendingJobs) {
            // Finished jobs are pruned on each add, so the list holds only saves that were still
            // running plus the new one.
            pendingJobs.removeAll { it.isCompleted }
            pendingJobs.add(job)
        }
    }

    private fun toggleShutter() {
        // Recording is set to false when autoCapture is on and to true when it is off.
        buttonShutter.setRecording(!config.autoCapture)
    }

    /**
     * File-saving capture callback; view and coordinateData must be assigned before CameraX calls
     * it. On a saved file it runs the same angle check, updates the count text and re-enables
     * capture.
     */
    private class OnTakePictureCallback : ImageCapture.OnImageSavedCallback {
        lateinit var view: PhotoCaptureView
        lateinit var coordinateData: CoordinateData

        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            view.viewModel.checkCapturedAngle({ totalCapture ->
                view.cameraInfoTextView.text = totalCapture.toString()
                view.captureEnabled = true
            }, coordinateData.angle)
        }

        override fun onError(exception: ImageCaptureException) {
            view.listener?.onError(exception)
        }
    }
}
