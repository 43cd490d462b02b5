/*
 * Chip data: the entries, the initially selected entry, and a callback that ChipLayoutItem runs on
 * each chip tap.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide.components

data class ChipLayoutItemUIModel<T>(
    val list: List<T>?,
    val selected: T?,
    val onSelected: (T) -> Unit
)
