/*
 * Enumerates secure-trade transaction states as a parcelable enum.
 */
package com.jalvera.model.securetrade.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MySecureTradeTransactionStatus : Parcelable {
    /**
     * Constants use lower camel case, so name-based lookups such as valueOf must match this exact
     * spelling.
     */
    waitingPayment,
    approvedAndWaitingPaymentToBuyer,
    approvedAndWaitingPaymentToSeller,
    cancelled,
    waitingCourierInformationFromSeller,
    waitingCourierInformationApprovalFromBuyer,
    paidToSeller,
    pausedByBuyer,
    problem,
    refundToBuyer,
    waitingApproval,
    inBasket,
    waitingEFTApproval;
}
