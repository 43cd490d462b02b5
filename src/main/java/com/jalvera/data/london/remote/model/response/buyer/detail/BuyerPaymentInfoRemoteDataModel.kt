/*
 * Decodes a buyer's payment details from a remote response with kotlinx.serialization; every field
 * is nullable, so a JSON null leaves that field null rather than failing the decode.
 */
package com.jalvera.data.london.remote.model.response.buyer.detail

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Each receipt decodes through BuyerReceiptRemoteDataModel's own serializer.
 */
@Serializable
data class BuyerPaymentInfoRemoteDataModel(
    val price: String?,
    val receipts: List<BuyerReceiptRemoteDataModel>?,
    val referenceCode: String?,
    val bankName: String?,
    val accountNumber: String?,
    val paymentAgency: String?,
    val iban: String?,
    val isNegotiation: Boolean?,
) : BaseRemoteDataModel()
