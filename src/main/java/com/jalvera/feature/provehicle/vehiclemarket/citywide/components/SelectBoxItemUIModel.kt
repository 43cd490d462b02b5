/*
 * Holds a select box's nullable item, an enable flag defaulting to true, and a callback that
 * receives the item.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide.components

data class SelectBoxItemUIModel<T>(
    val item: T?,
    val enable: Boolean? = true,
    val onAction: ((T?) -> Unit)
)
