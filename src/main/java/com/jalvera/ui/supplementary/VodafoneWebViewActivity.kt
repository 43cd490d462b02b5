/*
 * Builds a full-screen WebView in code and loads the address from the launch intent. It also
 * installs a back callback that chooses between going back in page history and closing the screen,
 * using the back-page address read once at creation.
 */
package com.jalvera.ui.supplementary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the given url in a web view. Back goes back in the page history; on the page named by
 * EXTRA_BACK_PAGE_URL (or with no history left) it closes the screen.
 */
class VodafoneWebViewActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps followed links inside this view instead of handing them to
        // another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // With no url extra, nothing is loaded.
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }

        val backPageUrl = intent.getStringExtra(EXTRA_BACK_PAGE_URL)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The check is an exact string match. With a back page of "a", going back stops
                // when the view's current url is exactly "a". A null or empty back page leaves
                // only the history test.
                if (webView.canGoBack() && (backPageUrl.isNullOrEmpty() || webView.url != backPageUrl)) {
                    webView.goBack()
                } else {
                    finish()
                }
            }
        })
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_BACK_PAGE_URL = "pageUrlForActivityBackPressed"

        @JvmStatic
        fun newIntent(context: Context, url: String?, pageUrlForActivityBackPressed: String?): Intent =
            Intent(context, VodafoneWebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_BACK_PAGE_URL, pageUrlForActivityBackPressed)
    }
}
