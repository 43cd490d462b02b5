package com.ixterio.legacy.components.base

import androidx.compose.runtime.Composable

/**
 * One entry of a preview catalogue: its title and what it draws.
 */
data class PreviewData(
    val text: String,
    val component: @Composable () -> Unit
)
