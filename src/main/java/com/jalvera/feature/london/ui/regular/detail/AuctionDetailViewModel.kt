/*
 * Holds the state of the regular auction detail screen, built from the navigation argument and the
 * detail the server returns. refreshAuctionDetailDefault is the entry point: its success spreads
 * the detail over the exposed StateFlows, then starts the one-second countdown, joins the bidding
 * socket room, loads the requirements and reports the view. Socket events then either merge a
 * payload into a copy of the held detail or trigger a full reload. Note, favourite, damage image,
 * expertise PDF and requirement checks each run a use case flow in viewModelScope and write their
 * own flow on success. onCleared stops the timer and removes the socket listener.
 */
package com.jalvera.feature.london.ui.regular.detail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.CountDownTimer
import android.os.Environment
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.arch.ui.classified.FileDownloader
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.session.SahiSession
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.ui.composableNavType
import com.jalvera.domain.london.model.request.edr.LondonSearchEdrDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionDetailDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.detail.BiddingStatus
import com.jalvera.domain.london.model.response.detail.PermissionRequirementWarningDomainModel
import com.jalvera.domain.london.model.response.detail.tab.AuctionTabSectionDomainModel
import com.jalvera.domain.london.model.response.finalization.LondonFinalizationMessageDomainModel
import com.jalvera.domain.london.model.response.socket.AuctionSocketDomainModel
import com.jalvera.domain.london.model.response.socket.BiddingEngineRoom
import com.jalvera.domain.london.usecase.detail.GetAuctionDetailUseCase
import com.jalvera.domain.london.usecase.detail.GetImageDataUseCase
import com.jalvera.domain.london.usecase.detail.SaveNearRealTimeStatsUseCase
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase
import com.jalvera.domain.london.usecase.favorite.AddFavoriteUseCase
import com.jalvera.domain.london.usecase.favorite.IsFavoriteUseCase
import com.jalvera.domain.london.usecase.favorite.RemoveFavoriteUseCase
import com.jalvera.domain.london.usecase.finalization.FinalizationMessageUseCase
import com.jalvera.domain.london.usecase.note.DeleteNoteUseCase
import com.jalvera.domain.london.usecase.note.GetNoteUseCase
import com.jalvera.domain.london.usecase.note.SetNoteUseCase
import com.jalvera.domain.london.usecase.note.UpdateNoteUseCase
import com.jalvera.domain.london.usecase.requirement.GetRequirementsUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.AddSocketListenerUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.BiddingSocketEventListener
import com.jalvera.domain.london.usecase.socket.biddingengine.RemoveSocketListenerUseCase
import com.jalvera.feature.london.extensions.toEndingStatus
import com.jalvera.feature.london.model.AuctionEndingStatus
import com.jalvera.feature.london.ui.regular.detail.navigation.AuctionDetailArg
import com.jalvera.feature.london.ui.seller.detail.edr.SellerDetailEdrHelper
import com.jalvera.feature.london.util.LondonAnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Detail of a regular auction: the auction itself kept live through the bidding socket, the
 * user's note, the favourite flag, the ending status and the requirements checked before bidding.
 */
@HiltViewModel
class AuctionDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getAuctionDetailUseCase: GetAuctionDetailUseCase,
    private val isFavoriteUseCase: IsFavoriteUseCase,
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase,
    private val getNoteUseCase: GetNoteUseCase,
    private val setNoteUseCase: SetNoteUseCase,
    private val updateNoteUseCase: UpdateNoteUseCase,
    private val deleteNoteUseCase: DeleteNoteUseCase,
    private val sendLondonSearchEdrLogUseCase: SendLondonSearchEdrLogUseCase,
    private val finalizationMessageUseCase: FinalizationMessageUseCase,
    private val getImageDataUseCase: GetImageDataUseCase,
    private val sahiSession: SahiSession,
    private val addSocketListenerUseCase: AddSocketListenerUseCase,
    private val removeSocketListenerUseCase: RemoveSocketListenerUseCase,
    private val sellerDetailEdrHelper: SellerDetailEdrHelper,
    private val londonAnalyticsHelper: LondonAnalyticsHelper,
    private val legacyAppBridge: LegacyAppBridgeProvider,
    private val saveNearRealTimeStatsUseCase: SaveNearRealTimeStatsUseCase,
    private val getRequirementsUseCase: GetRequirementsUseCase
) : SahiViewModel(savedStateHandle) {

    // The navigation argument arrives as JSON under "arg".
    val navArg: AuctionDetailArg? = savedStateHandle.get<String>("arg")?.let {
        // When "arg" is absent navArg is null, so auctionId falls back to -1 and auctionReference
        // to an empty string.
        composableNavType<AuctionDetailArg>().parseValue(it)
    }

    /** The auction shown; -1 when the argument carries none. */
    var auctionId: Long = navArg?.auctionId ?: -1L
        /**
         * After a load this holds the id the server returned, and the socket listener filters
         * events against it.
         */
        private set

    /** The track id the auction was opened with, sent along with the ending message. */
    val auctionReference: String = navArg?.trackId.orEmpty()

    /**
     * Socket updates replace this value with copies, but the countdown writes remainingTime into
     * the held object in place, which emits nothing; the screen reads the time from
     * remainingTimeState instead.
     */
    private val mutableAuctionDetail = MutableStateFlow<AuctionDetailDomainModel?>(null)
    val auctionDetailState: StateFlow<AuctionDetailDomainModel?> = mutableAuctionDetail.asStateFlow()

    /**
     * Recomputed from status, bidding status and isOwnBid after every load and every applied
     * socket payload.
     */
    private val mutableEndingStatus = MutableStateFlow<AuctionEndingStatus?>(null)
    val finalizationMessageState: StateFlow<AuctionEndingStatus?> = mutableEndingStatus.asStateFlow()

    /**
     * Taken from the detail on load, and fetched again when a socket payload turns the auction
     * FINALIZED.
     */
    private val mutableFinalizationMessage = MutableStateFlow<LondonFinalizationMessageDomainModel?>(null)
    val vehicleFinalizationFlow: StateFlow<LondonFinalizationMessageDomainModel?> =
        mutableFinalizationMessage.asStateFlow()

    /**
     * Seeded once from the argument's negotiationText; nothing in this class writes it again.
     */
    private val mutableAuctionUrl = MutableStateFlow(navArg?.negotiationText)
    val auctionUrlState: StateFlow<String?> = mutableAuctionUrl.asStateFlow()

    /** The text the winner of a negotiated auction sees; null when the argument has none. */
    val auctionUrl: String?
        get() = mutableAuctionUrl.value

    // The saved note and the draft being edited in the note sheet.
    private val mutableNote = MutableStateFlow<String?>("")
    /**
     * Starts as an empty string, becomes null when the loaded detail has no note, and returns to
     * an empty string after a delete.
     */
    val noteTextFlow: StateFlow<String?> = mutableNote.asStateFlow()

    /**
     * Each load, save and update sets draft and saved note to the same text, so an open draft is
     * overwritten.
     */
    private val mutableNoteDraft = MutableStateFlow<String?>("")
    val noteTextState: StateFlow<String?> = mutableNoteDraft.asStateFlow()

    private val mutableNoteVisible = MutableStateFlow(false)
    val noteVisibleState: StateFlow<Boolean> = mutableNoteVisible.asStateFlow()

    /**
     * Written by a load, by checkFavorite and by toggleFavorite.
     */
    private val mutableFavorite = MutableStateFlow(false)
    val favoriteFlowState: StateFlow<Boolean> = mutableFavorite.asStateFlow()
    /**
     * Stays 0 until the first countdown starts.
     */
    private val mutableRemainingTime = MutableStateFlow(0L)
    /** The auction's remaining time in milliseconds, counted down every tick. */
    val remainingTimeState: StateFlow<Long> = mutableRemainingTime.asStateFlow()

    /** First: the image page to show; second: whether the pager still has to scroll to it. */
    val paginationState = MutableStateFlow(Pair(0, false))

    /**
     * BitmapFactory returns null for bytes it cannot decode, so this can stay null after a
     * successful fetch.
     */
    private val mutableVehicleDamage = MutableStateFlow<Bitmap?>(null)
    val vehicleDamageState: StateFlow<Bitmap?> = mutableVehicleDamage.asStateFlow()
    /**
     * The last URL requested; cleared on error so the same URL can be fetched again.
     */
    private var vehicleDamageUrl: String? = null

    /**
     * Found on load by EXPERTISE_SECTION_ID across the sections of all tabs; null when no section
     * matches, which makes the PDF download do nothing.
     */
    private val mutableExpertiseSection = MutableStateFlow<AuctionTabSectionDomainModel?>(null)
    val expertiseSectionState: StateFlow<AuctionTabSectionDomainModel?> = mutableExpertiseSection.asStateFlow()
    /**
     * Guards against starting a second PDF download while one is in flight.
     */
    private var isDownloadAllowed = true

    /** True while the detail is being (re)loaded, so the screen shows its spinner. */
    private val mutablePartialLoading = MutableStateFlow(false)
    val vehicleDamageDefault: StateFlow<Boolean> = mutablePartialLoading.asStateFlow()

    /**
     * Holds the server's warning only when it asks for a dialog; otherwise null.
     */
    private val mutableBidderWarning = MutableStateFlow<PermissionRequirementWarningDomainModel?>(null)
    private val mutableBidderWarningHandled = MutableStateFlow(false)
    /**
     * Null until a load; then true only when the seller id, as a string, equals the session user's
     * id.
     */
    private val mutableOwnership = MutableStateFlow<Boolean?>(null)
    private val mutableBackHandler = MutableStateFlow<String?>(null)
    /**
     * Written by handlePlatformUser and handleOtherUser.
     */
    private val mutablePriceVisible = MutableStateFlow(false)

    /** Set when the screen stops, so the next resume reloads the detail once. */
    private val pollOnResume: MutableState<Boolean> = mutableStateOf(false)

    /** Null until requirements are loaded; true when the user must first verify by OTP. */
    var isOtpRequired: Boolean? = null
        /**
         * Written by both loadRequirements and getRequirements, whichever finished last.
         */
        private set

    /** Set once the auction ending is confirmed, so the final price is shown. */
    var bidPriceVisibility: Boolean = false

    /**
     * While true, ticks are skipped and the remaining time stops falling, though the timer itself
     * keeps running.
     */
    private var isTickerPaused = false
    /**
     * At most one timer is kept; startCountdown cancels the previous one before making a new one.
     */
    private var countDownTimer: CountDownTimer? = null

    /** Whether the leading (or winning) bid of the auction is the current user's. */
    val isOwnBid: Boolean?
        get() = mutableAuctionDetail.value?.let { detail ->
            detail.winnerUserIdToken != null && detail.winnerUserIdToken == detail.loginUserAuctionToken
        }

    val winnerUserId: Long?
        get() = mutableAuctionDetail.value?.winnerUserId

    /** The store of the seller; the bridge tells whether it is the user's selected store. */
    val selectedBidId: Long?
        get() = mutableAuctionDetail.value?.sellerStoreId

    /**
     * The same listener object is registered on every successful load and removed on clear by the
     * class's simple name.
     */
    private val socketListener = object : BiddingSocketEventListener {
        override fun onAuctionData(data: AuctionSocketDomainModel) {
            // The socket carries every auction of the room; only this one is applied.
            if (data.id == auctionId) applySocketUpdate(data)
        }

        // An update event for this auction refetches the whole detail instead of merging the
        // payload.
        override fun onAuctionUpdate(data: AuctionSocketDomainModel?) {
            if (data?.id == auctionId) refreshAuctionDetailDefault(auctionId)
        }
    }

    /**
     * Runs before any load, so the EDR helper gets the argument's id and track id, not the
     * server's.
     */
    init {
        sellerDetailEdrHelper.setAuctionId(navArg?.auctionId)
        sellerDetailEdrHelper.setTrackId(navArg?.trackId)
        sellerDetailEdrHelper.logVehicleDetailViewed()
        londonAnalyticsHelper.sendScreenView("Otobid Ara\u00e7 Detay")
    }

    /**
     * Hands out the pollOnResume state object itself, so the caller's writes change it here.
     */
    fun getIsOwnBid(): MutableState<Boolean> = pollOnResume

    fun getBidderState(): StateFlow<PermissionRequirementWarningDomainModel?> = mutableBidderWarning.asStateFlow()

    fun getBidderStateFlow(): StateFlow<Boolean> = mutableBidderWarningHandled.asStateFlow()

    /** True when the current user sells this auction; the live stream is not loaded for them. */
    fun getOwnershipState(): StateFlow<Boolean?> = mutableOwnership.asStateFlow()

    fun getBackHandlerState(): StateFlow<String?> = mutableBackHandler.asStateFlow()

    fun getPriceVisibleState(): StateFlow<Boolean> = mutablePriceVisible.asStateFlow()

    fun getDetailContentFlow(): StateFlow<AuctionDetailDomainModel?> = auctionDetailState

    fun getCityName(): String? = mutableAuctionDetail.value?.cityName

    /**
     * Null while there is no winner token; otherwise isOwnBid, e.g. winner token "a" and user
     * token "a" give true, "a" and "b" give false.
     */
    fun getIsWinner(): Boolean? = if (mutableAuctionDetail.value?.winnerUserIdToken == null) null else isOwnBid

    fun getCurrentBid(): String? = mutableAuctionDetail.value?.latestBidPrice

    fun getAuctionResult(): Boolean? = mutableAuctionDetail.value?.minPriceExceed

    fun getIsAuctionEnded(): Boolean? = mutableAuctionDetail.value?.let { it.status == AuctionStatus.FINALIZED }

    /** Loads the detail, then the note, the favourite flag and the requirements, and joins the room. */
    fun refreshAuctionDetailDefault(id: Long?) {
        // Taken before the request, so the elapsed time below includes the network round trip.
        val requestTime = System.currentTimeMillis()
        // The spinner is cleared in onCompletion, whether the flow succeeded or not.
        mutablePartialLoading.value = true
        // Each call starts a new collection; overlapping refreshes each apply their own result
        // when it arrives.
        getAuctionDetailUseCase.invoke(GetAuctionDetailUseCase.Params(id))
            .onSuccess { detail ->
                if (detail.id == null) return@onSuccess
                // A response without id is ignored and the previous state stays; otherwise the
                // server's id replaces auctionId for all later calls.
                auctionId = detail.id ?: auctionId
                // The remaining time is corrected by the time the request took.
                detail.remainingTime = (detail.remainingTime ?: 0L) - (System.currentTimeMillis() - requestTime)
                // Published before the derived values, because isOwnBid, used by
                // updateEndingStatus, reads this flow.
                mutableAuctionDetail.value = detail
                mutableNote.value = detail.note?.content
                mutableNoteDraft.value = detail.note?.content
                mutableFavorite.value = detail.isFavorite
                mutableFinalizationMessage.value = detail.finalizationMessage
                mutableBidderWarning.value = detail.permissionRequirementWarning?.takeIf { it.showDialog == true }
                // Compared as strings because the session user id is a string.
                mutableOwnership.value = detail.sellerId != null &&
                    detail.sellerId.toString() == sahiSession.sessionFlow.value?.user?.id
                mutableExpertiseSection.value = detail.tabs?.flatMap { it.sections.orEmpty() }
                    ?.firstOrNull { it.id == EXPERTISE_SECTION_ID }
                // Must follow the assignment above so the ending status reflects this detail's
                // winner tokens.
                updateEndingStatus(detail)
                startCountdown(detail.remainingTime ?: 0L)
                // Socket, requirements and stats start only after a successful load, so they use
                // the server's auctionId.
                joinBiddingRoom()
                loadRequirements()
                saveNearRealTimeStats()
            }
            .onCompletion { mutablePartialLoading.value = false }
            .launchIn(viewModelScope)
    }

    /** Reloads the detail once after the screen comes back, since socket events were missed. */
    fun startBidPolling() {
        refreshAuctionDetailDefault(auctionId)
    }

    private fun applySocketUpdate(data: AuctionSocketDomainModel) {
        // Socket payloads that arrive before the first load are dropped.
        val current = mutableAuctionDetail.value ?: return
        // A positive extendedTime restarts the countdown from defaultExtendedTime, replacing the
        // local remaining time rather than adding to it.
        if (data.extendedTime != null && data.defaultExtendedTime != null && data.extendedTime!! > 0) {
            startCountdown(data.defaultExtendedTime!!)
        }
        // Winner fields, bid count, min-price flag and next id are taken as sent, even when null;
        // price and status keep the current value when missing or unmatched, while an unmatched
        // bidding status becomes null.
        val updated = current.copy(
            winnerUserId = data.winnerUserId,
            winnerUserIdToken = data.winnerUserIdToken,
            latestBidPrice = data.latestBidPriceFormatted ?: current.latestBidPrice,
            status = AuctionStatus.entries.firstOrNull { it.status == data.status } ?: current.status,
            totalBidCount = data.totalBidCount,
            minPriceExceed = data.minPriceExceed,
            biddingStatus = BiddingStatus.entries.firstOrNull { it.status == data.biddingStatus },
            nextAuctionId = data.nextAuctionId
        )
        mutableAuctionDetail.value = updated
        updateEndingStatus(updated)
        // Only FINALIZED triggers the finalization message fetch; other statuses leave it as
        // loaded.
        if (updated.status == AuctionStatus.FINALIZED) fetchFinalizationMessage()
    }

    private fun updateEndingStatus(detail: AuctionDetailDomainModel) {
        // isOwnBid == true turns a null (no detail) into false.
        mutableEndingStatus.value = detail.status.toEndingStatus(detail.biddingStatus, isOwnBid == true)
    }

    private fun fetchFinalizationMessage() {
        finalizationMessageUseCase.invoke(FinalizationMessageUseCase.Params(auctionId))
            .onSuccess { mutableFinalizationMessage.value = it }
            .launchIn(viewModelScope)
    }

    private fun joinBiddingRoom() {
        // The session id used here is the same key onCleared passes to removeListener.
        addSocketListenerUseCase(
            listener = socketListener,
            room = BiddingEngineRoom.DEFAULT_ROOM,
            sessionId = AuctionDetailViewModel::class.java.simpleName
        )
    }

    private fun startCountdown(remaining: Long) {
        // Cancelling first keeps two timers from both decrementing the shared remaining time.
        countDownTimer?.cancel()
        // Ticks count down from the detail's remainingTime, not from millisUntilFinished, so the
        // start value is written there first.
        mutableAuctionDetail.value?.remainingTime = remaining
        mutableRemainingTime.value = remaining
        // An Int.MAX_VALUE ms duration (about 24.8 days) keeps the timer from finishing on its
        // own; it stops by cancel at zero or on clear.
        countDownTimer = object : CountDownTimer(Int.MAX_VALUE.toLong(), TICK) {
            override fun onTick(millisUntilFinished: Long) {
                if (isTickerPaused) return
                val detail = mutableAuctionDetail.value ?: return
                // Example: 3500 ms left goes 2500, 1500, 500, then 0 after coercion, and the timer
                // cancels itself.
                val left = ((detail.remainingTime ?: 0L) - TICK).coerceAtLeast(0L)
                detail.remainingTime = left
                mutableRemainingTime.value = left
                if (left == 0L) cancel()
            }

            override fun onFinish() {}
        }.start()
    }

    /**
     * Only skips ticks; the skipped seconds are not subtracted later.
     */
    fun setTickerPaused(paused: Boolean) {
        isTickerPaused = paused
    }

    private fun loadRequirements() {
        // Only records whether OTP is needed; no callback runs.
        getRequirementsUseCase.invoke(GetRequirementsUseCase.Params(auctionId))
            .onSuccess { isOtpRequired = it.otpRequirementModel?.actionRequired == true }
            .launchIn(viewModelScope)
    }

    /**
     * Before the ending is confirmed: an action still required stops here; an OTP still required
     * (the screen's OTP verification) or a seller whose store is selected is handed to
     * onSellerReqMet, and everyone else goes on to confirm.
     */
    fun getRequirements(hasSelectedStoreId: Boolean, onRequirementsMet: () -> Unit, onSellerReqMet: () -> Unit) {
        // The decision runs on success only; a failed request calls neither callback.
        getRequirementsUseCase.invoke(GetRequirementsUseCase.Params(auctionId))
            .onSuccess { requirement ->
                isOtpRequired = requirement.otpRequirementModel?.actionRequired == true
                when {
                    // An action still required is checked first and ends the check without either
                    // callback.
                    requirement.actionRequired -> Unit
                    isOtpRequired == true || hasSelectedStoreId -> onSellerReqMet()
                    else -> onRequirementsMet()
                }
            }
            .launchIn(viewModelScope)
    }

    /** Platform users see the price; others only when the leading bid is theirs. */
    fun handlePlatformUser() {
        mutablePriceVisible.value = true
    }

    fun handleOtherUser() {
        // Non-platform users see the price only for their own leading bid or once
        // bidPriceVisibility was set.
        mutablePriceVisible.value = isOwnBid == true || bidPriceVisibility
    }

    fun setNoteVisible(visible: Boolean) {
        mutableNoteVisible.value = visible
    }

    fun setNoteDraft(note: String?) {
        mutableNoteDraft.value = note
    }

    /** A note may be saved only up to 200 characters. */
    fun checkIfNoteTextLengthIsEnoughToSave(noteText: String?): Boolean = (noteText?.length ?: 0) <= NOTE_MAX_LENGTH

    /** Closing the note sheet drops an unsaved draft. */
    fun onBottomSheetVisibilityChanged(isHidden: Boolean) {
        // Only hiding resets the draft; showing the sheet leaves it as it was.
        if (isHidden) mutableNoteDraft.value = mutableNote.value
    }

    fun cancelNoteEdit() {
        // Logs against auctionId, while save, update and delete log against the id passed in.
        sendNoteEdrLog(NOTE_PAGE, "CancelClicked", auctionId)
        mutableNoteDraft.value = mutableNote.value
    }

    /**
     * The context is used only for the success toast.
     */
    fun saveNote(id: Long?, message: String?, context: Context) {
        sendNoteEdrLog(NOTE_PAGE, "Saved", id)
        setNoteUseCase.invoke(SetNoteUseCase.Params(id, message))
            .onSuccess { note ->
                mutableNote.value = note.content
                mutableNoteDraft.value = note.content
                Toast.makeText(context, "Not ba\u015far\u0131yla eklendi.", Toast.LENGTH_SHORT).show()
            }
            .launchIn(viewModelScope)
    }

    fun updateNote(id: Long?, message: String?, context: Context) {
        sendNoteEdrLog(NOTE_PAGE, "Saved", id)
        updateNoteUseCase.invoke(UpdateNoteUseCase.Params(id, message))
            .onSuccess { note ->
                mutableNote.value = note.content
                mutableNoteDraft.value = note.content
                Toast.makeText(context, "Not ba\u015far\u0131yla d\u00fczenlendi.", Toast.LENGTH_SHORT).show()
            }
            .launchIn(viewModelScope)
    }

    /**
     * The toast text comes from the caller; both note flows are reset to empty strings, not null.
     */
    fun deleteNote(id: Long?, context: Context, message: String) {
        sendNoteEdrLog(NOTE_PAGE, "Deleted", id)
        deleteNoteUseCase.invoke(DeleteNoteUseCase.Params(id))
            .onSuccess {
                mutableNote.value = ""
                mutableNoteDraft.value = ""
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Every log carries the navigation argument's track id as uniqTrackId.
     */
    fun sendNoteEdrLog(page: String, action: String, vehicleId: Long?) {
        sendLondonSearchEdrLogUseCase.invoke(
            SendLondonSearchEdrLogUseCase.Params(
                LondonSearchEdrDomainModel(
                    page = page,
                    action = action,
                    vehicleId = vehicleId,
                    uniqTrackId = navArg?.trackId
                )
            )
        ).launchIn(viewModelScope)
    }

    fun logAuctionDetailAnalytics(eventLabel: String, eventAction: String, screenLabel: Long?) {
        // Sends the same EDR log as sendNoteEdrLog, with eventLabel as page and screenLabel as
        // vehicle id.
        sendNoteEdrLog(eventLabel, eventAction, screenLabel)
    }

    /** Refreshes the favourite flag from the server. */
    fun checkFavorite() {
        // Favourite when the returned list is not empty.
        isFavoriteUseCase.invoke(IsFavoriteUseCase.Params(auctionId))
            .onSuccess { favorites -> mutableFavorite.value = favorites.isNotEmpty() }
            .launchIn(viewModelScope)
    }

    fun toggleFavorite() {
        // The direction is chosen from the local flag; a remove clears it only when the server
        // reports true, while any successful add sets it.
        if (mutableFavorite.value) {
            removeFavoriteUseCase.invoke(RemoveFavoriteUseCase.Params(listOf(auctionId)))
                .onSuccess { removed -> if (removed) mutableFavorite.value = false }
                .launchIn(viewModelScope)
        } else {
            addFavoriteUseCase.invoke(AddFavoriteUseCase.Params(auctionId))
                .onSuccess { mutableFavorite.value = true }
                .launchIn(viewModelScope)
        }
    }

    /** The damage image is fetched once per URL. */
    fun fetchVehicleDamageData(url: String) {
        // A repeated call with the URL already requested returns without a new fetch.
        if (url == vehicleDamageUrl) return
        vehicleDamageUrl = url
        getImageDataUseCase.invoke(GetImageDataUseCase.Params(url))
            .onSuccess { bytes ->
                bytes?.let { mutableVehicleDamage.value = BitmapFactory.decodeByteArray(it, 0, it.size) }
            }
            .onError { vehicleDamageUrl = null }
            .launchIn(viewModelScope)
    }

    /** Saves the expertise PDF to Downloads; a download runs at a time, a failed one may be retried. */
    fun downloadExpertiseFromSection(context: Context) {
        // Without a loaded expertise section with a PDF URL there is nothing to download.
        val pdfUrl = mutableExpertiseSection.value?.expertisePdfUrl ?: return
        if (!isDownloadAllowed) return
        isDownloadAllowed = false
        // The file is placed in the public Downloads folder and named after the auction title.
        val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File(folder, "${mutableAuctionDetail.value?.title}_jalvera.pdf")
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A failure to create the folder or file is only printed; the download is still
                // attempted.
                folder.mkdirs()
                file.createNewFile()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Downloads are allowed again only when downloadFile returns false, so after a success
            // this view model starts no further download.
            isDownloadAllowed = !FileDownloader.downloadFile(context, pdfUrl, file)
        }
    }

    /** Reports the detail page as seen, for the near real-time statistics. */
    private fun saveNearRealTimeStats() {
        // The group id comes from the detail just loaded.
        saveNearRealTimeStatsUseCase.invoke(
            SaveNearRealTimeStatsUseCase.Params("AUCTION_DETAIL", auctionId, mutableAuctionDetail.value?.groupId)
        ).launchIn(viewModelScope)
    }

    /**
     * Stops the countdown and leaves the socket room before the view model goes away.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        removeSocketListenerUseCase.removeListener(AuctionDetailViewModel::class.java.simpleName)
        super.onCleared()
    }

    private companion object {
        /**
         * One second, used both as the timer interval and as the amount subtracted on each tick.
         */
        const val TICK = 1000L
        const val NOTE_MAX_LENGTH = 200
        const val NOTE_PAGE = "NotePage"
        const val EXPERTISE_SECTION_ID = "VEHICLE_EXPERTISE_VEHICLE_EXPERTISE"
    }
}
