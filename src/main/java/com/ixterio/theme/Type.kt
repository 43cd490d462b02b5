package com.ixterio.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.ixterio.R

/**
 * Only bold and normal weights are bundled. Other weights fall back to one of these two faces.
 */
internal val fontFamily = FontFamily(
    Font(R.font.font_bold, FontWeight.Bold),
    Font(R.font.font_regular, FontWeight.Normal)
)

// The bundled family under the names the screens read it by.
val DefaultFontFamily: FontFamily get() = fontFamily

fun appFontFamily(): FontFamily = fontFamily

@JvmName("appFontFamilyOf")
fun getFontFamily(): FontFamily = fontFamily
