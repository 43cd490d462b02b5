/*
 * Bridges a flow of bottom-sheet values to the keyboard and focus APIs by implementing
 * FlowCollector, so an instance can be passed directly to collect.
 */
package com.jalvera.feature.london.ui.sealed.detail.bottomsheet

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.flow.FlowCollector

// Hides the keyboard and clears focus when the sheet is hidden; otherwise shows it and focuses the input.
internal class SheetStateCollector(
    private val controller: SoftwareKeyboardController?,
    private val manager: FocusManager,
    private val requester: FocusRequester
) : FlowCollector<ModalBottomSheetValue?> {
    /**
     * Called once for each emitted value, in order, on the collecting coroutine.
     */
    override suspend fun emit(value: ModalBottomSheetValue?) {
        onSheetStateChanged(value)
    }

    private fun onSheetStateChanged(value: ModalBottomSheetValue?) {
        // A null value takes the else branch, so it shows the keyboard and requests focus just as
        // an open sheet does.
        if (value == ModalBottomSheetValue.Hidden) {
            controller?.hide()
            manager.clearFocus()
        } else {
            controller?.show()
            requester.requestFocus()
        }
    }
}
