/*
 * Holds reusable Compose lambdas for a text button labelled "Temizle", with each button lambda
 * passing its matching label lambda as the TextButton content.
 */
package com.ixterio.moleculs.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.ixterio.theme.STypography

internal object ComposableSingletonsSBottomSheetKt {
    /**
     * The RowScope receiver matches TextButton's content slot, which lets this lambda be passed in
     * directly below.
     */
    val clearLabel: @Composable RowScope.() -> Unit = {
        Text(text = "Temizle", style = STypography.Surface.a.b())
    }

    val clearButton: @Composable () -> Unit = {
        TextButton(onClick = { }, content = ComposableSingletonsSBottomSheetKt.clearLabel)
    }

    val clearLabelAlt: @Composable RowScope.() -> Unit = {
        Text(text = "Temizle", style = STypography.Surface.a.b())
    }

    val clearButtonAlt: @Composable () -> Unit = {
        TextButton(onClick = { }, content = ComposableSingletonsSBottomSheetKt.clearLabelAlt)
    }
}
