/*
 * A composable lambda that returns the system bars window insets for the caller to apply.
 */
package com.jalvera.classifieddetail.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable

internal val FavoriteStateListeningSystemBars: @Composable () -> WindowInsets = {
    WindowInsets.systemBars
}
