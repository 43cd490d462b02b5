/*
 * Draws a full-width, centered horizontal strip with a tinted leading icon, a bold title and a
 * trailing icon. Only the trailing icon reacts to taps, and it calls the supplied callback without
 * any visual press feedback.
 */
package com.jalvera.arch.ui.london.ui.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.R

/**
 * The icons and the title are passed as resource ids and resolved while composing, so callers
 * never pass painters or strings.
 */
@Composable
fun DefiniteSaleBadge(
    @DrawableRes firstIcon: Int,
    @StringRes title: Int,
    @DrawableRes secondIcon: Int,
    definiteSaleInfo: () -> Unit
) {
    // The background is applied before the padding, so the colour also fills the 12dp inset around
    // the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(id = R.color.U))
            .padding(12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The end padding keeps a 4dp gap between the icon and the title.
        Icon(
            painter = painterResource(id = firstIcon),
            contentDescription = "",
            modifier = Modifier.padding(end = 4.dp),
            tint = colorResource(id = R.color.P1)
        )

        Text(
            text = stringResource(id = title),
            modifier = Modifier.padding(end = 4.dp),
            color = colorResource(id = R.color.V),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )

        // remember keeps the same interaction source across recompositions, which this clickable
        // overload needs alongside its indication argument.
        val interactionSource = remember { MutableInteractionSource() }
        // With indication set to null, a tap shows no ripple and invokes the callback directly.
        Icon(
            painter = painterResource(id = secondIcon),
            contentDescription = "",
            modifier = Modifier.clickable(
                interactionSource,
                indication = null,
                onClick = definiteSaleInfo
            ),
            tint = colorResource(id = R.color.h3)
        )
    }
}
