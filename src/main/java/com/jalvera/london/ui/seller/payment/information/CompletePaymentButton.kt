/*
 * Draws a full-width primary-coloured button that starts the purchase on the shared view model
 * when tapped. Its content comes from a shared composable lambda rather than being built here.
 */
package com.jalvera.london.ui.seller.payment.information

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvera.common.extensions.withTag
import com.ixterio.theme.SColor

internal class CompletePaymentButton(private val viewModel: SellerPaymentInfoViewModel) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Clicking sends no arguments; validateAndPurchase reads its input from the view model.
        Button(
            onClick = viewModel::validateAndPurchase,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                .withTag("complete_payment_click"),
            shape = RoundedCornerShape(2.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = SColor.Primitive.buttonPrimary
            ),
            content = ComposableSingletons.SellerPaymentInfoScreenKt.paymentInfoLambda
        )
    }
}
