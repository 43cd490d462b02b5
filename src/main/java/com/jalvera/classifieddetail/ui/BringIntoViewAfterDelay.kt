/*
 * Waits 200 milliseconds, then asks the requester to scroll its target into view.
 */
package com.jalvera.classifieddetail.ui

import androidx.compose.foundation.relocation.BringIntoViewRequester

import kotlinx.coroutines.delay

suspend fun bringIntoViewAfterDelay(requester: BringIntoViewRequester) {
    delay(200)
    requester.bringIntoView()
}
