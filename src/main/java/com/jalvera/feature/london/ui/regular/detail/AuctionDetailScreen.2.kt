package com.jalvera.feature.london.ui.regular.detail

import android.view.Gravity
import android.widget.Toast
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextInputService
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SheetActionCallback

var isAuctionVideoPlaying: Boolean = false

// Shows the bottom sheet content that matches the current BottomSheetType, or hides the sheet.
@Composable
@OptIn(ExperimentalComposeUiApi::class)
internal fun SheetLayout(
    scope: CoroutineScope,
    sheetState: SheetState,
    textInputService: TextInputService?,
    bottomSheetTypeState: MutableState<BottomSheetType?>,
    onCancel: () -> Unit,
    navController: NavHostController,
    model: AuctionDetailViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val noteText = model.getNoteTextState().collectAsStateWithLifecycle().value
    val auctionDetailDomainModel = model.getAuctionDetailState()
        .collectAsStateWithLifecycle().value

    /** Reports every change of the sheet's visibility to the view model. */
    LaunchedEffect(Unit) {
        // snapshotFlow emits only when isVisible changes, so the view model gets each show or hide
        // transition once, inverted to isHidden.
        snapshotFlow { sheetState.isVisible }
            .collect { isVisible ->
                model.onBottomSheetVisibilityChanged(isHidden = !isVisible)
            }
    }

    val toastText = "En fazla 200 karakter girebilirsiniz."
    // One Toast instance is created per composition and passed to the save and hide callbacks too,
    // so they all act on this same toast.
    val toast = Toast.makeText(context, toastText, Toast.LENGTH_LONG)

    // The flag is a Ref.BooleanRef so lambdas built in this composition can share one mutable
    // value; it starts true, so the limit toast is allowed on the first check.
    val showToast = true.let {
        Ref.BooleanRef().apply { element = it }
    }

    // A null type or any type not listed falls through to hiding the sheet.
    when (bottomSheetTypeState.value) {
        BottomSheetType.ADD_NOTE, BottomSheetType.EDIT_NOTE -> {
            val onCheck = { noteText: String ->
                model.checkIfNoteTextLengthIsEnoughToSave(noteText)
                if (noteText.length >= 200 && showToast.element) {
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }
            val onSave =
                SheetActionCallback(
                    toast, textInputService, scope, bottomSheetTypeState, model, noteText, context, sheetState
                )

            val onHide: () -> Unit = {
                onSheetHidden(toast, textInputService, scope, model, sheetState)
            }
            // Throws if textInputService is null, so this callback relies on a text input service
            // being present whenever a note sheet is shown.
            val onKeyboard = { textInputService!!.hideKeyboard() }

            addNoteBottomSheetContent(onCheck, onSave, onHide, onKeyboard)
        }

        BottomSheetType.NOTE_OPTIONS -> {
            noteOptionsBottomSheetContent(
                onEdit = {
                    onEditNoteClicked(bottomSheetTypeState, model, scope, sheetState)
                }, onDelete = {
                    onNoteDeleted(model, context, bottomSheetTypeState, scope, sheetState)
                }
            )
        }

        BottomSheetType.AUCTION_ENDING_WARNING -> {
            AuctionEndingInfoBottomSheet(onConfirm = {
                hideSheetOnConfirm(scope, sheetState)
            }, onCancel = onCancel)
        }

        BottomSheetType.AUCTION_MORE_MVT_DETAILS -> {
            // mtvDetails is null until the auction detail state has loaded.
            AuctionMtvDetailBottomSheetContent(model = auctionDetailDomainModel?.mtvDetails, onDismiss = {
                hideSheetOnCancel(scope, sheetState)
            })
        }

        BottomSheetType.AUCTION_STREAMING_PAUSE -> {
            auctionStreamingPauseInfoBottomSheetContent {
                hideSheetOnDismiss(scope, sheetState)
            }
        }

        BottomSheetType.AUCTION_STREAMING_CANCEL -> {
            AuctionStreamingCancelInfoBottomSheetContent {
                hideSheetAndNavigateBack(scope, navController, sheetState)
            }
        }

        else -> scope.launch { sheetState.hide() }
    }
}
