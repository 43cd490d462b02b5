/*
 * Provides one shared composable lambda that draws a text label from a string resource in white,
 * at 14sp and medium weight, as the content of a button laid out in a RowScope.
 */
package com.jalvera.feature.mostfavorite.view.filter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvera.feature.mostfavorite.R

internal object ComposableSingletonsFilterOptionContainerKt {
    // Label shown inside the filter option container's button
    @JvmField
    var buttonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.w),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
