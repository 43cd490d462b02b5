/*
 * Holds two composable icon slots that draw SIcons resources with the same global icon tint, so
 * both icons match when placed side by side.
 */
package com.jalvera.feature.payment.bottomsheet

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.ixterio.icon.SIcons
import com.ixterio.theme.SColor

/**
 * Draws SIcons.editV1Icon.
 */
internal val iconLambda1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = SIcons.editV1Icon),
        contentDescription = "",
        tint = SColor.Global.iconTint()
    )
}
/**
 * Draws SIcons.trashV1Icon.
 */
internal val iconLambda2: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = SIcons.trashV1Icon),
        contentDescription = "",
        tint = SColor.Global.iconTint()
    )
}
