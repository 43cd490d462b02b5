/*
 * Hosts the question-action bottom sheet. It passes the caller's screen data and a parent view
 * model into a Hilt view model, then watches that model's state. State changes become caller
 * callbacks, or navigation on a nested nav graph through ClassifiedQuestionNavigator. A spinner
 * covers the graph while showProgress is true, and the view model state is reset when the screen
 * leaves composition.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer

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
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.PreparedAnswerItemData
import com.jalvera.classifieddetail.ui.navigation.ClassifiedQuestionNavGraph
import com.jalvera.classifieddetail.ui.navigation.ClassifiedQuestionNavigator
import com.jalvera.classifieddetail.ui.navigation.ClassifiedQuestionScreens
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.SahiViewModel

@Composable
fun ClassifiedQuestionActionMainScreen(
    viewModel: ClassifiedQuestionActionMainScreenViewModel = hiltViewModel(),
    navController: NavHostController = rememberNavController(),
    parentViewModel: SahiViewModel,
    screenData: ClassifiedQuestionActionMainScreenUiState,
    screens: ClassifiedQuestionScreens = ClassifiedQuestionScreens.QuestionActionsListScreen,
    onQuestionActionResult: (QuestionActionResult) -> Unit,
    closeBottomSheet: () -> Unit,
    onPreparedAnswersShown: (PreparedAnswerItemData) -> Unit
) {
    // Get the state from viewmodel
    val uiState = viewModel.stateFlow.collectAsStateWithLifecycle()

    // Set the parent viewmodel
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once each time the screen enters composition. A different
        // parentViewModel passed on a later recomposition is not forwarded.
        viewModel.setParentViewModel(parentViewModel)
    }

    // pass screen data to the ViewModel
    LaunchedEffect(screenData) {
        // Keyed on screenData, so this reruns whenever the caller passes a value that is not equal
        // to the previous one.
        viewModel.updateState(screenData)
    }

    // check and notify action result
    LaunchedEffect(
        uiState.value.actionResult
    ) {
        // InProgress is filtered out, so the caller only receives other results. A repeat of an
        // equal result does not restart the effect, so it is not reported twice.
        uiState.value.actionResult
            ?.takeIf { it !is QuestionActionResult.InProgress }
            ?.apply {
                onQuestionActionResult(this)
            }
    }

    // navigate to warning message
    LaunchedEffect(
        uiState.value.errorMessage
    ) {
        // A null message does nothing. The same message set again leaves the key unchanged and
        // does not navigate a second time.
        if (uiState.value.errorMessage != null) {
            with(ClassifiedQuestionNavigator) { navController.navigateToWarningMessage() }
        }
    }

    // navigate personal information
    LaunchedEffect(uiState.value.navigateToPersonalInformation) {
        if (uiState.value.navigateToPersonalInformation) {
            // Only a change of the flag restarts this effect, so a flag that stays true navigates
            // once.
            with(ClassifiedQuestionNavigator) { navController.navigateToSharingPersonalInfo() }
        }
    }

    // Dispose Effect
    DisposableEffect(Unit) {
        // The view model from hiltViewModel() belongs to the surrounding ViewModelStoreOwner and
        // can outlive this composable, so its state is reset on leaving composition.
        onDispose {
            // reset the state
            viewModel.resetState()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .imePadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // Compose questions-actions bottom sheet
        ClassifiedQuestionNavGraph(
            navController = navController,
            screens = screens,
            viewModel = viewModel,
            closeBottomSheet = closeBottomSheet,
            onPreparedAnswersShown = { it?.let(onPreparedAnswersShown) },
        )

        // It is drawn after the nav graph inside the Box, so the indicator sits on top of it,
        // centred.
        if (uiState.value.showProgress) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .withTestTag("CircularProgressIndicator")
            )
        }
    }
}
