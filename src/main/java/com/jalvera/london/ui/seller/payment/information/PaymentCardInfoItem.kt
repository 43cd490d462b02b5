/*
 * Wraps a PaymentCardInfoBackColumn in an elevated card and hands the in-app web view navigation
 * callback down to it.
 */
package com.jalvera.london.ui.seller.payment.information

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal class PaymentCardInfoItem(
    private val navigateToInAppWebView: (String) -> Unit
) {
    @Composable
    fun invoke(item: LazyItemScope) {
        // RoundedCornerShape(2f) sets the radius in pixels, unlike the 2.dp elevation. The content
        // lambda builds a new column on each composition and passes it the card's ColumnScope.
        Card(
            shape = RoundedCornerShape(2f),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 2.dp
            ),
            content = { PaymentCardInfoBackColumn(navigateToInAppWebView).invoke(this) }
        )
    }
}
