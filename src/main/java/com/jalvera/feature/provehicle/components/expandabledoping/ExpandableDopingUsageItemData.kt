/*
 * Holds the display values for one expandable doping usage entry. Dates and day count are
 * ready-made strings, and the image URL may be null.
 */
package com.jalvera.feature.provehicle.components.expandabledoping

data class ExpandableDopingUsageItemData(
    val imageUrl: String?,
    val title: String,
    val dopingName: String,
    val startDate: String,
    val endDate: String,
    val days: String,
    val userName: String,
    val actionText: String,
    val classifiedId: Long
)
