/*
 * Renders a tappable 36dp circular avatar from a drawable resource. The image is tinted with the
 * same palette color used for its 1dp outline and sits on a helper background color.
 */
package com.jalvera.feature.offer.detail.flow.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.theme.getPaletteColor17
import com.jalvera.common.extensions.withTag
import com.ixterio.theme.SColor

@Composable
fun ProfileAvatar(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    clickAvatar: () -> Unit
) {
    // Clip comes before clickable, border and background, so the touch ripple, the outline and the
    // fill are all drawn inside the circle; the caller's modifier is applied first in the chain.
    val image = modifier
        .size(36.dp)
        .clip(CircleShape)
        .clickable(onClick = { clickAvatar() })
        .border(
            1.dp,
            color = getPaletteColor17(),
            CircleShape
        )
        .background(SColor.Global.Helper.getHelper())
        .withTag("ProfileAvatarImage")

    // ContentScale.Inside only shrinks a drawable that is larger than 36dp and never enlarges a
    // smaller one. The tint recolors every visible pixel with the border color.
    Image(
        painterResource(resId),
        contentDescription = null,
        image,
        contentScale = ContentScale.Inside,
        colorFilter = ColorFilter.tint(
            color = getPaletteColor17()
        )
    )
}
