/*
 * Click handler, usable as a plain () -> Unit, that selects the NOTE_OPTIONS sheet and then
 * launches show() in the given scope, because the handler itself cannot suspend.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.jalvera.feature.london.ui.regular.detail.BottomSheetType

internal class BidDetailOpenNoteSheet(
    private val currentBottomSheet: MutableState<BottomSheetType>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
) : Function0<Unit> {
    override fun invoke() {
        currentBottomSheet.value = BottomSheetType.NOTE_OPTIONS
        coroutineScope.launch { bottomSheetState.show() }
    }
}
