package com.jalvera.arch.ui.london.ui.bid.offer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvera.arch.api.ErrorKind
import com.jalvera.arch.api.ResultException
import com.jalvera.arch.domain.london.biddingsocket.BiddingSocketUseCase
import com.jalvera.arch.domain.london.common.LondonCommonUseCase
import com.jalvera.arch.domain.london.common.finalizationmessage.FinalizationMessageUseCase
import com.jalvera.arch.domain.london.detail.offer.GetAuctionBidListUseCase
import com.jalvera.arch.domain.london.edr.LondonEdrUseCase
import com.jalvera.arch.domain.london.favourite.add.AddFavouriteUseCase
import com.jalvera.arch.domain.london.favourite.check.IsFavouriteUseCase
import com.jalvera.arch.domain.london.favourite.remove.RemoveFavouriteUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.ui.london.data.BidOfferRequest
import com.jalvera.arch.ui.london.ui.bid.detail.data.AuctionBidListModel
import com.jalvera.arch.util.extension.asResultFlow
import com.jalvera.arch.util.extension.onError
import com.jalvera.arch.util.extension.onSuccess
import com.jalvera.arch.viewmodel.BaseCoroutineViewModel
import com.jalvera.london.manager.AuctionSocketModel
import com.jalvera.london.manager.BidDetailModel
import com.jalvera.london.manager.BiddingEngineSocketUtil
import com.jalvera.model.london.AuctionSearchAction
import com.jalvera.model.london.AuctionSearchPage
import com.jalvera.model.london.LondonSearchEdrModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

/**
 * Drives the bid offer screen of one auction: loads its bid list, follows the bidding socket,
 * sends manual offers and keeps the favourite state.
 */
@HiltViewModel
class BidOfferViewModel @Inject constructor(
    private val getAuctionBidListUseCase: GetAuctionBidListUseCase,
    private val biddingSocketUseCase: BiddingSocketUseCase,
    private val biddingEngineSocketUtil: BiddingEngineSocketUtil,
    private val isFavouriteUseCase: IsFavouriteUseCase,
    private val addFavouriteUseCase: AddFavouriteUseCase,
    private val removeFavouriteUseCase: RemoveFavouriteUseCase,
    private val londonCommonUseCase: LondonCommonUseCase,
    private val londonEdrUseCase: LondonEdrUseCase,
    private val finalizationMessageUseCase: FinalizationMessageUseCase,
    private val myInfoUseCase: MyInfoUseCase
) : BaseCoroutineViewModel() {

    enum class SocketStatus { CONNECTED, RECONNECTING, RECONNECTION_FAILED }

    /** Written by [BidOfferSocketListener] as the socket connection comes and goes. */
    val _socketStatus = MutableStateFlow(SocketStatus.CONNECTED)

    /** The manual offer sent last and not yet answered; null when none is pending. */
    val _bidDetail = MutableStateFlow<BidOfferRequest?>(null)

    private val auctionIdFlow = MutableStateFlow<Long?>(null)
    val selectedAuctionId: Long?
        get() = auctionIdFlow.value

    private val bidListModelFlow = MutableStateFlow<AuctionBidListModel?>(null)
    private val minPriceExceedMessageFlow = MutableStateFlow<String?>(null)
    private val soundEnabledFlow = MutableStateFlow(true)
    private val isSellerStoreFlow = MutableStateFlow(false)
    private val isBidCurrentUserFlow = MutableStateFlow(false)
    private val errorLiveData = MutableLiveData<ResultException?>(null)

    private var uniqueTrackId: String? = null
    private var doNotShowEndingInfoBottomSheetAgain = false
    private var nextAuctionId: Long? = null
    private var isBottomSheetVisible = false
    private var pageLoadingError: ResultException? = null

    private val socketListener = BidOfferSocketListener(this)

    init {
        biddingEngineSocketUtil.subscribe(
            socketListener,
            BiddingEngineSocketUtil.BiddingEngineRoom.DEFAULT_ROOM,
            BidOfferViewModel::class.java.simpleName
        )
    }

    fun auctionId(): StateFlow<Long?> = auctionIdFlow
    fun bidListModel(): StateFlow<AuctionBidListModel?> = bidListModelFlow
    fun minPriceExceedMessage(): StateFlow<String?> = minPriceExceedMessageFlow
    fun soundEnabled(): StateFlow<Boolean> = soundEnabledFlow
    fun isSellerStore(): StateFlow<Boolean> = isSellerStoreFlow
    fun isBidCurrentUser(): StateFlow<Boolean> = isBidCurrentUserFlow
    fun errorEvent(): LiveData<ResultException?> = errorLiveData
    fun socketUtil(): BiddingEngineSocketUtil = biddingEngineSocketUtil

    /** The auction a socket update points to next; the screen follows it once this one ended. */
    fun redirectAuctionId(): Long? = nextAuctionId
    fun redirectTrackId(): String? = uniqueTrackId
    fun shouldRedirectToDetail(): Boolean = bidListModelFlow.value?.status == BidDetailModel.AuctionStatus.FINALIZED

    fun setAuctionId(auctionId: Long?) {
        auctionIdFlow.value = auctionId
    }

    fun setUniqueTrackId(uniqueTrackId: String?) {
        this.uniqueTrackId = uniqueTrackId
    }

    fun setSellerStore(isSellerStore: Boolean) {
        isSellerStoreFlow.value = isSellerStore
    }

    fun setBidCurrentUser(isBidCurrentUser: Boolean) {
        isBidCurrentUserFlow.value = isBidCurrentUser
    }

    fun setDoNotShowEndingInfoBottomSheetAgain(doNotShow: Boolean) {
        doNotShowEndingInfoBottomSheetAgain = doNotShow
    }

    fun setBottomSheetVisible(visible: Boolean) {
        isBottomSheetVisible = visible
    }

    /** Reloads the bid list of the selected auction. */
    fun refreshAuction() {
        val auctionId = selectedAuctionId ?: return
        getAuctionBidListUseCase.getAuctionBidList(auctionId)
            .onSuccess {
                pageLoadingError = null
                bidListModelFlow.value = it
            }
            .onError { pageLoadingError = it }
            .launchInViewModelScope()
    }

    /** A (re)connected socket may have missed updates, so the state is loaded again. */
    fun refreshBidState() {
        _socketStatus.value = SocketStatus.CONNECTED
        refreshAuction()
    }

    fun onRetryConnectClicked() {
        _socketStatus.value = SocketStatus.RECONNECTING
        biddingEngineSocketUtil.subscribe(
            socketListener,
            BiddingEngineSocketUtil.BiddingEngineRoom.DEFAULT_ROOM,
            BidOfferViewModel::class.java.simpleName
        )
    }

    /** Applies a socket update of the selected auction to its bid list state. */
    fun handleAuctionUpdate(model: AuctionSocketModel?) {
        model ?: return
        bidListModelFlow.update {
            (it ?: AuctionBidListModel()).copy(
                status = model.status,
                biddingStatus = model.biddingStatus,
                winnerUserIdToken = model.winnerUserIdToken
            )
        }
        minPriceExceedMessageFlow.value = model.minPriceExceedMessage
        nextAuctionId = model.nextAuctionId
    }

    fun dismissMinPriceExceedMessage() {
        minPriceExceedMessageFlow.value = null
    }

    /** True when the last bid list load failed; null before any load. */
    fun isPageLoadingError(): Boolean? = bidListModelFlow.value == null && pageLoadingError != null

    /** Whether the failed load was refused for missing authentication; null without a failure. */
    fun isNoAuthError(): Boolean? = pageLoadingError?.error?.kind?.let { it == ErrorKind.AUTHENTICATION }

    fun onFavChange(isFavourite: Boolean) {
        val auctionId = selectedAuctionId ?: return
        val request = if (isFavourite) addFavouriteUseCase.addFavourite(auctionId) else removeFavouriteUseCase.removeFavourite(auctionId)
        request
            .onError { errorLiveData.value = it }
            .launchInViewModelScope()
    }

    /**
     * Sends a manual offer of [value]; [onSuccess] runs once the server accepts it. A refused
     * offer shows its error and runs [checkRequirementsService], which checks what the user still
     * has to do before bidding.
     */
    fun submitOffer(value: Long?, checkRequirementsService: () -> Unit, onSuccess: () -> Unit) {
        val request = BidOfferRequest(auctionId = selectedAuctionId, bidPrice = value)
        clearBidDetail(request)
        @Suppress("UNCHECKED_CAST")
        (biddingSocketUseCase.sendBidOffer(request) as Flow<BidDetailModel?>).asResultFlow()
            .onSuccess(BidOfferViewModelOnManuelBidOfferSuccess(this, onSuccess))
            .onError(BidOfferViewModelOnManuelBidOfferFailure(BidOfferViewModelOnBidOfferFailure1(checkRequirementsService, this)))
            .launchInViewModelScope()
    }

    /** Replaces the pending offer; null clears it. */
    fun clearBidDetail(request: BidOfferRequest?) {
        _bidDetail.value = request
    }

    fun sendSearchEvent(page: AuctionSearchPage, action: AuctionSearchAction) {
        londonEdrUseCase.sendSearchEdr(
            LondonSearchEdrModel(page = page, action = action, vehicleId = selectedAuctionId, uniqTrackId = uniqueTrackId)
        ).launchIn(viewModelScope)
    }

    override fun onCleared() {
        biddingEngineSocketUtil.unsubscribe(BidOfferViewModel::class.java.simpleName, true)
        super.onCleared()
    }

    companion object {
        /** A refused offer is no longer pending; its error is shown and the requirements checked. */
        fun onFail(checkRequirementsService: () -> Unit, viewModel: BidOfferViewModel, exception: ResultException) {
            viewModel._bidDetail.value = null
            viewModel.errorLiveData.value = exception
            checkRequirementsService()
        }
    }
}
