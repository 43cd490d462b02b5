/*
 * Runs a CameraX capture view. It inflates a layout into the container, turns the styled
 * attributes into a RevtViewConfig, and on attach binds a 4:3 preview, a max-quality ImageCapture
 * and, when analysis is on, an ImageAnalysis whose Camera2 session callback passes EV values to
 * the view model. Each photo is written by a coroutine job kept in pendingJobs, while the view
 * model gets its file paths at once. View model LiveData drives the info text, coordinate and
 * result callbacks, and onResult waits for every pending job before it calls the listener. attach
 * must run first, because it sets lifecycleRef and config.
 */
package com.jalmera.core.view.operation

import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.camera2.interop.Camera2Interop
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.jalmera.common.model.CoordinateInfo
import com.jalmera.common.model.OrientationData
import com.jalmera.common.model.RevtResultData
import com.jalmera.common.model.SensorInfo
import com.jalmera.core.CameraInfoFinder
import com.jalmera.core.ImageCaptureJob
import com.jalmera.core.MasterPassAttributeType
import com.jalmera.core.R
import com.jalmera.core.RevtConfig
import com.jalmera.core.RevtController
import com.jalmera.core.RevtView2
import com.jalmera.core.RevtViewConfig
import com.jalmera.core.RevtViewListener
import com.jalmera.core.TourFileStore
import com.jalmera.core.model.CameraInfoModel
import com.jalmera.core.widget.info.RevtInfoView
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Subclasses supply the view model and prepareCapture; the base class owns the camera binding, the
 * capture flow and the info widgets inside container.
 */
internal abstract class RevtBaseViewOperation<VM : RevtController>(
    protected val container: ViewGroup,
    attrs: AttributeSet?,
    @LayoutRes contentView: Int,
    typedArray: TypedArray,
) : RevtView2, LifecycleObserver {

    /**
     * Makes tour ids and image file pairs, and collects unused files against the view model's
     * store; it is created on first use.
     */
    protected val helper by lazy { TourFileStore() }
    /**
     * Set only in attach, so reading it earlier throws; the weak reference lets the owner be
     * collected, after which observing, binding and result delivery are skipped.
     */
    protected lateinit var lifecycleRef: WeakReference<LifecycleOwner>

    protected var viewConfig: RevtViewConfig? = null
        private set
    protected var config: RevtConfig? = null
    /**
     * Blocks overlapping takePhoto calls; it is cleared after a save, on a capture error, when an
     * info text resource arrives, or when the id was cleared mid-capture.
     */
    private var capturing = false
    internal var infoEnabled = false
    private var textEnabled = true
    abstract val viewModel: VM
    internal var listener: RevtViewListener? = null
    protected var cameraId: String? = null
    private var imageCapture: ImageCapture? = null
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Caches hasCameraChanged; null means not computed yet, and reset, a mode change and destroy
     * set it back to null.
     */
    private var cameraChanged: Boolean? = null
    private var analysisExecutor: ExecutorService? = null

    /**
     * Jobs that write captured images; onResult joins them and a mode change cancels and clears
     * them, so finished jobs stay listed until then, and joinAll returns at once for those.
     */
    protected val pendingJobs = mutableListOf<Job>()

    /**
     * These lookups run on first use, after init has inflated the layout; the !! throws if the
     * inflated layout lacks the view.
     */
    private val infoView by lazy { container.findViewById<RevtInfoView>(R.id.h)!! }
    private val controlLayout by lazy { container.findViewById<LinearLayoutCompat>(R.id.a)!! }
    private val infoTextView by lazy { container.findViewById<AppCompatTextView>(R.id.b)!! }
    private val evTextView by lazy { container.findViewById<AppCompatTextView>(R.id.c)!! }
    private val previewView by lazy { container.findViewById<PreviewView>(R.id.i)!! }


    /**
     * Inflation has to come before setViewConfig, because setViewConfig reaches infoView through
     * the container.
     */
    init {
        View.inflate(container.context, contentView, container)
        if (attrs != null) {
            val backgroundColor =
                typedArray.getColor(
                    R.styleable.h,
                    ContextCompat.getColor(container.context, R.color.d)
                )

            val infoTextColor =
                typedArray.getColor(R.styleable.e, ContextCompat.getColor(container.context, R.color.b))

            val infoBackgroundColor =
                typedArray.getColor(R.styleable.f, ContextCompat.getColor(container.context, R.color.c))

            val infoTextSize =
                typedArray.getInteger(R.styleable.i, 1500)


            val indicatorColor =
                typedArray.getColor(R.styleable.k, ContextCompat.getColor(container.context, R.color.e))

            val successColor =
                typedArray.getColor(R.styleable.g, ContextCompat.getColor(container.context, R.color.a))

            // Only text visibility falls back to a literal; each colour falls back to a colour
            // resource.
            val isTextVisible = typedArray.getBoolean(R.styleable.j, true)

            // The builder takes its arguments by position, so this order must match
            // RevtViewConfig.Builder's constructor.
            setViewConfig(
                RevtViewConfig.Builder(
                    indicatorColor,
                    infoTextColor,
                    backgroundColor,
                    infoBackgroundColor,
                    successColor,
                    infoTextSize,
                    isTextVisible
                ).build()
            )

            typedArray.recycle()
        } else {
            // With no XML attributes the builder's own defaults apply.
            setViewConfig(RevtViewConfig.Builder().build())
        }
    }


    final override fun isReady() = viewModel.isReady()

    /**
     * Clearing cameraChanged makes the next getCameraInfoData compare cameras again.
     */
    override fun reset() {
        cameraId = null
        cameraChanged = null
        viewModel.clearState()
    }


    /**
     * Toggles: with no id it creates a new tour id, and with an id it resets, leaving cameraId
     * null. For example, two calls in a row create an id and then clear it. The callback runs in
     * both cases.
     */
    override fun initCamera(callback: (() -> Unit)?) {
        if (cameraId != null) {
            reset()
        } else {
            cameraId = helper.createTourId(container.context)
        }
        callback?.invoke()
    }

    /**
     * Does nothing until initCamera has made an id.
     */
    final override fun selectCamera() {
        cameraId?.also {
            viewModel.selectCamera(it)
        }
    }

    /**
     * Does nothing if the lifecycle owner has been collected.
     */
    open fun observeViewModel() {
        lifecycleRef.get()?.also(::invokeObserver)
    }

    private fun invokeObserver(lifecycle: LifecycleOwner) {
        // Null results are ignored, so onResult only ever gets a value.
        viewModel.resultData.observe(lifecycle, Observer {
            it?.run(::onResult)
        })
        viewModel.coordinate.observe(lifecycle, Observer {
            onCoordinateChanged(it)
        })
        // A resource id is resolved and shown; a null text hides the info view without changing
        // its text.
        viewModel.infoText.observe(lifecycle, Observer { itemModel ->
            itemModel.text?.also {
                capturing = false
                updateInfoText(container.context.getString(it))
            } ?: kotlin.run {
                updateInfoText(null, false)
            }
        })
        // Ignored before attach, since config is still null. Because cameraId is nulled first, the
        // initCamera call at the end always makes a new id instead of resetting.
        viewModel.modeChanged.observe(lifecycle, Observer {
            val config = config ?: return@Observer
            cameraId = null
            cameraChanged = null
            pendingJobs.forEach {
                it.cancel()
            }
            pendingJobs.clear()
            helper.collectUnusedFiles(container.context, viewModel.store)
            initCamera(null)
        })
    }

    /**
     * config is stored before isAnalysisEnabled reads it, and the executor exists before
     * startCamera, because bindCamera sets an analyzer only when the executor is there. A listener
     * set before attach gets the unused-files list; one set later misses it.
     */
    override fun attach(config: RevtConfig, lifecycle: LifecycleOwner) {
        infoEnabled = config.isInfoEnabled
        lifecycleRef = WeakReference(lifecycle)
        this.config = config
        if (isAnalysisEnabled()) {
            analysisExecutor = Executors.newSingleThreadExecutor()
        }
        viewModel.images = config.images?.toList()
        listener?.onItemsLoaded(helper.collectUnusedFiles(container.context, viewModel.store))
        viewModel.start()
        startCamera()
        if (infoEnabled) {
            controlLayout.visibility = View.VISIBLE
            infoTextView.visibility = View.VISIBLE
            if (isAnalysisEnabled())
                evTextView.visibility = View.VISIBLE
        }
        observeViewModel()
        lifecycle.lifecycle.addObserver(this)
    }

    /**
     * Posting moves the text update onto the UI thread; values are shown in Y, X, Z order.
     */
    fun showOrientation(orientationData: OrientationData) {
        if (infoEnabled) {
            infoTextView.post {
                infoTextView.text = String.format(
                    "Y:%s - X:%s - Z:%s",
                    orientationData.y.toString(),
                    orientationData.x.toString(),
                    orientationData.z.toString()
                )
            }
        }
    }

    /**
     * threshold is only read when analysis is on, and it must then be non-null; a threshold of 0
     * or less turns analysis off, so no executor or ImageAnalysis is created.
     */
    protected fun isAnalysisEnabled(): Boolean {
        return config?.isAnalysisOn == true && config?.threshold!! > 0
    }

    private fun startCamera() {
        lifecycleRef.get()?.also(::bindCamera)
    }

    /**
     * Needs attach to have set config. The best camera is picked only when isBestCamera is set and
     * it differs from the first front camera; when both lookups return the same camera, the first
     * one is used.
     */
    final override fun getCameraInfoData(): CameraInfoModel? {
        return if (config!!.isBestCamera && hasCameraChanged()) {
            CameraInfoFinder.findBestFrontCamera(container.context, cameraId)
        } else {
            CameraInfoFinder.findFirstFrontCamera(container.context, cameraId)
        }
    }

    /**
     * The listener runs on the main executor once the provider future finishes; by then the
     * lifecycle owner may be stopped, and binding still happens.
     */
    private fun bindCamera(lifecycle: LifecycleOwner) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(container.context)
        cameraProviderFuture.addListener(Runnable {
            cameraProvider = cameraProviderFuture.get()
            val useCases = mutableListOf<UseCase>()
            val preview = Preview.Builder()
                .apply {
                    setTargetAspectRatio(AspectRatio.RATIO_4_3)
                }.build()
            preview.setSurfaceProvider(previewView.surfaceProvider)
            val captureUseCase = ImageCapture.Builder().apply {
                setTargetAspectRatio(AspectRatio.RATIO_4_3)
                setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            }.build()
            imageCapture = captureUseCase
            useCases.add(captureUseCase)
            if (isAnalysisEnabled()) {
                // EV values are dropped while no tour id is set, for example after reset or during
                // a mode change.
                val callback = MasterPassAttributeType { evValue ->
                    if (cameraId != null) {
                        viewModel.setEvValue(evValue, config?.threshold)
                        updateEvValue(evValue)
                    }
                }
                // The Camera2 session callback is attached to the analysis use case, so per-frame
                // capture results reach the callback even though the analyzer reads no pixels.
                val ev = ImageAnalysis.Builder().apply {
                    Camera2Interop.Extender(this).setSessionCaptureCallback(callback)
                }.build()
                analysisExecutor?.also {
                    // frames are not processed here, only released
                    ev.setAnalyzer(it, ImageAnalysis.Analyzer { image -> discardImage(image) })
                }
                useCases.add(ev)
            }

            // Missing camera info, a NoSuchElementException from findCameraInfo when no camera
            // matches, and binding failures all go to listener.onError.
            try {
                val info = getCameraInfoData()
                if (info == null) {
                    throw IllegalStateException("Camera info could not taken.")
                }
                val cameraSelector =
                    CameraSelector.Builder().addCameraFilter { cameras ->
                        findCameraInfo(info, cameras)
                    }.build()
                // Unbinding first means that a second bind replaces the earlier use cases instead
                // of adding to them.
                cameraProvider?.unbindAll()
                cameraProvider?.bindToLifecycle(
                    lifecycle,
                    cameraSelector,
                    preview,
                    *useCases.toTypedArray()
                )
            } catch (e: Exception) {
                listener?.onError(e)
            }
        }, ContextCompat.getMainExecutor(container.context))

    }

    override fun onStop() {

    }

    /**
     * Called on the main executor during onCaptureSuccess, before the image files are created.
     */
    abstract fun prepareCapture(orientationData: OrientationData)

    /**
     * Ignored while a capture is running, before initCamera has made an id, or before bindCamera
     * has made the ImageCapture.
     */
    fun takePhoto(orientationData: OrientationData) {
        if (!capturing) {
            if (cameraId != null) {
                val context = container.context
                val imageCapture = this.imageCapture ?: return
                capturing = true
                imageCapture.takePicture(ContextCompat.getMainExecutor(context),
                    object : ImageCapture.OnImageCapturedCallback() {
                        override fun onCaptureSuccess(image: ImageProxy) {
                            // The id is read again here because reset or a mode change may have
                            // cleared it since takePhoto.
                            val id = cameraId
                            if (capturing && id == null) capturing = false
                            if (capturing) {
                                prepareCapture(orientationData)
                                val capturedImage =
                                    helper.createImageFiles(container.context, id!!)

                                // The job is recorded so onResult can wait for the file to be
                                // written. image.use closes the frame when the job ends. When no
                                // lifecycle owner is left, no job is launched and the frame is closed.
                                lifecycleRef.get()?.lifecycleScope?.launch(start = CoroutineStart.UNDISPATCHED) {
                                    image.use {
                                        ImageCaptureJob(
                                            image,
                                            this@RevtBaseViewOperation,
                                            capturedImage
                                        ).run()
                                    }
                                }?.also { pendingJobs.add(it) } ?: image.close()

                                // The paths are handed over at once, while the write may still be
                                // running; the job starts undispatched, so it runs on this thread
                                // until it first suspends before this line is reached.
                                viewModel.saveImage(
                                    capturedImage.imageFile.path,
                                    capturedImage.thumbnailFile.path,
                                    id,
                                    capturedImage.imageId,
                                    SensorInfo(
                                        orientationData.x,
                                        orientationData.y,
                                        orientationData.z
                                    ),
                                    config!!.fileLimit
                                )
                                // Clearing the flag lets the next takePhoto start, even if the
                                // file job is still running.
                                capturing = false
                            } else {
                                // capture was cancelled, release the frame
                                image.close()
                            }
                        }

                        // Errors that arrive after the capture was cancelled or already finished
                        // are not reported.
                        override fun onError(exception: ImageCaptureException) {
                            if (capturing) {
                                listener?.onError(exception)
                                capturing = false
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * The info view is shown only for non-blank text.
     */
    final override fun setInfoText(text: String?, animated: Boolean) {
        updateInfoText(text, text.isNullOrBlank().not(), animated)
    }

    /**
     * With text disabled the view is blanked and hidden whatever is passed. A blank text keeps the
     * previous text, while visibility still follows visible: updateInfoText(null, false) hides the
     * view and leaves its text alone.
     */
    fun updateInfoText(text: String?, visible: Boolean = true, animated: Boolean = false) {
        if (textEnabled.not()) {
            infoView.setText("")
        } else if (!text.isNullOrBlank()) {
            infoView.setText(text, animated)
        }
        if (textEnabled && visible) {
            infoView.visibility = View.VISIBLE
        } else {
            infoView.visibility = View.GONE
        }
    }

    /**
     * Shown only when info is enabled; the post moves the update from the camera callback onto the
     * UI thread.
     */
    private fun updateEvValue(value: Float) {
        if (infoEnabled) {
            evTextView.post {
                evTextView.text = String.format("Ev:%s", value)
            }
        }
    }

    /**
     * A null coordinate is passed on with heading 0.
     */
    open fun onCoordinateChanged(coordinateInfo: CoordinateInfo?) {
        listener?.onCoordinateChanged(coordinateInfo, coordinateInfo?.heading ?: 0)
    }

    /**
     * Compares the first and best front cameras once and caches the result until reset; with no
     * context it counts as unchanged.
     */
    fun hasCameraChanged(): Boolean {

        if (cameraChanged == null) {
            cameraChanged =
                if (container.context != null) CameraInfoFinder.findFirstFrontCamera(
                    container.context,
                    cameraId
                )
                    .let {
                        it != CameraInfoFinder.findBestFrontCamera(
                            container.context,
                            cameraId
                        )
                    } else false
        }
        return cameraChanged ?: false
    }

    final override fun setListener(listener: RevtViewListener) {
        this.listener = listener
    }

    /**
     * Only the text colour is applied to a widget here; the whole config stays in viewConfig for
     * subclasses.
     */
    override fun setViewConfig(revtViewConfig: RevtViewConfig) {
        viewConfig = revtViewConfig
        textEnabled = revtViewConfig.textEnabled
        infoView.setTextColor(revtViewConfig.textColor)
    }

    /**
     * Shows a string right away, then in the lifecycle scope waits for every pending image job
     * before it clears the text and calls the listener. If the owner is gone, the text stays and
     * the listener is never called.
     */
    open fun onResult(resultData: RevtResultData) {
        setInfoText(container.context.getString(R.string.b), false)
        lifecycleRef.get()?.also { cycle ->
            cycle.lifecycleScope.launch {
                pendingJobs.joinAll()
                setInfoText(null, false)
                listener?.onResult(resultData)
            }
        }
    }

    /**
     * The listener is dropped first, so no callback reaches it during teardown; unbinding stops
     * the camera, and the cleared id and cache make a later attach start fresh.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onActivityDestroy() {
        listener = null
        viewModel.release()
        helper.collectUnusedFiles(container.context, viewModel.store)
        analysisExecutor?.shutdown()
        cameraProvider?.unbindAll()
        cameraId = null
        cameraChanged = null
    }

    companion object {
        /** Releases an analysis frame without reading it. */
        @JvmStatic
        fun discardImage(image: ImageProxy) {
            image.close()
        }

        /**
         * The camera whose Camera2 id is the info's camera id; throws when none matches.
         */
        @JvmStatic
        fun findCameraInfo(info: CameraInfoModel, cameras: List<CameraInfo>): List<CameraInfo> =
            listOf(cameras.first { info.cameraId == Camera2CameraInfo.from(it).cameraId })
    }
}
