package com.jalvera.feature.london.ui.regular.list

import android.os.Handler
import android.os.Looper

/** Runs [action] on the main thread once [delayMillis] milliseconds have passed. */
fun runDelayed(delayMillis: Long, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(action, delayMillis)
}
