/*
 * Builds a radio-selection bottom sheet from the view model's current user and UI state. The
 * selected question's text becomes the subtitle, and each prepared answer becomes one unselected
 * option. When the user picks an option, the sheet either routes to safety tips or hands the
 * matching prepared answer to onItemSelected. The option list and preparedAnswer share one order,
 * which is what lets a picked row be mapped back to its answer by index.
 */
package com.jalvera.classifieddetail.ui.navigation

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.radioSelectionBottomSheet.RadioSelectionBottomSheet
import com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.radioSelectionBottomSheet.model.RadioSelectionBottomSheetData
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenUiState
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenViewModel
import com.jalvera.classifieddetail.ui.bottomsheet.securitytips.showQuestionIfAvailable
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.PreparedAnswerItemData
import com.jalvera.classifieddetail.ui.containerComponents.inforadiobutton.InfoRadioButtonItemData
import com.jalvera.classifieddetail.ui.tabs.informationlist.questionAnswerView.formatPrettyName

class RadioSelectionSheetDestination(
    private val viewModel: ClassifiedQuestionActionMainScreenViewModel,
    private val onBack: () -> Unit,
    private val uiState: State<ClassifiedQuestionActionMainScreenUiState>,
    private val activity: Activity,
    private val navController: NavHostController,
    private val onItemSelected: (PreparedAnswerItemData?) -> Unit
) {
    @Composable
    fun ShowRadioSelectionSheet(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // A null current user passes null to formatPrettyName rather than skipping the title.
        val userName = formatPrettyName(viewModel.getCurrentUser()?.prettyName)
        val questionBody = getCurrentUiState(uiState).selectedQuestion?.question?.commentText
        // Because the list is built with map, option i always stands for preparedAnswer[i], and a
        // null preparedAnswer leaves radioButtonList null.
        val preparedAnswers = getCurrentUiState(uiState).preparedAnswer?.map { item ->
            InfoRadioButtonItemData(
                title = item.answerText,
                isSelected = false,
                isInfoButtonEnabled = false
            )
        }

        val data = RadioSelectionBottomSheetData(
            title = userName,
            subTitle = questionBody,
            radioButtonList = preparedAnswers,
            infoText = stringResource(id = R.string.l1),
            errorText = stringResource(id = R.string.N1),
            firstButtonText = stringResource(id = R.string.A0),
            secondButtonText = stringResource(id = com.jalvera.common.feature.R.string.d3)
        )

        RadioSelectionBottomSheet(
            radioSelectionBottomSheetData = data,
            onSelect = { selected ->
                data.radioButtonList?.indexOf(selected)?.takeIf { it >= 0 }?.let {
                    // The state is read again at click time instead of reusing the values from
                    // composition, so hasParis and securityTips reflect the latest UI state.
                    val isRedirected = showQuestionIfAvailable(
                        hasParis = getCurrentUiState(uiState).hasParis,
                        securityTips = getCurrentUiState(uiState).securityTips,
                        activity = activity
                    )

                    if (isRedirected) {
                        with(ClassifiedQuestionNavigator) { navController.navigateToSafetyTips() }
                    } else {
                        // Uses the index found above to pick the prepared answer, and
                        // onItemSelected receives null if preparedAnswer is null at the moment of
                        // the click.
                        onItemSelected(getCurrentUiState(uiState).preparedAnswer?.get(it))
                    }
                }
            }
        )
    }
}
