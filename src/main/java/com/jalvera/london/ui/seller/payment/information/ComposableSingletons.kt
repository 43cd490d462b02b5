/*
 * Holds a composable lambda that draws a button label inside a RowScope; as a val in nested
 * singleton objects, the same lambda instance is returned on every access.
 */
package com.jalvera.london.ui.seller.payment.information

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.london.R
import com.ixterio.theme.SColor

internal object ComposableSingletons {
    internal object SellerPaymentInfoScreenKt {
        // Content of the payment info button
        val paymentInfoLambda: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.V0),
                color = SColor.Global.a.d(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 16.41.sp
            )
        }
    }
}
