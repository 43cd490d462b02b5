/*
 * Hides the given modal bottom sheet immediately; the call suspends until hiding finishes.
 */
package com.jalvera.feature.mostfavorite

import androidx.compose.material.ModalBottomSheetState

internal class FilterSheetHider(private val modalSheetState: ModalBottomSheetState) {
    suspend fun hide() = modalSheetState.hide()
}
