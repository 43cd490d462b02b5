/*
 * Click handler that switches the shared sheet type to NOTE_OPTIONS and then launches a coroutine
 * that shows the modal bottom sheet.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.jalvera.feature.london.ui.regular.detail.BottomSheetType

internal class OpenNoteOptionsAction(
    private val currentBottomSheet: MutableState<BottomSheetType>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        currentBottomSheet.value = BottomSheetType.NOTE_OPTIONS

        // The type is already set before this launch, so the sheet opens with the options content.
        coroutineScope.launch(block = ShowNoteOptionsSheetEffect(bottomSheetState))
    }
}
