/*
 * Holds a reusable composable body for a column-scoped content slot. It shows the notification
 * preferences sheet message as padded, centered text in the theme's emphasis text color and
 * surface body style.
 */
package com.jalvera.feature.notificationpreferences

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing

object NotificationPreferencesScreenLambdas {
    /**
     * As an object property, this lambda is created once, and every caller gets the same instance.
     * Its ColumnScope receiver lets it fill a Column-based slot, but the body uses none of that
     * scope's functions.
     */
    val contentLambda: @Composable (ColumnScope.() -> Unit) = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopCenter,
        ) {
            // TextAlign.Center centers the text lines within the text's own width, while the box
            // centers the text horizontally at its top.
            Text(
                text = stringResource(id = R.string.notification_preferences_sheet_message),
                modifier = Modifier.padding(Spacing.Primitive.space16),
                color = SColor.Jalvera.Light.Emphasis.text,
                textAlign = TextAlign.Center,
                style = STypography.Surface.body
            )
        }
    }
}
