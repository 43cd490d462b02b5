/*
 * Carries a payment initialization request as a serializable model; every field is nullable, and
 * all except total can be reassigned after construction.
 */
package com.jalvera.data.masterpass.remote.model.request

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Serialized keys follow the property names, so renaming one changes the payload.
 */
@Serializable
data class PaymentInitialize(
    var installmentCount: Int?,
    val total: Double?,
    var basketId: String?,
    var classifiedId: String?,
    var binNumber: Int?,
    var cardSaveSelected: Boolean?,
    var threeDPayment: Boolean?,
    var addressId: String?,
    var cardUniqueId: String?,
    var basketItemIdList: List<String>?,
    var invoiceId: String?,
    var dopingSource: String?,
    var identityNumber: String?
) : BaseRemoteDataModel()
