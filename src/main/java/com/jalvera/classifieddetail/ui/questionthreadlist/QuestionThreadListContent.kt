/*
 * Draws the thread screen from state the caller owns and reports every change back through
 * callbacks or the view model. The title, the reply target (showVR) and the privacy switch are
 * read-only values, updated through their on…Change callbacks. The input text lives in a
 * MutableState that the field writes directly. The view model supplies the paging flag, the
 * snackbar message and the login check, and it receives selection, paging and send calls. Sending
 * follows a fixed order: hand over the text, check login, then reply or ask.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus
import com.jalvera.classifieddetail.ui.containerComponents.commentcarditem.CommentCardItemData
import com.jalvera.classifieddetail.ui.containerComponents.inputbox.threadInputBoxButtonContent
import com.jalvera.classifieddetail.ui.questionthreadlist.states.QuestionThreadListUIState
import com.jalvera.classifieddetail.ui.questionthreadlist.states.Success
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.core.extensions.generateUuid
import com.ixterio.theme.STypography
import kotlinx.coroutines.CoroutineScope

/**
 * Body of the question thread list: the top bar with the thread title, the comments (the thread's
 * own question drawn in the animated highlight colour, the next page loaded when the end is
 * reached), the snackbar message and the input row. Sending replies to the selected question on a
 * reply action and asks a new question otherwise; a guest is sent to login first and the text is
 * kept for the login result.
 */
@Composable
internal fun QuestionThreadListContent(
    onBackClick: () -> Unit,
    showLoadingShimmerReload: Boolean,
    viewModel: QuestionThreadListViewModel,
    showLoadingShimmerLoadMore: Boolean,
    actionType: String,
    uiState: QuestionThreadListUIState,
    thisQuestionTitle: String,
    onThisQuestionTitleChange: (String) -> Unit,
    showVR: String?,
    onShowVRChange: (String?) -> Unit,
    privacyMode: Boolean,
    onPrivacyModeChange: (Boolean) -> Unit,
    thisQuestionInput: MutableState<TextFieldValue>,
    softwareKeyboardController: SoftwareKeyboardController?,
    visibilityStatus: VisibilityStatus,
    navigator: LegacyAppNavigatorProvider,
    context: Context,
    resultLauncherSend: ManagedActivityResultLauncher<Intent, ActivityResult>,
    isSnackbarVisible: Boolean?,
    lazyColumnListState: LazyListState,
    questionList: List<CommentCardItemData>,
    animatableColor: Animatable<Color, AnimationVector4D>,
    bottomSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    screenState: QuestionThreadListUIState,
) {
    // The thread's question names the screen once it is in the list.
    LaunchedEffect(questionList) {
        // Keyed on the list, so it reruns whenever a new list arrives, and the first row flagged
        // as a question wins. If there is no such row or its text is null, the title stays as it
        // was. For example, rows [answer, question "Is it new?"] set the title to "Is it new?".
        questionList.firstOrNull { it.isQuestion }?.commentText?.let(onThisQuestionTitleChange)
    }

    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        TopAppBar(
            title = { Text(text = thisQuestionTitle, maxLines = 1) },
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        )
        // Shown above the list while a full reload runs. It is separate from the load-more bar
        // drawn under the list.
        if (showLoadingShimmerReload) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }

        // weight(1f) gives the list whatever height the bars, the snackbar and the input row
        // leave, so those stay on screen however long the list grows.
        LazyColumn(state = lazyColumnListState, modifier = Modifier.weight(1f)) {
            itemsIndexed(questionList) { index, item ->
                // The last row asks for the next page while the view model is paging.
                if (index == questionList.lastIndex && viewModel.isPaging && !showLoadingShimmerLoadMore) {
                    // LazyColumn composes a row only near the viewport, so this fires when the
                    // user scrolls to the end. Because it is keyed on the row's id, it runs once
                    // per last row; after a page is appended, a new row becomes last and may ask
                    // again. For example, with 20 rows, row 19 triggers a load, 20 more arrive,
                    // and row 39 triggers the next one.
                    LaunchedEffect(item.id) { viewModel.loadMoreAfter() }
                }
                // Only a question whose questionId equals the navigation argument's gets the
                // animated background. Answers and all other questions stay white.
                val isThreadQuestion = item.isQuestion && item.questionId == viewModel.threadListArg?.questionId
                // Questions sit 16dp from the start and answers 62dp, so answers appear indented
                // under their question.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(if (isThreadQuestion) animatableColor.value else Color.White)
                        .clickable {
                            // A tap selects the comment to answer; its name is shown as the reply
                            // target.
                            viewModel.updateCommentState(item, item.questionId, item.isSelectionPrivate ?: false)
                            // The name becomes the @ reply target shown above the input, and a
                            // null name clears it.
                            onShowVRChange(item.name)
                        }
                        .padding(horizontal = if (item.isQuestion) 16.dp else 62.dp, vertical = 12.dp)
                ) {
                    // A missing name or text renders as an empty line, while a missing date drops
                    // its row entirely.
                    Text(text = item.name.orEmpty(), style = STypography.Surface.title())
                    Text(text = item.commentText.orEmpty(), style = STypography.Surface.body)
                    item.commentDate?.let { Text(text = it, style = STypography.Surface.caption) }
                }
            }
        }
        // Drawn while the next page loads. While it shows, the last row does not ask for another
        // page.
        if (showLoadingShimmerLoadMore) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }

        // A null flag counts as hidden, and 0 is Android's null resource id, so no string lookup
        // is made without a message. Tapping the snackbar asks the view model to hide it.
        if (isSnackbarVisible == true && viewModel.messageResId != 0) {
            Snackbar(
                modifier = Modifier.padding(8.dp).clickable { viewModel.hideMessage() }
            ) {
                Text(text = stringResource(viewModel.messageResId))
            }
        }

        // Prefixes the reply target with @ while one is set. Sending clears it through
        // onShowVRChange(null).
        showVR?.let { Text(text = "@$it", modifier = Modifier.padding(start = 16.dp, top = 8.dp)) }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The field reads and writes the caller's MutableState directly, so the text lasts as
            // long as the caller keeps that state.
            TextField(
                value = thisQuestionInput.value,
                onValueChange = { thisQuestionInput.value = it },
                modifier = Modifier.weight(1f),
                placeholder = { Text(text = stringResource(R.string.q0)) }
            )
            // Private answers go to the questioner only.
            Switch(checked = privacyMode, onCheckedChange = onPrivacyModeChange)
            // Blank or whitespace-only text does nothing. Otherwise the keyboard hides and the
            // text goes to the view model before the login check, so a guest's text is not lost.
            // The input and the reply target are cleared after the reply or ask call.
            Button(
                onClick = {
                    val text = thisQuestionInput.value.text
                    if (text.isBlank()) return@Button
                    softwareKeyboardController?.hide()
                    viewModel.setInputText(text)
                    if (!viewModel.isLoggedIn()) {
                        // A guest is sent to login through resultLauncherSend, with a fresh UUID
                        // each time.
                        navigator.navigateToLogin(context, resultLauncherSend, null, null, generateUuid())
                        // Returning here skips the clearing, so the field keeps the guest's text.
                        return@Button
                    }
                    if (viewModel.isReplyAction()) {
                        // Prefers the question selected for action in a Success state, then the
                        // navigation argument's question, then 0. For example, a non-Success state
                        // with argument questionId 42 replies to question 42.
                        val questionId = (screenState as? Success)?.selectedQuestionForAction?.questionId
                            ?: viewModel.threadListArg?.questionId ?: 0L
                        // With the privacy switch on, the reply is sent as JUST_USER; otherwise it
                        // uses the visibilityStatus passed in.
                        viewModel.sendReplyAnswer(
                            text,
                            if (privacyMode) VisibilityStatus.JUST_USER else visibilityStatus,
                            questionId,
                            null,
                            false
                        )
                    } else {
                        // When the view model reports no reply action, the same text is asked as a
                        // new question.
                        viewModel.askQuestion(text)
                    }
                    thisQuestionInput.value = TextFieldValue("")
                    onShowVRChange(null)
                },
                content = threadInputBoxButtonContent
            )
        }
    }
}
