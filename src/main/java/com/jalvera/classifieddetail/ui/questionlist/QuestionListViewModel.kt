/*
 * Backs a question-and-answer list screen for one classified, driven by a navigation argument read
 * from saved state. Paging loads go through getNews and getQuestionListForNotification, and both
 * share the Compose-observed listState as a single in-flight guard. Finished pages are appended or
 * prepended into the questionAnswersList held by a Success UI state. User actions such as
 * blocking, deleting or replying come back through handleActionResult and replace or remove a card
 * matched by question id. One-shot UI signals (dialog, tips, snackbar, event, status, scroll) are
 * exposed as nullable StateFlows that the screen observes.
 */
package com.jalvera.classifieddetail.ui.questionlist

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionAnswersItemMapper
import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionListMapper
import com.jalvera.classifieddetail.data.remote.model.detail.response.BlockUnBlockUserActionResponse
import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedDetailVersions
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
import com.jalvera.classifieddetail.ui.helper.EdrAndAnalyticsLogger
import com.jalvera.classifieddetail.ui.questionlist.navigation.QuestionListArg
import com.jalvera.classifieddetail.ui.questionlist.states.Init
import com.jalvera.classifieddetail.ui.questionlist.states.ListState
import com.jalvera.classifieddetail.ui.questionlist.states.QuestionListUIState
import com.jalvera.classifieddetail.ui.questionlist.states.Success
import com.jalvera.classifieddetail.util.classified.SafeMoneyBottomSheetUtils
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.session.SahiSession
import com.jalvera.common.session.domain.model.UserDomainModel
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onFinish
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class QuestionListViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val getQuestionListUseCase: GetQuestionListUseCase,
    private val getQuestionListForNotificationUseCase: GetQuestionListForNotificationUseCase,
    private val replyAnswerUseCase: ReplyAnswerUseCase,
    private val askQuestionUseCase: AskQuestionUseCase,
    private val refreshQuestionAnswerUseCase: RefreshQuestionAnswerUseCase,
    private val questionListMapper: QuestionListMapper,
    private val questionAnswersMapper: QuestionAnswersItemMapper,
    private val sahiSession: SahiSession,
    private val edrAndAnalyticsLogger: EdrAndAnalyticsLogger,
) :
    SahiViewModel(savedState) {


    /**
     * Null when no argument was stored, so every later read falls back with ?. or ?: defaults (for
     * example classifiedId becomes 0).
     */
    val arg: QuestionListArg? = savedState.getArg<QuestionListArg>()

    /**
     * Compose state, so the screen recomposes when a load starts or ends; any value other than
     * IDLE makes both load functions return early.
     */
    var listState: ListState by mutableStateOf(ListState.IDLE)

    /**
     * Filled by handleQuestionResponse just before _event is set, so the screen can read the text
     * when the event arrives.
     */
    var answerText: String? = null
        private set
    /**
     * Kept from a question response whose sharingPersonalInformation is visible, for the dialog
     * raised at the same time.
     */
    var sharingInformation: SharingPersonalInformation? = null
    /**
     * The question text held back while that dialog is open; submitQuestion(true) sends it again.
     */
    private var pendingText: String? = null
    /**
     * Resource id of the snackbar text, written next to each _snackbar = true; zero until the
     * first snackbar.
     */
    var messageResId: Int = 0
        private set


    companion object

    /**
     * Starts as Init and is replaced by Success in init, so later code can treat the state as
     * Success.
     */
    private val _uiStateFlow = MutableStateFlow<QuestionListUIState>(Init)

    val uiState = _uiStateFlow.asStateFlow()

    private val _bottomSheetType = MutableStateFlow(QuestionListBottomSheetType.DEFAULT)
    val bottomSheetType = _bottomSheetType.asStateFlow()

    val _contactInfo = MutableStateFlow<Any?>(null)
    val contactInfo = _contactInfo.asStateFlow()

    val _error = MutableStateFlow<Any?>(null)
    val error = _error.asStateFlow()

    val _share = MutableStateFlow<Any?>(null)
    val share = _share.asStateFlow()

    val _event = MutableStateFlow<Unit?>(null)
    val event: StateFlow<Unit?> = _event.asStateFlow()

    /**
     * A StateFlow does not emit a value equal to its current one, so clearDialog must reset this
     * to null before Unit can show the dialog again.
     */
    private val _dialog = MutableStateFlow<Unit?>(null)
    val dialog: StateFlow<Unit?> = _dialog.asStateFlow()

    val _tips = MutableStateFlow<Unit?>(null)
    val tips: StateFlow<Unit?> = _tips.asStateFlow()

    val _infoVisible = MutableStateFlow<Boolean?>(null)
    val infoVisible: StateFlow<Boolean?> = _infoVisible.asStateFlow()


    val _scrollToBottom = MutableStateFlow(false)
    val scrollToBottom = _scrollToBottom.asStateFlow()

    val _snackbar = MutableStateFlow<Boolean?>(null)
    val snackbar = _snackbar.asStateFlow()

    val _status = MutableStateFlow<Boolean?>(null)
    val status = _status.asStateFlow()


    /**
     * Last direction passed to getNews; getQuestionListForNotification also reads it to pick a
     * paging state, so it defaults to AFTER before any getNews call.
     */
    var direction = Direction.AFTER
        private set

    /**
     * The order matters: trackAction casts the state to Success, so the Success assignment has to
     * come before that call.
     */
    init {

        trackScreenView()

        // Argument fields seed the first Success; the question list itself stays at the Success
        // default until a load adds items.
        _uiStateFlow.value = Success(
            publishingCriteria = arg?.publicationCriteria,
            showGetSellerContactInfo = arg?.showGetSellerContactInfo,
            preparedQuestionInfo = arg?.preparedQuestionInfoData,
        )
        trackAction("VIEWED", "QUESTION")
    }

    /**
     * Sends the screen view with the resolved detail version, the argument's breadcrumb and
     * hasParis, which is false when there is no argument.
     */
    private fun trackScreenView() {
        edrAndAnalyticsLogger.bindClassifiedDetail(null, isUrgentChecked = true)
        val version = resolveVersion()
        edrAndAnalyticsLogger.trackVersionedScreen(
            "Tüm Soruları Gör",
            version,
            arg?.categoryBreadcrumbList,
            arg?.hasParis ?: false
        )
    }

    fun clearDialog() {
        _dialog.value = null
    }


    /**
     * Tips are signalled only when the argument carries security tip content; otherwise nothing is
     * emitted.
     */
    fun showSecurityTips() {
        if (arg?.securityTips?.content != null) {
            _tips.value = Unit
        }
    }


    /**
     * Requires the current state to be a Success, because the cast is unchecked. Nothing is sent
     * when arg is null, and a missing classifiedId is reported as 0.
     */
    fun trackAction(action: String, label: String? = null, viewType: VisibilityStatus = VisibilityStatus.ALL) {
        val state = _uiStateFlow.value as Success

        arg?.let {
            val classifiedId = it.classifiedId ?: 0L
            // Falls back to the question selected for an action when the argument has none
            val questionId = it.questionId?.toString() ?: state.selectedQuestionForAction?.question?.id?.toString()
            edrAndAnalyticsLogger.sendShoppingQuestionEdr(
                classifiedId = classifiedId,
                page = "ALL_QUESTION_ANSWER_PAGE",
                action = action,
                itemType = label,
                contentId = questionId,
                classifiedArtStatus = viewType,
            )
        }
    }

    /**
     * Matches the argument's version against each enum entry; a missing argument or no match gives
     * A_VERSION.
     */
    private fun resolveVersion(): ClassifiedDetailVersions {
        return ClassifiedDetailVersions.values().find { it.version == arg?.classifiedDetailVersion } ?: ClassifiedDetailVersions.A_VERSION
    }


    fun setBottomSheetType(type: Int) {
        _bottomSheetType.value = QuestionListBottomSheetType(type)
    }

    /**
     * Reads the current session value on each access, so the result follows logins and logouts
     * without being cached.
     */
    val currentUser: UserDomainModel? get() {
        return sahiSession.sessionFlow.value?.user
    }

    val currentUserId: String? get() {
        return sahiSession.sessionFlow.value?.user?.id
    }

    /**
     * Returns the user's idEncryptedForRal field as it stands.
     */
    val currentUserName: String? get() {
        return sahiSession.sessionFlow.value?.user?.idEncryptedForRal
    }

    /**
     * Like the other updaters, leaves any state other than Success unchanged.
     */
    fun setActionResult(item: QuestionActionResult) {
        _uiStateFlow.update { state ->
            (state as? Success)?.copy(
                questionAnswerActionResult = item
            ) ?: state
        }
    }

    /**
     * index must lie inside questionAnswersList, because get throws otherwise; an item that is not
     * a CommentCardContainerItemData selects null.
     */
    fun selectComment(index: Int) {
        val items = _uiStateFlow.value
        val data = (items as? Success)?.questionAnswersList?.get(index) as? CommentCardContainerItemData
        _uiStateFlow.update { state ->
            (state as? Success)?.copy(selectedQuestionForAction = data) ?: state
        }
    }


    /**
     * Selects the first comment whose question id matches; no match clears the selection.
     */
    fun selectQuestionById(id: Long?) {
        val data = (_uiStateFlow.value as? Success)?.questionAnswersList
            ?.firstOrNull { (it as? CommentCardContainerItemData)?.question?.id == id } as? CommentCardContainerItemData
        _uiStateFlow.update { state ->
            (state as? Success)?.copy(selectedQuestionForAction = data) ?: state
        }
    }

    /**
     * Removes every card whose question id equals the given one, then raises a snackbar. If the
     * list is not a MutableList, the cast gives null and the state stays as it was, although the
     * snackbar is still shown.
     */
    private fun removeComment(data: CommentCardContainerItemData?) {
        _uiStateFlow.update { state ->
            val list = ((state as? Success)?.questionAnswersList as? MutableList<Any>)?.toMutableList()
            list?.removeAll { (it as? CommentCardContainerItemData)?.question?.id == data?.question?.id }
            list?.let { (state as? Success)?.copy(questionAnswersList = it) } ?: state
        }
        _snackbar.value = true
        messageResId = R.string.c0
    }

    /**
     * Used after an action returns a fresh card, so the card keeps its place in the list instead
     * of being reloaded.
     */
    private fun replaceComment(newItem: CommentCardContainerItemData?) {
        _uiStateFlow.update { state ->
            // Items with the same question id are swapped for the new item
            val list = (state as? Success)?.questionAnswersList
                ?.map { if ((it as? CommentCardContainerItemData)?.question?.id == newItem?.question?.id) newItem else it }
                ?.toMutableList() as MutableList<CommentCardContainerItemData>
            (state as? Success)?.copy(questionAnswersList = list) ?: state
        }
    }


    /**
     * Loads one page of ten questions around questionId in the given direction. Results go to the
     * end of the list for AFTER and to the start for PREV.
     */
    fun getNews(
        onNextPageLoaded: Direction,
        questionId: Long?,
        isScrollToBottom: Boolean = false,
    ) {

        // A call made while a load is running returns before direction is set, so the running
        // load's onSuccess still reads its own direction when it decides whether to append or prepend.
        if (listState != ListState.IDLE) return

        // Set before the request so that onSuccess below, and any later
        // getQuestionListForNotification call, read this direction.
        direction = onNextPageLoaded

        // Loading the argument's own question counts as an initial load; any other id is paging,
        // marked by direction. Every state other than IDLE blocks further calls until the request
        // finishes and resets it.
        listState =
            if (questionId == arg?.questionId) ListState.LOADING
            else if (direction == Direction.AFTER) ListState.PAGINATING
            else ListState.PREV_PAGINATING
        // The ids are narrowed with toInt, and a missing question or classified id is sent as 0.
        getQuestionListUseCase.invoke(
            GetQuestionListUseCase.Params(
                questionId?.toInt() ?: 0,
                direction,
                arg?.classifiedId?.toInt() ?: 0,
                10,
            )
        ).withErrorHandler(this).onSuccess {

            // The whole response is mapped, but only its questionAnswersList is merged in; a null
            // list leaves the state untouched.
            val mapped = questionListMapper.map(it)
            if (direction != Direction.PREV) {
                mapped.questionAnswersList?.let { items ->
                    _uiStateFlow.update { state ->
                        val list = ((state as? Success)?.questionAnswersList as? MutableList<Any>)?.toMutableList()
                        // A copy of the list held by the current Success is changed and then passed
                        // to copy, so the old and new state hold different list instances.
                        list?.addAll(items)
                        list?.let { (state as? Success)?.copy(questionAnswersList = it) } ?: state
                    }
                }
            } else {

                // Earlier questions go to the top of the list
                mapped.questionAnswersList?.let { items ->
                    _uiStateFlow.update { state ->
                        val list = ((state as? Success)?.questionAnswersList as? MutableList<Any>)?.toMutableList()
                        list?.addAll(0, items)
                        list?.let { (state as? Success)?.copy(questionAnswersList = it) } ?: state
                    }
                }
                // Only the PREV branch can scroll. The one-second delay runs inside the collecting
                // flow before the scroll flag is set, so listState stays non-IDLE during that
                // wait.
                if (isScrollToBottom) {
                    delay(1000)
                    _scrollToBottom.value = true
                }
            }
            // IDLE is restored when the request finishes, whether it succeeded or failed.
        }.onFinish { listState = ListState.IDLE }.launchIn(viewModelScope)
    }

    /**
     * Guards on IDLE here as well as inside getNews, so a call made during a load does nothing.
     */
    fun loadNextPage(questionId: Long?) {
        if (listState == ListState.IDLE) {
            getNews(Direction.AFTER, questionId)
        }
    }

    /**
     * Waits one second before checking listState, so a load that finishes within that time no
     * longer blocks this previous-page request.
     */
    fun getPreviousPage(questionID: Long?, isScrollToBottom: Boolean = false) {
        viewModelScope.launch {
            delay(1000)
            if (listState == ListState.IDLE) {
                getNews(Direction.PREV, questionID, isScrollToBottom)
            }
        }
    }

    /**
     * A questionId of 0 takes the plain first-page load. Any other id, or a missing argument,
     * takes the notification load, and focusInvoke runs right after that request starts, not after
     * it finishes.
     */
    fun loadQuestionAndFocus(focusInvoke: () -> Unit) {
        val questionId = arg?.questionId
        if (arg != null && questionId != null && questionId == 0L) {
            getNews(Direction.AFTER, arg?.questionId)
        } else {
            getQuestionListForNotification(
                questionId = arg?.questionId,
                answerId = arg?.answerId
            )
            focusInvoke()
        }

    }

    /**
     * Same guard and state choice as getNews, but the direction comes from the last getNews call,
     * and the request also carries an answer id.
     */
    fun getQuestionListForNotification(questionId: Long?, answerId: Long?) {

        if (listState != ListState.IDLE) return

        listState =
            if (questionId == arg?.questionId) ListState.LOADING
            else if (direction == Direction.AFTER) ListState.PAGINATING
            else ListState.PREV_PAGINATING
        getQuestionListForNotificationUseCase.invoke(
            GetQuestionListForNotificationUseCase.Params(
                questionID = questionId?.toInt(),
                answerID = answerId?.toInt(),
                classifiedId = arg?.classifiedId?.toInt() ?: 0,
                pageSize = 10
            )
        ).withErrorHandler(this).onSuccess {
            // Items are always appended. When the list is not a MutableList, an empty list is used
            // instead, so the result replaces rather than extends the old items.
            val items = questionListMapper.map(it).questionAnswersList
            _uiStateFlow.update { state ->
                val list = ((state as? Success)?.questionAnswersList as? MutableList<Any>)?.toMutableList() ?: mutableListOf()
                list.addAll(items.orEmpty())
                (state as? Success)?.copy(questionAnswersList = list) ?: state
            }
        }.onFinish { listState = ListState.IDLE }.launchIn(viewModelScope)
    }


    fun getSafeMoneyStatus(context: Context): Int {
        return SafeMoneyBottomSheetUtils.getStatus(context)
    }

    fun showSafeMoneyInfo(context: Context, param: Int) {
        SafeMoneyBottomSheetUtils.showInfo(context, param)
    }

    /**
     * Maps a finished bottom-sheet action to list changes and snackbars. Only seller block and
     * unblock show a snackbar; the buyer variants just replace the card. Card changes happen only
     * for QuestionActionResult.Success, whose value is cast to the response type that each option
     * carries.
     */
    fun handleActionResult(result: QuestionActionResult) {

        when (result.type) {

            OptionType.COMPLAINT_BUYER,
            OptionType.COMPLAINT_ANSWER,
                -> {
                _snackbar.value = true
                messageResId = R.string.V
            }

            OptionType.UNBLOCK_BUYER,
            OptionType.UNBLOCK_SELLER,
                -> {
                if (result.type == OptionType.UNBLOCK_SELLER) {
                    _snackbar.value = true
                    messageResId = R.string.d2
                }
                (result as? QuestionActionResult.Success<*>)?.let {
                    replaceComment((it.value as BlockUnBlockUserActionResponse).questionAnswers?.let { item -> questionAnswersMapper.map(item) })
                }
            }

            // For example, BLOCK_SELLER with a Success result sets the R.string.k snackbar and
            // then swaps in the card mapped from the response's questionAnswers.
            OptionType.BLOCK_BUYER,
            OptionType.BLOCK_SELLER,
                -> {
                if (result.type == OptionType.BLOCK_SELLER) {
                    _snackbar.value = true
                    messageResId = R.string.k
                }
                (result as? QuestionActionResult.Success<*>)?.let {
                    replaceComment((it.value as BlockUnBlockUserActionResponse).questionAnswers?.let { item -> questionAnswersMapper.map(item) })
                }
            }

            // Here the snackbar shows only when the action succeeded, unlike the complaint and
            // block cases, which set it before checking the result.
            OptionType.DELETE_ANSWER -> {
                (result as? QuestionActionResult.Success<*>)?.let {
                    replaceComment((it.value as DeleteQuestionAnswerUserActionResponse).questionAnswer?.let { item -> questionAnswersMapper.map(item) })
                    _snackbar.value = true
                    messageResId = R.string.a0
                }
            }

            // The result's value must be the card itself; removeComment matches it by question id
            // and shows its own snackbar.
            OptionType.DELETE_QUESTION -> {
                (result as? QuestionActionResult.Success<*>)?.let {
                    removeComment(it.value as CommentCardContainerItemData)
                }
            }

            OptionType.REPLY_QUESTION -> {
                (result as? QuestionActionResult.Success<*>)?.let {
                    replaceComment((it.value as SaveAnswerResponse).questionAnswer?.let { item -> questionAnswersMapper.map(item) })
                }
            }
            OptionType.NOT_IMPLEMENTED -> throw NotImplementedError()
        }
    }

    /**
     * Returns the guard to IDLE as the ViewModel is torn down.
     */
    override fun onCleared() {
        listState = ListState.IDLE
        super.onCleared()
    }

    fun isSessionValid(): Boolean {
        return sahiSession.isLoggedIn
    }

    /**
     * Reports the session's hasCorporateFlag; it is false when there is no session.
     */
    fun isUserActive(): Boolean {
        return sahiSession.sessionFlow.value?.hasCorporateFlag == true
    }

    /**
     * Reloads the classified's question answers with no owner id. The mapped result is written
     * only when the current state is a com.jalvera.classifieddetail.ui.Success with information
     * tabs.
     */
    fun refreshQuestionAnswer() {
        refreshQuestionAnswerUseCase(
            RefreshQuestionAnswerUseCase.Params(
                classifiedId = arg?.classifiedId?.toInt() ?: 0,
                ownerId = null,
                showGetSellerContactInfo = arg?.showGetSellerContactInfo
            )
        ).withErrorHandler(this).onSuccess {
            val mapped = questionListMapper.map(it)
            val state = _uiStateFlow.value as? com.jalvera.classifieddetail.ui.Success

            state?.tabs?.information?.questionAnswers?.value = mapped

        }.launchIn(viewModelScope)
    }

    /**
     * Sends the answer and, on success, replaces the card whose question id matches the returned
     * questionAnswer; a response without one passes null to replaceComment.
     */
    fun replyAnswerRequest(
        answerText: String,
        visibilityStatus: VisibilityStatus,
        classifiedQuestionId: Long,
        preparedAnswerType: String?,
        checkSharingPersonalInformation: Boolean = true,
    ) {
        replyAnswerUseCase(
            ReplyAnswerUseCase.Params(
                answerText,
                visibilityStatus,
                classifiedQuestionId,
                preparedAnswerType,
                checkSharingPersonalInformation
            )
        ).withErrorHandler(this)
            .onSuccess { response ->
                replaceComment(response.questionAnswer?.let {
                    questionAnswersMapper.map(it)
                })
            }
            .onError { "replyAnswerRequest onFail: $it" }
            .launchIn(viewModelScope)
    }


    /**
     * Turns off isOpenAnswerableArea in a Success state; any other state is left unchanged.
     */
    fun clearNewMarker() {
        _uiStateFlow.update { state ->
            (state as? Success)?.copy(
                isOpenAnswerableArea = false
            ) ?: state
        }
    }

    /**
     * Sends a question under the SELLER_CONTACT_INFO prepared type. hideName is passed as
     * preparedQuestion, and a null classifiedId becomes the string "null" through toString.
     */
    fun askQuestion(
        text: String,
        hideName: Boolean = false,
        checkSharingPersonalInformation: Boolean = true,
    ) {
        trackAction("QUESTION_SEND_CLICKED", "QUESTION")


        val dto = SaveQuestionRequest(
            classifiedId = arg?.classifiedId.toString(),
            text = text,
            preparedQuestion = hideName,
            preparedQuestionType = "SELLER_CONTACT_INFO",
            checkSharingPersonalInformation = checkSharingPersonalInformation
        )

        askQuestionUseCase(AskQuestionUseCase.Params(dto))
            .withErrorHandler(this)
            .onSuccess { responseModel ->
                if (responseModel.isSuccess) {
                    _infoVisible.value = true
                    val state = _uiStateFlow.value
                    ((state as? Success)?.questionAnswersList as? MutableList<Any>)?.clear()
                    getPreviousPage(responseModel.questionAnswer?.question?.id, true)
                } else if (responseModel.sharingPersonalInformation?.visible == true) {
                    sharingInformation = responseModel.sharingPersonalInformation
                    _dialog.value = Unit
                    pendingText = text
                } else {
                    handleQuestionResponse(responseModel)
                    edrAndAnalyticsLogger.sendShoppingQuestionEdr(
                        classifiedId = arg?.classifiedId ?: 0L,
                        page = "WARNING_PAGE",
                        action = "VIEWED",
                        itemType = "QUESTION",
                        contentId = responseModel.info?.infoType,
                        contentName = responseModel.info?.text
                    )
                }

            }
            .launchIn(viewModelScope)
    }


    /**
     * A status that asks for isCONeeded takes precedence over info. Info text is used only when it
     * is non-empty, and then the event is raised.
     */
    fun handleQuestionResponse(response: QuestionAnswerResponse) {
        if (response.status?.isCONeeded == true) {
            _status.value = response.status!!.isCONeeded
        } else if (response.info != null) {
            if (response.info?.text?.isNotEmpty() == true) {
                this.answerText = response.info?.text
                _event.value = Unit
            }
        }
    }

    /**
     * true resends the pending text without the sharing check, using an empty string if nothing is
     * pending; false only sets infoVisible.
     */
    fun submitQuestion(del: Boolean) {
        if (del) {
            askQuestion(
                text = pendingText.orEmpty(),
                checkSharingPersonalInformation = false,
            )
        } else {
            _infoVisible.value = true
        }
    }


}
