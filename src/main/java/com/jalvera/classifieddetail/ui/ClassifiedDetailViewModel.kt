/*
 * Drives the classified detail screen. On creation it reads the navigation argument, loads the
 * classified, marks it visited, checks whether adult content was approved and logs the
 * notification the user arrived from. Each result is published through its own StateFlow. Nullable
 * flows work as one-shot events, and resetUiState sets most of them back to null before a new
 * request starts. The loaded ClassifiedDetailObject stays in classifiedDetail, and favourites,
 * calling, sharing, offers, safe-money, comparison and show-case logic all read it from there.
 * Question-and-answer edits either copy the Success state or change its list in place.
 */
package com.jalvera.classifieddetail.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionAnswersItemMapper
import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionListMapper
import com.jalvera.classifieddetail.data.remote.model.detail.response.BlockUnBlockUserActionResponse
import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedDetailObject
import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedDetailVersions
import com.jalvera.classifieddetail.data.remote.model.detail.response.DeleteQuestionAnswerUserActionResponse
import com.jalvera.classifieddetail.data.remote.model.detail.response.QuestionAnswerResponse
import com.jalvera.classifieddetail.data.remote.model.detail.response.SaveAnswerResponse
import com.jalvera.classifieddetail.data.remote.model.detail.response.SharingPersonalInformation
import com.jalvera.classifieddetail.data.remote.model.detail.response.SimilarClassifiedsResponseItem
import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus
import com.jalvera.classifieddetail.data.remote.model.edr.GenericEdrRequest
import com.jalvera.classifieddetail.data.remote.model.offer.OfferValidationInfoModel
import com.jalvera.classifieddetail.data.remote.model.topic.response.Topic
import com.jalvera.classifieddetail.data.remote.request.question.SaveQuestionRequest
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.entity.ComparisonState
import com.jalvera.classifieddetail.domain.usecase.AdultContentWarningTextUseCase
import com.jalvera.classifieddetail.domain.usecase.AskQuestionUseCase
import com.jalvera.classifieddetail.domain.usecase.CheckFavoriteSellerUseCase
import com.jalvera.classifieddetail.domain.usecase.ClassifiedDetailScreenData
import com.jalvera.classifieddetail.domain.usecase.CreateCheckSecureMoneyStatusUseCase
import com.jalvera.classifieddetail.domain.usecase.DecryptPhoneUseCase
import com.jalvera.classifieddetail.domain.usecase.GetAdultContentApprovedUseCase
import com.jalvera.classifieddetail.domain.usecase.GetClassifiedDetailUseCase
import com.jalvera.classifieddetail.domain.usecase.GetMyInfoUseCase
import com.jalvera.classifieddetail.domain.usecase.GetMyTopicsUseCase
import com.jalvera.classifieddetail.domain.usecase.GetSimilarClassifiedsUseCase
import com.jalvera.classifieddetail.domain.usecase.RefreshQuestionAnswerUseCase
import com.jalvera.classifieddetail.domain.usecase.ReplyAnswerUseCase
import com.jalvera.classifieddetail.domain.usecase.SendCallClickUseCase
import com.jalvera.classifieddetail.domain.usecase.SetAdultContentApproveUseCase
import com.jalvera.classifieddetail.domain.usecase.SetClassifiedVisitedUseCase
import com.jalvera.classifieddetail.domain.usecase.comparison.AddClassifiedToComparisonListUseCase
import com.jalvera.classifieddetail.domain.usecase.comparison.IsInComparisonListUseCase
import com.jalvera.classifieddetail.domain.usecase.comparison.RemoveAllFromComparisonListUseCase
import com.jalvera.classifieddetail.domain.usecase.comparison.RemoveClassifiedFromComparisonListUseCase
import com.jalvera.classifieddetail.domain.usecase.favorite.AddFavoriteFolderUseCase
import com.jalvera.classifieddetail.domain.usecase.favorite.CreateFavoriteFolderAndAddClassifiedUseCase
import com.jalvera.classifieddetail.domain.usecase.favorite.GetFavoriteListUseCase
import com.jalvera.classifieddetail.domain.usecase.favorite.RemoveFavoriteClassifiedUseCase
import com.jalvera.classifieddetail.domain.usecase.favorite.seller.AddFavoriteSellerUseCase
import com.jalvera.classifieddetail.domain.usecase.favorite.seller.DeleteFavoriteSellerUseCase
import com.jalvera.classifieddetail.domain.usecase.offer.PostOfferUseCase
import com.jalvera.classifieddetail.domain.usecase.offer.ValidateClassifiedDetailUseCase
import com.jalvera.classifieddetail.mapper.CallBottomSheetMapper
import com.jalvera.classifieddetail.model.CallBottomSheetUIModel
import com.jalvera.classifieddetail.ui.bottomsheet.ClassifiedDetailBottomSheetType
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.OptionType
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.QuestionActionResult
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CommentCardContainerItemData
import com.jalvera.classifieddetail.ui.containerComponents.commentcarditem.CommentCardItemData
import com.jalvera.classifieddetail.ui.containerComponents.messagedialog.MessageDialogData
import com.jalvera.classifieddetail.ui.footerbuttons.ButtonSectionType
import com.jalvera.classifieddetail.ui.footerbuttons.ClassifiedDetailButtonData
import com.jalvera.classifieddetail.ui.helper.EdrAndAnalyticsLogger
import com.jalvera.classifieddetail.ui.navigation.ClassifiedDetailArg
import com.jalvera.classifieddetail.ui.navigation.model.QAResult
import com.jalvera.classifieddetail.ui.navigation.model.QAResultType
import com.jalvera.classifieddetail.ui.tabs.informationlist.InformationListUiState
import com.jalvera.classifieddetail.ui.tabs.informationlist.SimilarClassified
import com.jalvera.classifieddetail.util.analytics.Action
import com.jalvera.classifieddetail.util.analytics.Category
import com.jalvera.classifieddetail.util.classified.ClassifiedDetailMyInfoState
import com.jalvera.classifieddetail.util.classified.SafeMoneyBottomSheetUtils
import com.jalvera.classifieddetail.util.classified.UserPermissionToOfferType
import com.jalvera.arch.util.ui.AddFavoriteOperationSource
import com.jalvera.classifieddetail.util.classified.getFormattedPlashDate
import com.jalvera.classifieddetail.util.classified.getPermissionType
import com.jalvera.classifieddetail.util.classified.isValid
import com.jalvera.classifieddetail.util.classified.sanitizeFolderName
import com.jalvera.classifieddetail.util.common.ResourcesProvider
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.components.theme.InfoIconTint
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.featurediscovery.components.model.HighlightAlignment
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager
import com.jalvera.common.session.SahiSession
import com.jalvera.common.session.domain.model.UserDomainModel
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase
import com.jalvera.common.session.domain.usecase.FeatureFlags
import com.jalvera.common.shorturl.data.remote.request.GenerateShortUrlRequest
import com.jalvera.common.shorturl.data.remote.request.SharedFromType
import com.jalvera.common.shorturl.domain.usecase.GenerateShortUrlUseCase
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json

/**
 * Hilt supplies every dependency, and savedState is passed on to SahiViewModel.
 * questionAnswersItemMapper and questionAnswersMapper have the same type. The first is used by
 * replyAnswer and askQuestion, and the second by handleQuestionActionResult.
 */
@HiltViewModel
class ClassifiedDetailViewModel @Inject constructor(
    savedState: SavedStateHandle,
    val edrAndAnalyticsLogger: EdrAndAnalyticsLogger,
    val json: Json,
    private val resourcesProvider: ResourcesProvider,
    private val getClassifiedDetail: GetClassifiedDetailUseCase,
    private val getSimilarClassifiedsUseCase: GetSimilarClassifiedsUseCase,
    private val createCheckSecureMoneyStatusUseCase: CreateCheckSecureMoneyStatusUseCase,
    private val checkFavoriteSellerUseCase: CheckFavoriteSellerUseCase,
    private val isInComparisonListUseCase: IsInComparisonListUseCase,
    private val addClassifiedToComparisonListUseCase: AddClassifiedToComparisonListUseCase,
    private val removeClassifiedFromComparisonListUseCase: RemoveClassifiedFromComparisonListUseCase,
    private val removeAllFromComparisonListUseCase: RemoveAllFromComparisonListUseCase,
    private val getMyInfoUseCase: GetMyInfoUseCase,
    private val getMyTopicsUseCase: GetMyTopicsUseCase,
    private val getFavoriteListUseCase: GetFavoriteListUseCase,
    private val createFavoriteFolderAndAddClassifiedUseCase: CreateFavoriteFolderAndAddClassifiedUseCase,
    private val addFavoriteFolderUseCase: AddFavoriteFolderUseCase,
    private val addFavoriteSellerUseCase: AddFavoriteSellerUseCase,
    private val deleteFavoriteSellerUseCase: DeleteFavoriteSellerUseCase,
    private val deleteFavoriteClassifiedUseCase: RemoveFavoriteClassifiedUseCase,
    private val decryptPhoneUseCase: DecryptPhoneUseCase,
    private val sendCallClickUseCase: SendCallClickUseCase,
    private val classifiedDetailScreenData: ClassifiedDetailScreenData,
    private val generateShortUrlUseCase: GenerateShortUrlUseCase,
    private val replyAnswerUseCase: ReplyAnswerUseCase,
    private val askQuestionUseCase: AskQuestionUseCase,
    private val questionAnswersItemMapper: QuestionAnswersItemMapper,
    private val refreshQuestionAnswerUseCase: RefreshQuestionAnswerUseCase,
    private val questionAnswersMapper: QuestionAnswersItemMapper,
    private val questionListMapper: QuestionListMapper,
    private val sahiSession: SahiSession,
    private val adultTextUseCase: AdultContentWarningTextUseCase,
    private val setAdultContentApproveUseCase: SetAdultContentApproveUseCase,
    private val getAdultContentApprovedUseCase: GetAdultContentApprovedUseCase,
    private val postOfferUseCase: PostOfferUseCase,
    private val validateClassifiedUseCase: ValidateClassifiedDetailUseCase,
    private val featureDiscoveryShowCaseManager: FeatureDiscoveryShowCaseManager,
    private val setClassifiedVisitedUseCase: SetClassifiedVisitedUseCase,
    private val appConfig: AppConfigProvider,
    private val legacyAppBridge: LegacyAppBridgeProvider
) : SahiViewModel(savedState) {
    // Returns the same logger instance as edrAndAnalyticsLogger under a second name.
    val edrLogger: EdrAndAnalyticsLogger get() = edrAndAnalyticsLogger

    // Read once at construction. When the argument is absent it is null, and then classifiedId,
    // entrySource and qaResult are null too.
    private val classifiedDetailArg =
        savedState.getArg<ClassifiedDetailArg>()
    // When this is null, every loader that starts with classifiedId?.let returns null without
    // launching anything: detail, similar classifieds, visited, comparison, favourites and secure
    // money.
    val classifiedId: Long? = classifiedDetailArg?.classifiedId

    // Starts as false until checkAdultContentApproval answers, so isAdultContentBlocked treats an
    // adult classified as blocked until then.
    private val _adultContentApprovedFlow = MutableStateFlow(false)
    val adultContentApprovedFlow: StateFlow<Boolean> = _adultContentApprovedFlow.asStateFlow()

    // Null means no warning text is shown. The text is filled by loadAdultContentWarningText and
    // cleared again by resetAdultContentWarningText.
    private val _adultContentWarningTextFlow = MutableStateFlow<String?>(null)
    val adultContentWarningTextFlow: StateFlow<String?> = _adultContentWarningTextFlow.asStateFlow()

    val entrySource: String? = classifiedDetailArg?.comingFrom
    // hasQAResultState is seeded once from whether qaResult was non-null at construction.
    // Assigning qaResult later does not change it.
    var qaResult: QAResult? = classifiedDetailArg?.qaResult
    val hasQAResultState = MutableStateFlow(qaResult != null)
    val hasQAResultFlow: StateFlow<Boolean> = hasQAResultState.asStateFlow()

    // Starts empty and is replaced as a whole list by loadSimilarClassifieds once the detail has
    // loaded.
    private val _similarClassifieds = MutableStateFlow<List<SimilarClassified>>(emptyList())
    val similarClassifiedsFlow: StateFlow<List<SimilarClassified>> = _similarClassifieds.asStateFlow()

    // Untyped holder that resetUiState sets back to null.
    val userPhoneState = MutableStateFlow<Any?>(null)
    val userPhoneStateFlow: StateFlow<Any?> = userPhoneState.asStateFlow()

    // Stays null until checkFavoriteSeller answers for a non-null seller id.
    private val _isFavoriteSellerFlow = MutableStateFlow<Boolean?>(null)
    val isFavoriteSellerFlow: StateFlow<Boolean?> = _isFavoriteSellerFlow.asStateFlow()

    // Written by the add, remove and remove-all comparison calls, and set back to null by
    // resetUiState before each of them.
    private val _comparisonStateFlow = MutableStateFlow<ComparisonState?>(null)
    val comparisonStateFlow: StateFlow<ComparisonState?> = _comparisonStateFlow.asStateFlow()

    // Holds the first topic returned by loadMyTopics, or null when the response lists none.
    private val _selectedTopicFlow = MutableStateFlow<Topic?>(null)
    val selectedTopicFlow: StateFlow<Topic?> = _selectedTopicFlow.asStateFlow()

    // Combines the fetched favourite folders with the flag telling whether the request came from
    // price history.
    private val _favoriteListStateFlow = MutableStateFlow<FavoriteListState?>(null)
    val favoriteListStateFlow: StateFlow<FavoriteListState?> = _favoriteListStateFlow.asStateFlow()

    // Has three states: true after the classified was added to a folder or a folder was created,
    // false after it was removed from favourites, and null after an error or a reset.
    private val _favoriteFolderStatusFlow = MutableStateFlow<Boolean?>(null)
    val favoriteFolderStatusFlow: StateFlow<Boolean?> = _favoriteFolderStatusFlow.asStateFlow()

    // Carries the use case's answer after addFavoriteSeller. resetUiState sets it back to null.
    private val _sellerFavoriteStatusFlow = MutableStateFlow<Boolean?>(null)
    val sellerFavoriteStatusFlow: StateFlow<Boolean?> = _sellerFavoriteStatusFlow.asStateFlow()

    // Carries the use case's answer after deleteFavoriteSeller. resetUiState sets it back to null.
    private val _deleteFavoriteSellerStatus = MutableStateFlow<Boolean?>(null)
    val deleteFavoriteSellerStatusFlow: StateFlow<Boolean?> = _deleteFavoriteSellerStatus.asStateFlow()

    // Handed to the screen data use case together with the loaded classified
    private val _screenDataFlow = MutableStateFlow<Any?>(null)
    // Read-only view of the holder that is passed into the screen data use case. resetUiState
    // clears it to null.
    val screenDataFlow: StateFlow<Any?> = _screenDataFlow.asStateFlow()

    // Starts at Init and becomes Loading while the detail request runs. After that it holds
    // whatever state the screen data use case emits.
    private val _uiStateFlow =
        MutableStateFlow<ClassifiedDetailUIState>(Init)
    val uiStateFlow: StateFlow<ClassifiedDetailUIState> = _uiStateFlow.asStateFlow()

    // Compose state for the selected tab, starting at the first tab, index 0.
    val tabIndex: MutableState<Int> = mutableIntStateOf(0)
    // Begins at DEFAULT and changes only through setBottomSheetType.
    private val _bottomSheetTypeFlow =
        MutableStateFlow(ClassifiedDetailBottomSheetType.DEFAULT)
    val bottomSheetTypeFlow: StateFlow<ClassifiedDetailBottomSheetType> = _bottomSheetTypeFlow.asStateFlow()

    // The screen shows a dialog while this is non-null. It is written by showShareSheet,
    // showPhoneErrorDialog and showErrorDialog.
    val messageDialogDataState = MutableStateFlow<MessageDialogData?>(null)
    val messageDialogDataFlow: StateFlow<MessageDialogData?> = messageDialogDataState.asStateFlow()

    // Set to Unit by callMerchant only when the decrypted response holds at least one phone
    // number.
    val callBottomSheetState = MutableStateFlow<Unit?>(null)
    val callBottomSheetFlow: StateFlow<Unit?> = callBottomSheetState.asStateFlow()

    // handleRequiredAction sets this only when the classified has a security-tips warning text, so
    // the warning can be shown before the action.
    val requiredActionState = MutableStateFlow<RequiredAction?>(null)
    val requiredActionFlow: StateFlow<RequiredAction?> = requiredActionState.asStateFlow()

    // resetUiState clears this, but not shareUrlState. The same short URL therefore survives a
    // reset only in shareUrlState.
    val shortUrlState = MutableStateFlow<String?>(null)
    val shortUrlFlow: StateFlow<String?> = shortUrlState.asStateFlow()

    val shareUrlState = MutableStateFlow<String?>(null)
    val shareUrlFlow: StateFlow<String?> = shareUrlState.asStateFlow()

    // Shared by generateShortUrl and validateClassifiedDetail. Each of them sets it to true on
    // loading and to false on success or error.
    val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    val offerErrorMessageState = MutableStateFlow<String?>(null)
    val offerErrorMessageFlow: StateFlow<String?> = offerErrorMessageState.asStateFlow()

    val offerDialogVisibleState = MutableStateFlow<Boolean?>(null)
    val offerDialogVisibleFlow: StateFlow<Boolean?> = offerDialogVisibleState.asStateFlow()

    val validateOfferState = MutableStateFlow<UserPermissionToOfferType?>(null)
    val validateOfferStateFlow: StateFlow<UserPermissionToOfferType?> = validateOfferState.asStateFlow()

    // Set to Unit when handleQuestionAnswerResponse has stored a non-empty infoMessage. Observers
    // read the text from infoMessage.
    val answerUpdatedState = MutableStateFlow<Unit?>(null)
    val answerUpdatedFlow: StateFlow<Unit?> = answerUpdatedState.asStateFlow()

    // Clicks on the question box's publishing-criteria link and seller-contact action; the
    // question and answer view handles each once.
    val seePublishCriteriaClicked = MutableStateFlow<Unit?>(null)
    val askSellerContactInfoClicked = MutableStateFlow<Unit?>(null)

    // Becomes Unit when a question was refused and the response asks to confirm sharing personal
    // information. A later successful question sets it back to null.
    private val _questionSent = MutableStateFlow<Unit?>(null)
    val questionSentFlow: StateFlow<Unit?> = _questionSent.asStateFlow()

    // askQuestion sets this to true after appending a sent question, and handleLoginResult sets it
    // to true when login fails.
    val showLoginDialogState = MutableStateFlow<Boolean?>(null)
    val showLoginDialogFlow: StateFlow<Boolean?> = showLoginDialogState.asStateFlow()

    // Always set together with messageResId, which picks the confirmation text to show.
    val actionCompletedState = MutableStateFlow<Boolean?>(null)
    var actionCompletedFlow: StateFlow<Boolean?> = actionCompletedState.asStateFlow()
        private set

    // Holds the isCONeeded value from a question response. onMobileAuthResult clears it again.
    // Only this class can replace the flow object itself.
    var mobileAuthRequiredState = MutableStateFlow<Boolean?>(null)
        private set
    val mobileAuthRequiredFlow: StateFlow<Boolean?> = mobileAuthRequiredState.asStateFlow()

    // Written only through setSecureMoneyEnabled, including the call inside
    // updateFeatureDiscoveryShowCases.
    private val _secureMoneyEnabled = MutableStateFlow<Boolean?>(null)
    var secureMoneyEnabledFlow: StateFlow<Boolean?> = _secureMoneyEnabled.asStateFlow()
        private set

    private val _showQuestionAnswer: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    var showQuestionAnswerFlow: StateFlow<Boolean?> = _showQuestionAnswer.asStateFlow()
        private set

    // Drives the offer flow. onGiveOfferClicked sets the login-based first step, and postOffer and
    // validateClassifiedDetail set the result. resetOfferPermissionType clears it.
    private val _offerPermissionType: MutableStateFlow<UserPermissionToOfferType?> =
        MutableStateFlow(null)
    val offerPermissionTypeFlow: StateFlow<UserPermissionToOfferType?> = _offerPermissionType.asStateFlow()

    // One object shared for the whole ViewModel. Its title and message are overwritten by failed
    // offers and failed validations, and its reference never changes. Observers should read it
    // when offerPermissionTypeFlow changes.
    val offerValidationInfo: OfferValidationInfoModel =
        OfferValidationInfoModel(null, null)

    // trackSearchResultViewed sets this to ASK_QUESTION when the entry source is "favoritesList".
    private val _buttonSectionType = MutableStateFlow<ButtonSectionType?>(null)
    var buttonSectionTypeFlow: StateFlow<ButtonSectionType?> = _buttonSectionType.asStateFlow()
        private set

    // Holds the show case that updateFeatureDiscoveryShowCases picked. resetShowCaseType sets it
    // back to null.
    private val _showCaseTypeFlow =
        MutableStateFlow<FeatureDiscoveryShowCaseManager.ShowCaseType?>(null)
    val showCaseTypeFlow: StateFlow<FeatureDiscoveryShowCaseManager.ShowCaseType?> = _showCaseTypeFlow.asStateFlow()

    // Tells the show case where to highlight within the footer buttons. It is computed by
    // getHighlightAlignmentFor.
    private val _highlightAlignmentFlow = MutableStateFlow<HighlightAlignment?>(null)
    val highlightAlignmentFlow: StateFlow<HighlightAlignment?> = _highlightAlignmentFlow.asStateFlow()

    // Filled by addQuestionAnswerShowCase and addSecureMoneyShowCase, then replaced by the
    // manager's filtered copy. The first entry decides which show case is shown.
    private var showCaseTypes: MutableList<FeatureDiscoveryShowCaseManager.ShowCaseType> = ArrayList()

    // Toggled only by startProcessing and stopProcessing, and set back to false by resetUiState.
    private val _processingFlow = MutableStateFlow(false)
    val isProcessingFlow: StateFlow<Boolean> = _processingFlow.asStateFlow()

    // Null until the first detail response arrives. Calling, sharing, show cases, offers, adult
    // content and the required-action logic all read it.
    var classifiedDetail: ClassifiedDetailObject? = null
    // Kept from an askQuestion response that was refused with a visible personal-information
    // prompt.
    var sharingPersonalInfo: SharingPersonalInformation? = null
    // Text for answerUpdatedFlow, set by handleQuestionAnswerResponse when the response carries a
    // non-empty info text.
    var infoMessage: String? = null
    // Rebuilt on every successful callMerchant from the phone response, then filled in with seller
    // and store fields.
    var callBottomSheetModel: CallBottomSheetUIModel? = null
    // Resource id of the confirmation message. It is always written right next to
    // actionCompletedState.
    var messageResId = 0
        private set
    // The last question text that needed a personal-information confirmation. handleLoginResult
    // sends it again.
    private var questionText: String? = null
    var shouldRefreshData = false
    // Taken from the posted offer's id or from the validation response's offerId, whichever ran
    // last.
    var offerResultCode: Int? = null

    // The four calls launch independent coroutines, so they can finish in any order.
    // isAdultContentBlocked may therefore see the default false approval before
    // checkAdultContentApproval has answered.
    init {
        loadClassifiedDetail()
        logQAResultNotification()
        checkAdultContentApproval()
        setClassifiedVisited()
    }

    // A StateFlow does not re-emit a value equal to its current one. Setting these event flows
    // back to null lets a repeated result, such as true after true, reach collectors again. The UI
    // state, similar classifieds, adult-content flows, dialogs, offer state and shareUrlState are
    // left as they are.
    fun resetUiState() {
        userPhoneState.value = null
        _comparisonStateFlow.value = null
        _selectedTopicFlow.value = null
        _favoriteListStateFlow.value = null
        _favoriteFolderStatusFlow.value = null
        _sellerFavoriteStatusFlow.value = null
        _deleteFavoriteSellerStatus.value = null
        _screenDataFlow.value = null
        shortUrlState.value = null
        _questionSent.value = null
        _processingFlow.value = false
    }

    // Copies the stored approval into the flow when it arrives. Errors go to this ViewModel's
    // error handler and leave the value unchanged.
    fun checkAdultContentApproval() {
        getAdultContentApprovedUseCase(BaseUseCase.Params()).withErrorHandler(this)
            .onSuccess {
                _adultContentApprovedFlow.value = it
            }.launchIn(viewModelScope)
    }

    // The flow is updated right away. It does not wait for the save use case, which runs without a
    // success callback.
    fun setAdultContentApprove(value: Boolean) {
        setAdultContentApproveUseCase(SetAdultContentApproveUseCase.Params(value))
            .withErrorHandler(this)
            .launchIn(viewModelScope)
        _adultContentApprovedFlow.value = value
    }

    // Clears the one-shot event flows first, then publishes the warning text when the use case
    // succeeds.
    fun loadAdultContentWarningText() {
        resetUiState()
        adultTextUseCase(BaseUseCase.Params()).withErrorHandler(this)
            .onSuccess {
                _adultContentWarningTextFlow.value = it
            }.launchIn(viewModelScope)
    }

    // Loads the text only while the classified is adult content and not yet approved. In every
    // other case it does nothing.
    fun loadAdultContentWarningTextIfBlocked() {
        if (isAdultContentBlocked()) {
            loadAdultContentWarningText()
        }
    }

    fun resetAdultContentWarningText() {
        _adultContentWarningTextFlow.value = null
    }

    // The steps run in this order: loading state, then the detail. The detail is kept in
    // classifiedDetail, turned into the screen's UI state by a second use case, and then triggers
    // similar classifieds, entry-source tracking and analytics binding. It returns the launched
    // Job, or null when there is no classified id.
    fun loadClassifiedDetail(): Job? {
        return classifiedId?.let {
            getClassifiedDetail(GetClassifiedDetailUseCase.Params(it))
                .withErrorHandler(this)
                .onSuccess { response ->
                    classifiedDetail = response
                    // The second use case receives the raw response and the _screenDataFlow
                    // holder. Its emitted screen state becomes the UI state, launched in its own
                    // coroutine.
                    classifiedDetailScreenData(
                        ClassifiedDetailScreenData.Params(response, _screenDataFlow)
                    )
                        .onSuccess { screenState ->
                            _uiStateFlow.value = screenState
                        }.launchIn(viewModelScope)
                    // These calls come after classifiedDetail is assigned because
                    // trackSearchResultViewed reads the seller id from it.
                    loadSimilarClassifieds()
                    trackSearchResultViewed()

                    // Binds the loaded classified and its question-answer-enabled flag to the
                    // logger before the screen is tracked.
                    edrAndAnalyticsLogger.bindClassifiedDetail(
                        response,
                        response.classifiedQuestionAnswerDTO?.classifiedQuestionAnswerAvailability?.questionAnswerEnabled
                    )
                    // The version comes from resolveVersion, and isOwnClassified compares the
                    // seller id with the session user, both using the response just stored.
                    edrAndAnalyticsLogger.trackVersionedScreen(
                        "İlan Detay",
                        resolveVersion(),
                        response.categoryBreadcrumb,
                        isOwnClassified()
                    )
                }
                .onLoading {
                    // Emitted while the detail request is in flight. It replaces Init or an
                    // earlier Success.
                    _uiStateFlow.value = Loading
                }
                .launchIn(viewModelScope)
        }
    }

    // A null seller id is ignored. Otherwise the use case's result is published to
    // sellerFavoriteStatusFlow.
    fun addFavoriteSeller(sellerId: String?) {
        if (sellerId != null) {
            addFavoriteSellerUseCase(AddFavoriteSellerUseCase.Params(sellerId = sellerId))
                .withErrorHandler(this)
                .onSuccess { response ->
                    _sellerFavoriteStatusFlow.value = response
                }.launchIn(viewModelScope)
        }
    }

    // A null seller id is ignored. Otherwise the use case's result is published to
    // deleteFavoriteSellerStatusFlow.
    fun deleteFavoriteSeller(sellerId: String?) {
        if (sellerId != null) {
            deleteFavoriteSellerUseCase(DeleteFavoriteSellerUseCase.Params(sellerId = sellerId))
                .withErrorHandler(this)
                .onSuccess { response ->
                    _deleteFavoriteSellerStatus.value = response
                }.launchIn(viewModelScope)
        }
    }

    // Returns null and launches nothing when sellerId is null. Otherwise it publishes the seller's
    // favourite status.
    fun checkFavoriteSeller(sellerId: String?): Job? {
        return sellerId?.let {
            checkFavoriteSellerUseCase(CheckFavoriteSellerUseCase.Params(sellerId = sellerId))
                .withErrorHandler(this)
                .onSuccess { response ->
                    _isFavoriteSellerFlow.value = response
                }.launchIn(viewModelScope)
        }
    }

    // The caller's isComingFromPriceHistory flag is stored next to the list so the screen can tell
    // where the request came from.
    internal fun loadFavoriteList(isComingFromPriceHistory: Boolean?) {
        resetUiState()
        getFavoriteListUseCase(BaseUseCase.Params()).withErrorHandler(this)
            .onSuccess { response ->
                _favoriteListStateFlow.value =
                    FavoriteListState(
                        list = response,
                        isComingFromPriceHistory = isComingFromPriceHistory
                    )
            }.launchIn(viewModelScope)
    }

    // Reports the call click for the current classified. The result is not observed, and nothing
    // is sent without an id.
    fun sendCallClick() {
        classifiedId?.let {
            sendCallClickUseCase(
                SendCallClickUseCase.Params(
                    classifiedId = classifiedId.toString()
                )
            ).launchIn(viewModelScope)
        }
    }

    // Changes a field of the current Success's information tab directly. No new value is emitted
    // on _uiStateFlow, and nothing happens before the state is Success.
    fun hideLoadingIndicator() {
        val currentState = _uiStateFlow.value as? Success
        currentState?.tabs?.information?.isLoadingIndicatorVisible = false
    }

    // Same in-place pattern as hideLoadingIndicator, but it turns off the information tab's
    // highlight.
    fun hideQuestionLoading() {
        val currentState = _uiStateFlow.value as? Success
        currentState?.tabs?.information?.isHighlightEnabled = false
    }

    // An empty folderId or a missing classified id does nothing after the reset.
    fun addClassifiedToFavorite(folderId: String, isDetailPriceInformation: Boolean) {
        resetUiState()
        if (folderId.isNotEmpty()) {
            classifiedId?.let {
                // The source is picked like this: with isDetailPriceInformation true it is
                // AUCTION_DETAIL_PRICE_INFORMATION. Otherwise entrySource "MOST_FAVORITE" gives
                // MOST_FAVORITES_CLASSIFIED_DETAIL, and any other source gives AUCTION_DETAIL.
                val operationSource = if (isDetailPriceInformation) {
                    AddFavoriteOperationSource.AUCTION_DETAIL_PRICE_INFORMATION.type
                } else {
                    if (entrySource == "MOST_FAVORITE") AddFavoriteOperationSource.MOST_FAVORITES_CLASSIFIED_DETAIL.type
                    else AddFavoriteOperationSource.AUCTION_DETAIL.type
                }
                addFavoriteFolderUseCase(
                    AddFavoriteFolderUseCase.Params(
                        folderId = folderId, classifiedId = classifiedId.toInt(),
                        source = operationSource
                    )
                )
                    .withErrorHandler(this).onSuccess {
                        // A success publishes true and an error publishes null, so collectors can
                        // tell the two apart.
                        _favoriteFolderStatusFlow.value = true
                    }.onError {
                        _favoriteFolderStatusFlow.value = null
                    }.launchIn(viewModelScope)
            }
        }
    }

    // The name passes through sanitizeFolderName before it is sent. Unlike
    // addClassifiedToFavorite, the source has no MOST_FAVORITE case: it is either
    // price-information or AUCTION_DETAIL.
    fun createFavoriteFolderAndAddClassified(folderName: String, isDetailPriceInformation: Boolean) {
        resetUiState()
        classifiedId?.let {
            resetUiState()
            createFavoriteFolderAndAddClassifiedUseCase(
                CreateFavoriteFolderAndAddClassifiedUseCase.Params(
                    sanitizeFolderName(folderName),
                    it.toInt(),
                    if (isDetailPriceInformation) AddFavoriteOperationSource.AUCTION_DETAIL_PRICE_INFORMATION.type
                    else AddFavoriteOperationSource.AUCTION_DETAIL.type
                )
            ).withErrorHandler(this)
                .onSuccess {
                    _favoriteFolderStatusFlow.value = true
                }.onError {
                    _favoriteFolderStatusFlow.value = null
                }.launchIn(viewModelScope)
        }
    }

    // A success publishes false, meaning the classified is no longer in favourites. An error
    // publishes null.
    internal fun deleteClassifiedFromFavorites() {
        classifiedId?.let {
            deleteFavoriteClassifiedUseCase(
                RemoveFavoriteClassifiedUseCase.Params(
                    classifiedId = classifiedId.toInt()
                )
            ).withErrorHandler(this)
                .onSuccess {
                    _favoriteFolderStatusFlow.value = false
                }.onError {
                    _favoriteFolderStatusFlow.value = null
                }.launchIn(viewModelScope)
        }
    }

    // Decrypts the seller's phone token, maps the response to the call sheet model and then fills
    // in seller, store and date fields from classifiedDetail. The sheet is requested only when at
    // least one number is present.
    fun callMerchant() {
        decryptPhoneUseCase(
            DecryptPhoneUseCase.Params(
                token = classifiedDetail?.seller?.token
                    ?: "null"
            )
        )
            .withErrorHandler(this)
            .onSuccess { phoneResponse ->
                callBottomSheetModel = with(CallBottomSheetMapper) { phoneResponse.map() }
                // A missing seller name becomes an empty string. The other copied fields stay null
                // when their source is null.
                callBottomSheetModel?.userName = classifiedDetail?.seller?.name ?: ""
                callBottomSheetModel?.isCorporate = classifiedDetail?.isStore
                callBottomSheetModel?.isPhoneVerified = classifiedDetail?.seller?.mobileApprove
                callBottomSheetModel?.isOwnClassified = isOwnClassified()
                // The formatted date is null when the classified has not loaded.
                callBottomSheetModel?.formattedDate =
                    classifiedDetail?.let { it ->
                        getFormattedPlashDate(
                            it, context = resourcesProvider
                        )
                    }
                callBottomSheetModel?.memberSince = classifiedDetail?.seller?.registrationDate
                callBottomSheetModel?.storeName = classifiedDetail?.store?.name
                // Counts as a store only when the store has a name. A store object without a name
                // gives false.
                callBottomSheetModel?.hasStore = classifiedDetail?.store?.name != null
                // When mobile, home and work numbers are all null, the model is still updated but
                // no sheet event is sent.
                if (phoneResponse.mobilePhone != null || phoneResponse.homePhone != null || phoneResponse.workPhone != null) {
                    callBottomSheetState.value = Unit
                }
            }.launchIn(viewModelScope)
    }

    // Returns null without a request when the detail or its url is missing. The return inside let
    // leaves the whole function.
    fun generateShortUrl(): Job? {
        return classifiedDetail?.let { classifiedDetail ->
            classifiedDetail.url ?: return null
            // The shopping share type is chosen when any breadcrumb entry has the id "7".
            // Otherwise the plain classified detail type is used.
            val isShopping = classifiedDetail.categoryBreadcrumb?.firstOrNull { it.id == "7" } != null
            val sharedType = if (isShopping) {
                SharedFromType.SHOPPING_CLASSIFIED_DETAIL.typeString
            } else {
                SharedFromType.CLASSIFIED_DETAIL.typeString
            }
            val request = GenerateShortUrlRequest(sharedType, classifiedDetail.url ?: "")

            generateShortUrlUseCase(GenerateShortUrlUseCase.Params(request))
                .withErrorHandler(this).onSuccess {
                    // The same short URL goes to both flows, and loading ends. An error also ends
                    // loading but publishes nothing.
                    shareUrlState.value = it.shortUrl
                    shortUrlState.value = it.shortUrl
                    loadingState.value = false
                }
                .onLoading {
                    loadingState.value = true
                }.onError {
                    loadingState.value = false
                }.launchIn(viewModelScope)
        }
    }

    // Builds a dialog from context strings and a common icon, then sets its layout modifier before
    // publishing, so observers get it with padding and a white background.
    fun showShareSheet(context: Context) {
        val dialogData = MessageDialogData(
            context.getString(R.string.q),
            context.getString(R.string.p),
            null,
            null,
            context.getString(com.jalvera.common.feature.R.string.b3),
            null,
            null,
            null,
            com.jalvera.common.feature.R.drawable.q1,
            InfoIconTint
        )
        dialogData.modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
            .padding(top = 8.dp)
        messageDialogDataState.value = dialogData
    }

    // Title, message and one button come from resources through resourcesProvider. No context is
    // needed.
    fun showPhoneErrorDialog() {
        messageDialogDataState.value = MessageDialogData(
            title = resourcesProvider.getString(R.string.s),
            message = resourcesProvider.getString(R.string.r),
            firstButton = resourcesProvider.getString(com.jalvera.common.feature.R.string.b3),
        )
    }

    // Same shape as showPhoneErrorDialog, using different title and message resources.
    fun showErrorDialog() {
        messageDialogDataState.value = MessageDialogData(
            title = resourcesProvider.getString(R.string.h1),
            message = resourcesProvider.getString(R.string.f),
            firstButton = resourcesProvider.getString(com.jalvera.common.feature.R.string.b3),
        )
    }

    // Finds the enum entry whose version equals the classified's flag value. If the detail is not
    // loaded or nothing matches, it falls back to A_VERSION.
    private fun resolveVersion(): ClassifiedDetailVersions {
        return ClassifiedDetailVersions.entries.firstOrNull {
            it.version == classifiedDetail?.classifiedDetailFlagObjectMap?.classifiedDetailVersion
        }
            ?: ClassifiedDetailVersions.A_VERSION
    }

    // Fetches the classifieds similar to this one. Each item's id is turned into text, and a null
    // image, title or price becomes "", so the UI always gets non-null strings.
    private fun loadSimilarClassifieds(): Job? {
        return classifiedId?.let {
            getSimilarClassifiedsUseCase(GetSimilarClassifiedsUseCase.Params(classifiedId = it))
                .withErrorHandler(this)
                .onSuccess { response ->
                    val result: List<SimilarClassified> = response
                        .map { item: SimilarClassifiedsResponseItem ->
                            SimilarClassified(
                                id = item.id.toString(),
                                imageUrl = item.mainImage ?: "",
                                text = item.title ?: "",
                                price = item.prettyPrice ?: ""
                            )
                        }
                    _similarClassifieds.value = result
                }.launchIn(viewModelScope)
        }
    }

    // Replaces eyeIconInfo in a copied Success state. The cast is unchecked, so callers must reach
    // this only after the state is Success.
    fun updateEyeInfoText(eyeInfoText: String) {
        _uiStateFlow.update {
            (it as Success).copy(
                eyeIconInfo = eyeInfoText
            )
        }
    }

    fun setBottomSheetType(type: ClassifiedDetailBottomSheetType) {
        _bottomSheetTypeFlow.value = type
    }

    // The answerId argument is sent as the question id, and answerPublicId as the prepared answer
    // type. checkSharingPersonalInformation is always true here.
    fun replyAnswer(
        answerText: String, visibilityStatus: VisibilityStatus, answerId: Long,
        answerPublicId: String?, isAnswered: Boolean
    ) {
        replyAnswerUseCase(
            ReplyAnswerUseCase.Params(
                answerText = answerText, visibility = visibilityStatus, classifiedQuestionId = answerId,
                preparedAnswerType = answerPublicId, checkSharingPersonalInformation = true
            )
        ).withErrorHandler(this)
            .onSuccess { replyAnswerResponse ->
                if (replyAnswerResponse.isSuccess == true) {
                    // Nothing changes unless the server reports success and returns a question
                    // answer.
                    replyAnswerResponse.questionAnswer?.let { answers ->
                        val questionAnswerItem = questionAnswersItemMapper.map(answers)
                        // The cast is unchecked, so a reply is only handled once the Success state
                        // exists.
                        val currentState = _uiStateFlow.value as Success
                        currentState.tabs.information?.questionAnswers?.value?.let { answerDto ->
                            val index = answerDto.questionAnswersList.indexOfFirst {
                                it.question?.id == questionAnswerItem.question?.id
                            }
                            // indexOfFirst returns -1 when no item has the same question id, and
                            // then nothing is replaced; the replacement is written into the list
                            // held by the current state instead of emitting a new state.
                            if (index >= 0) {
                                answerDto.questionAnswersList[index] = questionAnswerItem
                            }
                        }
                    }
                }
            }.launchIn(viewModelScope)
    }

    // Sends the question with type "SELLER_CONTACT_INFO". On success it appends the mapped card to
    // the current list. If the server asks about sharing personal information, it saves the text
    // for a later retry. Any other refusal is logged and passed to handleQuestionAnswerResponse.
    fun askQuestion(
        text: String, isPublic: Boolean = false, showPhoneNumber: Boolean = true
    ) {
        askQuestionUseCase(
            AskQuestionUseCase.Params(
                SaveQuestionRequest(
                    classifiedId = classifiedId.toString(), text = text,
                    preparedQuestion = isPublic,
                    preparedQuestionType = "SELLER_CONTACT_INFO", checkSharingPersonalInformation = showPhoneNumber
                )
            )
        ).withErrorHandler(this)
            .onSuccess { response ->
                if (response.isSuccess) {
                    response.questionAnswer?.let { answers ->
                        _questionSent.value = null
                        val questionAnswerItem = questionAnswersItemMapper.map(answers)
                        // The cast is unchecked, so a successful question is only handled once the
                        // state is Success.
                        val currentState = _uiStateFlow.value as Success
                        currentState.tabs.information?.questionAnswers?.value?.let { answerDto ->
                            answerDto.questionAnswersList.add(questionAnswerItem)
                            // The card is appended to the list held by the current state, which
                            // changes it in place. The login dialog flag is set only when that
                            // list exists.
                            showLoginDialogState.value = true
                        }
                        edrAndAnalyticsLogger.sendShoppingQuestionEdr(
                            classifiedId = classifiedId ?: 0L,
                            page = "CLASSIFIED_DETAIL_PAGE",
                            action = "QUESTION_SEND_CLICKED",
                            itemType = "QUESTION",
                            contentId = questionAnswerItem.question?.id.toString()
                        )
                    }
                } else {
                    // A visible sharing prompt takes priority: the response is saved, the prompt
                    // event is sent and the text is kept for handleLoginResult.
                    if (response.sharingPersonalInformation?.visible == true) {
                        sharingPersonalInfo = response.sharingPersonalInformation
                        _questionSent.value = Unit
                        questionText = text
                    } else {
                        edrAndAnalyticsLogger.sendShoppingQuestionEdr(
                            classifiedId = classifiedId ?: 0L,
                            page = "WARNING_PAGE",
                            action = "VIEWED",
                            itemType = "QUESTION",
                            contentId = response.info?.infoType,
                            contentName = response.info?.text
                        )
                        // Here the mobile-auth status or the info text decides what the user sees.
                        handleQuestionAnswerResponse(response)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    // Maps the entry source to the page, action, category and label values of the EDR event
    private fun logGenericEdr(edrRequest: GenericEdrRequest) {
        // Sends one EDR event chosen by entrySource. For example, "keywordSearch" sends
        // SEARCH_RESULT_VIEWED with TEXT/ENTER/CLASSIC. "PUSH_NOTIFICATION", "OTHER" and "BANNER"
        // share one call, and any source not listed sends nothing.
        when (entrySource) {
            "nearClassifieds" -> edrAndAnalyticsLogger.sendGenericEdr(
                edrRequest, "SHOPPING_LANDING_PAGE_VIEWED", "CLASSIFIED_DETAIL_VIEWED",
                "SHOPPING", "NEARCLASSIFIEDS", "LIST"
            )

            "thematicBanner" -> edrAndAnalyticsLogger.sendGenericEdr(
                edrRequest, "SHOPPING_LANDING_PAGE_VIEWED", "CLASSIFIED_DETAIL_VIEWED",
                "SHOPPING", "THEMATICBANNER", "LIST"
            )

            "PUSH_NOTIFICATION", "OTHER", "BANNER" -> edrAndAnalyticsLogger.sendGenericEdr(
                edrRequest, "SEARCH_RESULT_VIEWED", "INFLUENCER_CLASSIFIED_DETAIL_VIEWED",
                "SHOPPING", "THEMATICBANNER", "SHOPPING"
            )

            "relatedBrandClassifieds" -> edrAndAnalyticsLogger.sendGenericEdr(
                edrRequest, "SHOPPING_LANDING_PAGE_VIEWED", "CLASSIFIED_DETAIL_VIEWED",
                "SHOPPING", "INTERESTEDBRANDS", "LIST"
            )

            "categorySuggestion" -> edrAndAnalyticsLogger.sendGenericEdr(
                edrRequest, "CATEGORY_SUGGESTION_VIEWED", "CLASSIFIED_DETAIL_VIEWED",
                "TEXT", "ENTER", "LIST"
            )

            "allShoppingClassifieds" -> edrAndAnalyticsLogger.sendGenericEdr(
                edrRequest, "SHOPPING_LANDING_PAGE_VIEWED", "CLASSIFIED_DETAIL_VIEWED",
                "CATEGORY", "TREE", "CLASSIC"
            )

            "moreClassified" -> edrAndAnalyticsLogger.sendGenericEdr(
                edrRequest, "CLASSIFIED_DETAIL_VIEWED", "CLASSIFIED_DETAIL_VIEWED",
                "AUCTIONDETAIL", "MOREBUTTON", "LIST"
            )

            "InterestedClassified" -> edrAndAnalyticsLogger.sendGenericEdr(
                edrRequest, "SHOPPING_LANDING_PAGE_VIEWED", "CLASSIFIED_DETAIL_VIEWED",
                "SHOPPING", "INTERESTEDCLASSIFIEDS", "LIST"
            )

            "keywordSearch" -> edrAndAnalyticsLogger.sendGenericEdr(
                edrRequest, "SEARCH_RESULT_VIEWED", "CLASSIFIED_DETAIL_VIEWED",
                "TEXT", "ENTER", "CLASSIC"
            )

            else -> {
            }
        }
    }

    // Sends nothing when the screen was not opened from a question-answer notification or the
    // result has no type. An ANSWER type logs ANSWER_NOTIFICATION, and every other type logs
    // QUESTION_NOTIFICATION.
    fun logQAResultNotification() {
        qaResult?.type?.let { qaResultType ->
            val category =
                if (qaResultType == QAResultType.ANSWER) "ANSWER_NOTIFICATION" else "QUESTION_NOTIFICATION"
            // The item type is QUESTION whenever a question id exists, even when the notification
            // was about an answer.
            edrAndAnalyticsLogger.sendShoppingQuestionEdr(
                classifiedId = classifiedId ?: 0L,
                page = category,
                action = "CLICKED",
                itemType = if (qaResult?.questionId != null) "QUESTION" else "ANSWER",
                contentId = qaResult?.questionId,
                contentName = qaResult?.commentId
            )
        }
    }

    // After a successful login it sends the saved question again with showPhoneNumber false, so
    // checkSharingPersonalInformation is false on the retry. With no saved text it sends an empty
    // string. A failed login shows the login dialog again.
    fun handleLoginResult(isSuccess: Boolean) {
        if (isSuccess) {
            askQuestion(
                text = questionText.orEmpty(), isPublic = false,
                showPhoneNumber = false
            )
        } else {
            showLoginDialogState.value = true
        }
    }

    // Builds a new Success state instead of changing the list. Every card whose question id equals
    // the item's id is swapped for the item. For example, ids [1,2,3] with an item of id 2 give
    // [card1, item, card3]. A null item or any state other than Success leaves things unchanged.
    fun replaceCommentCard(item: CommentCardContainerItemData?) {
        _uiStateFlow.update { currentState ->
            (currentState as? Success)?.let { success ->
                success.copy(
                    tabs = success.tabs.copy(
                        information = success.tabs.information?.let {
                            // Wrapping the copied list in a new mutableStateOf gives the copied
                            // information tab its own state holder. The earlier state's holder
                            // keeps the old list.
                            it.copy(
                                questionAnswers = mutableStateOf(
                                    it.questionAnswers.value?.let { answerDto ->
                                        answerDto.copy(
                                            questionAnswersList =
                                                answerDto.questionAnswersList.map { comment ->
                                                    val currentId = comment.question?.id
                                                    val newId = item?.question?.id
                                                    if (currentId == newId && item != null) item else comment
                                                }.toMutableStateList()
                                        )
                                    }
                                )
                            )
                        }
                    )
                )
            } ?: currentState
        }
    }

    // First removes the first card equal to deleteAnswer from the list the current state holds,
    // then emits a copy that refers to that same list. showAllQuestions is true only when more
    // than 10 cards remain, so removing one of 11 leaves 10 and gives false.
    fun removeComment(deleteAnswer: CommentCardContainerItemData?) {
        // The cast is unchecked, so this is only reached once the state is Success.
        val currentState = _uiStateFlow.value as Success
        val cachedList = currentState.tabs.information?.questionAnswers?.value?.questionAnswersList
        cachedList?.remove(deleteAnswer)

        _uiStateFlow.update { current ->
            (current as? Success)?.let { success ->
                success.copy(
                    tabs = success.tabs.copy(
                        information = success.tabs.information?.let { information ->
                            information.copy(
                                questionAnswers = mutableStateOf(
                                    information.questionAnswers.value?.let { answerDto ->
                                        answerDto.copy(
                                            questionAnswersList = cachedList ?: mutableStateListOf(),
                                            questionAnswerFlagData = answerDto.questionAnswerFlagData?.copy(
                                                showAllQuestions = (cachedList?.size ?: 0) > 10
                                            )
                                        )
                                    }
                                )
                            )
                        }
                    )
                )
            } ?: current
        }

        // Reports completion, together with the message resource, for the screen to confirm the
        // deletion.
        actionCompletedState.value = true
        messageResId = R.string.c0
    }

    // Removes every card whose question id equals deleteItem's id, not just the first. With a null
    // deleteItem, the cards whose question id is null are removed. The rest of the update matches
    // removeComment, including the more-than-10 rule.
    fun removeCommentItem(deleteItem: CommentCardItemData?) {
        val currentState = _uiStateFlow.value as Success
        val cachedList = currentState.tabs.information?.questionAnswers?.value?.questionAnswersList
        cachedList?.removeAll {
            it.question?.id == deleteItem?.id
        }

        _uiStateFlow.update { current ->
            (current as? Success)?.let { success ->
                success.copy(
                    tabs = success.tabs.copy(
                        information = success.tabs.information?.let { information ->
                            information.copy(
                                questionAnswers = mutableStateOf(
                                    information.questionAnswers.value?.let { answerDto ->
                                        answerDto.copy(
                                            questionAnswersList = cachedList ?: mutableStateListOf(),
                                            questionAnswerFlagData = answerDto.questionAnswerFlagData?.copy(
                                                showAllQuestions = (cachedList?.size ?: 0) > 10
                                            )
                                        )
                                    }
                                )
                            )
                        }
                    )
                )
            } ?: current
        }

        actionCompletedState.value = true
        messageResId = R.string.c0
    }

    // Asks the server for the full question list. A missing classified id sends 0, and a seller id
    // that is not numeric becomes null. The fetched list replaces the old one, and
    // showAllQuestions comes from the fetched data, or false when it is absent. Other fields of
    // the answer data are kept.
    fun refreshQuestionAnswer(data: InformationListUiState) {
        refreshQuestionAnswerUseCase(
            RefreshQuestionAnswerUseCase.Params(
                classifiedId?.toInt() ?: 0,
                data.sellerId?.toIntOrNull(),
                data.questionAnswers.value?.showGetSellerContactInfo
            )
        ).withErrorHandler(this)
            .onSuccess { response ->
                val refreshedDto = questionListMapper.map(response)
                _uiStateFlow.update { current ->
                    (current as? Success)?.let { success ->
                        success.copy(
                            tabs = success.tabs.copy(
                                information = success.tabs.information?.let { information ->
                                    information.copy(
                                        questionAnswers = mutableStateOf(
                                            information.questionAnswers.value?.let { answerDto ->
                                                answerDto.copy(
                                                    questionAnswersList = refreshedDto.questionAnswersList,
                                                    questionAnswerFlagData = answerDto.questionAnswerFlagData?.copy(
                                                        showAllQuestions = refreshedDto.questionAnswerFlagData?.showAllQuestions ?: false
                                                    )
                                                )
                                            }
                                        )
                                    )
                                }
                            )
                        )
                    } ?: current
                }
            }.launchIn(viewModelScope)
    }

    // Does nothing before Success. Otherwise it adds the eligible show cases, lets the manager
    // filter them and then shows only the first one, with a highlight over its footer button.
    private fun updateFeatureDiscoveryShowCases(
        showQuestionAnswer: Boolean, showSecureMoneyBar: Boolean
    ) {
        val currentState = _uiStateFlow.value
        if (currentState !is Success) return
        addQuestionAnswerShowCase(showQuestionAnswer)
        addSecureMoneyShowCase(showSecureMoneyBar)
        showCaseTypes =
            featureDiscoveryShowCaseManager.filterShowCases(showCaseTypes).toMutableList()
        // Secure money counts as enabled only when the notification result says so. Without a
        // qaResult it is false.
        setSecureMoneyEnabled(qaResult?.isSecureMoneyEnabled == true)
        // Both conditions must hold: something must be left after filtering, and the manager must
        // allow showing it.
        if (showCaseTypes.isNotEmpty() && featureDiscoveryShowCaseManager.canShowShowCase(showCaseTypes)) {
            when (showCaseTypes.first()) {
                FeatureDiscoveryShowCaseManager.ShowCaseType.QUESTION_ANSWER -> {
                    _highlightAlignmentFlow.value = getHighlightAlignmentFor(
                        currentState.buttons, ButtonSectionType.ASK_QUESTION
                    )
                    _showCaseTypeFlow.value =
                        FeatureDiscoveryShowCaseManager.ShowCaseType.QUESTION_ANSWER
                }

                FeatureDiscoveryShowCaseManager.ShowCaseType.SECURE_MONEY -> {
                    // The secure-money show case highlights the BUY_PARIS button, and the question
                    // show case highlights ASK_QUESTION.
                    _highlightAlignmentFlow.value =
                        getHighlightAlignmentFor(currentState.buttons, ButtonSectionType.BUY_PARIS)
                    _showCaseTypeFlow.value =
                        FeatureDiscoveryShowCaseManager.ShowCaseType.SECURE_MONEY
                }

                else -> {}
            }
        }
    }

    // Clears the active show case so a later updateFeatureDiscoveryShowCases can set one again.
    fun resetShowCaseType() {
        _showCaseTypeFlow.value = null
    }

    // Maps the button's position in the footer to an alignment. With three buttons, index 0 is
    // START, 1 is CENTER, and anything else, including not found, is END. With two, index 0 is
    // START_WITH_2_BUTTONS, and index 1 is END_WITH_2_BUTTONS for BUY_PARIS but END for other
    // types. Any other button count gives CENTER.
    fun getHighlightAlignmentFor(
        data: ClassifiedDetailButtonData, type: ButtonSectionType
    ): HighlightAlignment {
        return when {
            data.list.size == 3 -> when (data.list.indexOfFirst { it.type == type }) {
                0 -> HighlightAlignment.START
                1 -> HighlightAlignment.CENTER
                else -> HighlightAlignment.END
            }

            data.list.size == 2 -> data.list
                .indexOfFirst { item -> item.type == type }
                .let {
                    when (it) {
                        0 -> HighlightAlignment.START_WITH_2_BUTTONS
                        1 -> if (type == ButtonSectionType.BUY_PARIS) {
                            HighlightAlignment.END_WITH_2_BUTTONS
                        } else {
                            HighlightAlignment.END
                        }

                        else -> HighlightAlignment.END_WITH_2_BUTTONS
                    }
                }

            else -> HighlightAlignment.CENTER
        }
    }

    // Adds the question show case only when the argument is true and the classified's
    // question-answer availability is exactly true. A null flag adds nothing.
    fun addQuestionAnswerShowCase(isClassifiedValid: Boolean) {
        if (isClassifiedValid) {
            classifiedDetail?.classifiedQuestionAnswerDTO?.classifiedQuestionAnswerAvailability?.questionAnswerEnabled?.let {
                if (it == true) {
                    showCaseTypes.add(FeatureDiscoveryShowCaseManager.ShowCaseType.QUESTION_ANSWER)
                }
            }
        }
    }

    // Does nothing when the argument is false or the classified has no flags list.
    fun addSecureMoneyShowCase(isSecureMoneyBarVisible: Boolean) {
        if (isSecureMoneyBarVisible) {
            classifiedDetail?.flags?.let {
                // The secure-money show case is added only when the classified lists "paris" among
                // its flags.
                if (it.contains("paris")) {
                    showCaseTypes.add(FeatureDiscoveryShowCaseManager.ShowCaseType.SECURE_MONEY)
                }
            }
        }
    }

    // Decides whether deleting a question removes a single item or a whole container card
    fun hasFlaggedAnswer(): Boolean {
        // True only when the answer-thread flag is exactly true. A null anywhere in the chain
        // gives false, and DELETE_QUESTION then removes a whole container card.
        val isFlagged =
            classifiedDetail?.classifiedQuestionAnswerDTO?.classifiedQuestionAnswerResponse?.questionAnswerFlag?.isAnswerThreadEnabled == true
        return isFlagged
    }

    // Checks whether the notification's question or comment is in the given cards. The question id
    // is parsed and compared with card question ids first, then the comment id with card answer
    // ids. For example, questionId "42" matches a card whose question id is 42L. A null list gives
    // false.
    fun isInCommentList(data: MutableList<CommentCardContainerItemData>?): Boolean {
        qaResult?.questionId?.let { questionIdText ->
            val questionId = questionIdText.toLong()
            if (data?.any { it.question?.id == questionId } == true) return true
        }
        qaResult?.commentId?.let { commentIdText ->
            val commentId = commentIdText.toLong()
            if (data?.any { it.answer?.id == commentId } == true) return true
        }
        return false
    }

    // Toggles membership: if the classified is already compared it is removed, otherwise it is
    // added. The chosen call publishes the resulting comparison state.
    fun checkIsInComparisonList(): Job? {
        return classifiedId?.let {
            resetUiState()
            isInComparisonListUseCase(IsInComparisonListUseCase.Params(it))
                .withErrorHandler(this)
                .onSuccess { isInComparison ->
                    if (isInComparison) {
                        removeClassifiedFromComparisonList()
                    } else {
                        addClassifiedToComparisonList()
                    }
                }.launchIn(viewModelScope)
        }
    }

    // The legacy app bridge is passed along with the id. The returned ComparisonState is published
    // as it is.
    fun addClassifiedToComparisonList(): Job? {
        return classifiedId?.let {
            resetUiState()
            addClassifiedToComparisonListUseCase(
                AddClassifiedToComparisonListUseCase.Params(it, legacyAppBridge)
            )
                .withErrorHandler(this)
                .onSuccess { result ->
                    _comparisonStateFlow.value = result
                }.launchIn(viewModelScope)
        }
    }

    // Clears the whole comparison list, whichever classified is open, and publishes the returned
    // state.
    fun removeAllFromComparison() {
        resetUiState()
        removeAllFromComparisonListUseCase(
            RemoveAllFromComparisonListUseCase.Params(legacyAppBridge)
        )
            .withErrorHandler(this)
            .onSuccess { result ->
                _comparisonStateFlow.value = result
            }
            .launchIn(viewModelScope)
    }

    // Private because checkIsInComparisonList is the way into removal.
    private fun removeClassifiedFromComparisonList(): Job? {
        return classifiedId?.let {
            resetUiState()
            removeClassifiedFromComparisonListUseCase(
                RemoveClassifiedFromComparisonListUseCase.Params(it, legacyAppBridge)
            )
                .withErrorHandler(this)
                .onSuccess { result ->
                    _comparisonStateFlow.value = result
                }.launchIn(viewModelScope)
        }
    }

    // The fetched info itself is ignored. A successful call only hands the requested state and
    // question-answer flag to handleMyInfoState.
    fun loadMyInfo(
        state: ClassifiedDetailMyInfoState,
        isShowQuestionAnswer: Boolean? = true
    ) {
        resetUiState()
        getMyInfoUseCase(BaseUseCase.Params()).withErrorHandler(this)
            .onSuccess {
                handleMyInfoState(state, isShowQuestionAnswer)
            }
            .launchIn(viewModelScope)
    }

    // Requests the topic between the session user and the seller for this classified. The
    // unchecked cast needs the Success state when the response arrives.
    internal fun loadMyTopics() {
        getMyTopicsUseCase(
            GetMyTopicsUseCase.Params(
                pseudoTopic = "true", recipientId = classifiedDetail?.seller?.id, relatedId = classifiedId.toString(),
                relatedType = "CLASSIFIED", viewType = "TOPIC"
            )
        ).withErrorHandler(this)
            .onSuccess { response ->
                val currentState =
                    _uiStateFlow.value as Success
                // Clears the tab's current topic in place before the new selection is published.
                currentState.tabs.information?.currentTopic = null
                // An empty or null topic list leaves the selected topic null.
                _selectedTopicFlow.value = response.topics?.firstOrNull()
            }
            .launchIn(viewModelScope)
    }

    fun setSecureMoneyEnabled(isEnabled: Boolean) {
        _secureMoneyEnabled.value = isEnabled
    }

    fun setShowQuestionAnswer(isVisible: Boolean) {
        _showQuestionAnswer.value = isVisible
    }

    // An error is reported as false, so onResult is always called exactly once per emission path.
    private fun isFeatureDiscoveryBuyButtonEnabled(onResult: (Boolean) -> Unit): Job {
        return checkFeatureFlagUseCase(CheckFeatureFlagUseCase.Params(FeatureFlags.FEATURE_DISCOVERY_BUY_PRODUCT))
            .onSuccess { isEnabled ->
                onResult(isEnabled)
            }.onError {
                onResult(false)
            }
            .launchIn(viewModelScope)
    }

    // Works like the buy-button check, but for the question-answer show-case flag. Failures count
    // as disabled.
    private fun isQuestionAnswerAvailable(onResult: (Boolean) -> Unit): Job {
        return checkFeatureFlagUseCase(
            CheckFeatureFlagUseCase.Params(FeatureFlags.FEATURE_DISCOVERY_CLASSIFIED_QUESTION_ANSWER)
        )
            .onSuccess { isEnabled ->
                onResult(isEnabled)
            }.onError {
                onResult(false)
            }
            .launchIn(viewModelScope)
    }

    // Public version of the same pattern for the order-summary design flag. The callback gets
    // false on error.
    fun checkParisPaymentAFlagEnabled(callback: (Boolean) -> Unit): Job {
        return checkFeatureFlagUseCase(CheckFeatureFlagUseCase.Params(FeatureFlags.ORDER_SUMMARY_DESIGN_A))
            .onSuccess { isEnabled ->
                callback(isEnabled)
            }.onError {
                callback(false)
            }
            .launchIn(viewModelScope)
    }

    // "favoritesList" puts ASK_QUESTION in the button section. The three notification and banner
    // sources send a GA event labelled with the seller id. Every other source does nothing. It
    // runs after classifiedDetail is set, so the seller id is available.
    private fun trackSearchResultViewed() {
        when (entrySource) {
            "favoritesList" -> _buttonSectionType.value = ButtonSectionType.ASK_QUESTION
            "PUSH_NOTIFICATION", "OTHER", "BANNER" -> {
                val advertId = classifiedDetail?.seller?.id
                edrAndAnalyticsLogger.sendGaEvent(
                    eventAction = "SEARCH_RESULT_VIEWED",
                    eventCategory = "INFLUENCER_CLASSIFIED_DETAIL_VIEWED", label = advertId
                )
            }
        }
    }

    // Saves the classified's security tips before any action. CALL shows the warning when there is
    // one and otherwise calls right away. MESSAGE always loads my info in the topic-loading mode.
    // QUESTION and COMMUNICATION_DETAIL emit only when a warning exists, and otherwise do nothing
    // here.
    fun handleRequiredAction(context: Context, requiredAction: RequiredAction) {
        classifiedDetail?.flagMeta?.securityTips?.let {
            SafeMoneyBottomSheetUtils.saveSecurityTips(context, it.tips)
        }
        when (requiredAction) {
            RequiredAction.CALL -> {
                if (classifiedDetail?.flagMeta?.securityTips?.warningText != null) {
                    requiredActionState.value = requiredAction
                } else {
                    callMerchant()
                }
            }

            RequiredAction.MESSAGE ->
                loadMyInfo(ClassifiedDetailMyInfoState.MY_META_MODE_LOAD_TOPICS, false)

            RequiredAction.QUESTION, RequiredAction.COMMUNICATION_DETAIL -> {
                if (classifiedDetail?.flagMeta?.securityTips?.warningText != null) {
                    requiredActionState.value = requiredAction
                }
            }
        }
    }

    // Passes straight to SafeMoneyBottomSheetUtils with the caller's context and type.
    fun openSafeMoneyDetail(context: Context, safeMoneyType: Int) {
        SafeMoneyBottomSheetUtils.openSafeMoneyDetail(context, safeMoneyType)
    }

    // Layout height comes from SafeMoneyBottomSheetUtils for the given context.
    fun getSafeMoneyLayoutHeight(context: Context): Int {
        return SafeMoneyBottomSheetUtils.getSafeMoneyLayoutHeight(context)
    }

    // Returns null when there is no classified id. Otherwise it clears the event flows and passes
    // the status response, with the price-history flag defaulting to false, to
    // handleSecureMoneyResponse.
    fun createCheckSecureMoneyRequest(isComingFromPriceHistory: Boolean? = false): Job? {
        return classifiedId?.let {
            resetUiState()
            createCheckSecureMoneyStatusUseCase(CreateCheckSecureMoneyStatusUseCase.Params(it))
                .withErrorHandler(this)
                .onSuccess { handleSecureMoneyResponse(it, isComingFromPriceHistory) }
                .launchIn(viewModelScope)
        }
    }

    // Logs the click first, then starts the offer flow: a logged-in user moves on to service
    // validation, and a logged-out one gets LOGGED_OUT_USER.
    fun onGiveOfferClicked() {
        edrAndAnalyticsLogger.sendGaEvent(
            eventCategory = Category.OFFER.label,
            eventAction = Action.GIVE_OFFER.label,
            label = classifiedId?.toString()
        )
        _offerPermissionType.value =
            if (isUserLoggedIn()) UserPermissionToOfferType.CONTINUE_SERVICE_VALIDATION
            else UserPermissionToOfferType.LOGGED_OUT_USER
    }

    fun resetOfferPermissionType() {
        _offerPermissionType.value = null
    }

    // Read from the session every time, not cached.
    fun isUserLoggedIn(): Boolean = sahiSession.isLoggedIn

    // The mobile authentication that was asked for has come back, so none is pending any more.
    fun onMobileAuthResult() {
        mobileAuthRequiredState.value = null
    }

    // Shows the info for the given action type through SafeMoneyBottomSheetUtils.
    fun showActionDialog(context: Context, actionType: Int) = SafeMoneyBottomSheetUtils.showInfo(context, actionType)
    // These getters read the session's current value on each access, and are null when there is no
    // session or user.
    val currentUser: UserDomainModel? get() = sahiSession.sessionFlow.value?.user
    val userName: String? get() = sahiSession.sessionFlow.value?.user?.username

    val currentUserId: String? get() = sahiSession.sessionFlow.value?.user?.id

    // True only when the session exists and hasCorporateFlag is exactly true.
    fun isSessionValid() =
        sahiSession.sessionFlow.value?.hasCorporateFlag == true

    // Logs the send, then posts the price. On success it hides the bottom sheet and marks the
    // offer as made. Otherwise it copies the server's title and text into offerValidationInfo
    // before reporting NOT_OFFERABLE_CLASSIFIED. The offer id is kept either way.
    fun postOffer(price: String) {
        edrAndAnalyticsLogger.sendGaEvent(
            eventCategory = Category.OFFER.label,
            eventAction = Action.SEND_OFFER.label,
            label = classifiedId?.toString()
        )
        postOfferUseCase
            .invoke(
                PostOfferUseCase.Params(
                    classifiedId = classifiedId.toString(),
                    userId = currentUserId.toString(),
                    price = price
                )
            ).onSuccess { response ->
                offerResultCode = response.offer?.id
                if (response.success == true) {
                    bottomSheetManager.hideBottomSheet()
                    _offerPermissionType.value = UserPermissionToOfferType.ALREADY_MADE_AN_OFFER
                } else {
                    offerValidationInfo.title = response.info?.title
                    offerValidationInfo.message = response.info?.text
                    _offerPermissionType.value = UserPermissionToOfferType.NOT_OFFERABLE_CLASSIFIED
                }
            }.withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    // Checks whether the classified can take an offer, sending 0 when there is no id. A valid
    // result gives VALID. Otherwise the error title and message go into offerValidationInfo, and
    // the info type becomes a permission through getPermissionType, or EMPTY when absent.
    fun validateClassifiedDetail() {
        validateClassifiedUseCase(
            ValidateClassifiedDetailUseCase.Params(
                classifiedId = classifiedId?.toInt() ?: 0
            )
        ).onSuccess { response ->
            loadingState.value = false
            offerResultCode = response.detailData?.offerId
            if (response.isValid == true) {
                _offerPermissionType.value = UserPermissionToOfferType.VALID
            } else {
                offerValidationInfo.title = response.errorTitle
                offerValidationInfo.message = response.errorMsg
                _offerPermissionType.value = response.infoType?.let {
                    getPermissionType(it)
                } ?: UserPermissionToOfferType.EMPTY
            }
        }.onLoading {
            loadingState.value = true
        }.onError {
            loadingState.value = false
        }.withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    // Marks the classified as visited. The result is not used, and nothing is launched without an
    // id.
    fun setClassifiedVisited(): Job? {
        return classifiedId?.let {
            setClassifiedVisitedUseCase(
                SetClassifiedVisitedUseCase.Params(
                    classifiedId = classifiedId.toString()
                )
            ).withErrorHandler(this)
                .onSuccess {
                }.launchIn(viewModelScope)
        }
    }

    // Null until the detail loads. After that it compares the seller id with the session user id.
    fun isOwnClassified() = classifiedDetail?.let { it.seller?.id == currentUserId }

    // Handles the result of an action on a question or answer card. It sets the confirmation
    // message, logs an EDR where needed and updates the affected card.
    fun handleQuestionActionResult(result: QuestionActionResult) {
        when (result.type) {
            // Complaints only confirm and log. The page name depends on whether the complaint was
            // about an answer or a buyer.
            OptionType.COMPLAINT_ANSWER, OptionType.COMPLAINT_BUYER -> {
                if (result.type == OptionType.COMPLAINT_ANSWER) {
                    edrAndAnalyticsLogger.sendShoppingQuestionEdr(
                        classifiedId = classifiedId ?: 0L,
                        page = "ANSWER_COMPLAINT_SUCCESS_PAGE",
                        action = "VIEWED", itemType = "ANSWER"
                    )
                } else {
                    edrAndAnalyticsLogger.sendShoppingQuestionEdr(
                        classifiedId = classifiedId ?: 0L,
                        page = "QUESTION_COMPLAINT_SUCCESS_PAGE",
                        action = "VIEWED", itemType = "QUESTION"
                    )
                }
                actionCompletedState.value = true
                messageResId = R.string.V
            }

            // Only successful results act. The value is cast to the single-item type when answer
            // threads are enabled, and to the container type otherwise.
            OptionType.DELETE_QUESTION -> {
                (result as? QuestionActionResult.Success<*>)?.let {
                    if (hasFlaggedAnswer()) {
                        removeCommentItem(it.value as CommentCardItemData)
                    } else {
                        removeComment(it.value as CommentCardContainerItemData)
                    }
                }
            }

            // The server's updated question answer replaces the matching card. A null answer
            // leaves the cards alone, but the confirmation is still shown.
            OptionType.DELETE_ANSWER -> {
                (result as? QuestionActionResult.Success<*>)?.let {
                    val answers =
                        (it.value as DeleteQuestionAnswerUserActionResponse).questionAnswer
                    replaceCommentCard(answers?.let { questionAnswersMapper.map(answers) })
                    actionCompletedState.value = true
                    messageResId = R.string.a0
                }
            }

            // The message and EDR are set for any result. The card is replaced only when a
            // successful result's response reports success.
            OptionType.BLOCK_SELLER, OptionType.BLOCK_BUYER -> {
                if (result.type == OptionType.BLOCK_SELLER) {
                    actionCompletedState.value = true
                    messageResId = R.string.k
                    edrAndAnalyticsLogger.sendShoppingQuestionEdr(
                        classifiedId = classifiedId ?: 0L,
                        page = "BLOCK_SELLER_SUCCESS_PAGE",
                        action = "VIEWED", itemType = "QUESTION"
                    )
                } else {
                    edrAndAnalyticsLogger.sendShoppingQuestionEdr(
                        classifiedId = classifiedId ?: 0L,
                        page = "BLOCK_BUYER_SUCCESS_PAGE",
                        action = "VIEWED", itemType = "QUESTION"
                    )
                    actionCompletedState.value = true
                    messageResId = R.string.j
                }
                (result as? QuestionActionResult.Success<*>)?.let {
                    val response = it.value as BlockUnBlockUserActionResponse
                    if (response.success == true) {
                        replaceCommentCard(response.questionAnswers?.let { answers ->
                            questionAnswersMapper.map(answers)
                        })
                    }
                }
            }

            // Unblocking uses the same card replacement as blocking, but logs no EDR.
            OptionType.UNBLOCK_SELLER, OptionType.UNBLOCK_BUYER -> {
                if (result.type == OptionType.UNBLOCK_SELLER) {
                    actionCompletedState.value = true
                    messageResId = R.string.d2
                } else {
                    actionCompletedState.value = true
                    messageResId = R.string.c2
                }
                (result as? QuestionActionResult.Success<*>)?.let {
                    val response = it.value as BlockUnBlockUserActionResponse
                    if (response.success == true) {
                        replaceCommentCard(response.questionAnswers?.let { answers ->
                            questionAnswersMapper.map(answers)
                        })
                    }
                }
            }

            // A successful saved answer replaces its card. A failed save changes nothing and shows
            // no message.
            OptionType.REPLY_QUESTION -> {
                (result as? QuestionActionResult.Success<*>)?.let {
                    val response = it.value as SaveAnswerResponse
                    if (response.isSuccess == true) {
                        replaceCommentCard(response.questionAnswer?.let { answers ->
                            questionAnswersMapper.map(answers)
                        })
                    }
                }
            }

            OptionType.NOT_IMPLEMENTED -> TODO()
        }
    }

    // Blocked means adult content that is not approved. For example, approved false with
    // isAdultContent true gives true. Approved true, or a classified that is not loaded, gives
    // false.
    fun isAdultContentBlocked(): Boolean {
        val isApproved = adultContentApprovedFlow.value
        val isAdultContent = classifiedDetail?.isAdultContent == true
        return !isApproved && isAdultContent
    }

    fun startProcessing() {
        _processingFlow.value = true
    }

    fun stopProcessing() {
        _processingFlow.value = false
    }

    // False until the detail loads, and otherwise whatever isValid decides for it.
    fun isClassifiedValid() =
        classifiedDetail?.let { isValid(it) } == true

    // Mobile authentication takes priority over the info text. An info with null or empty text is
    // ignored.
    private fun handleQuestionAnswerResponse(response: QuestionAnswerResponse) {
        val status = response.status
        if (status != null && status.isCONeeded) {
            edrAndAnalyticsLogger.sendShoppingQuestionEdr(
                classifiedId = classifiedId ?: 0L,
                page = "MOBILE_AUTH",
                action = "VIEWED", itemType = "QUESTION"
            )
            // This branch runs only when isCONeeded is true, so the flow receives true.
            mobileAuthRequiredState.value = status.isCONeeded
        } else if (response.info != null) {
            if (response.info?.text?.isNotEmpty() == true) {
                infoMessage = response.info?.text
                answerUpdatedState.value = Unit
            }
        }
    }

    // Stores the latest action result in the Success state. In any other state it is ignored.
    fun updateQuestionActionResult(questionActionResult: QuestionActionResult) {
        _uiStateFlow.update {
            (it as? Success)?.copy(
                questionAnswerActionResult = questionActionResult
            ) ?: it
        }
    }

    // Sets the card at position to the toggle value, false by default, in place. It then publishes
    // that card as the selected question. Other cards keep their isSelected flags, and a missing
    // list publishes null.
    fun setCommentSelected(position: Int, toggle: Boolean = false) {
        val commentContainerItemData = (_uiStateFlow.value as? Success)
            ?.tabs?.information?.questionAnswers?.value?.questionAnswersList?.get(position)
        commentContainerItemData?.isSelected = toggle
        _uiStateFlow.update {
            (it as? Success)?.copy(
                selectedQuestionForAction = commentContainerItemData
            ) ?: it
        }
    }

    companion object
}
