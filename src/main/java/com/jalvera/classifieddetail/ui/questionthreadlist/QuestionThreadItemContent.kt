/*
 * Draws one row of the question thread list and runs the row's side effects. A lazy list calls
 * invoke once per index. The row first asks the view model for more data at the bottom or the top.
 * If the screen was opened by a reply action, it then preselects the target comment. Last, it
 * draws a comment card with either question or reply styling. The card callbacks hide the keyboard
 * and open a bottom sheet through the view model, open a profile through the legacy navigator, or
 * set up a reply. A reply writes the shared replyNameState and selectedCommentText, scrolls to the
 * row and shows the keyboard.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus
import com.jalvera.classifieddetail.ui.containerComponents.commentcarditem.CommentCardItemData
import com.jalvera.classifieddetail.ui.containerComponents.commentcarditem.commentCardWithThreadItem
import com.jalvera.classifieddetail.ui.questionlist.QuestionListBottomSheetType
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Row data comes from items, while paging and reply-target checks read resultListState. Both are
 * indexed with the same index, so resultListState must hold at least index + 1 entries, or the
 * lookup in the reply branch throws.
 */
class QuestionThreadItemContent(
    private val items: List<CommentCardItemData>,
    private val viewModel: QuestionThreadListViewModel,
    private val animatedColor: Animatable<Color, *>,
    private val softwareKeyboardController: SoftwareKeyboardController?,
    private val bottomSheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
    private val legacyAppNavigator: LegacyAppNavigatorProvider,
    private val context: Context,
    private val lazyColumnListState: LazyListState,
    private val resultListState: State<List<CommentCardItemData>>,
    private val bottomLoadingState: State<Boolean>,
    private val topLoadingState: State<Boolean>,
    private val actionTypeState: State<String>,
    private val replyNameState: MutableState<String>,

) {
    /**
     * As an operator, an instance is called like a function with the item scope and the row index.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val commentCardItemData = items[index]
        with(lazyItemScope) {
            // Paging starts at the last index of resultListState. For example, with 20 results,
            // index 19 satisfies 19 >= 19. It is skipped while a bottom load is running or when
            // isPaging is false. With an empty result list the bound is -1, so any index
            // qualifies.
            if (index >= resultListState.value.size - 1 && bottomLoadingState.value.not() && viewModel.isPaging) {
                viewModel.loadQuestions()
            }
            // Only the first row handles the top refresh, and only while no top load is running.
            if (index == 0 && topLoadingState.value.not()) {
                val commentDataId = resultListState.value.firstOrNull()?.id
                // Keyed on the first result's id, so loadTopEffect runs once per distinct first
                // item and runs again when a different item becomes first. The key is null when
                // the list is empty.
                LaunchedEffect(commentDataId) {
                    viewModel.loadTopEffect()
                }
            }
        }

        // Opened through a reply action: preselect the targeted comment for answering
        when (actionTypeState.value) {
            "CLASSIFIED_DETAIL_REPLY_ANSWER", "CLASSIFIED_DETAIL_REPLY_QUESTION" -> {
                // A row is the reply target when its id equals either the question id or the
                // comment id from the thread arguments.
                if (resultListState.value[index].id == viewModel.threadListArg?.questionId || resultListState.value[index].id == viewModel.threadListArg?.commentId) {
                    // Rows whose answerThis is false or null are left alone. This block runs on
                    // every composition of the matching row while the action type stays a reply
                    // type.
                    if (commentCardItemData.answerThis == true) {
                        // A missing questionId is passed as 0L, and a missing private flag as
                        // false.
                        viewModel.updateCommentState(
                            commentCardItemData,
                            commentCardItemData.questionId ?: 0L,
                            commentCardItemData.isSelectionPrivate ?: false
                        )
                        // A null name becomes an empty string.
                        replyNameState.value = "${commentCardItemData.name.orEmpty()}"
                        // The private flag maps to USER_AND_SENDER here, as it does for a manual
                        // bubble tap.
                        viewModel.setVisibilityFilter(
                            if (commentCardItemData.isSelectionPrivate == true) VisibilityStatus.USER_AND_SENDER
                            else VisibilityStatus.ALL
                        )
                    }
                }
            }

            else -> {}
        }

        // Question rows are highlighted with the animated color when their questionId matches the
        // argument's questionId. They use 16.dp content padding and 16.dp below the eye icon.
        if (commentCardItemData.isQuestion) {
            commentCardWithThreadItem(
                backgroundColor = if (viewModel.threadListArg?.questionId == commentCardItemData.questionId) animatedColor.value else Color.White,
                commentCardItemTagList = commentCardItemData,
                showEyeIcon = commentCardItemData.showUserAction,
                isSelected = commentCardItemData.answerThis ?: false,
                showEyeIconText = commentCardItemData.eyeIconText.isNullOrEmpty().not(),
                questionPadding = 16.dp,
                eyeIconRightPadding = 16.dp,
                eyeIconTopPadding = 8.dp,
                eyeIconBottomPadding = 16.dp,
                eyeIconClick = {
                    keyboardHide(softwareKeyboardController, viewModel)
                    viewModel.selectOption(commentCardItemData)
                    viewModel.openBottomSheet(bottomSheetState, coroutineScope, QuestionListBottomSheetType.VISIBILITY_STATUS)
                },
                onProfileClick = { senderId, _, _ ->
                    legacyAppNavigator.openProfile(
                        context = context,
                        profileUserId = senderId,
                        openSource = viewModel.openSource,
                    )
                },
                onClickEyeIconText = {
                    keyboardHide(softwareKeyboardController, viewModel)
                    viewModel.openBottomSheet(bottomSheetState, coroutineScope, QuestionListBottomSheetType.EYE_ICON)
                },
                bubbleOnClick = {
                    replyNameState.value = commentCardItemData.name.orEmpty()
                    viewModel.setVisibilityFilter(
                        if (commentCardItemData.isSelectionPrivate == true) VisibilityStatus.USER_AND_SENDER
                        else VisibilityStatus.ALL
                    )
                    viewModel.selectedCommentText = TextFieldValue(
                        text = "@${replyNameState.value} ",
                        selection = TextRange("@${replyNameState.value} ".length)
                    )
                    coroutineScope.launch {
                        // animateScrollToItem suspends, so it runs in the supplied scope. The
                        // keyboard is shown right away without waiting for the scroll to finish.
                        // The prefilled reply puts the cursor at the end: for the name "Ana", the
                        // text is "@Ana " and the cursor sits at 5.
                        lazyColumnListState.animateScrollToItem(index)
                    }
                    softwareKeyboardController?.show()
                },
            )
        } else {
            // Reply rows are highlighted when their own id matches the argument's commentId. The
            // 62.dp padding indents them under their question, with 8.dp below the eye icon.
            // Unlike question rows, the eye icon and bubble callbacks use the item passed in by
            // the card callback instead of the row's data.
            commentCardWithThreadItem(
                backgroundColor = if (viewModel.threadListArg?.commentId == commentCardItemData.id) animatedColor.value else Color.White,
                commentCardItemTagList = commentCardItemData,
                showEyeIcon = commentCardItemData.showUserAction,
                isSelected = commentCardItemData.answerThis ?: false,
                showEyeIconText = commentCardItemData.eyeIconText.isNullOrEmpty().not(),
                questionPadding = 62.dp,
                eyeIconRightPadding = 16.dp,
                eyeIconTopPadding = 8.dp,
                eyeIconBottomPadding = 8.dp,
                eyeIconClick = {
                    keyboardHide(softwareKeyboardController, viewModel)
                    viewModel.selectOption(it)
                    viewModel.openBottomSheet(
                        bottomSheetState = bottomSheetState,
                        coroutineScope = coroutineScope,
                        bottomSheetType = QuestionListBottomSheetType.VISIBILITY_STATUS
                    )
                },
                onProfileClick = { senderId, _, _ ->
                    legacyAppNavigator.openProfile(
                        context = context,
                        profileUserId = senderId,
                        openSource = viewModel.openSource,
                    )
                },
                onClickEyeIconText = {
                    keyboardHide(softwareKeyboardController, viewModel)
                    viewModel.openBottomSheet(
                        bottomSheetState,
                        coroutineScope,
                        QuestionListBottomSheetType.EYE_ICON
                    )
                },
                bubbleOnClick = {
                    replyNameState.value = it.name.orEmpty()
                    viewModel.setVisibilityFilter(
                        if (it.isSelectionPrivate == true) VisibilityStatus.USER_AND_SENDER
                        else VisibilityStatus.ALL
                    )
                    viewModel.selectedCommentText = TextFieldValue(
                        text = "@${replyNameState.value} ",
                        selection = TextRange("@${replyNameState.value} ".length)
                    )
                    coroutineScope.launch {
                        // Same scroll-then-show-keyboard order as for question rows, targeting
                        // this row's index.
                        lazyColumnListState.animateScrollToItem(index)
                    }
                    softwareKeyboardController?.show()
                },
            )
        }
    }
}
