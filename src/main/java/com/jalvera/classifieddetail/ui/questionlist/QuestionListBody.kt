/*
 * Renders the question list body as a lazy column when the UI state is Success, and leaves the
 * area empty while it is Loading or Init. The class holds the screen's list state, view model,
 * bottom sheet state, coroutine scope, highlight animation, navigator and context, and hands them
 * to a companion builder that returns the LazyListScope content. That content puts an optional
 * previous-page row above the question cards and an optional loading or paginating row below them.
 * It starts page loads through LaunchedEffect when the first and last cards compose, and may open
 * the answer sheet once for the question named in the screen arguments. For each card it picks the
 * private or the regular card layout and wires its clicks to remembered action objects.
 */
package com.jalvera.classifieddetail.ui.questionlist

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CardItemType
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CommentCardContainerItem
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CommentCardContainerItemData
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.ScreenType
import com.jalvera.classifieddetail.ui.containerComponents.privatecommentcardcontaineritem.PrivateCommentCardContainerItem
import com.jalvera.classifieddetail.ui.questionlist.states.Init
import com.jalvera.classifieddetail.ui.questionlist.states.ListState
import com.jalvera.classifieddetail.ui.questionlist.states.Loading
import com.jalvera.classifieddetail.ui.questionlist.states.QuestionListUIState
import com.jalvera.classifieddetail.ui.questionlist.states.Success
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own, only the screen-level objects that invoke forwards to
 * buildQuestionList, so it can be called like a composable function.
 */
class QuestionListBody(
    private val lazyListState: LazyListState,
    private val viewModel: QuestionListViewModel,
    private val bottomSheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
    private val highlightColor: Animatable<Color, *>,
    private val legacyAppNavigator: LegacyAppNavigatorProvider,
    private val context: Context,
    private val uiState: State<QuestionListUIState>,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Only Success produces rows; the when covers Loading and Init with an empty branch, so
        // nothing is drawn for them.
        when (val localUiState = uiState.value) {
            is Success -> {
                val data = uiState.value as Success
                // The content lambda is remembered against its inputs, including the Success
                // instance. A new Success emitted by uiState therefore builds a fresh lambda,
                // while recomposition with the same data reuses the old one.
                LazyColumn(
                    modifier = Modifier
                        .padding(innerPadding)
                        .background(Color.White)
                        .fillMaxSize(),
                    state = lazyListState,
                    content = remember(
                        viewModel,
                        data,
                        bottomSheetState,
                        coroutineScope,
                        highlightColor,
                        legacyAppNavigator,
                        context
                    ) {
                        buildQuestionList(
                            viewModel = viewModel,
                            data = data,
                            bottomSheetState = bottomSheetState,
                            coroutineScope = coroutineScope,
                            highlightColor = highlightColor,
                            legacyAppNavigator = legacyAppNavigator,
                            context = context,
                        )
                    }
                )
            }

            is Loading, is Init -> {}
        }
    }

    companion object {
        /**
         * Returns the list content as a lambda rather than emitting it directly, so invoke can
         * remember it and pass it as LazyColumn content.
         */
        fun buildQuestionList(
            viewModel: QuestionListViewModel,
            data: Success,
            bottomSheetState: ModalBottomSheetState,
            coroutineScope: CoroutineScope,
            highlightColor: Animatable<Color, *>,
            legacyAppNavigator: LegacyAppNavigatorProvider,
            context: Context
        ): LazyListScope.() -> Unit {
            return {
                // Shown as the first row, above every card, while earlier questions are being
                // fetched.
                if (viewModel.listState == ListState.PREV_PAGINATING) {
                    item { prevPaginatingItem() }
                }

                // The items are taken from a copy of the list, which holds only question cards, so
                // index lookups further down read the copy.
                val questionAnswerList = data.questionAnswersList.toList().filterIsInstance<CommentCardContainerItemData>()
                // LazyColumn keys must be unique, so each row is keyed by its question id and
                // relies on those ids being distinct. A card with no question falls back to -1.
                itemsIndexed(
                    items = questionAnswerList,
                    key = { index, item ->
                        item.question?.id ?: -1
                    }
                ) { index, item ->
                    item.screenType = ScreenType.LIST
                    // This matches only the last row. With 5 cards, lastIndex is 4 and the test is
                    // index > 3, so only index 4 passes. An empty list composes no rows and starts
                    // no load. The effect is keyed on the lastIndex of the unfiltered list, so it
                    // runs again once that list grows.
                    if (index > questionAnswerList.lastIndex - 1) {
                        LaunchedEffect(key1 = data.questionAnswersList.lastIndex) {
                            // Runs in the composition's coroutine and is cancelled if the last row
                            // leaves composition before it finishes.
                            LoadNextPageAction(viewModel, data).execute()
                        }
                    }

                    if (index == 0) {
                        // The effect is keyed on the id of the first question, so the previous page
                        // is asked for again only when earlier items have been prepended and the
                        // head of the list changes.
                        LaunchedEffect(key1 = questionAnswerList.firstOrNull()?.question?.id) {
                            viewModel.getPreviousPage(questionAnswerList.firstOrNull()?.question?.id)
                        }
                    }

                    // This runs at most once per Success object. The open-sheet branch is taken
                    // only when the row matches the question id from the screen arguments, that
                    // question has no answer yet, and isOpenAnswerableArea is still null. Setting
                    // the flag to true first stops later recompositions of the same data from
                    // reopening the sheet.
                    if (questionAnswerList[index].question?.id == viewModel.arg?.questionId &&
                        questionAnswerList[index].answer == null &&
                        data.isOpenAnswerableArea == null
                    ) {
                        data.isOpenAnswerableArea = true
                        // The index passed here is the position in the filtered copy, the same one
                        // used for the lookups above.
                        viewModel.selectComment(index)
                        showQuestionListBottomSheet(
                            bottomSheetState,
                            coroutineScope,
                            QuestionListBottomSheetType.QUESTION_ANSWER_SHEET,
                            viewModel,
                        )
                    }
                    // Users' own cards take the private layout unless their status is one of the
                    // two bad-word states. Those cards, and every other card type, use the regular
                    // layout below.
                    if (item.cardItemType == CardItemType.JUST_USER &&
                        item.commentStatusItem?.status != "WAITING_APPROVAL_BADWORD" &&
                        item.commentStatusItem?.status != "REJECTED_BY_BADWORD"
                    ) {
                        // Only the final card gets 24.dp of bottom space. For 3 cards, index 2
                        // gets 24.dp and indexes 0 and 1 get 0.dp.
                        Box(modifier = Modifier.padding(
                            bottom = if (index == questionAnswerList.lastIndex) {
                                24.dp
                            } else {
                                0.dp
                            }
                        )) {
                        PrivateCommentCardContainerItem(
                            commentCardContainerItemData = item,
                            color = if (questionAnswerList.last().question?.id == item.question?.id) {
                                // Reading highlightColor.value during composition makes the
                                // matching row recompose on each animation frame. A row is
                                // highlighted when its question id equals the last card's id. The
                                // color is passed as an ARGB Long.
                                highlightColor.value
                            } else {
                                Color.White
                            }.toArgb().toLong(),
                            onAnswerClick = remember(
                                viewModel,
                                index,
                                bottomSheetState,
                                coroutineScope
                            ) {
                                // The remember keys include index, so when earlier pages are
                                // prepended and a card moves to a new position, its handler is
                                // rebuilt with the new index.
                                SelectCommentAndOpenSheetAction(
                                    viewModel,
                                    index,
                                    bottomSheetState,
                                    coroutineScope
                                )
                            },
                            onSelectionChange = remember(viewModel, legacyAppNavigator, context) {
                                // Has no index key, because the handler takes only the view model,
                                // navigator and context.
                                NavigateToUserProfileAction(viewModel, legacyAppNavigator, context)
                            }
                        )
                        }
                    } else {
                        // Unlike the private card, this box paints a white background behind the
                        // regular card and its bottom padding.
                        Box(modifier = Modifier
                            .background(Color.White)
                            .padding(
                                bottom = if (index == questionAnswerList.lastIndex) {
                                    24.dp
                                } else {
                                    0.dp
                                }
                            )) {
                        // Both answer handlers also capture data, so a new Success instance
                        // rebuilds them along with the index-based keys.
                        CommentCardContainerItem(
                            commentCardContainerItemData = item,
                            onAllAnswersClick = remember(
                                data,
                                viewModel,
                                index,
                                bottomSheetState,
                                coroutineScope
                            ) { ResetAndOpenAnswerSheetAction(data, viewModel, index, bottomSheetState, coroutineScope) },
                            color = if (questionAnswerList.last().question?.id == item.question?.id) {
                                highlightColor.value
                            } else {
                                Color.White
                            }.toArgb().toLong(),
                            onSelectionChange = remember(
                                viewModel,
                                legacyAppNavigator,
                                context
                            ) {
                                // Keyed only on screen-level objects, so every regular card gets
                                // the same handler until one of them changes.
                                NavigateToNamedUserProfileAction(
                                    viewModel, legacyAppNavigator, context
                                )
                            },
                            onAnswerClick = remember(
                                data,
                                viewModel,
                                index,
                                bottomSheetState,
                                coroutineScope
                            ) { MarkAndOpenAnswerSheetAction(data, viewModel, index, bottomSheetState, coroutineScope) }
                        )
                        }
                    }
                }

                // Trailing rows go after all cards. States other than LOADING and PAGINATING,
                // including PREV_PAGINATING, add nothing here.
                when (viewModel.listState) {
                    ListState.LOADING -> {
                        // Shown below any cards already listed while the list is loading.
                        item { loadingItem() }
                    }

                    ListState.PAGINATING -> {
                        // Marks that the next page is being fetched, placed after the last card
                        // whose composition started that load.
                        item { paginatingItem() }
                    }

                    else -> Unit
                }
            }
        }
    }

}
