/*
 * Declares the payment information model that sits inside the seller detail response. It can be
 * parsed from JSON by Moshi and passed between Android components as a Parcelable.
 */
package com.jalvera.london.data.remote.model.seller.detail

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and has no default, so each constructor argument must be given. Its
 * adapter passes null for any key that is missing.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SellerPaymentInfo(
    @Json(name = "price") val price: String?,
    @Json(name = "period") val period: Long?,
    @Json(name = "periodCalculationUnixTime") val periodCalculationUnixTime: Long?,
    @Json(name = "referenceCode") val referenceCode: String?,
    @Json(name = "bankName") val bankName: String?,
    @Json(name = "accountNumber") val accountNumber: String?,
    @Json(name = "paymentAgency") val paymentAgency: String?,
    @Json(name = "billingDisclaimer") val billingDisclaimer: String?,
    @Json(name = "hasSupportPrice") val hasSupportPrice: Boolean?,
    @Json(name = "iban") val iban: String?,
) : BaseRemoteDataModel(),
    Parcelable
