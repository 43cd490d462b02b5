/*
 * Line heights in sp, each built with the TextUnit constructor and TextUnitType.Sp, so each equals
 * the matching n.sp value. The names give the size, from 14 to 48.
 */
package com.ixterio.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object LineHeight {
    val lineHeight14 = TextUnit(14f, TextUnitType.Sp)
    val lineHeight16 = TextUnit(16f, TextUnitType.Sp)
    val lineHeight20 = TextUnit(20f, TextUnitType.Sp)
    val lineHeight24 = TextUnit(24f, TextUnitType.Sp)
    val lineHeight32 = TextUnit(32f, TextUnitType.Sp)
    val lineHeight40 = TextUnit(40f, TextUnitType.Sp)
    val lineHeight48 = TextUnit(48f, TextUnitType.Sp)
}
