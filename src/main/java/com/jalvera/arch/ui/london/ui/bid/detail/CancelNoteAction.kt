/*
 * Cancels a note edit by dismissing the limit toast, closing the soft keyboard when an input
 * service exists, and starting the sheet hide. It then calls u5 on J0's result for the screen.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import android.widget.Toast
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.text.input.TextInputService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CancelNoteAction(
    private val characterToast: Toast,
    private val inputService: TextInputService?,
    private val coroutineScope: CoroutineScope,
    private val screen: BidDetailScreen,
    private val bottomSheetState: ModalBottomSheetState,
) : Function0<Unit> {
    override fun invoke() {
        characterToast.cancel()
        if (inputService != null) {
            inputService.hideSoftwareKeyboard()
        }
        // launch does not wait here, so u5 runs before the hide finishes.
        coroutineScope.launch { bottomSheetState.hide() }
        BidDetailScreen.J0(screen).u5()
    }
}
