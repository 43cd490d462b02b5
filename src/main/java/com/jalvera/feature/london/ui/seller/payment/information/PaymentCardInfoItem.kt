/*
 * Renders one lazy-list card that holds the clickable KVKK information text. The click callback
 * given at construction is passed unchanged to showKvkkInfoClickableText, and the card adds no
 * state of its own.
 */
package com.jalvera.feature.london.ui.seller.payment.information

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Ödeme kartı bilgisi kartı (LazyList item)
 */
internal class PaymentCardInfoItem(
    private val onKvkkClick: (String) -> Unit,
) {
    /**
     * This is a LazyItemScope extension, so it can only be called from inside a lazy list item
     * block. It sits at Card → Column → text, with a white background and 8 dp vertical padding
     * set on the Column.
     */
    @Composable
    fun LazyItemScope.composeCard() {
        // The Float overload of RoundedCornerShape takes the corner size in pixels, not dp, so the
        // rounding depends on screen density.
        Card(
            shape = RoundedCornerShape(size = 2f),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 2.dp
            )
        ) {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .background(color = Color.White)
                    .padding(top = 8.dp, bottom = 8.dp, start = 0.dp, end = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                showKvkkInfoClickableText(onKvkkClick)
            }
        }
    }
}
