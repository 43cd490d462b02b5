/*
 * Drives a basket screen. It creates a secure trade transaction from the navigation argument,
 * loads the order summary for the returned basket item, and exposes everything as one
 * BasketUiModel state flow. The calls run in a chain: createSecureTradeTransaction, then
 * getOrderSummary, then checkFeatureFlag, so the design flags are read only after a summary has
 * arrived. updateQuantity patches the loaded summary in place with new quantities and prices
 * rather than reloading it. Funnel events go through sendPurchaseFunnelLog, which tags each one
 * with the A/B group taken from the current design flag.
 */
package com.jalvera.feature.payment.basket

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.extensions.formatPrice
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.common.logger.domain.usecase.SendGoogleAnalyticScreenViewEventUseCase
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase
import com.jalvera.common.session.domain.usecase.FeatureFlags
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.domain.payment.usecase.payment.CreateSecureTradeTransactionUseCase
import com.jalvera.domain.payment.usecase.payment.GetParisPaymentOrderSummaryUseCase
import com.jalvera.domain.payment.usecase.payment.UpdateProductQuantityUseCase
import com.jalvera.feature.payment.basket.navigation.BasketArg
import com.jalvera.feature.payment.components.models.OrderInfoRowType
import com.jalvera.feature.payment.edr.ParisPurchaseFunnelEdrModel
import com.jalvera.feature.payment.mapper.basket.OrderSummaryUIMapper
import com.jalvera.feature.payment.mapper.basket.ParisDetailUIMapper
import com.jalvera.feature.payment.mapper.basket.SecureTradeTransactionUIMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

/**
 * Each use case returns a flow that is launched in viewModelScope, so pending work is cancelled
 * when the ViewModel is cleared.
 */
@HiltViewModel
class BasketViewModel @Inject constructor(
    private val createSecureTradeTransactionUseCase: CreateSecureTradeTransactionUseCase,
    private val getParisPaymentOrderSummaryUseCase: GetParisPaymentOrderSummaryUseCase,
    private val updateProductQuantityUseCase: UpdateProductQuantityUseCase,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val sendGoogleAnalyticScreenViewEventUseCase: SendGoogleAnalyticScreenViewEventUseCase,
    savedStateHandle: SavedStateHandle,
) : SahiViewModel(savedStateHandle) {

    /**
     * The navigation argument from saved state is read with safe calls everywhere below, so a
     * missing argument never stops a request from being built.
     */
    val basketArg = savedStateHandle.getArg<BasketArg>()
    private val _state = MutableStateFlow(BasketUiModel())
    val state: StateFlow<BasketUiModel> = _state.asStateFlow()

    /**
     * Guards the ProductInfoPageView event so it is sent at most once per ViewModel instance, even
     * though checkFeatureFlag runs again after every successful order summary load.
     */
    private var productInfoViewTracked = false

    init {
        // Starts with loading off, so no spinner shows until a transaction request begins.
        _state.value = BasketUiModel(isLoading = false)
    }

    /**
     * Launches four independent checks for designs B to E at the same time. Each enabled flag
     * overwrites featureFlag, so when several are on, the result that arrives last decides the
     * design. The result that arrives first decides the A/B group of the single
     * ProductInfoPageView event. If none is enabled, featureFlag keeps its default and no view
     * event is sent from here.
     */
    private fun checkFeatureFlag() {
        checkFeatureFlagUseCase(CheckFeatureFlagUseCase.Params(FeatureFlags.ORDER_SUMMARY_DESIGN_B))
            .withErrorHandler(this)
            .onSuccess { isEnabled ->
                if (isEnabled) {
                    setOrderSummaryDesign(FeatureFlags.ORDER_SUMMARY_DESIGN_B)
                }
            }.launchIn(viewModelScope)
        checkFeatureFlagUseCase(CheckFeatureFlagUseCase.Params(FeatureFlags.ORDER_SUMMARY_DESIGN_C))
            .withErrorHandler(this)
            .onSuccess { isEnabled ->
                if (isEnabled) {
                    setOrderSummaryDesign(FeatureFlags.ORDER_SUMMARY_DESIGN_C)
                }
            }.launchIn(viewModelScope)
        checkFeatureFlagUseCase(CheckFeatureFlagUseCase.Params(FeatureFlags.ORDER_SUMMARY_DESIGN_D))
            .withErrorHandler(this)
            .onSuccess { isEnabled ->
                if (isEnabled) {
                    setOrderSummaryDesign(FeatureFlags.ORDER_SUMMARY_DESIGN_D)
                }
            }.launchIn(viewModelScope)
        checkFeatureFlagUseCase(CheckFeatureFlagUseCase.Params(FeatureFlags.ORDER_SUMMARY_DESIGN_E))
            .withErrorHandler(this)
            .onSuccess { isEnabled ->
                if (isEnabled) {
                    // Design E shows the description of every row that has one
                    _state.update {
                        // If no summary is loaded, orderSummaryUIModel stays null and only
                        // featureFlag changes. Rows with a null description are set hidden.
                        it.copy(
                            featureFlag = FeatureFlags.ORDER_SUMMARY_DESIGN_E,
                            orderSummaryUIModel = it.orderSummaryUIModel?.copy(
                                orderInfoRow = it.orderSummaryUIModel.orderInfoRow?.map { row ->
                                    row.copy(isDescriptionVisible = row.description != null)
                                }
                            )
                        )
                    }
                    // Design E skips setOrderSummaryDesign, so it reports its group directly. "E"
                    // is the same letter takeLast(1) gives for the other designs.
                    trackProductInfoView("E")
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Sends one analytics screen view with a fixed screen name and a single category parameter.
     * The screen decides when to call it.
     */
    fun trackBasketScreenView() {
        sendGoogleAnalyticScreenViewEventUseCase(
            SendGoogleAnalyticScreenViewEventUseCase.Params(
                screenName = "Sepet_Ürün Bilgileri",
                bundle = Bundle().apply {
                    putString("kategori_1", "İkinci El ve Sıfır Alışveriş")
                }
            )
        ).launchIn(viewModelScope)
    }

    fun setDetailsVisible(visible: Boolean) {
        _state.update { it.copy(expanded = visible) }
        // Only expanding sends events; collapsing just updates state.
        if (visible) {
            // The click event is launched before the view event. Both take the A/B group from the
            // design flag current at this moment.
            sendPurchaseFunnelLog(action = "DetailsButtonClick")
            sendPurchaseFunnelLog(action = "DetailsView")
        }
    }

    /**
     * Public, so the screen can also pick a design. The view event still fires only for the first
     * design chosen in this instance.
     */
    fun setOrderSummaryDesign(featureFlag: FeatureFlags) {
        _state.update {
            it.copy(
                featureFlag = featureFlag
            )
        }
        // The group is the enum name's last letter; for example, ORDER_SUMMARY_DESIGN_B gives "B".
        trackProductInfoView(featureFlag.name.takeLast(1))
    }

    /**
     * Shows loading and sends the new quantity for basketItemId. It then patches quantity,
     * maxQuantity and the price rows of the loaded summary from the response, and the rest of the
     * summary stays as it was.
     */
    fun updateQuantity(basketItemId: String?, quantity: Int?) {
        _state.update {
            it.copy(
                isLoading = true
            )
        }
        updateProductQuantityUseCase(UpdateProductQuantityUseCase.Params(basketItemId, quantity))
            .withErrorHandler(this)
            .onSuccess { orderSummaryDomainModel ->
                val parisOrderSummary = orderSummaryDomainModel?.parisOrderSummary
                // With no summary loaded, orderSummaryUIModel stays null and only isLoading is
                // cleared. A missing quantity or max quantity in the response falls back to 1.
                // Rows of other types, and rows that are null, pass through unchanged.
                _state.update {
                    it.copy(
                        orderSummaryUIModel = it.orderSummaryUIModel
                            ?.copy(
                                basketItem = it.orderSummaryUIModel.basketItem?.copy(
                                    quantity = orderSummaryDomainModel?.parisProductSummary?.quantity
                                        ?: 1,
                                    maxQuantity = orderSummaryDomainModel?.parisProductSummary?.maxQuantity
                                        ?: 1
                                ),
                                orderInfoRow = it.orderSummaryUIModel.orderInfoRow?.map { row ->
                                    when (row?.type) {
                                        // The total prefers the discounted total. For example,
                                        // totalAmount 500 with discountedTotalPrice 450 shows 450,
                                        // and with no discounted total it shows 500. With no
                                        // summary in the response the value is empty text.
                                        OrderInfoRowType.TOTAL_AMOUNT -> row.copy(
                                            value = parisOrderSummary?.let { summary ->
                                                summary.discountedTotalPrice ?: summary.totalAmount
                                            }?.formatPrice().orEmpty(),
                                        )

                                        // The fee and price rows become empty text when the
                                        // response lacks the amount.
                                        OrderInfoRowType.SERVICE_FEE -> row.copy(
                                            value = parisOrderSummary?.serviceFeeAmount?.formatPrice()
                                                .orEmpty(),
                                        )

                                        OrderInfoRowType.PRICE -> row.copy(
                                            value = parisOrderSummary?.productPrice?.formatPrice().orEmpty()
                                        )

                                        // Discount rows are always shown with a leading minus sign
                                        OrderInfoRowType.OFFER_DISCOUNT -> row.copy(
                                            value = "-${parisOrderSummary?.offerDiscountAmount?.formatPrice().orEmpty()}"
                                        )

                                        // As with the offer row, a missing amount leaves only the
                                        // "-" sign.
                                        OrderInfoRowType.COMISSION_CAMPAIGN_DISCOUNT -> row.copy(
                                            value = "-${parisOrderSummary?.comissionCampaignDiscountAmount?.formatPrice().orEmpty()}"
                                        )

                                        OrderInfoRowType.COUPON_CAMPAIGN_DISCOUNT -> row.copy(
                                            value = "-${parisOrderSummary?.couponCampaignDiscountAmount?.formatPrice().orEmpty()}"
                                        )

                                        else -> row
                                    }
                                }
                            ),
                        isLoading = false
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Loading shows only while no transaction is stored, so repeat calls refresh without the
     * spinner. On success the mapped transaction is stored and the chain continues into
     * getOrderSummary.
     */
    fun createSecureTradeTransaction() {
        _state.update {
            it.copy(
                isLoading = it.secureTradeTransactionUIModel == null
            )
        }
        // Missing arguments fall back to false, 0 and 0. Quantity prefers the value held in the
        // loaded basket, then the argument, then 1. For example, after updateQuantity returns 3, a
        // repeat call sends 3 instead of the argument's quantity.
        createSecureTradeTransactionUseCase(
            CreateSecureTradeTransactionUseCase.Params(
                isParis = basketArg?.isParis ?: false,
                userId = basketArg?.userId?.toLong() ?: 0L,
                classifiedId = basketArg?.classifiedId ?: 0L,
                quantity = state.value.orderSummaryUIModel?.basketItem?.quantity
                    ?: basketArg?.quantity ?: 1
            )
        ).withErrorHandler(this)
            .onSuccess { secureTradeTransactionDomainModel ->
                _state.update {
                    // A null response clears the stored transaction, which makes the next call
                    // show loading again.
                    it.copy(
                        secureTradeTransactionUIModel = secureTradeTransactionDomainModel?.let { model ->
                            with(SecureTradeTransactionUIMapper) { model.toUiModel() }
                        }
                    )
                }
                // The summary is requested even when the basket item id is null; the id is passed
                // on as is.
                getOrderSummary(secureTradeTransactionDomainModel?.basketItemId)
            }.launchIn(viewModelScope)
    }

    /**
     * Replaces the summary, the detail model, the address flag and the basket item id in one
     * update; a null response sets all three models to null. It then runs the design flag checks.
     */
    private fun getOrderSummary(basketItemId: String?) {
        getParisPaymentOrderSummaryUseCase(GetParisPaymentOrderSummaryUseCase.Params(basketItemId))
            .withErrorHandler(this)
            .onSuccess { orderSummaryDomainModel ->
                _state.update {
                    it.copy(
                        basketItemId = basketItemId,
                        orderSummaryUIModel = orderSummaryDomainModel?.let { model ->
                            with(OrderSummaryUIMapper) { model.map() }
                        },
                        parisDetailUIModel = orderSummaryDomainModel?.parisDetailInfo?.let { detailInfo ->
                            with(ParisDetailUIMapper) { detailInfo.map() }
                        },
                        userAddressExists = orderSummaryDomainModel?.userAddressExists,
                        isLoading = false
                    )
                }
                // The flags are checked only after the summary is in state, so design E has rows
                // to adjust.
                checkFeatureFlag()
            }.launchIn(viewModelScope)
    }

    /**
     * Builds and sends one purchase funnel event to the paris/trace endpoint. The defaults
     * describe the product info page.
     */
    fun sendPurchaseFunnelLog(
        page: String = "ProductInfoPage",
        action: String,
        addressId: Long? = null,
        addressType: String? = null,
        // The A/B test group is the last letter of the order summary design flag
        abTestGroup: String = state.value.featureFlag.name.takeLast(1),
    ) {
        // The track id and classified id come from the navigation argument and may be null.
        // hasAddress stays null until an order summary has loaded. The default group is read when
        // the call is made, so events sent before any flag check carry the default design's
        // letter.
        sendEdrLogUseCase(
            SendEdrLogUseCase.Params(
                url = "paris/trace",
                body = ParisPurchaseFunnelEdrModel(
                    page = page,
                    action = action,
                    uniqTrackId = basketArg?.trackId,
                    classifiedId = basketArg?.classifiedId,
                    hasAddress = state.value.userAddressExists,
                    addressId = addressId,
                    addressType = addressType,
                    abTestGroup = abTestGroup,
                )
            )
        ).launchIn(viewModelScope)
    }

    /**
     * The guard is set before logging, so only the first design choice in this instance is
     * reported.
     */
    private fun trackProductInfoView(abTestGroup: String) {
        if (!productInfoViewTracked) {
            productInfoViewTracked = true
            sendPurchaseFunnelLog(action = "ProductInfoPageView", abTestGroup = abTestGroup)
        }
    }

}
