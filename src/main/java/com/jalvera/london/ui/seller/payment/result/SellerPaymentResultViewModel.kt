/*
 * View model for the seller payment result screen whose only work is logging three view events
 * once, when it is constructed.
 */
package com.jalvera.london.ui.seller.payment.result

import androidx.lifecycle.SavedStateHandle

import com.jalvera.common.feature.SahiViewModel
import com.jalvera.london.helper.LondonAnalyticsHelper
import com.jalvera.london.ui.seller.detail.edr.SellerDetailEdrHelper
import com.jalvera.london.ui.seller.payment.edr.SellerPaymentEdrHelper

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SellerPaymentResultViewModel @Inject constructor(
    val paymentEdrHelper: SellerPaymentEdrHelper,
    detailEdrHelper: SellerDetailEdrHelper,
    analyticsHelper: LondonAnalyticsHelper,
    savedState: SavedStateHandle
) : SahiViewModel(savedState) {

    /**
     * Runs once per view model instance, which outlives configuration changes, so the events are
     * logged once per screen entry, not on each rotation.
     */
    init {
        paymentEdrHelper.logPaymentSuccessViewed()
        detailEdrHelper.logProvisionPaymentDoneViewed()
        analyticsHelper.sendScreenView("Otobid Provizyon Ödeme Başarılı")
    }
}
