/*
 * Holds one installment row: its period and price figures, all nullable. Because no property has a
 * default, each key must still appear in the JSON, unless the Json instance turns off
 * explicitNulls.
 */
package com.jalvera.data.payment.remote.response.installmentoptions

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class InstallmentRateRemoteDataModel(
    val installmentPeriod: Int?,
    val rate: Double?,
    val total: Double?,
    val totalWithCommission: Double?,
    val commission: Double?,
    val installmentPrice: Double?
) : BaseRemoteDataModel()
