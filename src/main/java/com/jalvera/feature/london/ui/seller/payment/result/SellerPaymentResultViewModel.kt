/*
 * Logs that the seller payment success screen was viewed, through two EDR helpers and one
 * analytics screen-view event, all fired when the ViewModel is created.
 */
package com.jalvera.feature.london.ui.seller.payment.result

import androidx.lifecycle.SavedStateHandle
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.feature.london.ui.seller.detail.edr.SellerDetailEdrHelper
import com.jalvera.feature.london.ui.seller.payment.edr.SellerPaymentEdrHelper
import com.jalvera.feature.london.util.LondonAnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel for Seller Payment Result screen.
 * Triggers payment success EDR logs and analytics on initialization.
 */
@HiltViewModel
class SellerPaymentResultViewModel @Inject constructor(
    val paymentEdrHelper: SellerPaymentEdrHelper,
    detailEdrHelper: SellerDetailEdrHelper,
    analyticsHelper: LondonAnalyticsHelper,
    savedStateHandle: SavedStateHandle,
) : SahiViewModel(savedStateHandle) {

    /**
     * The init block runs once per ViewModel instance, so these logs are not repeated on
     * recomposition or configuration change, but a new back-stack entry logs again.
     */
    init {
        paymentEdrHelper.onPaymentSuccessViewed()
        detailEdrHelper.logProvisionPaymentDoneViewed()
        // The screen name is a fixed string literal, not derived from any state.
        analyticsHelper.sendScreenView("Otobid Provizyon \u00d6deme Ba\u015far\u0131l\u0131")
    }
}
