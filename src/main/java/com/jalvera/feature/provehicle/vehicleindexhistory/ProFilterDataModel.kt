/*
 * Filter option with a display title, a numeric value and a mutable selection flag.
 */
package com.jalvera.feature.provehicle.vehicleindexhistory

data class ProFilterDataModel(
    val title: String,
    val value: Long,
    var isSelected: Boolean = false
)
