/*
 * Bundles a buyer's price, bank transfer fields and optional receipt lines into one Parcelable
 * value.
 */
package com.jalvera.arch.ui.london.data.buyer.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both receipts and isNegotiation accept null, so readers must handle a missing list or flag.
 */
@Parcelize
data class BuyerPaymentInfo(
    val price: String,
    val receipts: List<BuyerReceipt>?,
    val referenceCode: String,
    val bankName: String,
    val accountNumber: String,
    val paymentAgency: String,
    val iban: String,
    val isNegotiation: Boolean? = false
) : Parcelable
