/*
 * Hosts a WebView that loads a verification page and watches each navigation for a redirect back
 * to a configured URL. When a redirect matches, its query parameters go to the activity-scoped
 * view model and the fragment pops itself off the back stack. newInstance stores both URLs in the
 * arguments bundle, and lazy properties read them back once the fragment is attached. Back presses
 * first walk the WebView history, then record a cancel trace and let the dispatcher continue.
 * Funnel traces go through a fragment-scoped view model, using classifiedId and startRoute from
 * the shared state.
 */
package com.jalvera.arch.ui.publishing.eids.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.jalvera.R
import com.jalvera.arch.ui.publishing.eids.EidsActivity
import com.jalvera.arch.ui.publishing.eids.EidsViewModel
import com.jalvera.arch.util.network.CookieManagerUtils
import com.jalvera.databinding.FragmentEidsWebviewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EidsWebViewFragment : Hilt_EidsWebViewFragment() {

    /**
     * Shared with the host activity, so the result set here is still there after this fragment is
     * popped.
     */
    private val eidsViewModel: EidsViewModel by activityViewModels()

    private val webViewViewModel: EidsWebViewViewModel by viewModels()

    /**
     * A missing argument falls back to an empty string. requireArguments throws if no bundle was
     * set, so instances should come from newInstance.
     */
    private val webViewUrl: String by lazy { requireArguments().getString(WEB_VIEW_URL_ARG) ?: "" }

    /**
     * An empty value makes matchesRedirectUrl return false for every URI, so no redirect is
     * intercepted.
     */
    private val redirectUrl: String by lazy { requireArguments().getString(REDIRECT_URL_ARG) ?: "" }

    private lateinit var mBinding: FragmentEidsWebviewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentEidsWebviewBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun getLayoutResId(): Int = R.layout.fragment_eids_webview

    override fun onResume() {
        super.onResume()
        updateToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        with(eidsViewModel) {
            // Sent on every view creation, so it repeats if the view is recreated.
            webViewViewModel.trackFunnelTrace(
                classifiedId = this.uiState.value.classifiedId,
                startRoute = this.uiState.value.startRoute,
                page = "EDevletConfirmationPage",
                action = "Viewed"
            )
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initViews() {
        mBinding.webView.apply {
            with(settings) {
                useWideViewPort = true
                loadWithOverviewMode = true
                javaScriptEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
                domStorageEnabled = true
            }
            CookieManagerUtils.resetCookies(requireContext())
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // The redirect back from the verification page carries the result as query parameters
                    val uri = request?.url
                    if (uri != null && matchesRedirectUrl(uri)) {
                        val yetkiKodu = uri.getQueryParameter("yetkiKodu")
                        val durum = uri.getQueryParameter("durum")

                        // Either value is null when its parameter is absent from the query string,
                        // and it is passed on as null.
                        submitAuthResult(yetkiKodu, durum)
                    }
                    // The default result lets the WebView load the redirect URL as well, while
                    // submitAuthResult has already queued the pop.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

            loadUrl(webViewUrl)
        }

        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isEnabled) {
                        if (mBinding.webView.canGoBack()) {
                            mBinding.webView.goBack()
                        } else {
                            // The cancel trace is sent first, and the 200 ms pause comes before
                            // the back press is dispatched again.
                            lifecycleScope.launch {
                                webViewViewModel.trackFunnelTrace(
                                    classifiedId = eidsViewModel.uiState.value.classifiedId,
                                    startRoute = eidsViewModel.uiState.value.startRoute,
                                    page = "EDevletConfirmationPage",
                                    action = "CancelClicked"
                                )
                                delay(200L)
                                // The callback is disabled before re-dispatching, so the press
                                // skips it and reaches the next handler. Otherwise it would loop
                                // back into this branch.
                                isEnabled = false
                                activity?.onBackPressedDispatcher?.onBackPressed()
                            }
                        }
                    }
                }
            })
    }

    private fun matchesRedirectUrl(uri: Uri): Boolean {
        val expected = Uri.parse(redirectUrl)
        if (expected.host.isNullOrEmpty()) {
            return redirectUrl.isNotEmpty() && uri.toString().startsWith(redirectUrl)
        }
        return expected.scheme.equals(uri.scheme, ignoreCase = true) &&
            expected.host.equals(uri.host, ignoreCase = true) &&
            expected.port == uri.port &&
            (uri.path ?: "").startsWith(expected.path ?: "")
    }

    private fun submitAuthResult(
        yetkiKodu: String?,
        durum: String?
    ) {
        // A redirect that arrives while the fragment is not visible is dropped.
        if (isVisible) {
            activity?.let { activity ->
                eidsViewModel.setVerifyUser(yetkiKodu, durum)
                // The result is stored before the pop, so it is already in the shared view model
                // when this fragment leaves.
                activity.supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Runs from onResume, so the title and up button are restored whenever the fragment returns.
     * It does nothing when the host is not EidsActivity.
     */
    private fun updateToolbar() {
        val hostActivity = activity as? EidsActivity
        hostActivity?.apply {
            setToolbarTitle(getString(R.string.eids_webview_title))
            setHomeAsUpEnabled(true)
            setMenuProviderEnabled(false)
        }
    }

    companion object {

        /**
         * Keeps both URLs in the arguments bundle, which is saved with the fragment, so the lazy
         * properties can still read them after recreation.
         */
        fun newInstance(
            webViewUrl: String,
            redirectUrl: String
        ): EidsWebViewFragment {
            val fragment = EidsWebViewFragment()
            val args = Bundle()
            args.putString(WEB_VIEW_URL_ARG, webViewUrl)
            args.putString(REDIRECT_URL_ARG, redirectUrl)
            fragment.arguments = args
            return fragment
        }

        const val WEB_VIEW_URL_ARG = "webViewUrl"
        const val REDIRECT_URL_ARG = "redirectUrl"
    }
}
