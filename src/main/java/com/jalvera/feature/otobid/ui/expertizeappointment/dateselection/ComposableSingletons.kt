/*
 * Holds prebuilt composable lambdas as single shared instances for the date selection UI. Two of
 * them are fixed-width spacers (4dp and 16dp) for lazy list items. The third is the label for the
 * appointment submit button, drawn in white with the button text style.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.dateselection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.feature.otobid.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

internal object ComposableSingletons {
    @JvmField
    val smallSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(4.dp))
    }

    @JvmField
    val largeSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(16.dp))
    }

    /**
     * The label text comes from a string resource, so it follows the app's current locale.
     */
    @JvmField
    val buttonLabelLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.btn_appointment_submit),
            color = SColor.Global.white,
            style = STypography.Surface.button
        )
    }
}
