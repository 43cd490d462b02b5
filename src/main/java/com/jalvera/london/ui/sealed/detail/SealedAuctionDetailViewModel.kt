/*
 * Drives a sealed-auction detail screen. It loads the auction detail once, stores it in state
 * flows, and then keeps those flows current from bidding-socket events and a local one-second
 * countdown. getSealedAuctionDetail is the entry point: on success it stores the response, derives
 * the ending status, starts the countdown, subscribes to the socket room and may show the initial
 * info sheet. Placing an offer runs as a chain: onOfferButtonClicked checks requirements, the
 * offer sheet fills bidPriceInput, onBidPriceConfirmClicked validates the price, and the
 * confirmation sheet calls createBid. onCleared stops the timer and drops the socket subscription.
 */
package com.jalvera.london.ui.sealed.detail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.CountDownTimer
import android.os.Environment
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.components.theme.TextPrimary
import com.jalvera.common.components.ui.sbottomsheet.BasicSBottomSheet
import com.jalvera.common.feature.SahiApplication
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onFinish
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionDetailResponse
import com.jalvera.feature.london.ui.sealed.SealedAuctionEndingStatus
import com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionFinalizeModel
import com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionSocketResponse
import com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionStatus
import com.jalvera.london.domain.usecase.detail.CreateSealedAuctionBidUseCase
import com.jalvera.london.domain.usecase.detail.GetImageUseCase
import com.jalvera.london.domain.usecase.detail.GetRequirementsUseCase
import com.jalvera.london.domain.usecase.detail.GetSealedAuctionDetailUseCase
import com.jalvera.london.domain.usecase.detail.GetSealedAuctionValidateBidUseCase
import com.jalvera.london.extension.buynow.detail.toSealedEndingStatus
import com.jalvera.london.extension.buynow.detail.toSealedEndingStatusFromSocket
import com.jalvera.london.extension.formatPriceWithCurrency
import com.jalvera.london.manager.BiddingEngineSocketUtil
import com.jalvera.london.manager.StoreValidationManager
import com.jalvera.london.manager.infobanner.InfoBannerContentData
import com.jalvera.london.manager.infobanner.InfoBannerManager
import com.jalvera.london.ui.data.SealedAuctionBidRequest
import com.jalvera.london.ui.sealed.detail.bottomsheet.SealedAuctionDetailSBottomSheetContentEndingInfo
import com.jalvera.london.ui.sealed.detail.bottomsheet.SealedAuctionDetailSBottomSheetContentInitialInfo
import com.jalvera.london.ui.sealed.detail.bottomsheet.SealedAuctionDetailSBottomSheetContentOffer
import com.jalvera.london.ui.sealed.detail.edr.SealedAuctionEdrHelper
import com.jalvera.london.ui.sealed.detail.navigation.SealedAuctionDetailArg
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt-injected screen model; its navigation argument is read from the saved state under the key
 * "params".
 */
@HiltViewModel
class SealedAuctionDetailViewModel @Inject constructor(
    private val biddingSocketUtil: BiddingEngineSocketUtil,
    val storeValidationManager: StoreValidationManager,
    private val getSealedAuctionDetailUseCase: GetSealedAuctionDetailUseCase,
    private val getRequirementsUseCase: GetRequirementsUseCase,
    private val getImageUseCase: GetImageUseCase,
    private val getSealedAuctionValidateBidUseCase: GetSealedAuctionValidateBidUseCase,
    private val createSealedAuctionBidUseCase: CreateSealedAuctionBidUseCase,
    val edrHelper: SealedAuctionEdrHelper,
    savedState: SavedStateHandle,
) : SahiViewModel(savedState) {

    /**
     * This is null when no "params" argument is present, which leaves auctionId null for every
     * request and for the socket filter.
     */
    val transactionData =
        savedState.get<SealedAuctionDetailArg>("params")?.londonTransactionData
    val auctionId = transactionData?.auctionId
    /**
     * Only one timer is kept; startCountdown cancels the previous one before it replaces it.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * The last offer sheet is kept so that cancelling the confirmation sheet can reopen the same
     * sheet instead of building a new one.
     */
    private var offerSheetContent: SealedAuctionDetailSBottomSheetContentOffer? = null
    /**
     * Set to true once the initial info sheet has been shown from a detail load, so that later
     * reloads do not show it again.
     */
    private var subUserBidInfoShown = false

    val infoBannerManager = InfoBannerManager()

    /**
     * Starts as Loading, becomes Success after a detail load, and becomes NavigateToMyAccount from
     * the ending-info sheet's left button.
     */
    private val _detailState = MutableStateFlow<SealedAuctionDetailUiState>(Loading)
    val detailStateFlow: StateFlow<SealedAuctionDetailUiState> = _detailState.asStateFlow()

    // Detail response of the current state, when it has been loaded
    private val successUiData: SealedAuctionDetailResponse?
        get() = (_detailState.value as? Success)?.data

    /**
     * Stays null until the first detail response or socket event arrives; the banner and the
     * ending sheet read it when they are built.
     */
    private val _endingStatus = MutableStateFlow<SealedAuctionEndingStatus?>(null)
    val endingStatusFlow: StateFlow<SealedAuctionEndingStatus?> = _endingStatus.asStateFlow()

    /**
     * Holds the bid price string of the latest bid that was found to be made by the user or by a
     * sub-user.
     */
    private val _currentBidder = MutableStateFlow<String?>(null)
    val currentBidderFlow: StateFlow<String?> = _currentBidder.asStateFlow()

    /**
     * Remaining time in milliseconds, driven by startCountdown; the offer sheet observes this same
     * flow.
     */
    private val _remainingTime = MutableStateFlow<Long?>(null)
    val remainingTimeFlow: StateFlow<Long?> = _remainingTime.asStateFlow()

    /**
     * Lazy, so subscribe and the filter always use one listener instance; events for other
     * auctions are dropped before any state changes.
     */
    private val socketListener: BiddingEngineSocketUtil.BiddingSocketEventListener by lazy {
        object : BiddingEngineSocketUtil.BiddingSocketEventListener {
            override fun onSealedAuctionResponse(data: SealedAuctionSocketResponse?) {
                if (data?.auctionId == auctionId) {
                    handleSocketData(data)
                }
            }
        }
    }

    val tabState = MutableStateFlow(0 to false)

    val selectedTabIndex = MutableStateFlow(0)

    private val _damageImage = MutableStateFlow<Bitmap?>(null)
    val damageImageFlow: StateFlow<Bitmap?> = _damageImage.asStateFlow()

    /**
     * Stays null until a download finishes, then holds the result returned by uploadFile.
     */
    val downloadStatus = MutableStateFlow<Boolean?>(null)

    private var lastBidTime: Long? = -1L

    /**
     * Shared with the offer sheet, which writes the typed text; validation, the confirmation text
     * and createBid all parse it with toLongOrNull.
     */
    private val bidPriceInput: MutableState<String?> = mutableStateOf(null)

    /**
     * Shared with the offer sheet, so setting it here shows the message inside that sheet.
     */
    val errorMessage: MutableState<String?> = mutableStateOf(null)

    /**
     * Points at the Downloads file created by showExpertiseButtonClicked; the private setter keeps
     * writes inside this class.
     */
    var pdfFile: File? = null
        private set

    /**
     * The ids are handed to edrHelper before the detail-view event is logged.
     */
    init {
        edrHelper.setAuctionId(transactionData?.auctionId)
        edrHelper.setTrackId(transactionData?.trackId)
        edrHelper.viewAuctionDetail()
    }

    /**
     * The ending status is updated first, because the finalize banner and the ending sheet below
     * read _endingStatus when they are built.
     */
    private fun handleSocketData(data: SealedAuctionSocketResponse?) {
        _endingStatus.value = data.toSealedEndingStatusFromSocket()
        // A bid counts as the user's own when the event matches the login token from the loaded
        // detail; before the detail loads that token is null.
        if (data?.isBidMadeByUser(successUiData?.loginUserAuctionToken) == true) {
            _currentBidder.value = data.bidPrice
            edrHelper.viewOfferSent()
        }

        // Handle finalize event
        if (data?.status == SealedAuctionStatus.FINALIZED) {
            // Both the sheet and the banner use the finalize model carried by the socket event,
            // not the one from the detail response.
            showSealedAuctionEndingInfoBottomSheet(data.finalize)
            showFinalizeInfoBanner(data.finalize)
        }

        // Handle sub-user bid notification
        if (data?.status == SealedAuctionStatus.STARTED) {
            // If the detail is not loaded, the token is null, so any event that carries a bidder
            // token counts as a sub-user bid.
            val isSubUserBid = data.bidderUserIdToken != successUiData?.loginUserAuctionToken
            if (isSubUserBid && data.bidMade == true) {
                _currentBidder.value = data.bidPrice
                showSubUserBidInfoBottomSheet()
            }
        }
    }

    /**
     * The class simple name is the subscription tag; onCleared unsubscribes with the same tag.
     * Each successful detail load calls this again.
     */
    fun subscribeToRoom(wsRoom: String?) {
        biddingSocketUtil.subscribe(
            socketListener,
            BiddingEngineSocketUtil.BiddingEngineRoom.SEALED_AUCTION_ROOM.addSealedAuctionDetailRoomId(wsRoom),
            SealedAuctionDetailViewModel::class.java.simpleName,
            true
        )
    }

    /**
     * The price is parsed again here; empty or non-numeric input becomes 0, but this is normally
     * reached only after onBidPriceConfirmClicked found a nonzero value.
     */
    fun createBid(showToastMessage: ((Int) -> Unit)?) {
        val priceInt = bidPriceInput.value?.toLongOrNull() ?: 0L
        val request = SealedAuctionBidRequest(
            auctionId = auctionId,
            bidPrice = priceInt
        )
        createSealedAuctionBidUseCase(
            CreateSealedAuctionBidUseCase.Params(request)
        ).onSuccess { response ->
            if (response.bidMade == true) {
                // The toast is shown only when the response reports bidMade == true; other
                // successful responses show nothing.
                showToastMessage?.invoke(R.string.sealed_auction_bid_created_message)
            }
        }.onFinish {
            // The make-offer click event is logged in onFinish, not only inside onSuccess.
            edrHelper.clickMakeOffer()
        }.withErrorHandler(this).launchIn(viewModelScope)
    }

    /**
     * Downloads the image bytes and decodes them into a Bitmap. An empty body leaves the previous
     * image; bytes that cannot be decoded make BitmapFactory return null.
     */
    fun fetchVehicleDamageData(url: String) {
        getImageUseCase(GetImageUseCase.Params(url)).onSuccess {
            val imageStream = it.body()?.bytes()
            if (imageStream != null) {
                _damageImage.value = BitmapFactory.decodeByteArray(imageStream, 0, imageStream.size)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Each success replaces the whole Success state, restarts the countdown if time remains, and
     * subscribes to the room again.
     */
    fun getSealedAuctionDetail() {
        getSealedAuctionDetailUseCase(
            GetSealedAuctionDetailUseCase.Params(transactionData?.auctionId)
        )
            .onSuccess { response ->
                _detailState.value = Success(data = response)
                // Set before the banner and the bid check below, because both read _endingStatus.
                _endingStatus.value = response.toSealedEndingStatus()
                if (response.status == SealedAuctionStatus.FINALIZED) {
                    showFinalizeInfoBanner(response.sealedAuctionBid?.finalize)
                }

                // Start countdown only when timer is active (remainingTime > 0)
                if ((response.remainingTime ?: 0L) > 0L) {
                    startCountdown(response.remainingTime)
                }
                subscribeToRoom(response.sealedAuctionBid?.wsRoom)

                // Show the initial info bottom sheet once, while the auction has no final result
                if (response.sealedAuctionBid?.finalize == null && !subUserBidInfoShown) {
                    val properties = response.sealedAuctionProperties
                    showInitialInfoBottomSheet(
                        initialBottomSheetTitle = properties?.initialBottomSheetTitle,
                        initialBottomSheetContent = properties?.initialBottomSheetContent
                    )
                    subUserBidInfoShown = true
                }

                // A stored bid is shown only while the auction has status STARTED; after it
                // finalizes, the socket path and the banner carry the result.
                if (_endingStatus.value == SealedAuctionEndingStatus.STARTED && response.sealedAuctionBid?.bidMade == true) {
                    _currentBidder.value =
                        response.sealedAuctionBid?.bidPrice
                    edrHelper.viewOfferSent()
                }
            }.withErrorHandler(this).launchIn(viewModelScope)
    }

    /**
     * Non-numeric or fractional input such as "12.5" fails toLongOrNull and is treated as 0, so it
     * gets the same hard-coded message as an empty field.
     */
    fun onBidPriceConfirmClicked(showToastMessage: ((Int) -> Unit)?) {
        val priceInt = bidPriceInput.value?.toLongOrNull() ?: 0L
        if (priceInt == 0L) {
            errorMessage.value = "Bir teklif tutarı girmeniz gerekmektedir."
            return
        }
        getSealedAuctionValidateBidUseCase(
            GetSealedAuctionValidateBidUseCase.Params(
                SealedAuctionBidRequest(
                    auctionId = auctionId,
                    bidPrice = priceInt
                )
            )
        )
            .onSuccess { isSuccess ->
                if (isSuccess) {
                    showBuyingConfirmationBottomSheet(showToastMessage)
                }
            }
            .onError {
                errorMessage.value = it.message
            }.launchIn(viewModelScope)
    }

    fun onOfferButtonClicked(
        onNavigateOtpVerification: (() -> Unit)?,
        showToastMessage: ((Int) -> Unit)?,
    ) {
        // The requirements call is asynchronous, so the click event on the last line of this
        // method is logged before its result arrives.
        getRequirementsUseCase(GetRequirementsUseCase.Params(auctionId)).onSuccess { requirements ->
            if (requirements.otpRequirementModel?.actionRequired == true) {
                edrHelper.viewMobileAuth()
                onNavigateOtpVerification?.invoke()
            } else {
                showOfferContentBottomSheet(showToastMessage = showToastMessage)
            }
        }.launchIn(viewModelScope)

        edrHelper.clickMakeOfferOnDetail()
    }

    /**
     * Tabs without a title are dropped; before the detail loads this returns an empty list.
     */
    fun getTabTitles(): List<String> {
        return successUiData?.tabs?.mapNotNull { it.title } ?: emptyList()
    }

    fun setSelectedTabIndex(index: Int) {
        selectedTabIndex.value = index
    }

    fun setLastBidTime(newTime: Long?) {
        lastBidTime = newTime
    }

    /**
     * Combines the server's message and sub-message with the icon, title color and subtitle
     * resource of the current ending status. It falls back to TextPrimary when no status is known
     * yet.
     */
    fun showFinalizeInfoBanner(finalize: SealedAuctionFinalizeModel?) {
        val currentEndingStatus = _endingStatus.value
        val titleImage = currentEndingStatus?.infoBannerIcon
        val title = finalize?.message
        val description = finalize?.subMessage
        val titleColor = currentEndingStatus?.infoBannerTitleColor ?: TextPrimary
        val subTitle = currentEndingStatus?.infoBannerSubTitle
        infoBannerManager.show(
            InfoBannerContentData(
                iconResId = titleImage,
                titleString = title,
                titleColor = titleColor,
                descriptionString = description,
                descriptionResId = subTitle,
            )
        )
    }

    /**
     * The amount in bold is re-read from bidPriceInput while the text is built and formatted with
     * currency. Cancel (right) reopens the saved offer sheet; confirm (left) closes the sheet and
     * calls createBid.
     */
    fun showBuyingConfirmationBottomSheet(
        showToastMessage: ((Int) -> Unit)?,
    ) {
        bottomSheetManager.showBottomSheet(
            BasicSBottomSheet(
                titleResId = R.string.sealed_auction_bid_confirmation_title,
                descriptionAnnotatedString = buildAnnotatedString {
                    withStyle(SpanStyle(color = TextPrimary, fontSize = 14.sp)) {
                        append("Express İhale için")
                    }
                    withStyle(SpanStyle(color = TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)) {
                        val priceText = bidPriceInput.value?.toLongOrNull()?.formatPriceWithCurrency()
                        append(" $priceText ")
                    }
                    withStyle(SpanStyle(color = TextPrimary, fontSize = 14.sp)) {
                        append(" teklif vermek üzeresiniz. Devam ettiğiniz takdirde")
                    }
                    withStyle(SpanStyle(color = TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)) {
                        append(" bu teklif değiştirilemez, geri alınamaz.")
                    }
                },
                rightButtonTextResId = com.jalvera.common.feature.R.string.cancel,
                leftButtonTextResId = R.string.sealed_auction_bid_confirmation_confirm,
                rightButtonAction = {
                    bottomSheetManager.hideBottomSheet()
                    offerSheetContent?.let { bottomSheetManager.showBottomSheet(it) }
                    edrHelper.clickCancelOffer()
                },
                leftButtonAction = {
                    bottomSheetManager.hideBottomSheet()
                    createBid(showToastMessage)
                }
            )
        )
        edrHelper.viewOfferPopUp()
    }

    /**
     * Does nothing for a null URL. Otherwise it names the file after the license plate in the
     * public Downloads folder, creates the folder and file on the IO dispatcher, and prints any
     * exception without stopping. It then stores the uploadFile result, which is null if the
     * application is not a SahiApplication.
     */
    fun showExpertiseButtonClicked(context: Context, pdfUrl: String?) {
        pdfUrl?.let { url ->
            val destinationFolder = File(
                "${
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                }"
            )
            pdfFile = File(destinationFolder, "${successUiData?.licensePlate}_marketplace.pdf")

            viewModelScope.launch(Dispatchers.IO) {
                try {
                    destinationFolder.mkdir()
                    pdfFile?.createNewFile()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                downloadStatus.value =
                    (context.applicationContext as? SahiApplication)?.appBridgeProvider
                        ?.uploadFile(context, url, pdfFile)
            }
        }
    }

    /**
     * The sheet's only action closes it; the private-auction info view event is logged after it is
     * shown.
     */
    fun showInitialInfoBottomSheet(
        initialBottomSheetTitle: String?,
        initialBottomSheetContent: String?,
    ) {
        bottomSheetManager.showBottomSheet(
            SealedAuctionDetailSBottomSheetContentInitialInfo(
                title = initialBottomSheetTitle,
                description = initialBottomSheetContent,
                leftButtonAction = { bottomSheetManager.hideBottomSheet() }
            )
        )
        edrHelper.viewPrivateAuctionInfo()
    }

    /**
     * A new sheet is built on each call, but it reuses bidPriceInput and errorMessage, so text
     * typed earlier stays visible.
     */
    fun showOfferContentBottomSheet(
        showToastMessage: ((Int) -> Unit)?,
    ) {
        offerSheetContent = SealedAuctionDetailSBottomSheetContentOffer(
            text = bidPriceInput,
            errorMessage = errorMessage,
            softFloor = successUiData?.softFloor,
            onConfirmClicked = { onBidPriceConfirmClicked(showToastMessage) },
            remainingTime = remainingTimeFlow,
            animationStartTime = successUiData?.blinkTime,
            startingPrice = successUiData?.startingPrice,
            bottomSheetState = bottomSheetManager.bottomSheetState
        )
        // Non-null here because the field was assigned just above.
        bottomSheetManager.showBottomSheet(offerSheetContent!!)
    }

    /**
     * The status shown is the current _endingStatus. The left button closes the sheet and moves
     * the screen state to NavigateToMyAccount; the right button only closes it.
     */
    fun showSealedAuctionEndingInfoBottomSheet(finalize: SealedAuctionFinalizeModel?) {
        bottomSheetManager.showBottomSheet(
            SealedAuctionDetailSBottomSheetContentEndingInfo(
                title = finalize?.title,
                description = finalize?.description,
                sealedAuctionEndingStatus = _endingStatus.value,
                leftButtonAction = {
                    bottomSheetManager.hideBottomSheet()
                    _detailState.update { NavigateToMyAccount }
                },
                rightButtonAction = { bottomSheetManager.hideBottomSheet() }
            )
        )
    }

    /**
     * Stops the ticking timer and unsubscribes with the same tag that subscribeToRoom used.
     */
    override fun onCleared() {
        countdownTimer?.cancel()
        biddingSocketUtil.unsubscribe(SealedAuctionDetailViewModel::class.java.simpleName, true)

        super.onCleared()
    }

    /**
     * Any open sheet, such as the offer sheet, is hidden first so this notice replaces it.
     */
    fun showSubUserBidInfoBottomSheet() {
        bottomSheetManager.hideBottomSheet()
        bottomSheetManager.showBottomSheet(
            BasicSBottomSheet(
                titleResId = R.string.sealed_auction_sub_user_bid_title,
                descriptionResId = R.string.sealed_auction_sub_user_bid_description,
                rightButtonTextResId = com.jalvera.common.feature.R.string.ok,
                rightButtonAction = { bottomSheetManager.hideBottomSheet() }
            )
        )
    }

    /**
     * Uses a CountDownTimer with an Int.MAX_VALUE length as an open-ended one-second ticker. Each
     * tick subtracts 1000 from its own stored value instead of using millisUntilFinished. For
     * example, 2500 becomes 1500, then 500, then -500, which is clamped to 0 before the timer is
     * cancelled.
     */
    private fun startCountdown(initialTimeMs: Long?) {
        _remainingTime.value = initialTimeMs

        countdownTimer?.cancel()
        countdownTimer = object : CountDownTimer(Int.MAX_VALUE.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _remainingTime.value = _remainingTime.value?.minus(1000)

                if ((_remainingTime.value ?: 0L) <= 0L) {
                    _remainingTime.value = 0L
                    cancel()
                }
            }

            override fun onFinish() {
                // do nothing
            }
        }.also { it.start() }
    }
}
