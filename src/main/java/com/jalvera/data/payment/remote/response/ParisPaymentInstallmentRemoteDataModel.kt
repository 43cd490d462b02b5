/*
 * Holds one card's installment payment option as read from a remote JSON response, with every
 * field nullable so an explicit JSON null decodes.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ParisPaymentInstallmentRemoteDataModel(
    @SerialName("cardFamily") val cardFamily: String?,
    @SerialName("cardLogo") val cardLogo: String?,
    @SerialName("installmentCount") val installmentCount: Int?,
    @SerialName("installmentPeriods") val installmentPeriods: List<Int>?,
    @SerialName("installments") val installments: List<ParisInstallmentRemoteDataModel>?,
    @SerialName("threeDRequired") val threeDRequired: Boolean?
) : BaseRemoteDataModel()
