/*
 * Suspending action that hides the modal bottom sheet, returning once its hide animation has run.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class HideBottomSheet(private val bottomSheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bottomSheetState.hide()
    }
}
