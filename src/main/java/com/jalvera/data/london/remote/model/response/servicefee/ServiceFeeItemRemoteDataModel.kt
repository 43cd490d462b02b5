/*
 * Describes one fee scale entry, a minValue to maxValue range with its amount and
 * discountedAmount, all nullable doubles.
 */
package com.jalvera.data.london.remote.model.response.servicefee

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ServiceFeeItemRemoteDataModel(
    val minValue: Double?,
    val maxValue: Double?,
    val amount: Double?,
    val discountedAmount: Double?
) : BaseRemoteDataModel()
