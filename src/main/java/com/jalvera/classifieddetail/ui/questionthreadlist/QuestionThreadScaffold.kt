/*
 * Builds the question thread screen as a material3 Scaffold. The top bar and snackbar come from
 * QuestionListLayout, while the submit bar and the list body come from QuestionThreadListLayout.
 * The class only stores the screen's states and collaborators and hands them to those builders
 * when content is composed. The submit bar and the list receive the same state objects for items,
 * loading flags, input text and keyboard controller. A change made through one is therefore read
 * by the other on the next recomposition.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus
import com.jalvera.classifieddetail.ui.containerComponents.commentcarditem.CommentCardItemData
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Constructor values are held unchanged and are read only inside content, so they must be created
 * by the caller in composition before content runs.
 */
class QuestionThreadScaffold(
    private val onBack: () -> Unit,
    private val layoutState: State<MultiStateFrameLayout.State>,
    private val viewModel: QuestionThreadListViewModel,
    private val itemsState: State<List<CommentCardItemData>>,
    private val bottomLoadingState: State<Boolean>,
    private val topLoadingState: State<Boolean>,
    private val inputTextState: MutableState<TextFieldValue>,
    private val messageState: MutableState<String>,
    private val visibilityState: MutableState<VisibilityStatus>,
    private val replyNameState: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val actionTypeState: State<String?>,
    private val legacyAppNavigator: LegacyAppNavigatorProvider,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val snackbarState: State<SnackBarState>,
    private val lazyColumnListState: LazyListState,
    private val resultListState: State<List<CommentCardItemData>>,
    private val animatedColor: Animatable<Color, AnimationVector1D>,
    private val bottomSheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
    private val flagState: State<Boolean>,
) {
    /**
     * Must be called from a composable context. Each slot builder is invoked again on every
     * recomposition, and each returns the composable lambda that Scaffold places in that slot.
     */
    @Composable
    fun content() {
        // navigationBarsPadding is applied before background, so the white background is drawn
        // only inside the padded area and not behind the navigation bar inset.
        Scaffold(
            modifier = Modifier
                .navigationBarsPadding()
                .background(Color.White),
            topBar = QuestionListLayout.layoutContent(onBack, layoutState),
            bottomBar = QuestionThreadListLayout.submitBarContent(
                viewModel = viewModel,
                itemsState = itemsState,
                bottomLoadingState = bottomLoadingState,
                topLoadingState = topLoadingState,
                inputTextState = inputTextState,
                messageState = messageState,
                visibilityState = visibilityState,
                replyNameState = replyNameState,
                keyboardController = keyboardController,
                actionTypeState = actionTypeState,
                legacyAppNavigator = legacyAppNavigator,
                context = context,
                launcher = launcher
            ),
            snackbarHost = QuestionListLayout.snackbarContent(snackbarState, viewModel),
            content = QuestionThreadListLayout.questionListContent(
                lazyColumnListState = lazyColumnListState,
                resultListState = resultListState,
                itemsState = itemsState,
                viewModel = viewModel,
                layoutState = layoutState,
                bottomLoadingState = bottomLoadingState,
                animatedColor = animatedColor,
                softwareKeyboardController = keyboardController,
                bottomSheetState = bottomSheetState,
                coroutineScope = coroutineScope,
                legacyAppNavigator = legacyAppNavigator,
                context = context,
                topLoadingState = topLoadingState,
                inputTextState = inputTextState,
                flagState = flagState
            )
        )
    }
}
