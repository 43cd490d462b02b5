/*
 * Describes one product's summary decoded from a remote payment response; every field is nullable,
 * so explicit JSON nulls decode without failing.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ParisProductSummaryRemoteDataModel(
    val estimatedShippingDay: Int?,
    val hasMultipleStocks: Boolean?,
    val imageUrl: String?,
    val maxQuantity: Int?,
    val name: String?,
    val price: Double?,
    val quantity: Int?,
    val shippingIcon: String?,
    val shippingTimeInfo: String?
) : BaseRemoteDataModel()
