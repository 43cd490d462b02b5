/*
 * Carries optional transaction values, each nullable and defaulting to null, so it can be
 * serialized with kotlinx.serialization and passed between Android components as a Parcelable.
 */
package com.jalvera.london.ui.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Parcelize
data class LondonTransactionData(
    val trackId: String? = null,
    val auctionId: Long? = null,
    val hasAddOnPackage: Boolean? = null,
    val sellerListScreenTabIndexData: SellerListScreenTabIndexData? =null,
    val paymentSecureData: PaymentSecureData? = null,
    val sessionId: Long? = null,
    val sealedAuction: Boolean? = null
) : Parcelable
