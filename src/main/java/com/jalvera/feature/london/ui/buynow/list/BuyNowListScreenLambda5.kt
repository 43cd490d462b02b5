/*
 * Draws a single horizontal divider colored by getPaletteColor5; its body matches
 * BuyNowListScreenLambda2.
 */
package com.jalvera.feature.london.ui.buynow.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import com.jalvera.common.components.theme.getPaletteColor5

object BuyNowListScreenLambda5 {
    @Composable
    fun LazyItemScope.renderContent() {
        // Thickness and modifier stay at the HorizontalDivider defaults.
        HorizontalDivider(
            color = getPaletteColor5(),
        )
    }
}
