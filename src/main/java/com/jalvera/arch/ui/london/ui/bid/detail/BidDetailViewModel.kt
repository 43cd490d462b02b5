/*
 * Holds the state for one auction detail screen and keeps it in step with the bidding socket.
 * loadBidDetail fetches the auction, adjusts its remaining time by the server offset, starts a
 * one-second countdown, joins the socket room and exposes the result through StateFlows. Socket
 * events either reload the detail or patch it in place through applySocketUpdate. Note, favourite,
 * sound-preference and expertise-PDF actions each run their own use case flows in viewModelScope.
 * Failed requests go to errorLiveData. onCleared stops the timer and leaves the room under the
 * same tag used to join it.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.CountDownTimer
import android.os.Environment
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.arch.api.ResultException
import com.jalvera.arch.data.Result
import com.jalvera.arch.domain.london.common.finalizationmessage.FinalizationMessageUseCase
import com.jalvera.arch.domain.london.detail.GetBidDetailUseCase
import com.jalvera.arch.domain.london.detail.image.GetImageUseCase
import com.jalvera.arch.domain.london.detail.note.BidNotesUseCase
import com.jalvera.arch.domain.london.edr.LondonEdrUseCase
import com.jalvera.arch.domain.london.favourite.add.AddFavouriteUseCase
import com.jalvera.arch.domain.london.favourite.check.IsFavouriteUseCase
import com.jalvera.arch.domain.london.favourite.remove.RemoveFavouriteUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.ui.classified.FileDownloader
import com.jalvera.arch.ui.london.data.BidNoteRequest
import com.jalvera.model.london.AuctionSearchAction
import com.jalvera.model.london.AuctionSearchPage
import com.jalvera.model.london.LondonSearchEdrModel
import com.jalvera.arch.ui.london.util.toSocketData
import com.jalvera.arch.ui.london.util.toSocketDataFromDetail
import com.jalvera.arch.util.extension.putBoolean
import com.jalvera.arch.util.extension.onError
import com.jalvera.arch.util.extension.onSuccess
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.london.helper.LondonAnalyticsHelper
import com.jalvera.london.manager.AuctionNoteResponse
import com.jalvera.london.manager.AuctionSocketModel
import com.jalvera.london.manager.BidDetailModel
import com.jalvera.london.manager.BiddingEngineSocketUtil
import com.jalvera.london.manager.LondonFinalizationMessage
import com.jalvera.london.ui.seller.detail.edr.SellerDetailEdrHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update

@HiltViewModel
class BidDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getBidDetailUseCase: GetBidDetailUseCase,
    private val isFavouriteUseCase: IsFavouriteUseCase,
    private val addFavouriteUseCase: AddFavouriteUseCase,
    private val removeFavouriteUseCase: RemoveFavouriteUseCase,
    private val bidNotesUseCase: BidNotesUseCase,
    val biddingEngineSocketUtil: BiddingEngineSocketUtil,
    private val londonEdrUseCase: LondonEdrUseCase,
    private val finalizationMessageUseCase: FinalizationMessageUseCase,
    private val getImageUseCase: GetImageUseCase,
    private val myInfoUseCase: MyInfoUseCase,
    private val edrHelper: SellerDetailEdrHelper,
    private val analyticsHelper: LondonAnalyticsHelper
) : SahiViewModel(savedStateHandle) {
    /**
     * Null until the first successful load. Socket updates copy onto this value, so while it is
     * null they leave it null.
     */
    private val _bidDetailFlow = MutableStateFlow<BidDetailModel?>(null)
    val bidDetailFlow: StateFlow<BidDetailModel?> = _bidDetailFlow.asStateFlow()

    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loadingFlow.asStateFlow()

    /**
     * Holds the last saved note. The draft flow below holds the editable text, and cancelNoteEdit
     * resets the draft to this value.
     */
    private val _noteFlow = MutableStateFlow<String?>("")
    val noteFlow: StateFlow<String?> = _noteFlow.asStateFlow()

    private val _noteDraftFlow = MutableStateFlow<String?>("")
    val noteDraftFlow: StateFlow<String?> = _noteDraftFlow.asStateFlow()

    /**
     * Set by checkFavourite and read by toggleFavourite to choose between add and remove.
     */
    val isFavourite = MutableStateFlow(false)

    /**
     * Remaining auction time in milliseconds. loadBidDetail and socket extensions set it, and the
     * countdown subtracts 1000 on each tick.
     */
    private val _remainingTime = MutableStateFlow(0L)
    val remainingTime: StateFlow<Long> = _remainingTime.asStateFlow()

    /**
     * The expertise section found in the second tab by loadBidDetail. downloadExpertise reads its
     * PDF URL.
     */
    private val _expertiseSection = MutableStateFlow<BidDetailModel.TabModel.Section?>(null)
    val expertiseSection: StateFlow<BidDetailModel.TabModel.Section?> = _expertiseSection

    private val _socketData = MutableStateFlow<AuctionSocketModel?>(null)
    val socketData: StateFlow<AuctionSocketModel?>
        get() = _socketData

    private val _sessionStartTime = MutableStateFlow<String?>(null)
    val sessionStartTime: StateFlow<String?> = _sessionStartTime

    private val _error = MutableLiveData<ResultException?>(null)
    val errorLiveData: LiveData<ResultException?>
        get() = _error

    /**
     * Bitmap decoded from the vehicle damage image. applySocketUpdate resets it to null.
     */
    private val _pendingUpdate = MutableStateFlow<Bitmap?>(null)
    val pendingUpdate: StateFlow<Bitmap?> = _pendingUpdate.asStateFlow()

    val downloadSuccessState = MutableStateFlow(false)

    val finalizationMessage = MutableStateFlow<LondonFinalizationMessage?>(null)

    private var countDownTimer: CountDownTimer? = null
    /**
     * Null assignments are ignored, so once set, the id is never cleared. A non-null id triggers a
     * favourite check only when isOwnBid is exactly false. A null isOwnBid skips the check as
     * well.
     */
    var bidId: Long? = null
        set(value) {
            if (value != null) {
                field = value
                if (isOwnBid == false) {
                    checkFavourite()
                }
            }
        }
    private var isRefreshing: Boolean = true
    var isBiddingEnabled = false
    var isExpertiseLoaded: Boolean? = null
    var isSheetOpen: Boolean? = null
    var finalizationTime: Long? = null
        private set
    var downloadedPdfFile: File? = null
        private set
    /**
     * Starts false, so setting bidId before any load still checks the favourite state.
     */
    var isOwnBid: Boolean? = false
        private set
    /**
     * Blocks concurrent or repeated PDF downloads until setDownloadAllowed reopens it.
     */
    private var isDownloadAllowed = true

    var noteText: String? = null

    val isSoundEnabled = MutableStateFlow(true)
    val isSoundTooltipShown = MutableStateFlow(false)

    /**
     * Created on first use in joinBiddingRoom, so repeated subscriptions pass the same listener
     * instance.
     */
    private val socketListener: BiddingEngineSocketUtil.BiddingSocketEventListener by lazy {
        object : BiddingEngineSocketUtil.BiddingSocketEventListener {
            override fun onAuctionUpdated(data: AuctionSocketModel) {
                // An update for this auction triggers a full reload. An update for any other
                // auction clears a non-blank session start time.
                if (data.resolvedId == bidId) {
                    reloadIfCurrentBid(data)
                } else {
                    if (_sessionStartTime.value.isNullOrBlank().not()) {
                        _sessionStartTime.value = null
                    }
                }
            }

            /**
             * Finalization events are applied in place without a reload, but only for this
             * auction.
             */
            override fun onAuctionFinalized(data: AuctionSocketModel?) {
                if ((data?.resolvedId) == bidId) {
                    applySocketUpdate(data)
                }
            }

            /**
             * Refresh events reload the current auction whatever the payload holds.
             */
            override fun onRefreshEvent(data: Array<Any?>) {
                loadBidDetail(bidId)
            }
        }
    }

    init {
        edrHelper.logVehicleDetailViewed()
        analyticsHelper.sendScreenView("Otobid Ara\u00e7 Detay")
    }

    /**
     * Compares the logged-in user's id with the seller id. If both are null, the bid counts as the
     * user's own.
     */
    private fun updateIsOwnBid(sellerId: Long?) {
        val userId = myInfoUseCase.getMyInfo().value?.meta?.user?.id
        isOwnBid = userId == sellerId
    }

    /**
     * Merges a socket event into the loaded detail. A FINALIZED status fetches the finalization
     * message and stores nextAuctionId as finalizationTime. The login token is copied from the
     * detail model so the socket model carries it.
     */
    private fun applySocketUpdate(data: AuctionSocketModel?) {
        // Handling finalize socket event
        if (data?.status == BidDetailModel.AuctionStatus.FINALIZED) {
            fetchAuctionFinalizationMessage()
            finalizationTime = data.nextAuctionId
        }
        // add detail model token to the socket model
        data?.loginUserAuctionToken = _bidDetailFlow.value?.loginUserAuctionToken

        //update remaining time if auction extended
        if (data?.extendedTime != null
            && data.defaultExtendedTime != null
            && data.extendedTime!! > 0
        ) _remainingTime.value = data.defaultExtendedTime!!

        // Overwrites these fields with the socket values, including nulls. buttonStatus is true
        // only when the status is STARTED.
        _bidDetailFlow.update {
            it?.copy(
                latestBidPrice = data?.latestBidPriceFormatted,
                totalBidCount = data?.totalBidCount,
                winnerUserId = data?.winnerUserId,
                winnerUserIdToken = data?.winnerUserIdToken,
                minPriceExceed = data?.minPriceExceed,
                biddingStatus = data?.biddingStatus,
                status = data?.status,
                buttonStatus = data?.status
                    == BidDetailModel.AuctionStatus.STARTED,
                nextAuctionId = data?.nextAuctionId
            )
        }
        // update socket data
        _socketData.value = data.toSocketData()
        // clear pending update
        _pendingUpdate.value = null
    }

    /**
     * Repeats the id check made by the caller before reloading.
     */
    private fun reloadIfCurrentBid(data: AuctionSocketModel) {
        if (data.resolvedId == bidId)
            loadBidDetail(bidId)
    }

    /**
     * Subscribes with the class simple name as tag. onCleared unsubscribes using the same tag.
     */
    private fun joinBiddingRoom() {
        biddingEngineSocketUtil.subscribe(
            socketListener,
            BiddingEngineSocketUtil.BiddingEngineRoom.DEFAULT_ROOM,
            BidDetailViewModel::class.java.simpleName
        )
    }

    /**
     * Cancels any previous timer so that only one timer decrements the shared value.
     */
    private fun startCountdown() {
        countDownTimer?.cancel()
        // The duration is effectively unbounded. Ticks subtract from _remainingTime rather than
        // using millisUntilFinished, so a socket extension that resets the value is simply counted
        // down from its new level.
        countDownTimer = object : CountDownTimer(Integer.MAX_VALUE.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _remainingTime.value -= 1000
                // Clamps at zero and stops. For example, 2500 becomes 1500, then 500, then -500,
                // which is set to 0 before the timer cancels.
                if (_remainingTime.value <= 0) {
                    _remainingTime.value = 0
                    this.cancel()
                }
            }

            override fun onFinish() {}
        }.start()
    }

    /**
     * A missing expertise section or URL makes the download call a no-op.
     */
    fun downloadExpertise(context: Context) {
        val pdfUrl = expertiseSection.value?.expertisePdfUrl
        downloadExpertisePdf(context, pdfUrl)
    }

    /**
     * The analytics event is sent before the request, whatever its result. On success both the
     * saved note and the draft take the returned content.
     */
    fun saveNote(bidId: Long?, request: BidNoteRequest, context: Context) {
        trackNoteEvent(AuctionSearchPage.NotePage, AuctionSearchAction.Saved, bidId)
        (bidNotesUseCase.addBidNote(bidId, request) as Flow<Result<AuctionNoteResponse>>).onSuccess {
            _noteFlow.value = it.content
            _noteDraftFlow.value = it.content
            Toast.makeText(
                context,
                "Not ba\u015far\u0131yla eklendi.", Toast.LENGTH_SHORT
            ).show()
        }.onError { _error.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * On success the saved note and the draft become empty strings, and the caller's message is
     * shown.
     */
    fun deleteNote(bidId: Long?, context: Context, message: String) {
        trackNoteEvent(AuctionSearchPage.NotePage, AuctionSearchAction.Deleted, bidId)
        (bidNotesUseCase.deleteBidNotes(bidId) as Flow<Result<Boolean>>).onSuccess {
            _noteFlow.value = ""
            _noteDraftFlow.value = ""
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }.onError { _error.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * The file goes to the public Downloads folder, named after the auction title. A null title
     * gives "null_jalvera.pdf" through string templating.
     */
    fun downloadExpertisePdf(context: Context?, pdfUrl: String?) {
        pdfUrl?.let {
            if (!isDownloadAllowed) {
                return
            }
            // Cleared before the coroutine starts, so a second call made during a download returns
            // at once.
            isDownloadAllowed = false
            val downloadFolder = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
            )
            downloadedPdfFile = File(downloadFolder, "${bidDetailFlow.value?.title}_jalvera.pdf")

            viewModelScope.launch(Dispatchers.IO) {
                // Errors while creating the folder or file are printed and ignored, and the
                // download is still attempted.
                try {
                    downloadFolder.mkdir()
                    downloadedPdfFile?.createNewFile()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                downloadSuccessState.value = FileDownloader.downloadFile(context, it, downloadedPdfFile)
                // Downloads are re-enabled only after a failure. After a success they stay blocked
                // until setDownloadAllowed(true) is called.
                setDownloadAllowed(!downloadSuccessState.value)
            }
        }
    }

    /**
     * Works like saveNote but calls the update endpoint, and also records a Saved event.
     */
    fun updateNote(bidId: Long?, request: BidNoteRequest, context: Context) {
        trackNoteEvent(AuctionSearchPage.NotePage, AuctionSearchAction.Saved, bidId)
        (bidNotesUseCase.updateBidNote(bidId, request) as Flow<Result<AuctionNoteResponse>>).onSuccess {
            _noteFlow.value = it.content
            _noteDraftFlow.value = it.content
            Toast.makeText(
                context,
                "Not ba\u015far\u0131yla d\u00fczenlendi.", Toast.LENGTH_SHORT
            ).show()
        }.onError { _error.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * Fetches the image on viewModelScope and decodes the response body into a bitmap. The bitmap
     * is null if decoding fails.
     */
    fun fetchVehicleDamageData(url: String) {
        getImageUseCase.getImage(url)
            .onSuccess { response ->
                if (response?.body() != null) {
                    val bytes = response.body()?.bytes()
                    bytes?.let { nnBytes ->
                        val bmp = BitmapFactory.decodeByteArray(nnBytes, 0, nnBytes.size)
                        _pendingUpdate.value = bmp
                    }
                }
            }.onError { _error.value = it }
            .launchIn(viewModelScope)
    }

    fun setNoteDraft(note: String?) {
        _noteDraftFlow.value = note
    }

    fun setRefreshing(value: Boolean) {
        isRefreshing = value
    }

    fun setDownloadAllowed(value: Boolean) {
        isDownloadAllowed = value
    }

    /**
     * The key depends on the session id, falling back to -1 before a detail is loaded. Sound is on
     * when no value is stored.
     */
    fun loadSoundEnabled(londonSharedPref: SharedPreferences) {
        val id = bidDetailFlow.value?.sessionId ?: -1L
        val key = SharedPreferencesProvider.LondonSharedPref.buildSessionSoundPreferenceKey(id)
        isSoundEnabled.value = londonSharedPref.getBoolean(key, true)
    }

    /**
     * Reads the shared tooltip flag, defaulting to true when nothing is stored.
     */
    fun loadSoundTooltipShown(londonSharedPref: SharedPreferences) {
        isSoundTooltipShown.value = londonSharedPref.getBoolean("SESSION_SOUND_TOOL_TIP_SHOWN_KEY", true)
    }

    /**
     * Errors are not observed here, so a failure leaves the previous message in place.
     */
    fun fetchAuctionFinalizationMessage() {
        (finalizationMessageUseCase.getAuctionFinalizationMessage(bidId) as Flow<Result<LondonFinalizationMessage>>)
            .onSuccess {
                finalizationMessage.value = it
            }.launchIn(viewModelScope)
    }

    /**
     * Writes false under the tooltip key, then re-reads it so the flow reflects the stored value.
     */
    fun markSoundTooltipShown(londonSharedPref: SharedPreferences) {
        londonSharedPref.putBoolean("SESSION_SOUND_TOOL_TIP_SHOWN_KEY", false)
        loadSoundTooltipShown(londonSharedPref)
    }

    /**
     * The client time is captured before the request so that getActualTimeDiff can measure the
     * client-server offset against it.
     */
    fun loadBidDetail(bidId: Long?) {
        val clientRequestTime = System.currentTimeMillis()
        _loadingFlow.value = true
        getBidDetailUseCase.getBidDetail(bidId)
            .onSuccess { model ->
                if (model.auctionId != null) {
                    // Ownership is set before bidId so that the setter's favourite check sees the
                    // new value.
                    updateIsOwnBid(model.sellerId)
                    this@BidDetailViewModel.bidId = model.auctionId
                    val remaining = model.remainingTime
                    val serverTimeDiff = model.getActualTimeDiff(clientRequestTime)
                    // For example, a server remaining time of 120000 with a 2000 ms offset gives
                    // 118000. A missing remaining time starts from 0.
                    val serverTime = (remaining ?: 0L) - serverTimeDiff
                    model.remainingTime = serverTime
                    _remainingTime.value = model.remainingTime ?: 0L
                    startCountdown()
                    _bidDetailFlow.value = model
                    _noteFlow.value = model.note?.content
                    _noteDraftFlow.value = model.note?.content
                    // The room is joined on every successful load, including reloads triggered by
                    // socket events.
                    joinBiddingRoom()
                    _socketData.value = model.toSocketDataFromDetail()
                    _sessionStartTime.value = model.sessionStartTime
                    finalizationMessage.value = model.finalizationMessage
                    val tabs = model.tabs
                    var firstSectionFiltered: BidDetailModel.TabModel.Section? = null
                    if (tabs != null) {
                        // Searches only the second tab. If there are fewer than two tabs or no
                        // matching section, the expertise section is cleared to null.
                        firstSectionFiltered = tabs.getOrNull(1)?.sections?.firstOrNull {
                            it.id == "VEHICLE_EXPERTISE_VEHICLE_EXPERTISE"
                        }
                    }
                    _expertiseSection.value = firstSectionFiltered
                }
            }
            .onError {
                _error.value = it
            }
            .onCompletion {
                // Runs after success or error, so the loading state is always reset.
                _loadingFlow.value = false
            }
            .launchIn(viewModelScope)
    }

    /**
     * Only successes are handled. A failed fetch leaves the note flows unchanged.
     */
    fun loadNote(bidId: Long?) {
        (bidNotesUseCase.getBidNotes(bidId) as Flow<Result<AuctionNoteResponse>>)
            .onSuccess {
                _noteFlow.value = it.content
                _noteDraftFlow.value = it.content
            }
            .launchIn(viewModelScope)
    }

    /**
     * Does nothing until bidId has been set.
     */
    fun checkFavourite() {
        if (bidId != null) {
            isFavouriteUseCase.isFavourite(bidId!!)
                .onSuccess {
                    isFavourite.value = it
                }.onError { _error.value = it }
                .launchIn(viewModelScope)
        }
    }

    /**
     * With FEATURE_BID, the user may bid only if their store id equals the auction's storeId.
     * Without it, a matching store or any one of the three supply or packet capabilities is
     * enough. Two null store ids count as a match.
     */
    fun hasBidPermission(): Boolean {
        val bidPermission =
            myInfoUseCase.getMyInfo().value?.capabilities?.contains("FEATURE_BID") == true
        return if (bidPermission) {
            myInfoUseCase.getMyInfo().value?.meta?.store?.id == _bidDetailFlow.value?.storeId
        } else {
            if (myInfoUseCase.getMyInfo().value?.meta?.store?.id == _bidDetailFlow.value?.storeId) {
                true
            } else {
                myInfoUseCase.getMyInfo().value?.capabilities?.contains("FEATURE_VEHICLE_SUPPLY_SYSTEM_SELLER") == true ||
                    myInfoUseCase.getMyInfo().value?.capabilities?.contains("FEATURE_VEHICLE_SUPPLY_SYSTEM_BUYER") == true ||
                    myInfoUseCase.getMyInfo().value?.capabilities?.contains("FEATURE_VEHICLE_PACKET_SELLER") == true
            }
        }
    }

    /**
     * Stops the countdown and leaves the socket room before the base cleanup.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        biddingEngineSocketUtil.unsubscribe(BidDetailViewModel::class.java.simpleName)
        super.onCleared()
    }

    /**
     * Stores the inverse of the current sound state for this session, reloads it into the flow,
     * then runs the callback.
     */
    fun toggleSound(londonSharedPref: SharedPreferences, showToast: () -> Unit) {
        val id = bidDetailFlow.value?.sessionId
        londonSharedPref.putBoolean(
            SharedPreferencesProvider.LondonSharedPref.buildSessionSoundPreferenceKey(id ?: -1L), !isSoundEnabled.value
        )
        loadSoundEnabled(londonSharedPref)
        showToast()
    }

    /**
     * Sends the current noteText along with the event, and the resulting flow is collected in
     * viewModelScope.
     */
    fun trackNoteEvent(page: AuctionSearchPage, action: AuctionSearchAction, vehicleId: Long?) {
        val londonSearchEdrModel = LondonSearchEdrModel(page, action, vehicleId, noteText)
        londonEdrUseCase.sendSearchEdr(londonSearchEdrModel).launchIn(viewModelScope)
    }

    /**
     * Discards the edit by copying the saved note back into the draft.
     */
    fun cancelNoteEdit() {
        trackNoteEvent(
            page = AuctionSearchPage.NotePage,
            action = AuctionSearchAction.CancelClicked,
            vehicleId = bidId
        )
        _noteDraftFlow.value = _noteFlow.value
    }

    /**
     * Adds the auction to favourites when isFavourite is true and removes it otherwise. The
     * results are not observed, and isFavourite is not changed here.
     */
    fun toggleFavourite() {
        if (bidId != null) {
            if (isFavourite.value) {
                addFavouriteUseCase.addFavourite(bidId!!).launchIn(viewModelScope)
            } else {
                removeFavouriteUseCase.removeFavourite(bidId!!).launchIn(viewModelScope)
            }
        }
    }
}
