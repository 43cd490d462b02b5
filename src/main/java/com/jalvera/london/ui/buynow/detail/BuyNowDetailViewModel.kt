/*
 * Drives the buy-now auction detail screen. It loads the auction detail, keeps it in a state flow,
 * and derives from it the favourite flag, the ending status, the note text and a one-second
 * countdown. Socket events from the buy-now room either reload the detail or set the ending status
 * directly. User actions open bottom sheets whose callbacks run note, favourite, requirement and
 * purchase use cases, then write the results back into the same state. `currentDetail` reads the
 * latest loaded detail, so most actions only work after a load has succeeded.
 */
package com.jalvera.london.ui.buynow.detail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.CountDownTimer
import android.os.Environment
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.components.theme.defaultTitleColor
import com.jalvera.common.feature.SahiApplication
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.buynow.detail.BuyNowDetailResponse
import com.jalvera.feature.london.ui.buynow.detail.BuyNowEndingStatus
import com.jalvera.london.data.remote.model.buynow.detail.BuyNowStatus
import com.jalvera.london.data.remote.model.socket.BuyNowAuctionFinalizedEventModel
import com.jalvera.london.data.remote.model.socket.BuyNowAuctionStartEventModel
import com.jalvera.london.domain.usecase.detail.AuctionDeleteNoteUseCase
import com.jalvera.london.domain.usecase.detail.AuctionSetNoteUseCase
import com.jalvera.london.domain.usecase.detail.AuctionUpdateNoteUseCase
import com.jalvera.london.domain.usecase.detail.BuyNowDetailBuyUseCase
import com.jalvera.london.domain.usecase.detail.GetBuyNowDetailUseCase
import com.jalvera.london.domain.usecase.detail.GetImageUseCase
import com.jalvera.london.domain.usecase.detail.GetRequirementsUseCase
import com.jalvera.london.domain.usecase.favorite.AddFavoriteUseCase
import com.jalvera.london.domain.usecase.favorite.RemoveFavoriteUseCase
import com.jalvera.london.extension.buynow.detail.toBuyNowEndingStatus
import com.jalvera.london.extension.buynow.detail.toBuyNowEndingStatusFromSocket
import com.jalvera.london.manager.BiddingEngineSocketUtil
import com.jalvera.london.manager.BiddingEngineSocketUtil.BiddingEngineRoom
import com.jalvera.london.manager.BiddingEngineSocketUtil.BiddingSocketEventListener
import com.jalvera.london.manager.infobanner.InfoBannerContentData
import com.jalvera.london.manager.infobanner.InfoBannerManager
import com.jalvera.london.ui.buynow.detail.bottomsheet.BuyNowDetailSBottomSheetContentAddNote
import com.jalvera.feature.london.ui.buynow.detail.bottomsheet.BuyNowDetailSBottomSheetContentBuyingConfirmation
import com.jalvera.london.ui.buynow.detail.bottomsheet.BuyNowDetailSBottomSheetContentEditNote
import com.jalvera.london.ui.buynow.detail.bottomsheet.BuyNowDetailSBottomSheetContentEndingInfo
import com.jalvera.london.ui.buynow.detail.bottomsheet.BuyNowDetailSBottomSheetContentMtvInfo
import com.jalvera.london.ui.buynow.detail.bottomsheet.BuyNowDetailSBottomSheetContentNoteOptions
import com.jalvera.london.ui.buynow.detail.edr.BuyNowDetailEdrHelper
import com.jalvera.london.ui.buynow.detail.navigation.BuyNowDetailArg
import com.jalvera.london.ui.data.LondonTransactionData
import com.ixterio.theme.SColor
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every use-case call returns a flow that is launched in `viewModelScope`, so its results are
 * written back asynchronously. Flows without `withErrorHandler` only react to success.
 */
@HiltViewModel
class BuyNowDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val biddingEngineSocketUtil: BiddingEngineSocketUtil,
    private val getBuyNowDetailUseCase: GetBuyNowDetailUseCase,
    private val addFavouriteUseCase: AddFavoriteUseCase,
    private val removeFavouriteUseCase: RemoveFavoriteUseCase,
    private val auctionSetNoteUseCase: AuctionSetNoteUseCase,
    private val auctionUpdateNoteUseCase: AuctionUpdateNoteUseCase,
    private val auctionDeleteNoteUseCase: AuctionDeleteNoteUseCase,
    private val buyNowDetailBuyUseCase: BuyNowDetailBuyUseCase,
    private val getImageUseCase: GetImageUseCase,
    private val edrHelper: BuyNowDetailEdrHelper,
    private val getRequirementsUseCase: GetRequirementsUseCase
) : SahiViewModel(savedStateHandle) {

    /**
     * Read from the "params" saved-state entry. If that entry is missing, the auction id passed to
     * `GetBuyNowDetailUseCase` is null.
     */
    val transactionData: LondonTransactionData? = savedStateHandle.get<BuyNowDetailArg>("params")?.londonTransactionData

    /**
     * Starts as `Loading`. It becomes `Success` after each load or note change, and
     * `NavigateToBuyNowDetailList` after `navigateToBuyNowList`.
     */
    private val detailUiState = MutableStateFlow<BuyNowDetailUiState>(Loading)
    val detailUiStateFlow: StateFlow<BuyNowDetailUiState> = detailUiState.asStateFlow()

    /**
     * Stays null until the first detail loads. `onFavoriteClicked` treats null like false, so a
     * click before loading takes the add path.
     */
    private val favoriteState = MutableStateFlow<Boolean?>(null)
    val favoriteStateFlow: StateFlow<Boolean?> = favoriteState.asStateFlow()

    /**
     * Set from the loaded detail on every fetch. Socket finalize events can overwrite it between
     * fetches.
     */
    private val endingStatusState = MutableStateFlow<BuyNowEndingStatus?>(null)
    val endingStatusFlow: StateFlow<BuyNowEndingStatus?> = endingStatusState.asStateFlow()

    val tabSelectionState = MutableStateFlow(0 to false)

    var lazyListState: LazyListState? = null

    val selectedTabIndexState = MutableStateFlow(0)

    /**
     * Compared with `sellerStoreId` in `isOwnedByCurrentUser`. With the default -1, ownership only
     * matches a seller id of -1 until a caller assigns the real id.
     */
    var currentUserId: Long? = -1L
    /**
     * Remaining time in milliseconds. The countdown lowers it by 1000 per tick, and it stays at 0
     * once it runs out.
     */
    private val remainingTimeState = MutableStateFlow<Long?>(null)
    val remainingTimeFlow: StateFlow<Long?> = remainingTimeState.asStateFlow()

    private var countDownTimer: CountDownTimer? = null
    /**
     * Shared as the text source of the add and edit note sheets. `refreshNoteText` resets it to
     * the saved note, which discards unsaved typing after a cancel.
     */
    private val noteState = MutableStateFlow<String?>(null)
    /**
     * Stays null until the upload call in `showExpertiseButtonClicked` returns. After that it
     * holds the result, which is null when no app bridge provider is reachable.
     */
    val pdfDownloadResultState = MutableStateFlow<Boolean?>(null)
    var downloadedPdfFile: File? = null
        private set
    val infoBannerManager = InfoBannerManager()

    private val damageBitmapState = MutableStateFlow<Bitmap?>(null)
    val damageBitmapFlow: StateFlow<Bitmap?> = damageBitmapState.asStateFlow()

    /**
     * Lazy, so one listener instance is built and reused. Each event either reloads the detail or
     * hands it to the finalize handler.
     */
    private val socketListenerLazy = lazy {
        object : BiddingSocketEventListener {
            override fun onBuyNowAuctionStart(data: BuyNowAuctionStartEventModel?) {
                handleAuctionStart(data)
            }

            override fun onBuyNowAuctionFinalized(data: BuyNowAuctionFinalizedEventModel?) {
                handleAuctionFinalized(data)
            }

            override fun onRefreshEvent(
                data: Array<Any?>
            ) {
                getBuyNowDetail()
            }
        }
    }

    /**
     * The helper receives a placeholder response holding only the auction id before
     * `trackVehicleViewed`. This gives tracking an id even though the full detail arrives later
     * through `getBuyNowDetail`.
     */
    init {
        edrHelper.setTrackId(transactionData?.trackId)
        edrHelper.setBuyNowDetailResponse(BuyNowDetailResponse(id = transactionData?.auctionId))
        registerSocketListener()
        getBuyNowDetail()
        edrHelper.trackVehicleViewed()
    }

    /**
     * Null while the state is `Loading` or the navigation state. The note and favourite calls then
     * pass a null id.
     */
    val currentDetail: BuyNowDetailResponse?
        get() = (detailUiState.value as? Success)?.data

    private fun getSocketListener(): BiddingSocketEventListener = socketListenerLazy.value

    private fun registerSocketListener() {
        biddingEngineSocketUtil.subscribe(
            getSocketListener(),
            BiddingEngineRoom.BUY_NOW_ROOM,
            BuyNowDetailViewModel::class.java.simpleName
        )
    }

    /**
     * Only reached from `onBuyButtonClicked` when no OTP action is required. Confirming hides the
     * sheet before launching the buy use case, and this code does not handle that call's result.
     */
    private fun onOtpNotRequired() {
        bottomSheetManager.showBottomSheet(
            BuyNowDetailSBottomSheetContentBuyingConfirmation(
                onDismissClicked = {
                    bottomSheetManager.hideBottomSheet()
                    edrHelper.trackPopUpCancelClicked()
                },
                onConfirmButtonClicked = {
                    bottomSheetManager.hideBottomSheet()
                    buyNowDetailBuyUseCase(BuyNowDetailBuyUseCase.Params(currentDetail?.id)).launchIn(
                        viewModelScope
                    )
                    edrHelper.trackPurchaseNowClicked()
                }
            )
        )
        edrHelper.trackPopUpViewed()
    }

    /**
     * Any start event triggers a full reload. The event payload is not inspected.
     */
    private fun handleAuctionStart(
        data: BuyNowAuctionStartEventModel?
    ) {
        getBuyNowDetail()
    }

    /**
     * Case one: the event's `auctionId` matches the loaded id and a winner token is present. The
     * status is mapped against the user's auction token, and both banner and sheet are shown. Case
     * two: the session is finalized and the status is not already a sold value, so it becomes
     * `CANCELLED` with a banner only. For example, a finalized event with no winner for an auction
     * still pending shows the cancelled banner.
     */
    private fun handleAuctionFinalized(
        data: BuyNowAuctionFinalizedEventModel?
    ) {
        val event = data
        if (event != null && event.auctionId == currentDetail?.id && event.winnerUserToken != null) {
            endingStatusState.value = event.toBuyNowEndingStatusFromSocket(currentDetail?.loginUserAuctionToken)
            showEndingInfoBanner()
            showBuyNowEndingInfoBottomSheet()
        } else if (event != null && event.sessionFinalized == true && endingStatusState.value != BuyNowEndingStatus.SOLD_TO_CURRENT_USER && endingStatusState.value != BuyNowEndingStatus.SOLD_TO_OTHER_USER) {
            endingStatusState.value = BuyNowEndingStatus.CANCELLED
            showEndingInfoBanner()
        }
    }

    /**
     * `CountDownTimer` supplies only the one-second pulse, with `Int.MAX_VALUE` ms as an
     * effectively unbounded duration; the value it reports is ignored. Trace for 3000 ms: the
     * first tick keeps 3000, then 2000, 1000, 0, and the timer is cancelled. A null initial time
     * becomes 0 on the first tick.
     */
    fun startCountdown(initialTime: Long?) {
        remainingTimeState.value = initialTime

        // Each reload calls this again. Cancelling first prevents two timers from each subtracting
        // 1000 per second.
        countDownTimer?.cancel()

        countDownTimer = object : CountDownTimer(Int.MAX_VALUE.toLong(), 1000) {
            private var firstTick = true

            override fun onTick(millisUntilFinished: Long) {
                // The first tick arrives at start, so it does not count as an elapsed second.
                if (firstTick) {
                    firstTick = false
                } else {
                    remainingTimeState.value = remainingTimeState.value?.minus(1000)
                }
                if ((remainingTimeState.value ?: 0L) <= 0L) {
                    remainingTimeState.value = 0L
                    cancel()
                }
            }

            override fun onFinish() {
            }
        }.also { it.start() }
    }

    /**
     * Uses the same ownership check as `isOwnedByCurrentUser`. It runs after every successful
     * load.
     */
    fun showSoldBannerIfNeeded() {
        if (isOwnedByCurrentUser()) {
            infoBannerManager.show(
                InfoBannerContentData(
                    iconResId = R.drawable.ic_own_auction_banner,
                    titleResId = R.string.own_auction_banner_title,
                    titleColor = SColor.Primitive.highlightColor(),
                    descriptionResId = R.string.own_auction_banner_subtitle
                )
            )
        }
    }

    /**
     * The response body is decoded into a bitmap. A null body or undecodable bytes leave the
     * previous bitmap in place.
     */
    fun fetchVehicleDamageData(
        url: String
    ) {
        getImageUseCase(GetImageUseCase.Params(url))
            .onSuccess { res ->
                val responseBody = res.body()
                if (responseBody != null) {
                    val bytes = responseBody.bytes()
                    val bitmap: Bitmap? = BitmapFactory.decodeByteArray(
                        bytes,
                        0,
                        bytes.size
                    )
                    if (bitmap != null) {
                        damageBitmapState.value = bitmap
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * `Success` is set before the countdown, note and banner steps because those read
     * `currentDetail`, which comes from `detailUiState`. A remaining time of 0 or null starts no
     * new timer.
     */
    fun getBuyNowDetail() {
        getBuyNowDetailUseCase(GetBuyNowDetailUseCase.Params(transactionData?.auctionId))
            .onSuccess { detailResponse ->
                edrHelper.setBuyNowDetailResponse(detailResponse)
                endingStatusState.value = detailResponse.toBuyNowEndingStatus()
                favoriteState.value = detailResponse.isFavorite
                detailUiState.value = Success(detailResponse)
                if ((detailResponse.remainingTime ?: 0L) > 0L) {
                    startCountdown(detailResponse.remainingTime)
                }
                refreshNoteText()
                showSoldBannerIfNeeded()
                // On load, only a purchase by the current user shows the ending banner. Other
                // ending statuses get a banner only through socket events.
                if (endingStatusState.value == BuyNowEndingStatus.SOLD_TO_CURRENT_USER) {
                    showEndingInfoBanner()
                }
            }.withErrorHandler(this).launchIn(viewModelScope)
    }

    /**
     * Tabs without a title are dropped. The returned indexes can then differ from positions in the
     * `tabs` list.
     */
    fun getTabNames(): List<String> =
        currentDetail?.tabs?.mapNotNull { it.title } ?: emptyList()

    /**
     * Kotlin `==` on nullable values returns true when both sides are null. That happens with no
     * loaded detail and a null `currentUserId`.
     */
    fun isOwnedByCurrentUser(): Boolean =
        currentDetail?.sellerStoreId == currentUserId

    /**
     * The state is replaced after 420 ms. After that, `currentDetail` returns null.
     */
    fun navigateToBuyNowList() {
        viewModelScope.launch {
            delay(420)
            detailUiState.update {
                NavigateToBuyNowDetailList
            }
        }
    }

    fun onAddNoteButtonClicked() {
        bottomSheetManager.showBottomSheet(
            BuyNowDetailSBottomSheetContentAddNote(
                noteStateFlow = noteState,
                onNoteChanged = {
                    noteState.value = it
                },
                onSaveNoteClicked = { content, showToastMessage ->
                    auctionSetNoteUseCase(AuctionSetNoteUseCase.Params(currentDetail?.id, content))
                        .onSuccess { note ->
                            detailUiState.value = Success(currentDetail?.copy(note = note))
                            bottomSheetManager.hideBottomSheet()
                            refreshNoteText()
                            showToastMessage.invoke(R.string.note_added_message)
                            // Scroll back to the top once the sheet has closed
                            viewModelScope.launch {
                                delay(200)
                                lazyListState?.scrollToItem(0)
                            }
                        }
                        .launchIn(viewModelScope)
                    edrHelper.trackNoteSaved()
                },
                onCancelClicked = {
                    bottomSheetManager.hideBottomSheet()
                    refreshNoteText()
                    edrHelper.trackNoteCancelClicked()
                }
            )
        )
        edrHelper.trackAddNoteClicked()
    }

    /**
     * When OTP is required and no callback is given, the click has no further effect. Failures of
     * the requirements call are not handled here.
     */
    fun onBuyButtonClicked(onNavigateOtpVerification: (() -> Unit)? = null) {
        edrHelper.trackPurchaseClicked()
        getRequirementsUseCase(GetRequirementsUseCase.Params(currentDetail?.id))
            .onSuccess { result ->
                if (result.otpRequirementModel?.actionRequired == true) {
                    onNavigateOtpVerification?.invoke()
                } else {
                    onOtpNotRequired()
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Stops the countdown so its ticks no longer write to state after the view model is gone.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    /**
     * Skipped entirely for finalized auctions. Tracking receives the state from before the toggle.
     * The flag flips only after the use case succeeds, so a failed call leaves it unchanged.
     */
    fun onFavoriteClicked(showToastMessage: ((Int) -> Unit)?) {
        val detail = currentDetail
        if (detail?.status != BuyNowStatus.FINALIZED) {
            edrHelper.trackFavouriteToggled(favoriteState.value == true)
            if (favoriteState.value == true) {
                // `listOfNotNull` turns a missing id into an empty list instead of a list holding
                // null.
                removeFavouriteUseCase(RemoveFavoriteUseCase.Params(listOfNotNull(currentDetail?.id)))
                    .onSuccess {
                        showToastMessage?.invoke(R.string.favorite_removed_message)
                        favoriteState.value = false
                    }
                    .launchIn(viewModelScope)
            } else {
                addFavouriteUseCase(AddFavoriteUseCase.Params(currentDetail?.id))
                    .onSuccess {
                        showToastMessage?.invoke(R.string.favorite_added_message)
                        favoriteState.value = true
                    }
                    .launchIn(viewModelScope)
            }
        }
    }

    fun onMtvInfoClicked() {
        bottomSheetManager.showBottomSheet(
            BuyNowDetailSBottomSheetContentMtvInfo(
                mtvDetails = currentDetail?.mtvDetails,
                onCloseClicked = bottomSheetManager::hideBottomSheet
            )
        )
    }

    /**
     * Also reachable from the note options sheet. Showing it replaces the options sheet through
     * the same `bottomSheetManager`.
     */
    fun onNoteSectionEditNoteClicked() {
        bottomSheetManager.showBottomSheet(
            BuyNowDetailSBottomSheetContentEditNote(
                noteStateFlow = noteState,
                onNoteChanged = {
                    noteState.value = it
                },
                onUpdateNoteClicked = { note, showToastMessage ->
                    edrHelper.trackVehicleSaved()
                    auctionUpdateNoteUseCase(AuctionUpdateNoteUseCase.Params(currentDetail?.id, note))
                        .onSuccess { note ->
                            bottomSheetManager.hideBottomSheet()
                            detailUiState.value = Success(currentDetail?.copy(note = note))
                            refreshNoteText()
                            showToastMessage.invoke(R.string.note_updated_message)
                        }
                        .launchIn(viewModelScope)
                },
                onCancelClicked = {
                    bottomSheetManager.hideBottomSheet()
                    refreshNoteText()
                    edrHelper.trackNoteCancelClicked()
                }
            )
        )
        edrHelper.trackNoteUpdateClicked()
    }

    /**
     * Deleting rebuilds the detail with a null note. `refreshNoteText` then clears the shared note
     * text.
     */
    fun onNoteSectionOptionsButtonClicked() {
        bottomSheetManager.showBottomSheet(
            BuyNowDetailSBottomSheetContentNoteOptions(
                onEditNoteClicked = { onNoteSectionEditNoteClicked() },
                onDeleteNoteClicked = { showToastMessage ->
                    auctionDeleteNoteUseCase(AuctionDeleteNoteUseCase.Params(currentDetail?.id))
                        .onSuccess {
                            bottomSheetManager.hideBottomSheet()
                            detailUiState.value = Success(currentDetail?.copy(note = null))
                            refreshNoteText()
                            showToastMessage.invoke(R.string.note_deleted_message)
                        }
                        .launchIn(viewModelScope)
                    edrHelper.trackNoteDeleted()
                }
            )
        )
    }

    /**
     * Called after each note change and cancel so the sheets and the screen show the saved note.
     */
    fun refreshNoteText() {
        noteState.value = currentDetail?.note?.content
    }

    /**
     * With a null status, every banner resource is null and the title falls back to
     * `defaultTitleColor()`.
     */
    fun showEndingInfoBanner() {
        val status = endingStatusState.value
        infoBannerManager.show(
            InfoBannerContentData(
                iconResId = status?.infoBannerIcon,
                titleResId = status?.infoBannerTitle,
                titleColor = status?.infoBannerTitleColor ?: defaultTitleColor(),
                descriptionResId = status?.infoBannerSubTitle
            )
        )
    }

    /**
     * Both buttons read `endingStatusState` when clicked rather than when the sheet was built. A
     * later socket event can change the value they track.
     */
    fun showBuyNowEndingInfoBottomSheet() {
        bottomSheetManager.showBottomSheet(
            BuyNowDetailSBottomSheetContentEndingInfo(
                buyNowEndingStatus = endingStatusState.value,
                leftButtonAction = {
                    // navigation to buy now list, with hideBottomSheet
                    bottomSheetManager.hideBottomSheet()
                    endingStatusState.value?.let { edrHelper.trackEndingFindVehiclesClicked(it) }
                    navigateToBuyNowList()
                },
                rightButtonAction = {
                    bottomSheetManager.hideBottomSheet()
                    endingStatusState.value?.let { edrHelper.trackEndingCancelClicked(it) }
                }
            )
        )
        endingStatusState.value?.let { edrHelper.trackEndingViewed(it) }
    }

    /**
     * Does nothing when `pdfUrl` is null. The target file is in the public Downloads directory,
     * named after the license plate, so a missing plate yields a name starting with "null".
     */
    fun showExpertiseButtonClicked(context: Context, pdfUrl: String?) {
        pdfUrl?.let {
            @Suppress("DEPRECATION")
            val rootDownloadDirectoryFile =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString())

            downloadedPdfFile = File(
                rootDownloadDirectoryFile,
                "${currentDetail?.licensePlate}_exampleshop.pdf"
            )

            // File creation and the upload call run on the IO dispatcher, off the main thread.
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // Errors while creating the directory or file are only printed. The upload
                    // still runs afterwards.
                    rootDownloadDirectoryFile.mkdir()
                    downloadedPdfFile?.createNewFile()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // When the application is not a `SahiApplication`, `this` is null and the result
                // state becomes null.
                with((context.applicationContext as? SahiApplication)?.appBridgeProvider) {
                    pdfDownloadResultState.value = this?.uploadFile(
                        context = context,
                        url = it,
                        file = downloadedPdfFile
                    )
                }
            }
        }
    }
}
