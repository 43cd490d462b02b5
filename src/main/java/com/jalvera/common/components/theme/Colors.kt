/*
 * Defines a fixed palette of Compose colors and exposes it under many role names, as plain vals,
 * vals with renamed getters and no-argument functions. Every alias reads a paletteColorN value,
 * except White, so changing one palette literal recolors every role mapped to it. The palette
 * block must stay above the aliases, because top-level properties in a file are initialized in
 * textual order. An alias moved above its source would read that source before it is assigned. The
 * JvmName annotations rename only the JVM accessors; Kotlin callers keep using the declared names.
 */
package com.jalvera.common.components.theme

import androidx.compose.ui.graphics.Color

/**
 * Each literal is a 0xAARRGGBB value for Compose's Color(Long). The N suffixes run from 1 to 23
 * but are declared out of order, so look entries up by name.
 */
val paletteColor20: Color = Color(0xFF195E90)
val paletteColor18: Color = Color(0xFF14171A)
val paletteColor2: Color = Color(0xFFDFDFDF)
val paletteColor1: Color = Color(0xFFF0F0F0)
val paletteColor12: Color = Color(0xFFE5E5E5)
val paletteColor21: Color = Color(0xFF333333)
val paletteColor22: Color = Color(0xFF438ED8)
val paletteColor11: Color = Color(0xFFFFEB3B)
val paletteColor14: Color = Color(0xFFA0A0A0)
val paletteColor19: Color = Color(0xFF727272)
val paletteColor3: Color = Color(0xFF454545)
val paletteColor4: Color = Color(0xFFFC833B)
val paletteColor9: Color = Color(0xFFD0021B)
val paletteColor5: Color = Color(0xFFE9E9E9)
val paletteColor17: Color = Color(0xFF999999)
val paletteColor15: Color = Color(0xFFFFC71E)
val paletteColor23: Color = Color(0xFFD7D7D7)
val paletteColor7: Color = Color(0xFFEAEAEA)
val paletteColor13: Color = Color(0xFF666666)
val paletteColor6: Color = Color(0xFFFAFAFA)
val paletteColor16: Color = Color(0xFFFFC000)
/**
 * Unlike the other entries, this alpha is 0xB3 (179 of 255, about 70% opaque), so this color lets
 * whatever is drawn beneath it show through.
 */
val paletteColor10: Color = Color(0xB3434447)
val paletteColor8: Color = Color(0xFFE6E6E6)

// The palette under the names the screens read it by; getPaletteColorN returns paletteColorN.
@get:JvmName("ArrowTint")
val ArrowTint: Color = paletteColor19
/**
 * Without a rename, the getters of BackgroundColor and the later backgroundColor would both
 * compile to getBackgroundColor() in this file's class, a JVM signature clash. Each capitalized
 * val's getter is therefore renamed to the val's own name, and Java sees BackgroundColor()
 * instead.
 */
@get:JvmName("BackgroundColor")
val BackgroundColor: Color = paletteColor1
/**
 * BadgeBackground and BadgeColor both resolve to paletteColor20, the same entry as PrimaryColor,
 * so the badge fill always matches the primary color.
 */
@get:JvmName("BadgeBackground")
val BadgeBackground: Color = paletteColor20
@get:JvmName("BadgeColor")
val BadgeColor: Color = paletteColor20
@get:JvmName("BodyTextColor")
val BodyTextColor: Color = paletteColor21
@get:JvmName("Color13")
val Color13: Color = paletteColor13
@get:JvmName("Color4")
val Color4: Color = paletteColor4
@get:JvmName("ColorSeparatorGray")
val ColorSeparatorGray: Color = paletteColor2
@get:JvmName("ColorsContentPrimary")
val ColorsContentPrimary: Color = paletteColor21
@get:JvmName("ColorsPaletteColor11")
val ColorsPaletteColor11: Color = paletteColor11
@get:JvmName("DividerColor")
val DividerColor: Color = paletteColor2
@get:JvmName("EmptyListContentColor")
val EmptyListContentColor: Color = paletteColor19
@get:JvmName("ExpandedHeaderBackground")
val ExpandedHeaderBackground: Color = paletteColor1
@get:JvmName("ExpandedHeaderColor")
val ExpandedHeaderColor: Color = paletteColor18
@get:JvmName("IconTintColor")
val IconTintColor: Color = paletteColor19
@get:JvmName("InfoIconTint")
val InfoIconTint: Color = paletteColor19
@get:JvmName("InputTextColor")
val InputTextColor: Color = paletteColor21
@get:JvmName("LinkTextColor")
val LinkTextColor: Color = paletteColor22
@get:JvmName("LiveBadgeColor")
val LiveBadgeColor: Color = paletteColor9
@get:JvmName("LiveInfoBackgroundColor")
val LiveInfoBackgroundColor: Color = paletteColor4
/**
 * Three declarations contend for the JVM name getPaletteColor11: this val's default getter,
 * paletteColor11's getter and the getPaletteColor11() function. That is why both this val and that
 * function carry renames.
 */
@get:JvmName("PaletteColor11")
val PaletteColor11: Color = paletteColor11
@get:JvmName("PaletteColor18")
val PaletteColor18: Color = paletteColor18
@get:JvmName("PlaceholderBackground")
val PlaceholderBackground: Color = paletteColor1
@get:JvmName("PrimaryColor")
val PrimaryColor: Color = paletteColor20
@get:JvmName("PrimaryTextColor")
val PrimaryTextColor: Color = paletteColor21
@get:JvmName("ScreenBackground")
val ScreenBackground: Color = paletteColor1
@get:JvmName("ScreenBackgroundColor")
val ScreenBackgroundColor: Color = paletteColor1
@get:JvmName("SecondaryTextColor")
val SecondaryTextColor: Color = paletteColor19
@get:JvmName("SheetHandleColor")
val SheetHandleColor: Color = paletteColor2
@get:JvmName("TertiaryTextColor")
val TertiaryTextColor: Color = paletteColor17
@get:JvmName("TextColor")
val TextColor: Color = paletteColor21
@get:JvmName("TextColorPrimary")
val TextColorPrimary: Color = paletteColor21
@get:JvmName("TextPrimary")
val TextPrimary: Color = paletteColor21
@get:JvmName("TitleBackgroundColor")
val TitleBackgroundColor: Color = paletteColor1
@get:JvmName("TitleTextColor")
val TitleTextColor: Color = paletteColor18
@get:JvmName("TopAppBarColor")
val TopAppBarColor: Color = paletteColor6
@get:JvmName("TopBarBackgroundColor")
val TopBarBackgroundColor: Color = paletteColor6
/**
 * White is the only role not taken from the palette; it uses Compose's built-in Color.White.
 */
@get:JvmName("White")
val White: Color = Color.White
/**
 * Kotlin lets a val and a function share a name, because the val compiles to getAccentColor() and
 * the function to accentColor(). Both therefore resolve to paletteColor22 without a clash. The
 * same pairing repeats below for backgroundColor, dividerColor, textColor and others.
 */
val accentColor: Color = paletteColor22
fun accentColor(): Color = accentColor
fun amountTextColor(): Color = paletteColor21
val appBackgroundColor: Color = paletteColor1
fun appBarBackgroundColor(): Color = paletteColor6
val backgroundColor: Color = paletteColor1
fun backgroundColor(): Color = backgroundColor
val badgeColor: Color = paletteColor20
val bannerBackgroundColor: Color = paletteColor1
val bodyTextColor: Color = paletteColor21
fun bodyTextColor(): Color = bodyTextColor
val borderColor: Color = paletteColor2
fun borderColor(): Color = borderColor
val brandColor: Color = paletteColor20
val checkboxUncheckedColor: Color = paletteColor14
val color_palette_color_1: Color = paletteColor1
val color_palette_color_20: Color = paletteColor20
val darkGray: Color = paletteColor3
val defaultAppBarColor: Color = paletteColor6
fun defaultBulletColor(): Color = paletteColor17
fun defaultColor(): Color = paletteColor21
fun defaultFontColor(): Color = paletteColor21
fun defaultStatusBarColor(): Color = paletteColor6
val defaultTextColor: Color = paletteColor21
fun defaultTextColor(): Color = defaultTextColor
fun defaultTitleColor(): Color = paletteColor18
val defaultTopAppBarColor: Color = paletteColor6
val disabledColor: Color = paletteColor14
val disabledTextColor: Color = paletteColor17
fun disabledTextColor(): Color = disabledTextColor
fun disclaimerTextColor(): Color = paletteColor19
val dividerColor: Color = paletteColor2
fun dividerColor(): Color = dividerColor
val dragHandleColor: Color = paletteColor2
fun dragHandleColor(): Color = dragHandleColor
fun enabledTextColor(): Color = paletteColor21
val errorColor: Color = paletteColor9
fun errorColor(): Color = errorColor
val errorTextColor: Color = paletteColor9
val filterTextColor: Color = paletteColor21
/**
 * Named getPaletteColor1Of on the JVM because the getter of paletteColor1 already takes
 * getPaletteColor1; from Kotlin it is still called getPaletteColor1(). Only some entries have such
 * a function: 3, 7, 8, 9, 10, 20, 21 and 22 have none.
 */
@JvmName("getPaletteColor1Of")
fun getPaletteColor1(): Color = paletteColor1
@JvmName("getPaletteColor11Of")
fun getPaletteColor11(): Color = paletteColor11
@JvmName("getPaletteColor12Of")
fun getPaletteColor12(): Color = paletteColor12
@JvmName("getPaletteColor13Of")
fun getPaletteColor13(): Color = paletteColor13
@JvmName("getPaletteColor14Of")
fun getPaletteColor14(): Color = paletteColor14
@JvmName("getPaletteColor15Of")
fun getPaletteColor15(): Color = paletteColor15
@JvmName("getPaletteColor16Of")
fun getPaletteColor16(): Color = paletteColor16
@JvmName("getPaletteColor17Of")
fun getPaletteColor17(): Color = paletteColor17
@JvmName("getPaletteColor18Of")
fun getPaletteColor18(): Color = paletteColor18
@JvmName("getPaletteColor19Of")
fun getPaletteColor19(): Color = paletteColor19
@JvmName("getPaletteColor2Of")
fun getPaletteColor2(): Color = paletteColor2
@JvmName("getPaletteColor23Of")
fun getPaletteColor23(): Color = paletteColor23
@JvmName("getPaletteColor4Of")
fun getPaletteColor4(): Color = paletteColor4
@JvmName("getPaletteColor5Of")
fun getPaletteColor5(): Color = paletteColor5
@JvmName("getPaletteColor6Of")
fun getPaletteColor6(): Color = paletteColor6
/**
 * getPrimaryTextColor() would collide with the getter of the primaryTextColor val below, hence
 * primaryTextColorOf. It returns paletteColor21 directly rather than through that val.
 */
@JvmName("primaryTextColorOf")
fun getPrimaryTextColor(): Color = paletteColor21
val grey11: Color = paletteColor3
val grey9: Color = paletteColor17
fun handleBarColor(): Color = paletteColor2
val handleColor: Color = paletteColor2
fun headerTextColor(): Color = paletteColor18
val highlightBackground: Color = paletteColor6
fun hintColor(): Color = paletteColor19
val hintTextColor: Color = paletteColor19
fun hintTextColor(): Color = hintTextColor
val iconColor: Color = paletteColor19
fun iconTintColor(): Color = paletteColor19
fun imagePlaceholderBackground(): Color = paletteColor1
val inactiveTabColor: Color = paletteColor14
val indicatorColor: Color = paletteColor22
val infoColor: Color = paletteColor22
fun infoTextColor(): Color = paletteColor19
val linkTextColor: Color = paletteColor22
val liveBackground: Color = paletteColor9
val liveBadgeBackground: Color = paletteColor9
val neutralColor: Color = paletteColor17
val noteTextColor: Color = paletteColor21
val onBackgroundColor: Color = paletteColor21
fun outlineColor(): Color = paletteColor2
/**
 * These are aliases, not new literals: paletteColor33 equals paletteColor21 and paletteColor35
 * equals paletteColor23.
 */
val paletteColor33: Color = paletteColor21
val paletteColor35: Color = paletteColor23
fun paletteLinkColor(): Color = paletteColor22
fun paletteSubtitleColor(): Color = paletteColor19
fun paletteValueColor(): Color = paletteColor21
fun placeholderColor(): Color = paletteColor19
val placeholderTextColor: Color = paletteColor19
val priceColor: Color = paletteColor21
val primaryColor: Color = paletteColor20
val primaryTextColor: Color = paletteColor21
/**
 * primaryTextColor() returns the val, while getPrimaryTextColor() reads paletteColor21 directly.
 * The two give the same color only while that val stays mapped to paletteColor21.
 */
fun primaryTextColor(): Color = primaryTextColor
fun primaryThemeColor(): Color = paletteColor20
val screenBackground: Color = paletteColor1
fun secondaryBackgroundColor(): Color = paletteColor1
val secondaryTextColor: Color = paletteColor19
fun secondaryTextColor(): Color = secondaryTextColor
fun sectionBackground(): Color = paletteColor1
val sectionTitleColor: Color = paletteColor18
fun sectionTitleColor(): Color = sectionTitleColor
fun sheetHandleColor(): Color = paletteColor2
val surfaceColor: Color = paletteColor6
fun surfaceColor(): Color = surfaceColor
fun tableHeaderTextColor(): Color = paletteColor21
fun tableRowBackgroundColor(): Color = paletteColor1
val textColor: Color = paletteColor21
fun textColor(): Color = textColor
val textColorPrimary: Color = paletteColor21
val textGray: Color = paletteColor19
val textPrimaryColor: Color = paletteColor21
fun textPrimaryColor(): Color = textPrimaryColor
val themeCursorColor: Color = paletteColor22
val themeErrorColor: Color = paletteColor9
fun titleBackgroundColor(): Color = paletteColor1
val titleTextColor: Color = paletteColor18
fun titleTextColor(): Color = titleTextColor
fun toolbarBackgroundColor(): Color = paletteColor6
fun toolbarColor(): Color = paletteColor6
fun tooltipColor(): Color = paletteColor20
val topAppBarBackground: Color = paletteColor6
val topAppBarBackgroundColor: Color = paletteColor6
val topAppBarContainerColor: Color = paletteColor6
val topBarBackgroundColor: Color = paletteColor6
fun topBarBackgroundColor(): Color = topBarBackgroundColor
fun topBarColor(): Color = paletteColor6
fun uncheckedBoxColor(): Color = paletteColor14
fun valueTextColor(): Color = paletteColor21
/**
 * warningColor shares paletteColor4 with Color4 and LiveInfoBackgroundColor, so recoloring that
 * entry changes all three.
 */
fun warningColor(): Color = paletteColor4
