/*
 * Draws one horizontal divider colored by getPaletteColor5 inside a lazy list item or header.
 */
package com.jalvera.feature.london.ui.buynow.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import com.jalvera.common.components.theme.getPaletteColor5

object BuyNowListScreenLambda2 {
    @Composable
    fun LazyItemScope.renderContent() {
        // Only the color is set; thickness and modifier keep the library defaults.
        HorizontalDivider(
            color = getPaletteColor5(),
        )
    }
}
