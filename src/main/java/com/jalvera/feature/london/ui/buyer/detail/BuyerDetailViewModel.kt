/*
 * Holds the state of one auction's buyer delivery detail screen, which is identified by the
 * auction id and track id decoded from the navigation argument. getBuyerDetail loads the full
 * detail and then asks for the finalization message. fetchDeliveryRecipientOptions,
 * onDeliveryRecipientSelected and onDeliveryApprovedClicked each send a different step name to the
 * select-step use case and write parts of its response into the same StateFlows. The screen reads
 * those flows through the getters and sends user input back through the setters. Each request is a
 * flow started with launchIn(viewModelScope), and the network calls change state inside their
 * onSuccess blocks.
 */
package com.jalvera.feature.london.ui.buyer.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.london.model.request.buyer.BuyerDetailRequestDomainModel
import com.jalvera.domain.london.model.request.edr.LondonBuyerEdrDomainModel
import com.jalvera.domain.london.model.response.buyer.detail.BuyerPaymentInfoDomainModel
import com.jalvera.domain.london.model.response.buyer.list.BuyerAuctionInfoDomainModel
import com.jalvera.domain.london.model.response.buyer.detail.BuyerStatusDetailDomainModel
import com.jalvera.domain.london.model.response.buyer.select.BuyerAppointmentPlaceDomainModel
import com.jalvera.domain.london.model.response.buyer.select.BuyerDeliveryRecipientDomainModel
import com.jalvera.domain.london.model.response.buyer.select.RecipientUserDomainModel
import com.jalvera.domain.london.model.response.buyer.select.SelectedRecipientInfoDomainModel
import com.jalvera.domain.london.model.response.finalization.LondonFinalizationMessageDomainModel
import com.jalvera.domain.london.usecase.buyer.BuyerDetailUseCase
import com.jalvera.domain.london.usecase.buyer.BuyerSelectStepUseCase
import com.jalvera.domain.london.usecase.edr.SendLondonBuyerEdrLogUseCase
import com.jalvera.domain.london.usecase.finalization.FinalizationMessageUseCase
import com.jalvera.feature.london.ui.buyer.detail.navigation.BuyerDetailArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.json.Json

@HiltViewModel
class BuyerDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val buyerDetailUseCase: BuyerDetailUseCase,
    private val selectStepUseCase: BuyerSelectStepUseCase,
    private val finalizationMessageUseCase: FinalizationMessageUseCase,
    private val sendLondonBuyerEdrLogUseCase: SendLondonBuyerEdrLogUseCase
) : SahiViewModel(savedStateHandle) {

    // The navigation argument is stored as JSON under the "arg" key.
    private val navArg: BuyerDetailArg? = savedStateHandle.get<String>("arg")?.let {
        // A new Json built with BuyerDetailJsonConfigurer decodes the saved string, so unknown
        // keys and lenient syntax do not fail parsing. The cast narrows the BaseNavArg result. If
        // the key is missing, navArg is null, and so are referrer and orderId.
        BuyerDetailArgNavType(true, Json(builderAction = BuyerDetailJsonConfigurer)).parseValue(it)
    } as BuyerDetailArg?
    private val referrer = navArg?.trackId
    /**
     * Used as the auction id in every request and log. When it is null, getBuyerDetail does
     * nothing, and the select-step calls send -1 instead.
     */
    private val orderId = navArg?.auctionId
    private val auctionInfo = MutableStateFlow<BuyerAuctionInfoDomainModel?>(null)
    private val deliveryLocation = MutableStateFlow<String?>(null)
    private val properties = MutableStateFlow<BuyerPaymentInfoDomainModel?>(null)
    private val errorText = MutableStateFlow<String?>(null)
    private val statusDetail = MutableStateFlow<BuyerStatusDetailDomainModel?>(null)
    private val deliveryItems = MutableStateFlow<List<BuyerDeliveryRecipientDomainModel>?>(null)
    private val appointmentPlace = MutableStateFlow<BuyerAppointmentPlaceDomainModel?>(null)
    /**
     * Starts empty so that fetchDeliveryRecipientOptions can prefill it. onDeliveryApprovedClicked
     * resets it to empty after a save.
     */
    private val buyerNamePhone = MutableStateFlow("")
    private val selectedRecipientInfo = MutableStateFlow<SelectedRecipientInfoDomainModel?>(null)
    private val isLoading = MutableStateFlow(false)
    private val canChooseDelivery = MutableStateFlow(false)
    private val editableStatus = MutableStateFlow<String?>(null)
    private val finalizationMessage =
        MutableStateFlow<LondonFinalizationMessageDomainModel?>(null)
    private val isNegotiation = MutableStateFlow(false)
    private val detailVisible = MutableStateFlow(false)
    private val negotiationText = MutableStateFlow<String?>(null)
    private var selectedRecipientName: String? = null
    private var isEditing: Boolean = false

    /**
     * Returns without doing anything when there is no auction id. On success it copies each
     * response field into its flow. The finalization-message request is started from inside the
     * success block, so it runs only after the detail has arrived.
     */
    fun getBuyerDetail() {
        orderId?.let { auctionId ->
            isEditing = false
            buyerDetailUseCase(BuyerDetailUseCase.Params(auctionId))
                .onSuccess { response ->
                    isLoading.value = true
                    canChooseDelivery.value = response.canChooseDelivery
                    deliveryLocation.value = response.type
                    properties.value = response.paymentInfo
                    editableStatus.value = response.statusDetail?.type
                    auctionInfo.value = response.auctionInfo
                    appointmentPlace.value = response.appointmentPlace
                    statusDetail.value = response.statusDetail
                    selectedRecipientInfo.value = response.selectedRecipientInfo
                    // False when paymentInfo or its isNegotiation flag is null.
                    isNegotiation.value = response.paymentInfo?.isNegotiation ?: false
                    // Only an explicit false hides the detail: null gives true and false gives
                    // false.
                    detailVisible.value = response.detailVisible != false
                    negotiationText.value = response.negotiationText
                    getAuctionFinalizationMessage(orderId)
                }.withErrorHandler(this).launchIn(viewModelScope)
        }
    }

    /**
     * Sends the SELECT_RECIPIENT step with the current delivery type and the name/phone value
     * chosen so far. The other optional fields are null.
     */
    fun onDeliveryRecipientSelected() {
        isEditing = true
        selectStepUseCase(
            BuyerSelectStepUseCase.Params(
                buyerDetailBody = BuyerDetailRequestDomainModel(
                    orderId ?: -1,
                    deliveryLocation.value,
                    "SELECT_RECIPIENT",
                    buyerNamePhone.value,
                    null,
                    null,
                    null
                )
            )
        ).onSuccess { response ->
            selectedRecipientName = response.properties?.deliveryFlowDeliveryItems.orEmpty()
            isLoading.value = true
            // The edit status and status detail are cleared here instead of being taken from the
            // response, as they are in the other handlers.
            editableStatus.value = null
            statusDetail.value = null
            deliveryLocation.value = response.type
            auctionInfo.value = response.auctionInfo
            appointmentPlace.value = response.appointmentPlace
            selectedRecipientInfo.value = response.selectedRecipientInfo
            // Two separate log entries are sent: one for leaving the type selection and one for
            // viewing the info page. Each runs as its own Job.
            sendEdrLog(
                page = "DeliveryTypeSelectionPage",
                action = "ContinueClicked"
            )
            sendEdrLog(
                page = "DeliveryInfoPage",
                action = "Viewed"
            )

        }.withErrorHandler(this).launchIn(viewModelScope)
    }

    /**
     * Sends SAVE_RECIPIENT_INFO with the given recipient and leaves the name/phone field null.
     * Unlike the SELECT step, this one refreshes the status fields from the response.
     */
    fun onDeliveryApprovedClicked(recipientUserDomainModel: RecipientUserDomainModel?) {
        isEditing = false
        selectStepUseCase(
            BuyerSelectStepUseCase.Params(
                buyerDetailBody = BuyerDetailRequestDomainModel(
                    orderId ?: -1,
                    deliveryLocation.value,
                    "SAVE_RECIPIENT_INFO",
                    null,
                    null,
                    recipientUserDomainModel,
                    null
                )
            )
        ).onSuccess { response ->
            sendEdrLog(
                page = "DeliveryInfoPage",
                action = "Saved"
            )
            isLoading.value = true
            editableStatus.value = response.statusDetail?.type
            auctionInfo.value = response.auctionInfo
            appointmentPlace.value = response.appointmentPlace
            statusDetail.value = response.statusDetail
            selectedRecipientInfo.value = response.selectedRecipientInfo
            // Clearing the name/phone value and the recipient list means the next
            // fetchDeliveryRecipientOptions call prefills again from a fresh list.
            buyerNamePhone.value = ""
            deliveryItems.value = null
        }.withErrorHandler(this).launchIn(viewModelScope)
    }

    /**
     * Sends LOAD_RECIPIENT to get the selectable recipients and the current delivery type.
     * fromEdit only decides whether the popup log entry is sent.
     */
    fun fetchDeliveryRecipientOptions(fromEdit: Boolean) {
        selectStepUseCase(
            BuyerSelectStepUseCase.Params(
                buyerDetailBody = BuyerDetailRequestDomainModel(
                    orderId ?: -1,
                    deliveryLocation.value,
                    "LOAD_RECIPIENT",
                    null,
                    null,
                    null,
                    null
                )
            )
        ).onSuccess { response ->
            deliveryLocation.value = response.type
            deliveryItems.value = response.selectableRecipients
            if (fromEdit) {
                sendEdrLog(
                    page = "DeliveryTypeSelectionPopupPage",
                    action = "ContinueClicked"
                )
            }
            // Prefills only when nothing has been chosen yet. For example, with recipients [A, B]
            // and a blank value, it becomes A's type. An empty or null list leaves it as an empty
            // string, and a value already set by setBuyerNamePhone is kept.
            if (buyerNamePhone.value.isBlank()) {
                buyerNamePhone.value = response.selectableRecipients?.firstOrNull()?.type.orEmpty()
            }
        }.withErrorHandler(this).launchIn(viewModelScope)
    }

    /**
     * Skipped when the id is null. The result replaces any earlier message.
     */
    fun getAuctionFinalizationMessage(orderId: Long?) {
        if (orderId != null) {
            finalizationMessageUseCase(FinalizationMessageUseCase.Params(orderId))
                .onSuccess {
                    finalizationMessage.value = it
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Every entry carries the auction id and track id from the navigation argument, and either can
     * be null. The launched Job is returned so a caller can wait for it or cancel it.
     */
    fun sendEdrLog(page: String, action: String?): Job {
        return sendLondonBuyerEdrLogUseCase(
            SendLondonBuyerEdrLogUseCase.Params(
                LondonBuyerEdrDomainModel(
                    page = page,
                    action = action,
                    vehicleId = orderId,
                    uniqTrackId = referrer
                )
            )
        ).launchIn(viewModelScope)
    }

    /**
     * Called by the screen when the user picks a recipient. The value is sent with the next
     * SELECT_RECIPIENT step.
     */
    fun setBuyerNamePhone(type: String) {
        buyerNamePhone.value = type
    }

    fun setErrorText(errorText: String) {
        this.errorText.value = errorText
    }

    /**
     * This is the only place that sets isLoading back to false. The three success handlers set it
     * to true.
     */
    fun hideLoading() {
        isLoading.value = false
    }

    /**
     * The getters expose the private mutable flows as read-only StateFlow. getStatusText returns
     * auctionInfo, and getSelectedOption returns selectedRecipientInfo.
     */
    fun getIsLoading(): StateFlow<Boolean> = isLoading
    fun getStatusText(): StateFlow<BuyerAuctionInfoDomainModel?> = auctionInfo
    fun getBuyerNamePhone(): StateFlow<String> = buyerNamePhone
    fun getDeliveryLocation(): StateFlow<String?> = deliveryLocation
    fun getProperties(): StateFlow<BuyerPaymentInfoDomainModel?> = properties
    fun getDeliveryItems(): StateFlow<List<BuyerDeliveryRecipientDomainModel>?> = deliveryItems
    fun getErrorText(): StateFlow<String?> = errorText
    fun getAppointmentPlace(): StateFlow<BuyerAppointmentPlaceDomainModel?> = appointmentPlace
    fun getSelectedOption(): StateFlow<SelectedRecipientInfoDomainModel?> = selectedRecipientInfo
    /**
     * referrer, orderId and navArg are fixed when the ViewModel is built, so these getters return
     * plain values instead of flows.
     */
    fun getReferrer(): String? = referrer
    fun getOrderId(): Long? = orderId
    fun getNegotiationText(): StateFlow<String?> = negotiationText
    fun getStatusDetail(): StateFlow<BuyerStatusDetailDomainModel?> = statusDetail
    fun getFinalizationMessage(): StateFlow<LondonFinalizationMessageDomainModel?> = finalizationMessage
    fun getNavArg(): BuyerDetailArg? = navArg
    fun getCanChooseDelivery(): StateFlow<Boolean> = canChooseDelivery
    fun getEditableStatus(): StateFlow<String?> = editableStatus
    fun getIsNegotiation(): StateFlow<Boolean> = isNegotiation
    fun getDetailVisible(): StateFlow<Boolean> = detailVisible
}
