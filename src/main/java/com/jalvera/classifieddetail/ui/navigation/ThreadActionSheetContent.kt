/*
 * Builds a bottom sheet about sharing personal information for a thread. Its title and description
 * come from the UI state held in the shared state object. The sheet has two buttons side by side.
 * The secondary button asks the view model to delete the thread and then pops back one
 * destination. The primary button only turns the thread-action flag off, and the sheet stays on
 * screen.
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
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenUiState
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenViewModel

/**
 * The state is typed State<*>, so every read goes through readUiStateValue and its cast.
 */
class ThreadActionSheetContent(
    private val viewModel: ClassifiedThreadActionMainScreenViewModel,
    private val navController: NavHostController,
    private val state: State<*>
) {
    /**
     * The state must hold a ClassifiedThreadActionMainScreenUiState, or the cast throws
     * ClassCastException.
     * The receiver is not used.
     */
    private fun Any.readUiStateValue(stateRef: State<*>): ClassifiedThreadActionMainScreenUiState {
        // 'state' bir State<T> halinde gelir → .value ile alıyoruz
        return stateRef.value as ClassifiedThreadActionMainScreenUiState
    }

    @Composable
    fun AnimatedContentScope.renderThreadActionSheet(
        backStackEntry: NavBackStackEntry
    ) {
        // The state value is read during composition, so the sheet recomposes when the value
        // changes. If sharingPersonalInformation is null, the title and description become empty
        // strings.
        val title = readUiStateValue(state).sharingPersonalInformation?.title ?: ""
        val desc = readUiStateValue(state).sharingPersonalInformation?.content ?: ""

        // The secondary button is listed first and the primary second, laid out in a horizontal
        // row.
        BottomSheetContent(
            SheetContentData(
                title = title,
                description = BottomSheetDescriptionContent.Default(desc),
                buttons = BottomSheetButtons(
                    buttonList = listOf(
                        BottomSheetButton(
                            type = BottomSheetButton.Type.SECONDARY,
                            text = stringResource(R.string.A0),
                            onClick = { deleteThreadAndNavigateUp(viewModel, navController) }
                        ),
                        BottomSheetButton(
                            type = BottomSheetButton.Type.PRIMARY,
                            text = stringResource(R.string.Q1),
                            onClick = { disableThreadAction(viewModel) }
                        )
                    ),
                    orientation = BottomSheetButtons.Orientation.HORIZONTAL
                )
            )
        )
    }

    /**
     * The delete is requested first, then the sheet is popped with navigateUp, so the request is
     * made even if navigation fails.
     */
    private fun deleteThreadAndNavigateUp(
        vm: ClassifiedThreadActionMainScreenViewModel,
        controller: NavHostController
    ) {
        vm.deleteThread()
        controller.navigateUp()
    }

    /**
     * This only changes the flag in the view model: it neither navigates nor deletes anything.
     */
    private fun disableThreadAction(vm: ClassifiedThreadActionMainScreenViewModel) {
        vm.setThreadActionEnabled(false)
    }
}
