/*
 * Renders the question list's modal bottom sheet by picking content from the view model's current
 * sheet type and UI state. When a branch has no data to show, it either hides the sheet or renders
 * nothing. Both view model flows are collected with lifecycle awareness, so a change to either one
 * recomposes this router. Every dismissal goes through hideQuestionListBottomSheet, which starts
 * the hide animation on a coroutine tied to this composition. Click handlers call it just before
 * or just after a view model call. Links from the security tips sheet go to openUrlInBrowser,
 * which hands them to an external activity.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.modal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.rememberCoroutineScope
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus
import com.jalvera.classifieddetail.ui.bottomsheet.basic.BottomSheetContent
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.BottomSheetButton
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.BottomSheetButtons
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.BottomSheetDescriptionContent
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.SheetContentData
import com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.profileCardBottomSheet.ProfileCardBottomSheet
import com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.profileCardBottomSheet.model.ProfileCardBottomSheetData
import com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.radioSelectionBottomSheet.RadioSelectionBottomSheet
import com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.radioSelectionBottomSheet.model.RadioSelectionBottomSheetData
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreen
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenUiState
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.PublicationCriteriaScreen
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.QuestionActionResult
import com.jalvera.classifieddetail.ui.bottomsheet.securitytips.SecurityTipsBottomSheet
import com.jalvera.classifieddetail.ui.containerComponents.inforadiobutton.InfoRadioButtonItemData
import com.jalvera.classifieddetail.ui.navigation.ClassifiedQuestionScreens
import com.jalvera.classifieddetail.ui.questionlist.QuestionListBottomSheetType
import com.jalvera.classifieddetail.ui.questionlist.QuestionListViewModel
import com.jalvera.classifieddetail.ui.questionlist.states.Success
import com.jalvera.classifieddetail.ui.tabs.informationlist.questionAnswerView.formatPrettyName
import com.jalvera.classifieddetail.util.classified.SafeMoneyBottomSheetUtils
import com.jalvera.common.extensions.withTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Bottom sheet content router for the question list.
 *
 * Routes to the appropriate content based on QuestionListBottomSheetType:
 * - PUBLICATION_CRITERIA: Publication criteria dialog
 * - QUESTION_ANSWER_SHEET: Question action screens
 * - PREPARED_QUESTION: ProfileCard — shows prepared question to send
 * - PREPARED_ANSWERS: RadioSelection — shows prepared answers to choose from
 * - GENERAL_ERROR_MESSAGE: BottomSheetContent — error message from ask question
 * - SHARE_PERSONAL_INFO_WARNING: BottomSheetContent — personal info sharing warning
 * - SECURITY_TIPS_QA: Security tips sheet
 */
@Composable
fun QuestionListSheetContent(
    viewModel: QuestionListViewModel,
    bottomSheetState: ModalBottomSheetState
) {
    // The scope belongs to this composable, so hide jobs started from click handlers are cancelled
    // if the sheet content leaves composition.
    val scope = rememberCoroutineScope()
    // Most branches read their data from this state only when it is a Success instance; any other
    // state counts as "no data".
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The sheet type alone picks the branch below, so the view model has to set the matching data
    // in uiState before it sets the type.
    val bottomSheetType by viewModel.bottomSheetType.collectAsStateWithLifecycle()
    // Precondition: the hosting context must be an Activity, or this cast throws. The Activity is
    // needed later to start the browser intent and to save the security tips.
    val context = LocalContext.current as Activity

    // The minimum height of 1.dp keeps the box from having zero height in branches that emit
    // nothing, such as the hide-only ones.
    Box(
        modifier = Modifier
            .navigationBarsPadding()
            .defaultMinSize(minHeight = 1.dp)
            .withTag("classified_detail_screen_bottom_sheet"),
        contentAlignment = Alignment.TopStart
    ) {
        // Branches differ on missing data. Some hide the sheet, PREPARED_QUESTION and
        // SECURITY_TIPS_QA render nothing and stay open, and PREPARED_ANSWERS renders with null
        // fields.
        when (bottomSheetType) {
            QuestionListBottomSheetType.PUBLICATION_CRITERIA -> {
                // This is null both when the state is not Success and when Success carries no
                // criteria, and either case leads to the hide below.
                val publishingCriteria = (uiState as? Success)?.publishingCriteria
                if (publishingCriteria != null) {
                    PublicationCriteriaScreen(
                        data = publishingCriteria,
                        actionButtonClick = { hideQuestionListBottomSheet(bottomSheetState, scope) }
                    )
                } else {
                    // Nothing can be shown, so the hide is launched straight from composition, not
                    // from a click.
                    hideQuestionListBottomSheet(bottomSheetState, scope)
                }
            }

            QuestionListBottomSheetType.QUESTION_ANSWER_SHEET -> {
                // The action screens need a selected question. Without one, the sheet is hidden in
                // the else branch.
                val selectedQuestion = (uiState as? Success)?.selectedQuestionForAction
                if (selectedQuestion != null) {
                    // Unlike the selected question, the criteria may be null here, and they are
                    // passed through as they are.
                    val publishingCriteria = (uiState as? Success)?.publishingCriteria
                    val sheetData = ClassifiedQuestionActionMainScreenUiState(
                        selectedQuestion = selectedQuestion,
                        publicationCriteriaItemData = publishingCriteria
                    )
                    // A non-null selected question means the state is a Success, so only the
                    // isOpenAnswerableArea flag decides this. For example, true opens directly on
                    // the answer screen, and false opens on the list of actions.
                    val sheetAction = if ((uiState as? Success)?.isOpenAnswerableArea == true) {
                        ClassifiedQuestionScreens.AnswerQuestionActionScreen
                    } else {
                        ClassifiedQuestionScreens.QuestionActionsListScreen
                    }
                    // Both closing paths clear the new marker first. When prepared answers are
                    // shown, Unit is emitted on the view model's _contactInfo, and the answer
                    // passed to that callback is not used.
                    ClassifiedQuestionActionMainScreen(
                        parentViewModel = viewModel,
                        screenData = sheetData,
                        screens = sheetAction,
                        onQuestionActionResult = { result ->
                            viewModel.clearNewMarker()
                            viewModel.setActionResult(result)
                            if (result is QuestionActionResult.Success<*>) {
                                // The sheet is closed only for a Success result, and the close
                                // starts before handleActionResult runs. Any other result is
                                // stored in the state's action result while the sheet stays open.
                                hideQuestionListBottomSheet(bottomSheetState, scope)
                                viewModel.handleActionResult(result)
                            }
                        },
                        closeBottomSheet = {
                            viewModel.clearNewMarker()
                            hideQuestionListBottomSheet(bottomSheetState, scope)
                        },
                        onPreparedAnswersShown = { preparedAnswer ->
                            viewModel._contactInfo.value = Unit
                        }
                    )
                } else {
                    hideQuestionListBottomSheet(bottomSheetState, scope)
                }
            }

            // Unlike most branches, missing prepared question info renders nothing here and leaves
            // the sheet as it is.
            QuestionListBottomSheetType.PREPARED_QUESTION -> {
                val preparedQuestionInfoData = (uiState as? Success)?.preparedQuestionInfo
                if (preparedQuestionInfoData != null) {
                    // The title falls back to a string resource. The info text and the message
                    // fall back to empty strings.
                    val data = ProfileCardBottomSheetData(
                        title = preparedQuestionInfoData.questionTitle
                            ?: stringResource(R.string.m1),
                        circleImageUrl = viewModel.currentUser?.prettyName,
                        drawableImageResId = R.drawable.v,
                        infoText = preparedQuestionInfoData.questionText ?: "",
                        message = preparedQuestionInfoData.tooltip?.text ?: "",
                        firstButtonText = stringResource(R.string.A0),
                        secondButtonText = stringResource(com.jalvera.common.feature.R.string.d3)
                    )
                    // The primary action only closes the sheet. The secondary action first asks
                    // the prepared question with hideName = true, then closes the sheet. The
                    // question text falls back to an empty string when it is null.
                    ProfileCardBottomSheet(
                        profileCardBottomSheetData = data,
                        onPrimaryAction = {
                            hideQuestionListBottomSheet(bottomSheetState, scope)
                        },
                        onSecondaryAction = {
                            viewModel.askQuestion(
                                text = preparedQuestionInfoData.questionText ?: "",
                                hideName = true
                            )
                            hideQuestionListBottomSheet(bottomSheetState, scope)
                        }
                    )
                }
            }

            // This sheet is built even without prepared question info. In that case
            // radioButtonList is null and there are no options to select.
            QuestionListBottomSheetType.PREPARED_ANSWERS -> {
                val preparedQuestionInfoData = (uiState as? Success)?.preparedQuestionInfo
                // This comment card supplies the subtitle text and the id used when replying, and
                // both can be null.
                val firstQuestionCommentCardItemData =
                    (uiState as? Success)?.selectedQuestionForAction?.question
                // The title is the current user's username passed through formatPrettyName. A null
                // user passes null.
                val data = RadioSelectionBottomSheetData(
                    title = formatPrettyName(viewModel.currentUser?.username),
                    subTitle = firstQuestionCommentCardItemData?.commentText,
                    radioButtonList = preparedQuestionInfoData?.preparedAnswers?.map {
                        // Every option starts unselected, and the options keep the order of
                        // preparedAnswers. onSelect relies on that order to map a picked option
                        // back to its answer.
                        InfoRadioButtonItemData(
                            title = it.answerText,
                            isSelected = false
                        )
                    },
                    infoText = stringResource(R.string.l1),
                    errorText = stringResource(R.string.N1),
                    firstButtonText = stringResource(R.string.A0),
                    secondButtonText = stringResource(com.jalvera.common.feature.R.string.d3)
                )
                // Confirm only closes the sheet. Each selection sends a reply right away, without
                // waiting for confirm. The picked item is found by indexOf in the built list, and
                // -1 is dropped. For example, picking the third option gives index 2, which reads
                // preparedAnswers[2].
                RadioSelectionBottomSheet(
                    radioSelectionBottomSheetData = data,
                    onConfirm = {
                        hideQuestionListBottomSheet(bottomSheetState, scope)
                    },
                    onSelect = { selected ->
                        data.radioButtonList?.indexOf(selected)?.takeIf { it >= 0 }?.let { i ->
                            val preparedAnswerItemData = preparedQuestionInfoData?.preparedAnswers?.get(i)
                            // The reply is visible only to the user. A missing comment card sends
                            // question id 0L, and a missing answer sends empty text.
                            viewModel.replyAnswerRequest(
                                answerText = preparedAnswerItemData?.answerText ?: "",
                                visibilityStatus = VisibilityStatus.JUST_USER,
                                classifiedQuestionId = firstQuestionCommentCardItemData?.id ?: 0L,
                                preparedAnswerType = preparedAnswerItemData?.preparedAnswerType
                            )
                        }
                    }
                )
            }

            // The description shows the text from answerText, or an empty string when it is
            // null. The single button only closes the sheet.
            QuestionListBottomSheetType.GENERAL_ERROR_MESSAGE -> {
                // The title is a fixed string resource, so only the description depends on the
                // view model.
                BottomSheetContent(
                    data = SheetContentData(
                        title = stringResource(R.string.J0),
                        description = BottomSheetDescriptionContent.Default(
                            text = viewModel.answerText ?: ""
                        ),
                        buttons = BottomSheetButtons(
                            buttonList = listOf(
                                BottomSheetButton(
                                    type = BottomSheetButton.Type.SECONDARY,
                                    text = stringResource(R.string.L0),
                                    onClick = {
                                        hideQuestionListBottomSheet(bottomSheetState, scope)
                                    }
                                )
                            )
                        )
                    )
                )
            }

            // Each button hides the sheet first and then submits the pending question. The
            // secondary button passes false and the primary button passes true.
            QuestionListBottomSheetType.SHARE_PERSONAL_INFO_WARNING -> {
                // If sharingInformation is null, the title and the body both fall back to empty
                // strings.
                BottomSheetContent(
                    data = SheetContentData(
                        title = viewModel.sharingInformation?.title ?: "",
                        description = BottomSheetDescriptionContent.Default(
                            text = viewModel.sharingInformation?.content ?: ""
                        ),
                        buttons = BottomSheetButtons(
                            buttonList = listOf(
                                BottomSheetButton(
                                    type = BottomSheetButton.Type.SECONDARY,
                                    text = stringResource(R.string.A0),
                                    onClick = {
                                        hideQuestionListBottomSheet(bottomSheetState, scope)
                                        viewModel.submitQuestion(false)
                                    }
                                ),
                                BottomSheetButton(
                                    type = BottomSheetButton.Type.PRIMARY,
                                    text = stringResource(R.string.Q1),
                                    onClick = {
                                        hideQuestionListBottomSheet(bottomSheetState, scope)
                                        viewModel.submitQuestion(true)
                                    }
                                )
                            ),
                            orientation = BottomSheetButtons.Orientation.HORIZONTAL
                        )
                    )
                )
            }

            // The tips come from the view model's arg, not from uiState.
            QuestionListBottomSheetType.SECURITY_TIPS_QA -> {
                val securityTipsSheetArg = viewModel.arg?.securityTips
                // Without security tips nothing is rendered, and the sheet is not hidden.
                if (securityTipsSheetArg != null) {
                    // A tapped link leaves the app through the browser. The primary button closes
                    // the sheet and then saves the tips with the Activity context.
                    SecurityTipsBottomSheet(
                        description = securityTipsSheetArg.description ?: "",
                        title = securityTipsSheetArg.title ?: "",
                        onClick = { url ->
                            openUrlInBrowser(context, url)
                        },
                        onPrimaryButtonClick = {
                            hideQuestionListBottomSheet(bottomSheetState, scope)
                            SafeMoneyBottomSheetUtils.saveSecurityTips(context, securityTipsSheetArg.tips)
                        }
                    )
                }
            }

            else -> {
                // Any sheet type not handled above has no content here, so the sheet is hidden
                // from composition.
                hideQuestionListBottomSheet(bottomSheetState, scope)
            }
        }
    }
}

/**
 * Hide the bottom sheet with animation.
 */
fun hideQuestionListBottomSheet(sheetState: ModalBottomSheetState, scope: CoroutineScope): Job =
    scope.launch { sheetState.hide() }

/**
 * Open a URL in an external browser.
 */
private fun openUrlInBrowser(context: Activity, url: String) {
    // The intent relies on the system to find a handler for the URI. Uri.parse does not check the
    // URL, so a bad link fails only when the activity is started.
    try {
        // startActivity throws when no app can handle the intent, for example
        // ActivityNotFoundException. The catch below absorbs it.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
        // A failed launch only prints the stack trace. The user gets no feedback, and the sheet
        // stays as it is.
        e.printStackTrace()
    }
}
