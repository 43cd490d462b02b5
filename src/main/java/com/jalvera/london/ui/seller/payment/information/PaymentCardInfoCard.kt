/*
 * Draws a card with 2dp default elevation and slightly rounded corners. Inside it, a
 * PaymentCardInfoCardContent is built from the same form model, navigation callback and error
 * flag, then invoked with the card's column content scope.
 */
package com.jalvera.london.ui.seller.payment.information

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal class PaymentCardInfoCard(
    private val formDataModel: SellerPaymentFormDataModel,
    private val navigateToInAppWebView: (String) -> Unit,
    private val hasFormError: Boolean
) {

    @Composable
    fun invoke(page: LazyItemScope) {

        val elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )

        Card(
            shape = RoundedCornerShape(2f),
            elevation = elevation,
        ) {
            PaymentCardInfoCardContent(
                formDataModel = formDataModel,
                navigateToInAppWebView = navigateToInAppWebView,
                hasFormError = hasFormError
            ).invoke(this)
        }

    }

}
