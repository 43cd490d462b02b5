/*
 * Composable content with a RowScope receiver that passes that receiver explicitly to
 * showRowSection.
 */
package com.jalvera.london.ui.buynow.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

val topAppBarLambda: @Composable (RowScope.() -> Unit) =
    {
        showRowSection(
            this
        )
    }
