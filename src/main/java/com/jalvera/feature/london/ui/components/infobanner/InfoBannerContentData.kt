/*
 * Describes one banner: an optional icon, plus a title and a description, each given as a literal
 * string or a resource id, with default palette colors.
 */
package com.jalvera.feature.london.ui.components.infobanner

import androidx.compose.ui.graphics.Color
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor19

data class InfoBannerContentData(
    val iconResId: Int? = null,
    val titleString: String? = null,
    val titleResId: Int? = null,
    val titleColor: Color = paletteColor11,
    val descriptionString: String? = null,
    val descriptionResId: Int? = null,
    val descriptionColor: Color = paletteColor19,
)
