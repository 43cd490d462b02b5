/*
 * Exposes the Material 3 default bottom-sheet window insets as a composable, used as the modal
 * sheet's content insets.
 */
package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

internal object SheetWindowInsetsLambda {
    @Composable
    fun sheetWindowInsets(): WindowInsets {
        return BottomSheetDefaults.windowInsets
    }
}
