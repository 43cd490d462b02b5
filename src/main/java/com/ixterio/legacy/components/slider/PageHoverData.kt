/*
 * Holds the overlay data for one slider page, with an optional text and center icon.
 */
package com.ixterio.legacy.components.slider

data class PageHoverData(
    val text: String? = null,
    val centerIcon: Int? = null
)
