/*
 * Defines the app's Material typography, which overrides only bodyLarge, and a one-face font
 * family, each exposed through a getter with an explicit JVM name.
 */
package com.jalvera.common.feature.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.jalvera.common.feature.R

// Set of Material typography styles to start with
val typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
    ),
)

val fontFamily = FontFamily(Font(R.font.c, FontWeight.Normal))

/**
 * The property typography already compiles to getTypography(), so without this JVM name the two
 * declarations would clash.
 */
@JvmName("currentTypography")
fun getTypography() = typography

@JvmName("currentFontFamily")
fun getFontFamily() = fontFamily
