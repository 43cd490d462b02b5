/*
 * Supplies a data-free list-item composable that draws a 0.5 dp horizontal divider in
 * paletteColor15, the same divider as the completed-offers screen's item.
 */
package com.jalvera.feature.london.ui.myoffers.tab

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.theme.paletteColor15

object ComposableSingletonsOnGoingOfferredAuctionsScreenKt2 {
    @JvmField
    var `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(thickness = 0.5.dp, color = paletteColor15)
    }
}
