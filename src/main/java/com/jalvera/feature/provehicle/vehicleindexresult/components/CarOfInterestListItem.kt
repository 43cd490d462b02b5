/*
 * Bundles five nullable strings for one list entry with a callback that takes a layout type and a
 * nullable string.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

data class CarOfInterestListItem(
    val title: String?,
    val price: String?,
    val url: String?,
    val brandNewPath: String?,
    val classifiedsPath: String?,
    val onAction: (BrandNewImpressionLayoutType, String?) -> Unit
)
