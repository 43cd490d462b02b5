/*
 * Holds the state of a buyer's auction detail screen as StateFlows and drives a three-step
 * delivery flow through the same select-step use case. A detail load fills almost every flow and
 * then starts a separate finalization-message load. The delivery steps are LOAD_RECIPIENT, then
 * SELECT_RECIPIENT, then SAVE_RECIPIENT_INFO. Each step sends the stored auction id and the
 * current type, and partly replaces the screen state. Failures of detail and step calls go to the
 * error LiveData. setAuctionId must run before any step method, because each step force-unwraps
 * auctionId, and setEdrCode should run before tracking so events carry the code.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.api.ResultException
import com.jalvera.arch.data.Result
import com.jalvera.arch.domain.london.buyer.detail.BidBuyerDetailUseCase
import com.jalvera.arch.domain.london.buyer.select.BidBuyerSelectStepUseCase
import com.jalvera.arch.domain.london.common.finalizationmessage.FinalizationMessageUseCase
import com.jalvera.arch.domain.london.edr.LondonEdrUseCase
import com.jalvera.arch.ui.london.data.buyer.BuyerDetailBody
import com.jalvera.arch.ui.london.data.buyer.detail.BuyerDetailResponse
import com.jalvera.arch.ui.london.data.buyer.detail.BuyerPaymentInfo
import com.jalvera.arch.ui.london.data.buyer.detail.BuyerStatusDetail
import com.jalvera.arch.ui.london.data.buyer.select.BuyerDeliveryRecipient
import com.jalvera.arch.ui.london.data.buyer.select.RecipientUser
import com.jalvera.arch.ui.london.data.edr.buyer.BuyerMyAuctionsAction
import com.jalvera.arch.ui.london.data.edr.buyer.BuyerMyAuctionsPage
import com.jalvera.arch.ui.london.data.edr.buyer.LondonBuyerEdrModel
import com.jalvera.arch.util.extension.catchError
import com.jalvera.arch.util.extension.onEachSuccess
import com.jalvera.arch.viewmodel.BaseCoroutineViewModel
import com.jalvera.london.manager.LondonFinalizationMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Each request's result is applied inside onEachSuccess and launched in the view model scope, so a
 * flow that emits several successes applies each one in turn.
 */
@HiltViewModel
class BuyerDetailViewModel @Inject constructor(private val buyerDetailUseCase: BidBuyerDetailUseCase,
                           private val selectStepUseCase: BidBuyerSelectStepUseCase,
                           private val finalizationMessageUseCase: FinalizationMessageUseCase,
                           private val londonEdrUseCase: LondonEdrUseCase) : BaseCoroutineViewModel() {
    /**
     * Written only by setAuctionId, which never stores null; a delivery step called while this is
     * still null throws a NullPointerException.
     */
    var auctionId: Long? = null
        private set

    private val _auctionInfo = MutableStateFlow<Any?>(null)
    val auctionInfoFlow: StateFlow<Any?>
        get() = _auctionInfo

    private val _statusDetail = MutableStateFlow<BuyerStatusDetail?>(null)
    val statusDetailFlow: StateFlow<BuyerStatusDetail?>
        get() = _statusDetail

    private val _paymentInfo = MutableStateFlow<BuyerPaymentInfo?>(null)
    val paymentInfoFlow: StateFlow<BuyerPaymentInfo?>
        get() = _paymentInfo

    /**
     * Sent back as the type of every step request; detail, SELECT_RECIPIENT and LOAD_RECIPIENT
     * responses refresh it, but a save response does not.
     */
    private val _type = MutableStateFlow<String?>(null)
    val typeFlow: StateFlow<String?>
        get() = _type

    /**
     * Mirrors statusDetail?.type; SELECT_RECIPIENT clears it to null along with statusDetail.
     */
    private val _statusType = MutableStateFlow<String?>(null)
    val statusTypeFlow: StateFlow<String?>
        get() = _statusType

    /**
     * Filled by LOAD_RECIPIENT and reset to null after a successful save.
     */
    private val _selectableRecipients = MutableStateFlow<List<BuyerDeliveryRecipient>?>(null)
    val selectableRecipientsFlow: StateFlow<List<BuyerDeliveryRecipient>?>
        get() = _selectableRecipients

    private val _appointmentPlace = MutableStateFlow<Any?>(null)
    val appointmentPlaceFlow: StateFlow<Any?>
        get() = _appointmentPlace

    /**
     * An empty string means no delivery type is chosen yet; fetchDeliveryRecipientOptions replaces
     * a blank value with the first option's type, and a save resets it to empty.
     */
    private val _selectedDeliveryType = MutableStateFlow("")
    val selectedDeliveryTypeFlow: StateFlow<String>
        get() = _selectedDeliveryType

    private val _selectedRecipientInfo = MutableStateFlow<Any?>(null)
    val selectedRecipientInfoFlow: StateFlow<Any?>
        get() = _selectedRecipientInfo

    /**
     * Set to true by every successful detail or step response; only hidePopup sets it back to
     * false.
     */
    private val _popupVisible = MutableStateFlow(false)
    val popupVisibleFlow: StateFlow<Boolean>
        get() = _popupVisible

    private val _canChooseDelivery = MutableStateFlow(false)
    val canChooseDeliveryFlow: StateFlow<Boolean>
        get() = _canChooseDelivery

    private val _errorText = MutableStateFlow<String?>(null)
    val errorTextFlow: StateFlow<String?>
        get() = _errorText

    private val _finalizationMessage = MutableStateFlow<LondonFinalizationMessage?>(null)
    val finalizationMessageFlow: StateFlow<LondonFinalizationMessage?>
        get() = _finalizationMessage

    /**
     * Receives failures from detail and step calls; finalization-message loads and tracking calls
     * do not write here.
     */
    private val _error = MutableLiveData<ResultException?>(null)
    val error: LiveData<ResultException?>
        get() = _error

    private val _negotiation = MutableStateFlow(false)
    val negotiationFlow: StateFlow<Boolean>
        get() = _negotiation

    /**
     * Assigned only on a successful SELECT_RECIPIENT response, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tcHtmlContent: String
        private set

    /**
     * Sent as uniqTrackId with every tracking event; it stays null until setEdrCode is called.
     */
    private var edrCode: String? = null
    /**
     * Set before each request is sent, so it reads true as soon as onDeliveryRecipientSelected
     * starts, even if that request fails, until the next detail load or save.
     */
    var deliverySelectionActive: Boolean = false
        private set

    private val _detailVisible = MutableStateFlow(false)
    val detailVisibleFlow: StateFlow<Boolean>
        get() = _detailVisible

    private val _negotiationText = MutableStateFlow<String?>(null)
    val negotiationTextFlow: StateFlow<String?>
        get() = _negotiationText

    /**
     * Uses the stored auctionId and does nothing while it is null; each success overwrites the
     * screen state and then chains the finalization-message load.
     */
    fun getBuyerDetail() {
        if (auctionId != null) {
            deliverySelectionActive = false
            (
                    (buyerDetailUseCase.getBuyerDetail(auctionId = auctionId!!) as Flow<Result<BuyerDetailResponse>>)
                            .onEachSuccess {
                                _popupVisible.value = true
                                // A missing canChooseDelivery is treated as false, as is a missing
                                // isNegotiation below.
                                _canChooseDelivery.value = it.canChooseDelivery ?: false
                                _type.value = it.type
                                _paymentInfo.value = it.paymentInfo
                                _statusType.value = it.statusDetail?.type
                                _auctionInfo.value = it.auctionInfo
                                _appointmentPlace.value = it.appointmentPlace
                                _statusDetail.value = it.statusDetail
                                _selectedRecipientInfo.value = it.selectedRecipientInfo
                                _negotiation.value = it.paymentInfo?.isNegotiation ?: false
                                // Details stay visible unless the response explicitly hides them
                                _detailVisible.value = it.detailVisible != false
                                _negotiationText.value = it.negotiationText
                                // Runs only after detail data arrives, so the message is never
                                // requested for a failed detail load.
                                getAuctionFinalizationMessage(auctionId)
                            }
                            .catchError { _error.value = it }
            ).launchInViewModelScope()
        }
    }

    /**
     * Loads the given id without storing it in auctionId. Unlike the no-argument overload, it
     * leaves detailVisible at its previous value, and it resets deliverySelectionActive even when
     * the id is null.
     */
    fun getBuyerDetail(auctionId: Long?) {
        deliverySelectionActive = false
        if (auctionId != null) {
            (
                    (buyerDetailUseCase.getBuyerDetail(auctionId) as Flow<Result<BuyerDetailResponse>>)
                            .onEachSuccess {
                                _popupVisible.value = true
                                _canChooseDelivery.value = it.canChooseDelivery ?: false
                                _type.value = it.type
                                _paymentInfo.value = it.paymentInfo
                                _statusType.value = it.statusDetail?.type
                                _auctionInfo.value = it.auctionInfo
                                _appointmentPlace.value = it.appointmentPlace
                                _statusDetail.value = it.statusDetail
                                _selectedRecipientInfo.value = it.selectedRecipientInfo
                                _negotiation.value = it.paymentInfo?.isNegotiation ?: false
                                _negotiationText.value = it.negotiationText
                                getAuctionFinalizationMessage(auctionId)
                            }
                            .catchError { _error.value = it }
            ).launchInViewModelScope()
        }
    }

    /**
     * Saves the chosen recipient with the current type; recipientUser may be null and is passed
     * through as is. On success it tracks Saved, refreshes the status and address state, and
     * clears the in-progress selection, but leaves type and payment info as they were.
     */
    fun onDeliveryApprovedClicked(recipientUser: RecipientUser?) {
        deliverySelectionActive = false

        (
                (selectStepUseCase.selectBuyerStep(BuyerDetailBody(auctionId = auctionId!!, type = typeFlow.value, step = "SAVE_RECIPIENT_INFO", recipientUser = recipientUser)) as Flow<Result<BuyerDetailResponse>>)
                        .onEachSuccess {
                            trackEdrEvent(page = BuyerMyAuctionsPage.DeliveryInfoPage, action = BuyerMyAuctionsAction.Saved)

                            _popupVisible.value = true
                            _statusType.value = it.statusDetail?.type
                            _auctionInfo.value = it.auctionInfo
                            _appointmentPlace.value = it.appointmentPlace
                            _statusDetail.value = it.statusDetail
                            _selectedRecipientInfo.value = it.selectedRecipientInfo
                            // Resetting to empty lets the next fetchDeliveryRecipientOptions
                            // choose the first option again.
                            _selectedDeliveryType.value = ""
                            _selectableRecipients.value = null
                        }
                        .catchError { _error.value = it }
        ).launchInViewModelScope()
    }

    fun setSelectedDeliveryType(type: String) {
        _selectedDeliveryType.value = type
    }

    /**
     * Sends the currently selected delivery type as recipientType; if none was chosen, an empty
     * string is sent.
     */
    fun onDeliveryRecipientSelected() {
        deliverySelectionActive = true
        (
                (selectStepUseCase.selectBuyerStep(BuyerDetailBody(auctionId = auctionId!!, type = typeFlow.value, step = "SELECT_RECIPIENT", recipientType = selectedDeliveryTypeFlow.value)) as Flow<Result<BuyerDetailResponse>>)
                        .onEachSuccess {
                            // orEmpty yields an empty string when properties or the item text is
                            // null, so any success initialises tcHtmlContent.
                            tcHtmlContent = it.properties?.deliveryFlowDeliveryItems.orEmpty()
                            _popupVisible.value = true
                            // Status is cleared while the delivery info step is shown; the next
                            // detail or save response fills it again.
                            _statusType.value = null
                            _statusDetail.value = null
                            _type.value = it.type
                            _auctionInfo.value = it.auctionInfo
                            _appointmentPlace.value = it.appointmentPlace
                            _selectedRecipientInfo.value = it.selectedRecipientInfo
                            // The two events are sent in this order: continue on the type
                            // selection page, then viewed on the info page.
                            trackEdrEvent(page = BuyerMyAuctionsPage.DeliveryTypeSelectionPage, action = BuyerMyAuctionsAction.ContinueClicked)
                            trackEdrEvent(page = BuyerMyAuctionsPage.DeliveryInfoPage, action = BuyerMyAuctionsAction.Viewed)
                        }
                        .catchError { _error.value = it }
        ).launchInViewModelScope()
    }

    fun setErrorText(errorText: String) {
        this._errorText.value = errorText
    }

    fun hidePopup() {
        _popupVisible.value = false
    }

    /**
     * Reads auctionId and edrCode at call time and launches the send on its own, without changing
     * any screen state.
     */
    fun trackEdrEvent(page: BuyerMyAuctionsPage, action: BuyerMyAuctionsAction?) {
        val model = LondonBuyerEdrModel(page = page, action = action, vehicleId = auctionId, uniqTrackId = edrCode)
        londonEdrUseCase.sendBuyerEdr(model).launchInViewModelScope()
    }

    /**
     * A null id is ignored and the previous id is kept. For example, setAuctionId(42) stores 42
     * and loads its detail at once.
     */
    fun setAuctionId(auctionId: Long?) {
        auctionId?.let {
            this.auctionId = auctionId
            getBuyerDetail()
        }
    }

    fun setEdrCode(edrCode: String?) {
        this.edrCode = edrCode
    }

    /**
     * Requests the list of recipient options for the stored auction; fromEdit only decides whether
     * an extra tracking event is sent.
     */
    fun fetchDeliveryRecipientOptions(fromEdit: Boolean) {
        (
                (selectStepUseCase.selectBuyerStep(BuyerDetailBody(auctionId = auctionId!!, type = _type.value, step = "LOAD_RECIPIENT")) as Flow<Result<BuyerDetailResponse>>)
                        .onEachSuccess {
                            _type.value = it.type
                            _selectableRecipients.value = it.selectableRecipients
                            when (fromEdit) {
                                // Only calls made from the edit path record ContinueClicked on the
                                // popup page; other calls send no event.
                                true -> trackEdrEvent(page = BuyerMyAuctionsPage.DeliveryTypeSelectionPopupPage, action = BuyerMyAuctionsAction.ContinueClicked)
                                else -> {}
                            }
                            // Keeps a user's earlier choice. With options of types HOME and POINT
                            // and nothing selected, HOME becomes the selection; a null or empty
                            // list gives an empty string, so the selection stays blank.
                            if (selectedDeliveryTypeFlow.value.isBlank()) {
                                _selectedDeliveryType.value = it.selectableRecipients?.getOrNull(0)?.type.orEmpty()
                            }
                        }
                        .catchError { _error.value = it }
        ).launchInViewModelScope()
    }

    /**
     * A null id does nothing; only successful results are stored, and an earlier message stays in
     * place when a later load fails.
     */
    fun getAuctionFinalizationMessage(auctionId: Long?) {
        auctionId?.let {
            (
                    (finalizationMessageUseCase.getAuctionFinalizationMessage(auctionId = it) as Flow<Result<LondonFinalizationMessage>>)
                            .onEachSuccess {
                                _finalizationMessage.value = it
                            }
            ).launchInViewModelScope()
        }
    }
}
