/*
 * Draws the white close icon in the top bar's action row. The plate number decides whether the
 * icon appears, and the screen supplies its click handler.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jalvera.R
import com.jalvera.common.extensions.withTestTag

class TopBarCloseAction(
    private val plateNumber: String?,
    private val screen: BuyerDetailScreen
) {
    // The close icon is only shown when no plate number is displayed in the title
    @Composable
    operator fun invoke(scope: RowScope) {
        // Returning before Icon emits nothing into the row, so the slot stays empty for any
        // non-null plate.
        if (plateNumber != null) return

        Icon(
            modifier = Modifier
                .padding(end = 12.dp)
                .size(20.dp)
                .clickable(onClick = screen.onCloseClick())
                .withTestTag("delivery_recipients_sheet_close_icon"),
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "delivery_recipients_sheet_close_icon",
            tint = Color.White
        )
    }
}
