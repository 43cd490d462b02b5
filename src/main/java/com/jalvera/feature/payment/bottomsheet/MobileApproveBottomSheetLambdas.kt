/*
 * Provides a title slot for content parameters typed as ColumnScope extensions, rendering one
 * string resource with shared typography and color.
 */
package com.jalvera.feature.payment.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvera.feature.payment.R
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * It can only be invoked inside a ColumnScope; the Text fills the column width, and 16dp padding
 * on all four sides insets the text from each edge.
 */
internal val titleLambda: @Composable ColumnScope.() -> Unit = {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        text = stringResource(id = R.string.paymentString106),
        style = STypography.Surface.textStyle(),
        color = SColor.Jalvera.Light.Emphasis.textColor()
    )
}
