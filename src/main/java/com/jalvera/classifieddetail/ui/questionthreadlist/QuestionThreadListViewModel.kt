/*
 * Holds the state of a screen that lists the questions and answers of one classified ad, and
 * handles posting questions and replies. The navigation argument is decoded from saved state.
 * handleInitialFocus then picks a start point, and loadScreenPrevData and loadScreenAfterData call
 * each other, prepending and appending to comments until enough rows are loaded or both directions
 * are exhausted. At that point isPaging turns true, computeScrollTarget picks where to scroll, and
 * further pages come only through loadMoreAfter and loadPreviousPage via loadPaging. askQuestion
 * and sendReplyAnswer either refresh the affected thread, hold the text while the user confirms
 * sharing personal information, or raise confirmation or navigation events. One-shot events are
 * Unit-or-null StateFlows that the UI clears after handling.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.data.mapper.QuestionThreadListMapper
import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionAnswersItemMapper
import com.jalvera.classifieddetail.data.remote.model.detail.response.BlockUnBlockUserActionResponse
import com.jalvera.classifieddetail.data.remote.model.detail.response.DeleteQuestionAnswerUserActionResponse
import com.jalvera.classifieddetail.data.remote.model.detail.response.QuestionAnswerResponse
import com.jalvera.classifieddetail.data.remote.model.detail.response.SaveAnswerResponse
import com.jalvera.classifieddetail.data.remote.model.detail.response.SharingPersonalInformation
import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus
import com.jalvera.classifieddetail.data.remote.request.question.SaveQuestionRequest
import com.jalvera.classifieddetail.data.remote.request.questionanswer.Direction
import com.jalvera.classifieddetail.domain.usecase.AskQuestionUseCase
import com.jalvera.classifieddetail.domain.usecase.GetQuestionListForNotificationUseCase
import com.jalvera.classifieddetail.domain.usecase.GetQuestionListUseCase
import com.jalvera.classifieddetail.domain.usecase.RefreshQuestionAnswerUseCase
import com.jalvera.classifieddetail.domain.usecase.ReplyAnswerUseCase
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.OptionType
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.QuestionActionResult
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CommentCardContainerItemData
import com.jalvera.classifieddetail.ui.containerComponents.commentcarditem.CommentCardItemData
import com.jalvera.classifieddetail.ui.helper.EdrAndAnalyticsLogger
import com.jalvera.classifieddetail.ui.questionlist.QuestionListBottomSheetType
import com.jalvera.classifieddetail.ui.questionthreadlist.navigation.QuestionThreadListArg
import com.jalvera.classifieddetail.ui.questionthreadlist.states.Init
import com.jalvera.classifieddetail.ui.questionthreadlist.states.QuestionThreadListUIState
import com.jalvera.classifieddetail.ui.questionthreadlist.states.Success
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.session.SahiSession
import com.jalvera.common.session.domain.model.UserDomainModel
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json

@HiltViewModel
class QuestionThreadListViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val getQuestionListUseCase: GetQuestionListUseCase,
    private val getQuestionListForNotificationUseCase: GetQuestionListForNotificationUseCase,
    private val replyAnswerUseCase: ReplyAnswerUseCase,
    private val askQuestionUseCase: AskQuestionUseCase,
    private val refreshQuestionAnswerUseCase: RefreshQuestionAnswerUseCase,
    private val threadListMapper: QuestionThreadListMapper,
    private val answersItemMapper: QuestionAnswersItemMapper,
    private val session: SahiSession,
    private val edrLogger: EdrAndAnalyticsLogger,
) :
    SahiViewModel(savedState) {

    /**
     * Decoded from the string stored under "arg" with a lenient Json, and null when that key is
     * absent; the rest of the class reads the ids, action type and display flags from it.
     */
    val threadListArg: QuestionThreadListArg? =
        savedState.get<String?>("arg")?.let {
            QuestionThreadListArgNavType(true, Json { QuestionThreadListArgJsonConfig.configureJson(this) })
                .parseValue(it) as QuestionThreadListArg?
        }

    private val mutableUiState =
        MutableStateFlow<QuestionThreadListUIState>(
            Init
        )
    /**
     * Kotlin runs property initializers and init blocks top to bottom, so this block must stay
     * below threadListArg and mutableUiState; properties declared further down, such as uiState,
     * are not yet set while it runs.
     */
    init {
        trackScreen()
        // From here on, every update in this class either copies a Success or keeps the current
        // state, so the state stays Success; setGeneralInfoMessage relies on this with its
        // unchecked cast.
        mutableUiState.value = Success(
            publishingCriteria = threadListArg?.publishingCriteria,
            showGetSellerContactInfo = threadListArg?.showGetSellerContactInfo,
        )
    }

    private fun trackScreen() {
        edrLogger.bindClassifiedDetail(detail = null, isUrgentChecked = true)
        edrLogger.trackBreadcrumbScreen(
            screenName = "Mesaj Detay",
            breadcrumbs = threadListArg?.breadcrumbs
        )
    }

    val uiState = mutableUiState.asStateFlow()

    private val bottomSheetType = MutableStateFlow(QuestionListBottomSheetType.DEFAULT)
    val bottomSheetTypeFlow = bottomSheetType.asStateFlow()

    /**
     * Event flows use Unit for a pending event and null for none. A StateFlow does not re-emit a
     * value equal to its current one, so an event must be reset to null before the same event can
     * fire again.
     */
    private val infoEvent = MutableStateFlow<Unit?>(null)
    val infoEventFlow = infoEvent.asStateFlow()

    private val navEvent = MutableStateFlow<Unit?>(null)
    val navEventFlow = navEvent.asStateFlow()

    private val focusEvent = MutableStateFlow<Unit?>(null)
    val focusEventFlow = focusEvent.asStateFlow()

    private val toastEvent = MutableStateFlow<Unit?>(null)
    val toastEventFlow = toastEvent.asStateFlow()

    private val snackbarEvent = MutableStateFlow<Unit?>(null)
    val snackbarEventFlow = snackbarEvent.asStateFlow()

    private val securityTipsEvent = MutableStateFlow<Unit?>(null)
    val securityTipsEventFlow = securityTipsEvent.asStateFlow()

    /**
     * Stays null until submitAnswer is called without focus or a question is posted successfully;
     * both of those set it to true.
     */
    private val showBottomSheet = MutableStateFlow<Boolean?>(null)
    val showBottomSheetFlow = showBottomSheet.asStateFlow()


    /**
     * Raised only by computeScrollTarget after a reload or re-ask, and lowered again by the UI
     * through resetShouldScrollToTop.
     */
    private val shouldScrollToTop = MutableStateFlow(false)
    val shouldScrollToTopFlow = shouldScrollToTop.asStateFlow()

    private val messageVisible = MutableStateFlow<Boolean?>(null)
    val messageVisibleFlow = messageVisible.asStateFlow()

    /**
     * Set to true when the server asks for confirmation of a saved answer or question, and reset
     * to false by the UI.
     */
    private val answerSaved = MutableStateFlow<Boolean?>(null)
    val answerSavedFlow = answerSaved.asStateFlow()

    /**
     * Starts from the argument, or "SEE_ALL_QUESTION" when there is none. A successful or failed
     * reply sets it back to "SEE_ALL_QUESTION", and deletions set it to
     * "CLASSIFIED_DETAIL_ASK_QUESTION". It decides whether loadPaging may run before isPaging and
     * which row findScrollIndex targets.
     */
    private val actionType =
        MutableStateFlow(threadListArg?.actionType ?: "SEE_ALL_QUESTION")
    val actionTypeFlow = actionType.asStateFlow()

    private val isLoading = MutableStateFlow(false)
    val isLoadingFlow = isLoading.asStateFlow()

    /**
     * Each direction ends when an initial load returns fewer than pageSize threads or a paging
     * call returns none. reloadFromStart and askQuestion set both back to true.
     */
    private val hasMoreAfter = MutableStateFlow(true)
    private val hasMorePrev = MutableStateFlow(true)

    /**
     * Written at most once per needsScroll cycle, by computeScrollTarget.
     */
    private val scrollIndex = MutableStateFlow(0)
    val scrollIndexFlow = scrollIndex.asStateFlow()

    /**
     * A flat list in which each question row is followed by its answer rows, and every row carries
     * the questionId of its thread; replace and delete operations rely on that shared id.
     */
    private val comments = MutableStateFlow<List<CommentCardItemData>>(emptyList())
    val commentsFlow = comments.asStateFlow()

    /**
     * In-flight guards for paging. They are cleared on success, and on error only the flag for the
     * failing direction is cleared.
     */
    private val loadingPrev = MutableStateFlow(false)
    val loadingPrevFlow = loadingPrev.asStateFlow()

    private val loadingAfter = MutableStateFlow(false)
    val loadingAfterFlow = loadingAfter.asStateFlow()

    private val inputText = MutableStateFlow("")
    val inputTextFlow = inputText.asStateFlow()

    private val visibilityFilter = MutableStateFlow(VisibilityStatus.ALL)
    val visibilityFilterFlow = visibilityFilter.asStateFlow()

    /**
     * Stays false while the initial chained load runs. Once it is true, loadScreenAfterData and
     * loadScreenPrevData return at once and loadPaging accepts every action type.
     */
    var isPaging = false
        private set

    /**
     * When true, the next computeScrollTarget scrolls to the top instead of to the target row, and
     * then clears it.
     */
    private var initialLoadPending = false
    var lastAnswerText: String? = null
        private set

    var sharingInfo: SharingPersonalInformation? = null
        private set
    /**
     * Text held back when the server asks about sharing personal information; submitAnswer sends
     * it again.
     */
    private var lastSubmittedText: String? = null
    /**
     * Resource id of the message shown while messageVisible is true, chosen in handleActionResult
     * and removeDeletedComment.
     */
    var messageResId: Int = 0
        private set

    fun isReplyOrAskAction(): Boolean {
        return actionType.value in listOf(
            "CLASSIFIED_DETAIL_REPLY_QUESTION",
            "CLASSIFIED_DETAIL_REPLY_ANSWER",
            "CLASSIFIED_DETAIL_ASK_QUESTION",
            "THREAD_DETAIL_REPLY_ANSWER",
            "THREAD_DETAIL_REPLY_QUESTION",
        )
    }

    /**
     * Same as isReplyOrAskAction without the ask action.
     */
    fun isReplyAction(): Boolean =
        actionType.value in listOf(
            "CLASSIFIED_DETAIL_REPLY_ANSWER",
            "CLASSIFIED_DETAIL_REPLY_QUESTION",
            "THREAD_DETAIL_REPLY_ANSWER",
            "THREAD_DETAIL_REPLY_QUESTION",
        )

    /**
     * With no signed-in user, null is compared with the argument's userId or "" and gives false.
     * With no argument, the comparison is against "".
     */
    fun isCurrentUserAuthor(): Boolean = currentUserName == threadListArg?.userId.orEmpty()
    /**
     * Holds the same four values as isReplyAction.
     */
    fun isReplyAnswerOrQuestion(): Boolean =
        actionType.value in arrayOf(
            "CLASSIFIED_DETAIL_REPLY_QUESTION",
            "CLASSIFIED_DETAIL_REPLY_ANSWER",
            "THREAD_DETAIL_REPLY_ANSWER",
            "THREAD_DETAIL_REPLY_QUESTION"
        )
    fun isLoggedIn(): Boolean = session.isLoggedIn
    /**
     * True only when a session exists and its corporate flag is exactly true.
     */
    fun isSessionValid(): Boolean = session.sessionFlow.value?.hasCorporateFlag == true
    val currentUser: UserDomainModel? get() = session.sessionFlow.value?.user
    val currentUserName: String? get() = session.sessionFlow.value?.user?.id

    fun clearFocusEvent() {
        focusEvent.value = null
    }

    fun resetAnswerSaved() {
        answerSaved.value = false
    }

    fun resetShouldScrollToTop() {
        shouldScrollToTop.value = false
    }

    fun clearSecurityTipsEvent() {
        securityTipsEvent.value = null
    }

    fun hideMessage() {
        messageVisible.value = false
    }

    fun clearNavEvent() {
        navEvent.value = null
    }

    /**
     * Puts the loader back into its initial chained mode: both directions are reopened, the list
     * is emptied and isPaging is cleared so the guards in loadScreenAfterData let it run. Because
     * initialLoadPending is set, the chain ends with a scroll to the top. The load starts forward
     * from id 0.
     */
    fun reloadFromStart() {
        hasMorePrev.value = true
        hasMoreAfter.value = true
        comments.value = mutableListOf()
        isPaging = false
        initialLoadPending = true
        loadScreenAfterData(questionId = 0L)
    }

    fun setActionType(newActionType: String) {
        actionType.value = newActionType
    }

    fun setBottomSheetType(type: Int) {
        bottomSheetType.value = QuestionListBottomSheetType(type)
    }

    fun setShowBottomSheet(show: Boolean) {
        showBottomSheet.value = show
    }

    /**
     * The unchecked cast holds only because the state stays Success after init.
     */
    fun setGeneralInfoMessage(generalInfoMessageText: String) {
        mutableUiState.update { state ->
            (state as Success).copy(
                generalInfoMessageText = generalInfoMessageText
            )
        }
    }

    /**
     * Only true raises the toast event; false or null clears it. The same rule applies to the info
     * and snackbar events.
     */
    fun emitToastEvent(value: Boolean?) {
        toastEvent.value = if (value == true) Unit else null
    }

    fun setInputText(text: String) {
        inputText.value = text
    }

    fun setPaging(isPaging: Boolean) {
        this.isPaging = isPaging
    }

    fun emitInfoEvent(value: Boolean?) {
        infoEvent.value = if (value == true) Unit else null
    }

    fun updateActionResult(item: QuestionActionResult) {
        mutableUiState.update { state: QuestionThreadListUIState ->
            when (state) {
                is Success -> state.copy(
                    questionAnswerActionResult = item
                )
                else -> state
            }
        }
    }

    fun setVisibilityFilter(visibilityStatus: VisibilityStatus) {
        visibilityFilter.value = visibilityStatus
    }

    /**
     * Stamps the given questionId and privacy flag onto the selected row; submitAnswer later reads
     * that questionId as the reply target.
     */
    fun updateCommentState(commentCardItemData: CommentCardItemData, questionId: Long?, isSelectionPrivate: Boolean) {
        val safeItem = commentCardItemData.copy(questionId = questionId, isSelectionPrivate = isSelectionPrivate)
        mutableUiState.update { state: QuestionThreadListUIState ->
            when (state) {
                is Success -> state.copy(selectedQuestionForAction = safeItem)
                else -> state
            }
        }
    }

    fun setSharingInfo(info: SharingPersonalInformation?) {
        this.sharingInfo = info
    }

    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    /**
     * Chooses the first load from the argument's action type, not from the current actionType
     * flow. focusInvoke runs as soon as the load starts, before any data arrives.
     */
    fun handleInitialFocus(focusInvoke: () -> Unit) {

        when (threadListArg?.actionType) {
            "NOTIFICATION_ANSWER" -> {
                // Needs a lookup first, because only the answer id is known and the thread's
                // questionId has to be found before loading backwards.
                loadNotificationAnswer(
                    threadListArg?.questionId,
                    threadListArg?.answerId
                )
                focusInvoke.invoke()
            }

            "NOTIFICATION_QUESTION" -> {
                loadScreenPrevData(questionId = threadListArg?.questionId ?: 0L)
                focusInvoke.invoke()
            }

            "CLASSIFIED_DETAIL_ASK_QUESTION" -> {
                loadScreenAfterData(questionId = 0L)
            }

            "SEE_ALL_QUESTION" -> {
                loadScreenAfterData(questionId = 0L)
            }
            else -> {
                // If isNotificationLink, start from the beginning
                val startId = when {
                    // Worked example: with questionId null and answerId 42, the start is 42. A
                    // notification link, or no argument at all, starts from 0.
                    threadListArg?.isNotificationLink == true -> 0L
                    else -> threadListArg?.questionId
                        ?: threadListArg?.answerId
                        ?: 0L
                }
                loadScreenPrevData(questionId = startId)
            }
        }
    }

    fun emitSnackbarEvent(value: Boolean?) {
        snackbarEvent.value = if (value == true) Unit else null
    }

    /**
     * Without focus this only opens the bottom sheet. With focus it sends lastSubmittedText again,
     * after the user has seen the personal-information prompt.
     */
    fun submitAnswer(focusControl: Boolean) {
        if (focusControl) {
            // Users who are not the author and are not replying inside a thread re-ask the
            // question with allowSellerSMS false, so checkSharingPersonalInformation is false on
            // this second try. All other cases reply to the selected question, using questionId 0
            // when nothing is selected.
            if (actionType.value != "THREAD_DETAIL_REPLY_QUESTION" && actionType.value != "THREAD_DETAIL_REPLY_ANSWER" && !isCurrentUserAuthor()) {
                askQuestion(lastSubmittedText ?: "", false, false)
            } else {
                val safeLastSubmittedText = lastSubmittedText ?: ""
                val currentVisibilityFilter = visibilityFilter.value
                val questionId = uiState.value.let {
                    it as? Success
                }?.selectedQuestionForAction?.questionId ?: 0L
                sendReplyAnswer(
                    safeLastSubmittedText,
                    currentVisibilityFilter,
                    questionId,
                    answerVisibility = null,
                    discardAdvertNotice = false
                )
            }
        } else {
            showBottomSheet.value = true // Show bottom sheet
        }
    }

    /**
     * Raised only when the argument carries a non-null tips list.
     */
    fun emitSecurityTipsEvent() {
        if (threadListArg?.securityTips?.tips != null) {
            securityTipsEvent.value = Unit
        }
    }

    var direction = Direction.AFTER
        private set

    /**
     * The initial chain stops once comments holds more than 15 rows, counting questions and
     * answers alike. needsScroll lets the scroll to the target row happen only once.
     */
    private var afterPageThreshold = 15
    private var needsScroll = true

    /**
     * Number of threads requested per call. In the initial loads, a shorter page means that
     * direction has no more data.
     */
    val pageSize = 10

    fun loadPaging(directionEnum: Direction, questionId: Long?) {
        // Before isPaging is set, only the two list-from-start actions may page. In that case the
        // caller's loading flag is not cleared here.
        if (!isPaging && actionType.value != "SEE_ALL_QUESTION" && actionType.value != "CLASSIFIED_DETAIL_ASK_QUESTION") return
        direction = directionEnum
        // Ids are narrowed with toInt(), which keeps only the low 32 bits of a Long above Int
        // range; a null reference becomes 0.
        val params = GetQuestionListUseCase.Params(
            initialQuestionID = questionId?.toInt() ?: 0,
            direction = direction,
            classifiedId = threadListArg?.classifiedId?.toInt() ?: 0,
            pageSize = pageSize
        )
        getQuestionListUseCase(params)
            .withErrorHandler(this)
            .onSuccess { response ->
                val data = threadListMapper.map(response)

                loadingAfter.value = false
                loadingPrev.value = false

                // A PREV page is prepended and an AFTER page appended. Here only an empty page
                // ends a direction.
                if (directionEnum == Direction.PREV) {
                    addCommentItems(
                        mapToCommentItems(data.questionAnswersList),
                        appendToEnd = false
                    )
                    if (data.questionAnswersList.isEmpty()) hasMorePrev.value = false
                } else {
                    addCommentItems(
                        mapToCommentItems(data.questionAnswersList),
                        appendToEnd = true
                    )
                    if (data.questionAnswersList.isEmpty()) hasMoreAfter.value = false
                }
            }
            .onError {
                // Only the failing direction's flag is cleared and the hasMore flags stay
                // unchanged, so the same page can be requested again.
                if (directionEnum == Direction.PREV) loadingPrev.value = false else loadingAfter.value = false
            }
            .launchIn(viewModelScope)
    }
    /**
     * The guards skip the call while the full-screen loader is up, when forward data is exhausted,
     * or when a forward page is already loading. force skips only that last guard.
     */
    fun loadMoreAfter(force: Boolean = false) {
        if (isLoading.value) return
        if (hasMoreAfter.value != true) return
        if (loadingAfter.value && !force) return

        loadingAfter.value = true
        // With force, loading restarts forward from id 0 instead of from the last row's thread;
        // with an empty list and no force, the null reference also becomes 0.
        val reference = if (force) 0L else comments.value.lastOrNull()?.questionId
        loadPaging(Direction.AFTER, reference)
    }

    /**
     * Pages backwards from the first row's thread and, unlike loadMoreAfter, cannot be forced past
     * an in-flight request.
     */
    fun loadPreviousPage() {
        if (isLoading.value) return
        if (hasMorePrev.value != true) return

        loadingPrev.value = true
        val reference = comments.value.firstOrNull()?.questionId
        loadPaging(Direction.PREV, reference)
    }

    private fun loadNotificationAnswer(questionId: Long?, answerId: Long?) {
        val params = GetQuestionListForNotificationUseCase.Params(
            questionID = questionId?.toInt(),
            answerID = answerId?.toInt(),
            classifiedId = threadListArg?.classifiedId?.toInt() ?: 0,
            pageSize = pageSize
        )
        getQuestionListForNotificationUseCase(params)
            .withErrorHandler(this)
            .onSuccess { result ->
                val data = threadListMapper.map(result)
                val mapped = mapToCommentItems(data.questionAnswersList)
                // The answer row whose id matches the argument's answerId gives the thread to
                // start from. If none matches, 0 is used. The follow-up load is skipped if
                // isPaging is already true.
                val targetQuestionId = mapped.firstOrNull {
                    it.id == threadListArg?.answerId && !it.isQuestion
                }?.questionId ?: 0L
                loadScreenPrevData(targetQuestionId)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Loads question list starting from the given questionId reference.
     * Uses Direction.AFTER to fetch forward.
     * @param questionId The questionId to start from
     */
    private fun loadScreenAfterData(questionId: Long?) {
        // This guard and the one in loadScreenPrevData end the mutual recursion once paging mode
        // starts.
        if (isPaging) return

        val params = GetQuestionListUseCase.Params(
            initialQuestionID = questionId?.toInt() ?: 0,
            direction = Direction.AFTER,
            classifiedId = threadListArg?.classifiedId?.toInt() ?: 0,
            pageSize = pageSize
        )
        getQuestionListUseCase(params)
            .withErrorHandler(this)
            .onSuccess { result ->
                setLoading(false)
                val data = threadListMapper.map(result)
                // Worked example: 7 threads returned with pageSize 10 means hasMoreAfter turns
                // false.
                if (data.questionAnswersList.size < pageSize) hasMoreAfter.value = false
                addCommentItems(mapToCommentItems(data.questionAnswersList), appendToEnd = true)
                // With more than 15 rows, paging mode starts and the scroll target is computed.
                // Otherwise, after a short pause, the chain fetches backwards while it can, then
                // forwards, and finishes the same way once both directions are exhausted. Every
                // pass either adds rows or closes a direction.
                if (comments.value.size > afterPageThreshold) {
                    setPaging(true)
                    setLoading(false)
                    // delay suspends the collecting coroutine, so the list has 200 ms to reach the
                    // UI before the scroll index is derived from it.
                    delay(200)
                    computeScrollTarget()
                }
                else {
                    delay(200)
                    if(hasMorePrev.value){
                        loadScreenPrevData(comments.value.firstOrNull()?.questionId)
                    } else if(hasMoreAfter.value){
                        loadScreenAfterData(comments.value.lastOrNull()?.questionId)
                    } else {
                        setPaging(true)
                        setLoading(false)
                        delay(200)
                        computeScrollTarget()
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Loads question list going backwards from the given questionId reference.
     * Uses Direction.PREV to fetch backwards.
     * @param questionId The questionId to start from
     */
    private fun loadScreenPrevData(questionId: Long?) {
        if (isPaging) return

        val params = GetQuestionListUseCase.Params(
            initialQuestionID = questionId?.toInt() ?: 0,
            direction = Direction.PREV,
            classifiedId = threadListArg?.classifiedId?.toInt() ?: 0,
            pageSize = pageSize
        )

        getQuestionListUseCase(params)
            .onLoading {
                // The full-screen loader appears only when forward data is already exhausted.
                if (hasMoreAfter.value == false) setLoading(true)
            }
            .withErrorHandler(this@QuestionThreadListViewModel)
            .onSuccess { result ->
                val data = threadListMapper.map(result)

                // A short page closes the backward direction; the rows are still prepended.
                if (data.questionAnswersList.size < pageSize) hasMorePrev.value = false

                addCommentItems(mapToCommentItems(data.questionAnswersList), appendToEnd = false)
                // Each backward load is always followed by a forward load from the last row's
                // thread, which either ends the chain or keeps it going.
                loadScreenAfterData(comments.value.lastOrNull()?.questionId)
            }.launchIn(viewModelScope)
    }

    /**
     * Worked example: for [Q1, A1, Q2, A2a, A2b, Q3] and an updated Q2 with three answers, the
     * index is 2, three rows are dropped and four inserted, giving [Q1, A1, Q2', a, b, c, Q3]. If
     * the thread is not found or updated is null, the flow is left unchanged, because the trimmed
     * copy is never assigned.
     */
    fun replaceCommentItem(updated: CommentCardContainerItemData?) {
        val index = comments.value.indexOfFirst { it.questionId == updated?.question?.questionId }
        val mutableList = comments.value.toMutableList()
        mutableList.removeAll { it.questionId == updated?.question?.questionId }

        if (index != -1 && updated != null) {
            mutableList.addAll(index, mapToCommentItems(listOf(updated)))
            comments.value = mutableList
        }
    }

    private fun updateCommentCard(updatedItem: CommentCardContainerItemData?) {
        replaceCommentItem(updatedItem)
    }

    /**
     * Runs after a reply that neither succeeded nor needs the personal-information prompt. A
     * confirmation request takes priority over an info text. When neither is present, nothing
     * happens.
     */
    private fun handleSaveAnswerResponse(response: SaveAnswerResponse) {
        val status = response.status
        val info = response.info

        when {
            status?.isCONeeded == true -> {
                // Confirmation is needed
                answerSaved.value = status.isCONeeded
            }

            info?.text?.isNotEmpty() == true -> {
                lastAnswerText = info.text
                navEvent.value = Unit
            }
        }
    }

    /**
     * Same handling as handleSaveAnswerResponse, for the ask-question response type.
     */
    private fun handleQuestionAnswerResponse(response: QuestionAnswerResponse) {
        val status = response.status
        val info = response.info

        when {
            status?.isCONeeded == true -> {
                // Confirmation is needed
                answerSaved.value = status.isCONeeded
            }

            info?.text?.isNotEmpty() == true -> {
                lastAnswerText = info.text
                navEvent.value = Unit
            }
        }
    }

    /**
     * answerVisibility is sent as preparedAnswerType and discardAdvertNotice as
     * checkSharingPersonalInformation. Success refreshes the thread from the returned data. A
     * visible sharing prompt keeps the text for submitAnswer and asks the UI to focus the input.
     */
    fun sendReplyAnswer(answerText: String, visibilityStatus: VisibilityStatus, questionId: Long, answerVisibility: String?, discardAdvertNotice: Boolean) {
        replyAnswerUseCase(
            ReplyAnswerUseCase.Params(
                answerText = answerText,
                visibility = visibilityStatus,
                classifiedQuestionId = questionId,
                preparedAnswerType = answerVisibility,
                checkSharingPersonalInformation = discardAdvertNotice
            )
        )
            .withErrorHandler(this)
            .onSuccess { result ->
                setLoading(false)
                if (result.isSuccess == true) {

                    actionType.value = "SEE_ALL_QUESTION"
                    // A null questionAnswer reaches replaceCommentItem as null and leaves the list
                    // unchanged.
                    updateCommentCard(result.questionAnswer?.let {
                        answersItemMapper.map(it)
                    })

                } else if (result.sharingPersonalInformation?.visible == true) {

                    setSharingInfo(result.sharingPersonalInformation)
                    focusEvent.value = Unit
                    lastSubmittedText = answerText

                } else {
                    handleSaveAnswerResponse(result)
                }
            }
            .onError { error ->
                actionType.value = "SEE_ALL_QUESTION"
                // On failure the screen goes back to the plain list action and the loader is
                // removed.
                setLoading(false)
            }
            .launchIn(viewModelScope)
    }

    /**
     * On success, allowSellerSMS is sent as checkSharingPersonalInformation, and
     * isShowToSellerInfo marks the text as a prepared question of type "SELLER_CONTACT_INFO".
     */
    fun askQuestion(text: String, isShowToSellerInfo: Boolean = false, allowSellerSMS: Boolean = true) {

        val request = SaveQuestionRequest(
            classifiedId = "${threadListArg?.classifiedId}",
            text = text,
            preparedQuestion = isShowToSellerInfo,
            preparedQuestionType = "SELLER_CONTACT_INFO",
            checkSharingPersonalInformation = allowSellerSMS
        )
        val params = AskQuestionUseCase.Params(request)
        askQuestionUseCase(params)
            .withErrorHandler(this)
            .onSuccess { result ->
                isLoading.value = false

                // isLoading is cleared above first, so the isLoading guard in the loadMoreAfter
                // call below does not return early.
                if (result.isSuccess == true) {

                    showBottomSheet.value = true

                    // With rows already shown, the list is rebuilt through the initial chain,
                    // starting backwards from the new question and ending with a scroll to the
                    // top. With an empty list, paging mode is entered directly so that loadPaging
                    // accepts the call whatever the action type is.
                    if (comments.value.isNotEmpty()) {

                        hasMorePrev.value = true
                        hasMoreAfter.value = true

                        comments.value = mutableListOf()

                        setPaging(false)
                        initialLoadPending = true

                        loadScreenPrevData(questionId = result.questionAnswer?.question?.id)
                    } else {

                        hasMorePrev.value = true
                        hasMoreAfter.value = true

                        setPaging(true)

                        loadMoreAfter(force = true)

                    }

                } else if (result.sharingPersonalInformation?.visible == true) {
                    setSharingInfo(result.sharingPersonalInformation)
                    focusEvent.value = Unit
                    lastSubmittedText = text
                }
                else {
                    handleQuestionAnswerResponse(result)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Worked example: a container with question id 5 and two answers gives [Q(questionId 5),
     * A(questionId 5), A(questionId 5)]. Container-level privacy texts, the user-action flag and
     * the classifiedId are copied onto every row. A container without a question yields only
     * answers with a null questionId, and a null list yields an empty list.
     */
    private fun mapToCommentItems(containers: List<CommentCardContainerItemData>?): List<CommentCardItemData> =
        containers?.flatMap { container ->
            val questionItem = container.question?.let {
                it.copy(
                    questionId = it.id,
                    isSelectionPrivate = container.isSelectionPrivate,
                    publicPrivateSelectionText = container.publicPrivateSelectionText,
                    publicPrivateSelectionInfoText = container.publicPrivateSelectionInfoText,
                    showUserAction = container.isShowUserAction,
                    commentStatus = it.commentStatus,
                    classifiedId = threadListArg?.classifiedId,
                )
            }

            val answerItems = container.answers.orEmpty().map { ans ->
                ans.copy(
                    questionId = container.question?.id,
                    isSelectionPrivate = container.isSelectionPrivate,
                    publicPrivateSelectionText = container.publicPrivateSelectionText,
                    publicPrivateSelectionInfoText = container.publicPrivateSelectionInfoText,
                    showUserAction = container.isShowUserAction,
                    commentStatus = ans.commentStatus,
                    classifiedId = threadListArg?.classifiedId,
                )
            }

            listOfNotNull(questionItem) + answerItems
        } ?: emptyList()

    /**
     * A new list is always assigned. Appending an empty page gives a list equal to the current
     * one, so collectors see no new value.
     */
    private fun addCommentItems(newItems: List<CommentCardItemData>, appendToEnd: Boolean) {
        // add new components w/ provided direction param
        val mutableList = comments.value.toMutableList()
        if (appendToEnd) {
            comments.value = comments.value + newItems
        } else {
            mutableList.addAll(0, newItems)
            comments.value = mutableList
        }
    }

    /**
     * Made public and clears the loader before the base cleanup runs.
     */
    public override fun onCleared() {
        setLoading(false)
        super.onCleared()
    }

    /**
     * Complaints only show a message. Deleting a question removes its whole thread. Deleting an
     * answer, blocking, unblocking and replying replace the thread with the server's version when
     * the result is a Success.
     */
    fun handleActionResult(result: QuestionActionResult) {
        when (result.type) {
            OptionType.COMPLAINT_ANSWER,
            OptionType.COMPLAINT_BUYER -> {
                messageVisible.value = true
                messageResId = R.string.V
            }

            OptionType.DELETE_QUESTION -> {
                // Extract deleted comment item data and remove from list
                (result as? QuestionActionResult.Success<*>)?.let { success ->
                    removeDeletedComment(success.value as CommentCardItemData)
                }
            }

            OptionType.DELETE_ANSWER -> {
                (result as? QuestionActionResult.Success<*>)?.let { success ->
                    val res = success.value as DeleteQuestionAnswerUserActionResponse
                    updateCommentCard(res.questionAnswer?.let { answersItemMapper.map(it) })
                    messageVisible.value = true
                    messageResId = R.string.a0
                }
                // The action type changes even when the result is not a Success.
                actionType.value = "CLASSIFIED_DETAIL_ASK_QUESTION"
            }

            OptionType.BLOCK_SELLER,
            OptionType.BLOCK_BUYER -> {
                messageVisible.value = true
                messageResId = if (result.type == OptionType.BLOCK_SELLER)
                    R.string.k
                else
                    R.string.j
                (result as? QuestionActionResult.Success<*>)?.let { success ->
                    val res = success.value as BlockUnBlockUserActionResponse
                    updateCommentCard(res.questionAnswers?.let { answersItemMapper.map(it) })
                }
            }

            OptionType.UNBLOCK_SELLER,
            OptionType.UNBLOCK_BUYER -> {
                messageVisible.value = true
                messageResId = if (result.type == OptionType.UNBLOCK_SELLER)
                    R.string.d2
                else
                    R.string.c2
                (result as? QuestionActionResult.Success<*>)?.let { success ->
                    val res = success.value as BlockUnBlockUserActionResponse
                    updateCommentCard(res.questionAnswers?.let { answersItemMapper.map(it) })
                }
            }

            OptionType.REPLY_QUESTION -> {
                (result as? QuestionActionResult.Success<*>)?.let { success ->
                    val item = success.value as SaveAnswerResponse
                    updateCommentCard(item.questionAnswer?.let { answersItemMapper.map(it) })
                }
            }

            OptionType.NOT_IMPLEMENTED -> TODO()
        }

    }

    /**
     * Every row of the thread shares the questionId, so the question and all its answers are
     * removed. A null item removes the rows whose questionId is null.
     */
    fun removeDeletedComment(deletedItem: CommentCardItemData?) {
        val mutableList = comments.value.toMutableList()
        mutableList.removeAll { it.questionId == deletedItem?.questionId }
        comments.value = mutableList
        messageVisible.value = true
        messageResId = R.string.c0
        actionType.value = "CLASSIFIED_DETAIL_ASK_QUESTION"
    }

    /**
     * After a reload this only scrolls to the top. Otherwise it looks for the target row once; if
     * the row is not loaded yet, needsScroll stays true so that a later call can try again.
     */
    fun computeScrollTarget() {
        if (initialLoadPending) {
            shouldScrollToTop.value = true
            initialLoadPending = false
            return
        }

        if (!needsScroll) return

        val targetIndex = findScrollIndex()
        if (targetIndex != -1) {
            scrollIndex.value = targetIndex
            needsScroll = false

        }
    }

    private fun findScrollIndex(): Int {
        // With both ids set, "SEE_ALL_ANSWER" targets the question row,
        // "CLASSIFIED_DETAIL_REPLY_ANSWER" targets the answer row, and any other action returns
        // -1.
        if (threadListArg?.questionId != null && threadListArg.answerId != null) {
            if (actionType.value == "SEE_ALL_ANSWER") {
                commentsFlow.value.forEachIndexed { index, item ->
                    if (item.questionId == threadListArg.questionId && item.isQuestion) return index
                }
            } else if (actionType.value == "CLASSIFIED_DETAIL_REPLY_ANSWER") {
                commentsFlow.value.forEachIndexed { index, item ->
                    if (item.id == threadListArg.answerId && !item.isQuestion) return index
                }
            }
        } else {
            // With one id set, the questionId selects the question row; otherwise the answerId
            // selects an answer row.
            commentsFlow.value.forEachIndexed { index, item ->
                if (threadListArg?.questionId != null) {
                    if (item.questionId == threadListArg.questionId && item.isQuestion) return index
                } else {
                    if (item.id == threadListArg?.answerId && !item.isQuestion) return index
                }
            }
        }
        return -1
    }

    companion object
}
