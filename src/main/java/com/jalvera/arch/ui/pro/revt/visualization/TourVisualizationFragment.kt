/*
 * Shows the tour URL from its arguments in a web view. When the binding is ready it syncs cookies
 * and ties the binding to the view lifecycle. It then enables JavaScript, sets the user agent from
 * the application's device preferences and loads the URL.
 */
package com.jalvera.arch.ui.pro.revt.visualization

import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.util.network.CookieManagerUtils
import com.jalvera.base.ApiApplication
import com.jalvera.databinding.FragmentTourVisualizationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TourVisualizationFragment :
    Hilt_TourVisualizationFragment<FragmentTourVisualizationBinding, TourVisualizationViewModel>() {

    override fun getViewModelClass(): Class<TourVisualizationViewModel> {
        return TourVisualizationViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.hb
    }

    /**
     * Read lazily from the arguments set by newInstance; requireArguments throws if the fragment
     * was created without them.
     */
    private val tourUrl by lazy { requireArguments().getString(TOUR_URL) }

    override fun onBindingReady() {
        super.onBindingReady()
        // The sync runs before loadUrl below, so it happens before the first page request.
        CookieManagerUtils.syncCookies(requireContext())
        binding?.get()?.lifecycleOwner = viewLifecycleOwner
        binding?.get()?.apply {
            webView?.apply {
                settings.apply {
                    javaScriptEnabled = true
                    // The user agent is built from the web view's own current settings through the
                    // application's device preferences, so the host application must be an
                    // ApiApplication or this cast throws.
                    userAgentString =
                        ((requireActivity().application as ApiApplication).getDevicePreferences().buildUserAgent(webView.settings))
                }
                // With a null URL nothing is loaded and the web view stays empty.
                tourUrl?.let { loadUrl(it) }
            }
        }
    }

    companion object {
        private const val TOUR_URL = "TOUR_URL"

        fun newInstance(url: String?) = TourVisualizationFragment().apply {
            arguments = Bundle().apply {
                putString(TOUR_URL, url)
            }
        }
    }
}
