/*
 * Runs a sealed-bid auction detail screen. It reads the auction and track ids from a JSON
 * navigation argument, loads the detail and exposes its parts as state flows for the UI. A
 * successful load starts a local countdown, joins the auction's socket room and shows banners or
 * bottom sheets. Socket updates for the same auction then refresh the ending status and the bid
 * amount. Bidding runs in a fixed order: requirements check, offer sheet, server validation of the
 * typed amount, confirm sheet, then bid creation. onCleared cancels the timer and removes the
 * socket listener.
 */
package com.jalvera.feature.london.ui.sealed.detail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.CountDownTimer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavType
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.components.theme.primaryTextColor
import com.jalvera.common.components.ui.sbottomsheet.BasicSBottomSheet
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onFinish
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.london.model.request.edr.LondonSearchEdrDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.detail.sealed.SealedAuctionFinalizeDomainModel
import com.jalvera.domain.london.model.response.detail.sealed.SealedAuctionSocketDomainModel
import com.jalvera.domain.london.model.response.socket.BiddingEngineRoom
import com.jalvera.domain.london.usecase.detail.CreateSealedAuctionBidUseCase
import com.jalvera.domain.london.usecase.detail.GetAuctionDetailUseCase
import com.jalvera.domain.london.usecase.detail.GetImageDataUseCase
import com.jalvera.domain.london.usecase.detail.GetSealedAuctionValidateBidUseCase
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase
import com.jalvera.domain.london.usecase.requirement.GetRequirementsUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.AddSocketListenerUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.BiddingSocketEventListener
import com.jalvera.domain.london.usecase.socket.biddingengine.RemoveSocketListenerUseCase
import com.jalvera.feature.london.R
import com.jalvera.common.feature.R as CommonR
import com.jalvera.feature.london.extensions.copySocket
import com.jalvera.common.extensions.formatPrice
import com.jalvera.feature.london.ui.components.infobanner.InfoBannerContentData
import com.jalvera.feature.london.ui.components.infobanner.InfoBannerManager
import com.jalvera.feature.london.ui.sealed.SealedAuctionEndingStatus
import com.jalvera.feature.london.ui.sealed.detail.bottomsheet.SealedAuctionDetailSBottomSheetContentEndingInfo
import com.jalvera.feature.london.ui.sealed.detail.bottomsheet.SealedAuctionDetailSBottomSheetContentInitialInfo
import com.jalvera.feature.london.ui.sealed.detail.bottomsheet.SealedAuctionDetailSBottomSheetContentOffer
import com.jalvera.feature.london.ui.sealed.detail.edr.SealedAuctionEdrHelper
import com.jalvera.feature.london.ui.sealed.detail.navigation.SealedAuctionDetailArg
import com.jalvera.feature.london.util.StoreValidationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import com.jalvera.domain.london.model.response.detail.PermissionRequirementWarningDomainModel
import com.jalvera.domain.london.model.response.offer.PermissionRequirementDomainModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.io.File

/**
 * bottomSheetManager is not declared here, so it comes from the SahiViewModel base. Every sheet
 * below is shown and hidden through it.
 */
@HiltViewModel
class SealedAuctionDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val addSocketListenerUseCase: AddSocketListenerUseCase,
    private val removeSocketListenerUseCase: RemoveSocketListenerUseCase,
    val storeValidationManager: StoreValidationManager,
    private val getAuctionDetailUseCase: GetAuctionDetailUseCase,
    private val getRequirementsUseCase: GetRequirementsUseCase,
    private val getImageDataUseCase: GetImageDataUseCase,
    private val getSealedAuctionValidateBidUseCase: GetSealedAuctionValidateBidUseCase,
    private val createSealedAuctionBidUseCase: CreateSealedAuctionBidUseCase,
    private val legacyAppBridge: LegacyAppBridgeProvider,
    private val edrHelper: SealedAuctionEdrHelper,
    private val sendLondonSearchEdrLogUseCase: SendLondonSearchEdrLogUseCase,
) : SahiViewModel(savedStateHandle) {

    // Parses the JSON-encoded navigation argument stored under "arg".
    private val argNavType = object : NavType<SealedAuctionDetailArg?>(isNullableAllowed = true) {
        // Stores the argument as its JSON text, so get can restore it with parseValue.
        override fun put(bundle: Bundle, key: String, value: SealedAuctionDetailArg?) {
            bundle.putString(key, serializeAsValue(value))
        }

        // A missing key yields null rather than an error.
        override fun get(bundle: Bundle, key: String): SealedAuctionDetailArg? {
            return bundle.getString(key)?.let { parseValue(it) }
        }

        // Decoding uses the json instance below, which ignores unknown keys and accepts lenient
        // input.
        override fun parseValue(value: String): SealedAuctionDetailArg? {
            return json.decodeFromString<SealedAuctionDetailArg?>(value)
        }

        override fun serializeAsValue(value: SealedAuctionDetailArg?): String {
            return json.encodeToString<SealedAuctionDetailArg?>(value)
        }
    }

    private val json = Json {
        SealedAuctionDetailJsonConfig.configure(this)
    }
    /**
     * Must stay declared below json: property initializers run in order, and parseValue reads
     * json. If it moved above, json would still be null here.
     */
    private val navArg: SealedAuctionDetailArg? =
        savedStateHandle.get<String>("arg")?.let { argNavType.parseValue(it) }

    /**
     * Each of these ids is null when the "arg" entry is missing.
     */
    val vehicleId: String? = navArg?.trackId
    val auctionId: Long? = navArg?.auctionId
    val argFlag: Boolean? = navArg?.hasAddOnPackage

    val infoBannerManager = InfoBannerManager()

    /**
     * Starts as Loading, becomes Success after getSealedAuctionDetail and is replaced by
     * NavigateToMyAccount from the ending sheet. Several methods read the Success data back from
     * this flow, so they see nothing once it leaves Success.
     */
    private val mutableUiState = MutableStateFlow<SealedAuctionDetailUiState>(Loading)
    val uiStateFlow: StateFlow<SealedAuctionDetailUiState> = mutableUiState.asStateFlow()

    /**
     * Written by both the detail load and socket updates. The banner and the ending sheet read the
     * current value, so it must be set before they are shown.
     */
    private val mutableEndingStatus = MutableStateFlow<SealedAuctionEndingStatus?>(null)
    val endingStatusFlow: StateFlow<SealedAuctionEndingStatus?> = mutableEndingStatus.asStateFlow()

    /**
     * Holds a bid price string when the detail or a socket event reports a bid was made.
     */
    private val mutableBidAmount = MutableStateFlow<String?>(null)
    val bidAmountFlow: StateFlow<String?> = mutableBidAmount.asStateFlow()

    private val mutablePermissionRequirement = MutableStateFlow<PermissionRequirementDomainModel?>(null)
    /** The permission document the user still has to provide, as the detail reports it. */
    val permissionRequirement: StateFlow<PermissionRequirementDomainModel?> = mutablePermissionRequirement.asStateFlow()

    private val mutablePermissionRequirementWarning = MutableStateFlow<PermissionRequirementWarningDomainModel?>(null)
    /** The permission warning to show in a sheet, only when the detail asks for its dialog. */
    val permissionRequirementWarningFlow: StateFlow<PermissionRequirementWarningDomainModel?> =
        mutablePermissionRequirementWarning.asStateFlow()

    /**
     * The value is in milliseconds: each one-second tick subtracts 1000.
     */
    private val mutableRemainingTime = MutableStateFlow<Long?>(null)
    val remainingTimeFlow: StateFlow<Long?> = mutableRemainingTime.asStateFlow()

    private var countDownTimer: CountDownTimer? = null
    /**
     * Kept so the confirm sheet's right button can reopen the same offer sheet with the typed
     * amount still in place.
     */
    private var bottomSheetOffer: SealedAuctionDetailSBottomSheetContentOffer? = null
    /**
     * One listener instance is created on the first subscription and reused for every later one.
     * Events for other auctions are dropped by the id check.
     */
    private val socketListener by lazy {
        object : BiddingSocketEventListener {
            override fun onSealedAuction(vehicleSocketDomainModel: SealedAuctionSocketDomainModel?) {
                if (vehicleSocketDomainModel?.auctionId == auctionId) {
                    handleSocketUpdate(vehicleSocketDomainModel?.copySocket())
                }
            }
        }
    }
    val pendingBidState: MutableStateFlow<Pair<Int, Boolean>> =
        MutableStateFlow(Pair(0, false))
    /**
     * Makes the initial info sheet appear once per view model, even when the detail is fetched
     * again.
     */
    private var initialInfoShown: Boolean = false
    val tabIndex: MutableStateFlow<Int> = MutableStateFlow(0)

    private val mutableDamageImage = MutableStateFlow<Bitmap?>(null)
    val damageImageFlow: StateFlow<Bitmap?> = mutableDamageImage.asStateFlow()

    private val mutableDetailText = MutableStateFlow<String?>(null)
    val detailTextFlow: StateFlow<String?> = mutableDetailText.asStateFlow()

    private val mutableSecondaryText = MutableStateFlow<String?>(null)
    val secondaryTextFlow: StateFlow<String?> = mutableSecondaryText.asStateFlow()

    /**
     * Set only by showExpertiseButtonClicked, before the copy into it finishes.
     */
    var expertiseFile: File? = null
        private set
    private val mutableExpertiseSaveResult = MutableStateFlow<Boolean?>(null)

    private var lastClickedId: Long? = -1L
    /**
     * Compose state shared with the offer sheet, which writes the typed text into it. Every bid
     * path parses it with toLongOrNull, so non-numeric text counts as 0.
     */
    private val bidInput = mutableStateOf<String?>(null)
    /**
     * Shared with the offer sheet as well: local checks and server validation errors both land
     * here.
     */
    val bidError = mutableStateOf<String?>(null)

    init {
        // The ids are handed to the helper before its first log call.
        edrHelper.setAuctionId(auctionId)
        edrHelper.setTrackId(vehicleId)
        edrHelper.logAuctionDetailViewed()
    }

    /**
     * Empty unless the state is Success. Tabs with a null title are skipped, so titles and tab
     * indexes may not line up.
     */
    val tabTitles: List<String>
        get() = (uiStateFlow.value as? Success)?.data?.tabs?.mapNotNull { it.title } ?: emptyList()

    private fun handleSocketUpdate(model: SealedAuctionSocketDomainModel?) {
        // The ending status is updated first, because the banner and ending sheet shown below read
        // it.
        mutableEndingStatus.value = SealedAuctionEndingStatus.getSealedAuctionEndingStatus(model?.status)

        // A matching token means the reported bid belongs to the logged-in user. Only then is the
        // amount stored and the offer-sent event logged.
        if (model?.bidderUserIdToken == (uiStateFlow.value as? Success)?.data?.loginUserAuctionToken && model?.isBidMade == true) {
            mutableBidAmount.value = model.bidPrice
            edrHelper.logOfferSentViewed()
        }

        // After the status check, the smart cast makes model non-null here.
        if (model?.status == AuctionStatus.FINALIZED.status) {
            showEndingInfoSheet(model.finalize)
            showEndingInfoBannerFromModel(model.finalize)
        }

        // A bid in a started auction carrying a different token than the logged-in user's stores
        // that price and shows the info sheet.
        if (model?.status == AuctionStatus.STARTED.status &&
            model.bidderUserIdToken != (uiStateFlow.value as? Success)?.data?.loginUserAuctionToken &&
            model.isBidMade
        ) {
            mutableBidAmount.value = model.bidPrice
            showSubUserBidInfoBottomSheet()
        }
    }

    // Counts the remaining time down once per second until it reaches zero.
    private fun startCountdown(time: Long?) {
        // The timer ignores millisUntilFinished and counts this stored value down instead.
        mutableRemainingTime.value = time
        // Cancelling first keeps repeated detail loads from running two timers against the same
        // value.
        countDownTimer?.cancel()
        // The duration is only an upper bound; the tick handler ends the timer itself. Example:
        // 3500 ticks to 2500, 1500, 500, then -500, which is clamped to 0 and cancels. A null
        // start becomes 0 on the first tick.
        countDownTimer = object : CountDownTimer(Int.MAX_VALUE.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mutableRemainingTime.value = mutableRemainingTime.value?.minus(1000)
                if ((mutableRemainingTime.value ?: 0L) <= 0L) {
                    mutableRemainingTime.value = 0L
                    cancel()
                }
            }

            override fun onFinish() {}
        }.also { it.start() }
    }

    fun subscribeToAuctionRoom(wsRoom: String?) {
        // The tag and flag passed here match those given to removeListener in onCleared, which is
        // how the listener is detached.
        addSocketListenerUseCase(
            socketListener,
            BiddingEngineRoom.DYNAMIC_ROOM.addSessionRoomId(wsRoom),
            SealedAuctionDetailViewModel::class.java.simpleName,
            true
        )
    }

    /**
     * The price comes from the shared input; empty or non-numeric text sends 0.
     */
    fun createBid(showToastMessage: ((Int) -> Unit)?) {
        createSealedAuctionBidUseCase.invoke(
            CreateSealedAuctionBidUseCase.Params(
                auctionId = auctionId,
                bidPrice = bidInput.value?.toLongOrNull() ?: 0L
            )
        )
            .onSuccess {
                // A toast appears only when the response confirms the bid was made.
                if (it.isBidMade) {
                    showToastMessage?.invoke(R.string.F3)
                }
            }
            .onFinish {
                edrHelper.logOfferMakeClicked()
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * Failures are not routed to the error handler; the image simply stays unchanged.
     */
    fun fetchVehicleDamageData(imagePath: String) {
        getImageDataUseCase.invoke(GetImageDataUseCase.Params(imagePath))
            .onSuccess { imageData ->
                if (imageData != null) {
                    // BitmapFactory returns null for bytes it cannot decode, which clears any
                    // earlier image.
                    mutableDamageImage.value = BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
                }
            }
            .launchIn(viewModelScope)
    }

    fun onBidPriceConfirmClicked(showToastMessage: ((Int) -> Unit)?) {
        val inputValue = bidInput.value?.toLongOrNull() ?: 0L
        // Example: "12a" and "" both parse to 0. The error is shown without calling the server.
        if (inputValue == 0L) {
            bidError.value = "Bir teklif tutarı girmeniz gerekmektedir."
            return
        }
        getSealedAuctionValidateBidUseCase.invoke(
            GetSealedAuctionValidateBidUseCase.Params(
                auctionId = auctionId,
                bidPrice = inputValue
            )
        ).onSuccess {
            // A false result shows no sheet and sets no error.
            if (it) {
                showBidConfirmBottomSheet(showToastMessage)
            }
        }.onError {
            // Server errors are shown in the offer sheet through the shared bidError state.
            bidError.value = it.message
        }
            .launchIn(viewModelScope)
    }

    fun showExpertiseButtonClicked(context: Context, expertiseUrl: String?) {
        // A null URL does nothing at all.
        expertiseUrl?.let {
            val downloadFolder = ContextCompat.getDataDir(context)
            // The name comes from the title in the current state. Kotlin renders a null title as
            // the text "null".
            expertiseFile = File(downloadFolder, "${(uiStateFlow.value as? Success)?.data?.title}_examplecorp.pdf")
            viewModelScope.launch(Dispatchers.IO) {
                // Failures creating the folder or file are only printed; the copy is still
                // attempted.
                try {
                    downloadFolder?.mkdir()
                    expertiseFile?.createNewFile()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The copy result lands in the flow returned by getExpertiseSaveResult.
                // MutableStateFlow may be written from this IO thread.
                mutableExpertiseSaveResult.value = legacyAppBridge.copyFile(context, it, expertiseFile ?: return@launch)
            }
        }
    }

    fun showInitialInfoBottomSheet(title: String?, subtitle: String?) {
        bottomSheetManager.showBottomSheet(
            SealedAuctionDetailSBottomSheetContentInitialInfo(
                title = title,
                description = subtitle,
                leftButtonAction = { bottomSheetManager.hideBottomSheet() }
            )
        )
        // The info-viewed event is logged every time this sheet is shown.
        edrHelper.logPrivateAuctionInfoViewed()
    }

    fun showEndingInfoBannerFromModel(
        finalizeDomainModel: SealedAuctionFinalizeDomainModel?
    ) {
        // Icon, title color and subtitle come from the current ending status. Title and
        // description come from the finalize model. Callers must set the ending status first.
        val icon: Int? = mutableEndingStatus.value?.infoBannerIcon
        val message = finalizeDomainModel?.message
        val description = finalizeDomainModel?.description
        val messageTextColor = mutableEndingStatus.value?.infoBannerTitleColor ?: primaryTextColor
        val subTitleText = mutableEndingStatus.value?.infoBannerSubTitle
        infoBannerManager.show(
            InfoBannerContentData(
                iconResId = icon,
                titleString = message,
                descriptionString = description,
                titleColor = messageTextColor,
                descriptionResId = subTitleText
            )
        )
    }

    fun showOfferBottomSheet(
        showToastMessage: ((Int) -> Unit)?
    ) {
        // Passes the shared input and error states, so the sheet edits the same values the view
        // model validates and sends. The instance is kept for reopening later.
        bottomSheetOffer = SealedAuctionDetailSBottomSheetContentOffer(
            text = bidInput,
            errorMessage = bidError,
            softFloor = (uiStateFlow.value as? Success)?.data?.softFloor,
            onConfirmClicked = {
                onBidPriceConfirmClicked(showToastMessage)
            },
            remainingTime = remainingTimeFlow,
            animationStartTime = (uiStateFlow.value as? Success)?.data?.blinkTime,
            startingPrice = (uiStateFlow.value as? Success)?.data?.startingPrice,
            bottomSheetState = bottomSheetManager.bottomSheetState
        ).also {
            bottomSheetManager.showBottomSheet(it)
        }
    }

    /**
     * The left button leaves for the account screen; the right one only closes the sheet.
     */
    fun showEndingInfoSheet(finalizeDomainModel: SealedAuctionFinalizeDomainModel?) {
        bottomSheetManager.showBottomSheet(
            SealedAuctionDetailSBottomSheetContentEndingInfo(
                title = finalizeDomainModel?.title,
                description = finalizeDomainModel?.description,
                sealedAuctionEndingStatus = mutableEndingStatus.value,
                leftButtonAction = { navigateToMyAccount() },
                rightButtonAction = { dismissBottomSheet() }
            )
        )
    }

    fun showSubUserBidInfoBottomSheet() {
        // Hides whatever sheet is open first, such as the offer sheet, so this sheet replaces it.
        bottomSheetManager.hideBottomSheet()
        bottomSheetManager.showBottomSheet(
            BasicSBottomSheet(
                titleResId = R.string.I3,
                descriptionResId = R.string.H3,
                rightButtonTextResId = CommonR.string.b3,
                rightButtonAction = { bottomSheetManager.hideBottomSheet() }
            )
        )
    }

    /**
     * Reached only after onBidPriceConfirmClicked got a non-zero amount and a positive server
     * check, so the formatted amount below is present.
     */
    fun showBidConfirmBottomSheet(
        showToastMessage: ((Int) -> Unit)?
    ) {
        bottomSheetManager.showBottomSheet(
            BasicSBottomSheet(
                titleResId = R.string.G3,
                descriptionAnnotatedString = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = primaryTextColor,
                            fontSize = 14.sp
                        )
                    ) {
                        append("Express İhale için")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = primaryTextColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(" ${bidInput.value?.toLongOrNull()?.formatPrice()} ")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = primaryTextColor,
                            fontSize = 14.sp
                        )
                    ) {
                        append(" teklif vermek üzeresiniz. Devam ettiğiniz takdirde")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = primaryTextColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(" bu teklif değiştirilemez, geri alınamaz.")
                    }
                },
                rightButtonTextResId = CommonR.string.f3,
                leftButtonTextResId = R.string.I2,
                rightButtonAction = { onBidSheetConfirm() },
                leftButtonAction = { placeBidFromSheet(showToastMessage) }
            )
        )
        edrHelper.logOfferConfirmPopUpViewed()
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        // Uses the same tag and flag as subscribeToAuctionRoom, so the room listener added there
        // is removed.
        removeSocketListenerUseCase.removeListener(SealedAuctionDetailViewModel::class.java.simpleName, true)
        super.onCleared()
    }

    fun setTabIndex(index: Int) {
        tabIndex.value = index
    }

    fun getEdrHelper(): SealedAuctionEdrHelper = edrHelper

    fun getExpertiseSaveResult(): MutableStateFlow<Boolean?> = mutableExpertiseSaveResult

    fun setLastClickedId(id: Long?) {
        lastClickedId = id
    }

    /**
     * Order matters: Success is stored first, so the socket token checks and tabTitles see the
     * data. The ending status is set before the banner reads it. Every successful call subscribes
     * to the socket room again.
     */
    fun getSealedAuctionDetail() {
        getAuctionDetailUseCase.invoke(GetAuctionDetailUseCase.Params(auctionId))
            .onSuccess { data ->
                mutableUiState.value = Success(data)
                mutablePermissionRequirement.value = data.permissionRequirement
                // Only a warning whose showDialog is true is kept; otherwise the flow is cleared
                // to null.
                mutablePermissionRequirementWarning.value = data.permissionRequirementWarning?.takeIf { it.showDialog == true }
                // The detail carries an enum, so its name is passed. Socket updates pass their
                // status string directly.
                mutableEndingStatus.value = data.status?.let { SealedAuctionEndingStatus.getSealedAuctionEndingStatus(it.name) }
                mutableDetailText.value = data.sealedAuctionProperties?.initialBottomSheetTitle
                mutableSecondaryText.value = data.sealedAuctionProperties?.initialBottomSheetContent
                if (data.status == AuctionStatus.FINALIZED) {
                    showEndingInfoBannerFromModel(data.sealedAuctionBid?.finalize)
                }
                // Example: a null or zero remaining time starts no timer, leaving the previous
                // remaining-time value in place.
                if ((data.remainingTime ?: 0L) > 0L) {
                    startCountdown(data.remainingTime)
                }
                subscribeToAuctionRoom(data.sealedAuctionBid?.wsRoom)
                // The initial sheet is skipped once a finalize result exists, and never repeats
                // after the first show.
                if (data.sealedAuctionBid?.finalize == null && !initialInfoShown) {
                    showInitialInfoBottomSheet(
                        data.sealedAuctionProperties?.initialBottomSheetTitle,
                        data.sealedAuctionProperties?.initialBottomSheetContent
                    )
                    initialInfoShown = true
                }
                // Uses the status just derived at 455, so a started auction with the user's bid
                // shows the amount on load.
                if (mutableEndingStatus.value == SealedAuctionEndingStatus.STARTED && data.sealedAuctionBid?.isBidMade == true) {
                    mutableBidAmount.value = data.sealedAuctionBid?.bidPrice
                    edrHelper.logOfferSentViewed()
                }
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * Returns to the stored offer sheet with the typed amount intact. If none was stored, it just
     * closes.
     */
    private fun onBidSheetConfirm() {
        bottomSheetManager.hideBottomSheet()
        bottomSheetOffer?.let {
            bottomSheetManager.showBottomSheet(it)
        }
        edrHelper.logOfferPopUpCancelled()
    }

    private fun placeBidFromSheet(showToastMessage: ((Int) -> Unit)?) {
        // The sheet is hidden before the request starts, so the toast from createBid shows without
        // it.
        bottomSheetManager.hideBottomSheet()
        createBid(showToastMessage)
    }

    private fun navigateToMyAccount() {
        bottomSheetManager.hideBottomSheet()
        // Leaving Success also means later socket token checks and tabTitles no longer find the
        // detail data.
        mutableUiState.update { NavigateToMyAccount }
    }

    private fun dismissBottomSheet() {
        bottomSheetManager.hideBottomSheet()
    }

    fun onOfferButtonClicked(
        onNavigateOtpVerification: (() -> Unit)?,
        showToastMessage: ((Int) -> Unit)?
    ) {
        // The OTP requirement is checked before the offer sheet. When action is required, the
        // callback navigates instead.
        getRequirementsUseCase.invoke(GetRequirementsUseCase.Params(auctionId))
            .onSuccess { result ->
                if (result.otpRequirementModel?.actionRequired == true) {
                    edrHelper.logMobileAuthViewed()
                    onNavigateOtpVerification?.invoke()
                } else {
                    showOfferBottomSheet(showToastMessage)
                }
            }
            .launchIn(viewModelScope)
        // This log runs as soon as the method is called, before the requirements result arrives
        // and whichever branch follows.
        edrHelper.logOfferPopUpViewed()
    }

    /**
     * Returns the Job so the caller can wait for or cancel the log send. The request's vehicleId
     * gets auctionId, and uniqTrackId gets the track id.
     */
    fun sendEdrLog(widgetName: String?, interaction: String?): Job {
        return sendLondonSearchEdrLogUseCase.execute(
            SendLondonSearchEdrLogUseCase.Params(
                request = LondonSearchEdrDomainModel(
                    page = widgetName,
                    action = interaction,
                    vehicleId = auctionId,
                    uniqTrackId = vehicleId
                )
            )
        ).launchIn(viewModelScope)
    }
}
