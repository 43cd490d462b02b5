/*
 * Shows the MSS form HTML in a WebView. Once the binding is ready, it gives the track id to the
 * view model, logs a Viewed funnel event and starts the form fetch. The view model's mssContent
 * LiveData then delivers the HTML, which loadMssContent renders once and then clears.
 */
package com.jalvera.arch.ui.account.mssform

import android.os.Bundle
import android.webkit.WebSettings
import com.jalvera.R
import com.jalvera.arch.util.network.CookieManagerUtils
import com.jalvera.databinding.FragmentMssFormBinding
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MssFormFragment : Hilt_MssFormFragment<FragmentMssFormBinding, MssFormViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_mss_form
    override fun getViewModelClass(): Class<MssFormViewModel> = MssFormViewModel::class.java
    private val secureTradeId: Long by lazy { requireArguments().getLong(EXTRA_SECURE_TRADE_ID) }
    private val trackId: String? by lazy { requireArguments().getString(EXTRA_TRACK_ID) }

    override fun onBindingReady() {
        super.onBindingReady()
        lifecycle.addObserver(viewModel)
        // Must be set before trackFunnelTrigger, which reads trackId from the view model when it
        // builds the request.
        viewModel.trackId = trackId
        viewModel.trackFunnelTrigger(MyParisFunnelTriggerFormRequest.MyParisCurrentAction.Viewed, secureTradeId)
        viewModel.fetchMssForm(secureTradeId)
    }

    fun configureWebSettings(settings: WebSettings) {
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.domStorageEnabled = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Updates arrive only while the view lifecycle is started, so the binding's WebView exists
        // whenever loadMssContent runs.
        viewModel.mssContent.observe(viewLifecycleOwner) { loadMssContent(this, it) }
    }

    companion object {
        private const val EXTRA_SECURE_TRADE_ID = "EXTRA_SECURE_TRADE_ID"
        private const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"

        fun newInstance(secureTradeId: Long, trackId: String): MssFormFragment {
            val fragment = MssFormFragment()
            fragment.arguments = Bundle().apply {
                putLong(EXTRA_SECURE_TRADE_ID, secureTradeId)
                putString(EXTRA_TRACK_ID, trackId)
            }
            return fragment
        }

        private fun loadMssContent(fragment: MssFormFragment, mssContent: String?) {
            fragment.binding.get().webView.let {
                // The null that this method writes back also reaches the observer, and this check
                // makes that second call do nothing.
                if (mssContent != null) {
                    // Clear the content so the same form is not loaded again
                    fragment.viewModel.mssContent.value = null
                    val settings = it.settings
                    fragment.configureWebSettings(settings)
                    // Settings are applied and cookies are reset before the HTML is loaded, so
                    // both are in place when the page starts.
                    CookieManagerUtils.resetCookies(fragment.activity)
                    // A null base URL and a null history URL make the WebView load this string
                    // itself as UTF-8 HTML instead of fetching a page.
                    it.loadDataWithBaseURL(null, mssContent, "text/html", "utf-8", null)
                }
            }
        }
    }
}
