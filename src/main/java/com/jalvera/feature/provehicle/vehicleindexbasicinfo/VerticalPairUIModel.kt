/*
 * Holds one title and description pair; either value may be null.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo

data class VerticalPairUIModel(
    val title: String?,
    val description: String?,
)
