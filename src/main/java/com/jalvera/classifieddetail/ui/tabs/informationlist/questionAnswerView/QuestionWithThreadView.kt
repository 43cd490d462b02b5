/*
 * Renders the question-and-answer block of a classified detail page inside a lazy list. State
 * comes from ClassifiedDetailViewModel (session, current user, flags, qaResult) and from the
 * question list in InformationListUiState. The composable draws a header, an optional see-all link
 * and one thread card per question, then either an ask-question input box or an empty-state text.
 * Clicks go to private top-level helpers that log events, update the view model, open bottom
 * sheets or call navigateToQuestionList with a required-action string. Login runs through an
 * activity-result launcher whose result reaches onLoginResult, which refreshes the questions.
 */
package com.jalvera.classifieddetail.ui.tabs.informationlist.questionAnswerView

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.ClassifiedDetailViewModel
import com.jalvera.classifieddetail.ui.RequiredAction
import com.jalvera.classifieddetail.ui.bottomsheet.ClassifiedDetailBottomSheetType
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CommentCardContainerItemData
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CommentCardContainerWithThreadItem
import com.jalvera.classifieddetail.ui.containerComponents.commentcarditem.CommentCardItemData
import com.jalvera.classifieddetail.ui.containerComponents.inputbox.ThreadInputBoxData
import com.jalvera.classifieddetail.ui.containerComponents.inputbox.ThreadInputBoxItem
import com.jalvera.classifieddetail.ui.questionthreadlist.states.ThreadItemViewType
import com.jalvera.classifieddetail.ui.tabs.informationlist.InformationListUiState
import com.jalvera.classifieddetail.ui.tabs.informationlist.dividerView
import com.jalvera.classifieddetail.util.analytics.Action
import com.jalvera.classifieddetail.util.analytics.Category
import com.jalvera.classifieddetail.util.common.extension.noRippleClickable
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.components.theme.color_palette_color_1
import com.jalvera.common.components.theme.color_palette_color_20
import com.jalvera.common.feature.extensions.rememberLifecycleEvent
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.theme.getFontFamily
import com.jalvera.core.extensions.generateUuid
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Stateless apart from the remembered input text, scroll flag and launcher, so the caller owns
 * navigation, the bottom sheet host and the list state. listState must be the state of the lazy
 * list that hosts this block, since the one-time auto-scroll is applied to it.
 */
@Composable
fun QuestionWithThreadView(
    viewModel: ClassifiedDetailViewModel,
    data: InformationListUiState,
    navigateToQuestionList: (productId: Long?, questionId: Long?, requiredAction: String) -> Unit,
    profileButtonClick: (userId: Long, prettyname: String, fullName: String) -> Unit,
    publicationCriteriaClick: () -> Unit,
    showBottomSheet: (ClassifiedDetailBottomSheetType) -> Unit,
    listState: LazyListState,
) {
    val coroutineScope = rememberCoroutineScope()
    // Kept across recompositions and handed to ThreadInputBoxItem, which reads and edits it. The
    // typed text therefore survives while the input box is shown.
    val textInputState = remember { mutableStateOf(TextFieldValue("")) }
    // Remembered flag: it is set once the first scroll to this block has been launched, so later
    // layout passes and recompositions do not launch another scroll.
    val isScrolling = remember { mutableStateOf(false) }

    val legacyNavigationProvider = LocalLegacyAppNavigator.current
    val context = LocalContext.current
    val legacyProvider = LocalLegacyAppBridge.current

    // Handed to navigateToLogin through askQuestionClick, so the login screen's result comes back
    // here and is processed by onLoginResult with this composable's view model, data and scope.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        onLoginResult(
            viewModel = viewModel,
            context = context,
            coroutineScope = coroutineScope,
            navigateToQuestionList = navigateToQuestionList,
            data = data,
            result = it,
        )
    }
    // A true value is a one-shot request to open the question flow. It is consumed during
    // composition and reset at the end of the branch below.
    val openQuestionListOrAnswerScreen = viewModel.showQuestionAnswerFlow.collectAsState()
    if (openQuestionListOrAnswerScreen.value != null && openQuestionListOrAnswerScreen.value == true) {
        // With a valid session the ask flow is not opened. A warning string is posted to the view
        // model 500 ms later and answerUpdatedState is emitted. Otherwise the caller navigates
        // with product id 0 and the ask-question action.
        if (viewModel.isSessionValid()) {
            val warning = context.getString(R.string.X)
            coroutineScope.launch {
                delay(500)
                viewModel.infoMessage = warning
                viewModel.answerUpdatedState.value = Unit
            }
        } else {
            navigateToQuestionList(0L, null, "CLASSIFIED_DETAIL_ASK_QUESTION")
        }
        // Setting the flow back to false makes this branch run once per request. Without it, every
        // recomposition would repeat the navigation or the warning.
        viewModel.setShowQuestionAnswer(false)
    }

    val lifecycleEvent = rememberLifecycleEvent()

    // Keyed on the latest lifecycle event, so the effect restarts on each change. Only ON_START
    // with a logged-in user reloads the questions, which covers returning to this screen after
    // leaving it.
    LaunchedEffect(lifecycleEvent) {
        if (lifecycleEvent == Lifecycle.Event.ON_START) {
            if (viewModel.isUserLoggedIn()) {
                viewModel.refreshQuestionAnswer(data)
            }
        }
    }

    // A null questionAnswers value, or a null list inside it, renders nothing at all. An empty
    // list still goes through the header conditions below.
    val questionAnswer = data.questionAnswers.value
    val everyoneCanRespond = questionAnswer?.questionAnswersList
    val showViewQuestions = questionAnswer?.questionAnswerFlagData

    everyoneCanRespond?.let {
        Column(
            modifier = Modifier
                .onGloballyPositioned { coordinate ->
                    if (viewModel.qaResult != null && !isScrolling.value) {
                        // onGloballyPositioned fires after every layout pass. The scroll starts
                        // only while qaResult is set and isScrolling is still false, and the flag
                        // is set right after, so the list jumps to this block once per composition
                        // lifetime.
                        scrollToItemCoordinate(listState, coroutineScope, coordinate)
                        isScrolling.value = true
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Everything below needs at least one of three things: questions exist, the session is
            // not valid, or the viewer is the seller. For example, an empty list with a valid
            // session and a non-seller viewer leaves the column empty.
            if (everyoneCanRespond.isNotEmpty() || !viewModel.isSessionValid() || viewModel.currentUserId == data.sellerId) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement =  Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 18.dp,
                            end = 0.dp,
                            bottom = 10.dp
                        ),
                        text = stringResource(id = R.string.Y1),
                        color = color_palette_color_1,
                        fontSize = 13.sp,
                        fontFamily = getFontFamily()
                    )
                    // The weighted spacer takes the remaining row width and pushes the criteria
                    // link to the end edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        modifier = Modifier
                            .padding(
                                start = 0.dp,
                                top = 18.dp,
                                end = 16.dp,
                                bottom = 10.dp
                            )
                            .drawBehind {
                                // Underline along the bottom edge of the text
                                val strokeWidth = 1.dp.toPx()
                                // Subtracting 0.sp in pixels leaves y equal to size.height. The
                                // line is drawn along the bottom of the padded text box.
                                val y = size.height - 0.sp.toPx()
                                drawLine(
                                    color = SColor.Primitive.paletteColor1,
                                    start = Offset(0f, y),
                                    end = Offset(size.width, y),
                                    strokeWidth = strokeWidth
                                )
                            }
                            .clickable { publicationCriteriaClick() },
                        text = stringResource(id = R.string.A1),
                        color = SColor.Primitive.paletteColor1,
                        fontSize = 11.sp,
                        fontFamily = getFontFamily()
                    )
                }

                // The see-all link appears when the backend flag asks for it or the list holds at
                // least 11 items. With 10 items and no flag it is hidden; with 11 it is shown.
                if (showViewQuestions?.showAllQuestions == true || everyoneCanRespond.size >= 11) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(SColor.Global.white)
                            .padding(
                                start = 16.dp,
                                top = 20.dp,
                            )
                            .noRippleClickable { seeAllQuestions(viewModel, navigateToQuestionList) },
                        text = stringResource(id = R.string.q1),
                        color = SColor.Primitive.paletteColor1,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = getFontFamily()
                    )
                }


                // Each item's modifier is overwritten with a white background on every composition
                // before it is drawn. The loop index is what the click helpers use to find the
                // question or to mark the comment as selected.
                everyoneCanRespond.forEachIndexed { index, item ->
                    item.modifier = Modifier.background(Color.White)
                    CommentCardContainerWithThreadItem(
                        item = item,
                        type = ThreadItemViewType.FROM_CLASSIFIED_DETAIL,
                        backgroundColor = Color.White,
                        onLinkClick = { commentItem ->
                            onLinkClick(viewModel, index, showBottomSheet, commentItem)
                        },
                        onAnswerActionInvoked = { askCount, answerId, type ->
                            notifyActionClick(profileButtonClick, askCount, answerId, type)
                        },
                        onCommentClick = { answerModel ->
                            seeAllAnswersClick(navigateToQuestionList, item, answerModel)
                        },
                        onCommentItemClick = { info ->
                            eyeIconInfoClick(viewModel, showBottomSheet, info)
                        },
                        onListItemClick = { answerModel ->
                            replyQuestionClick(everyoneCanRespond, index, navigateToQuestionList, answerModel)
                        },
                        onReplyItemClick = { answerModel ->
                            replyAnswerClick(everyoneCanRespond, index, navigateToQuestionList, answerModel)
                        },
                    )
                }

                // The spacer has no content height, so its bottom padding adds a 16 dp white gap
                // under the owner's non-empty list.
                if (showViewQuestions?.isOwner == true && everyoneCanRespond.isNotEmpty()) {
                    Spacer(
                        modifier = Modifier
                            .background(Color.White)
                            .fillMaxWidth()
                            .padding(bottom = 16.dp)
                    )
                }

                // isOwner must be exactly false, so a null flag object hides the input box. The
                // viewer must also not be the seller and must not have a valid session.
                if (showViewQuestions?.isOwner == false && viewModel.currentUserId != data.sellerId && !viewModel.isSessionValid()) {
                    // The divider only separates the input box from question cards above it, so it
                    // is skipped when the list is empty.
                    if (everyoneCanRespond.isNotEmpty())
                        dividerView(16.dp, 12.dp)

                    // Arguments are positional, so their order must match ThreadInputBoxData's
                    // constructor. The placeholder text is O1 when there is no current user, P1
                    // when the user is not the seller, and an empty string otherwise.
                    val threadInputBoxData = ThreadInputBoxData(
                        viewModel.currentUser?.userImageUrl,
                        if (viewModel.isSessionValid()) com.jalvera.common.feature.R.drawable.n4 else R.drawable.v,
                        when {
                            viewModel.currentUser == null -> stringResource(id = R.string.O1)
                            viewModel.currentUserId != data.sellerId -> stringResource(id = R.string.P1)
                            else -> null
                        } ?: "",
                        stringResource(id = R.string.q0),
                        viewModel.currentUser?.operator ?: "",
                        stringResource(id = R.string.A1),
                        stringResource(id = com.jalvera.common.feature.R.string.d3),
                        stringResource(id = R.string.i),
                        viewModel.classifiedDetail?.flagMeta?.securityTips,
                        viewModel.classifiedDetail?.isParis,
                        viewModel.currentUserId == data.sellerId
                    )
                    // Appends to the data's existing modifier rather than replacing it, adding a
                    // white background, 16 dp side padding and vertical padding.
                    threadInputBoxData.modifier = threadInputBoxData.modifier
                        .background(SColor.Global.white)
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp, bottom = 24.dp)

                    // A new question box: not a reply, not in edit mode and without focus
                    // requested. Send starts the ask flow with its login fallback, the login
                    // action opens the current user's profile, and required actions go to the view
                    // model.
                    ThreadInputBoxItem(
                        data = threadInputBoxData,
                        state = textInputState,
                        isReply = false,
                        isEditMode = false,
                        onSendClick = {
                            askQuestionClick(
                                viewModel = viewModel,
                                legacyProvider = legacyProvider,
                                navigateToQuestionList = navigateToQuestionList,
                                legacyNavigationProvider = legacyNavigationProvider,
                                context = context,
                                launcher = launcher
                            )
                        },
                        onLoginClick = {
                            profileClick(viewModel, profileButtonClick)
                        },
                        onActionClick = { requiredAction ->
                            actionClick(viewModel, context, requiredAction)
                        },
                        requestFocus = false
                    )
                } else {
                    // Reached when the input box is not shown. The empty-state text appears only
                    // to the seller when there are no questions.
                    if (everyoneCanRespond.isEmpty() && viewModel.currentUserId == data.sellerId) {
                        Text(
                            modifier = Modifier
                                .background(Color.White)
                                .fillMaxWidth()
                                .padding(16.dp),
                            text = stringResource(id = R.string.p1),
                            style = STypography.Surface.body.copy(color = color_palette_color_20)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Logs the see-all event with the classified id, using 0 when it is null. It then opens the full
 * list with no product or question id.
 */
private fun seeAllQuestions(
    viewModel: ClassifiedDetailViewModel,
    navigateToQuestionList: (productId: Long?, questionId: Long?, requiredAction: String) -> Unit
) {
    viewModel.edrLogger.sendShoppingQuestionEdr(
        viewModel.classifiedId ?: 0L,
        "CLASSIFIED_DETAIL_PAGE",
        "SEE_ALL_QUESTIONS"
    )
    navigateToQuestionList(null, null, "SEE_ALL_QUESTION")
}

/**
 * Acts only on RESULT_OK, so a cancelled login changes nothing. For a user who is now logged in it
 * repeats the session check done for showQuestionAnswerFlow. The questions are refreshed on every
 * OK result, even when the login state did not change.
 */
private fun onLoginResult(
    viewModel: ClassifiedDetailViewModel,
    context: Context,
    coroutineScope: CoroutineScope,
    navigateToQuestionList: (productId: Long?, questionId: Long?, requiredAction: String) -> Unit,
    data: InformationListUiState,
    result: ActivityResult
) {
    if (result.resultCode == Activity.RESULT_OK) {
        if (viewModel.isUserLoggedIn()) {
            if (viewModel.isSessionValid()) {
                val warning = context.getString(R.string.X)
                coroutineScope.launch {
                    delay(500)
                    viewModel.infoMessage = warning
                    viewModel.answerUpdatedState.value = Unit
                }
            } else {
                navigateToQuestionList(0L, null, "CLASSIFIED_DETAIL_ASK_QUESTION")
            }
        }
        viewModel.refreshQuestionAnswer(data)
    }
}

/**
 * positionInRoot gives the block's top in pixels, and 1000 px is subtracted before scrolling by
 * that amount. A block at y 1500 scrolls the list 500 px forward; a block at y 600 gives -400 and
 * scrolls back.
 */
private fun scrollToItemCoordinate(
    listState: LazyListState,
    coroutineScope: CoroutineScope,
    coordinates: LayoutCoordinates
) {
    val positionY =
        coordinates.positionInRoot().y - 1000
    // animateScrollBy suspends until the animation ends, so it runs in the composition's scope
    // rather than inside the layout callback.
    coroutineScope.launch {
        listState.animateScrollBy(positionY)
    }
}

/**
 * Forwards only when info is non-null and non-empty. The values are passed positionally: askCount
 * as userId, info as prettyname and type as fullName.
 */
private fun notifyActionClick(
    profileButtonClick: (userId: Long, prettyname: String, fullName: String) -> Unit,
    askCount: Long,
    info: String?,
    type: String
) {
    if (info != null && info.isNotEmpty()) {
        profileButtonClick.invoke(askCount, info, type)
    }
}

/**
 * The question is looked up by the card's index in the rendered list. Nothing happens when that
 * container has no question.
 */
private fun replyQuestionClick(
    everyoneCanRespond: List<CommentCardContainerItemData>,
    index: Int,
    navigateToQuestionList: (productId: Long?, questionId: Long?, requiredAction: String) -> Unit,
    answerModel: CommentCardItemData
) {
    everyoneCanRespond[index].question?.let {
        navigateToQuestionList.invoke(it.id, null, "CLASSIFIED_DETAIL_REPLY_QUESTION")
    }
}

/**
 * Clearing qaResult first stops the positioning callback from starting the auto-scroll on later
 * layouts. The comment at this index is then marked selected before the sheet is requested.
 */
private fun onLinkClick(
    viewModel: ClassifiedDetailViewModel,
    index: Int,
    showBottomSheet: (ClassifiedDetailBottomSheetType) -> Unit,
    commentItem: CommentCardItemData
) {
    viewModel.qaResult = null
    viewModel.setCommentSelected(index, true)
    showBottomSheet.invoke(ClassifiedDetailBottomSheetType.QUESTION_ANSWER_SHEET)
}

/**
 * Same index lookup as replyQuestionClick, but the tapped answer's id is also sent so the reply
 * targets that answer.
 */
private fun replyAnswerClick(
    everyoneCanRespond: List<CommentCardContainerItemData>,
    index: Int,
    navigateToQuestionList: (productId: Long?, questionId: Long?, requiredAction: String) -> Unit,
    answerModel: CommentCardItemData
) {
    everyoneCanRespond[index].question?.let {
        navigateToQuestionList.invoke(it.id, answerModel.id, "CLASSIFIED_DETAIL_REPLY_ANSWER")
    }
}

/**
 * The question id may be null here and is passed through as is, unlike the reply helpers, which
 * skip navigation without a question.
 */
private fun seeAllAnswersClick(
    navigateToQuestionList: (productId: Long?, questionId: Long?, requiredAction: String) -> Unit,
    item: CommentCardContainerItemData,
    answerModel: CommentCardItemData
) {
    navigateToQuestionList.invoke(item.question?.id, null, "SEE_ALL_ANSWER")
}

/**
 * The info text is stored in the view model before the sheet is requested.
 */
private fun eyeIconInfoClick(
    viewModel: ClassifiedDetailViewModel,
    showBottomSheet: (ClassifiedDetailBottomSheetType) -> Unit,
    info: String
) {
    viewModel.updateEyeInfoText(info)
    showBottomSheet.invoke(ClassifiedDetailBottomSheetType.EYE_ICON_INFO)
}

/**
 * Logs a GA event on the active page and a legacy bridge event before branching. A logged-in user
 * goes straight to the ask-question screen. Otherwise the view model's callback supplies a Boolean
 * that selects the login screen variant.
 */
private fun askQuestionClick(
    viewModel: ClassifiedDetailViewModel,
    legacyProvider: LegacyAppBridgeProvider,
    navigateToQuestionList: (productId: Long?, questionId: Long?, requiredAction: String) -> Unit,
    legacyNavigationProvider: LegacyAppNavigatorProvider,
    context: Context,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    viewModel.edrLogger.sendGaEvent(
        Category.CLASSIFIED_DETAIL.label,
        Action.ASK_QUESTION.label,
        viewModel.edrLogger.activePage
    )

    legacyProvider.logEvent("4tlnf9")

    if (viewModel.isUserLoggedIn()) {
        navigateToQuestionList(null, null, "CLASSIFIED_DETAIL_ASK_QUESTION")
    } else {
        viewModel.isSocialSignInNewDesign {
            navigateToLogin(legacyNavigationProvider, context, launcher, it)
        }
    }
}

/**
 * The launcher ties the login screen's result back to onLoginResult. A fresh UUID is generated on
 * every call.
 */
private fun navigateToLogin(
    legacyNavigationProvider: LegacyAppNavigatorProvider,
    context: Context,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    it: Boolean
) {
    legacyNavigationProvider.navigateToSummaryFragment(
        context,
        launcher,
        R.string.S0,
        it,
        generateUuid()
    )
}

/**
 * Does nothing without a current user. A missing or non-numeric id becomes 0, so "abc" gives 0,
 * and the full name is built as first name, a space and last name.
 */
private fun profileClick(
    viewModel: ClassifiedDetailViewModel,
    profileButtonClick: (
        userId: Long,
        prettyName: String,
        fullName: String,
    ) -> Unit
) {
    viewModel.currentUser?.let { user ->
        profileButtonClick.invoke(
            user.id?.toLongOrNull() ?: 0L,
            user.profileName.orEmpty(),
            user.firstname + " " + user.lastname
        )
    }
}

/**
 * Delegates to the view model, which needs the Context to carry out the requested action.
 */
private fun actionClick(
    viewModel: ClassifiedDetailViewModel,
    context: Context,
    requiredAction: RequiredAction
) {
    viewModel.handleRequiredAction(context, requiredAction)
}
