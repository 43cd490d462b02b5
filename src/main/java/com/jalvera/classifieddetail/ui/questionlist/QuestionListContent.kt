/*
 * Lays out the question list page in a Scaffold and gives each slot its own renderer object. The
 * caller owns the input text, and here it is wrapped as a MutableState whose writes go back
 * through onInputTextChange. The input area and the body both receive the UI state as a State, so
 * they read the latest value when they run. The snackbar gets its visibility flag the same way.
 */
package com.jalvera.classifieddetail.ui.questionlist

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import com.jalvera.classifieddetail.ui.questionlist.states.QuestionListUIState
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import kotlinx.coroutines.CoroutineScope

/**
 * The question list page: top bar, the list body, the snackbar and the question input area below
 * the list. The input text stays with the caller; edits go back through onInputTextChange.
 */
@Composable
internal fun QuestionListContent(
    onBackClick: () -> Unit,
    viewModel: QuestionListViewModel,
    context: Context,
    inputText: TextFieldValue,
    onInputTextChange: (TextFieldValue) -> Unit,
    focusRequester: FocusRequester,
    navigator: LegacyAppNavigatorProvider,
    authResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    uiState: QuestionListUIState,
    snackbarVisible: Boolean?,
    listState: LazyListState,
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    backgroundColor: Animatable<Color, *>
) {
    // Remembered across recompositions and refreshed with each new inputText, so any reader sees
    // the latest text, even one holding an adapter from an earlier pass.
    val currentInputText = rememberUpdatedState(inputText)
    // Adapter, rebuilt on each recomposition, that lets the input area treat caller-owned text as
    // a MutableState. Reading returns the caller's text, and writing only calls onInputTextChange.
    // The new text appears once the caller recomposes with it, so a caller that ignores the change
    // keeps the old text.
    val inputBoxMessage = object : MutableState<TextFieldValue> {
        override var value: TextFieldValue
            get() = currentInputText.value
            set(newValue) = onInputTextChange(newValue)

        // Supports destructuring, as in val (text, setText) = inputBoxMessage, which gives the
        // current text and the change callback.
        override fun component1(): TextFieldValue = value
        override fun component2(): (TextFieldValue) -> Unit = onInputTextChange
    }
    // Passed as a State rather than a plain value, so the input area and the body read the latest
    // UI state when they run.
    val uiStateSnapshot = rememberUpdatedState(uiState)
    val snackbarState = rememberUpdatedState(snackbarVisible)
    // The input area sits in the bottomBar slot. The body gets innerPadding, which Scaffold sizes
    // to the top bar and the bottom bar.
    Scaffold(
        topBar = { QuestionListTopAppBarSlot(onBackClick).composeTopAppBar() },
        snackbarHost = { QuestionListSnackbarContent(snackbarState, viewModel).RenderSnackbar() },
        bottomBar = {
            QuestionListScreenContent(
                viewModel,
                context,
                inputBoxMessage,
                focusRequester,
                navigator,
                authResultLauncher,
                uiStateSnapshot
            ).RenderContent()
        }
    ) { innerPadding ->
        QuestionListBody(
            listState,
            viewModel,
            sheetState,
            coroutineScope,
            backgroundColor,
            navigator,
            context,
            uiStateSnapshot
        )(innerPadding)
    }
}
