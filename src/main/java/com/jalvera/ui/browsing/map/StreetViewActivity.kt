/*
 * Shows Google Street View for a coordinate by loading the Maps pano URL into a WebView.
 * newInstance packs latitude and longitude into the intent. onCreate shows a progress dialog, sets
 * up the action bar and starts loading, and the page callbacks later dismiss the dialog and reveal
 * the WebView. onDestroy cancels any pending reveal and dismisses the dialog so that nothing
 * touches the finished activity.
 */
package com.jalvera.ui.browsing.map

import android.content.Context
import android.content.Intent
import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.jalvera.R
import com.jalvera.databinding.ActivityStreetViewBinding
import com.jalvera.ui.publishing.fragment.map.data.JalveraLatLng
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StreetViewActivity : Hilt_StreetViewActivity() {
    lateinit var binding: ActivityStreetViewBinding

    /**
     * Read lazily from the intent on first use, which happens in loadStreetView; a missing extra
     * gives 0.0.
     */
    private val latitude by lazy {
        intent.getDoubleExtra(LAT, 0.0)
    }

    private val longitude by lazy {
        intent.getDoubleExtra(LON, 0.0)
    }

    private var progressDialog: ProgressDialog? = null

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread.
     */
    private val handler = Handler()

    private fun showProgress() {
        progressDialog = ProgressDialog(this).apply {
            setMessage(getString(R.string.Tk))
            show()
        }
    }
    private fun loadStreetView() {
        with(JalveraLatLng(latitude, longitude)) {
            binding.webView.apply {
                settings.apply {
                    setLoadWithOverviewMode(true)
                    useWideViewPort = true
                    setSupportZoom(false)
                    javaScriptEnabled = true
                }
                // Hide the webView until the page has finished loading
                visibility = View.INVISIBLE
            }

            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // The dialog stays up and the WebView stays invisible for another 500 ms after
                    // the page reports finished. The handler posts to the main looper, where
                    // WebView callbacks run.
                    handler.postDelayed({
                        progressDialog?.apply {
                            dismiss()
                        }
                        binding.webView.visibility = View.VISIBLE
                    }, 500)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    // On any reported resource error the dialog is closed and the result is set to
                    // RESULT_OK; the WebView's visibility is not changed here.
                    progressDialog?.apply {
                        dismiss()
                    }

                    setResult(RESULT_OK)
                    super.onReceivedError(view, request, error)
                }
            }

            // The coordinates are appended as Double strings as the viewpoint parameter, for
            // example viewpoint=41.0,29.0.
            binding.webView.loadUrl(
                "https://www.google.com/maps/@?api=1&map_action=pano&viewpoint="
                    + latitude + "," + longitude
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.I1)

        // The dialog has to exist before loading starts, because the page callbacks are what
        // dismiss it.
        showProgress()

        // The non-null assertion throws if the activity's theme provides no action bar.
        supportActionBar!!.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayUseLogoEnabled(false)
            setIcon(android.R.color.transparent)
            setTitle(R.string.C0)
        }

        loadStreetView()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onDestroy() {
        // Passing null removes every pending runnable, including the delayed reveal, so it cannot
        // run against a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }

    companion object {
        private const val LAT = "lat"
        private const val LON = "lon"

        @JvmStatic
        fun newInstance(context: Context, latitude: Double, longitude: Double): Intent {
            // Extras are keyed by the private LAT and LON names, which the lazy properties read
            // back.
            return Intent(context, StreetViewActivity::class.java).apply {
                val bundle = Bundle()
                bundle.apply {
                    putDouble(LAT, latitude)
                    putDouble(LON, longitude)
                }
                putExtras(bundle)
            }
        }
    }
}
