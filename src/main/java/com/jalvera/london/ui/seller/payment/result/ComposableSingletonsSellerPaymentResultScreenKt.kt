/*
 * Holds two shared composable lambdas for the seller payment result screen. One draws the button
 * label from a string resource in the global button color. The other fills the scaffold's content
 * area, applying the scaffold's padding before the result content. Both are stored once in an
 * object, so every use reuses the same instance.
 */
package com.jalvera.london.ui.seller.payment.result

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.jalvera.london.R
import com.ixterio.theme.SColor

object ComposableSingletonsSellerPaymentResultScreenKt {

    // Label shown inside the result screen's button.
    val buttonTextLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.seller_payment_result_button),
            color = SColor.Global.buttonTextColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.41.sp
        )
    }

    // Scaffold body holding the result content.
    val contentLambda: @Composable (PaddingValues) -> Unit = { padding ->
        Box(modifier = Modifier.padding(padding).fillMaxSize()) {
            // The Box takes the scaffold's inner padding and then full size, so the result content
            // stays clear of the space the scaffold reserves.
            PaymentResultContent()
        }
    }
}
