/*
 * Hosts the thread-action bottom sheet's navigation graph and reacts to its view model's state. On
 * entry it asks the view model for the question detail, using the parent view model, and passes
 * along each new screenData. It then watches the collected state: it hands action results to the
 * caller, opens the warning or personal-info screen, and shows a spinner over the graph while
 * progress is on. The same view model is passed into the nav graph, so its destinations and this
 * screen share one state.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.QuestionActionResult
import com.jalvera.classifieddetail.ui.navigation.ClassifiedQuestionNavigator
import com.jalvera.classifieddetail.ui.navigation.ClassifiedQuestionScreens
import com.jalvera.classifieddetail.ui.navigation.ClassifiedQuestionThreadNavGraph
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.SahiViewModel

@Composable
fun ClassifiedThreadActionMainScreen(
    viewModel: ClassifiedThreadActionMainScreenViewModel = hiltViewModel(),
    navController: NavHostController = rememberNavController(),
    parentViewModel: SahiViewModel,
    screenData: ClassifiedThreadActionMainScreenUiState,
    screens: ClassifiedQuestionScreens = ClassifiedQuestionScreens.QuestionActionsListScreen,
    onQuestionActionResult: (QuestionActionResult) -> Unit,
    closeBottomSheet: () -> Unit
) {
    val state = viewModel.threadActionMainScreenUiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so the detail is requested once each time the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit, block = {
        viewModel.getQuestionDetail(parentViewModel = parentViewModel)
    })

    // Re-runs only when screenData changes by equality, so the view model receives the first value
    // and each later distinct one.
    LaunchedEffect(screenData, block = {
        viewModel.handleScreenData(screenData = screenData)
    })

    // InProgress is filtered out, so the caller gets every result except InProgress; the same
    // result again does not restart the effect.
    LaunchedEffect(state.value.actionResult, block = {
        state.value.actionResult?.let { actionResult ->
            when (actionResult) {
                is QuestionActionResult.InProgress -> {
                    // no need to listen
                }

                else -> {
                    onQuestionActionResult(actionResult)
                }
            }
        }
    })

    // Only a change to a non-null message navigates; going back to null does nothing.
    LaunchedEffect(state.value.errorMessage, block = {
        state.value.errorMessage?.let {
            // Navigates to the warning message screen on error.
            with(ClassifiedQuestionNavigator) { navController.navigateToWarningMessage() }
        }
    })

    // Fires again only after the flag has turned false and then true once more.
    LaunchedEffect(state.value.navigateToPersonalInformation, block = {
        if (state.value.navigateToPersonalInformation) {
            with(ClassifiedQuestionNavigator) { navController.navigateToSharingPersonalInfo() }
        }
    })

    DisposableEffect(Unit, effect = {
        // notifies the view model when this screen leaves the composition
        onDispose {
            viewModel.onViewModelCleared()
        }
    })

    // imePadding keeps the sheet's content above the on-screen keyboard.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .imePadding(),
        contentAlignment = Alignment.TopStart
    ) {

        ClassifiedQuestionThreadNavGraph(
            navController = navController,
            screens = screens,
            viewModel = viewModel,
            closeBottomSheet = closeBottomSheet
        )

        // Placed after the nav graph in the Box, so the spinner draws on top of the current
        // destination.
        if (state.value.showProgress) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .withTestTag("CircularProgressIndicator")
            )
        }
    }

}
