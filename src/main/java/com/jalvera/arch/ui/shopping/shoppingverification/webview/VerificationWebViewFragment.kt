package com.jalvera.arch.ui.shopping.shoppingverification.webview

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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalvera.R
import com.jalvera.arch.ui.shopping.shoppingverification.ShoppingVerificationActivity
import com.jalvera.arch.ui.shopping.shoppingverification.ShoppingVerificationViewModel
import com.jalvera.arch.util.network.CookieManagerUtils
import com.jalvera.databinding.FragmentVerificationWebviewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerificationWebViewFragment : Hilt_VerificationWebViewFragment() {

    companion object {
        /**
         * Both URLs go into the arguments bundle, so they survive fragment recreation. The keys
         * must match the ones the lazy properties below read back.
         */
        fun newInstance(webViewUrl: String, redirectUrl: String) = VerificationWebViewFragment().apply {
            arguments = Bundle().apply {
                putString("webViewUrl", webViewUrl)
                putString("redirectUrl", redirectUrl)
            }
        }
    }

    private lateinit var mBinding: FragmentVerificationWebviewBinding

    /**
     * Activity-scoped, so this instance is shared with the host activity and receives the
     * verification result once this fragment finishes.
     */
    val shoppingVerificationViewModel: ShoppingVerificationViewModel by activityViewModels()

    /**
     * Fragment-scoped; it holds the state produced when the WebView reaches the redirect URL.
     */
    val verificationWebViewViewModel: VerificationWebViewViewModel by viewModels()

    /**
     * Resolved on first access, after the arguments have been set. A missing key yields an empty
     * string rather than null.
     */
    private val webViewUrl: String by lazy {
        requireArguments().getString("webViewUrl").orEmpty()
    }

    private val redirectUrl: String by lazy {
        requireArguments().getString("redirectUrl").orEmpty()
    }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_verification_webview
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentVerificationWebviewBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts before the page loads, so a state emitted by an early redirect is
        // still observed.
        observeData()
        setupActivityUi()
        initViews()
    }

    private fun initViews() {
        mBinding.webView.apply {
            settings.apply {
                useWideViewPort = true
                loadWithOverviewMode = true
                javaScriptEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
                domStorageEnabled = true
            }
            // Cookies are reset before the first loadUrl, so the page loads after the reset.
            CookieManagerUtils.resetCookies(requireContext())
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    return when {
                        // The verification result comes back as query parameters on the redirect URL
                        request?.url?.toString()?.contains(redirectUrl) == true -> {
                            // Any URL that contains redirectUrl as a substring matches here.
                            // Either query value may be null if the parameter is absent. Returning
                            // true keeps the WebView from navigating to the redirect page.
                            verificationWebViewViewModel.updateState(
                                    request?.url?.getQueryParameter("yetkiKodu"),
                                    request?.url?.getQueryParameter("durum"))
                            return true
                        }
                        else -> super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }
            loadUrl(webViewUrl)
        }

        // Registered with viewLifecycleOwner, so the callback is removed when this fragment's view
        // is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // Set once the final back is scheduled, so extra presses during the delay are ignored
            // instead of launching more coroutines.
            private var backPending = false

            override fun handleOnBackPressed() {
                if (isEnabled && !backPending) {
                    // Back first walks the WebView's own history and only leaves the fragment when
                    // no page is left.
                    if (mBinding.webView.canGoBack()) {
                        mBinding.webView.goBack()
                    } else {
                        backPending = true
                        lifecycleScope.launch {
                            delay(200)
                            // The callback is disabled before re-dispatching back, so the
                            // activity's back handling skips this callback instead of calling it
                            // again.
                            isEnabled = false
                            requireActivity().onBackPressed()
                        }
                    }
                }
            }
        })
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The flow is collected only while the view is at least STARTED; collection stops
            // below that state and resumes on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                verificationWebViewViewModel.uiState.collect { state ->
                    when {
                        // A redirect is forwarded only while the fragment is visible. The token
                        // and status go to the shared view model, then popping the back stack
                        // removes this fragment.
                        state.redirectToValidationScreen == true && isVisible -> {
                            activity?.run {
                                shoppingVerificationViewModel.updateVerifyUser(state.token, state.status)
                                supportFragmentManager.popBackStack()
                            }
                        }
                        else -> {
                            // Do nothing
                        }
                    }
                }
            }
        }
    }

    private fun setupActivityUi() {
        requireActivity().apply {
            (this as? ShoppingVerificationActivity)?.run {
                setToolbarTitle(getString(R.string.shopping_verification_title))
                setHomeButtonEnabled(true)
                setEidsMenuEnabled(false)
            }
        }
    }
}
