package com.jalvera.feature.london.ui.regular.detail

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextInputService
import com.jalvera.feature.london.model.AuctionEndingStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun onSheetHidden(
    toast: Toast,
    state: SheetState,
    inputService: TextInputService?,
    viewModel: AuctionDetailViewModel,
    scope: CoroutineScope
) {
    toast.cancel()
    inputService?.hideSoftwareKeyboard()

    // Hiding the sheet is suspending, so it runs in the scope while the draft is cancelled right
    // away.
    scope.launch {
        if (state.isVisible) {
            state.hide()
        }
    }
    viewModel.cancelNoteEdit()
}

private fun submitNoteSheet(
    toast: Toast,
    state: SheetState,
    inputService: TextInputService?,
    viewModel: AuctionDetailViewModel,
    context: Context,
    bottomSheetType: MutableState<BottomSheetType?>,
    message: String?,
    scope: CoroutineScope,
) {
    toast.cancel()
    inputService?.hideSoftwareKeyboard()

    scope.launch {
        if (state.isVisible) {
            state.hide()
        }
    }
    // Any sheet type other than ADD_NOTE is treated as editing an existing note.
    if (bottomSheetType.value == BottomSheetType.ADD_NOTE) {
        viewModel.saveNote(viewModel.auctionId, message, context)
    } else {
        // Clearing a note while editing deletes it instead of saving an empty update.
        if (message.isNullOrBlank()) {
            viewModel.deleteNote(viewModel.auctionId, context, "Not başarıyla düzenlendi.")
        } else {
            viewModel.updateNote(viewModel.auctionId, message, context)
        }
    }
}

// Shows the length warning once, until the note fits the limit again.
private fun checkNoteLength(
    newValue: String,
    isNoteLengthValid: Ref.BooleanRef,
    toast: Toast,
    viewModel: AuctionDetailViewModel,
) {
    // Drafts over 200 characters never reach setNoteDraft, so the stored draft stays at the last
    // length that fit the limit.
    if (newValue.length <= 200) {
        toast.cancel()
        isNoteLengthValid.element = true
        viewModel.setNoteDraft(newValue)
    } else if (isNoteLengthValid.element) {
        isNoteLengthValid.element = false
        toast.show()
    }
}

private fun hideKeyboard(inputService: TextInputService?) {
    inputService?.hideSoftwareKeyboard()
}

private fun State<Boolean>.getStateBoolean(): Boolean = this.value

private fun State<AuctionEndingStatus>.getAuctionEndingStatus(): AuctionEndingStatus = this.value
