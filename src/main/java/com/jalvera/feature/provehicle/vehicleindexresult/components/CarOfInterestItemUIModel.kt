/*
 * Holds a title, information text and an optional list of car-of-interest entries.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

data class CarOfInterestItemUIModel(
    val title: String?,
    val information: String?,
    val carOfInterestList: List<CarOfInterestListItem>?
)
