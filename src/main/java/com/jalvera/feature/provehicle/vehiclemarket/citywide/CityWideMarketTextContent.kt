/*
 * Shows a fixed AnnotatedString, keeping its styled spans, with 16 dp padding on every side.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

internal class CityWideMarketTextContent(
    private val text: AnnotatedString,
) {
    /**
     * Because this is an extension on ColumnScope, it can only be called inside a column's
     * content, such as through with(instance).
     */
    @Composable
    fun ColumnScope.renderText() {
        Text(
            text = text,
            modifier = Modifier
                .padding(
                    16.dp
                )
        )
    }
}
