/*
 * Optional key and value, with a colour and an optional average status.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

internal data class PropertyItemUIModel(
    val key: String?,
    val value: String?,
    val color: AverageColor,
    val average: AverageStatus?,
)
