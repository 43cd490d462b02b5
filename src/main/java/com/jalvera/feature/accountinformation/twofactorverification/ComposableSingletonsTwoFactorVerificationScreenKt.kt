/*
 * Holds one reusable composable that draws the two-factor verification title. It places the title
 * at the top-start of a column as white, 18sp, medium-weight, start-aligned text.
 */
package com.jalvera.feature.accountinformation.twofactorverification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.jalvera.feature.accountinformation.R
import com.ixterio.theme.SColor

object ComposableSingletonsTwoFactorVerificationScreenKt {
    val composableLambda: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is read from string resources, so it follows the device locale, and its
            // color comes from the shared theme palette.
            Text(
                text = stringResource(R.string.two_factor_verification_title),
                color = SColor.Global.white,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start
            )
        }
    }
}
