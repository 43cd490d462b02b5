/*
 * Carries one seller-payment event as a serializable request body that combines tracking fields
 * with the entered card details, vehicle data, fee, contract acceptance and provision id.
 */
package com.jalvera.data.london.remote.model.request.edr

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so any field can be sent as null; kotlinx.serialization uses the
 * property names as keys.
 */
@Serializable
data class SellerPaymentEdrRemoteDataModel(
    val uniqTrackId: String?,
    val vehicleId: Long?,
    val page: String?,
    val action: String?,
    val cardName: String?,
    val cardNumber: String?,
    val expireDateMonth: String?,
    val expireDateYear: String?,
    val cvv: String?,
    val threeDSecureFlag: Boolean?,
    val vehicleInfo: String?,
    val plaque: String?,
    val withdrawalFee: String?,
    val acceptContractFlag: Boolean?,
    val provisionId: String?
) : BaseRemoteDataModel()
