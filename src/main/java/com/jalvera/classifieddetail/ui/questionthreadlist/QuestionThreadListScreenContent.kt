/*
 * Draws the body of the question-thread list screen as one column. Each pass shows a spinner while
 * the loading flag is set. It then fills in the reply text and decides, from the origin string and
 * the user's session and authorship, whether the reply or ask input sheet should open. When it
 * should, it builds a ThreadInputBox whose callbacks go back to the view model. The state holders
 * come from the caller and are read and written during composition, so the order of the column's
 * children matters. Submitting while logged out starts the login activity through the given
 * launcher.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus
import com.jalvera.classifieddetail.ui.RequiredAction
import com.jalvera.classifieddetail.ui.containerComponents.inputbox.ThreadInputBox
import com.jalvera.classifieddetail.ui.containerComponents.inputbox.ThreadInputBoxData
import com.jalvera.classifieddetail.ui.questionthreadlist.states.QuestionThreadListUIState
import com.jalvera.classifieddetail.ui.questionthreadlist.states.Success
import com.jalvera.classifieddetail.ui.tabs.informationlist.questionAnswerView.formatPrettyName
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.session.domain.model.UserDomainModel
import com.jalvera.core.extensions.generateUuid
import com.ixterio.theme.SColor
import com.jalvera.common.feature.R as FeatureR

/**
 * Keeps the caller's state holders, view model and navigation objects so the composables below can
 * read and write them without passing them around; none of them are created here.
 */
internal class QuestionThreadListScreenContent(
    private val model: QuestionThreadListViewModel,
    private val flagState: State<Boolean>,
    private val originState: State<String>,
    private val uiState: State<QuestionThreadListUIState>,
    private val replyTextState: MutableState<String>,
    private val errorTextState: MutableState<String>,
    private val bottomSheetFlagState: MutableState<Boolean>,
    private val inputState: MutableState<TextFieldValue>,
    private val keyboardController: SoftwareKeyboardController?,
    private val visibilityState: State<VisibilityStatus>,
    private val provider: LegacyAppNavigatorProvider,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    /**
     * Entry point for the caller's composition; it only adds the content column.
     */
    @Composable
    fun renderContent() {
        QuestionThreadListContentColumn()
    }

    @Composable
    private fun QuestionThreadListContentColumn() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Order matters: PrefillReplyName and RefreshBottomSheet write the reply text, error
            // text and sheet flag before QuestionThreadListBottomSheet reads them later in the
            // same pass.
            QuestionThreadListScreenProgress()

            PrefillReplyName()

            RefreshBottomSheet()

            QuestionThreadListBottomSheet()
        }
    }

    private fun onInputActionTriggered(
        keyboardController: SoftwareKeyboardController?,
        model: QuestionThreadListViewModel,
    ) {
        // Every handler here hides the keyboard first, if a controller exists, and then sends a
        // single event to the view model.
        keyboardController?.hide()
        model.emitSnackbarEvent(true)
    }

    private fun onSecondaryActionTriggered(
        keyboardController: SoftwareKeyboardController?,
        model: QuestionThreadListViewModel,
        unit: Unit,
    ) {
        keyboardController?.hide()
        model.emitToastEvent(true)
    }

    private fun onPrimaryActionTriggered(
        keyboardController: SoftwareKeyboardController?,
        model: QuestionThreadListViewModel,
        unit: Unit,
    ) {
        keyboardController?.hide()
        model.emitInfoEvent(true)
    }

    private fun onRequiredAction(
        keyboardController: SoftwareKeyboardController?,
        model: QuestionThreadListViewModel,
        requiredAction: RequiredAction,
    ) {
        keyboardController?.hide()
        // The given requiredAction is not passed on; every required action leads to the same
        // security-tips event.
        model.emitSecurityTipsEvent()
    }

    @Composable
    private fun QuestionThreadListBottomSheet() {
        // The sheet appears only while the flag set by RefreshBottomSheet is true; otherwise
        // nothing is composed here.
        if (getBooleanFromState(bottomSheetFlagState)) {
            // Remember bottom sheet to show or hide
            val showBottomSheet by model.showBottomSheetFlow.collectAsState()
            // This runs on each composition of this branch and sets the view model flag to false;
            // showBottomSheet has already been read above for this pass.
            model.setShowBottomSheet(false)

            Column(
                modifier = Modifier
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A missing author name becomes the empty string before the comparison with the
                // current user name.
                val isOwnThread = model.currentUserName == (model.threadListArg?.authorName ?: "")
                val inputHint = stringResource(R.string.q0)
                // The unchecked cast requires uiState to hold Success here, because any other
                // state throws. A null selection or a null privacy flag counts as public.
                val isPublic =
                    !(
                        (
                            getUiStateFromState(uiState) as Success
                        ).selectedQuestionForAction?.isSelectionPrivate ?: false
                    )
                val currentUserImageUrl = model.currentUser?.userImageUrl
                // The drawable depends only on whether the session is valid, not on whether a user
                // image URL is present.
                val userPhotoResId = if (model.isSessionValid()) FeatureR.drawable.n4 else R.drawable.v
                // With no current user the short name is empty, so the input box gets "" rather
                // than null.
                val currentUserNameShort =
                    if (model.currentUser != null) {
                        formatPrettyName(model.currentUser?.prettyName)
                    } else {
                        ""
                    }
                val errorText = getTextFromState(errorTextState) ?: ""
                val headerText = stringResource(R.string.A1)
                val footerText = stringResource(FeatureR.string.d3)
                // A reply action gets the C1 title; every other action, including asking, gets the
                // i title.
                val buttonTitle =
                    stringResource(
                        if (model.isReplyAction()) {
                            R.string.C1
                        } else {
                            R.string.i
                        },
                    )
                // The arguments are positional, so their order must match the ThreadInputBoxData
                // constructor exactly; swapping two strings such as header and footer would still
                // compile.
                val inputBoxData =
                    ThreadInputBoxData(
                        currentUserImageUrl,
                        userPhotoResId,
                        errorText,
                        inputHint,
                        currentUserNameShort,
                        headerText,
                        footerText,
                        buttonTitle,
                        model.threadListArg?.securityTips,
                        model.threadListArg?.isSeller,
                        isOwnThread,
                        isPublic,
                        getTextFromState(replyTextState),
                    )
                // The background comes before the paddings, so it also fills the padded area: 16dp
                // on each side, 16dp above and 24dp below the content.
                inputBoxData.modifier = inputBoxData.modifier
                    .background(SColor.Global.inputBackground)
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp, bottom = 24.dp)

                ThreadInputBox(
                    data = inputBoxData,
                    inputState = inputState,
                    showBottomSheet = showBottomSheet ?: false,
                    isReplyAnswerOrQuestion = model.isReplyAnswerOrQuestion(),
                    isReplyOrAskAction = model.isReplyOrAskAction(),
                    onPrimaryAction = { onPrimaryActionTriggered(keyboardController, model, it) },
                    onSecondaryAction = { onSecondaryActionTriggered(keyboardController, model, it) },
                    onInputAction = {
                        onInputActionTriggered(keyboardController, model)
                    },
                    onSubmit = { text ->
                        submitQuestion(model, inputState, keyboardController, uiState, originState, visibilityState, provider, context, launcher, text)
                    },
                    onAskQuestion = {
                        onAskQuestionClick(model)
                    },
                    onUserChatClick = {
                        openUserChat(model, provider, context)
                    },
                    onVisibilityChange = {
                        setVisibilityStatus(model, it)
                    },
                    onRequiredAction = { requiredAction: RequiredAction ->
                        onRequiredAction(keyboardController, model, requiredAction)
                    },
                    isEnabled = true,
                )
            }
        }
    }

    @Composable
    private fun QuestionThreadListScreenProgress() {
        // The spinner column is added only while the flag holds true, above the rest of the
        // content.
        if (getBooleanFromState(flagState)) {
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator(color = Color.Black)
            }
        }
    }

    @Composable
    private fun RefreshBottomSheet() {
        // This is computed once per pass and used in every branch of the when below.
        val isCurrentUserAuthor = model.isCurrentUserAuthor()
        // Decides whether the sheet opens, and sets the error text only in branches that can open
        // it. Reply origins always open it with D1. SEE_ALL origins open it only when the session
        // is invalid and the user is not the author. Notification and ask origins open it whenever
        // the user is not the author. Any other origin keeps it closed. Example: origin
        // "SEE_ALL_QUESTION", invalid session, not the author: the error becomes O1 and the flag
        // becomes true.
        setMutableFlag(
            bottomSheetFlagState,
            when (getTextFromState(originState)) {
                "THREAD_DETAIL_REPLY_QUESTION",
                "THREAD_DETAIL_REPLY_ANSWER",
                "CLASSIFIED_DETAIL_REPLY_ANSWER",
                "CLASSIFIED_DETAIL_REPLY_QUESTION",
                -> {
                    setTextFromState(errorTextState, stringResource(R.string.D1))
                    true
                }
                "SEE_ALL_ANSWER", "SEE_ALL_QUESTION" -> {
                    if (model.isSessionValid()) {
                        false
                    } else {
                        if (!isCurrentUserAuthor) {
                            setTextFromState(errorTextState, stringResource(R.string.O1))
                        }
                        !isCurrentUserAuthor
                    }
                }

                "NOTIFICATION_QUESTION", "NOTIFICATION_ANSWER" -> {
                    if (!isCurrentUserAuthor) {
                        setTextFromState(errorTextState, stringResource(R.string.O1))
                    }
                    !isCurrentUserAuthor
                }

                "CLASSIFIED_DETAIL_ASK_QUESTION" -> {
                    if (!isCurrentUserAuthor) {
                        setTextFromState(errorTextState, stringResource(R.string.P1))
                    }
                    !isCurrentUserAuthor
                }
                else -> false
            },
        )
    }

    @Composable
    private fun PrefillReplyName() {
        // Only the two CLASSIFIED_DETAIL reply origins prefill the reply text; the THREAD_DETAIL
        // reply origins leave it as it is.
        val origin = getTextFromState(originState)
        if (origin == "CLASSIFIED_DETAIL_REPLY_ANSWER" || origin == "CLASSIFIED_DETAIL_REPLY_QUESTION") {
            // This cast also requires a Success state. A missing selection or name writes an empty
            // string, which clears any earlier reply text.
            val state = getUiStateFromState(uiState) as Success
            val replyText = state.selectedQuestionForAction?.name
            setTextFromState(replyTextState, replyText ?: "")
        }
    }

    companion object {
        /**
         * Maps the switch value to the filter: true gives ALL and false gives JUST_USER.
         */
        private fun setVisibilityStatus(
            model: QuestionThreadListViewModel,
            isVisibleToAll: Boolean,
        ) {
            if (isVisibleToAll) {
                model.setVisibilityFilter(VisibilityStatus.ALL)
            } else {
                model.setVisibilityFilter(VisibilityStatus.JUST_USER)
            }
        }

        private fun submitQuestion(
            model: QuestionThreadListViewModel,
            inputState: MutableState<TextFieldValue>,
            keyboardController: SoftwareKeyboardController?,
            uiState: State<QuestionThreadListUIState>,
            originState: State<String>,
            visibilityState: State<VisibilityStatus>,
            provider: LegacyAppNavigatorProvider,
            context: Context,
            launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
            text: String,
        ) {
            // The input text is stored in the view model before the login check, so it is kept
            // even when the user is sent to log in.
            model.setInputText(inputState.value.text)
            if (model.isLoggedIn()) {
                // This is a safe cast, so a non-Success state gives no selected question instead
                // of throwing.
                val state = getUiStateFromState(uiState) as? Success
                val selectedQuestion = state?.selectedQuestionForAction

                when (getTextFromState(originState)) {
                    "THREAD_DETAIL_REPLY_QUESTION",
                    "THREAD_DETAIL_REPLY_ANSWER",
                    "CLASSIFIED_DETAIL_REPLY_ANSWER",
                    "CLASSIFIED_DETAIL_REPLY_QUESTION",
                    -> {
                        // Reply origins send the lambda's text with the current visibility. With
                        // no selected question the id falls back to 0L.
                        val visibilityStatus = getVisibilityFromState(visibilityState)
                        model.sendReplyAnswer(
                            text,
                            visibilityStatus,
                            selectedQuestion?.questionId ?: 0L,
                            "",
                            true,
                        )
                    }
                    "SEE_ALL_ANSWER",
                    "CLASSIFIED_DETAIL_ASK_QUESTION",
                    "SEE_ALL_QUESTION",
                    "NOTIFICATION_ANSWER", "NOTIFICATION_QUESTION",
                    -> {
                        // The other listed origins send the text field's current value, not the
                        // text parameter. An origin missing from both lists sends nothing, but the
                        // keyboard is still hidden.
                        model.sendInput(inputState.value.text)
                    }
                }
                keyboardController?.hide()
            } else {
                // When not logged in, nothing is sent. The view model reports the sign-in design
                // flag through a callback, and only then does login navigation start.
                model.isSocialSignInNewDesign { isSocialSignInNewDesign ->
                    navigateToLogin(provider, context, launcher, isSocialSignInNewDesign)
                }
            }
        }

        /**
         * Function to navigate the user to the login screen.
         *
         * @param provider App Navigator.
         * @param context The current context for the activity.
         * @param launcher The activity result launcher for handling login results.
         * @param isSocialSignInNewDesign Indicates whether the new social sign-in design should be used.
         */
        private fun navigateToLogin(
            provider: LegacyAppNavigatorProvider,
            context: Context,
            launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
            isSocialSignInNewDesign: Boolean,
        ) {
            // The login result returns through the caller's launcher; a new UUID is generated on
            // every call.
            provider.navigateToLoginActivity(
                context,
                launcher,
                R.string.S0,
                isSocialSignInNewDesign,
                generateUuid(),
            )
        }

        private fun openUserChat(
            model: QuestionThreadListViewModel,
            provider: LegacyAppNavigatorProvider,
            context: Context,
        ) {
            // Opens a chat only when a current user with a profile name exists; otherwise the
            // click does nothing. A missing id is passed as "", and a missing thread id is passed
            // as 0L.
            model.currentUser?.let { userDomainModel ->
                userDomainModel.profileName?.let { profileName ->
                    provider.navigateToUserChat(
                        context,
                        userViewId = generateUuid(),
                        userChatId = profileName,
                        profileEncryptedId = userDomainModel.id ?: "",
                        classifiedEncryptedId = model.threadListArg?.threadId ?: 0L,
                        profileDisplayName = UserDomainModel.fullName(userDomainModel),
                        isProfileMine = (model.currentUser?.id ?: "") == userDomainModel.id.toString(),
                        ralToken = model.currentUser?.idEncryptedForRal,
                    )
                }
            }
        }

        /**
         * Function to handle the asking of a question by the current user.
         *
         * This function shows the bottom sheet and sets the action type
         * based on whether the current user is the author of the classified or not.
         *
         * @param model The QuestionThreadListViewModel instance used to manage state and perform actions.
         */
        private fun onAskQuestionClick(model: QuestionThreadListViewModel) {
            // The sheet flag is set before the action type. Authors get "SEE_ALL_QUESTION" and
            // everyone else gets "CLASSIFIED_DETAIL_ASK_QUESTION".
            model.setShowBottomSheet(true)
            if (model.isCurrentUserAuthor()) {
                model.setActionType("SEE_ALL_QUESTION")
            } else {
                model.setActionType("CLASSIFIED_DETAIL_ASK_QUESTION")
            }
        }
    }
}
