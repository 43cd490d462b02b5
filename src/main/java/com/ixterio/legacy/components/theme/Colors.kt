/*
 * Defines the legacy components' palette as Compose colours held in top-level vals, most of them
 * private, and exposes a chosen subset through plain getter functions and a few public vals.
 * Nothing here is computed or changed at runtime, and each getter returns its val unchanged.
 */
package com.ixterio.legacy.components.theme

import androidx.compose.ui.graphics.Color

/**
 * Color(Long) reads the literal as 0xAARRGGBB, so an FF top byte, as here, gives a fully opaque
 * colour.
 */
private val themeColor01 = Color(0xFF195E90)
private val themeColor02 = Color(0xFF14171A)
private val themeColor03 = Color(0xFFDFDFDF)
private val themeColor04 = Color(0xFFF0F0F0)
private val themeColor05 = Color(0xFFE5E5E5)
/**
 * The top byte 0x50 sets alpha to 80 of 255, about 31% opaque, over the same red, green and blue
 * as themeColor20.
 */
private val themeColor06 = Color(0x50D0021B)
private val themeColor07 = Color(0xFF279CFF)
private val themeColor08 = Color(0xFF174C73)
private val themeColor09 = Color(0xFF333333)
private val themeColor10 = Color(0xFF438ED8)
private val themeColor11 = Color(0xFF2F3547)
private val themeColor12 = Color(0xFFFFEB3B)
/**
 * Kotlin would name this public val's JVM getter getThemeColor13, which clashes with the
 * getThemeColor13 function below, and JvmName renames the getter so both compile. The other public
 * vals carry the same annotation for the same reason, while private vals need none because they
 * get no getter.
 */
@get:JvmName("themeColor13")
val themeColor13 = Color(0xFF00A698)
private val themeColor14 = Color(0xFFFC833A)
private val themeColor15 = Color(0xFFFB0317)
private val themeColor16 = Color(0xFFA0A0A0)
@get:JvmName("themeColor17")
val themeColor17 = Color(0xFF727272)
@get:JvmName("themeColor18")
val themeColor18 = Color(0xFF454545)
@get:JvmName("themeColor19")
val themeColor19 = Color(0xFFFC833B)
private val themeColor20 = Color(0xFFD0021B)
@get:JvmName("themeColor21")
val themeColor21 = Color(0xFFE9E9E9)
private val themeColor22 = Color(0xFF737373)
@get:JvmName("themeColor23")
val themeColor23 = Color(0x26279CFF)
@get:JvmName("themeColor24")
val themeColor24 = Color(0xFF999999)
private val themeColor25 = Color(0xFFFFC71E)
@get:JvmName("themeColor26")
val themeColor26 = Color(0xFFF2F2F2)
private val themeColor27 = Color(0xFFD7D7D7)
@get:JvmName("themeColor28")
val themeColor28 = Color(0xFFEAEAEA)
private val themeColor29 = Color(0xFFFE9546)
private val themeColor30 = Color(0xFF4083C9)
private val themeColor31 = Color(0xFFFF4D4D)
private val themeColor32 = Color(0x501064BC)
private val themeColor33 = Color(0xFFE6E6E6)
private val themeColor34 = Color(0xFFDEDEDE)
private val themeColor35 = Color(0xFF666666)
private val themeColor36 = Color(0xFFC6C6C6)
private val themeColor37 = Color(0xFF959595)
private val themeColor38 = Color(0xFF87B1DD)
private val themeColor39 = Color(0xFFF0F2F7)
private val themeColor40 = Color(0xFFFAFAFA)
private val themeColor41 = Color(0xFF834977)
private val themeColor42 = Color(0xFFC93756)
private val themeColor43 = Color(0xFFEDF4FC)
private val themeColor44 = Color(0xFF6B757C)
private val themeColor45 = Color(0xFF910000)
private val themeColor46 = Color(0xFF424B5A)
private val themeColor47 = Color(0xFF26A67C)
private val themeColor48 = Color(0xFFEBF5FF)
private val themeColor49 = Color(0xFFFFC000)
/**
 * themeColor50 and themeColor51 share one grey and differ only in alpha, 0x66 (102 of 255) against
 * 0x26 (38 of 255).
 */
private val themeColor50 = Color(0x66D8D8D8)
private val themeColor51 = Color(0x26D8D8D8)
private val themeColor52 = Color(0xB3434447)

/**
 * Only these getters and the colours read directly by the components are public; the rest are
 * unreachable outside this file.
 */
fun getThemeColor14(): Color = themeColor14

fun getThemeColor33(): Color = themeColor33

fun getThemeColor10(): Color = themeColor10

fun getThemeColor11(): Color = themeColor11

fun getThemeColor20(): Color = themeColor20

fun getThemeColor06(): Color = themeColor06

fun getThemeColor09(): Color = themeColor09

fun getThemeColor08(): Color = themeColor08

fun getThemeColor25(): Color = themeColor25

fun getThemeColor17(): Color = themeColor17

fun getThemeColor07(): Color = themeColor07

fun getThemeColor12(): Color = themeColor12

fun getThemeColor31(): Color = themeColor31

fun getThemeColor29(): Color = themeColor29

fun getThemeColor30(): Color = themeColor30

fun getThemeColor28(): Color = themeColor28

fun getThemeColor02(): Color = themeColor02

fun getThemeColor01(): Color = themeColor01

fun getThemeColor19(): Color = themeColor19

fun getThemeColor51(): Color = themeColor51

fun getThemeColor49(): Color = themeColor49

fun getThemeColor52(): Color = themeColor52

fun getThemeColor50(): Color = themeColor50

fun getThemeColor45(): Color = themeColor45

fun getThemeColor18(): Color = themeColor18

fun getThemeColor21(): Color = themeColor21

fun getThemeColor15(): Color = themeColor15

fun getThemeColor23(): Color = themeColor23

fun getThemeColor35(): Color = themeColor35

fun getThemeColor03(): Color = themeColor03

fun getThemeColor16(): Color = themeColor16

/**
 * Returns the same value as the public val themeColor13, so Kotlin callers may use either; from
 * Java the val is read through themeColor13() and this function through getThemeColor13().
 */
fun getThemeColor13(): Color = themeColor13

fun getThemeColor22(): Color = themeColor22

fun getThemeColor05(): Color = themeColor05

fun getThemeColor26(): Color = themeColor26

fun getThemeColor27(): Color = themeColor27

fun getThemeColor32(): Color = themeColor32

fun getThemeColor24(): Color = themeColor24

// The line colour of SDivider when the caller gives none.
fun defaultDividerColor(): Color = themeColor21
