/*
 * Carries a seller's payment details parsed from JSON: price, period values, bank and account
 * data, a billing disclaimer and a support-price flag.
 */
package com.jalvera.data.london.remote.model.response.seller

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, and price stays a String, so no numeric parsing happens here.
 */
@Serializable
data class SellerPaymentInfoRemoteDataModel (

    val price: String?,
    val period: Long?,
    val periodCalculationUnixTime: Long?,
    val referenceCode: String?,
    val bankName: String?,
    val accountNumber: String?,
    val paymentAgency: String?,
    val billingDisclaimer: String?,
    val hasSupportPrice: Boolean?,
    val iban: String?
) : BaseRemoteDataModel()
