/*
 * Shows an error bottom sheet with a fixed title, the errorMessage from the current UI state as
 * its body, and a single secondary button. Pressing the button first clears errorMessage through
 * the view model's mutable state flow. It then picks the destination from the route of the
 * previous back stack entry. If the sheet was opened over the sharing-personal screen, the user
 * goes to the answer question action, and otherwise the sheet simply navigates up.
 */
package com.jalvera.classifieddetail.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.bottomsheet.basic.BottomSheetContent
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.BottomSheetButton
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.BottomSheetButtons
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.BottomSheetDescriptionContent
import com.jalvera.classifieddetail.ui.bottomsheet.basic.model.SheetContentData
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenUiState
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenViewModel
import kotlinx.coroutines.flow.update

class ShowBottomSheetDestination(
    private val viewModel: ClassifiedQuestionActionMainScreenViewModel,
    private val navController: NavHostController,
    private val uiState: State<ClassifiedQuestionActionMainScreenUiState>
) {
    @Composable
    fun ShowBottomSheet(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // A null errorMessage becomes an empty body, so the sheet still shows with only the title
        // and the button.
        val sheetData = SheetContentData(
            title = stringResource(R.string.J0),
            description = BottomSheetDescriptionContent.Default(
                text = getCurrentUiState(uiState).errorMessage.orEmpty()
            ),
            buttons = BottomSheetButtons(
                buttonList = listOf(
                    BottomSheetButton(
                        type = BottomSheetButton.Type.SECONDARY,
                        text = stringResource(R.string.L0),
                        onClick = {
                            // Reset the error state before leaving the sheet
                            viewModel.mutableStateFlow.update {
                                // Clearing the error first keeps the sheet from reappearing when
                                // the previous screen recomposes with the old error state.
                                it.copy(errorMessage = null)
                            }
                            val previousBackStackEntry = navController.previousBackStackEntry
                            val previousRoute = previousBackStackEntry?.destination?.route
                            if (previousRoute == ClassifiedQuestionScreens.SharingPersonalScreen.route) {
                                // Taken only when the entry beneath this sheet has exactly the
                                // SharingPersonalScreen route, and instead of returning to that
                                // screen, the navigator's extension sends the user on to the
                                // answer question action.
                                with(ClassifiedQuestionNavigator) {
                                    navController.navigateToAnswerQuestionAction()
                                }
                            } else {
                                // Covers every other case, including when there is no previous
                                // entry at all, where previousRoute is null and cannot equal the
                                // sharing route.
                                navController.navigateUp()
                            }
                        }
                    )
                )
            )
        )
        BottomSheetContent(data = sheetData)
    }
}
