/*
 * Builds a question-thread screen in Compose from a QuestionThreadListViewModel's flows, a modal
 * bottom sheet, a lazy list and two activity-result launchers. View-model flows are collected into
 * Compose state and passed to QuestionThreadListContent, which draws the screen. One-shot events
 * (info, toast, nav, security tips, focus, switch info) each pick a sheet type through
 * showQuestionListBottomSheet and are then cleared on the view model. Results from launched
 * activities go back to askQuestion, sendReplyAnswer or a reload, and LaunchedEffect blocks keyed
 * on view-model values drive scrolling and the message timer.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.questionlist.QuestionListBottomSheetType
import com.jalvera.classifieddetail.ui.questionthreadlist.states.Success
import com.jalvera.classifieddetail.ui.bottomsheet.modal.QuestionThreadListSheetContent
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Collects the view model's state and hands values, setters and launchers down to
 * QuestionThreadListContent; onBackClick is passed through untouched.
 */
@Composable
fun QuestionThreadListScreen(
    viewModel: QuestionThreadListViewModel = hiltViewModel(),
    onBackClick: () -> Unit
) {
    val navigator = LocalLegacyAppNavigator.current
    val context = LocalContext.current

    val uiState by viewModel.uiState.collectAsState()

    val coroutineScope = rememberCoroutineScope()
    // With skipHalfExpanded set, the sheet moves only between hidden and fully expanded.
    val bottomSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    // Kept as the MutableState itself, not delegated, so the content can both read and replace the
    // text field value.
    val thisQuestionInput = remember { mutableStateOf(TextFieldValue("")) }
    var thisQuestionTitle by remember { mutableStateOf("") }

    val actionType by viewModel.actionTypeFlow.collectAsState()

    val visibilityStatus by viewModel.visibilityFilterFlow.collectAsState()

    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    var privacyMode by remember { mutableStateOf(false) }
    var showVR by remember { mutableStateOf<String?>(null) }

    // Starts at white; the effect inside SahiScreen animates to the same white, so the colour
    // holds until the content animates it elsewhere.
    val animatableColor = remember { Animatable(SColor.Global.white) }



    val lazyColumnListState = rememberLazyListState()

    val questionList by viewModel.commentsFlow.collectAsStateWithLifecycle()
    val showLoadingShimmerReload by viewModel.loadingPrevFlow.collectAsState()
    val showLoadingShimmerLoadMore by viewModel.loadingAfterFlow.collectAsState()

    // ActivityResult launchers
    val resultLauncherSend = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A result is only acted on when the view model still holds non-empty input; null
                // or empty input drops the result.
                if (viewModel.inputTextFlow.value?.isNotEmpty() == true) {
                    // If the current user is the author, the result is handled as an edit: an f1
                    // info sheet is shown and the list reloads from the start, with nothing
                    // posted. Otherwise the stored text is sent as a new question.
                    val isEditMode = viewModel.isCurrentUserAuthor()
                    if (isEditMode) {
                        viewModel.setGeneralInfoMessage(context.getString(R.string.f1))
                        showQuestionListBottomSheet(bottomSheetState, coroutineScope, QuestionListBottomSheetType.GENERAL_INFO_MESSAGE, viewModel)
                        viewModel.reloadFromStart()
                    } else {
                        val text = viewModel.inputTextFlow.value ?: ""
                        viewModel.askQuestion(text)
                    }

                }
            }
        }
    )

    val resultLauncherSeeAll = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (viewModel.inputTextFlow.value?.isNotEmpty() == true) {
                    // The ask-question action is checked before the reply case; when neither
                    // matches, the result is ignored.
                    if (actionType == "CLASSIFIED_DETAIL_ASK_QUESTION") {
                        val text = viewModel.inputTextFlow.value ?: ""
                        viewModel.askQuestion(text)
                    } else if (viewModel.isReplyAction()) {
                        // The action type is switched to SEE_ALL_QUESTION before the reply is
                        // sent.
                        viewModel.setActionType("SEE_ALL_QUESTION")
                        val replyText = viewModel.inputTextFlow.value ?: ""
                        val currentVisibilityFilter = visibilityStatus
                        // Any state other than Success is treated as having no selected question.
                        // With no selected question the id falls back to 0.
                        val selectedQuestionId = (uiState as? Success)?.selectedQuestionForAction?.questionId ?: 0L
                        viewModel.sendReplyAnswer(replyText, currentVisibilityFilter, selectedQuestionId, "", true)
                    }

                }
            }
        }
    )

    val answerSaved by viewModel.answerSavedFlow.collectAsState()

    // Navigation happens during composition, so resetAnswerSaved runs right after it to stop the
    // next recomposition from opening the summary again.
    if (answerSaved == true) {
        // If threadListArg is null, the safe call yields null and toString() gives the text "null"
        // as questionnaireId.
        navigator.navigateToSummaryFragment(
            context as Activity,
            resultLauncherSeeAll,
            12,
            1002,
            "",
            questionnaireId = viewModel.threadListArg?.questionId.toString(),
            isEditable = false
        )

        viewModel.resetAnswerSaved()
    }

    // The key restarts the effect on each sheet state change, and snapshotFlow emits the current
    // value first, so the keyboard is hidden whenever the sheet opens or closes.
    LaunchedEffect(bottomSheetState.currentValue) {
        snapshotFlow { bottomSheetState.currentValue }.collect {
            softwareKeyboardController?.hide()
        }
    }

    // Scroll to the bottom, scroll to the target item
    val isScrollToBottom by viewModel.shouldScrollToTopFlow.collectAsState()
    // Although the flow is named for the top, this scrolls to the last item. The index is clamped
    // at 0, so 5 items give index 4 and an empty list gives 0 instead of -1.
    LaunchedEffect(isScrollToBottom) {
        if (isScrollToBottom) {
            coroutineScope.launch {
                lazyColumnListState.animateScrollToItem(
                    (lazyColumnListState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0)
                )
            }
        }
    }

    val scrollToPosition by viewModel.scrollIndexFlow.collectAsState()
    // Runs on first composition and again whenever the index changes, waiting 100 ms before the
    // animated scroll starts.
    LaunchedEffect(scrollToPosition) {
        delay(100)
        lazyColumnListState.animateScrollToItem(scrollToPosition)
    }

    val isSnackbarVisible by viewModel.messageVisibleFlow.collectAsState()

    // A change in visibility cancels a pending wait, so the 3000 ms timer restarts from zero each
    // time the message becomes visible.
    LaunchedEffect(isSnackbarVisible) {
        if (isSnackbarVisible == true) {
            delay(3000)
            viewModel.hideMessage()
        }
    }


    // Info / Toast / Nav events
    val infoEvent by viewModel.infoEventFlow.collectAsState()
    // The sheet is shown straight from composition, and emitInfoEvent(false) is called in the same
    // pass to consume the event.
    if (infoEvent != null) {
        showQuestionListBottomSheet(
            bottomSheetState,
            coroutineScope,
            QuestionListBottomSheetType.PUBLICATION_CRITERIA,
            viewModel
        )
        viewModel.emitInfoEvent(false)
    }

    val toastEvent by viewModel.toastEventFlow.collectAsState()
    // Same pattern as the info event, but it opens the public/private message sheet and consumes
    // the event through emitToastEvent(false).
    if (toastEvent != null) {
        showQuestionListBottomSheet(
            bottomSheetState,
            coroutineScope,
            QuestionListBottomSheetType.PUBLIC_PRIVATE_MESSAGE,
            viewModel
        )
        viewModel.emitToastEvent(false)
    }


    val navEvent by viewModel.navEventFlow.collectAsState()
    if (navEvent != null) {
        // Keyed on Unit, this starts when the branch enters composition and does not restart while
        // it stays there. After 100 ms it opens the error sheet and then clears the event; leaving
        // and re-entering the branch starts it again.
        LaunchedEffect(Unit) {
            delay(100)
            showQuestionListBottomSheet(
                bottomSheetState,
                coroutineScope,
                QuestionListBottomSheetType.GENERAL_ERROR_MESSAGE,
                viewModel
            )
            viewModel.clearNavEvent()
        }
    }

    val securityTipsEvent by viewModel.securityTipsEventFlow.collectAsState()
    if (securityTipsEvent != null) {
        // Same delayed pattern as the nav event, opening the security tips sheet before clearing
        // the event.
        LaunchedEffect(Unit) {
            delay(100)
            showQuestionListBottomSheet(
                bottomSheetState,
                coroutineScope,
                QuestionListBottomSheetType.SECURITY_TIPS_QA,
                viewModel
            )
            viewModel.clearSecurityTipsEvent()
        }
    }

    // Collected with lifecycle awareness, unlike most flows here. The event opens the
    // personal-info warning sheet after the same 100 ms delay.
    val shareMsgWarning by viewModel.focusEventFlow.collectAsStateWithLifecycle()
    if (shareMsgWarning != null) {
        LaunchedEffect(Unit) {
            delay(100)
            showQuestionListBottomSheet(
                bottomSheetState,
                coroutineScope,
                QuestionListBottomSheetType.SHARE_PERSONAL_INFO_WARNING,
                viewModel
            )
            viewModel.clearFocusEvent()
        }
    }

    val switchInfoMsg by viewModel.snackbarEventFlow.collectAsState()
    // Opens the switch info sheet straight from composition, then emitSnackbarEvent(false)
    // consumes the event.
    if (switchInfoMsg != null) {
        showQuestionListBottomSheet(
            bottomSheetState,
            coroutineScope,
            QuestionListBottomSheetType.SWITCH_INFO_MESSAGE,
            viewModel
        )

        viewModel.emitSnackbarEvent(false)
    }

    SahiScreen(viewModel = viewModel) {
        // Collected again inside the SahiScreen content; it is passed down as screenState beside
        // the outer uiState.
        val screenState by viewModel.uiState.collectAsState()

        // Runs once when the SahiScreen content first enters composition.
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                animatableColor.animateTo(SColor.Global.white)
            }
        }

        // The sheet content shows whichever type was last stored through setBottomSheetType.
        ModalBottomSheetLayout(
            sheetContent = {
                QuestionThreadListSheetContent(
                    viewModel = viewModel,
                    bottomSheetState = bottomSheetState,
                )
            },
            modifier = Modifier.background(Color.White),
            sheetState = bottomSheetState,
            sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),


            ) {
            QuestionThreadListContent(
                onBackClick = onBackClick,
                showLoadingShimmerReload = showLoadingShimmerReload,
                viewModel = viewModel,
                showLoadingShimmerLoadMore = showLoadingShimmerLoadMore,
                actionType = actionType,
                uiState = uiState,
                thisQuestionTitle = thisQuestionTitle,
                onThisQuestionTitleChange = { thisQuestionTitle = it },
                showVR = showVR,
                onShowVRChange = { showVR = it },
                privacyMode = privacyMode,
                onPrivacyModeChange = { privacyMode = it },
                thisQuestionInput = thisQuestionInput,
                softwareKeyboardController = softwareKeyboardController,
                visibilityStatus = visibilityStatus,
                navigator = navigator,
                context = context,
                resultLauncherSend = resultLauncherSend,
                isSnackbarVisible = isSnackbarVisible,
                lazyColumnListState = lazyColumnListState,
                questionList = questionList,
                animatableColor = animatableColor,
                bottomSheetState = bottomSheetState,
                coroutineScope = coroutineScope,
                screenState = screenState
            )
        }
    }
}

/**
 * The type is stored before show() is launched, so the sheet content already matches the requested
 * type when it opens. show() suspends, so it runs in the given scope and this function returns
 * before the animation ends.
 */
private fun showQuestionListBottomSheet(
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    bottomSheetType: QuestionListBottomSheetType,
    viewModel: QuestionThreadListViewModel
) {
    viewModel.setBottomSheetType(bottomSheetType.type)
    coroutineScope.launch {
        sheetState.show()
    }
}
