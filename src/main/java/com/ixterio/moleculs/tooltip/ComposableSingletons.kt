/*
 * Holds fixed composable lambdas for the tooltip: a row-scoped button label reading "Show tooltip"
 * and a close icon from the icon resources, created once as object properties so the same
 * instances are reused.
 */
package com.ixterio.moleculs.tooltip

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.ixterio.icon.SIcon

object ComposableSingletons {
    // Button content that shows the tooltip
    val showTooltipLambda: @Composable (RowScope.() -> Unit) = {
        Text(text = "Show tooltip")
    }

    // Close icon of the tooltip
    val closeIconLambda: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(SIcon.Generic.Line.secondaryLineIcon),
            contentDescription = "close",
        )
    }

}
