/*
 * Builds a question-and-answer list screen driven by state flows on the view model. Each one-shot
 * signal is collected here, acted on by opening a bottom sheet, launching a screen, scrolling or
 * hiding the snackbar, and then reset to false or null through the view model's mutable backing
 * field, so the next recomposition does not repeat it. Every bottom sheet opens through
 * showQuestionListBottomSheet, which stores the sheet type on the view model before showing the
 * sheet. The sheet state, input text, list state, coroutine scope and animated background are
 * created here and passed to QuestionListContent.
 */
package com.jalvera.classifieddetail.ui.questionlist

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CommentCardContainerItemData
import com.jalvera.classifieddetail.ui.questionlist.states.QuestionListUIState
import com.jalvera.classifieddetail.ui.bottomsheet.modal.QuestionListSheetContent
import com.jalvera.classifieddetail.ui.questionlist.states.Success
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun QuestionListScreen(
    viewModel: QuestionListViewModel = hiltViewModel(),
    onBackClick: () -> Unit

) {

    val navigator = LocalLegacyAppNavigator.current
    val context = LocalContext.current


    // A true value starts the launch below. The launch runs during composition, not in an effect,
    // so it relies on the reset that follows it.
    val status by viewModel.status.collectAsStateWithLifecycle()
    if (status == true) {
        // Opens the navigator screen for the first listed item, answered via request code 1002
        navigator.startMobileVerification(
            context as Activity,
            10,
            "",
            ((viewModel.uiState.value as Success).questionAnswersList.firstOrNull() as? CommentCardContainerItemData)?.classifiedId.toString(),
            1002
        )

        // Resetting right after the launch keeps later recompositions from launching the same
        // screen again while status would still read true.
        viewModel._status.value = false
    }

    val uiState: QuestionListUIState by viewModel.uiState.collectAsStateWithLifecycle()

    val coroutineScope = rememberCoroutineScope()

    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // The text lives here rather than in the view model so that the sheet effect below can clear
    // it. remember keeps it across recompositions only, not across configuration changes.
    var inputText by remember { mutableStateOf(TextFieldValue("")) }

    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Only RESULT_OK triggers a refresh of the list. A cancelled or failed result leaves the list
    // as it is.
    val authResultLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.refreshQuestionAnswer()
        }
    }

    // Starts white. The entry effect inside SahiScreen flashes it to light blue and back.
    val backgroundColor = remember { Animatable(SColor.Global.white) }

    val listState = rememberLazyListState()

    // Keyed on the current value, so the effect restarts on each change; the inner snapshotFlow
    // also sees changes while it runs. Hiding the sheet drops the keyboard, and any other state
    // clears the input text.
    LaunchedEffect(sheetState.currentValue) {
        snapshotFlow { sheetState.currentValue }
            .collect {
                if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
                    keyboardController?.hide()
                } else {
                    inputText = TextFieldValue("")
                }
            }
    }

    val isSnackbarVisible by viewModel.snackbar.collectAsStateWithLifecycle()

    // Keyed on the flag, so a true value waits 3 seconds and then clears it. If the flag turns
    // false earlier, the key change cancels the pending wait.
    LaunchedEffect(isSnackbarVisible) {
        if (isSnackbarVisible == true) {
            delay(3_000)
            viewModel._snackbar.value = false
        }
    }

    val isScrollToBottom by viewModel.scrollToBottom.collectAsStateWithLifecycle()

    // Scrolls after a 100 ms wait, and only when the state is Success. The flag is reset to false
    // in every case, so the next true value restarts this effect.
    LaunchedEffect(isScrollToBottom) {
        if (isScrollToBottom) {
            coroutineScope.launch {
                delay(100L)
                if (uiState is Success) {
                    // The delegated uiState is read when this line runs, so the index comes from
                    // the current list, not from the list at launch. scrollToItem jumps without
                    // animation.
                    listState.scrollToItem((uiState as Success).questionAnswersList.lastIndex)
                    delay(300L)
                }
                viewModel._scrollToBottom.value = false
            }
        }
    }

    // The flows from here on each map to one sheet type. Only null versus non-null matters, and
    // the value itself is never read. Resetting to null during the same composition opens the
    // sheet once per emitted value.
    val showPreparedAnswerSheet = viewModel.contactInfo.collectAsStateWithLifecycle()
    if (showPreparedAnswerSheet.value != null) {
        showQuestionListBottomSheet(sheetState, coroutineScope, QuestionListBottomSheetType.PREPARED_ANSWERS, viewModel)
        viewModel._contactInfo.value = null
    }

    val showErrorSharedQuestionSheet = viewModel.error.collectAsStateWithLifecycle()
    if (showErrorSharedQuestionSheet.value != null) {
        showQuestionListBottomSheet(
            sheetState,
            coroutineScope,
            QuestionListBottomSheetType.PUBLICATION_CRITERIA,
            viewModel
        )
        viewModel._error.value = null
    }

    val showShareQuestionSheet = viewModel.share.collectAsStateWithLifecycle()
    if (showShareQuestionSheet.value != null) {
        showQuestionListBottomSheet(
            sheetState,
            coroutineScope,
            QuestionListBottomSheetType.PREPARED_QUESTION,
            viewModel
        )
        viewModel._share.value = null
    }

    val showGeneralErrorMessage = viewModel.event.collectAsStateWithLifecycle()
    if (showGeneralErrorMessage.value != null) {
        showQuestionListBottomSheet(
            sheetState,
            coroutineScope,
            QuestionListBottomSheetType.GENERAL_ERROR_MESSAGE,
            viewModel
        )
        viewModel._event.value = null
    }

    val showDialogSheet = viewModel.dialog.collectAsStateWithLifecycle()
    if (showDialogSheet.value != null) {
        showQuestionListBottomSheet(
            sheetState,
            coroutineScope,
            QuestionListBottomSheetType.SHARE_PERSONAL_INFO_WARNING,
            viewModel
        )
        // This signal is cleared through clearDialog instead of writing the backing field
        // directly.
        viewModel.clearDialog()
    }

    val showQuestionTipsSheet = viewModel.tips.collectAsStateWithLifecycle()
    if (showQuestionTipsSheet.value != null) {
        // Unlike the other sheets, this one opens after 100 ms inside an effect, and the reset
        // happens there too. Until the reset runs the branch stays in composition, and the Unit
        // key keeps the effect from restarting.
        LaunchedEffect(Unit) {
            delay(100L)
            showQuestionListBottomSheet(sheetState, coroutineScope, QuestionListBottomSheetType.SECURITY_TIPS_QA, viewModel)
            viewModel._tips.value = null
        }
    }

    SahiScreen(viewModel = viewModel) {
        // Runs once when the content enters composition. The background goes to light blue over
        // 100 ms, holds for 100 ms, then returns to white over 700 ms, about 900 ms in all.
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                backgroundColor.animateTo(
                    targetValue = SColor.Blue.blueLight, animationSpec = tween(100)
                )
                delay(100L)
                backgroundColor.animateTo(
                    targetValue = SColor.Global.white, animationSpec = tween(700)
                )
            }
        }
        val roundedCornerShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)

        // The sheet content receives the view model, where showQuestionListBottomSheet has already
        // stored the type to render.
        ModalBottomSheetLayout(
            sheetContent = {
                QuestionListSheetContent(
                    viewModel = viewModel,
                    bottomSheetState = sheetState
                )
            },
            sheetState = sheetState,
            sheetShape = roundedCornerShape
        ) {
            QuestionListContent(
                onBackClick = onBackClick,
                viewModel = viewModel,
                context = context,
                inputText = inputText,
                onInputTextChange = { inputText = it },
                focusRequester = focusRequester,
                navigator = navigator,
                authResultLauncher = authResultLauncher,
                uiState = uiState,
                snackbarVisible = isSnackbarVisible,
                listState = listState,
                sheetState = sheetState,
                coroutineScope = coroutineScope,
                backgroundColor = backgroundColor
            )
        }
    }
}

/**
 * Not composable, so it can be called both from composition and from inside a coroutine, as the
 * tips effect does.
 */
internal fun showQuestionListBottomSheet(
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    bottomSheetType: QuestionListBottomSheetType,
    viewModel: QuestionListViewModel
) {
    // Set synchronously before the show coroutine starts, so the type is already in place when the
    // sheet begins to animate in.
    viewModel.setBottomSheetType(bottomSheetType.type)
    coroutineScope.launch {
        sheetState.show()
    }
}
