/*
 * Saves the note by first dismissing the toast, keyboard and sheet, as the cancel path does. It
 * then picks one of three calls on J0's result, based on sheet type and text. B5 is used in add
 * mode. G4 with a fixed message is used when s0 of the edited note is null or blank. H5 is used
 * otherwise. Each call gets N4's result and the context.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import android.content.Context
import android.widget.Toast
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextInputService
import com.jalvera.arch.ui.london.data.BidNoteRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.jalvera.feature.london.ui.regular.detail.BottomSheetType

private class SaveNoteAction(
    private val characterToast: Toast,
    private val inputService: TextInputService?,
    private val coroutineScope: CoroutineScope,
    private val currentBottomSheet: MutableState<BottomSheetType>,
    private val screen: BidDetailScreen,
    private val context: Context,
    private val bottomSheetState: ModalBottomSheetState,
    private val editedNote: State<String>,
) : Function0<Unit> {
    override fun invoke() {
        characterToast.cancel()
        if (inputService != null) {
            inputService.hideSoftwareKeyboard()
        }
        // launch does not wait, so the chosen call below starts while the sheet may still be
        // hiding.
        coroutineScope.launch { bottomSheetState.hide() }
        // In ADD_NOTE mode B5 runs without the null-or-blank check below, which guards only the
        // editing path.
        if (currentBottomSheet.value == BottomSheetType.ADD_NOTE) {
            BidDetailScreen
                .J0(screen)
                .B5(
                    BidDetailScreen.J0(screen).N4(),
                    BidNoteRequest(BidDetailScreen.s0(editedNote)),
                    context,
                )
            return
        }
        val string = BidDetailScreen.s0(editedNote)
        if (string == null || string.isBlank()) {
            BidDetailScreen
                .J0(screen)
                .G4(
                    BidDetailScreen.J0(screen).N4(),
                    context,
                    "Not başarıyla düzenlendi.",
                )
            return
        }
        BidDetailScreen
            .J0(screen)
            .H5(
                BidDetailScreen.J0(screen).N4(),
                BidNoteRequest(BidDetailScreen.s0(editedNote)),
                context,
            )
    }
}
