/*
 * Keeps a private composable lambda that draws the info icon at 16.dp with the global icon tint
 * and the content description "info".
 */
package com.ixterio.component.caption

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixterio.icon.SIcons
import com.ixterio.theme.SColor

/**
 * As a top-level val, every read returns the same lambda instance.
 */
private val infoIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = SIcons.infoV2Icon),
        contentDescription = "info",
        modifier = Modifier.size(16.dp),
        tint = SColor.Global.iconTint()
    )
}
