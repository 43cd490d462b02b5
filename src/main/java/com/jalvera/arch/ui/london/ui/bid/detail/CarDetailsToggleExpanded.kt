/*
 * Returns a click callback that flips the shared expanded flag on each call.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.runtime.MutableState

internal fun carDetailsToggleExpanded(textIsExpanded: MutableState<Boolean>): () -> Unit {
    return { textIsExpanded.value = !textIsExpanded.value }
}
