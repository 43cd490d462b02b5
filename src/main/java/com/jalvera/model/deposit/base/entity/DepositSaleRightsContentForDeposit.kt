/*
 * Holds the same five agreement strings as DepositSaleRightsContent, but Parcelize generates the
 * Parcel code, and java.io.Serializable also lets a Bundle store it by serialization. Every
 * property defaults to null, so a bare constructor call or JSON missing keys leaves those fields
 * null.
 */
package com.jalvera.model.deposit.base.entity

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class DepositSaleRightsContentForDeposit(
    @SerializedName("agreementPopupContent")
    var agreementPopupContent: String? = null,
    @SerializedName("agreementTitle")
    var agreementTitle: String? = null,
    @SerializedName("agreementContentWarnMessage")
    var agreementContentWarnMessage: String? = null,
    @SerializedName("agreementContentMobileDescription")
    var agreementContentMobileDescription: String? = null,
    @SerializedName("agreementContentDescription")
    var agreementContentDescription: String? = null
) : Parcelable, java.io.Serializable
