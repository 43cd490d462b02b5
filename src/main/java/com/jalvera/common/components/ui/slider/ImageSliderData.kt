/*
 * Groups an optional list of slider items with an indicator-visibility flag and an optional badge.
 */
package com.jalvera.common.components.ui.slider

data class ImageSliderData (
    val list: List<ImageSliderItemData>?,
    val indicatorVisible: Boolean,
    val badgeData: BadgeData?
)
