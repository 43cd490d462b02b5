/*
 * Wraps KVKKInfoClickableText in a white column aligned to the top start. The navigation callback,
 * which takes a String, is handed to that text unchanged.
 */
package com.jalvera.london.ui.seller.payment.information

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class PaymentCardInfoBackColumn(
    private val navigateToInAppWebView: (String) -> Unit,
) {

    @Composable
    fun invoke(column: ColumnScope) {

        // Height wraps the content, and padding is vertical only: 8dp at top and bottom. The
        // column therefore adds 16dp to its child's height and no horizontal inset.
        val backColumnModifier = Modifier
            .wrapContentHeight()
            .background(Color.White)
            .padding(
                start = 0.dp,
                end = 0.dp,
                top = 8.dp,
                bottom = 8.dp
            )

        Column(
            modifier = backColumnModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            KVKKInfoClickableText(
                navigateToInAppWebView = navigateToInAppWebView
            )
        }

    }

}
