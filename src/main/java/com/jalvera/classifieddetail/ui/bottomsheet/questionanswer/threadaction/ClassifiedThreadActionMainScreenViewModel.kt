/*
 * Runs the action sheet for one question or answer of a classified's question thread, with all
 * inputs read from one state flow. The thread screen first hands in the sheet's state through
 * handleScreenData. getQuestionDetail then fetches the allowed actions and turns their keys into
 * option items. A chosen option goes through onOptionSelected to one action method. That method
 * checks the ids and reasons it needs: if any is missing it records Fail at once, otherwise its
 * use case flow goes through runAction. Every flow passes through handled, which drives
 * showProgress and sends errors to the parent view model's error handler when one was given.
 * onViewModelCleared puts everything back to its start values.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.classifieddetail.domain.usecase.AddUserToBlackListUseCase
import com.jalvera.classifieddetail.domain.usecase.DeleteAnswerUseCase
import com.jalvera.classifieddetail.domain.usecase.DeleteQuestionUseCase
import com.jalvera.classifieddetail.domain.usecase.QuestionActionsListUseCase
import com.jalvera.classifieddetail.domain.usecase.RemoveUserFromBlackListUseCase
import com.jalvera.classifieddetail.domain.usecase.ReplyAnswerUseCase
import com.jalvera.classifieddetail.domain.usecase.SaveComplainUseCase
import com.jalvera.classifieddetail.domain.usecase.ThreadAnswerActionsListUseCase
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.BlockReasonType
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ComplainReasonType
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.OptionItemData
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.OptionType
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.QuestionActionResult
import com.jalvera.classifieddetail.ui.helper.EdrAndAnalyticsLogger
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.session.SahiSession
import com.jalvera.core.domain.usecase.ResultWrapper
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

/**
 * Runs the actions of one question or answer of a classified's question thread (reply, delete,
 * complain, block, unblock). Each action reports through actionResult as InProgress, then Success
 * or Fail, tagged with its OptionType.
 */
@HiltViewModel
class ClassifiedThreadActionMainScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sahiSession: SahiSession,
    private val questionActionsListUseCase: QuestionActionsListUseCase,
    private val replyAnswerUseCase: ReplyAnswerUseCase,
    private val deleteQuestionUseCase: DeleteQuestionUseCase,
    private val deleteAnswerUseCase: DeleteAnswerUseCase,
    private val saveComplainUseCase: SaveComplainUseCase,
    private val addUserToBlackListUseCase: AddUserToBlackListUseCase,
    private val removeUserFromBlackListUseCase: RemoveUserFromBlackListUseCase,
    private val threadAnswerActionsListUseCase: ThreadAnswerActionsListUseCase,
    val edrAndAnalyticsLogger: EdrAndAnalyticsLogger,
) : SahiViewModel(savedStateHandle) {

    /**
     * The error handler target used by handled(). It is null until getQuestionDetail sets it, and
     * then handled() falls back to this view model. onViewModelCleared sets it back to null.
     */
    private var parentViewModel: SahiViewModel? = null

    private val mutableState = MutableStateFlow(ClassifiedThreadActionMainScreenUiState())
    val threadActionMainScreenUiState: StateFlow<ClassifiedThreadActionMainScreenUiState> = mutableState.asStateFlow()

    /**
     * Starts true and changes only through setThreadActionEnabled or the reset in
     * onViewModelCleared. Nothing in this class reads it.
     */
    private val mutableThreadActionEnabled = MutableStateFlow(true)
    val threadActionEnabled: StateFlow<Boolean> = mutableThreadActionEnabled.asStateFlow()

    fun uiStateFlow(): StateFlow<ClassifiedThreadActionMainScreenUiState> = threadActionMainScreenUiState

    /**
     * Hands out the writable flow itself, so a caller can change the state without going through
     * this class's methods.
     */
    fun mutableUiStateFlow(): MutableStateFlow<ClassifiedThreadActionMainScreenUiState> = mutableState

    private val state: ClassifiedThreadActionMainScreenUiState
        get() = mutableState.value

    /**
     * Parses the session user's id on every read. It is null when there is no session or user, or
     * when the id is not numeric: "42" gives 42, "abc" gives null.
     */
    private val currentUserId: Long?
        get() = sahiSession.sessionFlow.value?.user?.id?.toLongOrNull()

    /**
     * Read from the current state each time, so it follows the latest handleScreenData or update.
     */
    private val classifiedId: Long?
        get() = state.selectedQuestion?.classifiedId

    private val questionId: Long?
        get() = state.selectedQuestion?.question?.id

    /** Takes over the sheet's state handed in by the thread screen. */
    fun handleScreenData(screenData: ClassifiedThreadActionMainScreenUiState) {
        // Replaces the whole state, which drops any options, actionResult or progress flag already
        // there.
        mutableState.value = screenData
    }

    /**
     * Loads the actions the user may take on the item: the answer's actions when an answer was
     * picked, else the question's. Errors are reported to [parentViewModel].
     */
    fun getQuestionDetail(parentViewModel: SahiViewModel) {
        this.parentViewModel = parentViewModel
        // answerId is set only when the picked item is an answer. Item 7 with isQuestion false
        // loads answer 7's actions; item 7 with isQuestion true goes to the question branch with
        // id 7.
        val item = state.answerItemDataForAction
        val answerId = item?.id?.takeIf { !item.isQuestion }
        if (answerId != null) {
            threadAnswerActionsListUseCase(ThreadAnswerActionsListUseCase.Params(answerId))
                .handled()
                .onSuccess { res -> showOptions(res.userActionInfos?.map { it.key to it.text }) }
                .launchIn(viewModelScope)
        } else {
            // Falls back to the selected question's id. With neither id, nothing is requested and
            // no progress is shown.
            val id = item?.id ?: questionId ?: return
            questionActionsListUseCase(QuestionActionsListUseCase.Params(id))
                .handled()
                .onSuccess { res -> showOptions(res.userActionInfos?.map { it.key to it.text }) }
                .launchIn(viewModelScope)
        }
    }

    private fun showOptions(actions: List<Pair<String, String>>?) {
        // Each key must match an OptionType name exactly: "DELETE_ANSWER" maps to DELETE_ANSWER,
        // while "delete_answer" or an unknown key maps to NOT_IMPLEMENTED. The server's order is
        // kept, and a null list leaves optionItemsList null.
        val options = actions?.map { (key, text) ->
            OptionItemData(
                title = text,
                type = OptionType.entries.firstOrNull { it.name == key } ?: OptionType.NOT_IMPLEMENTED,
            )
        }
        // Progress is cleared here because handled() clears it only on error.
        mutableState.update { it.copy(optionItemsList = options, showProgress = false) }
    }

    /** Runs the action of the chosen option. */
    fun onOptionSelected(type: OptionType) {
        // The when is exhaustive, so adding an OptionType constant needs a branch here.
        // NOT_IMPLEMENTED sets no actionResult at all.
        when (type) {
            OptionType.REPLY_QUESTION -> replyAnswer()
            OptionType.DELETE_QUESTION -> deleteQuestion()
            OptionType.DELETE_ANSWER -> deleteAnswer()
            OptionType.COMPLAINT_BUYER, OptionType.COMPLAINT_ANSWER -> saveComplaint(type)
            OptionType.BLOCK_BUYER, OptionType.BLOCK_SELLER -> blockUser(type)
            OptionType.UNBLOCK_BUYER, OptionType.UNBLOCK_SELLER -> unblockUser(type)
            OptionType.NOT_IMPLEMENTED -> Unit
        }
    }

    /**
     * saveComplaint reads the reason stored here. Choosing a complaint before any reason is set
     * ends in Fail.
     */
    fun onComplainReasonChanged(reason: ComplainReasonType) {
        mutableState.update { it.copy(selectedComplainReasonType = reason) }
    }

    fun onBlockReasonChanged(reason: BlockReasonType) {
        mutableState.update { it.copy(selectedBlockReasonType = reason) }
    }

    fun setThreadActionEnabled(enabled: Boolean) {
        mutableThreadActionEnabled.value = enabled
    }

    /** Deletes the picked item of the thread, question or answer. */
    fun deleteThread() {
        // Only an explicit answer item deletes an answer. A question item, or no picked item,
        // deletes the question.
        if (state.answerItemDataForAction?.isQuestion == false) deleteAnswer() else deleteQuestion()
    }

    fun deleteQuestion() {
        // Uses the picked item when it is a question, otherwise the selected question's id. With
        // neither, it records Fail and makes no request.
        val id = state.answerItemDataForAction?.takeIf { it.isQuestion }?.id ?: questionId
            ?: return fail(OptionType.DELETE_QUESTION)
        deleteQuestionUseCase(DeleteQuestionUseCase.Params(id)).runAction(OptionType.DELETE_QUESTION)
    }

    fun deleteAnswer() {
        // Uses the picked item when it is an answer, otherwise the selected question's answer id.
        val id = state.answerItemDataForAction?.takeIf { !it.isQuestion }?.id
            ?: state.selectedQuestion?.answer?.id
            ?: return fail(OptionType.DELETE_ANSWER)
        deleteAnswerUseCase(DeleteAnswerUseCase.Params(id)).runAction(OptionType.DELETE_ANSWER)
    }

    private fun replyAnswer() {
        val text = state.answerText
        val visibility = state.selectedAnswerDisplayOptionVisibility
        val id = questionId
        // Blank text (for example "  ") or no chosen visibility only flags the field error and
        // sets no actionResult. A missing question id is checked after that and ends in Fail.
        if (text.isNullOrBlank() || visibility == null) {
            mutableState.update { it.copy(showAnswerItemViewError = true) }
            return
        }
        if (id == null) return fail(OptionType.REPLY_QUESTION)
        // Every reply sent from here uses preparedAnswerType null and
        // checkSharingPersonalInformation true.
        replyAnswerUseCase(
            ReplyAnswerUseCase.Params(
                answerText = text,
                visibility = visibility,
                classifiedQuestionId = id,
                preparedAnswerType = null,
                checkSharingPersonalInformation = true,
            )
        ).runAction(OptionType.REPLY_QUESTION)
    }

    private fun saveComplaint(type: OptionType) {
        val item = state.answerItemDataForAction
        val reason = state.selectedComplainReasonType
        val userId = currentUserId
        val classified = classifiedId
        val thread = questionId
        val reportedId = item?.id
        // All five values are required; if any one is null, Fail is recorded with no request.
        // reportedId is the picked item's own id, while threadId is the question's id.
        if (reason == null || userId == null || classified == null || thread == null || reportedId == null) {
            return fail(type)
        }
        // isQuestionComplaint is true only for COMPLAINT_BUYER; COMPLAINT_ANSWER sends false.
        saveComplainUseCase(
            SaveComplainUseCase.Params(
                classifiedId = classified,
                reason = reason.name,
                reportedId = reportedId,
                threadId = thread,
                userId = userId,
                isQuestionComplaint = type == OptionType.COMPLAINT_BUYER,
            )
        ).runAction(type)
    }

    private fun blockUser(type: OptionType) {
        // The blocked user is the author of the picked item. The reason is sent as its enum
        // constant name.
        val blocked = state.answerItemDataForAction?.userId
        val reason = state.selectedBlockReasonType
        val userId = currentUserId
        val classified = classifiedId
        val thread = questionId
        if (blocked == null || reason == null || userId == null || classified == null || thread == null) {
            return fail(type)
        }
        addUserToBlackListUseCase(
            AddUserToBlackListUseCase.Params(
                blockingUserId = userId,
                blockedUserId = blocked,
                reason = reason.name,
                questionId = thread,
                classifiedId = classified,
            )
        ).runAction(type)
    }

    private fun unblockUser(type: OptionType) {
        val unblocked = state.answerItemDataForAction?.userId
        val userId = currentUserId
        val classified = classifiedId
        val thread = questionId
        // Unblocking needs no reason, so only the four ids are checked.
        if (unblocked == null || userId == null || classified == null || thread == null) return fail(type)
        removeUserFromBlackListUseCase(
            RemoveUserFromBlackListUseCase.Params(
                userId = userId,
                toBeUnblockedUserId = unblocked,
                classifiedId = classified,
                questionId = thread,
            )
        ).runAction(type)
    }

    /**
     * Errors go to parentViewModel's handler when it is set, otherwise to this view model. Loading
     * turns showProgress on, and an error turns it off and stores the error's message.
     */
    private fun <T> Flow<ResultWrapper<T>>.handled(): Flow<ResultWrapper<T>> =
        withErrorHandler(parentViewModel ?: this@ClassifiedThreadActionMainScreenViewModel)
            .onLoading { mutableState.update { it.copy(showProgress = true) } }
            .onError { error -> mutableState.update { it.copy(showProgress = false, errorMessage = error.message) } }

    /**
     * Runs after handled(), so loading sets both the progress flag and InProgress. Success stores
     * the result and clears progress. An error records Fail, with progress already cleared by
     * handled(). Each call starts its own collection in viewModelScope.
     */
    private fun <T> Flow<ResultWrapper<T>>.runAction(type: OptionType) {
        handled()
            .onLoading { mutableState.update { it.copy(actionResult = QuestionActionResult.InProgress(type)) } }
            .onSuccess { result ->
                mutableState.update {
                    it.copy(actionResult = QuestionActionResult.Success(type, result), showProgress = false)
                }
            }
            .onError { mutableState.update { it.copy(actionResult = QuestionActionResult.Fail(type)) } }
            .launchIn(viewModelScope)
    }

    /**
     * Clears progress itself, since no flow ran to clear it.
     */
    private fun fail(type: OptionType) {
        mutableState.update { it.copy(actionResult = QuestionActionResult.Fail(type), showProgress = false) }
    }

    fun trackPageAction(page: String, action: String, type: String) = trackPageEvent(page, action, type)

    /**
     * Sends 0 as the classified id when no question is selected.
     */
    fun trackPageEvent(name: String, result: String, type: String) {
        edrAndAnalyticsLogger.sendShoppingQuestionEdr(
            classifiedId = classifiedId ?: 0L,
            page = name,
            action = result,
            itemType = type,
        )
    }

    fun trackActionClick(action: String, type: String, position: String?) = trackClickEvent(action, type, position)

    /**
     * The page is always THREAD_ACTION_PAGE; position may be null.
     */
    fun trackClickEvent(name: String, type: String, position: String?) {
        edrAndAnalyticsLogger.sendShoppingQuestionEdr(
            classifiedId = classifiedId ?: 0L,
            page = THREAD_ACTION_PAGE,
            action = name,
            itemType = type,
            positionType = position,
        )
    }

    /** The sheet is gone: its state starts over next time. */
    fun onViewModelCleared() {
        // parentViewModel goes back to null, so until the next getQuestionDetail, errors go to
        // this view model.
        mutableState.value = ClassifiedThreadActionMainScreenUiState()
        mutableThreadActionEnabled.value = true
        parentViewModel = null
    }

    private companion object {
        const val THREAD_ACTION_PAGE = "THREAD_ACTION_PAGE"
    }
}
