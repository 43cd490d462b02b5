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
import com.jalvera.classifieddetail.ui.tabs.informationlist.questionAnswerView.formatDisplayName

/**
 * Lets the user pick one of the prepared answers, possibly routing through safety tips before the
 * choice is applied.
 */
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
        val userName = formatDisplayName(viewModel.currentUser?.prettyName)
        val questionBody = getCurrentUiState(uiState).selectedQuestion?.question?.comment
        // Every option starts unselected; a null prepared-answer list gives null options.
        val preparedAnswers = getCurrentUiState(uiState).preparedAnswer?.map { item ->
            InfoRadioButtonItemData(
                title = item.answerText,
                isSelected = false,
                showInfoIcon = false
            )
        }

        val data = RadioSelectionBottomSheetData(
            userName = userName,
            questionBody = questionBody,
            options = preparedAnswers,
            bodyTitle = stringResource(id = R.string.l1),
            bodySubTitle = stringResource(id = R.string.N1),
            errorMessage = stringResource(id = R.string.A0),
            actionText = stringResource(id = com.jalvera.common.feature.R.string.d3)
        )

        RadioSelectionBottomSheet(
            data = data,
            onCancelClick = {
                onBack()
            },
            onActionClick = { selectedId ->
                selectedId?.let {
                    // The security-tip check runs only when an option was picked; a null selection
                    // does nothing.
                    val isRedirected = showQuestionIfAvailable(
                        hasParis = getCurrentUiState(uiState).hasParis,
                        securityTips = getCurrentUiState(uiState).securityTips,
                        activity = activity
                    )

                    if (isRedirected) {
                        // When the check redirects, the chosen answer is not passed on, so the
                        // user has to select it again after the tips.
                        ClassifiedQuestionNavigator.navigateToSafetyTips(navController)
                    } else {
                        // The selected id is used as a list index, so it must line up with the
                        // order of preparedAnswer.
                        onItemSelected(getCurrentUiState(uiState).preparedAnswer?.get(it))
                    }
                }
            }
        )
    }
}
