/*
 * Shows Apple's sign-in authorization page in a WebView inside a dialog and reports the result to
 * an optional EventHandler. onCreate builds the WebView, loads the authorize URL built from a
 * random per-dialog state, installs a dismiss listener and sets the WebView as content. The inner
 * client intercepts navigation: URLs under the marketplace callback host are parsed for the token
 * and user fields, checked against the stored state, passed to the handler, and the dialog is then
 * dismissed. The privacy page opens in an external activity, and after each page load the WebView
 * is resized to 90% of the visible frame.
 */
package com.jalvera.arch.ui.view.applesignindialog

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatDialog
import java.net.URLEncoder
import java.util.UUID

class AppleSignInDialog(context: Context, private val eventHandler: EventHandler?) : AppCompatDialog(context) {
    private lateinit var webView: WebView

    /**
     * Created once per dialog instance, sent in the authorize URL and compared in handleRedirect,
     * so a callback carrying a different or missing state is ignored.
     */
    private val state: String = UUID.randomUUID().toString()

    /**
     * Must run before installDismissListener, onBackPressed or setContentView touch the lateinit
     * webView, otherwise those calls throw.
     */
    private fun setupWebView() {
        webView = WebView(context)
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false

        webView.settings.apply {
            javaScriptEnabled = true
        }
        webView.webViewClient = AppleWebViewClient()
        webView.loadUrl(generateUrl(state))
    }


    private fun installDismissListener() {
        setOnDismissListener {
            // The true argument also clears the disk cache, not only the in-memory one.
            webView.clearCache(true)
            webView.clearHistory()

            this@AppleSignInDialog.cancel()
        }
    }

    /**
     * Back first steps through the WebView's own history, and only an empty history reaches the
     * dialog, which closes it because it is cancelable.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack()
        else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setupWebView()
        installDismissListener()
        setContentView(webView)
    }

    inner class AppleWebViewClient : WebViewClient() {
        /**
         * Returning true stops the WebView from loading the URL itself, and false lets it load
         * normally; both overloads apply the same two rules.
         */
        override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
            // A prefix match, so the callback path and any other URL on that host are treated as a
            // redirect.
            if (request.url.toString().startsWith("https://www.marketplace.example")) {
                handleRedirect(request.url.toString())
                return true
            } else if (request.url.toString() == "https://www.apple.com/tr/privacy/") {
                openPrivacyPolicy(request.url.toString())
                return true
            }

            return false
        }

        /**
         * Older string-based overload, kept so the same interception happens where the
         * request-based one is not called.
         */
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            if (url.startsWith("https://www.marketplace.example")) {
                handleRedirect(url)
                return true
            } else if (url == "https://www.apple.com/tr/privacy/") {
                openPrivacyPolicy(url)
                return true
            }

            return false
        }

        // Reads the sign-in result from the callback URL's query parameters.
        private fun handleRedirect(url: String) {
            val parsedUri = Uri.parse(url)

            val idToken: String? = parsedUri.getQueryParameter("id_token")
            val firstName: String? = parsedUri.getQueryParameter("firstName")
            val lastName: String? = parsedUri.getQueryParameter("lastName")
            val email: String? = parsedUri.getQueryParameter("email")
            val returnedState: String? = parsedUri.getQueryParameter("state")

            // Both checks must pass: a token with a mismatched state, or a matching state with no
            // token, does nothing and the dialog stays open. Missing name or email values arrive
            // as null.
            if (idToken != null && returnedState == state) {
                eventHandler?.onAppleSignIn(
                    idToken,
                    firstName,
                    lastName,
                    email
                )
                // Dismissing runs the listener from installDismissListener, which clears the cache
                // and history.
                dismiss()
            }
        }

        private fun openPrivacyPolicy(url: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            resizeToDisplay(view)
        }

        // Sizes the web view to 90% of the window's visible display frame.
        private fun resizeToDisplay(view: WebView?) {
            val displayRectangle = Rect()

            val window = window

            window?.decorView?.getWindowVisibleDisplayFrame(displayRectangle)

            val params = view?.layoutParams
            // For example, a 1080 by 1920 visible frame gives 972 by 1728. If the view has no
            // layout params yet, nothing changes.
            params?.height = (displayRectangle.height() * 0.9f).toInt()
            params?.width = (displayRectangle.width() * 0.9f).toInt()
            view?.layoutParams = params
        }
    }

    /**
     * idToken is non-null because handleRedirect only calls this after checking it.
     */
    interface EventHandler {
        fun onAppleSignIn(
            idToken: String,
            firstName: String?,
            lastName: String?,
            email: String?
        )
    }

    companion object {
        /**
         * The state is appended without encoding, which works because a UUID string holds only hex
         * digits and hyphens. The redirect URI is URL-encoded.
         */
        fun generateUrl(state: String): String = "https://appleid.apple.com/auth/authorize?client_id=YOUR_APPLE_CLIENT_ID&response_type=code%20id_token" +
                "&scope=name%20email&response_mode=form_post&state=$state" +
                "&redirect_uri=${URLEncoder.encode("https://www.marketplace.example/apple-sign-in-callback", "UTF-8")}"
    }

}
