/*
 * Draws the top bar's leading icon, choosing its drawable from the select mode and whether the
 * current tab is empty, and forwards taps to onMenuIconClicked. The drawable keeps its own colors,
 * since the tint is unspecified.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.R
import com.jalvera.common.extensions.withTestTag

internal class TopBarIconContent(
    private val selectMode: Boolean,
    private val currentTabIsEmpty: Boolean,
    private val onMenuIconClicked: () -> Unit
) {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(
                if (selectMode && !currentTabIsEmpty) {
                    R.drawable.c2
                } else {
                    R.drawable.M1
                }
            ),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 12.dp)
                .size(if (selectMode) 16.dp else 18.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onMenuIconClicked
                ).withTestTag("favorite_bids_screen_top_bar_icon"),
            tint = Color.Unspecified
        )
    }
}
