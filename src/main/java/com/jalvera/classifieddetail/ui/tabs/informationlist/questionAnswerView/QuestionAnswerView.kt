/*
 * Renders the question-and-answer section of a classified's detail page: a header, an optional
 * see-all link, one card per question, and, for viewers who may ask, an input box or a note for
 * the seller. Login and mobile authentication run through activity-result launchers, and their
 * callbacks send the question still held in the shared input state or refocus the field. One-shot
 * signals from the view model (mobile auth required, secure money, publish-criteria click,
 * seller-contact click) are handled during composition and then reset, so each fires once. A card
 * that matches viewModel.qaResult gets the animated highlight color, scrolls into view on its
 * first layout, and may open the answer sheet.
 */
package com.jalvera.classifieddetail.ui.tabs.informationlist.questionAnswerView

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.ClassifiedDetailViewModel
import com.jalvera.classifieddetail.ui.RequiredAction
import com.jalvera.classifieddetail.ui.bottomsheet.ClassifiedDetailBottomSheetType
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CardItemType
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CommentCardContainerItem
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CommentCardContainerItemData
import com.jalvera.classifieddetail.ui.containerComponents.inputbox.ActionTextItem
import com.jalvera.classifieddetail.ui.containerComponents.inputbox.InputBoxItem
import com.jalvera.classifieddetail.ui.containerComponents.inputbox.InputBoxItemData
import com.jalvera.classifieddetail.ui.containerComponents.privatecommentcardcontaineritem.PrivateCommentCardContainerItem
import com.jalvera.classifieddetail.ui.tabs.informationlist.InformationListUiState
import com.jalvera.classifieddetail.ui.tabs.informationlist.dividerView
import com.jalvera.classifieddetail.ui.theme.borderColor
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.feature.extensions.rememberLifecycleEvent
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.R as common_R
import com.jalvera.core.extensions.generateUuid
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Draws nothing when questionAnswers holds no list. profileButtonClick takes a user id, a pretty
 * name and a display name. listState is the list that holds this section, and it is scrolled to
 * bring a highlighted card into view.
 */
@Composable
fun QuestionAnswerView(
    viewModel: ClassifiedDetailViewModel,
    data: InformationListUiState,
    onSeeAllQuestionsClick: (Long, String?) -> Unit,
    profileButtonClick: (Long, String, String) -> Unit,
    showBottomSheet: (ClassifiedDetailBottomSheetType) -> Unit,
    listState: LazyListState
) {
    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    val legacyStringProvider = LocalLegacyAppNavigator.current
    val context = LocalContext.current
    // The input text is shared by the input box and both launcher callbacks, so text typed before
    // a login or mobile-auth round trip is still there to send afterwards.
    val input = remember { mutableStateOf(TextFieldValue("")) }

    // Makes sure scroll-and-open happens only once while this composable stays in the composition;
    // it is set on the first layout of a matching card.
    var hasFullyVisibleAnswer by remember { mutableStateOf(false) }

    // Attached to the input box; the result callbacks request focus here when there was no pending
    // text to send.
    val focusRequester = remember { FocusRequester() }
    // The result of the login screen is handled by onLoginResult, with the same input, focus and
    // data this composable holds.
    val loginLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onLoginResult(
                viewModel = viewModel,
                input = input,
                focusRequester = focusRequester,
                coroutineScope = coroutineScope,
                context = context,
                result = it,
                data = data
            )
        }

    // The result of the mobile authentication screen is handled by onMobileAuthResultCallback.
    val coLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onMobileAuthResultCallback(
                viewModel = viewModel,
                input = input,
                coroutineScope = coroutineScope,
                focusRequester = focusRequester,
                data = data,
                result = it
            )
        }

    // Null until the flow emits; only a true value starts the navigation below.
    val mobileAuthNotCompleted by viewModel.mobileAuthRequiredFlow.collectAsStateWithLifecycle()

    mobileAuthNotCompleted?.let {
        if (it) {
            // The result comes back through coLauncher. The cast assumes this composable is hosted
            // directly in an Activity and throws ClassCastException otherwise.
            legacyStringProvider.navigateToMobileAuth(
                context as Activity,
                coLauncher,
                12,
                1002,
                "",
                "${viewModel.classifiedId}",
                false
            )
            // Written back to false so the request counts as handled; a later recomposition that
            // still saw true would navigate again.
            viewModel.mobileAuthRequiredState.value = false
        }
    }

    val lifecycleEvent = rememberLifecycleEvent()

    // Runs again on each lifecycle event change. On ON_START with a logged-in user the questions
    // are reloaded, so coming back from another screen shows new answers.
    LaunchedEffect(lifecycleEvent) {
        if (lifecycleEvent == Lifecycle.Event.ON_START && viewModel.isUserLoggedIn()) {
            viewModel.refreshQuestionAnswer(data)
        }
    }

    // Remembered animated color, used as the background of the cards that match qaResult.
    val color = remember {
        Animatable(SColor.Global.white)
    }

    // A null list counts as 0. For example, highlight enabled with 3 items gives true, while 1
    // item or highlight disabled gives false.
    val shouldAnimate =
        data.isHighlightEnabled && (data.questionAnswers.value?.questionAnswersList?.size
            ?: 0) > 1

    // Keyed on shouldAnimate, so it runs on entry and whenever the value changes in either
    // direction. Each run fades to the helper color over 1000 ms and back over 1000 ms, then hides
    // the question loading, about 2 seconds after the start.
    LaunchedEffect(shouldAnimate) {
        color.animateTo(
            SColor.Global.Helper.helper, animationSpec = tween(1000)
        )

        color.animateTo(
            SColor.Global.white, animationSpec = tween(1000)
        )
        viewModel.hideQuestionLoading()
    }

    val isSecureMoneyEnabled by viewModel.secureMoneyEnabledFlow.collectAsStateWithLifecycle()

    // When secure money is signalled, the input field is focused and the keyboard shown, and the
    // flag is cleared inside the same coroutine so this does not repeat.
    isSecureMoneyEnabled?.let {
        if (it) {
            coroutineScope.launch {
                focusRequester.requestFocus()
                keyboardController?.show()
                viewModel.setSecureMoneyEnabled(false)
            }
        }
    }

    data.questionAnswers.value?.questionAnswersList?.let { answerList ->

        Column(modifier = Modifier.padding(bottom = 12.dp)) {
            // Column is inline, so this return leaves QuestionAnswerView itself. A logged-in
            // non-seller with no questions gets no header, no cards and no input box.
            if (answerList.isEmpty() && viewModel.isSessionValid() && viewModel.currentUserId != data.sellerId) {
                return
            }

            val questionAnswerFlag = data.questionAnswers.value?.questionAnswerFlagData

            Text(
                text = stringResource(id = R.string.X1),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, bottom = 12.dp),
                style = STypography.Surface.body.copy(borderColor)
            )

            // The link shows when the flag asks for it or the list has 11 or more items. For
            // example, 10 items with the flag unset hides it, and 11 shows it.
            val showAll = questionAnswerFlag?.showAllQuestions
            if (showAll == true || (data.questionAnswers.value?.questionAnswersList?.size
                    ?: 0) >= 11
            ) {
                Text(
                    text = stringResource(id = R.string.q1),
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp)
                        .clickable {
                            // answerList is the list being shown here, and the click handler reads
                            // its first item.
                            onSeeAllQuestionsClicked(
                                viewModel = viewModel,
                                questionAnswer = answerList,
                                onSeeAllQuestionsClick = onSeeAllQuestionsClick
                            )
                        },
                    style = STypography.Surface.caption.copy(SColor.Primitive.linkColor)
                )
            }

            // Each item's modifier is replaced on every recomposition with a white background and
            // a layout callback that checks whether this item matches qaResult.
            answerList.forEachIndexed { index, commentItem ->
                commentItem.modifier =
                    Modifier
                        .background(Color.White)
                        .onGloballyPositioned { coordinate ->
                            if (isAnswerOwnedByUser(viewModel, commentItem) && !hasFullyVisibleAnswer) {
                                // Scrolling happens only for the first matching item, and only
                                // while hasFullyVisibleAnswer is still false.
                                listState.scrollToItemCoordinate(coroutineScope, coordinate)
                                hasFullyVisibleAnswer = true
                                coroutineScope.launch {
                                    // Waits 500 ms after the scroll starts before it may open the
                                    // sheet.
                                    delay(500)
                                    // Open the answer sheet once for a highlighted question that has no answer yet
                                    if (commentItem.answer == null && data.isOpenAnswerableArea == null) {
                                        // Setting the flag makes the null check fail from then on,
                                        // so the sheet opens at most once for this data object.
                                        data.isOpenAnswerableArea = true
                                        viewModel.setCommentSelected(index, true)
                                        showBottomSheet(ClassifiedDetailBottomSheetType.QUESTION_ANSWER_SHEET)
                                    }
                                    // With more than one item, enabling the highlight turns
                                    // shouldAnimate true and restarts the color effect above.
                                    if (!data.isHighlightEnabled) {
                                        data.isHighlightEnabled = true
                                    }
                                }
                            }
                        }
                // JUST_USER items use the private card unless their status is one of the two
                // bad-word statuses. Those items, and every other type, use the regular card.
                if (commentItem.cardItemType == CardItemType.JUST_USER &&
                    (commentItem.commentStatusItem?.status != "WAITING_APPROVAL_BADWORD" && commentItem.commentStatusItem?.status != "REJECTED_BY_BADWORD")
                ) {
                    // The color is the animated value for a matching item and white otherwise,
                    // converted to ARGB and passed as a Long.
                    PrivateCommentCardContainerItem(
                        commentCardContainerItemData = commentItem,
                        color = if (isAnswerOwnedByUser(
                                viewModel,
                                commentItem
                            )
                        ) {
                            color.value
                        } else {
                            Color.White
                        }.toArgb().toLong(),
                        onAnswerClick = {
                            viewModel.qaResult = null
                            viewModel.setCommentSelected(index, true)
                            showBottomSheet(ClassifiedDetailBottomSheetType.QUESTION_ANSWER_SHEET)
                        },
                        onSelectionChange = { userId, prettyName, name ->
                            if (prettyName.isNullOrEmpty().not()) {
                                // The profile is opened only for a non-empty prettyName, so the
                                // empty fallback only satisfies the non-null parameter type.
                                profileButtonClick.invoke(userId, prettyName ?: "", name)
                            }
                        }
                    )
                } else {
                    // Both answer actions select the item by its index and open the answer sheet.
                    // onAnswerClick clears qaResult first, while onAllAnswersClick marks the
                    // answerable area open.
                    CommentCardContainerItem(
                        commentCardContainerItemData = commentItem,
                        onAnswerClick = {
                            viewModel.qaResult = null
                            viewModel.setCommentSelected(index, true)
                            showBottomSheet(ClassifiedDetailBottomSheetType.QUESTION_ANSWER_SHEET)
                        },
                        color = if (isAnswerOwnedByUser(
                                viewModel,
                                commentItem
                            )
                        ) {
                            color.value
                        } else {
                            Color.White
                        }.toArgb().toLong(),
                        onSelectionChange = { userId, prettyName, name ->
                            if (prettyName.isNullOrEmpty().not()) {
                                profileButtonClick.invoke(userId, prettyName ?: "", name)
                            }
                        },
                        onAllAnswersClick = {
                            data.isOpenAnswerableArea = true
                            viewModel.setCommentSelected(index, true)
                            showBottomSheet(ClassifiedDetailBottomSheetType.QUESTION_ANSWER_SHEET)
                        }
                    )
                }
            }

            val showLoginDialog =
                viewModel.showLoginDialogFlow.collectAsStateWithLifecycle()
            // showLoginDialogState is set to false each time this part recomposes.
            viewModel.showLoginDialogState.value = false

            // The publishing-criteria link opens the criteria sheet once per click.
            if (viewModel.seePublishCriteriaClicked.collectAsStateWithLifecycle().value != null) {
                // logSeePublishCriteriaClick sets this to Unit. Seeing a non-null value opens the
                // sheet, and writing null right away keeps later recompositions from opening it
                // again.
                viewModel.seePublishCriteriaClicked.value = null
                showBottomSheet(ClassifiedDetailBottomSheetType.PUBLICATION_CRITERIA)
            }
            // The seller-contact action sends the prepared seller-contact question once per click;
            // a guest is sent to login first, as for a typed question.
            if (viewModel.askSellerContactInfoClicked.collectAsStateWithLifecycle().value != null) {
                // Cleared before acting, the same way as the criteria signal, so the question is
                // sent once per click.
                viewModel.askSellerContactInfoClicked.value = null
                val sellerContactQuestion = stringResource(id = R.string.m1)
                if (viewModel.isUserLoggedIn()) {
                    // The prepared seller-contact text is sent as a public question, without using
                    // the input field.
                    viewModel.askQuestion(sellerContactQuestion, isPublic = true)
                } else {
                    // The callback gives the forceLogin flag, which is passed on with a fresh id.
                    // The login result is handled by onLoginResult, which sends any text in the
                    // input field.
                    viewModel.isSocialSignInNewDesign {
                        legacyStringProvider.navigateToLogin(context, loginLauncher, R.string.S0, it, generateUuid())
                    }
                }
            }

            // The spacer adds bottom padding under the cards when the viewer owns the listing and
            // there is at least one card.
            if (questionAnswerFlag?.isOwner == true && answerList.isNotEmpty()) {
                Spacer(
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                )
            }

            // The input box needs a known, false isOwner flag, a session that is not valid, and a
            // viewer who is not the seller. A null flag shows neither the box nor the seller text
            // below.
            if (questionAnswerFlag?.isOwner != null && questionAnswerFlag.isOwner.not() && viewModel.isSessionValid()
                    .not() && viewModel.currentUserId != data.sellerId
            ) {
                // The divider only separates existing cards from the input box.
                if (answerList.isNotEmpty()) {
                    dividerView(
                        paddingStart = 16.dp,
                        paddingEnd = 24.dp
                    )
                }
                // The title string depends on whether a current user exists, and prettyName is
                // empty when there is none.
                val currentUser = viewModel.currentUser
                val questionAnswerData = InputBoxItemData(
                    currentUser?.userImageUrl, R.drawable.v,
                    title = stringResource(
                        id = if (currentUser != null) R.string.P1 else R.string.O1
                    ),
                    prettyName = currentUser?.prettyName.orEmpty(),
                    hintText = stringResource(id = R.string.B1),
                    buttonText = stringResource(id = R.string.A1),
                    errorText = stringResource(id = common_R.string.d3),
                    optionText = stringResource(id = R.string.i),
                    actionText = ActionTextItem(
                        title = stringResource(id = R.string.m1),
                        isVisible = data.questionAnswers.value?.showGetSellerContactInfo
                            ?: false
                    ),
                    securityTips = viewModel.classifiedDetail?.flagMeta?.securityTips,
                    hasParis = viewModel.classifiedDetail?.isParis
                ).apply {
                    // Extends the modifier already set on the data instead of replacing it.
                    modifier = modifier
                        .background(SColor.Global.white)
                        .padding(horizontal = 16.dp)
                        .padding(vertical = 24.dp)
                }

                // Submit goes to handleAskClick. The criteria and seller-contact actions only log
                // and set view-model signals, which are acted on in the next composition above.
                InputBoxItem(
                    inputBoxItemData = questionAnswerData,
                    inputFieldState = input,
                    onCategoryFilterClick = { logSeePublishCriteriaClick(viewModel) },
                    focusRequester = focusRequester,
                    onSubmitClick = {
                        handleAskClick(
                            viewModel = viewModel,
                            data = data,
                            coroutineScope = coroutineScope,
                            input = input,
                            context = context,
                            legacyStringProvider = legacyStringProvider,
                            loginLauncher = loginLauncher
                        )
                    },
                    onActionTextClick = { logAskSellerContactInfoClick(viewModel) },
                    onCommunicationDetailClick = {
                        onProfileClick(
                            viewModel = viewModel,
                            profileButtonClick = profileButtonClick
                        )
                    },
                    onTooltipClick = {
                        showActionDialog(viewModel, context, it)
                    },
                    onMessageActionClick = {
                        handleRequiredAction(
                            viewModel,
                            context,
                            it
                        )
                    }
                )
            } else if (answerList.isEmpty() && viewModel.currentUserId == data.sellerId) {
                // A seller whose listing has no questions sees this text instead of an input box.
                Text(
                    text = stringResource(id = R.string.p1),
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxWidth()
                        .padding(16.dp),
                    style = STypography.Surface.body.copy(paletteColor15)
                )
            }
        }
    }
}

/**
 * Acts only on RESULT_OK. A non-seller sends the pending text, or gets focus on the field when it
 * is empty. The seller gets an info message and an answerUpdatedState signal after 500 ms. Every
 * successful login also reloads the questions.
 */
private fun onLoginResult(
    viewModel: ClassifiedDetailViewModel,
    input: MutableState<TextFieldValue>,
    focusRequester: FocusRequester,
    coroutineScope: CoroutineScope,
    context: Context,
    result: ActivityResult,
    data: InformationListUiState
) {
    if (result.resultCode == Activity.RESULT_OK) {
        if (viewModel.currentUserId != data.sellerId) {
            if (input.value.text.isNotEmpty()) {
                viewModel.askQuestion(input.value.text)
            } else {
                focusRequester.requestFocus()
            }
        } else {
            coroutineScope.launch {
                delay(500)
                viewModel.infoMessage = context.getString(R.string.f1)
                viewModel.answerUpdatedState.value = Unit
            }
        }
        // Called right away, before the seller's delayed message is posted.
        viewModel.refreshQuestionAnswer(data)
    }
}

/**
 * onMobileAuthResult is called for every result, including cancel; the rest runs only on
 * RESULT_OK.
 */
private fun onMobileAuthResultCallback(
    viewModel: ClassifiedDetailViewModel,
    input: MutableState<TextFieldValue>,
    coroutineScope: CoroutineScope,
    focusRequester: FocusRequester,
    data: InformationListUiState,
    result: ActivityResult
) {
    viewModel.onMobileAuthResult()
    if (result.resultCode == Activity.RESULT_OK) {
        viewModel.edrAndAnalyticsLogger.sendShoppingQuestionEdr(
            viewModel.classifiedId ?: 0L,
            "MOBILE_AUTH",
            "MOBILE_AUTH_DONE"
        )
        // With pending text the question is sent and the list reloaded 1000 ms later; otherwise
        // the field is focused so the user can type.
        if (input.value.text.isNotEmpty()) {
            viewModel.askQuestion(input.value.text)
            coroutineScope.launch {
                delay(1000)
                viewModel.refreshQuestionAnswer(data)
            }
        } else {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Logs the click, then calls the callback with 0L and null only when the first item has a question
 * id. first() needs a non-empty list and throws on an empty one.
 */
private fun onSeeAllQuestionsClicked(
    viewModel: ClassifiedDetailViewModel,
    questionAnswer: List<CommentCardContainerItemData>,
    onSeeAllQuestionsClick: (Long, String?) -> Unit
) {
    viewModel.edrAndAnalyticsLogger.sendShoppingQuestionEdr(
        viewModel.classifiedId ?: 0L,
        "CLASSIFIED_DETAIL_PAGE",
        "SEE_ALL_QUESTIONS"
    )
    if (questionAnswer.first().question?.id != null) {
        onSeeAllQuestionsClick(0L, null)
    }
}

// An item belongs to the current Q&A result when its question or its answer id matches
private fun isAnswerOwnedByUser(
    viewModel: ClassifiedDetailViewModel,
    commentItem: CommentCardContainerItemData
): Boolean {
    // Both sides are nullable, so a null qaResult compares equal to an item whose question id is
    // also null.
    if (viewModel.qaResult?.questionId?.toLong() == commentItem.question?.id) {
        return true
    }
    // The answer check needs a non-null answer, so a missing answer never matches through a null
    // answer id.
    return commentItem.answer != null &&
        viewModel.qaResult?.answerId?.toLong() == commentItem.answer?.id
}

/**
 * Scrolls by the item's y position in the root, minus 1000 px. For example, an item at y=2400
 * scrolls 1400 px down, and one at y=600 scrolls 400 px up.
 */
private fun LazyListState.scrollToItemCoordinate(
    coroutineScope: CoroutineScope,
    coordinates: LayoutCoordinates
) {
    val position = coordinates.positionInRoot().y
    coroutineScope.launch {
        animateScrollBy(position - 1000)
    }
}

/**
 * A logged-in seller gets only the delayed info message and cannot ask. Other logged-in users send
 * the current input text. Guests are sent to login, and onLoginResult sends the text once login
 * succeeds.
 */
private fun handleAskClick(
    viewModel: ClassifiedDetailViewModel,
    data: InformationListUiState,
    coroutineScope: CoroutineScope,
    input: MutableState<TextFieldValue>,
    context: Context,
    legacyStringProvider: LegacyAppNavigatorProvider,
    loginLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    if (viewModel.isUserLoggedIn()) {
        if (viewModel.currentUserId == data.sellerId) {
            coroutineScope.launch {
                delay(500)
                viewModel.infoMessage = context.getString(R.string.f1)
                viewModel.answerUpdatedState.value = Unit
            }
        } else {
            viewModel.askQuestion(input.value.text)
        }
    } else {
        viewModel.isSocialSignInNewDesign { forceLogin ->
            legacyStringProvider.navigateToLogin(
                context,
                loginLauncher,
                R.string.S0,
                forceLogin,
                generateUuid()
            )
        }
    }
}

/**
 * Logs the click, then sets the signal that the composable turns into the criteria sheet and
 * clears.
 */
private fun logSeePublishCriteriaClick(viewModel: ClassifiedDetailViewModel) {
    viewModel.edrAndAnalyticsLogger.sendShoppingQuestionEdr(
        viewModel.classifiedId ?: 0L,
        "CLASSIFIED_DETAIL_PAGE",
        "SEE_PUBLISH_CRITERIA_CLICKED",
        itemType = "QUESTION"
    )
    viewModel.seePublishCriteriaClicked.value = Unit
}

/**
 * Logs the click, then sets the signal that the composable turns into a seller-contact question,
 * or a login for guests, and clears.
 */
private fun logAskSellerContactInfoClick(viewModel: ClassifiedDetailViewModel) {
    viewModel.edrAndAnalyticsLogger.sendShoppingQuestionEdr(
        viewModel.classifiedId ?: 0L,
        "CLASSIFIED_DETAIL_PAGE",
        "ASK_SELLER_CONTACT_INFO_CLICKED",
        itemType = "QUESTION"
    )
    viewModel.askSellerContactInfoClicked.value = Unit
}

/**
 * Does nothing without a current user. The id becomes 0 when it is missing or not a number, and
 * the string template turns a null name part into the text null.
 */
private fun onProfileClick(
    viewModel: ClassifiedDetailViewModel,
    profileButtonClick: (Long, String, String) -> Unit
) {
    viewModel.currentUser?.let { user ->
        profileButtonClick(
            user.id?.toLongOrNull() ?: 0L,
            user.username ?: "",
            "${user.firstname} ${user.lastname}"
        )
    }
}

/**
 * Passes the tooltip's action type straight to the view model with the composable's context.
 */
private fun showActionDialog(
    viewModel: ClassifiedDetailViewModel,
    context: Context,
    actionType: Int
) {
    viewModel.showActionDialog(context, actionType)
}

/**
 * Passes the message action straight to the view model with the composable's context.
 */
private fun handleRequiredAction(
    viewModel: ClassifiedDetailViewModel,
    context: Context,
    requiredAction: RequiredAction
) {
    viewModel.handleRequiredAction(context, requiredAction)
}
