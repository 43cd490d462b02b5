/*
 * Sends ad requests to one AdManagerAdView one at a time, keeping at most one loadAd outstanding.
 * Requests wait in a FIFO queue. The view's own listener first passes each loaded or failed result
 * to the caller's optional listener, then starts the next queued request. destroy drops pending
 * requests and the caller's listener, then destroys the view.
 */
package com.jalvera.arch.util.publishing

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.util.LinkedList
import java.util.Queue

class PublisherAdManager(private val adView: AdManagerAdView) {

    private val requestQueue: Queue<AdManagerAdRequest> = LinkedList()
    /**
     * True from a loadAd call until the view reports the load as loaded or failed.
     */
    private var requestInFlight = false
    private var adListener: AdListener? = null

    init {
        // Installed once at construction, so setAdListener swaps only the forwarded listener and
        // never this one.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                adListener?.onAdLoaded()
                sendNextRequest()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                adListener?.onAdFailedToLoad(loadAdError)
                sendNextRequest()
            }
        }
    }

    fun enqueueRequest(publisherAdRequest: AdManagerAdRequest) {
        requestQueue.add(publisherAdRequest)
        // If three requests arrive together, the first loads at once and the other two wait for
        // sendNextRequest.
        if (!requestInFlight && requestQueue.isNotEmpty()) {
            requestInFlight = true
            adView.loadAd(requestQueue.remove())
        }
    }

    fun destroy() {
        requestQueue.clear()
        adListener = null
        adView.destroy()
    }

    private fun sendNextRequest() {
        // Cleared before the check so that an empty queue leaves the manager idle, and the next
        // enqueueRequest then loads at once.
        requestInFlight = false
        if (requestQueue.isNotEmpty()) {
            requestInFlight = true
            adView.loadAd(requestQueue.remove())
        }
    }

    fun setAdListener(adListener: AdListener?) {
        this.adListener = adListener
    }

}
