/*
 * Describes a purchase request for an auction: a payment type, a 3D flag and a list of card
 * entries, each with card details, an installment count and an amount. Moshi maps it to and from
 * JSON, and @Parcelize makes it Parcelable.
 */
package com.jalvera.london.data.remote.model.payment

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ProvisionPurchaseRequest(
    @Json(name = "auctionId")
    val auctionId: Int?,
    @Json(name = "paymentType")
    val paymentType: String?,
    @Json(name = "use3D")
    val use3D: Boolean?,
    @Json(name = "ccParams")
    val ccParams: List<ProvisionCardParamsModel>?
) : Parcelable {

    /**
     * Unlike the other card fields, installmentCount and amount are non-null, so every entry must
     * carry both.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ProvisionCardParamsModel(
        @Json(name = "name")
        val name: String?,
        @Json(name = "number")
        val number: String?,
        @Json(name = "cvv")
        val cvv: String?,
        @Json(name = "month")
        val month: String?,
        @Json(name = "year")
        val year: String?,
        @Json(name = "installmentCount")
        val installmentCount: Int,
        @Json(name = "amount")
        val amount: Double
    ) : Parcelable
}
