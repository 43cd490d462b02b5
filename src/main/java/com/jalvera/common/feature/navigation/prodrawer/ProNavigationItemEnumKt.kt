/*
 * Defines shared drawer colors: black at 80% opacity for the scrim, and the primary theme color.
 */
@file:JvmName("ProNavigationItemEnumKt")

package com.jalvera.common.feature.navigation.prodrawer

import androidx.compose.ui.graphics.Color
import com.ixterio.theme.SColor

val scrimColor: Color = SColor.Primitive
    .black()
    .copy(alpha = .8f)

val primaryColor = SColor.Primitive.primary()
