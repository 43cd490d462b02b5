/*
 * Hosts the Compose navigation graph for a bottom sheet of question and answer actions, mapping
 * each ClassifiedQuestionScreens route to the screen that renders it. The composable collects the
 * view model state once, then passes that State object, the view model, the activity, the focus
 * and keyboard handles and the callbacks into addDestinations, so all destinations read one shared
 * state. Back presses first pop the navigation stack, and the sheet closes only when nothing is
 * left to pop. Most destinations are helper objects rendered with the animated scope and back
 * stack entry that composable supplies.
 */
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
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.PreparedAnswerItemData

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
    onPreparedAnswersShown: (PreparedAnswerItemData?) -> Unit
) {
    // The State object itself is passed down rather than its value. Each destination then reads
    // uiState.value in its own scope and recomposes on changes. Collection runs only while the
    // lifecycle is at least STARTED.
    val uiState = viewModel.stateFlow.collectAsStateWithLifecycle()

    // Requires the composition context to be an Activity itself, because the hard cast fails for
    // any other Context.
    val activity = LocalContext.current as Activity
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // This is remembered across recompositions. Once it is false the handler stops intercepting,
    // so later back presses go to the next handler instead of this one.
    var backHandlerEnabled by remember { mutableStateOf(true) }

    BackHandler(backHandlerEnabled) {
        // Close the sheet when there is no screen left to go back to
        if (!navController.navigateUp()) {
            // Disabling the handler before closing means a second back press during dismissal
            // cannot call closeBottomSheet again.
            backHandlerEnabled = false
            closeBottomSheet()
        }
    }

    // startDestination defaults to the actions list. If a caller starts on another screen,
    // navigateUp has nothing to pop there, so back closes the sheet at once.
    NavHost(
        navController = navController,
        startDestination = screens.route,

    ) {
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
    onPreparedAnswersShown: (PreparedAnswerItemData?) -> Unit
) {
    // This uses the nav controller's context with a safe cast, so navActivity is null rather than
    // throwing. Only the default argument at the AnswerDisplayOptionScreen route reads it.
    val context = navController.context
    val navActivity = (context as? Activity)

    composable(ClassifiedQuestionScreens.QuestionActionsListScreen.route) {
        // Reading uiState.value inside this lambda makes the list recompose when the option items
        // change.
        val options = uiState.value.optionItemsList

        QuestionActionsListScreen(
            navController = navController,
            optionList = options,
            preparedQuestion = !uiState.value.preparedAnswer.isNullOrEmpty(),
            onActionItemClick = { viewModel.unblockUser(it) },
            cancelClick = closeBottomSheet
        )
    }
    // The delete screens receive only the view model and the close callback. They get no uiState.
    composable(ClassifiedQuestionScreens.DeleteQuestionActionScreen.route) {
        DeleteQuestionScreen(
            viewModel,
            closeBottomSheet
        ).renderDeleteQuestionScreen(this, it)
    }
    composable(ClassifiedQuestionScreens.DeleteAnswerActionScreen.route) {
        DeleteAnswerScreen(
            viewModel,
            closeBottomSheet
        ).renderDeleteAnswerScreen(this, it)
    }
    composable(ClassifiedQuestionScreens.ComplainBuyerActionScreen.route) {
        ComplaintQuestionScreen(
            viewModel,
            closeBottomSheet,
            uiState
        ).renderComplaintScreen(this, it)
    }
    composable(ClassifiedQuestionScreens.ComplainAnswerActionScreen.route) {
        ComplainReasonRoute(
            viewModel,
            closeBottomSheet,
            uiState
        ).Content(this, it)
    }
    composable(ClassifiedQuestionScreens.BlockSellerActionScreen.route) {
        BlockSellerRoute(
            viewModel,
            closeBottomSheet,
            uiState
        ).Content(this, it)
    }
    composable(ClassifiedQuestionScreens.BlockBuyerActionScreen.route) {
        BlockBuyerRoute(
            viewModel,
            closeBottomSheet,
            uiState
        ).Content(this, it)
    }
    // keyboardController may be null here, because LocalSoftwareKeyboardController can provide
    // none. The answer box receives it as it is.
    composable(ClassifiedQuestionScreens.AnswerQuestionActionScreen.route) {
        ClassifiedQuestionAnswerBoxContent(
            navController = navController,
            viewModel = viewModel,
            uiState = uiState,
            activity = activity,
            keyboardController = keyboardController,
            focusManager = focusManager,
            onBack = closeBottomSheet
        ).Content(this, it)
    }
    composable(ClassifiedQuestionScreens.PublicationCriteriaScreen.route) {
        PublicationCriteriaContent(viewModel, navController, uiState).Content(this, it)
    }
    composable(ClassifiedQuestionScreens.SafetyTipsQA.route) {
        // If securityTips is null, this destination emits nothing and the sheet shows no content
        // for this route.
        val securityTips = uiState.value.securityTips

        securityTips?.let {
            // A missing title or description is shown as an empty string rather than skipping the
            // sheet.
            val securityTipsTitle = it.title ?: ""
            val securityTipsMessage = it.description ?: ""

            com.jalvera.classifieddetail.ui.bottomsheet.securitytips.SecurityTipsBottomSheet(
                title = securityTipsTitle,
                description = securityTipsMessage,
                onClick = { linkUrl ->
                    try {
                        // If no app can handle the URI, startActivity throws. The catch only logs
                        // the trace, so the tap has no visible effect.
                        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(linkUrl))
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                onPrimaryButtonClick = {
                    navController.navigateUp()
                }
            )

            // Because this call runs during composition, it executes each time this block composes
            // with non-null tips, not only once per visit.
            com.jalvera.classifieddetail.util.classified.SafeMoneyBottomSheetUtils.saveSecurityTips(activity, it.tips)
        }
    }
    composable(ClassifiedQuestionScreens.WarningMessageScreen.route) {
        ShowBottomSheetDestination(
            viewModel = viewModel,
            navController = navController,
            uiState = uiState
        ).ShowBottomSheet(this, it)
    }

    composable(ClassifiedQuestionScreens.SharingPersonalScreen.route) {
        SharingInfoSheetDestination(
            viewModel = viewModel,
            navController = navController,
            uiState = uiState
        ).ShowSharingInfoSheet(this, it)
    }

    composable(
        route = ClassifiedQuestionScreens.AnswerDisplayOptionScreen.route,
        arguments = listOf(
            // Default message comes from the intent of the navigation host's activity
            navArgument("bottomSheetMessage") {
                // The default is evaluated once, when the graph is built. It comes from the
                // navActivity intent extra, or null when there is no activity or intent. A route
                // that supplies the argument overrides it.
                defaultValue = if (navActivity != null && navActivity.intent != null) navActivity.intent.getStringExtra(
                    "bottomSheetMessage"
                ) else null
                // nullable must be true because the default may be null. Navigation rejects a null
                // default on a non-nullable string argument.
                nullable = true
                type = NavType.StringType
            }
        )
    ) {
        MessageSheetDestination(
            navController
        ).ShowMessageSheet(this, it)
    }

    // The radio selection result goes to onPreparedAnswersShown, while closeBottomSheet serves as
    // its back action.
    composable(ClassifiedQuestionScreens.PreparedAnswer.route) {
        RadioSelectionSheetDestination(
            viewModel = viewModel,
            onBack = closeBottomSheet,
            uiState = uiState,
            activity = activity,
            navController = navController,
            onItemSelected = onPreparedAnswersShown
        ).ShowRadioSelectionSheet(this, it)
    }
}
