package com.jalvera.feature.provehicle.theme

import androidx.compose.ui.graphics.Color

/**
 * Colors are ARGB literals; the leading ff makes each fully opaque.
 */
val palette1: Color = Color(0xff239f55)

val palette2: Color = Color(0xff6ac04b)

val palette3: Color = Color(0xffb0d228)

val palette4: Color = Color(0xfff0c93e)

val palette5: Color = Color(0xfff0933e)

val palette6: Color = Color(0xffe9afbb)

val palette7: Color = Color(0xffaec7e1)

/**
 * This last entry is a neutral grey.
 */
val palette8: Color = Color(0xffd7d7d7)

/**
 * Outline of a focused text input: blue.
 */
val inputFocusedBorder: Color = Color(0xff1f5fa8)

/**
 * Outline of a text input in error: red.
 */
val inputErrorBorder: Color = Color(0xffd0021b)
