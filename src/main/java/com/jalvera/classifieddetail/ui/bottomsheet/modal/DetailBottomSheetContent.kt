/*
 * Builds the content shown inside the classified detail screen's modal bottom sheet, choosing what
 * to draw from the requested ClassifiedDetailBottomSheetType. Each branch reads what it needs from
 * the view model's current Success state or from its loaded classified detail, then draws a sheet
 * and wires that sheet's buttons back to view model calls. Almost every way out of a sheet goes
 * through hideClassifiedDetailBottomSheet, which launches the hide animation on a
 * composition-scoped coroutine. Some branches with no data, and any unhandled type, close the
 * sheet from composition itself. openCategoryBreadcrumb turns a tapped breadcrumb item into the
 * list of categories to open.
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus
import com.jalvera.classifieddetail.ui.ClassifiedDetailViewModel
import com.jalvera.classifieddetail.ui.Success
import com.jalvera.classifieddetail.ui.bottomsheet.ClassifiedDetailBottomSheetType
import com.jalvera.classifieddetail.ui.bottomsheet.basic.BottomSheetContent
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.BottomSheetButton
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.BottomSheetButtons
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.BottomSheetDescriptionContent
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.SheetContentData
import com.jalvera.classifieddetail.ui.bottomsheet.categoryselection.CategorySelectionBottomSheetContent
import com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.profileCardBottomSheet.ProfileCardBottomSheet
import com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.profileCardBottomSheet.model.ProfileCardBottomSheetData
import com.jalvera.classifieddetail.ui.bottomsheet.descriptionweb.DescriptionWebBottomSheet
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreen
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenUiState
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.PublicationCriteriaScreen
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.QuestionActionResult
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreen
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenUiState
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedQuestionAnswerItemData
import com.jalvera.classifieddetail.ui.bottomsheet.securitytips.SecurityTipsBottomSheet
import com.jalvera.classifieddetail.ui.categorybreadcrumb.BreadcrumbItem
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.ScreenType
import com.jalvera.classifieddetail.ui.navigation.ClassifiedQuestionScreens
import com.jalvera.classifieddetail.ui.tabs.descriptionweb.DescriptionWebData
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.customshare.CustomShareBottomSheetDialog
import com.jalvera.common.extensions.withTag
import com.jalvera.common.feature.LocalAppConfig
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.LocalLegacyAppNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Draws the sheet body for one bottomSheetType. Most sheet buttons hide the sheet first and then
 * call into the view model. That order is kept in each handler below, so a maintainer adding a
 * branch should follow it.
 */
@Composable
fun DetailBottomSheetContent(
    viewModel: ClassifiedDetailViewModel,
    bottomSheetState: ModalBottomSheetState,
    bottomSheetType: ClassifiedDetailBottomSheetType
) {
    // The scope is tied to this composition, so any hide launched from it is cancelled if the
    // sheet content leaves composition before the animation ends.
    val coroutineScope = rememberCoroutineScope()

    // Collected with the lifecycle, so each new state recomposes this content. Branches read it
    // with an `as? Success` cast, so every such lookup becomes null while the screen is in any
    // other state.
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()

    val featureApi = LocalLegacyAppBridge.current
    val appConfigProvider = LocalAppConfig.current
    // The navigator is used for category breadcrumb navigation and for the account screen opened
    // from the adult content warning.
    val appNavigatorProvider = LocalLegacyAppNavigator.current

    val context = LocalContext.current
    // The composition's context must be an Activity, because the cast throws otherwise. Intents
    // and navigation below are started from this activity.
    val activity = context as Activity

    // The content keeps at least 1dp of height and stays above the navigation bar even when a
    // branch draws nothing, for example when its data is null.
    Box(
        modifier = Modifier
            .navigationBarsPadding()
            .defaultMinSize(minHeight = 1.dp)
            .withTag("classified_detail_screen_bottom_sheet"),
        contentAlignment = Alignment.TopStart
    ) {


        // The types are checked one after another. Exactly one branch runs, and the final else
        // covers any type not listed.
        if (bottomSheetType == ClassifiedDetailBottomSheetType.CATEGORY_SELECTION) {
            // The list is null when the screen is not in Success or has no breadcrumb. It is
            // passed both to the sheet and, unchanged, to openCategoryBreadcrumb so the tapped
            // item can be located in the same list.
            val currentCategoryBreadCrumb =
                (uiState.value as? Success)?.categoryBreadCrumbUiState?.breadcrumbItems
            CategorySelectionBottomSheetContent(
                currentCategoryBreadCrumb,
            ) { selectedCategory ->
                openCategoryBreadcrumb(
                    activity,
                    appNavigatorProvider,
                    currentCategoryBreadCrumb,
                    selectedCategory
                )
                // Navigation is started before the sheet is asked to hide, so the category screen
                // opens even if the hide is later cancelled.
                hideClassifiedDetailBottomSheet(
                    bottomSheetState,
                    bottomSheetType,
                    coroutineScope
                )
            }
        } else if (bottomSheetType == ClassifiedDetailBottomSheetType.SECURITY_TIPS) {
            // Nothing is drawn inside the box when the detail, its flag metadata or its security
            // tips are null.
            viewModel.classifiedDetail?.flagMeta?.securityTips?.let {
                // A null title or description is shown as an empty string. In this variant the
                // primary button closes the sheet and then calls callMerchant.
                SecurityTipsBottomSheet(title = it.title ?: "",
                    description = it.description ?: "",
                    onClick = { url ->
                        try {
                            // Links tapped inside the tips open with a VIEW intent. Any exception
                            // from building or starting it, such as no app that can handle the
                            // link, is caught and printed so the tap does not crash the screen.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            activity.startActivity(intent)
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    },
                    onPrimaryButtonClick = {
                        hideClassifiedDetailBottomSheet(
                            bottomSheetState,
                            ClassifiedDetailBottomSheetType.SECURITY_TIPS,
                            coroutineScope
                        )
                        viewModel.callMerchant()
                    })
            }
        } else if (bottomSheetType == ClassifiedDetailBottomSheetType.SECURITY_TIPS_QA) {
            // The same security tips sheet for the question and answer flow. Here the primary
            // button only closes the sheet and starts nothing else.
            viewModel.classifiedDetail?.flagMeta?.securityTips?.let {
                SecurityTipsBottomSheet(
                    title = it.title ?: "",
                    description = it.description ?: "",
                    onClick = { url ->
                        try {
                            // The link handling here is the same as in the plain security tips
                            // branch.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            activity.startActivity(intent)
                        } catch (exception: Exception) {
                            // A failing link leaves the sheet open and prints the exception.
                            exception.printStackTrace()
                        }
                    },
                    onPrimaryButtonClick = {
                        hideClassifiedDetailBottomSheet(
                            bottomSheetState,
                            ClassifiedDetailBottomSheetType.SECURITY_TIPS_QA,
                            coroutineScope
                        )
                    }
                )
            }
        } else if (bottomSheetType == ClassifiedDetailBottomSheetType.SECURITY_TIPS_COMMUNICATION_DETAIL) {
            // The same tips sheet again. Its primary button closes the sheet and then sets
            // offerDialogVisibleState to true, so the offer dialog is raised only after the user
            // confirms the tips.
            viewModel.classifiedDetail?.flagMeta?.securityTips?.let {
                SecurityTipsBottomSheet(
                    title = it.title ?: "",
                    description = it.description ?: "",
                    onClick = { url ->
                        try {
                            // The link handling here is the same as in the other security tips
                            // branches.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            activity.startActivity(intent)
                        } catch (exception: Exception) {
                            // A failing link leaves the sheet open and prints the exception.
                            exception.printStackTrace()
                        }
                    },
                    onPrimaryButtonClick = {
                        hideClassifiedDetailBottomSheet(
                            bottomSheetState,
                            ClassifiedDetailBottomSheetType.SECURITY_TIPS_QA,
                            coroutineScope
                        )
                        viewModel.offerDialogVisibleState.value = true
                    }
                )
            }
        } else if (bottomSheetType == ClassifiedDetailBottomSheetType.CUSTOM_SHARE_DETAIL) {
            // The shared text is the share URL currently held in shareUrlFlow. When that value is
            // null, it falls back to the detail's own url. Nothing is drawn when the detail itself
            // is not loaded.
            viewModel.classifiedDetail?.let {
                CustomShareBottomSheetDialog(
                    text = viewModel.shareUrlFlow.value ?: it.url,
                    onDismiss = {
                        hideClassifiedDetailBottomSheet(
                            bottomSheetState,
                            ClassifiedDetailBottomSheetType.CUSTOM_SHARE_DETAIL,
                            coroutineScope
                        )
                    }
                )
            }
        } else if (bottomSheetType == ClassifiedDetailBottomSheetType.STORE_WEB_VIEW) {
            viewModel.classifiedDetail?.let {
                // The web sheet renders the detail's description as HTML. A null description
                // becomes an empty page.
                val data = DescriptionWebData(
                    html = it.description ?: ""
                )

                // The sheet state is handed to the web sheet too, so that composable can react to
                // its expansion.
                DescriptionWebBottomSheet(
                    data = data,
                    bottomSheetState = bottomSheetState,
                    clickEvent = {
                        coroutineScope.launch {
                            // This closes the sheet directly on the scope rather than through
                            // hideClassifiedDetailBottomSheet. The effect is the same hide call.
                            bottomSheetState.hide()
                        }
                    }
                )
            }
        } else if (bottomSheetType == ClassifiedDetailBottomSheetType.PUBLICATION_CRITERIA) {
            (uiState.value as? Success)?.tabs?.information?.questionAnswers?.value?.publicationCriteria?.let {
                // PublicationCriteriaScreen returns Unit, so the elvis below runs only when the
                // chain to publicationCriteria is null. In that case the sheet closes itself from
                // composition, and the close is launched again on each recomposition while the
                // criteria stay missing.
                PublicationCriteriaScreen(it) {
                    // The screen's close action hides the sheet.
                    hideClassifiedDetailBottomSheet(
                        bottomSheetState,
                        ClassifiedDetailBottomSheetType.PUBLICATION_CRITERIA,
                        coroutineScope
                    )
                }
            } ?: hideClassifiedDetailBottomSheet(
                bottomSheetState,
                ClassifiedDetailBottomSheetType.PUBLICATION_CRITERIA,
                coroutineScope
            )
        } else if (bottomSheetType == ClassifiedDetailBottomSheetType.EYE_ICON_INFO) {
            // The eye icon info sheet shows the Success state's eyeIconInfo text, or an empty
            // description in any other state. Its single confirm button only closes the sheet.
            val title = stringResource(R.string.bottom_sheet_info_title)

            // The description is read from the current state at composition time.
            BottomSheetContent(
                data = SheetContentData(
                    title = title,
                    description = BottomSheetDescriptionContent.Default(
                        (uiState.value as? Success)?.eyeIconInfo.orEmpty()
                    ),
                    buttons = BottomSheetButtons(
                        buttonList = listOf(
                            BottomSheetButton(
                                type = BottomSheetButton.Type.SECONDARY,
                                text = stringResource(R.string.bottom_sheet_confirm),
                                onClick = {
                                    hideClassifiedDetailBottomSheet(
                                        bottomSheetState,
                                        ClassifiedDetailBottomSheetType.EYE_ICON_INFO,
                                        coroutineScope
                                    )
                                }
                            )
                        )
                    )
                )
            )
        } else if (bottomSheetType == ClassifiedDetailBottomSheetType.QUESTION_ANSWER_SHEET) {

            // A flagged answer routes the selected item to the thread action screen. Otherwise it
            // goes to the question action screen in the else branch. Both need a selected question
            // in the Success state.
            if (viewModel.hasFlaggedAnswer()) {
                // The question or answer the user opened actions for is read from the Success
                // state.
                val currentSelectedQuestion = (uiState.value as? Success)?.selectedQuestionForAction
                // With no selected item there is nothing to act on, so the sheet closes from
                // composition.
                if (currentSelectedQuestion == null) {
                    // The close is launched from composition.
                    hideClassifiedDetailBottomSheet(bottomSheetState, bottomSheetType, coroutineScope)
                } else {
                    // This sets screenType on the selected item object held in the state itself,
                    // not on a copy, before it is handed to the action screens.
                    currentSelectedQuestion.screenType = ScreenType.DETAIL
                    // The question and answer block is read from the Success state and supplies
                    // the prepared answers below.
                    val questionAnswers = (uiState.value as? Success)?.tabs?.information?.questionAnswers
                    // The thread screen receives a copy of the question carrying the selected
                    // item's classifiedId. The copy is null when the item has no question.
                    val threadQuestion = currentSelectedQuestion.question?.copy(classifiedId = currentSelectedQuestion.classifiedId)

                    // The publication criteria come from the same question and answer block.
                    val publishingCriteria =
                        (uiState.value as? Success)?.tabs?.information?.questionAnswers?.value?.publicationCriteria
                    // The security tips come from the loaded detail's flag metadata.
                    val securityTips = viewModel.classifiedDetail?.flagMeta?.securityTips
                    // The isParis flag of the loaded detail is passed to the screen as hasParis.
                    val isParis = viewModel.classifiedDetail?.isParis
                    // The prepared answers come from the prepared question in the question and
                    // answer block.
                    val preparedAnswer =
                        questionAnswers?.value?.preparedQuestion?.preparedAnswers
                    // isSelected decides which part is acted on. For example, when isSelected is
                    // true, isQuestion is true and id and userId come from the copied question.
                    // When it is false, they come from the selected item's answer. The screen
                    // always starts at the action list.
                    ClassifiedThreadActionMainScreen(
                        parentViewModel = viewModel,
                        screenData = ClassifiedThreadActionMainScreenUiState(
                            selectedQuestion = threadQuestion,
                            publicationCriteriaItemData = publishingCriteria,
                            preparedAnswer = preparedAnswer,
                            hasParis = isParis,
                            answerItemDataForAction = ClassifiedQuestionAnswerItemData(
                                isQuestion = currentSelectedQuestion.isSelected,
                                id = if (currentSelectedQuestion.isSelected) threadQuestion?.id else currentSelectedQuestion.answer?.id,
                                userId = if (currentSelectedQuestion.isSelected) threadQuestion?.userId else currentSelectedQuestion.answer?.userId
                            ),
                            securityTips = securityTips,
                        ),
                        screens = ClassifiedQuestionScreens.QuestionActionsListScreen,
                        onQuestionActionResult = { result ->
                            viewModel.hideLoadingIndicator()
                            viewModel.updateQuestionActionResult(result)
                            if (result is QuestionActionResult.Success<*>) {
                                // Every result first hides the loading indicator and is stored on
                                // the view model. Only a Success closes the sheet and is passed on
                                // for handling.
                                hideClassifiedDetailBottomSheet(
                                    bottomSheetState,
                                    ClassifiedDetailBottomSheetType.QUESTION_ANSWER_SHEET,
                                    coroutineScope
                                )
                                // The result is handled after the hide has been launched.
                                viewModel.handleQuestionActionResult(result)
                            }
                        },
                        closeBottomSheet = {
                            viewModel.hideLoadingIndicator()
                            hideClassifiedDetailBottomSheet(
                                bottomSheetState,
                                bottomSheetType,
                                coroutineScope
                            )
                        },
                    )
                }
            } else {
                // The same null check as the flagged branch, this time for the question action
                // screen.
                val selectedQuestion = (uiState.value as? Success)?.selectedQuestionForAction
                if (selectedQuestion == null) {
                    // The close is launched from composition.
                    hideClassifiedDetailBottomSheet(bottomSheetState, bottomSheetType, coroutineScope)
                } else {

                    // The flag is set on the shared state object, as in the flagged branch.
                    selectedQuestion.screenType = ScreenType.DETAIL

                    // The question and answer block is read from the Success state.
                    val questionAnswers =
                        (uiState.value as? Success)?.tabs?.information?.questionAnswers
                    // The publication criteria come from the same block.
                    val publishingCriteria =
                        (uiState.value as? Success)?.tabs?.information?.questionAnswers?.value?.publicationCriteria
                    // The security tips come from the loaded detail.
                    val securityTips = viewModel.classifiedDetail?.flagMeta?.securityTips
                    // The isParis flag of the loaded detail.
                    val isParis = viewModel.classifiedDetail?.isParis
                    // The prepared answers come from the prepared question.
                    val preparedAnswer =
                        questionAnswers?.value?.preparedQuestion?.preparedAnswers

                    // A prepared answer picked here is sent through replyAnswer with JUST_USER
                    // visibility and isAnswered false, and then the sheet closes. A null answer
                    // text is sent as an empty string, and a question without an id is sent with
                    // 0L.
                    ClassifiedQuestionActionMainScreen(
                        parentViewModel = viewModel,
                        screenData = ClassifiedQuestionActionMainScreenUiState(
                            selectedQuestion = selectedQuestion,
                            publicationCriteriaItemData = publishingCriteria,
                            securityTips = securityTips,
                            hasParis = isParis,
                            preparedAnswer = preparedAnswer
                        ),
                        screens = if ((uiState.value as? Success)?.tabs?.information?.isOpenAnswerableArea == true) {
                            // This screen is chosen only when isOpenAnswerableArea is exactly
                            // true. A false or null value falls to the action list.
                            ClassifiedQuestionScreens.AnswerQuestionActionScreen
                        } else {
                            // The action list is the default starting screen.
                            ClassifiedQuestionScreens.QuestionActionsListScreen
                        },
                        onQuestionActionResult = { result ->
                            viewModel.hideLoadingIndicator()
                            viewModel.updateQuestionActionResult(result)
                            if (result is QuestionActionResult.Success<*>) {
                                // Only a successful result closes the sheet. A failure leaves it
                                // open after the loading indicator is hidden.
                                hideClassifiedDetailBottomSheet(
                                    bottomSheetState,
                                    ClassifiedDetailBottomSheetType.QUESTION_ANSWER_SHEET,
                                    coroutineScope
                                )
                                // The result is handled after the hide has been launched.
                                viewModel.handleQuestionActionResult(result)
                            }
                        },
                        closeBottomSheet = {
                            viewModel.hideLoadingIndicator()
                            hideClassifiedDetailBottomSheet(
                                bottomSheetState,
                                bottomSheetType,
                                coroutineScope
                            )
                        },
                        onPreparedAnswersShown = { answer ->
                            // A prepared answer picked inside the sheet is sent to the question
                            // privately, as from the prepared answers sheet.
                            viewModel.replyAnswer(
                                answerText = answer.answerText ?: "",
                                visibilityStatus = VisibilityStatus.JUST_USER,
                                answerId = selectedQuestion.question?.id ?: 0L,
                                answerPublicId = answer.preparedAnswerType,
                                isAnswered = false
                            )
                            hideClassifiedDetailBottomSheet(
                                bottomSheetState,
                                bottomSheetType,
                                coroutineScope
                            )
                        }
                    )

                }
            }

        } else if (bottomSheetType == ClassifiedDetailBottomSheetType.PREPARED_QUESTION) {
            // Keyed on Unit, the viewed event is sent once each time this branch enters
            // composition and not again on recomposition. A null classifiedId is logged as 0.
            LaunchedEffect(Unit){
                // The page, event and item type strings are the same ones the button handlers
                // below use.
                viewModel.edrLogger.sendShoppingQuestionEdr(viewModel.classifiedId ?: 0 , "CONTACT_INFO_DEMAND_POPUP_PAGE", "VIEWED",
                    itemType = "QUESTION")
            }
            // The prepared question comes from the Success state. Nothing is drawn when it is
            // missing.
            val data =
                (uiState.value as? Success)?.tabs?.information?.questionAnswers?.value?.preparedQuestion
            // Inside this block, it is the prepared question.
            data?.let {
                // A null questionTitle falls back to the default string. The decline action logs a
                // cancel and closes the sheet. The second action logs the send, asks the question
                // publicly with questionText (empty when null) and then closes.
                ProfileCardBottomSheet(
                    profileCardBottomSheetData = ProfileCardBottomSheetData(
                        title = it.questionTitle
                            ?: stringResource(R.string.prepared_question_default_title),
                        circleImageUrl = viewModel.currentUser?.userImageUrl,
                        drawableImageResId = R.drawable.profile_card_image,
                        infoText = it.questionText ?: "",
                        message = it.tooltip?.text ?: "",
                        firstButtonText = stringResource(R.string.bottom_sheet_decline),
                        secondButtonText = stringResource(
                            com.jalvera.common.feature.R.string.profile_card_secondary_button
                        )
                    ),
                    onPrimaryAction = {
                        viewModel.edrLogger.sendShoppingQuestionEdr(viewModel.classifiedId ?: 0 , "CONTACT_INFO_DEMAND_POPUP_PAGE", "CANCEL_CLICK",
                            itemType = "QUESTION")
                        hideClassifiedDetailBottomSheet(
                            bottomSheetState,
                            bottomSheetType,
                            coroutineScope
                        )
                    },
                    onSecondaryAction = {
                        viewModel.edrLogger.sendShoppingQuestionEdr(viewModel.classifiedId ?: 0 , "CONTACT_INFO_DEMAND_POPUP_PAGE", "SEND_CLICKED",
                            itemType = "QUESTION")
                        viewModel.askQuestion(text = it.questionText ?: "", isPublic = true)
                        hideClassifiedDetailBottomSheet(
                            bottomSheetState,
                            bottomSheetType,
                            coroutineScope
                        )
                    },
                )
            }
        } else if (bottomSheetType == ClassifiedDetailBottomSheetType.PREPARED_ANSWERS) {
            // The prepared answers sheet also needs a selected question. Nothing is drawn without
            // one, and this branch does not close the sheet in that case.
            val selectedQuestion =
                (uiState.value as? Success)?.selectedQuestionForAction
            // Inside this block, selectedQuestion is non-null.
            selectedQuestion?.let {
                // The flag is set on the shared state object, as in the other question branches.
                selectedQuestion.screenType = ScreenType.DETAIL

                // The question and answer block is read from the Success state.
                val questionAnswers =
                    (uiState.value as? Success)?.tabs?.information?.questionAnswers
                // The publication criteria come from the same block.
                val publishingCriteria =
                    (uiState.value as? Success)?.tabs?.information?.questionAnswers?.value?.publicationCriteria
                // The security tips come from the loaded detail.
                val securityTips = viewModel.classifiedDetail?.flagMeta?.securityTips
                // The isParis flag of the loaded detail.
                val isParis = viewModel.classifiedDetail?.isParis
                // The prepared answers come from the prepared question.
                val preparedAnswer =
                    questionAnswers?.value?.preparedQuestion?.preparedAnswers

                // The screen opens directly on the prepared answer list, and action results are
                // ignored. When an answer is picked, the question id is read from the state at tap
                // time rather than from selectedQuestion, so it falls back to 0L if the state has
                // left Success by then.
                ClassifiedQuestionActionMainScreen(
                    parentViewModel = viewModel,
                    screenData = ClassifiedQuestionActionMainScreenUiState(
                        selectedQuestion = selectedQuestion,
                        publicationCriteriaItemData = publishingCriteria,
                        securityTips = securityTips,
                        hasParis = isParis,
                        preparedAnswer = preparedAnswer
                    ),
                    screens = ClassifiedQuestionScreens.PreparedAnswer,
                    onQuestionActionResult = {},
                    closeBottomSheet = {
                        hideClassifiedDetailBottomSheet(
                            bottomSheetState,
                            bottomSheetType,
                            coroutineScope
                        )
                    },
                    onPreparedAnswersShown = { answer ->
                        viewModel.replyAnswer(
                            answerText = answer.answerText ?: "",
                            visibilityStatus = VisibilityStatus.JUST_USER,
                            answerId = (uiState.value as? Success)?.selectedQuestionForAction?.question?.id ?: 0L,
                            answerPublicId = answer.preparedAnswerType,
                            isAnswered = false
                        )
                        hideClassifiedDetailBottomSheet(
                            bottomSheetState,
                            bottomSheetType,
                            coroutineScope
                        )
                    },
                )
            }
        } else if (bottomSheetType == ClassifiedDetailBottomSheetType.MESSAGE_INFO_QA_NOT_FOUND) {
            // Used when a question and answer lookup fails. The description is the message of the
            // view model's qaResult, or empty when there is none.
            val titleText = stringResource(id = R.string.bottom_sheet_info_title)
            // An empty string is shown when qaResult or its message is null.
            val descText = viewModel.qaResult?.message.orEmpty()
            // The single confirm button only closes the sheet.
            val primaryButtonText = stringResource(id = R.string.bottom_sheet_confirm)
            // This is the same one-button layout as the eye icon info sheet.
            BottomSheetContent(
                data = SheetContentData(
                    title = titleText,
                    description = BottomSheetDescriptionContent.Default(descText),
                    buttons = BottomSheetButtons(
                        buttonList = listOf(
                            BottomSheetButton(
                                type = BottomSheetButton.Type.SECONDARY,
                                text = primaryButtonText,
                                onClick = {
                                    hideClassifiedDetailBottomSheet(
                                        bottomSheetState,
                                        bottomSheetType,
                                        coroutineScope
                                    )
                                }
                            )
                        )
                    ),
                )
            )
        } else if (bottomSheetType == ClassifiedDetailBottomSheetType.GENERAL_ERROR_MESSAGE) {
            // A generic information sheet with the same one-button layout, showing the view
            // model's infoMessage.
            val titleText = stringResource(id = R.string.bottom_sheet_info_title)
            // A null infoMessage shows an empty description.
            val descText = viewModel.infoMessage.orEmpty()
            // The confirm button only closes the sheet.
            val primaryButtonText = stringResource(id = R.string.bottom_sheet_confirm)
            // The button hides the sheet and changes no view model state.
            BottomSheetContent(
                data = SheetContentData(
                    title = titleText,
                    description = BottomSheetDescriptionContent.Default(descText),
                    buttons = BottomSheetButtons(
                        buttonList = listOf(
                            BottomSheetButton(
                                type = BottomSheetButton.Type.SECONDARY,
                                text = primaryButtonText,
                                onClick = {
                                    hideClassifiedDetailBottomSheet(
                                        bottomSheetState,
                                        bottomSheetType,
                                        coroutineScope
                                    )
                                }
                            )
                        )
                    ),
                )
            )
        } else if (bottomSheetType == ClassifiedDetailBottomSheetType.ADULT_CONTENT_WARNING) {

            // The flow is collected only while this branch is composed, and a null text becomes
            // empty.
            val warningText =
                viewModel.adultContentWarningTextFlow.collectAsStateWithLifecycle().value.orEmpty()

            // The title and button labels come from string resources.
            val titleText = stringResource(id = R.string.adult_content_warning_title)
            // This is the label of the account button.
            val leftButtonText = stringResource(id = R.string.adult_content_warning_account_button)
            // This is the label of the confirm button.
            val rightButtonText = stringResource(id = R.string.bottom_sheet_confirm)

            // The account button opens the account screen but leaves the sheet open. Confirm
            // records the approval, closes the sheet and then clears the warning text.
            BottomSheetContent(
                data = SheetContentData(
                    title = titleText,
                    description = BottomSheetDescriptionContent.Default(warningText),
                    buttons = BottomSheetButtons(
                        buttonList = listOf(
                            BottomSheetButton(
                                type = BottomSheetButton.Type.SECONDARY,
                                text = leftButtonText,
                                onClick = {
                                    appNavigatorProvider.navigateToMyAccountActivity(activity)
                                }
                            ),
                            BottomSheetButton(
                                type = BottomSheetButton.Type.PRIMARY,
                                text = rightButtonText,
                                onClick = {
                                    viewModel.setAdultContentApprove(true)
                                    hideClassifiedDetailBottomSheet(
                                        bottomSheetState,
                                        bottomSheetType,
                                        coroutineScope
                                    )
                                    viewModel.resetAdultContentWarningText()
                                }
                            )
                        ),
                        orientation = BottomSheetButtons.Orientation.HORIZONTAL
                    ),
                    drawableImageResId = R.drawable.adult_content_warning_image,
                ),
            )
        } else if (bottomSheetType == ClassifiedDetailBottomSheetType.SHARE_PERSONAL_INFO_WARNING) {
            // The title and content come from the view model's sharingPersonalInfo, and each shows
            // empty when it is null.
            val titleText = viewModel.sharingPersonalInfo?.title.orEmpty()
            // The content is the warning text shown in the body.
            val warningText =
                viewModel.sharingPersonalInfo?.content.orEmpty()

            // The button labels come from string resources.
            val leftButtonText = stringResource(id = R.string.bottom_sheet_decline)
            // This is the label of the approve button.
            val rightButtonText = stringResource(id = R.string.share_personal_info_approve)

            // Both buttons close the sheet first and then report the choice through
            // handleLoginResult: false for decline and true for approve.
            BottomSheetContent(
                data = SheetContentData(
                    title = titleText,
                    description = BottomSheetDescriptionContent.Default(warningText),
                    buttons = BottomSheetButtons(
                        buttonList = listOf(
                            BottomSheetButton(
                                type = BottomSheetButton.Type.SECONDARY,
                                text = leftButtonText,
                                onClick = {
                                    hideClassifiedDetailBottomSheet(
                                        bottomSheetState,
                                        bottomSheetType,
                                        coroutineScope
                                    )
                                    viewModel.handleLoginResult(false)
                                }
                            ),
                            BottomSheetButton(
                                type = BottomSheetButton.Type.PRIMARY,
                                text = rightButtonText,
                                onClick = {
                                    hideClassifiedDetailBottomSheet(
                                        bottomSheetState,
                                        bottomSheetType,
                                        coroutineScope
                                    )
                                    viewModel.handleLoginResult(true)
                                }
                            )
                        ),
                        orientation = BottomSheetButtons.Orientation.HORIZONTAL
                    ),
                ),
            )
        } else {
            // Any type not handled above hides the loading indicator and closes the sheet from
            // composition, so it runs again on each recomposition while this type stays set.
            viewModel.hideLoadingIndicator()
            // The close is launched from composition.
            hideClassifiedDetailBottomSheet(bottomSheetState, bottomSheetType, coroutineScope)
        }
    }
}

/**
 * Starts the sheet's hide animation in a new coroutine on the given scope and returns right away.
 * The returned Job lets a caller wait for or cancel the hide.
 */
fun hideClassifiedDetailBottomSheet(
    sheetState: ModalBottomSheetState,
    type: ClassifiedDetailBottomSheetType,
    coroutineScope: CoroutineScope
): Job = coroutineScope.launch {
    // The type's string form is taken here and not kept.
    type.toString()
    // hide suspends until the animation finishes or the coroutine is cancelled.
    sheetState.hide()
}

/**
 * Opens the category path up to and including the tapped item. For example, with breadcrumb [A, B,
 * C] and B tapped, the index is 1, the path is [A, B] and the title is A's label.
 */
fun openCategoryBreadcrumb(
    activity: Activity,
    appNavigatorProvider: LegacyAppNavigatorProvider,
    currentCategoryBreadCrumb: List<BreadcrumbItem>?,
    selectedCategory: BreadcrumbItem
) {
    // indexOf matches by equals. An item that is not in the list, or a null list, gives -1.
    val index = currentCategoryBreadCrumb?.indexOf(selectedCategory) ?: -1
    // With an index of -1, subList(0, 0) yields an empty path, and a null list also yields an
    // empty list.
    val selectedCategories =
        currentCategoryBreadCrumb?.subList(0, index + 1) ?: emptyList()
    // The title is the label of the first breadcrumb item, or null when the list is null.
    val title = currentCategoryBreadCrumb?.get(0)?.label

    // The path, both flags and the title are passed to the navigator, which starts the navigation
    // from the given activity.
    appNavigatorProvider.navigateToCategory(activity, selectedCategories, true, title, true)
}
