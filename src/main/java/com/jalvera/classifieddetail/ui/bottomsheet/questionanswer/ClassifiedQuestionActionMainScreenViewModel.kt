/*
 * Backs a question-and-answer action sheet by keeping one UI state in a MutableStateFlow and
 * running use-case flows that list actions, reply, delete, complain, block and unblock. Callers
 * fill the state first, through updateState (which also loads the action list for the selected
 * question) and the setters for answer text, visibility and reason types. Each action then reads
 * the selected question and reasons from the current state value. Every use-case flow goes through
 * withErrorHandler, using the parent view model when one has been set, and is launched in
 * viewModelScope. Action outcomes land in actionResult as InProgress, Success or Fail, tagged with
 * the action's OptionType and paired with showProgress.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.classifieddetail.data.remote.model.detail.response.SaveAnswerResponse
import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus
import com.jalvera.classifieddetail.domain.usecase.AddUserToBlackListUseCase
import com.jalvera.classifieddetail.domain.usecase.DeleteAnswerUseCase
import com.jalvera.classifieddetail.domain.usecase.DeleteQuestionUseCase
import com.jalvera.classifieddetail.domain.usecase.QuestionActionsListUseCase
import com.jalvera.classifieddetail.domain.usecase.RemoveUserFromBlackListUseCase
import com.jalvera.classifieddetail.domain.usecase.ReplyAnswerUseCase
import com.jalvera.classifieddetail.domain.usecase.SaveComplainUseCase
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.QuestionActionResult
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.PreparedAnswerItemData
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.ScreenType
import com.jalvera.classifieddetail.ui.helper.EdrAndAnalyticsLogger
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.session.SahiSession
import com.jalvera.common.session.domain.model.UserDomainModel
import com.jalvera.core.extensions.generateUuid
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

/**
 * Hilt supplies the session, seven use cases and the analytics logger, and savedState is only
 * handed on to SahiViewModel. The action methods take no ids as arguments and depend on state set
 * beforehand through updateState and the setters.
 */
@HiltViewModel
class ClassifiedQuestionActionMainScreenViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val sahiSession: SahiSession,
    private val questionActionsListUseCase: QuestionActionsListUseCase,
    private val replyAnswerUseCase: ReplyAnswerUseCase,
    private val deleteQuestionUseCase: DeleteQuestionUseCase,
    private val deleteAnswerUseCase: DeleteAnswerUseCase,
    private val saveComplainUseCase: SaveComplainUseCase,
    private val addUserToBlackListUseCase: AddUserToBlackListUseCase,
    private val unBlockUserFromBlackListUseCase: RemoveUserFromBlackListUseCase,
    val edrAndAnalyticsLogger: EdrAndAnalyticsLogger
) : SahiViewModel(savedState) {

    /**
     * When set, every use-case flow built afterwards sends its errors to this view model instead
     * of to this one. The `parentViewModel ?: this` choice is made when each flow is built, so
     * setting it later does not affect flows already running.
     */
    private var parentViewModel: SahiViewModel? = null

    /**
     * Public and mutable, so outside code can write the state directly as well. Methods here
     * change single fields with update, except updateState and resetState, which replace the whole
     * value.
     */
    val mutableStateFlow: MutableStateFlow<ClassifiedQuestionActionMainScreenUiState> =
        MutableStateFlow(ClassifiedQuestionActionMainScreenUiState())

    /**
     * Read-only view of the same state for observers.
     */
    val stateFlow = mutableStateFlow.asStateFlow()

    /**
     * Returns the Job from launchIn. Each userActionInfos entry becomes an option titled by its
     * text, and a null userActionInfos leaves optionItemsList null.
     */
    fun loadUserActions(questionId: Long) = questionActionsListUseCase.invoke(
        QuestionActionsListUseCase.Params(questionId)
    ).withErrorHandler(parentViewModel ?: this)
        .onLoading {
            // Progress is shown while the action list loads, but actionResult is left untouched.
            mutableStateFlow.update { it.copy(showProgress = true) }
        }
        .onSuccess { res ->
            val listOfActions = res.userActionInfos?.map { item ->
                OptionItemData(
                    title = item.text,
                    type = try {
                        // valueOf is case-sensitive and needs an exact constant name, so a key
                        // "DELETE_QUESTION" maps to that constant, while an unknown or differently
                        // cased key throws.
                        OptionType.valueOf(item.key)
                    } catch (e: Exception) {
                        // An unmatched key is kept in the list as NOT_IMPLEMENTED rather than
                        // dropped.
                        OptionType.NOT_IMPLEMENTED
                    }
                )
            }
            // Replaces the whole list with the mapped one and hides progress in a single update.
            mutableStateFlow.update {
                it.copy(optionItemsList = listOfActions, showProgress = false)
            }
        }
        .onError {
            // On failure only progress is cleared, so the previous option list stays on screen.
            mutableStateFlow.update { it.copy(showProgress = false) }
        }
        .launchIn(viewModelScope)

    /**
     * checkSharingPersonalInformation is passed straight to the use case. A caller can call again
     * with false to resend the same state-held text and visibility without that flag.
     */
    fun replyToAnswer(checkSharingPersonalInformation: Boolean = true) {
        // All three inputs come from one snapshot of the state, so later edits do not change this
        // request.
        val text: String?
        val visibilityStatus: VisibilityStatus?
        val questionId: Long?
        mutableStateFlow.value.apply {
            text = answerText
            visibilityStatus = selectedAnswerDisplayOptionVisibility
            questionId = selectedQuestion?.question?.id
            // Clears any earlier personal-information prompt before validating, so even the early
            // returns below leave navigateToPersonalInformation false.
            mutableStateFlow.update {
                it.copy(
                    sharingPersonalInformation = null,
                    navigateToPersonalInformation = false
                )
            }
        }

        // With no selected question id the reply fails at once and no request is made.
        if (questionId == null) {
            mutableStateFlow.update { it.copy(actionResult = QuestionActionResult.Fail(OptionType.REPLY_QUESTION), showProgress = false) }
            return
        }

        // Text is checked after trimming, so "   " counts as empty and sets the field error
        // without a request. A missing visibility choice is treated the same way.
        if (text?.trim().isNullOrEmpty() || visibilityStatus == null) {
            mutableStateFlow.update { it.copy(showAnswerItemViewError = true, showProgress = false) }
            return
        }

        // text is known to be non-null past the check, so orEmpty only satisfies the type. The
        // text is sent untrimmed.
        replyAnswerUseCase.invoke(
            ReplyAnswerUseCase.Params(
                answerText = text.orEmpty(),
                visibility = visibilityStatus,
                classifiedQuestionId = questionId,
                preparedAnswerType = null,
                checkSharingPersonalInformation = checkSharingPersonalInformation
            )
        ).withErrorHandler(parentViewModel ?: this)
            .onLoading {
                // Marks the reply as in progress so the sheet can show it while the request runs.
                mutableStateFlow.update {
                    it.copy(
                        actionResult = QuestionActionResult.InProgress(OptionType.REPLY_QUESTION),
                        showProgress = true
                    )
                }
            }
            .onSuccess { response: SaveAnswerResponse ->
                if (response.isSuccess == true) {
                    // Only an explicit isSuccess of true counts as success, and false or null take
                    // the else branch.
                    mutableStateFlow.update {
                        it.copy(
                            actionResult = QuestionActionResult.Success(
                                OptionType.REPLY_QUESTION,
                                value = response
                            ),
                            showProgress = false
                        )
                    }
                    // The answer event is logged after the state update. A missing answer or
                    // answer id is turned into the text "null" by Kotlin's nullable toString.
                    logAnswerEvent(
                        action = ACTION_ANSWER_SEND_CLICKED,
                        type = TYPE_ANSWER,
                        answerId = response.questionAnswer?.answer?.id.toString()
                    )
                } else {
                    // For a non-success response with visible sharing information, the sheet is
                    // asked to show it. actionResult is not changed here and stays
                    // InProgress(REPLY_QUESTION).
                    if (response.sharingPersonalInformation?.visible == true) {
                        mutableStateFlow.update {
                            it.copy(
                                sharingPersonalInformation = response.sharingPersonalInformation,
                                navigateToPersonalInformation = response.sharingPersonalInformation
                                    ?.visible == true,
                                showProgress = false
                            )
                        }
                    } else {
                        // Any other non-success becomes a one-item preparedAnswer list holding
                        // info's text, or an empty string when info or its text is missing.
                        // actionResult again stays InProgress.
                        val preparedAnswer = response.info?.text.orEmpty()
                        mutableStateFlow.update {
                            it.copy(
                                sharingPersonalInformation = null,
                                navigateToPersonalInformation = false,
                                showProgress = false,
                                preparedAnswer = listOf(PreparedAnswerItemData(answerText = preparedAnswer))
                            )
                        }
                    }
                }
            }
            .onError {
                // A failed request or handled error reports Fail for the reply and hides progress.
                mutableStateFlow.update {
                    it.copy(
                        actionResult = QuestionActionResult.Fail(OptionType.REPLY_QUESTION),
                        showProgress = false
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Deletes the selected question and reports the earlier selection itself as the success value.
     */
    fun deleteQuestion() {
        // Captured once so the success branch can report this exact item.
        val selectedQuestion = mutableStateFlow.value.selectedQuestion
        val questionId = selectedQuestion?.question?.id

        // With no question id the delete fails immediately without calling the use case.
        if (questionId == null) {
            mutableStateFlow.update {
                it.copy(
                    actionResult = QuestionActionResult.Fail(OptionType.DELETE_QUESTION),
                    showProgress = false
                )
            }
            return
        }

        // The use case receives only the question id.
        deleteQuestionUseCase.invoke(
            DeleteQuestionUseCase.Params(questionId)
        ).withErrorHandler(parentViewModel ?: this)
            .onLoading {
                // Progress state is tagged DELETE_QUESTION so observers can tell which action is
                // running.
                mutableStateFlow.update {
                    it.copy(
                        actionResult = QuestionActionResult.InProgress(OptionType.DELETE_QUESTION),
                        showProgress = true
                    )
                }
            }
            .onSuccess {
                mutableStateFlow.update {
                    // The success result is the selected question read when the delete was
                    // started, even if the state was replaced meanwhile.
                    it.copy(
                        actionResult = QuestionActionResult.Success(
                            OptionType.DELETE_QUESTION,
                            value = selectedQuestion
                        ),
                        showProgress = false
                    )
                }
            }
            .onError {
                // Errors end as Fail(DELETE_QUESTION) and hide progress.
                mutableStateFlow.update {
                    it.copy(
                        actionResult = QuestionActionResult.Fail(OptionType.DELETE_QUESTION),
                        showProgress = false
                    )
                }
            }
            .launchIn(viewModelScope)

    }

    /**
     * Deletes the answer of the selected question. Unlike deleteQuestion, the success value is the
     * use case's response, not the selected item.
     */
    fun deleteAnswer() {
        val answerId =
            mutableStateFlow.value.selectedQuestion?.answer?.id

        // A question without an answer id fails here, with no request made.
        if (answerId == null) {
            mutableStateFlow.update {
                it.copy(actionResult = QuestionActionResult.Fail(OptionType.DELETE_ANSWER), showProgress = false)
            }
            return
        }

        // Only the answer id is sent.
        deleteAnswerUseCase.invoke(
            DeleteAnswerUseCase.Params(answerId)
        ).withErrorHandler(parentViewModel ?: this)
            .onLoading {
                // Marks the delete as in progress.
                mutableStateFlow.update {
                    it.copy(
                        actionResult = QuestionActionResult.InProgress(OptionType.DELETE_ANSWER),
                        showProgress = true
                    )
                }
            }
            .onSuccess { response ->
                mutableStateFlow.update {
                    // The response becomes the success value for DELETE_ANSWER.
                    it.copy(
                        actionResult = QuestionActionResult.Success(
                            OptionType.DELETE_ANSWER,
                            value = response
                        ),
                        showProgress = false
                    )
                }
            }
            .onError {
                // Errors end as Fail(DELETE_ANSWER).
                mutableStateFlow.update {
                    it.copy(
                        actionResult = QuestionActionResult.Fail(OptionType.DELETE_ANSWER),
                        showProgress = false
                    )
                }
            }
            .launchIn(viewModelScope)
    }


    /**
     * BLOCK_SELLER targets the answer author and BLOCK_BUYER targets the question author. Any
     * other type has no target and always ends in Fail without a request. The reason must already
     * have been set with setSelectedBlockReasonType.
     */
    fun blockUser(type: OptionType) {
        // The session user id is a string, and toLong below throws NumberFormatException if it is
        // not numeric.
        val currentUserId = getCurrentUser()?.id
        val targetUserId = when (type) {
            OptionType.BLOCK_SELLER -> mutableStateFlow.value.selectedQuestion?.answer?.userId
            OptionType.BLOCK_BUYER -> mutableStateFlow.value.selectedQuestion?.question?.userId
            else -> null
        }
        val classifiedId = mutableStateFlow.value.selectedQuestion?.classifiedId
        val questionId = mutableStateFlow.value.selectedQuestion?.question?.id
        val blockReason = mutableStateFlow.value.selectedBlockReasonType

        // All five values must be present, or the else branch reports Fail. The reason is sent as
        // its enum constant name.
        if (!currentUserId.isNullOrEmpty() && targetUserId != null && classifiedId != null && questionId != null && blockReason != null)
            addUserToBlackListUseCase.invoke(
                AddUserToBlackListUseCase.Params(
                    blockingUserId = currentUserId.toLong(),
                    blockedUserId = targetUserId,
                    reason = blockReason.name,
                    questionId = questionId,
                    classifiedId = classifiedId
                )
            ).withErrorHandler(parentViewModel ?: this)
                .onLoading {
                    // The in-progress and result states carry the caller's type, so BLOCK_SELLER
                    // and BLOCK_BUYER stay distinguishable.
                    mutableStateFlow.update {
                        it.copy(
                            actionResult = QuestionActionResult.InProgress(type),
                            showProgress = true
                        )
                    }
                }
                .onSuccess { result ->
                    mutableStateFlow.update {
                        // The use-case result becomes the success value.
                        it.copy(
                            actionResult = QuestionActionResult.Success(
                                type = type,
                                value = result
                            ),
                            showProgress = false
                        )
                    }
                }
                .onError {
                    // Errors report Fail with the same type.
                    mutableStateFlow.update {
                        it.copy(
                            actionResult = QuestionActionResult.Fail(type),
                            showProgress = false
                        )
                    }
                }
                .launchIn(viewModelScope)
        else {
            // Reached when any required value is missing, including an unsupported type.
            mutableStateFlow.update {
                it.copy(
                    actionResult = QuestionActionResult.Fail(type),
                    showProgress = false
                )
            }
        }
    }

    /**
     * COMPLAINT_ANSWER reports the answer (its id as threadId, its author as reportedId).
     * COMPLAINT_BUYER reports the question and its author, and sets isQuestionComplaint. Other
     * types leave relatedId null and fail without a request.
     */
    fun saveComplaint(type: OptionType) {
        val complainAuthorId = getCurrentUser()?.id
        val relatedId = when (type) {
            OptionType.COMPLAINT_ANSWER -> mutableStateFlow.value.selectedQuestion?.answer?.id
            OptionType.COMPLAINT_BUYER -> mutableStateFlow.value.selectedQuestion?.question?.id
            else -> null
        }
        val relatedUserId = when (type) {
            OptionType.COMPLAINT_ANSWER -> mutableStateFlow.value.selectedQuestion?.answer?.userId
            OptionType.COMPLAINT_BUYER -> mutableStateFlow.value.selectedQuestion?.question?.userId
            else -> null
        }
        // Complaint source reported to the analytics funnel
        val complainType = when (type) {
            // The empty string for other types never reaches the logger, because those types fail
            // the check below.
            OptionType.COMPLAINT_ANSWER -> "CLASSIFIED_ANSWER"
            OptionType.COMPLAINT_BUYER -> "CLASSIFIED_QUESTION"
            else -> ""
        }
        // classifiedId and questionId are required even though questionId is not sent in the
        // params.
        val classifiedId = mutableStateFlow.value.selectedQuestion?.classifiedId
        val questionId = mutableStateFlow.value.selectedQuestion?.question?.id
        val complainReason = mutableStateFlow.value.selectedComplainReasonType
        // True only for COMPLAINT_BUYER.
        val isComplainToBuyer = type == OptionType.COMPLAINT_BUYER

        // Six values must be present. The reason is sent by enum name, and the author id goes
        // through toLong.
        if (!complainAuthorId.isNullOrEmpty() && relatedId != null && relatedUserId != null && classifiedId != null && questionId != null && complainReason != null)
            saveComplainUseCase.invoke(
                params = SaveComplainUseCase.Params(
                    classifiedId = classifiedId,
                    reason = complainReason.name,
                    reportedId = relatedUserId,
                    threadId = relatedId,
                    userId = complainAuthorId.toLong(),
                    isQuestionComplaint = isComplainToBuyer
                )
            ).withErrorHandler(parentViewModel ?: this)
                .onLoading {
                    // Like the other actions, loading here shows the progress indicator.
                    mutableStateFlow.update {
                        // In-progress state carries the complaint type.
                        it.copy(
                            actionResult = QuestionActionResult.InProgress(type),
                            showProgress = true
                        )
                    }
                }
                .onSuccess { result ->
                    val processId = generateUuid()
                    // The funnel event is sent only on success, with a fresh id per success and
                    // before the state update. It logs the reported user and the reason enum
                    // itself.
                    edrAndAnalyticsLogger.sendMessageComplaintFunnel(
                        trackId = processId,
                        complaintSource = complainType,
                        classifiedId = classifiedId,
                        replyId = relatedId,
                        reason = complainReason,
                        userId = relatedUserId
                    )
                    // The use-case result becomes the success value.
                    mutableStateFlow.update {
                        it.copy(
                            actionResult = QuestionActionResult.Success(
                                type = type,
                                value = result
                            ),
                            showProgress = false
                        )
                    }
                }
                .onError {
                    // Errors report Fail with the complaint type.
                    mutableStateFlow.update {
                        it.copy(
                            actionResult = QuestionActionResult.Fail(type),
                            showProgress = false
                        )
                    }
                }
                .launchIn(viewModelScope)
        else {
            // Reached when any required value is missing or the type is unsupported.
            mutableStateFlow.update {
                it.copy(
                    actionResult = QuestionActionResult.Fail(type),
                    showProgress = false
                )
            }
        }
    }

    /**
     * Unlike blockUser, no reason is needed. UNBLOCK_SELLER targets the answer author and
     * UNBLOCK_BUYER the question author, and any other type fails.
     */
    fun unblockUser(type: OptionType) {
        val currentUserId = getCurrentUser()?.id
        val targetUserId = when (type) {
            OptionType.UNBLOCK_SELLER -> mutableStateFlow.value.selectedQuestion?.answer?.userId
            OptionType.UNBLOCK_BUYER -> mutableStateFlow.value.selectedQuestion?.question?.userId
            else -> null
        }
        val classifiedId = mutableStateFlow.value.selectedQuestion?.classifiedId
        val questionId = mutableStateFlow.value.selectedQuestion?.question?.id

        // Four values must be present, and currentUserId goes through toLong.
        if (!currentUserId.isNullOrEmpty() && targetUserId != null && classifiedId != null && questionId != null)
            unBlockUserFromBlackListUseCase.invoke(
                RemoveUserFromBlackListUseCase.Params(
                    userId = currentUserId.toLong(),
                    toBeUnblockedUserId = targetUserId,
                    classifiedId = classifiedId,
                    questionId = questionId
                )
            ).withErrorHandler(parentViewModel ?: this)
                .onLoading {
                    // In-progress state carries the unblock type.
                    mutableStateFlow.update {
                        it.copy(
                            actionResult = QuestionActionResult.InProgress(type),
                            showProgress = true
                        )
                    }
                }
                .onSuccess { result ->
                    mutableStateFlow.update {
                        // The use-case result becomes the success value.
                        it.copy(
                            actionResult = QuestionActionResult.Success(
                                type = type,
                                value = result
                            ),
                            showProgress = false
                        )
                    }
                }
                .onError {
                    // Errors report Fail with the same type.
                    mutableStateFlow.update {
                        it.copy(
                            actionResult = QuestionActionResult.Fail(type),
                            showProgress = false
                        )
                    }
                }
                .launchIn(viewModelScope)
        else {
            // Reached when any required value is missing.
            mutableStateFlow.update {
                it.copy(
                    actionResult = QuestionActionResult.Fail(type),
                    showProgress = false
                )
            }
        }
    }

    /**
     * Stores the visibility that replyToAnswer requires and the logging methods report.
     */
    fun setSelectedVisibilityStatus(selectedVisibilityStatus: VisibilityStatus) {
        mutableStateFlow.update {
            it.copy(selectedAnswerDisplayOptionVisibility = selectedVisibilityStatus)
        }
    }

    /**
     * The error flag follows exact emptiness, so "   " clears it here. replyToAnswer trims and
     * would set it again.
     */
    fun setAnswerText(answerText: String) {
        val isMessageEmpty = answerText.isEmpty()
        mutableStateFlow.update {
            it.copy(
                answerText = answerText,
                showAnswerItemViewError = isMessageEmpty
            )
        }
    }

    /**
     * Clears only the text, so any showAnswerItemViewError value is kept.
     */
    fun clearAnswerText() {
        mutableStateFlow.update {
            it.copy(answerText = "")
        }
    }

    /**
     * Replaces the entire state, including any previous actionResult. The action list is reloaded
     * only when the new state has a question id; otherwise the list in data is kept.
     */
    fun updateState(data: ClassifiedQuestionActionMainScreenUiState) {
        mutableStateFlow.value = data
        data.selectedQuestion?.question?.id?.let {
            loadUserActions(it)
        }
    }

    /**
     * Returns to a fresh default state, dropping selection, text, reasons and results.
     */
    fun resetState() {
        mutableStateFlow.value = ClassifiedQuestionActionMainScreenUiState()
    }

    /**
     * Must be called before saveComplaint, which fails without a reason.
     */
    fun setSelectedComplainReasonType(selectedComplainReasonType: ComplainReasonType) {
        mutableStateFlow.update {
            it.copy(selectedComplainReasonType = selectedComplainReasonType)
        }
    }

    /**
     * Must be called before blockUser, which fails without a reason.
     */
    fun setSelectedBlockReasonType(selectedBlockReasonType: BlockReasonType) {
        mutableStateFlow.update {
            it.copy(selectedBlockReasonType = selectedBlockReasonType)
        }
    }

    /**
     * Reads the session's current value, so it is null when no session or user is present.
     */
    fun getCurrentUser(): UserDomainModel? {
        return sahiSession.sessionFlow.value?.user
    }

    /**
     * Takes effect only for flows built after this call.
     */
    fun setParentViewModel(parentViewModel: SahiViewModel) {
        this.parentViewModel = parentViewModel
    }

    /**
     * Logs nothing without a selected question. A missing classifiedId is sent as 0.
     */
    fun logPageEvent(page: String, action: String, type: String) {
        val currentUiState = mutableStateFlow.value
        val visibilityStatus = currentUiState.selectedAnswerDisplayOptionVisibility
        val itemData = currentUiState.selectedQuestion ?: return
        val classifiedId = itemData.classifiedId
        edrAndAnalyticsLogger.sendShoppingQuestionEdr(
            classifiedId = classifiedId ?: 0L,
            page = page,
            action = action,
            itemType = type,
            contentId = itemData.question?.id?.toString(),
            classifiedArtStatus = visibilityStatus
        )
    }

    /**
     * Chooses the page from the screen type and action. On a DETAIL screen, ANSWER_SEND_CLICKED
     * maps to CLASSIFIED_DETAIL_PAGE and any other action to CLASSIFIED_DETAIL_PAGE_OPTIONS. Every
     * other screen type maps to ALL_QUESTION_ANSWER_PAGE.
     */
    fun logAnswerEvent(action: String, type: String, answerId: String?) {
        val currentUiState = mutableStateFlow.value
        val visibilityStatus = currentUiState.selectedAnswerDisplayOptionVisibility
        val itemData = currentUiState.selectedQuestion ?: return
        val classifiedId = itemData.classifiedId
        val screenPage: String = if (itemData.screenType == ScreenType.DETAIL) {
            when (action) {
                ACTION_ANSWER_SEND_CLICKED -> {
                    EDR_SCREEN_PAGE_CLASSIFIED_DETAIL
                }
                else -> {
                    EDR_SCREEN_PAGE_CLASSIFIED_DETAIL_OPTION
                }
            }
        } else {
            EDR_SCREEN_PAGE_ALL_QUESTION_ANSWER
        }
        // The item type is passed through unchanged from the caller.
        val actionDetails: String? = type
        val questionId = itemData.question?.id?.toString()

        // The question id goes in as contentId and the answer id as contentName. As in
        // logPageEvent, a missing classifiedId becomes 0.
        edrAndAnalyticsLogger.sendShoppingQuestionEdr(
            classifiedId = classifiedId ?: 0L,
            page = screenPage,
            action = action,
            itemType = actionDetails,
            contentId = questionId,
            contentName = answerId,
            classifiedArtStatus = visibilityStatus
        )
    }

    /**
     * Event names and page values used by logAnswerEvent and the reply success path. They are
     * private, so outside callers of logAnswerEvent pass their own strings.
     */
    companion object {
        private const val ACTION_ANSWER_SEND_CLICKED = "ANSWER_SEND_CLICKED"
        private const val TYPE_ANSWER = "ANSWER"

        private const val EDR_SCREEN_PAGE_CLASSIFIED_DETAIL = "CLASSIFIED_DETAIL_PAGE"
        private const val EDR_SCREEN_PAGE_CLASSIFIED_DETAIL_OPTION = "CLASSIFIED_DETAIL_PAGE_OPTIONS"
        private const val EDR_SCREEN_PAGE_ALL_QUESTION_ANSWER = "ALL_QUESTION_ANSWER_PAGE"
    }
}
