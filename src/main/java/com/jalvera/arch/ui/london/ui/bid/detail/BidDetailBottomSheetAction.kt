/*
 * Decides what closing the bid detail bottom sheet does, based on which sheet is currently
 * showing. It is a plain () -> Unit, so it can be passed wherever a dismiss callback is expected.
 * Each branch launches its sheet work on coroutineScope.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.jalvera.arch.ui.london.ui.bid.list.runDelayed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.jalvera.feature.london.ui.regular.detail.BottomSheetType

private class BidDetailBottomSheetAction(
    private val currentBottomSheet: MutableState<BottomSheetType>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val note: State<String?>
) : () -> Unit {
    override fun invoke() {
        when (currentBottomSheet.value) {
            BottomSheetType.AUCTION_ENDING_INFO -> {
                coroutineScope.launch {
                    auctionEndingInfoSheet(bottomSheetState)
                }
            }

            else -> {
                // Both checks are needed: a null or empty note sends even the add-note sheet to
                // the plain hide branch below.
                if (note.value?.isNotEmpty() == true && currentBottomSheet.value == BottomSheetType.ADD_NOTE) {
                    coroutineScope.launch {
                        addNoteSheet(bottomSheetState)
                    }
                    // Runs BidDetailSheetNoteDismiss 300 ms later, after the addNoteSheet
                    // coroutine has already been launched.
                    runDelayed(
                        delayMills = 300,
                        block = BidDetailSheetNoteDismiss(
                            currentBottomSheet,
                            coroutineScope,
                            bottomSheetState
                        )
                    )
                } else {
                    coroutineScope.launch {
                        bottomSheetState.hide()
                    }
                }
            }
        }
    }
}
