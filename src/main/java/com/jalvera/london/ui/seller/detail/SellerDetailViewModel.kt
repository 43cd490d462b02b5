/*
 * Loads a seller's auction detail and process steps for one auction, and sends one analytics
 * screen view per detail load. The ids come from the navigation argument in the saved state; init
 * hands them to the two event helpers, logs a view event and then starts both requests. The
 * requests run concurrently in the view model scope. The detail result turns Loading into Success
 * and is kept in sellerDetail, while the step result is only cached in steps for the all-steps
 * bottom sheet.
 */
package com.jalvera.london.ui.seller.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.london.data.remote.model.seller.detail.SellerDetailResponse
import com.jalvera.london.data.remote.model.seller.detail.SellerStatusType
import com.jalvera.london.data.remote.model.seller.step.StepList
import com.jalvera.london.data.remote.request.SellerDetailRequest
import com.jalvera.london.domain.usecase.seller.GetSellerCurrentStepUseCase
import com.jalvera.london.domain.usecase.seller.GetSellerDetailUseCase
import com.jalvera.london.helper.LondonAnalyticsHelper
import com.jalvera.london.ui.data.LondonTransactionData
import com.jalvera.london.ui.seller.detail.edr.SellerDetailEdrHelper
import com.jalvera.london.ui.seller.detail.navigation.SellerDetailArg
import com.jalvera.london.ui.seller.detail.screenitems.SellerCurrentStatus
import com.jalvera.london.ui.seller.detail.screenitems.SellerCurrentStepItem
import com.jalvera.london.ui.seller.detail.screenitems.SellerCurrentStepUIModel
import com.jalvera.london.ui.seller.payment.edr.SellerPaymentEdrHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class SellerDetailViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val sellerDetailUseCase: GetSellerDetailUseCase,
    private val sellerCurrentStepUseCase: GetSellerCurrentStepUseCase,
    val paymentEdrHelper: SellerPaymentEdrHelper,
    val detailEdrHelper: SellerDetailEdrHelper,
    private val analyticsHelper: LondonAnalyticsHelper,
) : SahiViewModel(savedState) {

    /**
     * Null until the step request succeeds, so the steps sheet cannot open before then.
     */
    private var steps: List<StepList>? = null
    /**
     * Read once from the "params" argument; if it is missing, every request and helper receives a
     * null auction id.
     */
    val transactionData: LondonTransactionData? = savedStateHandle.get<SellerDetailArg>("params")?.londonTransactionData
    private val mutableState = MutableStateFlow<SellerDetailUiState>(Loading)
    val state: StateFlow<SellerDetailUiState> = mutableState.asStateFlow()
    /**
     * Same response as the latest Success state, readable without collecting the flow; null until
     * the first success.
     */
    var sellerDetail: SellerDetailResponse? = null
        private set

    /**
     * With no navigation argument, all helper ids are null.
     */
    init {
        paymentEdrHelper.setVehicleId(transactionData?.auctionId)
        detailEdrHelper.apply {
            setTrackId(transactionData?.trackId)
            setVehicleId(transactionData?.auctionId)
            logAutobidAuctionDetailViewed()
        }
        loadData()
    }

    /**
     * Public, so it can reload; each call starts a new collection, and each success overwrites
     * both the state and sellerDetail.
     */
    fun getSellerDetail() {
        sellerDetailUseCase.invoke(
            GetSellerDetailUseCase.Params(SellerDetailRequest(transactionData?.auctionId))
        ).onSuccess {
            // A plain let, not ?.let, so a missing status still reaches trackStatus, where a null
            // type matches else and sends nothing.
            it.statusDetail?.type.let { type ->
                trackStatus(
                    type = type,
                    isSealedAuction = it.sealedAuction,
                    isProvisionPaymentWaiting = it.waitingProvisionPayment,
                    isDeputation = it.provisionStatusMissing
                )
            }
            mutableState.value = Success(it)
            sellerDetail = it
        }.withErrorHandler(this).launchIn(viewModelScope)
    }

    /**
     * isCurrent wins over isDone: both true gives WAITING, isDone true alone gives COMPLETED, and
     * null or false for both gives NOT_COMPLETED.
     */
    private fun toCurrentStatus(
        isCurrent: Boolean?,
        isDone: Boolean?
    ): SellerCurrentStatus {
        return when {
            isCurrent == true -> SellerCurrentStatus.WAITING
            isDone == true -> SellerCurrentStatus.COMPLETED
            else -> SellerCurrentStatus.NOT_COMPLETED
        }
    }

    // Shows all loaded steps in a bottom sheet.
    fun onShowAllStepsClicked() {
        // Each step keeps its order and uses desc as its title; a null steps list skips the sheet
        // entirely.
        steps?.map {
            SellerCurrentStepUIModel(
                status = toCurrentStatus(it.isCurrent, it.isDone),
                title = it.desc
            )
        }?.let {
            bottomSheetManager.showBottomSheet(
                SellerCurrentStepItem(
                    steps = it,
                    onDismissBottomSheet = bottomSheetManager::hideBottomSheet
                )
            )
        }
    }

    /**
     * Maps the status to at most one screen name and sends it; the Unit? result is null when
     * nothing was sent.
     */
    private fun trackStatus(
        type: SellerStatusType?,
        isSealedAuction: Boolean,
        isProvisionPaymentWaiting: Boolean,
        isDeputation: Boolean,
    ): Unit? {
        return when (type) {
            SellerStatusType.AUCTION_PREPARING -> "Otobid Liste Öncesi"
            SellerStatusType.PENDING_AUCTION_START -> "Otobid Liste Sonrası"
            // A sealed auction in AT_AUCTION sends no screen view.
            SellerStatusType.AT_AUCTION -> if (!isSealedAuction) "Otobid Aracınız Satışa Çıktı" else null
            SellerStatusType.PAYMENT,
            SellerStatusType.NOTARY,
            SellerStatusType.DELIVERY,
            SellerStatusType.DELIVERY_RESERVED -> "Otobid Araç Devir Bekleniyor"
            SellerStatusType.SUCCESS -> "Otobid Aracınız Satıldı"
            SellerStatusType.AUCTION_FAILED_MIN_PRICE_NOT_PASSED -> "Otobid İhale Başarısız"
            SellerStatusType.BUYER_GIVE_UP -> "Otobid Alıcı Vazgeçti"
            SellerStatusType.AUCTION_FAILED_SELLER_GAVE_UP -> "Otobid Satıcı Vazgeçti"
            SellerStatusType.AUCTION_CANCELLED_FROM_SYSTEM,
            SellerStatusType.AUCTION_CANCELLED_FROM_ADMIN
            -> "Otobid İhale Tarafımızdan İptal Edildi"

            SellerStatusType.WAITING_FOR_CUSTOMER_ARRIVAL -> "Otobid Süreç Detay Özet"
            SellerStatusType.VEHICLE_IMAGE_IMPORT_WAITING,
            SellerStatusType.WAITING_FOR_SUPPLEMENTARY_INFORMATION -> {
                // The checks run in order: isDeputation with a non-sealed auction, then
                // isDeputation alone, then provision waiting. For example, isDeputation false and
                // isProvisionPaymentWaiting true picks the provision summary name.
                when {
                    isDeputation && !isSealedAuction -> "Otobid Vekalet İhale Detay"
                    isDeputation -> "Otobid Express İhale Detay"
                    isProvisionPaymentWaiting -> "Otobid Süreç Detay Provizyon Özet"
                    else -> "Otobid Ödeme Alındı Bilgilendirme"
                }
            }
            else -> null
        }?.let {
            analyticsHelper.sendScreenView(it)
        }
    }

    private fun getCurrentStep() {
        sellerCurrentStepUseCase.invoke(
            GetSellerCurrentStepUseCase.Params(transactionData?.auctionId)
        ).onSuccess {
            // Only cached; no UI state changes here.
            steps = it.stepList
        }.withErrorHandler(this).launchIn(viewModelScope)
    }

    /**
     * Both requests start at once, and their results may arrive in either order.
     */
    private fun loadData() {
        getSellerDetail()
        getCurrentStep()
    }
}
