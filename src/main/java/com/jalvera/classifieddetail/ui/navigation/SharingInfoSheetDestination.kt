/*
 * Shows a two-button bottom sheet whose title and body come from the sharingPersonalInformation
 * part of the current UI state. The secondary button clears the answer text in the view model and
 * then navigates up. The primary button calls replyToAnswer with false and makes no navigation
 * call itself.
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

class SharingInfoSheetDestination(
    private val viewModel: ClassifiedQuestionActionMainScreenViewModel,
    private val navController: NavHostController,
    private val uiState: State<ClassifiedQuestionActionMainScreenUiState>
) {
    @Composable
    fun ShowSharingInfoSheet(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val sharingPersonalInformation =
            getCurrentUiState(uiState).sharingPersonalInformation
        // A null sharingPersonalInformation, or a null title or content inside it, renders as an
        // empty string instead of failing.
        val sheetData = SheetContentData(
            title = sharingPersonalInformation?.title.orEmpty(),
            description = BottomSheetDescriptionContent.Default(
                text = getCurrentUiState(uiState).sharingPersonalInformation?.content.orEmpty()
            ),
            buttons = BottomSheetButtons(
                buttonList = listOf(
                    BottomSheetButton(
                        type = BottomSheetButton.Type.SECONDARY,
                        text = stringResource(R.string.A0),
                        onClick = {
                            viewModel.clearAnswerText()
                            navController.navigateUp()
                        }
                    ),
                    BottomSheetButton(
                        type = BottomSheetButton.Type.PRIMARY,
                        text = stringResource(R.string.Q1),
                        onClick = {
                            viewModel.replyToAnswer(false)
                        }
                    )
                ),
                orientation = BottomSheetButtons.Orientation.HORIZONTAL
            )
        )
        BottomSheetContent(
            data = sheetData
        )
    }
}
