/*
 * Holds what an info banner shows: an optional icon, a title and a description, each given as a
 * literal string or a resource id, with their colors.
 */
package com.jalvera.london.manager.infobanner

import androidx.compose.ui.graphics.Color
import com.jalvera.common.components.theme.defaultTextColor
import com.jalvera.london.ui.theme.gray

data class InfoBannerContentData(
    val iconResId: Int? = null,
    val titleString: String? = null,
    val titleResId: Int? = null,
    val titleColor: Color = defaultTextColor,
    val descriptionString: String? = null,
    val descriptionResId: Int? = null,
    val descriptionColor: Color = gray
)
