package com.ixterio.component.tabrow

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable

// Indicator that draws nothing for the given tab positions.
val LineTabRowIndicator: @Composable (tabPositions: List<TabPosition>) -> Unit = { _ -> }
