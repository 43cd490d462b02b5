/*
 * Runs a camera capture screen inside a given container: it inflates the layout into the
 * container, finds the child views lazily, and builds the view model by reflection. startCapture
 * must run before requestCameraPermission, because initCamera reads the lateinit lifecycle and
 * config. The permission request then binds the CameraX use cases, reports the result to the
 * callback and shows the overlay. In prompt mode, the orientation listener swaps the rotation
 * prompt and the live camera. As a lifecycle observer, the view stops the sensor and clears its
 * binding flag when the owner is destroyed.
 */
package com.jalvera.vehiclevirtualtour.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.await
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalvera.vehiclevirtualtour.CaptureStorage
import com.jalvera.vehiclevirtualtour.ConfigMarker
import com.jalvera.vehiclevirtualtour.GridMode
import com.jalvera.vehiclevirtualtour.R
import com.jalvera.vehiclevirtualtour.SharedCapturePreferences
import com.jalvera.vehiclevirtualtour.VVTConfig
import com.jalvera.vehiclevirtualtour.VVTViewListener
import com.jalvera.vehiclevirtualtour.model.CoordinateData
import com.jalvera.vehiclevirtualtour.model.VVTRotation
import com.jalvera.vehiclevirtualtour.removeEntry
import com.jalvera.vehiclevirtualtour.widget.GridView
import com.jalvera.vehiclevirtualtour.widget.VVTCameraSurfaceView
import com.jalvera.vehiclevirtualtour.widget.VVTInfoView
import com.jalvera.vehiclevirtualtour.widget.VVTShutterButton
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Subclasses supply the view model class, extra use cases bound next to the preview, and what
 * showing or hiding the overlay means.
 */
internal abstract class BaseCaptureView<VM : BaseCaptureViewModel>(
  private val container: ViewGroup,
  @param:LayoutRes private val layoutRes: Int
) : DefaultLifecycleObserver {

  var listener: VVTViewListener? = null

  internal var overlayView: View? = null
  private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
  /**
   * Held weakly, so every use goes through get() and does nothing when the owner is gone.
   */
  internal lateinit var lifecycle: WeakReference<LifecycleOwner>
  internal lateinit var config: VVTConfig

  private val context by lazy { container.context }
  protected val viewModel: VM by lazy {
    // viewModelClass must declare a public constructor taking exactly a Context, or the first
    // access throws NoSuchMethodException.
    viewModelClass.getConstructor(Context::class.java).newInstance(context)
  }
  val previewView by lazy { container.findViewById<PreviewView>(R.id.view_finder) }
  private val infoAngleTextView by lazy { container.findViewById<AppCompatTextView>(R.id.info_angle_text) }
  private val debugInfoView by lazy { container.findViewById<LinearLayoutCompat>(R.id.debug_info) }
  protected val cameraInfoTextView by lazy { container.findViewById<AppCompatTextView>(R.id.camera_info_text) }
  private val gridView by lazy { container.findViewById<GridView>(R.id.grid_view) }
  val cameraSurfaceView by lazy { container.findViewById<VVTCameraSurfaceView>(R.id.surface_view) }
  protected val shutterButton by lazy { container.findViewById<VVTShutterButton>(R.id.shutter_button) }
  protected val infoView by lazy { container.findViewById<VVTInfoView>(R.id.info_view) }
  private val preferences: ConfigMarker by lazy { SharedCapturePreferences(context) }

  private val orientationListener =
    object : OrientationEventListener(context) {
      override fun onOrientationChanged(orientation: Int) {
        // -1 is the unknown orientation, for example when the device lies flat, and such readings
        // are ignored.
        val degree = orientation.takeIf { it != -1 } ?: return
        val rotation = VVTRotation.fromDegreesInAperture(degree)
        // Only a change of rotation bucket is handled; stopCapture resets lastRotation to null, so
        // the next reading after a restart always gets through.
        if (lastRotation == rotation) return

        // Turning to 270 removes the prompt and reveals the camera surface and grid, with the
        // shutter in recording state.
        if (rotation == VVTRotation.ROTATION_270) {
          listener?.onRotationChanged(rotation, isCapturing())

          rootLayout.removeView(overlayView)
          updateOverlayState(true)
          cameraSurfaceView.visibility = View.VISIBLE
          gridView.visibility = View.VISIBLE
          shutterButton.setRecording(true)
        } else if (rotation == VVTRotation.ROTATION_0 &&
          !(config.isRotationLockedWhileCapturing() && isCapturing())
        ) {
          // Back at 0, the prompt returns unless rotation is locked during a running capture.
          // lastRotation is still updated in that case, so a locked 0 is not retried until the
          // bucket changes. Readings at 90 or 180 only update lastRotation.
          listener?.onRotationChanged(rotation, isCapturing())

          addOverlay()
          updateOverlayState(false)
        }
        lastRotation = rotation
      }
    }

  /**
   * Set before binding so repeated permission requests return early; a failed bind or destroy
   * resets it.
   */
  private var cameraBound = false
  private var permissionCallback: ((Boolean) -> Unit)? = null
  private var lastRotation: VVTRotation? = null
  val captureName: String? = null
  abstract fun updateOverlayState(isVisible: Boolean)
  abstract fun getUseCases(): List<UseCase>
  abstract val viewModelClass: Class<VM>
  /**
   * Inflated eagerly into the container at construction, which is why the lazy findViewById calls
   * on container find these children.
   */
  internal var rootLayout: RelativeLayout =
    View.inflate(container.context, layoutRes, container) as RelativeLayout

  private var capturing: Boolean = false

  /**
   * Called after the camera binds successfully, before mounting the capture overlay.
   */
  protected open fun onCameraBound(camera: Camera) {}

  open fun isCapturing(): Boolean = capturing

  fun isModelReady(): Boolean = viewModel.isSensorActive()

  /**
   * The permission is only checked, never requested. On denial the callback gets false at once; on
   * grant it is kept and answered only after binding, with true on success or false on an
   * exception.
   */
  fun requestCameraPermission(callback: ((Boolean) -> Unit)?) {
    if (cameraBound) return
    permissionCallback = callback
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
      PackageManager.PERMISSION_GRANTED
    ) {
      cameraBound = true
      initCamera()
    } else {
      callback?.invoke(false)
    }
  }

  open fun startCapture(config: VVTConfig, lifecycle: LifecycleOwner) {
    rootLayout.setBackgroundColor(Color.BLACK)
    rootLayout.keepScreenOn = true

    this.lifecycle = WeakReference(lifecycle)

    this.config = config
    viewModel.config = config
    viewModel.orientationEnabled = config.isOrientationEnabled()
    updateDebugInfoVisibility()

    // Drops leftover capture folders that are still marked in the preferences
    synchronized(CaptureStorage) {
      val clearedFiles = ArrayList<File>()
      val files = File(context.filesDir, "WalkAround360").listFiles()
      if (files != null) {
        for (file in files) {
          // The cast holds because preferences is always created as SharedCapturePreferences.
          val capturePreferences = preferences as SharedCapturePreferences
          if (capturePreferences.contains(file.name)) {
            clearedFiles.add(file)
            CaptureStorage.deleteCapture(file)
            capturePreferences.prefs.removeEntry(file.name)
          }
        }
      }
    }
    startSensor()
    // Registers this observer so onDestroy runs when the owner is destroyed.
    lifecycle.lifecycle.addObserver(this)
    applyCameraState()
  }

  /**
   * Does nothing without a current tour id; commit writes synchronously, so the key exists before
   * any later cleanup.
   */
  internal fun markTourStarted() {
    val id = CaptureStorage.currentTourId(context) ?: return
    viewModel.captureId = id
    val editor = (preferences as SharedCapturePreferences).prefs.edit()
    editor.putBoolean(id, true)
    editor.commit()
  }

  fun showCoordinates(data: CoordinateData) {
    infoAngleTextView.text = String.format("Y:%s - X:%s", data.y(), data.x().value())
  }

  fun addOverlay() {
    // indexOfChild returns -1 when the overlay is not attached, so repeated calls never add it
    // twice.
    if (rootLayout.indexOfChild(overlayView) == -1) {
      val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT)
      cameraSurfaceView.visibility = View.INVISIBLE
      gridView.visibility = View.INVISIBLE
      shutterButton.setRecording(false)
      rootLayout.addView(overlayView, params)
    }
  }

  open fun startSensor() {
    viewModel.startSensor()
  }

  open fun stopCapture() {
    viewModel.stopSensor()
    // lastRotation is cleared only when the listener could run at all.
    if (orientationListener.canDetectOrientation()) {
      orientationListener.disable()
      lastRotation = null
    }
  }

  /**
   * The preference key is dropped only for a saved capture, which leaves an unsaved one for the
   * cleanup in the next startCapture.
   */
  fun finishCapture(saved: Boolean) {
    if (config.isRotationPromptEnabled() && orientationListener.canDetectOrientation()) {
      orientationListener.disable()
    }
    setCapturing(false)
    stopCapture()
    if (saved) {
      viewModel.captureId?.let { id -> (preferences as SharedCapturePreferences).prefs.removeEntry(id) }
    }
  }

  open fun setCapturing(capturing: Boolean) {
    this.capturing = capturing
  }

  fun showInfo(message: String?) {
    // Posted to the view's message queue so the text changes on the UI thread; a null message
    // hides the view and empties it.
    infoView.post {
      if (message != null) {
        infoView.visibility = View.VISIBLE
        infoView.setText(message)
      } else {
        infoView.visibility = View.GONE
        infoView.setText("")
      }
    }
  }

  fun showGridView() {
    // Adds a new observer on every call; the grid is set up only once the preview reports
    // STREAMING.
    lifecycle.get()?.let { owner ->
      previewView.previewStreamState.observe(owner) { state ->
        when (state) {
          PreviewView.StreamState.IDLE -> {}
          PreviewView.StreamState.STREAMING -> {
            gridView.setMode(GridMode.ON_3)
            gridView.setAlpha(1f)
            gridView.setPreviewView(previewView)
          }
          else -> {}
        }
      }
    }
  }

  fun showOverlay() {
    if (config.isRotationPromptEnabled()) {
      // Inflated without a parent so addOverlay can attach it with its own layout params; the
      // listener then switches between prompt and camera.
      overlayView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.rotation_prompt, null)
      addOverlay()
      if (orientationListener.canDetectOrientation()) orientationListener.enable()
    } else {
      updateOverlayState(true)
    }
  }

  open fun updateInfo() {
    // With info messages off, a running capture hides the info view, while an idle one returns
    // from updateInfo without touching it.
    showInfo(
      if (config.isInfoMessageEnabled()) {
        context.getString(R.string.capture_info)
      } else {
        if (!isCapturing()) return
        null
      },
    )
  }

  internal fun updateDebugInfoVisibility() {
    debugInfoView.visibility = if (config.isDebugInfoEnabled()) View.VISIBLE else View.GONE
  }

  fun rotateCamera(rotation: Float) {
    cameraSurfaceView.post { cameraSurfaceView.rotation = rotation }
  }

  private fun applyCameraState() {
    // In prompt mode the camera and grid stay hidden until the listener sees rotation 270.
    cameraSurfaceView.visibility = if (config.isRotationPromptEnabled()) View.GONE else View.VISIBLE
    gridView.visibility = if (config.isRotationPromptEnabled()) View.GONE else View.VISIBLE
    cameraSurfaceView.setTiltTolerance(config.tiltTolerance())
  }

  private fun initCamera() {
    lifecycle.get()?.let { owner ->
      owner.lifecycleScope.launch {
        // The block runs once the owner reaches CREATED and is cancelled when the owner is
        // destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
          checkCameraSelector()
          bindCaptureUseCase()
        }
      }
    }
  }

  /**
   * With wide angle on, the first camera with an intrinsic zoom ratio below 1 is chosen, for
   * example 0.6 over 1.0; if none exists, the previous selector stays. The view model learns
   * whether such a camera exists whatever the config says.
   */
  private suspend fun checkCameraSelector() {
    val info = ProcessCameraProvider.getInstance(context).await()

    if (config.isWideAngleEnabled()) {
      info.availableCameraInfos.firstOrNull { it.intrinsicZoomRatio < 1f }?.let {
        cameraSelector = it.cameraSelector
      }
    } else {
      cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    }
    viewModel.setCapturing(info.availableCameraInfos.firstOrNull { it.intrinsicZoomRatio < 1f } != null)
  }

  private suspend fun bindCaptureUseCase() {
    val owner = lifecycle.get() ?: return
    val info = ProcessCameraProvider.getInstance(context).await()
    val preview = Preview.Builder().build()

    preview.setSurfaceProvider(previewView.surfaceProvider)

    try {
      // Unbinding first clears earlier use cases so the new set can bind; any exception from
      // binding lands in the catch below.
      info?.unbindAll()
      info?.bindToLifecycle(owner, cameraSelector, preview, *getUseCases().toTypedArray())
        ?.let {
          onCameraBound(it)
          permissionCallback?.invoke(true)
          showOverlay()
        }
    } catch (e: Exception) {
      // A failed binding is reported to the caller as a refusal, and a later request binds again.
      cameraBound = false
      permissionCallback?.invoke(false)
    }
  }

  /**
   * Clearing cameraBound lets a later permission request bind the camera again.
   */
  override fun onDestroy(owner: LifecycleOwner) {
    listener = null
    viewModel.stopSensor()
    cameraBound = false
    super.onDestroy(owner)
  }
}
