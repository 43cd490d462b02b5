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
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.questionActionsListScreen
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenUiState
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenViewModel
import kotlinx.coroutines.flow.update

/**
 * Hosts the question-thread bottom sheet's own back stack. It starts at the actions list unless
 * another screen is passed, and all destinations share one view model.
 */
@Composable
fun ClassifiedQuestionThreadNavGraph(
    navController: NavHostController,
    screens: ClassifiedQuestionScreens = ClassifiedQuestionScreens.QuestionActionsListScreen.instance,
    viewModel: ClassifiedThreadActionMainScreenViewModel,
    closeBottomSheet: () -> Unit,
) {
    // Passed down as State rather than as a value, so each destination reads the latest value when
    // it composes. The collection also pauses while the lifecycle is below STARTED.
    val uiState = viewModel.uiStateFlow().collectAsStateWithLifecycle()

    // Throws ClassCastException if the composition's context is not itself an Activity, such as a
    // ContextWrapper.
    val activity = LocalContext.current as Activity

    var isBackHandlerEnabled by remember { mutableStateOf(true) }
    // When there is nothing left to pop, the back press closes the whole bottom sheet
    BackHandler(enabled = isBackHandlerEnabled) {
        // navigateUp returns false when this controller has nothing to pop, meaning the start
        // destination is showing.
        if (navController.navigateUp().not()) {
            // Disabling first means a further back press during dismissal is no longer caught
            // here. It goes to the next enabled handler instead. Nothing in this composable turns
            // it back on.
            isBackHandlerEnabled = false
            closeBottomSheet()
        }
    }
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
 * Registers every destination of the sheet. Each route string must be unique, or one registration
 * replaces the other.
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

    composable(route = ClassifiedQuestionScreens.QuestionActionsListScreen.instance.route) {
        questionActionsListScreen(
            navController = navController,
            optionItemsList = uiState.value.optionItemsList,
            preparedQuestion = uiState.value.selectedQuestion?.preparedQuestion,
            onOptionItemClickListener = remember(viewModel) {
                { focusedOption: OptionType ->
                    viewModel.onOptionSelected(focusedOption)
                }
            },
            closeBottomSheet = closeBottomSheet,
        )
    }

    composable(route = ClassifiedQuestionScreens.DeleteQuestionActionScreen.instance.route) {
        deleteQuestionActionScreen(
            viewModel = viewModel,
            closeBottomSheet = closeBottomSheet,
        )
    }

    composable(route = ClassifiedQuestionScreens.DeleteAnswerActionScreen.instance.route) {
        deleteAnswerActionScreen(
            viewModel = viewModel,
            closeBottomSheet = closeBottomSheet,
        )
    }

    composable(route = ClassifiedQuestionScreens.ComplainBuyerActionScreen.instance.route) {
        complainBuyerActionScreen(
            viewModel = viewModel,
            closeBottomSheet = closeBottomSheet,
            uiState = uiState,
        )
    }

    composable(route = ClassifiedQuestionScreens.ComplainAnswerActionScreen.instance.route) {
        complainAnswerActionScreen(
            viewModel = viewModel,
            closeBottomSheet = closeBottomSheet,
            uiState = uiState,
        )
    }

    composable(route = ClassifiedQuestionScreens.BlockSellerActionScreen.instance.route) {
        blockSellerActionScreen(
            viewModel = viewModel,
            closeBottomSheet = closeBottomSheet,
            uiState = uiState,
        )
    }

    composable(route = ClassifiedQuestionScreens.BlockBuyerActionScreen.instance.route) {
        blockBuyerActionScreen(
            viewModel = viewModel,
            closeBottomSheet = closeBottomSheet,
            uiState = uiState,
        )
    }

    composable(route = ClassifiedQuestionScreens.PublicationCriteriaScreen.instance.route) {
        publicationCriteriaScreen(
            viewModel = viewModel,
            navController = navController,
            uiState = uiState,
        )
    }

    composable(route = ClassifiedQuestionScreens.SafetyTipsQA.instance.route) {
        safetyTipsScreen(
            uiState = uiState,
            activity = activity,
            navController = navController,
        )
    }

    composable(route = ClassifiedQuestionScreens.WarningMessageScreen.instance.route) {
        BottomSheetContent(
            bottomSheetContentData = SheetContentData(
                title = stringResource(id = R.string.J0),
                description = BottomSheetDescriptionContent.Default(uiState.value.errorMessage.orEmpty()),
                buttons =
                    BottomSheetButtons(
                        listOf(
                            BottomSheetButton(
                                type = BottomSheetButton.Type.SECONDARY,
                                text = stringResource(id = R.string.L0),
                                onClickListener = remember(viewModel, navController) {
                                    {
                                        // Error state is cleared before popping so the dismissed
                                        // message does not remain in uiState for the screen
                                        // underneath.
                                        viewModel.mutableUiStateFlow().update {
                                            it.copy(showErrorMessage = false, errorMessage = null)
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

    composable(route = ClassifiedQuestionScreens.SharingPersonalScreen.instance.route) {
        sharingPersonalScreen(
            viewModel = viewModel,
            navController = navController,
            uiState = uiState,
        )
    }

    composable(
        route = ClassifiedQuestionScreens.AnswerDisplayOptionScreen.instance.route,
        arguments = listOf(
            navArgument("bottomSheetMessage") {
                // This default is read once, when the graph is built, so later changes to the
                // intent are not seen. It is null when the controller's context is not an Activity
                // or the extra is absent.
                defaultValue = contextActivity?.intent?.getStringExtra("bottomSheetMessage")
                // Must stay nullable because the default above can be null.
                nullable = true
                type = NavType.StringType
            }
        )
    ) {
        // The destination receives only the controller. It reads bottomSheetMessage from the back
        // stack entry's arguments, falling back to the activity extra.
        answerDisplayOptionScreen(navController)
    }
}
