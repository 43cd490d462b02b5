/*
 * Loads one buy-now auction's detail, using the number taken from the navigation argument, and
 * exposes it and values derived from it as state flows for the screen. It listens to the buy-now
 * room of the bidding socket, and those events either reload the detail or set the ending status.
 * Notes, favourites, buying, expertise download, the damage image and a seconds countdown all act
 * on the detail held in the Success state, read through getAuctionDetail. That value is null until
 * the first fetch succeeds, so most actions taken earlier send null ids. Bottom sheets and user
 * actions also send page/action log events.
 */
package com.jalvera.feature.london.ui.buynow.detail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.CountDownTimer
import androidx.compose.foundation.lazy.LazyListState
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.domain.london.model.request.edr.LondonSearchEdrDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionDetailDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.offer.PermissionRequirementDomainModel
import com.jalvera.domain.london.model.response.detail.PermissionRequirementWarningDomainModel
import com.jalvera.domain.london.model.response.socket.BiddingEngineRoom
import com.jalvera.domain.london.model.response.socket.buynow.BuyNowAuctionFinalizedEventDomainModel
import com.jalvera.domain.london.model.response.socket.buynow.BuyNowAuctionStartEventDomainModel
import com.jalvera.domain.london.model.response.socket.buynow.BuyNowCompletionStatus
import com.jalvera.domain.london.usecase.detail.AuctionDetailBuyUseCase
import com.jalvera.domain.london.usecase.detail.GetAuctionDetailUseCase
import com.jalvera.domain.london.usecase.detail.GetImageDataUseCase
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase
import com.jalvera.domain.london.usecase.favorite.AddFavoriteUseCase
import com.jalvera.domain.london.usecase.favorite.RemoveFavoriteUseCase
import com.jalvera.domain.london.usecase.note.DeleteNoteUseCase
import com.jalvera.domain.london.usecase.note.SetNoteUseCase
import com.jalvera.domain.london.usecase.note.UpdateNoteUseCase
import com.jalvera.domain.london.usecase.requirement.GetRequirementsUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.AddSocketListenerUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.BiddingSocketEventListener
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.buynow.detail.bottomsheet.BuyNowDetailSBottomSheetContentAddNote
import com.jalvera.feature.london.ui.buynow.detail.bottomsheet.BuyNowDetailSBottomSheetContentBuyingConfirmation
import com.jalvera.feature.london.ui.buynow.detail.bottomsheet.BuyNowDetailSBottomSheetContentEditNote
import com.jalvera.feature.london.ui.buynow.detail.bottomsheet.BuyNowDetailSBottomSheetContentEndingInfo
import com.jalvera.feature.london.ui.buynow.detail.bottomsheet.BuyNowDetailSBottomSheetContentMtvInfo
import com.jalvera.feature.london.ui.buynow.detail.bottomsheet.BuyNowDetailSBottomSheetContentNoteOptions
import com.jalvera.feature.london.ui.buynow.detail.navigation.BuyNowDetailArg
import com.jalvera.feature.london.ui.components.infobanner.InfoBannerContentData
import com.jalvera.feature.london.ui.components.infobanner.InfoBannerManager
import com.ixterio.theme.SColor
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

/**
 * Hilt supplies every dependency. The SavedStateHandle goes to the base class and is also read
 * here for the navigation argument.
 */
@HiltViewModel
class BuyNowDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val addSocketListenerUseCase: AddSocketListenerUseCase,
    private val getAuctionDetailUseCase: GetAuctionDetailUseCase,
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase,
    private val setNoteUseCase: SetNoteUseCase,
    private val updateNoteUseCase: UpdateNoteUseCase,
    private val deleteNoteUseCase: DeleteNoteUseCase,
    private val auctionDetailBuyUseCase: AuctionDetailBuyUseCase,
    private val getImageDataUseCase: GetImageDataUseCase,
    private val getRequirementsUseCase: GetRequirementsUseCase,
    private val legacyAppBridge: LegacyAppBridgeProvider,
    private val sendLondonSearchEdrLogUseCase: SendLondonSearchEdrLogUseCase
) : SahiViewModel(savedStateHandle) {

    /**
     * Read under the key "arg". If it is missing, both ids below are null and the detail request
     * is sent with a null number.
     */
    private val navArg = savedStateHandle.getArg<BuyNowDetailArg>("arg")
    /**
     * auctionId takes the argument's trackId and is logged as uniqTrackId. auctionNumber takes the
     * argument's auctionId and is used both for fetching and as the logged vehicleId.
     */
    val auctionId = navArg?.trackId
    private val auctionNumber = navArg?.auctionId

    /**
     * Starts as Loading and becomes Success after each fetch or note change. It becomes
     * NavigateToBuyNowDetailList after navigateToBuyNowList. The detail held in Success is the
     * single source for ids, note, tabs and status checks.
     */
    private val _uiState = MutableStateFlow<BuyNowDetailUiState>(BuyNowDetailUiState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Both are refreshed from the detail's permission requirement and its warning on every
     * successful fetch.
     */
    private val _title = MutableStateFlow<PermissionRequirementDomainModel?>(null)
    val title = _title.asStateFlow()

    private val _subtitle = MutableStateFlow<PermissionRequirementWarningDomainModel?>(null)
    val subtitle = _subtitle.asStateFlow()

    /**
     * Null until the first fetch. onFavoriteClicked treats null like false, so a tap on a null
     * value adds a favourite.
     */
    private val _favorite = MutableStateFlow<Boolean?>(null)
    val favorite = _favorite.asStateFlow()

    /**
     * Set by each fetch and by finalized socket events. When it is null, showEndingBanner passes
     * null resources.
     */
    private val _endingStatus = MutableStateFlow<BuyNowEndingStatus?>(null)
    val endingStatus = _endingStatus.asStateFlow()

    val _downloadState = MutableStateFlow(0 to false)
    val _tabIndex = MutableStateFlow(0)

    /**
     * Milliseconds left. It stays null unless a fetch returns a positive remaining time.
     */
    private val _remainingTime = MutableStateFlow<Long?>(null)
    val remainingTime = _remainingTime.asStateFlow()

    /**
     * Only one timer exists at a time: startCountdown cancels the previous one and onCleared
     * cancels the last.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * The working note text shared with the add and edit sheets. Typing writes here, and
     * syncNoteFlow resets it to the saved note.
     */
    private val _note = MutableStateFlow<String?>(null)

    /**
     * Null until a copy finishes, then set to the result of copyFile.
     */
    val expertiseSaved = MutableStateFlow<Boolean?>(null)

    /**
     * Replaced on every expertise click before the copy starts.
     */
    var expertiseFile: File? = null
        private set
    val infoBannerManager = InfoBannerManager()
    /**
     * Only compared with sellerStoreId in isCurrentUserWinner.
     */
    private var currentUserId: Long? = -1L

    private val _damageImage = MutableStateFlow<Bitmap?>(null)
    val damageImage = _damageImage.asStateFlow()

    /**
     * Supplied by the UI. While it is null, the scroll after adding a note does nothing.
     */
    private var listState: LazyListState? = null

    /**
     * Created on first use, which is the registration in init. A finalized event goes to
     * handleAuctionFinalized, while error and started events both refetch the detail.
     */
    private val socketListener by lazy {
        object : BiddingSocketEventListener {
            override fun onBuyNowAuctionFinalized(model: BuyNowAuctionFinalizedEventDomainModel?) {
                handleAuctionFinalized(model)
            }

            override fun onErrorEvent(data: Array<out Any?>) {
                getBuyNowDetail()
            }

            override fun onBuyNowAuctionStarted(model: BuyNowAuctionStartEventDomainModel?) {
                reloadOnAuctionStart(model)
            }
        }
    }

    /**
     * Runs once per instance: it subscribes to the buy-now room first, then starts the first
     * detail load.
     */
    init {
        registerSocketListener()
        getBuyNowDetail()
    }

    /**
     * Registers under BUY_NOW_ROOM with the tag "BuyNowDetailViewModel", the class's simple name.
     */
    private fun registerSocketListener() {
        addSocketListenerUseCase(
            socketListener,
            BiddingEngineRoom.BUY_NOW_ROOM,
            BuyNowDetailViewModel::class.java.simpleName
        )
    }

    /**
     * The event model is ignored, so every start event in the room triggers a full reload.
     */
    private fun reloadOnAuctionStart(model: BuyNowAuctionStartEventDomainModel?) {
        getBuyNowDetail()
    }

    fun setCurrentUserId(userId: Long?) {
        this.currentUserId = userId
    }

    fun getListState(): LazyListState? = listState

    fun setListState(state: LazyListState) {
        this.listState = state
    }

    /**
     * Example: an event whose auctionId equals the loaded detail's id and which has a winner token
     * gets a mapped status, the banner and the ending sheet. An event for another auction with
     * sessionFinalized true, while the status is NOT_STARTED, only sets CANCELLED and shows the
     * banner.
     */
    fun handleAuctionFinalized(finalizedEvent: BuyNowAuctionFinalizedEventDomainModel?) {
        if (finalizedEvent?.auctionId == getAuctionDetail()?.id && finalizedEvent?.winnerUserToken != null) {
            _endingStatus.value = mapEndingStatus(
                model = finalizedEvent,
                getAuctionDetail()?.loginUserAuctionToken
            )
            showEndingBanner()
            showEndingInfo()
        } else {
            // A status that is already sold is kept, so a later session-finalized event cannot
            // turn it into CANCELLED.
            if (finalizedEvent?.sessionFinalized == true &&
                _endingStatus.value != BuyNowEndingStatus.SOLD_TO_CURRENT_USER &&
                _endingStatus.value != BuyNowEndingStatus.SOLD_TO_OTHER_USER
            ) {
                _endingStatus.value = BuyNowEndingStatus.CANCELLED
                showEndingBanner()
            }
        }
    }

    fun getBuyNowDetail() {
        getAuctionDetailUseCase(
            GetAuctionDetailUseCase.Params(auctionNumber)
        ).onSuccess {
            // Each success overwrites status, favourite, state, title and subtitle with the
            // server's values, including any local favourite toggle.
            _endingStatus.value = BuyNowEndingStatus.getBuyNowEndingStatus(it)
            _favorite.value = it.isFavorite
            _uiState.value = BuyNowDetailUiState.Success(it)
            _title.value = it.permissionRequirement
            _subtitle.value = it.permissionRequirementWarning
            // A null or non-positive remaining time starts nothing. For example, 90000 starts a
            // countdown from 90 s.
            if ((it.remainingTime ?: 0L) > 0L) {
                startCountdown(it.remainingTime)
            }
            // Replaces any unsaved draft in _note with the saved note.
            syncNoteFlow()
            showInfoBanner()
            // On load, only a purchase by the current user shows the ending banner; the other
            // statuses stay silent.
            if (_endingStatus.value == BuyNowEndingStatus.SOLD_TO_CURRENT_USER) {
                showEndingBanner()
            }
        }.withErrorHandler(this).launchIn(viewModelScope)
    }

    /**
     * With no url nothing happens. The file goes into the app data directory as
     * "<licensePlate>_examplesite.pdf". A null detail gives "null_examplesite.pdf" because a null
     * in a string template prints as "null".
     */
    fun showExpertiseButtonClicked(context: Context, fileUrl: String?) {
        if (fileUrl == null) return
        val downloadFolder = ContextCompat.getDataDir(context)
        expertiseFile = File(downloadFolder, "${getAuctionDetail()?.licensePlate}_examplesite.pdf")
        viewModelScope.launch(Dispatchers.IO) {
            // Failures creating the folder or the file are only printed; the copy is still
            // attempted.
            try {
                downloadFolder?.mkdir()
                expertiseFile?.createNewFile()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The copy runs on the IO dispatcher and its Boolean result is published through
            // expertiseSaved.
            expertiseSaved.value = legacyAppBridge.copyFile(context, fileUrl, expertiseFile ?: return@launch)
        }
    }

    /**
     * Null bytes leave the previous image in place. BitmapFactory returns null for data it cannot
     * decode, which clears the image.
     */
    fun fetchVehicleDamageData(url: String) {
        getImageDataUseCase(GetImageDataUseCase.Params(url))
            .onSuccess { imageBytes ->
                if (imageBytes != null) {
                    val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                    _damageImage.value = bitmap
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Null when there is no detail or no note.
     */
    fun syncNoteFlow() {
        _note.value = getAuctionDetail()?.note?.content
    }

    /**
     * Compares the detail's sellerStoreId with the id passed to setCurrentUserId. Before that call
     * the id is -1.
     */
    fun isCurrentUserWinner(): Boolean {
        return getAuctionDetail()?.sellerStoreId == currentUserId
    }

    /**
     * Waits 420 ms before switching the state. The launch is tied to viewModelScope, so clearing
     * the ViewModel cancels it.
     */
    fun navigateToBuyNowList() {
        viewModelScope.launch {
            delay(420)
            _uiState.value = BuyNowDetailUiState.NavigateToBuyNowDetailList
        }
    }

    /**
     * Called after every successful fetch, so a reload repeats the banner while the check holds.
     */
    fun showInfoBanner() {
        if (isCurrentUserWinner()) {
            infoBannerManager.show(
                InfoBannerContentData(
                    iconResId = R.drawable.U,
                    titleResId = R.string.A3,
                    titleColor = SColor.Primitive.bannerTitleColor,
                    descriptionResId = R.string.z3
                )
            )
        }
    }

    /**
     * Every field comes from the current status. When the status is null, the resources are null
     * and the colour falls back to getPaletteColor11.
     */
    fun showEndingBanner() {
        val status = _endingStatus.value
        infoBannerManager.show(
            InfoBannerContentData(
                iconResId = status?.infoBannerIcon,
                titleResId = status?.infoBannerTitle,
                titleColor = status?.infoBannerTitleColor ?: getPaletteColor11(),
                descriptionResId = status?.infoBannerSubTitle
            )
        )
    }

    /**
     * Fire-and-forget: the returned Job comes from launchIn, and the ids are taken from the
     * navigation argument, not from the loaded detail.
     */
    fun logEdrEvent(page: String, action: String) = sendLondonSearchEdrLogUseCase(
        SendLondonSearchEdrLogUseCase.Params(
            LondonSearchEdrDomainModel(
                page = page,
                action = action,
                vehicleId = auctionNumber,
                uniqTrackId = auctionId
            )
        )
    ).launchIn(viewModelScope)

    /** Closes the permission document warning sheet without approving it. */
    fun dismissPermissionWarning(scope: CoroutineScope, sheetState: SheetState) {
        // Runs in the caller's scope because hide suspends while the sheet animates.
        scope.launch {
            sheetState.hide()
        }
    }

    /**
     * The page name is fixed when the sheet opens and reused for all three log events. The left
     * button hides the sheet, logs and navigates after the 420 ms delay. The right button only
     * hides the sheet and logs.
     */
    fun showEndingInfo() {
        val pageName = if (_endingStatus.value == BuyNowEndingStatus.SOLD_TO_CURRENT_USER) "PurchaseNowVehicleSuccessPopUpPage" else "AnotherUserPurchasedPopUpPage"
        bottomSheetManager.showBottomSheet(
            BuyNowDetailSBottomSheetContentEndingInfo(
                buyNowEndingStatus = _endingStatus.value,
                leftButtonAction = {
                    bottomSheetManager.hideBottomSheet()
                    logEdrEvent(pageName, "FindVehiclesClicked")
                    navigateToBuyNowList()
                },
                rightButtonAction = {
                    bottomSheetManager.hideBottomSheet()
                    logEdrEvent(pageName, "CancelClicked")
                }
            )
        )
        logEdrEvent(pageName, "Viewed")
    }

    /**
     * Null while the state is Loading or NavigateToBuyNowDetailList.
     */
    fun getAuctionDetail(): AuctionDetailDomainModel? =
        (_uiState.value as? BuyNowDetailUiState.Success)?.data

    /**
     * Tabs without a title are dropped, and the result is empty when no detail is loaded.
     */
    fun getTabTitles(): List<String> =
        getAuctionDetail()?.tabs?.mapNotNull { it.title } ?: listOf()

    /**
     * On success, delete hides the sheet, stores a copy of the detail with a null note and resets
     * the draft. The "Deleted" event is logged when the request is launched, before it succeeds.
     */
    fun onNoteSectionOptionsButtonClicked() {
        bottomSheetManager.showBottomSheet(
            BuyNowDetailSBottomSheetContentNoteOptions(
                onEditNoteClicked = {
                    onNoteSectionEditNoteClicked()
                },
                onDeleteNoteClicked = { showToastMessage ->
                    deleteNoteUseCase(
                        DeleteNoteUseCase.Params(getAuctionDetail()?.id)
                    ).onSuccess {
                        bottomSheetManager.hideBottomSheet()
                        _uiState.value = BuyNowDetailUiState.Success(getAuctionDetail()?.copy(note = null))
                        syncNoteFlow()
                        showToastMessage(R.string.L2)
                    }.launchIn(viewModelScope)
                    logEdrEvent("NotePage", "Deleted")
                })
        )
    }

    /**
     * "UpdateNoteClicked" is logged when the sheet opens and "Saved" before the update request is
     * sent. On success the server's returned note replaces the stored one. Cancel discards the
     * draft by reloading the saved note.
     */
    fun onNoteSectionEditNoteClicked() {
        bottomSheetManager.showBottomSheet(
            BuyNowDetailSBottomSheetContentEditNote(
                noteStateFlow = _note,
                onNoteChanged = { value ->
                    _note.value = value
                },
                onUpdateNoteClicked = { value, showToastMessage ->
                    logEdrEvent("PurchaseNowVehiclePage", "Saved")
                    updateNoteUseCase(
                        UpdateNoteUseCase.Params(getAuctionDetail()?.id, value)
                    ).onSuccess { response ->
                        bottomSheetManager.hideBottomSheet()
                        _uiState.value = BuyNowDetailUiState.Success(getAuctionDetail()?.copy(note = response))
                        syncNoteFlow()
                        showToastMessage(R.string.M2)
                    }.launchIn(viewModelScope)
                },
                onCancelClicked = {
                    bottomSheetManager.hideBottomSheet()
                    syncNoteFlow()
                    logEdrEvent("NotePage", "CancelClicked")
                })
        )
        logEdrEvent("NotePage", "UpdateNoteClicked")
    }

    /**
     * Like editing, but on success, 200 ms later, it also scrolls the list to its first item.
     * "AddNoteClicked" is logged on opening and "Saved" when the request is launched.
     */
    fun onAddNoteButtonClicked() {
        bottomSheetManager.showBottomSheet(
            BuyNowDetailSBottomSheetContentAddNote(
                noteStateFlow = _note,
                onNoteChanged = { value ->
                    _note.value = value
                },
                onSaveNoteClicked = { value, showToastMessage ->
                    setNoteUseCase(
                        SetNoteUseCase.Params(getAuctionDetail()?.id, value)
                    ).onSuccess { response ->
                        _uiState.value = BuyNowDetailUiState.Success(getAuctionDetail()?.copy(note = response))
                        bottomSheetManager.hideBottomSheet()
                        syncNoteFlow()
                        showToastMessage(R.string.K2)
                        viewModelScope.launch {
                            delay(200)
                            listState?.scrollToItem(0)
                        }
                    }.launchIn(viewModelScope)
                    logEdrEvent("NotePage", "Saved")
                },
                onCancelClicked = {
                    bottomSheetManager.hideBottomSheet()
                    syncNoteFlow()
                    logEdrEvent("NotePage", "CancelClicked")
                })
        )
        logEdrEvent("PurchaseNowVehiclePage", "AddNoteClicked")
    }

    /**
     * The value is published at once, before the first tick.
     */
    fun startCountdown(timeInMillis: Long?) {
        _remainingTime.value = timeInMillis
        countDownTimer?.cancel()
        // The remaining time is decremented by hand on every tick; the timer itself never runs out.
        countDownTimer = object : CountDownTimer(Integer.MAX_VALUE.toLong(), 1000) {
            private var firstTick = true

            override fun onTick(millisUntilFinished: Long) {
                // The remaining time drops by 1000 ms per tick after the first, which arrives at
                // start, so 5000 reaches 0 after six ticks. millisUntilFinished is ignored.
                if (firstTick) firstTick = false
                else _remainingTime.value = _remainingTime.value?.minus(1.seconds.inWholeMilliseconds)
                // Overshoot is clamped. Starting from 1500: the first tick keeps 1500, the second
                // gives 500, the third gives -500, which is set to 0 and the timer is cancelled.
                if ((_remainingTime.value ?: 0L) <= 0L) {
                    _remainingTime.value = 0L
                    cancel()
                }
            }

            override fun onFinish() {}
        }
        countDownTimer?.start()
    }

    /**
     * The timer is cancelled before the base cleanup so no tick writes to the flow afterwards.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    /**
     * Logs first, then checks requirements for the loaded id. If an OTP action is required, the
     * callback runs, and a null callback does nothing. Otherwise the buy confirmation sheet opens.
     */
    fun onBuyButtonClicked(onNavigateOtpVerification: (() -> Unit)? = null) {
        logEdrEvent("PurchaseNowVehiclePage", "PurchaseClicked")
        getRequirementsUseCase(GetRequirementsUseCase.Params(getAuctionDetail()?.id))
            .onSuccess { response ->
                if (response.otpRequirementModel?.actionRequired == true) {
                    onNavigateOtpVerification?.invoke()
                } else {
                    showBuyConfirmation()
                }
            }.launchIn(viewModelScope)
    }

    /**
     * CANCELLED_BEFORE and MIN_PRICE_FAILED_TO_EXCEED become CANCELLED. Either success status
     * becomes SOLD_TO_CURRENT_USER when the winner token equals userToken, else
     * SOLD_TO_OTHER_USER. A null model or any other status gives NOT_STARTED.
     */
    fun mapEndingStatus(model: BuyNowAuctionFinalizedEventDomainModel?, userToken: String?): BuyNowEndingStatus {
        return when (model?.completionStatus) {
            BuyNowCompletionStatus.CANCELLED_BEFORE -> BuyNowEndingStatus.CANCELLED
            BuyNowCompletionStatus.MIN_PRICE_FAILED_TO_EXCEED -> BuyNowEndingStatus.CANCELLED
            BuyNowCompletionStatus.SUCCEEDED,
            BuyNowCompletionStatus.SUCCEEDED_WITH_SUPPORT -> {
                if (model?.winnerUserToken == userToken) {
                    BuyNowEndingStatus.SOLD_TO_CURRENT_USER
                } else {
                    BuyNowEndingStatus.SOLD_TO_OTHER_USER
                }
            }

            else -> BuyNowEndingStatus.NOT_STARTED
        }
    }

    /**
     * Confirm hides the sheet and launches the buy request with no success handler here. The
     * screen changes only through later fetches or socket events.
     */
    private fun showBuyConfirmation() {
        bottomSheetManager.showBottomSheet(
            BuyNowDetailSBottomSheetContentBuyingConfirmation(
                onDismissClicked = {
                    bottomSheetManager.hideBottomSheet()
                    logEdrEvent("PurchaseNowVehiclePopUpPage", "CancelClicked")
                },
                onConfirmButtonClicked = {
                    bottomSheetManager.hideBottomSheet()
                    auctionDetailBuyUseCase(
                        AuctionDetailBuyUseCase.Params(getAuctionDetail()?.id)
                    ).launchIn(viewModelScope)
                    logEdrEvent("PurchaseNowVehiclePopUpPage", "PurchaseNowClicked")
                }
            )
        ).also {
            // "Viewed" is logged after the show call returns.
            logEdrEvent("PurchaseNowVehiclePopUpPage", "Viewed")
        }
    }

    /**
     * The MTV details may be null when no detail is loaded.
     */
    fun onMtvInfoClicked() {
        bottomSheetManager.showBottomSheet(
            BuyNowDetailSBottomSheetContentMtvInfo(
                mtvDetails = getAuctionDetail()?.mtvDetails,
                onCloseClicked = {
                    bottomSheetManager.hideBottomSheet()
                }
            )
        )
    }

    /**
     * Taps on a finalized auction do nothing and log nothing. The local flag flips only after the
     * server call succeeds, so a failed call leaves it unchanged. With no detail, removal sends an
     * empty id list, because listOfNotNull drops the null.
     */
    fun onFavoriteClicked(showToastMessage: ((Int) -> Unit)?) {
        val details = getAuctionDetail()
        if (details?.status != AuctionStatus.FINALIZED) {
            logEdrEvent("PurchaseNowVehiclePage", if (_favorite.value == true) "CancelMyFavoriteClicked" else "AddMyFavoriteClicked")
            if (_favorite.value == true) {
                removeFavoriteUseCase(RemoveFavoriteUseCase.Params(listOfNotNull(getAuctionDetail()?.id)))
                    .onSuccess {
                        showToastMessage?.invoke(R.string.M1)
                        _favorite.value = false
                    }.withErrorHandler(this).launchIn(viewModelScope)
            } else {
                addFavoriteUseCase(AddFavoriteUseCase.Params(getAuctionDetail()?.id))
                    .onSuccess {
                        showToastMessage?.invoke(R.string.L1)
                        _favorite.value = true
                    }.withErrorHandler(this).launchIn(viewModelScope)
            }
        }
    }
}
