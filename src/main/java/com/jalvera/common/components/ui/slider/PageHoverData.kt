/*
 * Holds optional text and a drawable resource id for a page overlay.
 */
package com.jalvera.common.components.ui.slider

import androidx.annotation.DrawableRes

data class PageHoverData(
    val text: String? = null,
    @DrawableRes
    val centerIcon: Int? = null,
)
