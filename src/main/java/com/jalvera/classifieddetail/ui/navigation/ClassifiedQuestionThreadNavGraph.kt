/*
 * Shows the question and answer thread actions as screens inside a bottom sheet, using a Compose
 * navigation graph whose start screen comes from `screens`. The public composable collects the
 * view model's UI state once, sets up back handling, and passes the state, view model, nav
 * controller and close callback to a private builder that registers one destination per route.
 * Each destination reads `uiState.value` while composing, so it recomposes when the view model
 * emits new state. User actions either call back into the view model (option selection, delete,
 * complaint, tracking) or close the sheet through `closeBottomSheet`.
 */
package com.jalvera.classifieddetail.ui.navigation

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.bottomsheet.basic.BottomSheetContent
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.BottomSheetButton
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.BottomSheetButtons
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.BottomSheetDescriptionContent
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.SheetContentData
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.OptionType
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.ComplainReasonScreen
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.DeleteActionScreen
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.QuestionActionsListScreen
import com.jalvera.classifieddetail.ui.bottomsheet.securitytips.SecurityTipsBottomSheet
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenUiState
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenViewModel
import kotlinx.coroutines.flow.update

@Composable
fun ClassifiedQuestionThreadNavGraph(
    navController: NavHostController,
    screens: ClassifiedQuestionScreens = ClassifiedQuestionScreens.QuestionActionsListScreen,
    viewModel: ClassifiedThreadActionMainScreenViewModel,
    closeBottomSheet: () -> Unit,
) {
    // Collection follows the lifecycle, so updates stop while the host is below STARTED. The
    // `State` object itself is handed to every destination, so each one reads the current value
    // instead of a snapshot.
    val uiState = viewModel.uiStateFlow().collectAsStateWithLifecycle()

    // The local context must be an Activity; the `as` cast throws ClassCastException otherwise.
    val activity = LocalContext.current as Activity

    // Remembered across recompositions; once set to false, nothing here sets it back, so later
    // back presses go to the next registered handler.
    var isBackHandlerEnabled by remember { mutableStateOf(true) }
    // When there is nothing left to pop, the back press closes the whole bottom sheet
    BackHandler(enabled = isBackHandlerEnabled) {
        // `navigateUp` returns false when there is no previous destination, for example on the
        // start screen with an empty back stack.
        if (navController.navigateUp().not()) {
            isBackHandlerEnabled = false
            closeBottomSheet()
        }
    }
    // With the default `screens`, the sheet opens on the action list.
    NavHost(
        navController = navController,
        startDestination = screens.route,
    ) {
        buildNavGraph(
            navController = navController,
            viewModel = viewModel,
            closeBottomSheet = closeBottomSheet,
            uiState = uiState,
            activity = activity,
        )
    }
}

/**
 * Every destination closure captures the same `uiState`, view model and nav controller, so they
 * all share one state holder.
 */
private fun NavGraphBuilder.buildNavGraph(
    navController: NavHostController,
    viewModel: ClassifiedThreadActionMainScreenViewModel,
    closeBottomSheet: () -> Unit,
    uiState: State<ClassifiedThreadActionMainScreenUiState>,
    activity: Activity,
) {
    // The nav argument default is read from the activity hosting the nav controller, if any
    val contextActivity = navController.context as? Activity

    // `preparedQuestion` is true only when `preparedAnswer` is non-null and non-empty; a value of
    // "" gives false. `remember(viewModel)` keeps the same click lambda until the view model
    // instance changes.
    composable(route = ClassifiedQuestionScreens.QuestionActionsListScreen.route) {
        QuestionActionsListScreen(
            navController = navController,
            optionList = uiState.value.optionItemsList,
            preparedQuestion = !uiState.value.preparedAnswer.isNullOrEmpty(),
            onActionItemClick = remember(viewModel) {
                { focusedOption: OptionType ->
                    viewModel.onOptionSelected(focusedOption)
                }
            },
            cancelClick = closeBottomSheet,
        )
    }

    // Both buttons record a tracking event before they act; cancel closes the whole sheet instead
    // of going back one screen.
    composable(route = ClassifiedQuestionScreens.DeleteQuestionActionScreen.route) {
        DeleteActionScreen(
            message = stringResource(id = R.string.b0),
            actionButtonClick = {
                viewModel.trackPageAction("QUESTION_DELETE_PAGE", "DELETED_CLICKED", "QUESTION")
                viewModel.deleteQuestion()
            },
            cancelClick = {
                viewModel.trackPageAction("QUESTION_DELETE_PAGE", "CANCEL_CLICK", "QUESTION")
                closeBottomSheet()
            },
        )
    }

    // Same layout as the question delete screen, but with the answer message, the answer tracking
    // page and `deleteAnswer`.
    composable(route = ClassifiedQuestionScreens.DeleteAnswerActionScreen.route) {
        DeleteActionScreen(
            message = stringResource(id = R.string.Z),
            actionButtonClick = {
                viewModel.trackPageAction("ANSWER_DELETE_PAGE", "DELETED_CLICKED", "ANSWER")
                viewModel.deleteAnswer()
            },
            cancelClick = {
                viewModel.trackPageAction("ANSWER_DELETE_PAGE", "CANCEL_CLICK", "ANSWER")
                closeBottomSheet()
            },
        )
    }

    // The selected reason is stored in the shared UI state and changed only through
    // `onComplainReasonChanged`, so it survives recomposition of this screen.
    composable(route = ClassifiedQuestionScreens.ComplainBuyerActionScreen.route) {
        ComplainReasonScreen(
            uiState.value.selectedComplainReasonType,
            { viewModel.onComplainReasonChanged(it) },
            {
                viewModel.trackPageAction("QUESTION_COMPLAINT_PAGE", "COPLAINT_CLICKED", "QUESTION")
                // Confirming sends the complaint through the same `onOptionSelected` path the
                // action list uses, with `COMPLAINT_BUYER` as the option.
                viewModel.onOptionSelected(OptionType.COMPLAINT_BUYER)
            },
            {
                viewModel.trackPageAction("QUESTION_COMPLAINT_PAGE", "CANCEL_CLICK", "QUESTION")
                closeBottomSheet()
            },
        )
    }

    composable(route = ClassifiedQuestionScreens.ComplainAnswerActionScreen.route) {
        // The returned value is invoked with the destination's animated scope and back-stack
        // entry, which renders the content.
        AnswerComplaintPageContent(
            viewModel = viewModel,
            onCancel = closeBottomSheet,
            uiState = uiState,
        )(this, it)
    }

    // Builds the screen object with the shared state and renders it with the destination scope and
    // back-stack entry; the buyer variant below works the same way.
    composable(route = ClassifiedQuestionScreens.BlockSellerActionScreen.route) {
        BlockSellerComposable(
            model = viewModel,
            onCancel = closeBottomSheet,
            state = uiState,
        ).BlockSellerContent(this, it)
    }

    composable(route = ClassifiedQuestionScreens.BlockBuyerActionScreen.route) {
        BlockBuyerComposable(
            model = viewModel,
            onCancel = closeBottomSheet,
            state = uiState,
        ).BlockBuyerContent(this, it)
    }

    // Unlike the block screens, this one gets the nav controller and no cancel callback.
    composable(route = ClassifiedQuestionScreens.PublicationCriteriaScreen.route) {
        PublicationCriteriaComposable(
            model = viewModel,
            controller = navController,
            state = uiState,
        ).PublicationCriteriaContent(this, it)
    }

    composable(route = ClassifiedQuestionScreens.SafetyTipsQA.route) {
        // Nothing is drawn when `securityTips` is null; a null title or description is shown as an
        // empty string.
        uiState.value.securityTips?.let { tips ->
            SecurityTipsBottomSheet(
                title = tips.title.orEmpty(),
                description = tips.description.orEmpty(),
                onClick = { url ->
                    try {
                        // Opens the link with an ACTION_VIEW intent. Any exception, such as no app
                        // being able to handle the URI, is caught and printed, so the sheet stays
                        // open.
                        activity.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                onPrimaryButtonClick = { navController.navigateUp() },
            )
        }
    }

    composable(route = ClassifiedQuestionScreens.WarningMessageScreen.route) {
        BottomSheetContent(
            data = SheetContentData(
                title = stringResource(id = R.string.J0),
                description = BottomSheetDescriptionContent.Default(uiState.value.errorMessage.orEmpty()),
                buttons =
                    BottomSheetButtons(
                        listOf(
                            BottomSheetButton(
                                type = BottomSheetButton.Type.SECONDARY,
                                text = stringResource(id = R.string.L0),
                                onClick = remember(viewModel, navController) {
                                    {
                                        // The error message is cleared in the shared state before
                                        // popping back. The remembered lambda is rebuilt only when
                                        // the view model or nav controller changes.
                                        viewModel.mutableUiStateFlow().update {
                                            it.copy(errorMessage = null)
                                        }
                                        navController.navigateUp()
                                    }
                                },
                            ),
                        )
                    ),
            ),
        )
    }

    composable(route = ClassifiedQuestionScreens.SharingPersonalScreen.route) {
        // `with` makes the sheet content object the receiver; inside the block, `it` is still the
        // destination's back-stack entry.
        with(ThreadActionSheetContent(
            viewModel = viewModel,
            navController = navController,
            state = uiState,
        )) { renderThreadActionSheet(it) }
    }

    composable(
        route = ClassifiedQuestionScreens.AnswerDisplayOptionScreen.route,
        arguments = listOf(
            navArgument("bottomSheetMessage") {
                // Evaluated once, when the graph is built. It is null when the controller's
                // context is not an Activity or when the intent lacks the extra.
                defaultValue = contextActivity?.intent?.getStringExtra("bottomSheetMessage")
                // Must be true, because the default computed above can be null.
                nullable = true
                type = NavType.StringType
            }
        )
    ) {
        // Receives only the nav controller and is rendered with the destination scope and
        // back-stack entry.
        MessageSheetDestination(navController).ShowMessageSheet(this, it)
    }
}
