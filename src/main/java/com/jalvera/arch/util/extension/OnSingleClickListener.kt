package com.jalvera.arch.util.extension

import android.os.SystemClock
import android.view.View

/**
 * Click listener that runs [block] once per burst of clicks: a click that comes within
 * [intervalMillis] of the last accepted click is ignored, so a double tap does not open a screen
 * twice.
 */
class OnSingleClickListener(
    private val block: () -> Unit,
    private val intervalMillis: Long = DEFAULT_INTERVAL_MILLIS
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(view: View?) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < intervalMillis) return
        lastClickTime = now
        block()
    }

    companion object {
        const val DEFAULT_INTERVAL_MILLIS = 1000L
    }
}
