package com.jalvera.feature.london.ui.regular.detail

import android.view.View
import android.webkit.WebView

import kotlinx.coroutines.delay

// Reveals the view after a delay, then starts the remote video after a further delay.
internal suspend fun playStreamingVideo(view: WebView) {
    // The wait runs on the caller's coroutine, so cancelling that scope stops both the reveal and
    // the playback.
    delay(8000)
    view.visibility = View.VISIBLE
    delay(8000)
    view.evaluateJavascript("document.getElementById('remote-video').play()", null)
}
