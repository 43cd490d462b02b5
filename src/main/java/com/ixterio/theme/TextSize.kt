/*
 * Sp font sizes named by value. small, midium and large alias 12, 14 and 16 sp, and medium()
 * returns the same 14 sp as midium.
 */
package com.ixterio.theme

import androidx.compose.ui.unit.sp

object TextSize {
    val textSp16 = 16.sp
    val textSp14 = 14.sp
    val textSp12 = 12.sp
    val textSp10 = 10.sp
    val textSp48 = 48.sp
    val textSp40 = 40.sp
    val textSp36 = 36.sp
    val textSp32 = 32.sp
    val textSp24 = 24.sp
    val textSp20 = 20.sp
    val textSp18 = 18.sp
    val textSp56 = 56.sp

    val small = textSp12
    val midium = textSp14
    val large = textSp16
    fun medium() = textSp14
}
