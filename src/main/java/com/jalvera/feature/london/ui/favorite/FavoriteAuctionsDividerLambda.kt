/*
 * Holds a composable lambda that a lazy list can use as an item body to draw a thin horizontal
 * divider in a palette color.
 */
package com.jalvera.feature.london.ui.favorite

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.theme.getPaletteColor17

/** Thin divider placed between favorite auction rows. */
object FavoriteAuctionsDividerLambda {
    /**
     * At 0.5 dp the line is thinner than one dp, and the color is read from getPaletteColor17 each
     * time the item composes.
     */
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(
            thickness = 0.5.dp,
            color = getPaletteColor17()
        )
    }
}
