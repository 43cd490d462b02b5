/*
 * Holds the order summary decoded from a remote payment response: product name, image, quantity
 * and amount, the shipping estimate, offer data and the same CalculatedPriceInfoRemoteDataModel
 * price block.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName equals its property name, so renaming a property keeps the JSON key unchanged;
 * all fields are nullable, so callers must check each for null.
 */
@Serializable
data class ParisOrderSummaryRemoteDataModel(
    @SerialName(value = "productName")
    val productName: String?,
    @SerialName(value = "productImage")
    val productImage: String?,
    @SerialName(value = "quantity")
    val quantity: Int?,
    @SerialName(value = "productAmount")
    val productAmount: Double?,
    @SerialName(value = "estimatedShippingDayCount")
    val estimatedShippingDayCount: Int?,
    @SerialName(value = "hasOffer")
    val hasOffer: Boolean?,
    @SerialName(value = "offerDiscount")
    val offerDiscount: Double?,
    @SerialName(value = "calculatedPriceInfo")
    val calculatedPriceInfo: CalculatedPriceInfoRemoteDataModel?
) : BaseRemoteDataModel()
