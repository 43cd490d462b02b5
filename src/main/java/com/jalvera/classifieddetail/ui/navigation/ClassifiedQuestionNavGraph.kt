package com.jalvera.classifieddetail.ui.navigation

import android.app.Activity

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenUiState
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenViewModel
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.QuestionActionsListScreen

/**
 * ClassifiedQuestionNavGraph
 * Bottomsheetteki ekranlar arasında geçişi sağlayan NavHost
 */
@Composable
fun ClassifiedQuestionNavGraph(
    navController: NavHostController,
    screens: ClassifiedQuestionScreens = ClassifiedQuestionScreens.QuestionActionsListScreen,
    viewModel: ClassifiedQuestionActionMainScreenViewModel,
    closeBottomSheet: () -> Unit,
    onPreparedAnswersShown: (Int?) -> Unit
) {
    // The state is collected only while the lifecycle is at least STARTED. Each destination reads
    // uiState.value inside its own composable, so it recomposes when the state changes.
    val uiState = viewModel.stateFlow.collectAsStateWithLifecycle()

    // A hard cast: it throws ClassCastException if this composable is hosted in a context that is
    // not an Activity.
    val activity = LocalContext.current as Activity
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Kept in remember so that disabling survives recomposition during the close.
    var backHandlerEnabled by remember { mutableStateOf(true) }

    // Back presses pop this sheet's own back stack first. When navigateUp returns false there is
    // no inner screen left, so the handler disables itself and closes the sheet.
    BackHandler(backHandlerEnabled) {
        // Close the sheet when there is no screen left to go back to
        if (!navController.navigateUp()) {
            // Disabling before closing lets a later back press reach the next handler instead of
            // being caught here again while the sheet is dismissed.
            backHandlerEnabled = false
            closeBottomSheet()
        }
    }

    // The start destination comes from the screens parameter, so a caller can open the sheet
    // directly on an inner screen. Back from there closes the sheet.
    NavHost(
        navController = navController,
        startDestination = screens.route,

    ) {
        // Focus, keyboard and activity are captured once, here, and shared by every destination.
        addDestinations(
            navController,
            viewModel = viewModel,
            closeBottomSheet,
            uiState,
            activity,
            keyboardController,
            focusManager,
            onPreparedAnswersShown
        )
    }
}

private fun NavGraphBuilder.addDestinations(
    navController: NavHostController,
    viewModel: ClassifiedQuestionActionMainScreenViewModel,
    closeBottomSheet: () -> Unit,
    uiState: State<ClassifiedQuestionActionMainScreenUiState>,
    activity: Activity,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    onPreparedAnswersShown: (Int?) -> Unit
) {
    val context = navController.context
    // A safe cast, so a non-Activity context gives null here instead of throwing. This differs
    // from the hard cast in the caller.
    val navActivity = (context as? Activity)

    composable(ClassifiedQuestionScreens.QuestionActionsListScreen.route) {
        val options = uiState.value.optionItemsList
        val data = uiState.value.selectedQuestion
        // Null when no question is selected. The list screen receives that null as is.
        val isShowBlockList = data?.question?.isShowUserAction


        QuestionActionsListScreen(
            context = navController,
            optionItems = options,
            isShowBlockList = isShowBlockList,
            unblockUser = { viewModel.unblockUser(it) },
            closeBottomSheet = closeBottomSheet
        )
    }
    composable(ClassifiedQuestionScreens.DeleteQuestionActionScreen.route) {
        deleteQuestionActionScreen(
            viewModel,
            closeBottomSheet
        )
    }
    composable(ClassifiedQuestionScreens.DeleteAnswerActionScreen.route) {
        deleteAnswerActionScreen(
            viewModel,
            closeBottomSheet
        )
    }
    composable(ClassifiedQuestionScreens.ComplainBuyerActionScreen.route) {
        // The state is passed as a lambda so it is read when the screen uses it, not when this
        // destination is set up.
        complainBuyerActionScreen(
            viewModel,
            closeBottomSheet,
            uiState = { uiState.value }
        )
    }
    composable(ClassifiedQuestionScreens.ComplainAnswerActionScreen.route) {
        complainAnswerActionScreen(
            viewModel,
            closeBottomSheet,
            uiState = { uiState.value }
        )
    }
    composable(ClassifiedQuestionScreens.BlockSellerActionScreen.route) {
        blockSellerActionScreen(
            viewModel,
            closeBottomSheet,
            uiState = { uiState.value }

        )
    }
    composable(ClassifiedQuestionScreens.BlockBuyerActionScreen.route) {
        blockBuyerActionScreen(
            viewModel,
            closeBottomSheet,
            uiState = { uiState.value }
        )
    }
    composable(ClassifiedQuestionScreens.AnswerQuestionActionScreen.route) {
        answerQuestionActionScreen(
            context = navController,
            viewModel = viewModel,
            uiState = { uiState.value },
            activity = activity,
            keyboardController = keyboardController,
            focusManager = focusManager,
            closeBottomSheet = closeBottomSheet
        )
    }
    composable(ClassifiedQuestionScreens.PublicationCriteriaScreen.route) {
        publicationCriteriaScreen(viewModel, navController, uiState = { uiState.value })
    }
    composable(ClassifiedQuestionScreens.SafetyTipsQA.route) {
        val securityTips = uiState.value.securityTips

        // When securityTips is null, this destination draws nothing and stays on the back stack
        // until back is pressed.
        securityTips?.let {
            // A missing title or message is shown as an empty string.
            val securityTipsTitle = it.title ?: ""
            val securityTipsMessage = it.message ?: ""

            com.jalvera.classifieddetail.ui.bottomsheet.securitytips.SecurityTipsBottomSheet(
                tipTitle = securityTipsTitle,
                tipMessage = securityTipsMessage,
                linkClicked = { linkUrl ->
                    try {
                        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(linkUrl))
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                onRemoveBottomSheet = {
                    navController.navigateUp()
                }
            )

            // This runs on every recomposition of the destination, not once per visit, because it
            // is called directly in the composable body.
            com.jalvera.classifieddetail.util.classified.SafeMoneyBottomSheetUtils.onSecurityTipsShown(activity, it.tipInfo)
        }
    }
    composable(ClassifiedQuestionScreens.WarningMessageScreen.route) {
        warningMessageScreen(
            viewModel = viewModel,
            navController = navController,
            uiState = { uiState.value }
        )
    }

    composable(ClassifiedQuestionScreens.SharingPersonalScreen.route) {
        sharingPersonalScreen(
            viewModel = viewModel,
            navController = navController,
            uiState = { uiState.value }
        )
    }

    composable(
        route = ClassifiedQuestionScreens.AnswerDisplayOptionScreen.route,
        arguments = listOf(
            // Default message comes from the intent of the navigation host's activity
            navArgument("bottomSheetMessage") {
                // The default is read once, when the graph is built. If the host is not an
                // Activity or has no intent, the argument defaults to null, which nullable = true
                // permits.
                defaultValue = if (navActivity != null && navActivity.intent != null) navActivity.intent.getStringExtra(
                    "bottomSheetMessage"
                ) else null
                nullable = true
                type = NavType.StringType
            }
        )
    ) {
        answerDisplayOptionScreen(
            context = navController
        )
    }

    composable(ClassifiedQuestionScreens.PreparedAnswer.route) {
        preparedAnswer(
            viewModel = viewModel,
            closeBottomSheet = closeBottomSheet,
            uiState = { uiState.value },
            activity = activity,
            context = navController,
            onPreparedAnswersShown = onPreparedAnswersShown
        )
    }
}
