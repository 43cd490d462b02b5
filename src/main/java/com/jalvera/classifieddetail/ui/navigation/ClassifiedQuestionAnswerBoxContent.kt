/*
 * Builds the answer-composition screen for the selected question from a shared UI state, or
 * redirects to the prepared-answer destination when that question is a prepared one. Data flows
 * one way: a snapshot of uiState is turned into AnswerBoxItemData and drawn by AnswerBoxItem. User
 * input flows back through lambdas, either to view-model setters, whose changes return through
 * uiState, or to ClassifiedQuestionNavigator calls on the injected NavHostController. The send
 * action either routes to safety tips or clears focus and asks the view model to reply.
 */
package com.jalvera.classifieddetail.ui.navigation

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenUiState
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenViewModel
import com.jalvera.classifieddetail.ui.bottomsheet.securitytips.showQuestionIfAvailable
import com.jalvera.classifieddetail.ui.containerComponents.answerboxitemcontainer.AnswerBoxItem
import com.jalvera.classifieddetail.ui.containerComponents.answerboxitemcontainer.AnswerBoxItemData
import com.jalvera.classifieddetail.ui.containerComponents.answerboxitemcontainer.VisibilityOptionItemList

/**
 * Content class for the Answer Box screen.
 * Encapsulates all content preparation logic for the answer composition interface.
 */
internal class ClassifiedQuestionAnswerBoxContent(
    private val navController: NavHostController,
    private val viewModel: ClassifiedQuestionActionMainScreenViewModel,
    private val uiState: State<ClassifiedQuestionActionMainScreenUiState>,
    private val activity: Activity,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val onBack: () -> Unit
) {
    /**
     * Composes the Answer Box screen content.
     * Navigates to the prepared answer screen when the selected question is a prepared one.
     */
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Reading uiState.value during composition subscribes this composable, so every change to
        // the shared state recomposes the screen with a fresh snapshot.
        val currentUiState = uiState.value
        val selectedComment = currentUiState.selectedQuestion
        val selectedQuestion = selectedComment?.question

        // The comparison with true is needed because the chain is nullable; with no selected
        // question, or a null question, the normal answer box is built.
        if (selectedQuestion?.preparedQuestion == true) {
            // The effect keyed on Unit runs once when this branch enters composition, so
            // recompositions during the transition do not navigate again.
            LaunchedEffect(Unit) {
                with(ClassifiedQuestionNavigator) { navController.navigateToPreparedAnswer() }
            }
            // Returning early skips building the answer box, so nothing else is composed while the
            // redirect is pending.
            return
        }

        // This runs once per entry into composition and sits after the prepared-question return,
        // so redirected prepared questions never log this event.
        LaunchedEffect(Unit) {
            viewModel.logAnswerEvent("ANSWER_CLICKED", "ANSWER", null)
        }

        // Prepare UI data
        val answerTextFieldValue = remember { mutableStateOf(TextFieldValue("")) }

        // The view model's answerText feeds questionText, so the shown text follows whatever
        // onTextValueChange last wrote through setAnswerText.
        val questionText = currentUiState.answerText
        val questionerName = selectedQuestion?.name
        val headerText = selectedQuestion?.commentText
        val placeholderText = stringResource(R.string.v1)
        val publicationCriteriaText = stringResource(R.string.A1)
        val errorMessagesText = stringResource(R.string.u1)
        // This is true only for JUST_USER; ALL or any other status gives false.
        val isExpanded = currentUiState.selectedAnswerDisplayOptionVisibility == VisibilityStatus.JUST_USER
        val selectedVisibilityOption = currentUiState.selectedAnswerDisplayOptionVisibility
        val visibilityOptionTitleAll = stringResource(R.string.z1)
        val visibilityOptionInfoAll = stringResource(R.string.y1)
        // Both items set isChecked to true; which option is chosen is passed separately through
        // selectedVisibilityOption.
        val itemAll = VisibilityOptionItemList(
            title = visibilityOptionTitleAll,
            info = visibilityOptionInfoAll,
            status = VisibilityStatus.ALL,
            isChecked = true
        )
        // With no selected question, orEmpty formats an empty name into the string rather than the
        // text null.
        val visibilityOptionTitleSpecifyUser = stringResource(R.string.x1, selectedQuestion?.name.orEmpty())
        val visibilityOptionInfoJustUser = stringResource(R.string.w1)
        val itemJustUser = VisibilityOptionItemList(
            title = visibilityOptionTitleSpecifyUser,
            info = visibilityOptionInfoJustUser,
            status = VisibilityStatus.JUST_USER,
            isChecked = true
        )
        // The options are listed as ALL first, then JUST_USER.
        val visibilityOptionItemListData = listOf(itemAll, itemJustUser)

        val data = AnswerBoxItemData(
            questionText = questionText,
            questionerName = questionerName,
            headerText = headerText,
            placeholderText = placeholderText,
            publicationCriteriaText = publicationCriteriaText,
            errorMessagesText = errorMessagesText,
            isExpanded = isExpanded,
            selectedVisibilityOption = selectedVisibilityOption,
            visibilityOptionItemListData = visibilityOptionItemListData
        )

        // Each edit goes to the view model; the updated text comes back through uiState and
        // triggers a recomposition.
        val onTextValueChange = { text: String -> viewModel.setAnswerText(text) }

        val onVisibilityOptionItemSelected: (VisibilityStatus) -> Unit = {
            viewModel.setSelectedVisibilityStatus(it)
        }

        val onPublicationCriteriaClick = { with(ClassifiedQuestionNavigator) { navController.navigateToPublicationCriteria() } }

        // The name received from the item is passed unchanged as the destination argument.
        val onDisplayOptionClick: (String) -> Unit = { name ->
            with(ClassifiedQuestionNavigator) { navController.navigateToAnswerDisplayOption(name) }
        }

        // Reads uiState.value at click time rather than currentUiState, so the check uses the
        // latest Paris flag and tips.
        val onSecurityClick: () -> Unit = {
            val shouldShowMessage = showQuestionIfAvailable(
                hasParis = uiState.value.hasParis,
                securityTips = uiState.value.securityTips,
                activity = activity
            )
            if (shouldShowMessage) {
                // The keyboard is hidden first so it does not stay open when the safety-tips
                // destination is shown.
                keyboardController?.hide()
                with(ClassifiedQuestionNavigator) { navController.navigateToSafetyTips() }
            } else {
                // Forces focus off the text field before the answer is sent; a blank answer sets
                // the error state instead.
                focusManager.clearFocus(true)
                // replyToAnswer takes no arguments, so what it sends comes from state the view
                // model holds, as set through the callbacks above.
                viewModel.replyToAnswer()
            }
        }

        // Render the AnswerBoxItem
        AnswerBoxItem(
            data = data,
            onTextValueChange = onTextValueChange,
            answerTextFieldValue = answerTextFieldValue,
            onVisibilityOptionItemSelected = onVisibilityOptionItemSelected,
            onPublicationCriteriaClick = onPublicationCriteriaClick,
            onDisplayOptionClick = onDisplayOptionClick,
            onSecurityClick = onSecurityClick,
            onBack = onBack
        )
    }
}
