/*
 * Describes one basket line; quantity alone is var and can change in place.
 */
package com.jalvera.feature.payment.basket.models

import com.jalvera.common.feature.mapper.BaseUIModel

data class BasketItemUIModel(
    val image: String,
    val name: String,
    var quantity: Int,
    val maxQuantity: Int,
    val price: Double
) : BaseUIModel()
