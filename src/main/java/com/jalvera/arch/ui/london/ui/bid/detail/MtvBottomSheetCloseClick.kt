/*
 * Wraps the bottom sheet close handler in a lambda that calls it.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

internal fun mtvBottomSheetCloseClick(onCloseClicked: () -> Unit): () -> Unit {
    return {
        onCloseClicked()
    }
}
