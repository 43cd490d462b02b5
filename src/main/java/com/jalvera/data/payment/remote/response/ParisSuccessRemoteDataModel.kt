/*
 * Carries the server's reply for a successful secure purchase: product, quantity, total, seller,
 * listing, delivery and invoice addresses, shipping estimate and meta details.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so any code reading this model must handle null values.
 */
@Serializable
data class ParisSuccessRemoteDataModel(
    val secureTransactionId: Int?,
    val productImage: String?,
    val productName: String?,
    val quantity: Int?,
    val totalAmount: Double?,
    val sellerName: String?,
    val classifiedId: Long?,
    val deliveryAddress: AddressInformationRemoteDataModel?,
    val invoiceAddress: AddressInformationRemoteDataModel?,
    val estimatedShippingDayCount: Int?,
    val meta: ParisSuccessMetaRemoteDataModel?
) : BaseRemoteDataModel()
