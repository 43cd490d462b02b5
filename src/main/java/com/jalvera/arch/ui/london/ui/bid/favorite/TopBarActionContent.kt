/*
 * Builds the trailing part of the favorites top bar: a bold white "Düzenle" label that calls
 * onActionClicked on tap, then an 8 dp spacer. Both flags are fixed at construction, so a change
 * in select mode or tab content needs a new instance.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.extensions.withTestTag

internal class TopBarActionContent(
    private val selectMode: Boolean,
    private val currentTabIsEmpty: Boolean,
    private val onActionClicked: () -> Unit
) {

    @Composable
    operator fun RowScope.invoke() {

        // Hidden in select mode and on an empty tab; e.g. selectMode false with items shows it,
        // selectMode true hides it.
        if (!selectMode && !currentTabIsEmpty) {
            Text(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onActionClicked
                    )
                    .withTestTag("favorite_bids_screen_top_bar_text"),
                text = "Düzenle",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // Outside the if, so the 8 dp gap stays even when the label is hidden.
        Spacer(modifier = Modifier.width(8.dp))
    }
}
