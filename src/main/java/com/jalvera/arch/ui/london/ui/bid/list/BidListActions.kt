package com.jalvera.arch.ui.london.ui.bid.list

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState

/**
 * Runs [item] on the main thread once [delayTimeInMs] milliseconds have passed.
 */
internal fun runAfterDelay(delayTimeInMs: Long, item: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(item, delayTimeInMs)
}

/**
 * Records whether the corporate sticky item sits first in its list.
 */
internal fun setCorporateStickyFirstItem(isFirstItemState: MutableState<Boolean>, isFirstItem: Boolean) {
    isFirstItemState.value = isFirstItem
}

/**
 * Records whether the sticky item has moved to the first position.
 */
internal fun setStickyFirst(stickyIsFirstItem: MutableState<Boolean>, isFirst: Boolean) {
    stickyIsFirstItem.value = isFirst
}

/**
 * Opens [url] with the app the system picks for it.
 */
internal fun Context.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
