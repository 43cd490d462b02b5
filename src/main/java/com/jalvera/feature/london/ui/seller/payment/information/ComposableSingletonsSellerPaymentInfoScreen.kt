/*
 * Keeps one RowScope composable lambda as a shared object property; it draws string resource a3 as
 * white text in the surface button-text style.
 */
package com.jalvera.feature.london.ui.seller.payment.information

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvera.feature.london.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

internal object ComposableSingletonsSellerPaymentInfoScreen {
    val labelLambda: @Composable() (RowScope.() -> Unit) = { Text(text = stringResource(id = R.string.a3), style = STypography.Surface.buttonText, color = SColor.Global.white) }
}
