/*
 * Drives the seller detail screen. It reads the navigation argument from saved state, gives its
 * ids to the EDR helpers, logs a view, and then starts two independent fetches: one for the seller
 * detail and one for the step list. The detail result becomes the Success state and triggers an
 * analytics screen view chosen from its status. The step list is held in memory until the user
 * asks to see all steps, which opens a bottom sheet built from it.
 */
package com.jalvera.feature.london.ui.seller.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.domain.london.model.response.seller.SellerStatusType
import com.jalvera.domain.london.model.response.seller.StepListDomainModel
import com.jalvera.domain.london.usecase.seller.GetSellerCurrentStepUseCase
import com.jalvera.domain.london.usecase.seller.GetSellerDetailUseCase
import com.jalvera.feature.london.ui.seller.detail.edr.SellerDetailEdrHelper
import com.jalvera.feature.london.ui.seller.detail.navigation.SellerDetailArg
import com.jalvera.feature.london.ui.seller.detail.screenitems.SellerCurrentStatus
import com.jalvera.feature.london.ui.seller.detail.screenitems.SellerCurrentStepItem
import com.jalvera.feature.london.ui.seller.detail.screenitems.SellerCurrentStepUIModel
import com.jalvera.feature.london.ui.seller.payment.edr.SellerPaymentEdrHelper
import com.jalvera.feature.london.util.LondonAnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
internal class SellerDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sellerDetailUseCase: GetSellerDetailUseCase,
    private val sellerCurrentStepUseCase: GetSellerCurrentStepUseCase,
    val paymentEdrHelper: SellerPaymentEdrHelper,
    val detailEdrHelper: SellerDetailEdrHelper,
    private val analyticsHelper: LondonAnalyticsHelper,
) : SahiViewModel(savedStateHandle) {

    /**
     * Starts as Loading and is replaced by Success when the detail flow emits; it is private, so
     * nothing outside this class can change it.
     */
    private val uiStateFlow = MutableStateFlow<SellerDetailUiState>(Loading)
    val uiState: StateFlow<SellerDetailUiState> = uiStateFlow.asStateFlow()

    /**
     * This is null when no argument was saved, and then both use cases below receive a null
     * auction id.
     */
    private val arg: SellerDetailArg? = savedStateHandle.getArg<SellerDetailArg>()
    val detailId: Long? = arg?.auctionId
    val secondaryId: String? = arg?.trackId

    /**
     * The helpers get their ids before the view is logged, and loadData runs last, so fetching
     * starts as soon as the view model is created.
     */
    init {
        paymentEdrHelper.setAmount(arg?.auctionId)
        detailEdrHelper.setTrackId(arg?.trackId)
        detailEdrHelper.setAuctionId(arg?.auctionId)
        detailEdrHelper.logAutobidDetailViewed()
        loadData()
    }

    /**
     * Both flows are launched separately in viewModelScope; neither waits for the other, so the
     * steps may arrive before or after the detail.
     */
    fun loadData() {
        getSellerDetail()
        getCurrentStep()
    }

    fun getSellerDetail() {
        // The screen view is sent before Success is published; a failure goes to withErrorHandler
        // and leaves uiState as it was.
        sellerDetailUseCase(GetSellerDetailUseCase.Params(arg?.auctionId))
            .onSuccess { response ->
                trackStatus(
                    type = response.statusDetail?.type,
                    isSealedAuction = response.isSealedAuction,
                    isWaitingProvisionPayment = response.isWaitingProvisionPayment,
                    hasNoProvisionStatus = response.hasNoProvisionStatus,
                )
                uiStateFlow.value = Success(data = response)
            }.withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * Filled only by getCurrentStep; while it is null, onShowAllStepsClicked does nothing.
     */
    private var sellerSteps: List<StepListDomainModel>? = null

    fun getCurrentStep() {
        // Each success overwrites the cached list, so calling loadData again replaces it with the
        // newer steps.
        sellerCurrentStepUseCase(GetSellerCurrentStepUseCase.Params(arg?.auctionId))
            .onSuccess { response ->
                this.sellerSteps = response.stepList
            }.withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    fun onShowAllStepsClicked() {
        // When the steps are not loaded, the safe calls skip the sheet; an empty list still opens
        // it with no rows.
        sellerSteps?.map { item ->
            SellerCurrentStepUIModel(
                status = toCurrentStatus(isCurrent = item.isCurrent, item.isDone),
                title = item.desc
            )
        }?.apply {
            bottomSheetManager.showBottomSheet(
                SellerCurrentStepItem(
                    steps = this@apply,
                    onDismissBottomSheet = bottomSheetManager::hideBottomSheet,
                )
            )
        }
    }

    fun toCurrentStatus(
        isCurrent: Boolean, isCompleted: Boolean,
    ): SellerCurrentStatus {
        // Current takes priority over done: a step with both flags true shows WAITING, and a step
        // with neither flag shows NOT_COMPLETED.
        return when {
            isCurrent -> SellerCurrentStatus.WAITING
            isCompleted -> SellerCurrentStatus.COMPLETED
            else -> SellerCurrentStatus.NOT_COMPLETED
        }
    }

    /**
     * Maps a status to a screen name and sends it; a null type, any unlisted type or a sealed
     * auction at AT_AUCTION yields null and sends nothing.
     */
    private fun trackStatus(
        type: SellerStatusType?,
        isSealedAuction: Boolean,
        isWaitingProvisionPayment: Boolean,
        hasNoProvisionStatus: Boolean,
    ) =
        when (type) {
            SellerStatusType.AUCTION_PREPARING -> "Otobid Liste \u00d6ncesi"
            SellerStatusType.PENDING_AUCTION_START -> "Otobid Liste Sonras\u0131"
            // A sealed auction at this status gets no screen view.
            SellerStatusType.AT_AUCTION -> if (!isSealedAuction) "Otobid Arac\u0131n\u0131z Sat\u0131\u015fa \u00c7\u0131kt\u0131" else null
            SellerStatusType.PAYMENT, SellerStatusType.NOTARY, SellerStatusType.DELIVERY, SellerStatusType.DELIVERY_RESERVED -> "Otobid Ara\u00e7 Devir Bekleniyor"
            SellerStatusType.SUCCESS -> "Otobid Arac\u0131n\u0131z Sat\u0131ld\u0131"
            SellerStatusType.AUCTION_FAILED_MIN_PRICE_NOT_PASSED -> "Otobid \u0130hale Ba\u015far\u0131s\u0131z"
            SellerStatusType.BUYER_GIVE_UP -> "Otobid Al\u0131c\u0131 Vazge\u00e7ti"
            SellerStatusType.AUCTION_FAILED_SELLER_GAVE_UP -> "Otobid Sat\u0131c\u0131 Vazge\u00e7ti"
            SellerStatusType.AUCTION_CANCELLED_FROM_SYSTEM, SellerStatusType.AUCTION_CANCELLED_FROM_ADMIN -> "Otobid \u0130hale Taraf\u0131m\u0131zdan \u0130ptal Edildi"
            SellerStatusType.WAITING_FOR_CUSTOMER_ARRIVAL -> "Otobid S\u00fcre\u00e7 Detay \u00d6zet"
            SellerStatusType.VEHICLE_IMAGE_IMPORT_WAITING, SellerStatusType.WAITING_FOR_SUPPLEMENTARY_INFORMATION -> {
                // Branches are checked in order, so hasNoProvisionStatus wins over
                // isWaitingProvisionPayment; the sealed flag only chooses between the two names in
                // the first branch, for example no provision plus sealed gives the second name.
                when {
                    hasNoProvisionStatus -> {
                        if (!isSealedAuction) "Otobid Vekalet \u0130hale Detay"
                        else "Otobid Express \u0130hale Detay"
                    }
                    isWaitingProvisionPayment -> "Otobid S\u00fcre\u00e7 Detay Provizyon \u00d6zet"
                    else -> "Otobid \u00d6deme Al\u0131nd\u0131 Bilgilendirme"
                }
            }
            else -> null
        }?.let { screenName ->
            analyticsHelper.sendScreenView(screenName)
        }
}
