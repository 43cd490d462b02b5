/*
 * Shows the publication-criteria information screen from the shared question/answer UI state and
 * logs a page event once when it appears. Its content comes from publicationCriteriaItemData in
 * the state snapshot, and the screen's action button returns to the previous destination.
 */
package com.jalvera.classifieddetail.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenUiState
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenViewModel
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.PublicationCriteriaScreen

/**
 * Content class for the Publication Criteria information screen.
 * Handles GA tracking and provides the PublicationCriteriaScreen composable.
 */
internal class PublicationCriteriaContent(
    private val viewModel: ClassifiedQuestionActionMainScreenViewModel,
    private val navController: NavHostController,
    private val uiState: State<ClassifiedQuestionActionMainScreenUiState>
) {
    /**
     * Composes the Publication Criteria screen content.
     */
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // GA tracking
        LaunchedEffect(
            Unit,
            block = {
                viewModel.logPageEvent(
                    "ALL_QUESTION_ANSWER_PAGE",
                    "SEE_PUBLISH_CRITERIA_CLICKED",
                    "QUESTION"
                )
            }
        )

        // Reading uiState.value during composition subscribes this screen, so a change to
        // publicationCriteriaItemData recomposes it with the new data.
        val currentUiState = uiState.value
        val publicationCriteria = currentUiState.publicationCriteriaItemData

        // navigateUp pops back to the previous destination rather than opening a new one, so the
        // action button leaves this screen without adding to the back stack.
        PublicationCriteriaScreen(
            data = publicationCriteria,
            actionButtonClick = { navController.navigateUp() }
        )
    }
}
