/*
 * Hosts a feedback web page in a WebView, shown either in the activity's own layout with a toolbar
 * or in a BottomSheetWebView dialog, chosen by the view mode in the intent extras. onCreate reads
 * title styling, language and responses from the extras, builds the URL from the SDK manager's
 * feedback URL, configures the WebView, installs its clients and loads the page. When the page
 * asks for a file, the WebView callback is held across a permission request and a chooser
 * activity, then answered with the picked or captured URI. Opening and closing are reported to the
 * manager's action listener, and a static handler's pending runnable is removed on pause and
 * destroy.
 */
package co.lanralia.feedback.presentation.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.Window
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import co.lanralia.feedback.R
import co.lanralia.feedback.data.helper.ActivityName
import co.lanralia.feedback.data.helper.LocaleHelper
import co.lanralia.feedback.data.helper.LoggerHelper
import co.lanralia.feedback.data.helper.LanraliaActions
import co.lanralia.feedback.data.helper.LanraliaSharedPrefHelper
import co.lanralia.feedback.data.helper.ViewMode
import co.lanralia.feedback.data.model.MobileSdk
import co.lanralia.feedback.data.model.Trigger
import co.lanralia.feedback.managers.LanraliaSDK
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class LanraliaActivity: AppCompatActivity() {
    companion object

    /**
     * Static holder for a handler and runnable; onPause removes the runnable from the handler when
     * both are set, and onDestroy does the same and then nulls both.
     */
    class ActivityInstanceClass {
        companion object {
            @SuppressLint("StaticFieldLeak")
            var handler: Handler? = null
            var runnable: Runnable? = null
        }
    }

    /**
     * Pending WebView file callback. It is set in onShowFileChooser and must be answered exactly
     * once: with URIs or null in onActivityResult, or with null when the camera permission is
     * denied or a newer chooser request replaces it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * String form of the FileProvider content URI given to the camera app; onActivityResult parses
     * it back when the chooser result carries no data string.
     */
    private var cameraPhotoPath: String? = null

    private var webView: WebView? = null
    private var sdkId = 0
    private var lang: String? = null
    /**
     * Taken from the "base64String" extra and sent to the page as the responses query parameter.
     */
    private var responses: String? = null
    private var url: String? = null
    private var trigger: Trigger? = null
    private var layout: RelativeLayout? = null

    private var titleText: String? = null
    private var titleTextSize: Float? = null
    private var titleTextStyle: Int? = null
    private var titleTextColor: Int? = null
    private var titleBackgroundColor: Int? = null
    private var titleFontStyle: String? = null
    private var typeface: Typeface? = null
    /**
     * DEFAULT inflates the activity layout with a toolbar; any other parsed mode builds a bottom
     * sheet dialog instead.
     */
    private var viewMode = ViewMode.DEFAULT

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebClients() {
        // Bind a javascript interface
        webView?.addJavascriptInterface(WebAppInterface(this, webView!!), "Android")

        // Use the JS interface to receive notifications from the embedded page
        webView?.webViewClient = object : WebViewClient() {
            // Runs after every page load, so each new page gets the bridge script again.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The injected script forwards each window 'message' event to the "Android"
                // interface as a JSON string, which is how the page talks to WebAppInterface.
                webView!!.loadUrl("javascript:(function() {" +
                        "window.addEventListener ('message', function(event) { "
                        + "Android.receiveMessage(" + "JSON.stringify(event.data));" +
                        "});" + "})()")
            }
        }

        // Console messages are passed to the default handling unchanged; this client is mainly
        // here to take over file selection.
        webView?.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Double check that we don't have any existing callbacks
                if (this@LanraliaActivity.filePathCallback != null) {
                    // Passing null cancels the earlier request, so the page's older file input is
                    // not left waiting.
                    this@LanraliaActivity.filePathCallback?.onReceiveValue(null)
                }
                this@LanraliaActivity.filePathCallback = filePathCallback
                // If permission is missing, a request has just been made and the chooser is
                // launched later from onRequestPermissionsResult.
                val hasPermissions = hasRequiredPermissions()
                if (hasPermissions) {
                    launchFileChooser()
                }
                // Returning true tells the WebView this activity owns the callback and will answer
                // it.
                return true
            }
        }
    }

    fun launchFileChooser() {
        // Camera capture is offered as an extra option next to content selection in one chooser.
        var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // This authority must match a FileProvider declared for the app, or getUriForFile cannot
        // produce the URI.
        val authority = applicationContext.packageName + ".provider"
        if (takePictureIntent!!.resolveActivity(packageManager) != null) {
            var file: File? = null
            var uri: Uri? = null
            try {
                file = createImageFile()
                uri = FileProvider.getUriForFile(this, authority, file)
                takePictureIntent.putExtra("PhotoPath", cameraPhotoPath)
            } catch (ex: IOException) {
                LoggerHelper.log("LanraliaActivity", "Something get wrong when get file")
            }

            if (file != null) {
                // Stored as the content URI string, not a file path, so onActivityResult can parse
                // it straight back into a Uri.
                cameraPhotoPath = uri.toString()
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            } else {
                // Without a file to write into, the camera option is dropped from the chooser.
                takePictureIntent = null
            }
        }
        val mimeTypes = arrayOf("application/pdf", "image/*")
        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        // The wildcard type is narrowed by EXTRA_MIME_TYPES, so only PDFs and images are offered.
        contentSelectionIntent.type = "*/*"
        contentSelectionIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        var intentArray: Array<Intent> = arrayOf()
        takePictureIntent?.also {
            intentArray = arrayOf(it)
        }
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        // Request code 1 is the value onActivityResult checks before answering filePathCallback.
        startActivityForResult(chooserIntent, 1)
    }


    @SuppressLint("SimpleDateFormat")
    fun createImageFile(): File {
        // Names have second resolution, so two captures in the same second map to the same file
        // name.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp
        val storageDir = applicationContext.cacheDir

        val path = "$storageDir${File.separator}$imageFileName.jpg"
        // Only a File object is made here; nothing is written until the camera app writes through
        // the content URI.
        val file = File(path)
        return file
    }

    fun hasRequiredPermissions(): Boolean {
        // On an "emu64" build the camera permission is not required to pass this check. Storage is
        // requested alongside the camera only to keep the result order.
        val emu = Build.FINGERPRINT.contains("emu64")

        val storage = Manifest.permission.WRITE_EXTERNAL_STORAGE
        val camera = Manifest.permission.CAMERA

        // Below API 23 runtime permissions do not exist, so the method returns true straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!emu && ContextCompat.checkSelfPermission(this, camera) != PackageManager.PERMISSION_GRANTED) {
                // The answer arrives asynchronously in onRequestPermissionsResult, which reads
                // index 0 as storage and index 1 as camera.
                ActivityCompat.requestPermissions(this, arrayOf(storage, camera), 1)
                // The preference flag is set when the request is made, before the user has
                // answered it.
                LanraliaSharedPrefHelper.setFilePermissionGranted()
                return false
            }
        }
        return true
    }

    fun loadLanraliaUrl() {
        // check creator_id and flow id
        trigger?.let {
            if (!it.getCustomerId().isNullOrBlank()) {
                // These use '&' unconditionally, relying on url already containing '?' from
                // appendQueryParam in onCreate. If url is null, it stays null and nothing is
                // loaded below.
                url = url?.plus("&creator_id=${it.getCustomerId()}")
            }
            if (!it.getFlowId().isNullOrBlank()) {
                url = url?.plus("&flow_id=${it.getFlowId()}")
            }
        }

        // check lang
        lang?.let {
            url = url?.plus("&lang=$it")
        }

        // check responses
        responses?.let {
            url = url?.plus("&responses=$it")
        }

        // load initial feedback url inside webview
        url?.let {
            // The WebView must already be set, as onCreate does before calling this; the non-null
            // assertion throws otherwise.
            webView!!.loadUrl(it)
        }

        // Set even when url is null and nothing was loaded.
        LanraliaSharedPrefHelper.setDisplayOnce(true)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView(webView: WebView?) {
        // Throws if called with a null WebView; both onCreate branches look the view up before
        // calling.
        with(webView!!) {
            // Enable javascript
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            // allow things like indexdb etc.
            settings.databaseEnabled = true
            // File access lets the page reach file URLs, alongside the camera and file chooser
            // flow.
            settings.allowFileAccess = true
            settings.domStorageEnabled = true

            // keep the user agent as it is when there is a title
            if (!titleText.isNullOrBlank()) {
                settings.userAgentString = settings.userAgentString
            } else {
                // prepend Lanralia signature
                settings.userAgentString = "LanraliaSDK; ${settings.userAgentString}"
            }

            settings.builtInZoomControls = true
            settings.displayZoomControls = false

            // This setting is static and applies to every WebView in the process; it is on only
            // when the app's manifest marks it debuggable.
            WebView.setWebContentsDebuggingEnabled(
                (this@LanraliaActivity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )

            // Force links and redirects to open in the WebView instead of in a browser
            this@LanraliaActivity.webView!!.webViewClient = WebViewClient()
        }
    }

    /**
     * The value comes before the key in the arguments. Example: ("base", "5", "node_id") gives
     * "base?node_id=5", while ("base?x=1", "5", "node_id") gives "base?x=1&node_id=5".
     */
    fun appendQueryParam(url: String, value: String, key: String): String {
        return if (url.indexOf('?') == -1) {
            "$url?$key=$value"
        } else {
            "$url&$key=$value"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Other request codes, or a result with no pending page callback, go to the default
        // handling.
        if (requestCode != 1 || filePathCallback == null) {
            super.onActivityResult(requestCode, resultCode, intent)
            return
        }
        // Stays null on cancel or any non-OK result, which tells the page no file was chosen.
        var results: Array<Uri>? = null
        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK) {
            // A camera capture may return no intent at all, since the image was written to the
            // EXTRA_OUTPUT URI.
            if (intent == null) {
                // If there is not data, then we may have taken a photo
                cameraPhotoPath?.let {
                    results = arrayOf(Uri.parse(it))
                }
            } else {
                // A picked document returns its URI as the data string; without one, the stored
                // camera URI is used.
                val dataString = intent.dataString
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                } else {
                    cameraPhotoPath?.let {
                        results = arrayOf(Uri.parse(it))
                    }
                }

            }
        }
        filePathCallback?.onReceiveValue(results)
        // Cleared so a later chooser starts fresh and this callback is never invoked twice.
        filePathCallback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Must run before any content view is set; a failure is only logged and creation
            // continues.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (ex: Exception) {
            LoggerHelper.log("LanraliaActivity", ex.message.toString())
        }
        trigger = Trigger.instance

        if (LanraliaSDK.manager == null) {
            // finish() only schedules closing, so the rest of onCreate still runs when there is no
            // manager.
            this.finish()
        }

        // get bundle here
        val bundle: Bundle? = intent.extras
        bundle?.let {

            val langPair: String? = it.getString("lang")
            if (langPair != null) {
                lang = langPair
            }

            val base64StringPair: String? = it.getString("base64String")
            if (base64StringPair != null) {
                responses = base64StringPair
            }

            val defaultViewModePair = it.getInt("defaultViewMode")
            // getInt returns 0 when the key is missing; a value ViewMode.parse cannot map falls
            // back to DEFAULT.
            viewMode = ViewMode.parse(defaultViewModePair) ?: ViewMode.DEFAULT

            val titleTextPair: String? = it.getString("titleText")
            if (titleTextPair != null) {
                titleText = titleTextPair
            }

            // Defaults: 22 for text size and black for text color; a missing style or background
            // color reads as 0, which is Typeface.NORMAL and a fully transparent color.
            titleTextSize = it.getFloat("titleTextSize", 22f)
            titleTextStyle = it.getInt("titleTextStyle")
            titleTextColor = it.getInt("titleTextColor", Color.BLACK)
            titleBackgroundColor = it.getInt("titleBackgroundColor")

            val fontStylePair: String? = it.getString("titleFontStyle")
            if (fontStylePair != null) {
                titleFontStyle = fontStylePair
            }
        }


        MobileSdk.instance?.apply {
            getId()?.let {
                sdkId = it.toInt()
            }
            // Starts the URL with node_id, giving it the '?' that loadLanraliaUrl relies on;
            // getNodeId() must be non-null whenever a feedback URL exists, or the assertion
            // throws.
            url = LanraliaSDK.manager?.feedbackUrl?.let { url ->
                appendQueryParam(url, getNodeId()!!, "node_id")
            }
        }

        if (viewMode === ViewMode.DEFAULT) {
            // The theme is set before setContentView so the inflated layout uses it.
            setTheme(R.style.Theme_Design_LanraliaActivity)
            setContentView(R.layout.layout_lanralia)
            webView = findViewById(R.id.wv_lanralia)
            configureWebView(webView)
            val toolbar: Toolbar = findViewById(R.id.toolbar)!!
            val textView: TextView = toolbar.findViewById(R.id.mTitle)!!
            textView.apply {
                setSupportActionBar(toolbar)
                text = titleText
                // The title fields are only set when the intent has extras; without them these
                // non-null assertions throw in the DEFAULT branch.
                textSize = titleTextSize!!
            }

            // check if there is font style
            titleFontStyle?.let {
                typeface = Typeface.createFromAsset(assets, it)
            }

            // A missing background color gives 0, so the action bar is drawn transparent.
            supportActionBar?.setBackgroundDrawable(ColorDrawable(titleBackgroundColor!!))

            with(textView) {
                // The style applies to the loaded font, or to the default font when no font asset
                // was named.
                setTypeface(this@LanraliaActivity.typeface, titleTextStyle!!)
                setTextColor(titleTextColor!!)
            }

            supportActionBar?.setDisplayShowTitleEnabled(false)

            // check if there's title text, hide the entire action bar if there is no title
            if (titleText.isNullOrBlank()) {
                supportActionBar?.hide()
            }

            val looper = Looper.getMainLooper()
            // Sets the handler held by BottomSheetWebView's holder, not this activity's holder, on
            // the main thread's looper.
            BottomSheetWebView.ActivityInstanceClass.handler = Handler(looper)

            setUpWebClients()
            loadLanraliaUrl()
        } else {
            // In the bottom sheet branch no content view has been set on the activity before this
            // lookup.
            layout = findViewById(R.id.layout_lanralia_dialog)
            val bottom = BottomSheetWebView(
                this,
                this,
                titleText
            )
            bottom.mContext = this
            // The WebView belongs to the bottom sheet, and it is configured, wired and loaded
            // before the dialog is shown.
            webView = bottom.findViewById(R.id.webView)
            configureWebView(webView)

            setUpWebClients()
            loadLanraliaUrl()

            // check if there is font style
            titleFontStyle?.let {
                typeface = Typeface.createFromAsset(assets, it)
            }
            bottom.setupToolbar(
                titleText,
                titleTextSize,
                titleTextStyle,
                titleTextColor,
                titleBackgroundColor,
                typeface
            )
            bottom.mBottomSheetDialog.show()
        }


        // Called only after either branch has built its views.
        super.onCreate(savedInstanceState)

        // notify activity has been opened
        LanraliaSDK.manager?.let {
            // OPENED is sent once per creation, only if a manager and listener exist.
            it.actionListener?.let { actionListener ->
                actionListener.onAction(LanraliaActions.OPENED)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        // Returning true makes the inflated menu visible, which is where closeOption comes from.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        LanraliaSDK.manager?.let {
            it.actionListener?.let { actionListener ->
                val action = ActivityName.currentAction
                action?.let {
                    // Reports the last action recorded in ActivityName; when none was recorded,
                    // the close counts as OUTSIDE.
                    actionListener.onAction(action)
                } ?: run {
                    actionListener.onAction(LanraliaActions.OUTSIDE)
                }
            }
        }

        // Drops the view reference and the static handler state so nothing outlives this instance.
        layout = null
        ActivityInstanceClass.handler?.let {
            ActivityInstanceClass.runnable?.let {
                ActivityInstanceClass.handler!!.removeCallbacks(it)
            }
        }
        ActivityInstanceClass.handler = null
        ActivityInstanceClass.runnable = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.closeOption) {
            finish()
        }

        // Every item is reported as handled, but only closeOption finishes the activity.
        return true
    }

    override fun onPause() {
        super.onPause()

        // Stops a pending runnable from firing while the activity is not in front; the handler
        // itself stays set until onDestroy.
        ActivityInstanceClass.handler?.let {
            ActivityInstanceClass.runnable?.let {
                ActivityInstanceClass.handler!!.removeCallbacks(it)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the camera result at index 1 is checked; -1 is PERMISSION_DENIED. Any request code
        // is handled, and an empty results array also falls through to the chooser.
        if (grantResults.getOrNull(1) == -1) {
            // The page's file input is cancelled, so the WebView does not wait on a chooser that
            // never opens.
            this.filePathCallback?.onReceiveValue(null)
            this.filePathCallback = null

            // The indexes follow the array order passed to requestPermissions: 0 is storage and 1
            // is camera.
            val message = if (grantResults[0] == PackageManager.PERMISSION_DENIED && grantResults[1] == PackageManager.PERMISSION_DENIED) {
                // Each message is looked up by resource name first, then falls back to the general
                // file string, then to fixed English text.
                LocaleHelper.getStringByName(this, "lanralia_file_permission") ?: "File (Camera/Storage) access has been denied"
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                LocaleHelper.getStringByName(this, "lanralia_storage_permission") ?: LocaleHelper.getStringByName(this,"lanralia_file_permission") ?: "Storage access has been denied"
            } else if (grantResults[1] == PackageManager.PERMISSION_DENIED) {
                LocaleHelper.getStringByName(this, "lanralia_camera_permission") ?: LocaleHelper.getStringByName(this,"lanralia_file_permission") ?: "Camera access has been denied"
            } else {
                "Access has been denied"
            }
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        } else {
            launchFileChooser()
        }
    }

}
