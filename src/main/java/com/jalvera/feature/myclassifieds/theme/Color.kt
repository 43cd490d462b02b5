/*
 * Color constants for this feature, written as ARGB hex values.
 */
package com.jalvera.feature.myclassifieds.theme

import androidx.compose.ui.graphics.Color

val blueGray = Color(0xFFD6D6D6)
val deepOrange = Color(0xFFFF5722)
val translucentWhite = Color(0x79FFFFFF)
val amber = Color(0xFFF4F4F4)
