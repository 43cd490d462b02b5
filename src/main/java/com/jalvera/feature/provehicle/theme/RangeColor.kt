package com.jalvera.feature.provehicle.theme

import androidx.compose.ui.graphics.Color

/**
 * Text colours of the approximate price range rows. AVERAGE, HIGHER and LOWER sit on the dark
 * textPrimary background, HIGH and LOW on white, so each pair keeps its text readable; higher
 * prices are blue, lower prices amber.
 */
val RangeAverageColor: Color = Color(0xffffffff)

val RangeHigherColor: Color = Color(0xffaec7e1)

val RangeLowerColor: Color = Color(0xfff0c93e)

val RangeHighColor: Color = Color(0xff1f5fa8)

val RangeLowColor: Color = Color(0xffa0521a)
