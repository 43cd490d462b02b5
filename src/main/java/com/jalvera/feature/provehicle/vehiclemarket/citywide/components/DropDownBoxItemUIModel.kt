/*
 * Pairs a nullable item and an enable flag defaulting to true with a no-argument action.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide.components

data class DropDownBoxItemUIModel<T>(
    val item: T?,
    val enable: Boolean? = true,
    val onAction: (() -> Unit)
)
