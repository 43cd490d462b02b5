package com.jalvera.feature.london.ui.offer

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.arch.ui.london.data.AutoOfferMode
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.session.SahiSession
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.ui.composableNavType
import com.jalvera.domain.london.model.request.edr.LondonSearchEdrDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionDetailDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.detail.BiddingStatus
import com.jalvera.domain.london.model.response.offer.AuctionBidListDomainModel
import com.jalvera.domain.london.model.response.offer.PermissionRequirementDomainModel
import com.jalvera.domain.london.model.response.requirement.BidErrorDomainModel
import com.jalvera.domain.london.model.response.socket.AuctionSocketDomainModel
import com.jalvera.domain.london.model.response.socket.BiddingEngineRoom
import com.jalvera.domain.london.usecase.detail.SaveNearRealTimeStatsUseCase
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase
import com.jalvera.domain.london.usecase.favorite.AddFavoriteUseCase
import com.jalvera.domain.london.usecase.favorite.IsFavoriteUseCase
import com.jalvera.domain.london.usecase.favorite.RemoveFavoriteUseCase
import com.jalvera.domain.london.usecase.finalization.FinalizationMessageUseCase
import com.jalvera.domain.london.usecase.offer.GetAuctionBidListUseCase
import com.jalvera.domain.london.usecase.requirement.GetRequirementsUseCase
import com.jalvera.domain.london.usecase.socket.AutoOfferBidUseCase
import com.jalvera.domain.london.usecase.socket.CancelAutoOfferBidUseCase
import com.jalvera.domain.london.usecase.socket.CheckAutoOfferActiveUseCase
import com.jalvera.domain.london.usecase.socket.OfferBidUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.AddSocketListenerUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.IsSocketConnectedUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.RemoveSocketListenerUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.SocketRetryConnectSocketUseCase
import com.jalvera.feature.london.extensions.formatMillis
import com.jalvera.feature.london.extensions.toEndingStatus
import com.jalvera.feature.london.model.AuctionEndingStatus
import com.jalvera.feature.london.model.BidType
import com.jalvera.feature.london.ui.offer.data.BidOfferItemModel
import com.jalvera.feature.london.ui.offer.navigation.AuctionOfferArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update

/**
 * Bidding on a regular auction: the bid list kept live through the bidding socket, manual bids
 * picked from the bidding options or typed, the automatic offer up to a limit, the favourite flag,
 * the offer sound and the requirements (OTP, permission document) checked before a bid.
 */
@HiltViewModel
class AuctionOfferViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val getAuctionBidListUseCase: GetAuctionBidListUseCase,
    private val autoOfferBidUseCase: AutoOfferBidUseCase,
    private val cancelAutoOfferBidUseCase: CancelAutoOfferBidUseCase,
    private val checkAutoOfferActiveUseCase: CheckAutoOfferActiveUseCase,
    private val offerBidUseCase: OfferBidUseCase,
    private val addSocketListenerUseCase: AddSocketListenerUseCase,
    private val removeSocketListenerUseCase: RemoveSocketListenerUseCase,
    private val isSocketConnectedUseCase: IsSocketConnectedUseCase,
    private val socketRetryConnectSocketUseCase: SocketRetryConnectSocketUseCase,
    private val isFavoriteUseCase: IsFavoriteUseCase,
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase,
    private val getRequirementsUseCase: GetRequirementsUseCase,
    private val sendLondonSearchEdrLogUseCase: SendLondonSearchEdrLogUseCase,
    private val finalizationMessageUseCase: FinalizationMessageUseCase,
    private val sahiSession: SahiSession,
    private val saveNearRealTimeStatsUseCase: SaveNearRealTimeStatsUseCase
) : SahiViewModel(handle) {

    /** State of the bidding socket as the screen shows it. */
    enum class SocketStatus { CONNECTED, RECONNECTING, RECONNECTION_FAILED }

    private val navArg: AuctionOfferArg? = handle.get<String>("arg")?.let {
        composableNavType<AuctionOfferArg>().parseValue(it)
    }

    val auctionId: Long? = navArg?.auctionId

    /** The ending sheet is not shown again when the caller asked so. */
    val skipAuctionEndingInfo: Boolean? = navArg?.doNotShowEndingInfoBottomSheetAgain

    private val mutableBidList = MutableStateFlow<AuctionBidListDomainModel?>(null)
    val auctionBidList: StateFlow<AuctionBidListDomainModel?> = mutableBidList.asStateFlow()

    private val mutableEndingStatus = MutableStateFlow(AuctionEndingStatus.NOT_STARTED)
    val auctionEndingStatus: StateFlow<AuctionEndingStatus> = mutableEndingStatus.asStateFlow()

    private val mutableRemainingTime = MutableStateFlow(0L)
    val remainingTime: StateFlow<Long> = mutableRemainingTime.asStateFlow()

    private val mutableFavorite = MutableStateFlow(false)
    val isFavorite: StateFlow<Boolean> = mutableFavorite.asStateFlow()

    private val mutableSoundEnabled = MutableStateFlow(true)
    val isSoundEnabled: StateFlow<Boolean> = mutableSoundEnabled.asStateFlow()

    private val mutableLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    private val mutableLeadBidFinished = MutableStateFlow(false)
    val leadBidFinished: StateFlow<Boolean> = mutableLeadBidFinished.asStateFlow()

    /** The amounts a manual bid can be raised by, as the server offers them. */
    private val mutableBidOffers = MutableStateFlow<List<Long>>(emptyList())
    val bidOffers: StateFlow<List<Long>> = mutableBidOffers.asStateFlow()

    private val mutableBidOfferItems = MutableStateFlow<List<BidOfferItemModel>?>(null)

    private val mutableOfferInputActive = MutableStateFlow(false)
    val isOfferInputActive: StateFlow<Boolean> = mutableOfferInputActive.asStateFlow()

    private val mutableAutoOfferModeActive = MutableStateFlow(false)
    val isAutoOfferMode: StateFlow<Boolean> = mutableAutoOfferModeActive.asStateFlow()
    val isAutoOfferModeActive: StateFlow<Boolean> = mutableAutoOfferModeActive.asStateFlow()

    private val mutableAutoOfferMode = MutableStateFlow(AutoOfferMode.DISABLED)
    val autoOfferMode: StateFlow<AutoOfferMode> = mutableAutoOfferMode.asStateFlow()

    private val mutableAutoOfferError = MutableStateFlow<String?>(null)
    val autoOfferErrorText: StateFlow<String?> = mutableAutoOfferError.asStateFlow()

    /** The limit typed for the automatic offer; null while the field is empty. */
    val autoOfferAmount = MutableStateFlow<Long?>(null)

    private val mutableAutoOfferLimit = MutableStateFlow<Long?>(null)
    val autoOfferLimit: StateFlow<Long?> = mutableAutoOfferLimit.asStateFlow()

    private val mutableCurrentBid = MutableStateFlow<Long?>(null)
    val currentBid: StateFlow<Long?> = mutableCurrentBid.asStateFlow()

    /** The amount typed for a manual bid; null while the field is empty. */
    val offerAmountFlow = MutableStateFlow<Long?>(null)

    private val mutableOfferError = MutableStateFlow<String?>(null)
    private val mutableBidError = MutableStateFlow<BidErrorDomainModel?>(null)
    private val mutablePendingBid = MutableStateFlow<Long?>(null)
    private val mutableOtpError = MutableStateFlow<String?>(null)
    val otpError: StateFlow<String?> = mutableOtpError.asStateFlow()
    private val mutablePermissionError = MutableStateFlow(false)
    private val mutableAuthDocument = MutableStateFlow<PermissionRequirementDomainModel?>(null)
    private val mutableValidateNormalOfferPrice = MutableStateFlow(false)
    private val mutableSocketStatus = MutableStateFlow(SocketStatus.CONNECTED)
    private val mutableAuctionEndAnimation = MutableStateFlow(false)
    private val mutablePausedDialogVisible = MutableStateFlow(false)
    private val mutableAutoOfferPriceInvalid = MutableStateFlow(false)
    private val mutableReservePriceNotReached = MutableStateFlow<Boolean?>(null)
    private val mutableAutoOfferStatus = MutableStateFlow<String?>(null)
    private val mutableTwoFactorRequired = MutableStateFlow<Boolean?>(null)
    private val autoOfferEnabledState: MutableState<Boolean> = mutableStateOf(false)

    /** 0: one of the bidding options is picked; 1: an amount is typed. */
    private val offerSelection: MutableState<Int> = mutableIntStateOf(0)

    // The bidding option picked on the seek bar and its position; -1 means none.
    private val selectedIndexState: MutableState<Int> = mutableIntStateOf(-1)
    private val selectedPositionState: MutableState<Int> = mutableIntStateOf(0)
    private val seekBarEnabledState: MutableState<Boolean> = mutableStateOf(true)

    /** Set when the screen stops, so the next resume reloads the bid list once. */
    val shouldRefreshOnResume: MutableState<Boolean> = mutableStateOf(false)

    /** The way of bidding the radios set ("Teklif Gir" writes 1): the same state as [offerSelectionType]. */
    val uiState: MutableState<Int> = offerSelection

    private var isAuctionExpired = false
    private var isBottomSheetVisible = false
    private var infoNoticeAcknowledged = false

    /** Bidding is closed once the auction group has finished, even if this auction has not. */
    val isBiddingClosed: Boolean?
        get() = mutableBidList.value?.auctionGroupStatus?.let { it == AuctionStatus.FINALIZED }

    /** The ending link is hidden when the auction ends in a negotiation. */
    val isEndingInfoHidden: Boolean?
        get() = mutableBidList.value?.isNegotiation

    val auctionGroup: Long?
        get() = mutableBidList.value?.groupId

    /** The sound alarm starts once the remaining time enters the extension window. */
    val countdownThreshold: Long?
        get() = mutableBidList.value?.defaultExtendedTime

    private val socketListener = AuctionOfferSocketListener(this)

    init {
        refreshData()
        checkFavorite()
        checkAutoOfferActive()
        addSocketListenerUseCase(socketListener, BiddingEngineRoom.DEFAULT_ROOM, SOCKET_SESSION)
        saveNearRealTimeStatsUseCase.invoke(
            SaveNearRealTimeStatsUseCase.Params("AUCTION_OFFER", auctionId, null)
        ).launchIn(viewModelScope)
    }

    fun bidListFlow(): MutableStateFlow<AuctionBidListDomainModel?> = mutableBidList

    fun endingStatusFlow(): MutableStateFlow<AuctionEndingStatus> = mutableEndingStatus

    fun remainingTimeFlow(): MutableStateFlow<Long> = mutableRemainingTime

    fun socketStatusFlow(): MutableStateFlow<SocketStatus> = mutableSocketStatus

    fun socketStatus(): StateFlow<SocketStatus> = mutableSocketStatus.asStateFlow()

    fun bidErrorFlow(): MutableStateFlow<BidErrorDomainModel?> = mutableBidError

    fun bidError(): StateFlow<BidErrorDomainModel?> = mutableBidError.asStateFlow()

    fun pendingBidFlow(): MutableStateFlow<Long?> = mutablePendingBid

    fun offerErrorMessage(): StateFlow<String?> = mutableOfferError.asStateFlow()

    fun auctionOfferErrorMessage(): StateFlow<String?> = mutableOfferError.asStateFlow()

    fun permissionError(): StateFlow<Boolean> = mutablePermissionError.asStateFlow()

    fun authDocumentResponse(): StateFlow<PermissionRequirementDomainModel?> = mutableAuthDocument.asStateFlow()

    fun validateNormalOfferPrice(): MutableStateFlow<Boolean> = mutableValidateNormalOfferPrice

    fun bidOfferItems(): StateFlow<List<BidOfferItemModel>?> = mutableBidOfferItems.asStateFlow()

    fun offerSelectionType(): MutableState<Int> = offerSelection

    fun savedIndex(): MutableState<Int> = offerSelection

    fun scrollPos(): MutableState<Int> = selectedIndexState

    fun seekBarEnabled(): State<Boolean> = seekBarEnabledState

    /** Whether the automatic offer is the chosen way of bidding. */
    fun auctionEndDomainModel(): StateFlow<Boolean> = mutableAutoOfferModeActive.asStateFlow()

    fun isAutoOfferEnabled(): State<Boolean> = autoOfferEnabledState

    fun validateAutoOfferPrice(): StateFlow<Boolean> = mutableAutoOfferPriceInvalid.asStateFlow()

    /** True while the price is still under the reserve. */
    fun reservePriceNotification(): StateFlow<Boolean?> = mutableReservePriceNotReached.asStateFlow()

    fun autoOfferStatus(): StateFlow<String?> = mutableAutoOfferStatus.asStateFlow()

    fun showTwoFactorNotification(): StateFlow<Boolean?> = mutableTwoFactorRequired.asStateFlow()

    /** The bid that has been sent and not answered yet. */
    fun bidOfferState(): StateFlow<Long?> = mutablePendingBid.asStateFlow()

    fun isAutoOfferActive(): Boolean? = mutableAutoOfferModeActive.value

    /** The picked bidding option, or null when none is picked. */
    fun getSelectedOffer(): Long? = mutableBidOffers.value.getOrNull(selectedIndexState.value)

    /** The title of the ending sheet is formatted with the latest price. */
    fun getBottomSheetTitleArgument(): Any? = mutableBidList.value?.latestPrice

    fun lastOfferAmount(): Long? = mutableAutoOfferLimit.value

    /** Whether the leading bid is the current user's. */
    fun isOwnBid(): Boolean? = mutableBidList.value?.let { list ->
        list.winnerUserIdToken != null && list.winnerUserIdToken == list.loginUserAuctionToken
    }

    fun isAuctionWinner(): Boolean? = mutableBidList.value?.let {
        it.biddingStatus == BiddingStatus.BIDDING_SUCCESS && isOwnBid() == true
    }

    /** Whether the current user sells this auction. */
    fun isAuctionOwner(): Boolean? = mutableBidList.value?.let { list ->
        list.sellerId != null && list.sellerId.toString() == sahiSession.sessionFlow.value?.user?.id
    }

    fun finalizedAuctionInfoPreference(): Boolean? = skipAuctionEndingInfo?.not()

    fun isInfoNoticeEnabled(): Boolean? = mutableBidList.value?.permissionRequirementWarning?.showDialog

    fun isInfoNoticeAcknowledged(): Boolean = infoNoticeAcknowledged

    fun onPrimaryTextActionClick() {
        infoNoticeAcknowledged = true
    }

    /** Loads the bid list and derives the options, the ending status and the remaining time. */
    fun refreshData() {
        val requestTime = System.currentTimeMillis()
        mutableLoading.value = true
        getAuctionBidListUseCase.invoke(GetAuctionBidListUseCase.Params(auctionId))
            .onSuccess { bidList ->
                bidList.remainingTime = (bidList.remainingTime ?: 0L) - (System.currentTimeMillis() - requestTime)
                applyBidList(bidList)
            }
            .onError { mutableOfferError.value = it.message }
            .onCompletion { mutableLoading.value = false }
            .launchIn(viewModelScope)
    }

    private fun applyBidList(bidList: AuctionBidListDomainModel) {
        mutableBidList.value = bidList
        mutableBidOffers.value = bidList.biddingOptions.orEmpty()
        mutableRemainingTime.value = bidList.remainingTime ?: 0L
        mutableCurrentBid.value = bidList.latestPrice?.toLong()
        mutableBidOfferItems.value = bidList.resultBidList?.map { bid ->
            BidOfferItemModel(
                id = bid.id,
                bidPrice = bid.bidPrice,
                bidPriceFormatted = bid.bidPriceFormatted,
                userId = bid.userId,
                auctionId = bid.auctionId,
                bidType = BidType.entries.firstOrNull { it.type == bid.bidType },
                bidStatus = bid.bidStatus,
                createdDate = bid.createdDate?.formatMillis(),
                autoBidCreatedDate = bid.autoBidCreatedDate?.formatMillis(),
                minPriceExceed = bid.minPriceExceed,
                increaseAmount = bid.increaseAmount,
                isAutoOffer = bid.autoBidCreatedDate != null,
                isYourOffer = bid.bidderToken != null && bid.bidderToken == bidList.loginUserAuctionToken
            )
        }
        mutableLeadBidFinished.value = bidList.status == AuctionStatus.FINALIZED
        mutableReservePriceNotReached.value = !bidList.minPriceExceed
        mutableAuthDocument.value = bidList.permissionRequirement
        updateEndingStatus()
    }

    private fun updateEndingStatus() {
        val bidList = mutableBidList.value ?: return
        mutableEndingStatus.value = bidList.status.toEndingStatus(bidList.biddingStatus, isOwnBid() == true)
    }

    /** Applies a bid or status event of this auction without reloading. */
    fun updateFromSocket(model: AuctionSocketDomainModel?) {
        if (model == null) return
        val bidList = mutableBidList.value?.copy() ?: return
        bidList.status = AuctionStatus.entries.firstOrNull { it.status == model.status } ?: bidList.status
        bidList.biddingStatus = BiddingStatus.entries.firstOrNull { it.status == model.biddingStatus }
        bidList.winnerUserIdToken = model.winnerUserIdToken
        bidList.totalBidCount = model.totalBidCount
        bidList.minPriceExceed = model.minPriceExceed
        bidList.latestPrice = model.latestPrice
        bidList.live = model.isLive
        model.resultBidList?.let { bidList.resultBidList = it }
        if ((model.extendedTime ?: 0L) > 0 && model.defaultExtendedTime != null) {
            bidList.remainingTime = model.defaultExtendedTime
            mutableAuctionEndAnimation.value = true
        }
        applyBidList(bidList)
        if (bidList.status == AuctionStatus.FINALIZED) {
            finalizationMessageUseCase.invoke(FinalizationMessageUseCase.Params(auctionId)).launchIn(viewModelScope)
        }
    }

    fun updateAuctionExpired(expired: Boolean) {
        isAuctionExpired = expired
        seekBarEnabledState.value = !expired
    }

    fun updateOfferMode(autoOffer: Boolean) {
        mutableOfferInputActive.value = autoOffer
        setAutoOfferActive(autoOffer)
        if (!autoOffer) mutableAutoOfferMode.value = AutoOfferMode.DISABLED
    }

    private fun setAutoOfferActive(active: Boolean) {
        mutableAutoOfferModeActive.value = active
        autoOfferEnabledState.value = active
    }

    fun updateBottomSheetVisibility(isVisible: Boolean) {
        isBottomSheetVisible = isVisible
    }

    /** Changes the automatic offer mode or its amount, and sets (or clears) its error text. */
    fun updateAutoOfferState(mode: AutoOfferMode? = null, amount: Long? = null, message: String? = null) {
        mode?.let { mutableAutoOfferMode.value = it }
        amount?.let { mutableAutoOfferLimit.value = it }
        mutableAutoOfferError.value = message
    }

    /** The limit must be above the current price. */
    fun checkAutoOfferAmount(message: String?) {
        val limit = autoOfferAmount.value
        val current = mutableBidList.value?.latestPrice ?: mutableBidList.value?.startingPrice ?: 0.0
        val invalid = limit != null && limit <= current
        mutableAutoOfferPriceInvalid.value = invalid
        mutableAutoOfferError.value = if (invalid) message else null
    }

    /** Sends the automatic offer with the typed limit. */
    fun enableAutoOffer() {
        val limit = autoOfferAmount.value ?: return
        autoOfferBidUseCase.invoke(AutoOfferBidUseCase.Params(auctionId, limit, getSelectedOffer()))
            .onSuccess { detail ->
                mutableAutoOfferLimit.value = limit
                mutableAutoOfferMode.value = AutoOfferMode.ENABLED
                setAutoOfferActive(true)
                applyDetail(detail)
            }
            .onError { mutableAutoOfferError.value = it.message }
            .launchIn(viewModelScope)
    }

    private fun checkAutoOfferActive() {
        checkAutoOfferActiveUseCase.invoke(CheckAutoOfferActiveUseCase.Params(auctionId))
            .onSuccess { autoOffer ->
                val active = autoOffer.bidPrice != null
                setAutoOfferActive(active)
                mutableAutoOfferLimit.value = autoOffer.bidPrice?.toLong()
                mutableAutoOfferMode.value = if (active) AutoOfferMode.ENABLED else AutoOfferMode.DISABLED
                mutableAutoOfferStatus.value = autoOffer.autoBidInfoStatus
            }
            .launchIn(viewModelScope)
    }

    /** Cancels the running automatic offer. */
    fun updateOffer(onResult: ((Boolean) -> Unit)?) {
        cancelAutoOfferBidUseCase.invoke(CancelAutoOfferBidUseCase.Params(auctionId))
            .onSuccess { cancelled ->
                if (cancelled) {
                    setAutoOfferActive(false)
                    mutableAutoOfferMode.value = AutoOfferMode.DISABLED
                    mutableAutoOfferLimit.value = null
                }
                onResult?.invoke(cancelled)
            }
            .launchIn(viewModelScope)
    }

    fun saveBidDetails(selectedIndex: Int, selectedPosition: Int) {
        selectedIndexState.value = selectedIndex
        selectedPositionState.value = selectedPosition
    }

    /** Bids the picked option on the latest price; the OTP requirement is checked first. */
    suspend fun offerBid(context: Context) {
        val requirement = runCatching {
            getRequirementsUseCase.execute(GetRequirementsUseCase.Params(auctionId)).first()
        }.getOrNull()
        mutableTwoFactorRequired.value = requirement?.otpRequirementModel?.actionRequired
        if (requirement?.otpRequirementModel?.actionRequired == true) {
            mutableOtpError.value = requirement.otpRequirementModel?.dialogText
            return
        }
        val increase = getSelectedOffer() ?: return
        mutablePendingBid.value = increase
        offerBidUseCase.invoke(OfferBidUseCase.Params(auctionId, offerAmountFlow.value, increase))
            .onSuccess { detail ->
                mutableBidError.value = null
                mutablePendingBid.value = null
                applyDetail(detail)
                Toast.makeText(context, "Teklif ba\u015far\u0131yla verildi.", Toast.LENGTH_SHORT).show()
            }
            .onError { onFail({ checkRequirements() }, it) }
            .launchIn(viewModelScope)
    }

    /** Sets the error shown under the offer input; null clears it. */
    fun refreshOfferState(errorMessage: String?) {
        mutableOfferError.value = errorMessage
    }

    /**
     * Sends the typed bid, or the automatic offer when [autoOffer] is set; [onRefresh] runs when the
     * bid fails and [onSubmitted] when it is accepted.
     */
    fun submitOffer(autoOffer: Boolean, onRefresh: () -> Unit, onSubmitted: () -> Unit) {
        val flow = if (autoOffer) {
            autoOfferBidUseCase.invoke(AutoOfferBidUseCase.Params(auctionId, autoOfferAmount.value, getSelectedOffer()))
        } else {
            offerBidUseCase.invoke(OfferBidUseCase.Params(auctionId, offerAmountFlow.value, getSelectedOffer()))
        }
        flow.onSuccess { detail ->
            mutableOfferError.value = null
            applyDetail(detail)
            onSubmitted()
        }.onError {
            mutableOfferError.value = it.message
            onRefresh()
        }.launchIn(viewModelScope)
    }

    private fun applyDetail(detail: AuctionDetailDomainModel) {
        val bidList = mutableBidList.value?.copy() ?: return
        bidList.latestPrice = detail.latestPrice?.toDoubleOrNull() ?: bidList.latestPrice
        bidList.totalBidCount = detail.totalBidCount
        bidList.winnerUserIdToken = detail.winnerUserIdToken
        applyBidList(bidList)
    }

    /** A failed bid: the requirements are checked again and the error is shown. */
    fun onFail(checkRequirementsService: () -> Unit, throwable: Throwable) {
        mutablePendingBid.value = null
        mutableOfferError.value = throwable.message
        checkRequirementsService()
    }

    private fun checkRequirements() {
        getRequirementsUseCase.invoke(GetRequirementsUseCase.Params(auctionId))
            .onSuccess { requirement ->
                mutableBidError.value = requirement.bidError?.takeIf { it.actionRequired }
                mutablePermissionError.value = requirement.actionRequired
            }
            .launchIn(viewModelScope)
    }

    fun setAuctionPausedDialogVisible(visible: Boolean) {
        mutablePausedDialogVisible.value = visible
    }

    fun auctionEndingAnimation(): StateFlow<Boolean> = mutableAuctionEndAnimation.asStateFlow()

    fun setAuctionEndingAnimation(animate: Boolean) {
        mutableAuctionEndAnimation.value = animate
    }

    fun setSoundEnabled(enabled: Boolean) {
        mutableSoundEnabled.value = enabled
    }

    private fun checkFavorite() {
        isFavoriteUseCase.invoke(IsFavoriteUseCase.Params(auctionId))
            .onSuccess { mutableFavorite.value = it.isNotEmpty() }
            .launchIn(viewModelScope)
    }

    fun toggleFavorite() {
        if (mutableFavorite.value) {
            removeFavoriteUseCase.invoke(RemoveFavoriteUseCase.Params(listOfNotNull(auctionId)))
                .onSuccess { removed -> if (removed) mutableFavorite.value = false }
                .launchIn(viewModelScope)
        } else {
            addFavoriteUseCase.invoke(AddFavoriteUseCase.Params(auctionId))
                .onSuccess { mutableFavorite.value = true }
                .launchIn(viewModelScope)
        }
    }

    /** Reconnects the socket when it is down; a forced retry always reconnects. */
    fun retryConnection(force: Boolean) {
        if (force || !isSocketConnectedUseCase.isConnected()) {
            mutableSocketStatus.value = SocketStatus.RECONNECTING
            socketRetryConnectSocketUseCase.retryConnect()
            refreshData()
        }
    }

    fun trackEvent(page: String, action: String) {
        sendLondonSearchEdrLogUseCase.invoke(
            SendLondonSearchEdrLogUseCase.Params(
                LondonSearchEdrDomainModel(page = page, action = action, vehicleId = auctionId, uniqTrackId = navArg?.trackId)
            )
        ).launchIn(viewModelScope)
    }

    override fun onCleared() {
        removeSocketListenerUseCase.removeListener(SOCKET_SESSION)
        super.onCleared()
    }

    private companion object {
        const val SOCKET_SESSION = "AuctionOfferViewModel"
    }
}
