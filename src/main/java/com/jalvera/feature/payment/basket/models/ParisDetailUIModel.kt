/*
 * Holds the Paris detail text and lists, whose elements read out as Any?.
 */
package com.jalvera.feature.payment.basket.models

import com.jalvera.common.feature.mapper.BaseUIModel

/**
 * parisPaymentFeatures defaults to an empty list, but description defaults to null.
 */
data class ParisDetailUIModel(
    val title: String? = null,
    val parisPaymentFeatures: List<*>? = emptyList<Any>(),
    val description: List<*>? = null,
    val extendButtonText: String? = null
) : BaseUIModel()
