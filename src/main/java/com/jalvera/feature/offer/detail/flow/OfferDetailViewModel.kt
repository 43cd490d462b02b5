/*
 * Drives the offer detail screen from a navigation argument. The offer id parsed from the saved
 * state feeds loadOfferDetail, and its result goes through showDetail into the cached detail, the
 * secure-trade content and the UI state. Accept and decline show the offer the server returns,
 * while a counter offer triggers a full reload. The phone lookup, auto-decline notice,
 * favourite-seller flag and security sheet each sit in their own state flow for the screen to
 * collect. All requests launch in viewModelScope, and most pass errors to this view model through
 * withErrorHandler.
 */
package com.jalvera.feature.offer.detail.flow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.domain.usecase.UsersPhoneUseCase
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.common.session.SahiSession
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onFinish
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.data.offer.remote.model.OfferActionServiceModel
import com.jalvera.domain.favorite.usecase.AddFavoriteSellerUseCase
import com.jalvera.domain.favorite.usecase.CheckFavoriteSellerUseCase
import com.jalvera.domain.favorite.usecase.RemoveFavoriteSellerUseCase
import com.jalvera.domain.offer.model.OfferDetailModel
import com.jalvera.domain.offer.usecase.detail.AcceptOfferUseCase
import com.jalvera.domain.offer.usecase.detail.AutoDeclineOfferUseCase
import com.jalvera.domain.offer.usecase.detail.DeclineOfferUseCase
import com.jalvera.domain.offer.usecase.detail.OfferDetailUseCase
import com.jalvera.domain.offer.usecase.detail.PostOfferUseCase
import com.jalvera.feature.offer.detail.flow.model.AutoDeclineInfoUI
import com.jalvera.feature.offer.detail.flow.model.ClassifiedUIModel
import com.jalvera.feature.offer.detail.flow.model.OfferActionType
import com.jalvera.feature.offer.detail.flow.model.OfferDetailUIModel
import com.jalvera.feature.offer.detail.flow.model.OfferErrorUIModel
import com.jalvera.feature.offer.detail.flow.model.OfferMessageItemUIModel
import com.jalvera.feature.offer.detail.flow.model.SecureTradeContentUIModel
import com.jalvera.feature.offer.detail.flow.model.SellerMenuUIModel
import com.jalvera.feature.offer.detail.flow.model.SellerMenuUIType
import com.jalvera.feature.offer.detail.flow.model.UserPhoneUIModel
import com.jalvera.feature.offer.detail.flow.navigation.OfferDetailArg
import com.jalvera.feature.offer.detail.flow.navigation.OfferDetailArgNavType
import com.jalvera.feature.offer.helper.OfferAnalyticsHelper
import com.jalvera.feature.offer.mapper.AutoDeclineInfoUIMapper
import com.jalvera.feature.offer.mapper.OfferDetailUIMapper
import com.jalvera.feature.offer.mapper.OfferErrorUIMapper
import com.jalvera.feature.offer.mapper.UserPhoneUIMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.json.Json

/**
 * One offer between a buyer and a seller: its messages, the actions the current user may take
 * (accept, decline, counter offer, call, buy) and the seller menu.
 */
@HiltViewModel
class OfferDetailViewModel @Inject constructor(
    private val offerAnalyticsHelper: OfferAnalyticsHelper,
    private val offerDetailUseCase: OfferDetailUseCase,
    private val acceptOfferUseCase: AcceptOfferUseCase,
    private val declineOfferUseCase: DeclineOfferUseCase,
    private val postOfferUseCase: PostOfferUseCase,
    private val autoDeclineOfferUseCase: AutoDeclineOfferUseCase,
    private val sahiSession: SahiSession,
    @get:JvmName("jsonValue")
    val json: Json,
    private val analyticsLogger: AnalyticsLogger,
    private val checkFavoriteSellerUseCase: CheckFavoriteSellerUseCase,
    private val addFavoriteSellerUseCase: AddFavoriteSellerUseCase,
    private val removeFavoriteSellerUseCase: RemoveFavoriteSellerUseCase,
    private val usersPhoneUseCase: UsersPhoneUseCase,
    savedStateHandle: SavedStateHandle,
) : SahiViewModel(savedStateHandle) {

    /**
     * The argument is held as a JSON string under the key "arg". A missing key leaves arg null, so
     * offerId is null and loadOfferDetail does nothing.
     */
    private val arg: OfferDetailArg? = savedStateHandle.get<String>("arg")?.let {
        OfferDetailArgNavType(json).parseValue(it)
    }

    /**
     * Kept as text for the use cases that take strings; actionModel and sendMessage turn it back
     * with toLongOrNull.
     */
    val offerId: String? = arg?.offerId?.toString()

    /**
     * Starts at Unit before any load. loadOfferDetail moves it to Loading, and showDetail moves it
     * to Success.
     */
    private val mutableUiState = MutableStateFlow<OfferDetailUIState>(OfferDetailUIState.Unit)
    val uiState: StateFlow<OfferDetailUIState> = mutableUiState.asStateFlow()

    /**
     * Raised by onLoading and cleared by onFinish of the load, accept, decline, counter-offer and
     * phone requests.
     */
    private val mutableIsLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableIsLoading.asStateFlow()

    /** Set when loading the offer itself failed; the actions are then hidden. */
    private val mutableIsRealError = MutableStateFlow(false)
    val isRealError: StateFlow<Boolean> = mutableIsRealError.asStateFlow()

    /** The error or notice the screen shows in a sheet; the screen clears it. */
    val mutableError = MutableStateFlow<OfferErrorUIModel?>(null)
    val error: StateFlow<OfferErrorUIModel?> = mutableError.asStateFlow()

    /** The phone of the other side; the call sheet shows while it is set. */
    val mutableUserPhone = MutableStateFlow<UserPhoneUIModel?>(null)
    val userPhone: StateFlow<UserPhoneUIModel?> = mutableUserPhone.asStateFlow()

    /** The action in flight, or the one waiting for the secure-trade notice. */
    private val mutableActionType = MutableStateFlow<OfferActionType?>(null)
    val actionType: StateFlow<OfferActionType?> = mutableActionType.asStateFlow()

    /**
     * Set by the lookup in loadOfferDetail and by onMessageAction, and cleared by
     * hideAutoDeclineInfo. Only a successful lookup writes it.
     */
    private val mutableAutoDeclineInfo = MutableStateFlow<AutoDeclineInfoUI?>(null)
    val autoDeclineInfo: StateFlow<AutoDeclineInfoUI?> = mutableAutoDeclineInfo.asStateFlow()

    /**
     * Raised by setPendingAction and lowered by hideSecurityBottomSheet, which also drops the
     * pending action.
     */
    private val mutableShowSecurityBottomSheet = MutableStateFlow(false)
    val showSecurityBottomSheet: StateFlow<Boolean> = mutableShowSecurityBottomSheet.asStateFlow()

    private val mutableSelectedMessage = MutableStateFlow<OfferMessageItemUIModel?>(null)
    val selectedMessage: StateFlow<OfferMessageItemUIModel?> = mutableSelectedMessage.asStateFlow()

    /**
     * Filled only when the current user is known not to be the seller. It decides between the add
     * and remove entries of sellerMenuItems.
     */
    private val mutableIsFavoriteSeller = MutableStateFlow(false)
    val isFavoriteSeller: StateFlow<Boolean> = mutableIsFavoriteSeller.asStateFlow()

    /**
     * The last mapped offer, replaced on every showDetail call. classified, isSeller, sellerId and
     * fetchUserPhone read from it, so until a load succeeds they give null or return early.
     */
    private var detail: OfferDetailUIModel? = null

    // The getters of json and secureTradeContent carry other JVM names, so they do not clash with
    // getJson() and getSecureTradeContent() below.
    @get:JvmName("secureTradeContentValue")
    var secureTradeContent: SecureTradeContentUIModel? = null
        /**
         * Written only in showDetail, from the offer's user actions.
         */
        private set

    /**
     * Read from the session's current value on each access rather than cached.
     */
    val currentUserId: String?
        get() = sahiSession.sessionFlow.value?.user?.id

    val classified: ClassifiedUIModel?
        get() = detail?.classified

    /** True when the current user owns the classified the offer is about. */
    val isSeller: Boolean?
        get() = classified?.ownerId?.let { it.toString() == currentUserId }

    /**
     * The classified owner's id as text; it stays null until an offer is loaded.
     */
    val sellerId: String?
        get() = classified?.ownerId?.toString()

    fun getJson(): Json = json

    fun json(): Json = json

    fun getSecureTradeContent(): SecureTradeContentUIModel? = secureTradeContent

    /**
     * A null id never matches, even when no user is signed in and currentUserId is null as well.
     */
    fun isCurrentUser(userId: String?): Boolean = userId != null && userId == currentUserId

    fun loadOfferDetail() {
        // Without an offer id nothing loads and no screen view is logged.
        val id = offerId ?: return
        offerAnalyticsHelper.logScreenView(SCREEN_NAME)
        offerDetailUseCase(OfferDetailUseCase.Params(offerId = id, isPage = true))
            .withErrorHandler(this)
            .onLoading {
                mutableUiState.value = OfferDetailUIState.Loading
                mutableIsLoading.value = true
            }
            .onSuccess {
                // A success after an earlier failed load clears the flag, so the actions show
                // again.
                mutableIsRealError.value = false
                showDetail(it)
            }
            .onError { mutableIsRealError.value = true }
            .onFinish { mutableIsLoading.value = false }
            .launchIn(viewModelScope)
        // The auto-decline notice is fetched alongside the detail in its own flow. No error
        // handler is attached to this flow.
        autoDeclineOfferUseCase(AutoDeclineOfferUseCase.Params(id))
            .onSuccess { mutableAutoDeclineInfo.value = with(AutoDeclineInfoUIMapper) { it.map() } }
            .launchIn(viewModelScope)
    }

    /**
     * Shared by the load, accept and decline, which all return an offer. It maps the offer, caches
     * it, keeps its secure-trade content, shows any server notice in the error sheet and publishes
     * Success.
     */
    private fun showDetail(model: OfferDetailModel) {
        val uiModel = with(OfferDetailUIMapper) { model.map() }
        detail = uiModel
        secureTradeContent = uiModel.userActions?.secureTrade
        uiModel.info?.let { mutableError.value = it }
        mutableUiState.value = OfferDetailUIState.Success(uiModel)
        // Comparing with false skips both the owner and the null case before ownership is known.
        // The favourite check therefore runs only for a known buyer.
        if (isSeller == false) checkFavoriteSeller()
    }

    private fun checkFavoriteSeller() {
        // Without a seller id the check is skipped, and the favourite flag keeps its value.
        val seller = sellerId ?: return
        checkFavoriteSellerUseCase(CheckFavoriteSellerUseCase.Params(seller))
            .onSuccess { mutableIsFavoriteSeller.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * Builds the ids for accept and decline. The current user id and offer id are parsed from
     * text, so a value that is not a number becomes null.
     */
    private fun actionModel(model: OfferDetailUIModel) = OfferActionServiceModel(
        classifiedId = model.classified?.classifiedId,
        fromUser = currentUserId?.toLongOrNull(),
        ownerId = model.classified?.ownerId,
        offerId = offerId?.toLongOrNull(),
    )

    fun acceptOffer(model: OfferDetailUIModel) {
        // The type is set before the request and cleared in onFinish. actionType therefore names
        // this action only while it runs.
        mutableActionType.value = OfferActionType.ACCEPT_OFFER
        acceptOfferUseCase(AcceptOfferUseCase.Params(actionModel(model)))
            .withErrorHandler(this)
            .onLoading { mutableIsLoading.value = true }
            .onSuccess { showDetail(it) }
            .onFinish {
                mutableIsLoading.value = false
                mutableActionType.value = null
            }
            .launchIn(viewModelScope)
    }

    fun declineOffer(model: OfferDetailUIModel) {
        // Same steps as acceptOffer, using the decline use case.
        mutableActionType.value = OfferActionType.DECLINE_OFFER
        declineOfferUseCase(DeclineOfferUseCase.Params(actionModel(model)))
            .withErrorHandler(this)
            .onLoading { mutableIsLoading.value = true }
            .onSuccess { showDetail(it) }
            .onFinish {
                mutableIsLoading.value = false
                mutableActionType.value = null
            }
            .launchIn(viewModelScope)
    }

    /** Sends [price] as a counter offer; a notice from the server is shown, then the offer reloads. */
    fun sendMessage(model: OfferDetailUIModel, price: String) {
        // The classified comes from the screen's model and the user from the session, and the
        // offer type is always COUNTER_OFFER.
        postOfferUseCase(
            PostOfferUseCase.Params(
                classifiedId = model.classified?.classifiedId,
                userId = currentUserId,
                price = price,
                offerId = offerId?.toLongOrNull(),
                offerType = COUNTER_OFFER,
            )
        )
            .withErrorHandler(this)
            .onLoading { mutableIsLoading.value = true }
            .onSuccess { result ->
                result.info?.let { mutableError.value = with(OfferErrorUIMapper) { result.map() } }
                // The response is not rendered. A full reload fetches the updated offer and its
                // auto-decline notice again.
                loadOfferDetail()
            }
            .onFinish { mutableIsLoading.value = false }
            .launchIn(viewModelScope)
    }

    /** A finished payment changes the offer, so it is loaded again. */
    fun onPaymentResult() = loadOfferDetail()

    /** An auto-declined message explains itself with the auto-decline notice. */
    fun onMessageAction(item: OfferMessageItemUIModel) {
        // The message is selected even when it is not auto-declined.
        selectMessage(item)
        if (item.isAutoDeclined == true) {
            // Falls back to the screen's offer id when the message has none, and with neither no
            // lookup runs. Example: a message with offerId 42 asks about offer 42, not about the
            // screen's offer.
            val id = item.offerId?.toString() ?: offerId ?: return
            autoDeclineOfferUseCase(AutoDeclineOfferUseCase.Params(id))
                .withErrorHandler(this)
                .onSuccess { mutableAutoDeclineInfo.value = with(AutoDeclineInfoUIMapper) { it.map() } }
                .launchIn(viewModelScope)
        }
    }

    fun hideAutoDeclineInfo() {
        mutableAutoDeclineInfo.value = null
    }

    fun selectMessage(item: OfferMessageItemUIModel) {
        mutableSelectedMessage.value = item
    }

    /** Decrypts the other side's phone; the call sheet opens once it is set. */
    fun fetchUserPhone() {
        // Without a loaded detail or a phone token nothing is fetched, and the call sheet stays
        // closed.
        val token = detail?.userActions?.encryptedPhoneToken ?: return
        // A null phone from the use case sets the flow to null, which keeps the call sheet closed.
        usersPhoneUseCase(UsersPhoneUseCase.Params(token))
            .withErrorHandler(this)
            .onLoading { mutableIsLoading.value = true }
            .onSuccess { phone -> mutableUserPhone.value = phone?.let { with(UserPhoneUIMapper) { it.map() } } }
            .onFinish { mutableIsLoading.value = false }
            .launchIn(viewModelScope)
    }

    /** Shows the secure-trade notice first; [type] runs once the user has read it. */
    fun setPendingAction(type: OfferActionType) {
        // Nothing is sent here. The type stays visible through actionType while the notice is
        // open.
        mutableActionType.value = type
        mutableShowSecurityBottomSheet.value = true
    }

    fun hideSecurityBottomSheet() {
        // Closing the notice also resets actionType to null.
        mutableShowSecurityBottomSheet.value = false
        mutableActionType.value = null
    }

    fun startCall() = fetchUserPhone()

    /**
     * Logs a Google Analytics event whose category is this screen's name.
     */
    fun trackAction(action: String, label: String) {
        analyticsLogger.log(
            AnalyticsLogger.AnalyticsData.GoogleAnalyticEvent().apply {
                eventCategory = SCREEN_NAME
                eventAction = action
                eventLabel = label
            }
        )
    }

    /** The buyer sees the seller's menu; the seller sees the buyer's profile. */
    fun sellerMenuItems(): List<SellerMenuUIModel> {
        // A missing seller id becomes an empty string in every entry.
        val seller = sellerId.orEmpty()
        // Example: with owner id 7 and current user "7", the menu has one entry,
        // GO_TO_BUYER_PROFILE. Any other user gets three entries, and so does anyone before the
        // offer loads, while isSeller is null.
        if (isSeller == true) return listOf(SellerMenuUIModel(SellerMenuUIType.GO_TO_BUYER_PROFILE, seller))
        // The favourite entry reflects the flag only as it stands at this call.
        return listOf(
            SellerMenuUIModel(SellerMenuUIType.GO_TO_SELLER_PROFILE, seller),
            SellerMenuUIModel(SellerMenuUIType.SELLER_ALL_CLASSIFIED, seller),
            SellerMenuUIModel(
                if (mutableIsFavoriteSeller.value) SellerMenuUIType.REMOVE_SELLER_FAVORITE else SellerMenuUIType.ADD_SELLER_FAVORITE,
                seller,
            ),
        )
    }

    fun sellerNickname(): String = classified?.prettyName.orEmpty()

    fun sellerProfileUrl(): String = classified?.profileUrl.orEmpty()

    /**
     * The flag becomes true only when the use case reports true. A false result leaves it as it
     * was.
     */
    fun addSellerFavorite(sellerId: String) {
        addFavoriteSellerUseCase(AddFavoriteSellerUseCase.Params(sellerId))
            .withErrorHandler(this)
            .onSuccess { if (it) mutableIsFavoriteSeller.value = true }
            .launchIn(viewModelScope)
    }

    /**
     * The flag becomes false only when the use case reports true. A false result leaves it as it
     * was.
     */
    fun removeSellerFavorite(sellerId: String) {
        removeFavoriteSellerUseCase(RemoveFavoriteSellerUseCase.Params(sellerId))
            .withErrorHandler(this)
            .onSuccess { if (it) mutableIsFavoriteSeller.value = false }
            .launchIn(viewModelScope)
    }

    private companion object {
        /**
         * Used as the screen-view name and as the analytics event category.
         */
        const val SCREEN_NAME = "OfferDetail"
        /**
         * The offer type sent with every counter offer from sendMessage.
         */
        const val COUNTER_OFFER = "COUNTER_OFFER"
    }
}
