/*
 * Exposes the system bar insets from a composable call, for use by the favorite success bottom
 * sheet.
 */
package com.jalvera.classifieddetail.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable

internal object FavoriteSuccessBottomSheetInsets {
    @Composable
    fun systemBarsInsets(): WindowInsets = WindowInsets.systemBars
}
