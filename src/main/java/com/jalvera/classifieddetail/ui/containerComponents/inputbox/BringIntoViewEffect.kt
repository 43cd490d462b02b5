/*
 * Waits 200 milliseconds, then asks the given requester to scroll its content into view.
 */
package com.jalvera.classifieddetail.ui.containerComponents.inputbox

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun bringIntoViewAfterDelay(bringIntoViewRequester: BringIntoViewRequester) {
    // If the calling coroutine is cancelled during this wait, bringIntoView is never called.
    delay(200)
    bringIntoViewRequester.bringIntoView()
}
