/*
 * Shows the product sales contract HTML in a WebView. When the binding is ready, it registers the
 * view model as a lifecycle observer, gives it the track id, reports a Viewed trigger and requests
 * the form for the trade id. onActivityCreated observes the content LiveData and loads each
 * non-null HTML string. Arguments are expected in the bundle built by newInstance.
 */
package com.jalvera.arch.ui.account.productsalescontract

import android.os.Bundle
import android.webkit.WebSettings
import com.jalvera.R
import com.jalvera.arch.util.network.CookieManagerUtils
import com.jalvera.databinding.FragmentProductSalesContractFormBinding
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductSalesContractFragment :
    Hilt_ProductSalesContractFragment<FragmentProductSalesContractFormBinding, ProductSalesContractViewModel>() {

    /**
     * getString returns null if the key is absent, and getLong falls back to 0.
     */
    private val trackId by lazy { requireArguments().getString("EXTRA_TRACK_ID") }
    private val secureTradeId by lazy { requireArguments().getLong("EXTRA_SECURE_TRADE_ID") }

    override fun getLayoutId() = R.layout.H9
    override fun getViewModelClass() = ProductSalesContractViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()
        lifecycle.addObserver(viewModel)
        // This must be set before sendTriggerAction, because the trigger request reads trackId
        // when it is built.
        viewModel.trackId = trackId
        viewModel.sendTriggerAction(MyParisFunnelTriggerFormRequest.MyParisCurrentAction.Viewed)
        viewModel.loadMssForm(secureTradeId)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.contentLiveData().observe(viewLifecycleOwner) { loadContent(it) }
    }

    private fun loadContent(content: String?) {
        val webView = binding.get().webView
        if (content != null) {
            // The content is consumed by resetting the LiveData to null. A later observer, for
            // example after view recreation, then receives null and skips the reload instead of
            // loading the same HTML again.
            viewModel.contentLiveData().value = null
            val settings: WebSettings = webView.settings
            configureWebSettings(settings)
            CookieManagerUtils.resetCookies(activity)
            // The HTML is loaded inline as UTF-8 text/html with no base URL and no history URL.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        }
    }

    private fun configureWebSettings(settings: WebSettings) {
        // A wide viewport with overview mode fits the page width to the screen. Zoom works by
        // pinch, with the on-screen buttons hidden.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.domStorageEnabled = true
    }

    companion object {
        fun newInstance(secureTradeId: Long, trackId: String): ProductSalesContractFragment {
            val fragment = ProductSalesContractFragment()
            val args = Bundle()
            args.putLong("EXTRA_SECURE_TRADE_ID", secureTradeId)
            args.putString("EXTRA_TRACK_ID", trackId)
            fragment.arguments = args
            return fragment
        }
    }
}
