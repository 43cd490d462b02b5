package com.jalvera.feature.london.ui.auctionhistory

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor15
import com.ixterio.theme.SColor

/**
 * Renders the label for a single tab item; the selected tab gets the highlight color.
 */
class TabHeaderLabel(
    private val label: String,
    private val index: Int,
    private val selectedIndex: Int
) {
    @Composable
    fun renderTabLabel() {
        // The highlight color applies only when index equals selectedIndex; every other tab uses
        // paletteColor15.
        Text(
            text = label,
            color = if (index == selectedIndex) SColor.Primitive.highlightColor() else paletteColor15,
            fontSize = 12.sp
        )
    }
}
