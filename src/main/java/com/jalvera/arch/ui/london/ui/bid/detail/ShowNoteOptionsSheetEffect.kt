/*
 * Coroutine block that shows the modal bottom sheet; OpenNoteOptionsAction launches it after
 * selecting the note options content.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

internal class ShowNoteOptionsSheetEffect(
    private val bottomSheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) =
        bottomSheetState.show()
}
