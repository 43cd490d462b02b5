/*
 * Holds the order summary for payment as nullable values: product name, image, quantity, amount,
 * shipping day estimate, offer discount and computed price info.
 */
package com.jalvera.feature.payment.payment.paris.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class ParisOrderSummaryUIModel(
    val productName:String?,
    val productImage:String?,
    val quantity:Int?,
    val productAmount:Double?,
    val estimatedShippingDayCount:Int?,
    val hasOffer:Boolean?,
    val offerDiscount:Double?,
    val calculatedPriceInfo: CalculatedPriceInfoUIModel?,
):BaseUIModel()
