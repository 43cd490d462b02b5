/*
 * Runs a full-screen capture and preview screen whose behaviour is chosen by a mode extra: live
 * back-camera capture (0), review of an already taken photo (1) or a video preview (2). The user's
 * choice goes back to the caller through setResult. onCreate reads the extras and binds views,
 * then onStart calls updateUi. In mode 0 updateUi requests storage and then camera permission, and
 * only then does CameraX start. A shutter tap saves a JPEG into MediaStore, resolves it to a file
 * path and shows either the standard or the Sicily preview. imageCapture is shared between
 * startCamera, which sets it, and takePhoto, which reads it, and the shutter stays disabled while
 * a capture is pending.
 */
package com.jalvera.ui.publishing

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.util.device.PermissionUtils
import com.jalvera.arch.util.helper.ScaleForMaximumTextureSizeTransformation
import com.jalvera.arch.util.image.DefaultThumbRequest
import com.jalvera.arch.util.image.ImageLoader
import com.jalvera.model.publishing.entity.PublishAdEdr
import com.jalvera.ui.browsing.videoplayer.VideoPlayerActivity
import com.jalvera.ui.publishing.fragment.gallery.model.VideoEntry
import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Every view field is lateinit and assigned in bindViews, so no method that touches a view may run
 * before onCreate has called setContentView and bindViews.
 */
@AndroidEntryPoint
class CameraActivity : BaseDialogActivity<CameraActivity>() {

    /**
     * The left and right buttons change icon and click action between camera mode and preview:
     * showCameraMode hides the right one and makes the left one exit, and showPreview turns them
     * into discard and accept.
     */
    private lateinit var imageViewCameraLeftButton: ImageView
    private lateinit var imageViewCameraRightButton: ImageView
    /**
     * The shutter also acts as the retake button while showPreview is active, so its listener is
     * replaced on every switch of state.
     */
    private lateinit var imageViewTakePhotoButton: ImageView
    private lateinit var imageViewPreviewPhoto: ImageView
    /**
     * Its visibility doubles as state: onStart reads it to tell live camera mode from an open
     * photo preview.
     */
    private lateinit var viewFinder: PreviewView
    private lateinit var buttonContainer: View
    private lateinit var btnDeleteVideo: View

    /**
     * This container is shown only by showSicilyPreview and is hidden by every other screen state.
     */
    private lateinit var sicilyButtonContainer: View
    private lateinit var btnSetShowcase: View
    private lateinit var btnDeletePhoto: View
    private lateinit var closeButton: ImageView
    private lateinit var btnRetakePhoto: Button
    private lateinit var btnContinue: Button

    // video play butonu
    private lateinit var imgPlayVideo: ImageView

    private lateinit var txtSicilyCameraInfo: TextView

    /**
     * Mode values are 0 for camera, 1 for saved photo and 2 for video, as dispatched in updateUi;
     * any other value draws none of those screens.
     */
    private var mode = 0
    /**
     * Read only in mode 1: showSavedPhoto displays the uri, and the id's length decides whether
     * the url is loaded instead.
     */
    private var pictureTakenUri: String? = null
    private var pictureTakenUrl: String? = null
    private var pictureTakenId: String? = null

    /* Sicily */
    private var isSicilyEnabled = false

    /**
     * Both ids are copied into every trace request that sendTrace builds, and both are null when
     * the extras are absent.
     */
    private var trackId: String? = null
    private var classifiedId: String? = null

    /* video functionality */
    private var videoFlagEnabled = false
    /**
     * Used only in mode 2, where showVideoPreview requires it to be non-null.
     */
    private var videoEntry: VideoEntry? = null

    /**
     * Stays null until the camera-provider listener in startCamera runs, so a shutter tap before
     * that point captures nothing.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Fotoğrafı Cihaza Kaydeder
     */
    private fun takePhoto() {
        // The click handler disabled the shutter before calling here, so it has to be re-enabled
        // when no camera use case exists yet.
        val imageCapture = imageCapture ?: run {
            imageViewTakePhotoButton.isEnabled = true
            return
        }

        // The timestamp goes down to milliseconds, so two quick captures get different display
        // names.
        val name = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
            .format(System.currentTimeMillis())

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH is a MediaStore column only from API 29, which is above P; older
            // devices save to the collection's default location.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Jalvera")
            }
        }

        // The output goes through the content resolver into the external images collection, so the
        // saved result is a content Uri, not a file.
        val outputOptions = ImageCapture.OutputFileOptions
            .Builder(
                contentResolver,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            .build()

        // The callbacks run on the main executor, so both of them can change views directly.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                // A failed capture only re-enables the shutter; the user gets no message and stays
                // in camera mode.
                override fun onError(exc: ImageCaptureException) {
                    imageViewTakePhotoButton.isEnabled = true
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // When savedUri is null the preview step is skipped entirely.
                    output.savedUri?.let {
                        // The content Uri is turned into a filesystem path, so the Uri handed on
                        // holds only a path. deletePhotoFile and showSicilyPreview rely on
                        // uri.path being that file path.
                        val uri = Uri.parse(getRealPathFromUri(it))
                        onPhotoSaved(uri)
                    }
                }
            }
        )
    }

    /**
     * Builds a trace request from the given page and action plus the activity's track and
     * classified ids, with clientRepo fixed to "mobil".
     */
    private fun sendTrace(page: String, action: String, funnelType: String?) {
        val traceRequest = PublishAdEdr.PublishAdEdrRequest().apply {
            this.page = page
            this.action = action
            this.trackId = this@CameraActivity.trackId
            this.classifiedId = this@CameraActivity.classifiedId
            this.clientRepo = "mobil"
            // A null or empty funnelType leaves the request's own default in place instead of
            // overwriting it.
            if (!TextUtils.isEmpty(funnelType)) this.funnelType = funnelType
        }
        // The request goes out under the type "trace", with null as the second argument to
        // sendRequest.
        sendRequest(model.publishing.createEdrRequest("trace", traceRequest), null)
    }

    /**
     * Queries the DATA column for the given Uri and returns the first row's value. A null Uri or a
     * null cursor throws through the non-null assertions, and an empty cursor makes getString fail
     * after moveToFirst returns false.
     */
    fun getRealPathFromUri(contentUri: Uri?): String? {
        var cursor: Cursor? = null
        try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = contentResolver.query(contentUri!!, proj, null, null, null)
            val columnIndex = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            return cursor.getString(columnIndex)
        } finally {
            // The cursor is closed on every path, including when the query or a read throws.
            cursor?.close()
        }
    }

    /**
     * Both preview routes start with the shutter enabled again, and the Sicily flag picks which
     * preview layout is used.
     */
    private fun onPhotoSaved(uri: Uri) {
        imageViewTakePhotoButton.isEnabled = true
        if (isSicilyEnabled) {
            showSicilyPreview(uri)
        } else {
            showPreview(uri)
        }
    }

    /**
     * Must run before anything reads mode or the flags; onCreate calls it before onStart can
     * dispatch on mode.
     */
    fun readIntentExtras() {
        // A missing extras bundle falls back to camera mode 0.
        mode = intent.extras?.getInt(BUNDLE_KEY_MODE) ?: 0
        pictureTakenUri = intent.extras?.getString(BUNDLE_KEY_PICTURE_TAKEN_URI, null)
        // Bundle.getString returns the given default both when the key is absent and when it maps
        // to null, so url and id become "" in those cases, while the uri stays null.
        pictureTakenUrl = intent.extras?.getString(BUNDLE_KEY_PICTURE_TAKEN_URL, "")
        pictureTakenId = intent.extras?.getString(BUNDLE_KEY_PICTURE_TAKEN_ID, "")

        // This literal key must match the one newInstance writes, because no shared constant ties
        // the two together.
        isSicilyEnabled = intent.getBooleanExtra("BUNDLE_IS_SICILY_ENABLED", false)
        trackId = intent.getStringExtra(BUNDLE_POST_CLASSIFIED_FUNNEL_TRACK_ID)
        classifiedId = intent.getStringExtra(BUNDLE_CLASSIFIED_ID)

        // The literal keys here hold the same strings as BUNDLE_VIDEO_FLAG_ENABLED and
        // BUNDLE_KEY_VIDEO_ENTRY, which newInstance uses.
        videoFlagEnabled = intent.getBooleanExtra("video_flag_enable", false)
        videoEntry = intent.getParcelableExtra("video_entry")
    }

    private fun bindViews() {
        // Data binding'deki kodlarınızın findViewById eşdeğerleri
        imageViewCameraLeftButton = findViewById(R.id.Cp)
        imageViewCameraRightButton = findViewById(R.id.Dp)
        imageViewTakePhotoButton = findViewById(R.id.gq)
        imageViewPreviewPhoto = findViewById(R.id.Rp)
        viewFinder = findViewById(R.id.E10)
        btnSetShowcase = findViewById(R.id.e5)
        btnDeletePhoto = findViewById(R.id.U4)
        buttonContainer = findViewById(R.id.ew)
        sicilyButtonContainer = findViewById(R.id.kw)
        closeButton = findViewById(R.id.Qq)
        btnRetakePhoto = findViewById(R.id.b5)
        btnContinue = findViewById(R.id.T4)
        btnDeleteVideo = findViewById(R.id.V4)
        imgPlayVideo = findViewById(R.id.Vq)
        txtSicilyCameraInfo = findViewById(R.id.qZ)
    }

    /**
     * ProcessCameraProvider.getInstance returns a future, and the listener runs on the main thread
     * once it completes.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            {
                // get() does not block here, because the listener fires only after the future has
                // finished.
                val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
                val preview = Preview.Builder().build()
                // The preview use case draws into viewFinder through its surface provider.
                preview.setSurfaceProvider(viewFinder.surfaceProvider)

                // The capture use case is built with default settings and is the one takePhoto
                // later uses.
                imageCapture = ImageCapture.Builder().build()

                // The back camera is always chosen, whatever cameras checkCameraAndStart found.
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                try {
                    // unbindAll first means a repeat call, which happens on each qualifying
                    // onStart, replaces the earlier use cases instead of adding more.
                    cameraProvider.unbindAll()
                    // If binding throws, a message is shown. imageCapture is already
                    // assigned at that point, but no camera is behind it.
                    cameraProvider.bindToLifecycle(
                        this, cameraSelector, preview, imageCapture
                    )
                } catch (exc: Exception) {
                    // A failed bind only shows a toast; the screen stays in camera mode.
                    Toast.makeText(this, "Camera could not be started", Toast.LENGTH_LONG).show()
                }
            },
            ContextCompat.getMainExecutor(this)
        )
    }

    /**
     * Treats uri.path as a filesystem path. That holds for the path-only Uri made in onImageSaved;
     * for a content Uri no such file exists, so nothing is deleted.
     */
    private fun deletePhotoFile(uri: Uri) {
        val file = uri.path?.let { File(it) }
        file?.let {
            if (it.exists()) {
                it.delete()
            }
        }
    }

    /**
     * Mode 1 screen: it hides the camera controls and offers delete and set-showcase actions for
     * an existing photo.
     */
    fun showSavedPhoto(uri: String?) {
        buttonContainer.visibility = View.GONE
        sicilyButtonContainer.visibility = View.GONE
        viewFinder.visibility = View.GONE
        btnSetShowcase.visibility = View.VISIBLE
        btnDeletePhoto.visibility = View.VISIBLE
        imageViewPreviewPhoto.visibility = View.VISIBLE
        val containerUri = Uri.parse(uri)
        // An id of exactly 13 characters loads the remote pictureTakenUrl; any other length, and a
        // null id, load the local uri instead. For example, "" gives length 0 and goes to the
        // local branch.
        val transform = if (pictureTakenId?.length == 13
        ) {
            Picasso.get()
                .load(pictureTakenUrl.toString())
                .fit()
                .centerCrop()
        } else {
            // The local branch rotates the image by the angle Utilities reads for the path, and
            // passes "" when uri is null.
            Picasso.get()
                .load(containerUri)
                .rotate(
                    Utilities.getImageRotationFromPath(
                        this,
                        uri ?: ""
                    )
                )
                .placeholder(R.color.G2)
                .fit()
                .centerCrop()
        }
        transform.into(imageViewPreviewPhoto)
        // Delete returns RESULT_OK with action 100 and the original uri string so the caller knows
        // which photo to drop.
        btnDeletePhoto.setOnClickListener {
            val intent = Intent()
            intent.putExtra("action", 100)
            intent.putExtra("image_uri", uri)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // Set-showcase returns RESULT_OK with action 101 and the same uri string.
        btnSetShowcase.setOnClickListener {
            val intent = Intent()
            intent.putExtra("action", 101)
            intent.putExtra("image_uri", uri)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Standard preview after a capture: the left button discards, the right button accepts and the
     * shutter retakes.
     */
    fun showPreview(uri: Uri) {
        buttonContainer.visibility = View.VISIBLE
        sicilyButtonContainer.visibility = View.GONE

        // ImageView ignores a setImageURI call with the Uri it already holds, so clearing it first
        // forces a reload.
        imageViewPreviewPhoto.setImageURI(null)
        imageViewPreviewPhoto.setImageURI(uri)
        imageViewPreviewPhoto.visibility = View.VISIBLE
        viewFinder.visibility = View.GONE

        imageViewCameraLeftButton.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.h6
            )
        )
        // Discard deletes the file and finishes without setResult, so the caller gets the default
        // RESULT_CANCELED.
        imageViewCameraLeftButton.setOnClickListener {
            deletePhotoFile(uri)
            finish()
        }
        imageViewCameraRightButton.visibility = View.VISIBLE
        imageViewCameraRightButton.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.k6
            )
        )
        // Accept returns the path-only uri string with no action extra, unlike the Sicily and
        // saved-photo results.
        imageViewCameraRightButton.setOnClickListener {
            val data = Intent()
            data.putExtra("image_uri", uri.toString())
            setResult(Activity.RESULT_OK, data)
            finish()
        }
        imageViewTakePhotoButton.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.j6
            )
        )
        // Retake deletes the file and goes back to camera mode without asking for permissions
        // again; the camera stays bound, so the next shutter tap can capture at once.
        imageViewTakePhotoButton.setOnClickListener {
            deletePhotoFile(uri)
            imageViewPreviewPhoto.visibility = View.GONE
            viewFinder.visibility = View.VISIBLE
            showCameraMode(false)
        }
    }

    /**
     * Sicily preview: it swaps to the retake/continue container instead of reusing the left and
     * right icons.
     */
    fun showSicilyPreview(uri: Uri) {
        buttonContainer.visibility = View.GONE
        sicilyButtonContainer.visibility = View.VISIBLE
        val uriValue = "file://" + uri.path
        Picasso.get().load(uriValue).fit().centerCrop().placeholder(R.color.Q).into(imageViewPreviewPhoto)
        imageViewPreviewPhoto.visibility =
            View.VISIBLE
        viewFinder.visibility = View.GONE
        // Retake works the same way as in showPreview: delete the file, show the viewfinder and
        // return to camera mode without the permission chain.
        btnRetakePhoto.setOnClickListener {
            deletePhotoFile(uri)
            imageViewPreviewPhoto.visibility = View.GONE
            viewFinder.visibility = View.VISIBLE
            showCameraMode(false)
        }
        // Continue returns RESULT_OK with action 102 and the uri string.
        btnContinue.setOnClickListener {
            val data = Intent()
            data.putExtra("action", 102)
            data.putExtra("image_uri", uri.toString())
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * FEATURE_CAMERA_ANY counts any camera, front, back or external, as present.
     */
    fun checkCameraAndStart() {
        // Kamera var mı ?
        val hasCamera =
            packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
        if (!hasCamera) {
            Toast.makeText(this, "No camera on this device", Toast.LENGTH_LONG).show()
        } else {
            // Kamera varsa başlat
            startCamera()
        }
    }

    /**
     * Resets the controls for capture; it is used on first entry with permission checks, and after
     * retake without them.
     */
    fun showCameraMode(isRequestPermission: Boolean) {
        buttonContainer.visibility = View.VISIBLE
        sicilyButtonContainer.visibility = View.GONE
        imageViewCameraRightButton.visibility = View.GONE
        imageViewCameraLeftButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.i6))
        // In Sicily mode, leaving for the gallery first logs two trace events, then finishes
        // without setting a result.
        imageViewCameraLeftButton.setOnClickListener {
            if (isSicilyEnabled) {
                sendTrace("PhotoSelectStep", "GalleryClick", "NEW")
                sendTrace("PhotoSelectStep", "PhotoSelectView", "NEW")
            }
            finish()
        }
        val params: ViewGroup.LayoutParams = imageViewCameraLeftButton.layoutParams
        // The cast throws unless the left button's parent is a FrameLayout. Centring the button
        // and zeroing its margins undoes the side position it may have had in preview.
        val frameParams: FrameLayout.LayoutParams = params as FrameLayout.LayoutParams
        frameParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        frameParams.leftMargin = 0
        frameParams.bottomMargin = 0
        imageViewCameraLeftButton.layoutParams = frameParams
        imageViewTakePhotoButton.setImageDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.J7
            )
        )
        // Only the first-entry path requests permissions, and the camera starts only at the end of
        // that chain.
        if (isRequestPermission) {
            createCameraAndStoragePermission()
        }
        imageViewTakePhotoButton.setOnClickListener {
            if (isSicilyEnabled) {
                sendTrace("PhotoSelectStep", "PhotoTakenCamera", "NEW")
            }
            // Disabling the shutter ignores further taps until takePhoto's early return, its error
            // callback or onPhotoSaved turns it back on.
            imageViewTakePhotoButton.isEnabled = false
            takePhoto()
        }
        // The hint toast appears only on first entry and only when the video flag is set.
        if (isRequestPermission && videoFlagEnabled) {
            Toast.makeText(
                this,
                " İlan vermek için ürünün fotoğrafını çekin veya galeriden fotoğraf / video seçin.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onBackPressed() {
        // In mode 1 the cancel result carries mode=1 so the caller can tell which screen was
        // dismissed.
        if (mode == 1) {
            val data = Intent()
            data.putExtra("mode", 1)
            setResult(Activity.RESULT_CANCELED, data)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        setUseNavigationDrawer(false)
        super.onCreate(savedInstanceState)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.Q)
        setContentView(R.layout.Y)
        // Extras are read before views are bound, and both happen before onStart, which needs mode
        // and the views.
        readIntentExtras()
        bindViews()
        // The CameraView trace fires once per creation, not on every onStart.
        if (isSicilyEnabled) {
            sendTrace("PhotoSelectStep", "CameraView", "NEW")
        }
    }

    /**
     * Permission chain: storage under request code 1002 first, then camera under 1001, then the
     * camera check. Each stage goes on at once when already granted, or asks the user and
     * continues in onRequestPermissionsResult.
     */
    fun createCameraAndStoragePermission() {
        PermissionUtils.checkAndRequestPermissions(
            this,
            1002,
            PermissionUtils.STORAGE_PERMISSIONS,
            object : PermissionUtils.PermissionListener {
                override fun onPermissionsAlreadyGranted(requestCode: Int) {
                    PermissionUtils.checkAndRequestPermissions(
                        this@CameraActivity,
                        1001,
                        PermissionUtils.CAMERA_PERMISSIONS,
                        object : PermissionUtils.PermissionListener {
                            override fun onPermissionsAlreadyGranted(requestCode: Int) {
                                checkCameraAndStart()
                            }

                            override fun onPermissionsNotGranted(requestCode: Int) {
                                ActivityCompat.requestPermissions(
                                    this@CameraActivity,
                                    PermissionUtils.CAMERA_PERMISSIONS,
                                    1001
                                )
                            }
                        })
                }

                override fun onPermissionsNotGranted(requestCode: Int) {
                    ActivityCompat.requestPermissions(
                        this@CameraActivity,
                        PermissionUtils.STORAGE_PERMISSIONS,
                        1002
                    )
                }
            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request codes match those in createCameraAndStoragePermission: 1001 for camera and
        // 1002 for storage.
        when (requestCode) {
            1001 -> {
                // A camera grant starts the camera, and a denial ends the chain without a message.
                if (PermissionUtils.isAllGranted(grantResults)) {
                    checkCameraAndStart()
                }
            }
            1002 -> {
                // A storage grant moves on to the camera stage, and a storage denial ends the
                // chain before any camera permission is asked for.
                if (PermissionUtils.isAllGranted(grantResults)) {
                    PermissionUtils.checkAndRequestPermissions(
                        this@CameraActivity,
                        1001,
                        PermissionUtils.CAMERA_PERMISSIONS,
                        object : PermissionUtils.PermissionListener {
                            override fun onPermissionsAlreadyGranted(requestCode: Int) {
                                checkCameraAndStart()
                            }

                            override fun onPermissionsNotGranted(requestCode: Int) {
                                ActivityCompat.requestPermissions(
                                    this@CameraActivity,
                                    PermissionUtils.CAMERA_PERMISSIONS,
                                    1001
                                )
                            }
                        })
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // updateUi runs on every start, not only on the first. In mode 0 that re-runs the
        // permission chain and rebinds the camera each time the activity returns to the
        // foreground, unless a taken photo is being previewed.
        if (mode != 0 || viewFinder.visibility == View.VISIBLE) {
            updateUi()
        }
    }

    /**
     * The close button exists only in Sicily mode and gives the same cancel result as
     * onBackPressed, but without calling super.
     */
    private fun updateUi() {
        if (isSicilyEnabled) {
            closeButton.visibility = View.VISIBLE
            txtSicilyCameraInfo.visibility = View.VISIBLE
            closeButton.setOnClickListener {
                if (mode == 1) {
                    val data = Intent()
                    data.putExtra("mode", 1)
                    setResult(Activity.RESULT_CANCELED, data)
                } else {
                    setResult(Activity.RESULT_CANCELED)
                }
                finish()
            }
        } else closeButton.visibility = View.GONE

        // Each mode value opens its own screen; mode 0 also starts the permission and camera
        // chain.
        if (mode == 0) {
            showCameraMode(true)
        } else if (mode == 1) {
            showSavedPhoto(pictureTakenUri)
        } else if (mode == 2) {
            showVideoPreview(videoEntry)
        }
    }

    /**
     * Mode 2 screen: it hides all camera and photo controls and shows a thumbnail with play and
     * delete buttons.
     */
    fun showVideoPreview(entry: VideoEntry?) {
        sicilyButtonContainer.visibility = View.GONE
        viewFinder.visibility = View.GONE
        imageViewCameraRightButton.visibility = View.GONE
        buttonContainer.visibility = View.GONE
        imageViewCameraLeftButton.visibility = View.GONE

        imageViewPreviewPhoto.visibility = View.VISIBLE
        imgPlayVideo.visibility = View.VISIBLE
        btnDeleteVideo.visibility = View.VISIBLE

        // entry must be non-null here. A non-null result means a remote video, shown through its
        // thumbnailUrl; otherwise the thumbnail comes from MediaStore.
        if (entry!!.result != null) {
            val request: DefaultThumbRequest =
                DefaultThumbRequest.Builder(entry.thumbnailUrl)
                    .setTransformation(ScaleForMaximumTextureSizeTransformation(false))
                    .build()
            ImageLoader.load(imageViewPreviewPhoto, request)
            imageViewPreviewPhoto.scaleType = ImageView.ScaleType.FIT_CENTER
        } else {
            val contextResolver: ContentResolver = contentResolver
            val bmo: BitmapFactory.Options = BitmapFactory.Options()
            // inSampleSize 1 decodes the thumbnail without downscaling.
            bmo.inSampleSize = 1

            // The mini thumbnail is looked up by the entry's mediaId. A null bitmap leaves the
            // preview image empty.
            val bitmap: Bitmap? = MediaStore.Video.Thumbnails.getThumbnail(
                contextResolver, entry.mediaId.toLong(),
                MediaStore.Images.Thumbnails.MINI_KIND, bmo
            )
            imageViewPreviewPhoto.setImageBitmap(bitmap)
            imageViewPreviewPhoto.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        // Delete returns RESULT_OK with an empty intent: no action code and no uri.
        btnDeleteVideo.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }

        imgPlayVideo.setOnClickListener {
            // An enabled entry plays from its local path; otherwise the remote videoUrl of the
            // videoEntry field is used.
            val filePath: String? = if (entry.isEnabled) {
                entry.path
            } else {
                videoEntry?.result?.videoUrl
            }

            this@CameraActivity.startActivity(
                VideoPlayerActivity.createIntent(
                    this@CameraActivity,
                    filePath,
                    false
                )
            )
        }
    }

    /**
     * The key constants are private, so newInstance is the only way shown to build a matching
     * intent.
     */
    companion object {
        @JvmField
        val TAG: String = CameraActivity::class.java.simpleName

        private const val BUNDLE_KEY_MODE = "mode"

        private const val BUNDLE_KEY_PICTURE_TAKEN_URI = "picture_taken_uri"

        private const val BUNDLE_KEY_PICTURE_TAKEN_URL = "picture_taken_url"

        private const val BUNDLE_KEY_PICTURE_TAKEN_ID = "picture_taken_id"

        private const val BUNDLE_VIDEO_FLAG_ENABLED = "video_flag_enable"

        private const val BUNDLE_KEY_VIDEO_ENTRY = "video_entry"

        private const val BUNDLE_POST_CLASSIFIED_FUNNEL_TRACK_ID = "BUNDLE_POST_CLASSIFIED_FUNNEL_TRACK_ID"
        private const val BUNDLE_CLASSIFIED_ID = "BUNDLE_CLASSIFIED_ID"

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            context: Context?,
            mode: Int,
            picture: String?,
            pictureUrl: String?,
            pictureId: String?,
            isSicilyEnabled: Boolean,
            trackId: String?,
            classifiedId: String?,
            videoFlagEnabled: Boolean,
            entry: VideoEntry? = null
        ): Intent {
            return Intent(context, CameraActivity::class.java)
                .putExtra(BUNDLE_KEY_MODE, mode)
                .putExtra(BUNDLE_KEY_PICTURE_TAKEN_URI, picture)
                .putExtra(BUNDLE_KEY_PICTURE_TAKEN_URL, pictureUrl)
                .putExtra(BUNDLE_KEY_PICTURE_TAKEN_ID, pictureId)
                .putExtra("BUNDLE_IS_SICILY_ENABLED", isSicilyEnabled)
                .putExtra(BUNDLE_POST_CLASSIFIED_FUNNEL_TRACK_ID, trackId)
                .putExtra(BUNDLE_CLASSIFIED_ID, classifiedId)
                .putExtra(BUNDLE_VIDEO_FLAG_ENABLED, videoFlagEnabled)
                .putExtra(BUNDLE_KEY_VIDEO_ENTRY, entry)
        }
    }
}
