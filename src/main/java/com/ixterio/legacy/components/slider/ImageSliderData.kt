/*
 * Holds the slider items, the counter visibility flag and the badge data.
 */
package com.ixterio.legacy.components.slider

data class ImageSliderData(
    val list: List<ImageSliderItemData>?,
    val indicatorVisible: Boolean,
    val badgeData: BadgeData?
)
