/*
 * Shows the bold white top bar title: "Vazgeç" in select mode on a non-empty tab and "Favorilerim"
 * otherwise.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.common.extensions.withTestTag

internal class TopBarTitleContent(
    private val selectMode: Boolean,
    private val currentTabIsEmpty: Boolean
){

    @Composable
    operator fun invoke() {
        Text(
            modifier = Modifier.withTestTag("favorite_bids_screen_top_bar_title"),
            text = if (selectMode && !currentTabIsEmpty) {
                "Vazgeç"
            } else {
                "Favorilerim"
            },
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
