/*
 * Holds two composable lambdas for the seller payment result screen: a white button label in the
 * surface text style, and a scaffold body that pads itself by the insets it receives and shows the
 * payment result content.
 */
package com.jalvera.feature.london.ui.seller.payment.result

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvera.feature.london.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

internal object ComposableSingletonsSellerPaymentResultScreenKt {
    // Label content of the payment result button
    @JvmField
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.payment_result_button_text),
            color = SColor.Global.white,
            style = STypography.Surface.textStyle
        )
    }

    // Scaffold body: fills the padded area with the payment result content
    @JvmField
    val lambda2: @Composable (PaddingValues) -> Unit = {
        Box(Modifier.padding(it).fillMaxSize()) {
            // Padding is applied before fillMaxSize, so this content fills only the area inside
            // the scaffold's insets.
            PaymentResultContent()
        }
    }
}
