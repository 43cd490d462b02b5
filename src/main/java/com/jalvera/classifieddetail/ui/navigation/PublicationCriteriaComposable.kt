/*
 * Shows the publication criteria held in the shared UI state and logs one page action when the
 * screen appears. Its only button moves back through the navigation controller.
 */
package com.jalvera.classifieddetail.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.PublicationCriteriaScreen
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenViewModel

/**
 * Publication Criteria screen composable helper
 */
internal class PublicationCriteriaComposable(
    private val model: ClassifiedThreadActionMainScreenViewModel,
    private val controller: NavHostController,
    private val state: State<com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenUiState>
) {
    @Composable
    fun PublicationCriteriaContent(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Keyed on Unit, so the event fires once per entry into composition, under the
        // question-and-answer page's criteria-click name.
        LaunchedEffect(Unit) {
            model.trackPageAction("ALL_QUESTION_ANSWER_PAGE", "SEE_PUBLISH_CRITERIA_CLICKED", "QUESTION")
        }
        
        // Read via state.value, so the screen recomposes whenever the view model replaces the
        // criteria data.
        val criteria = state.value.publicationCriteriaItemData

        PublicationCriteriaScreen(
            data = criteria,
            actionButtonClick = { navigateBack(controller) }
        )
    }

    companion object {
        private fun navigateBack(controller: NavHostController) {
            // Moves to the previous destination of this controller; nothing is tracked on leaving.
            controller.navigateUp()
        }
    }
}
