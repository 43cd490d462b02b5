/*
 * Renders a medium definite-sale badge whose styling depends only on whether textRes equals
 * R.string.definite_sale_badge_primary: that string gets the primary colours, and any other string
 * gets the secondary colours. Only the secondary variant can show a trailing icon, and taps on
 * that icon go to onDefiniteSaleInfoClicked.
 */
package com.jalvera.feature.london.ui.components.sessioncard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.feature.london.R
import com.ixterio.component.badge.SBadge
import com.ixterio.component.badge.SBadgeCustomData
import com.ixterio.component.badge.SBadgeSize
import com.ixterio.theme.SColor

/**
 * Because the branch is chosen from textRes alone, passing the primary string with a non-null
 * clickableIconRes still shows no trailing icon, and onDefiniteSaleInfoClicked is never called.
 * Both variants use an 8dp start padding and empty content descriptions for their icons.
 */
@Composable
fun DefiniteSaleBadge(
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    @DrawableRes clickableIconRes: Int?,
    onDefiniteSaleInfoClicked: () -> Unit,
) {
    // The primary-coloured badge has no clickable info icon
    if (textRes == R.string.definite_sale_badge_primary) {
        // The leading icon is tinted with the same onPrimary colour as the badge text.
        SBadge(
            data = SBadgeCustomData(
                modifier = Modifier.padding(start = 8.dp),
                text = stringResource(id = textRes),
                backgroundColor = SColor.Primitive.primary,
                textColor = SColor.Primitive.onPrimary,
                leading = {
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = "",
                        tint = SColor.Primitive.onPrimary,
                    )
                },
                size = SBadgeSize.MEDIUM
            )
        )
    } else {
        // Any other textRes lands here. For example, a secondary string with a null
        // clickableIconRes gives a badge with only the leading icon, because the trailing slot
        // then emits nothing.
        SBadge(
            data = SBadgeCustomData(
                modifier = Modifier.padding(start = 8.dp),
                text = stringResource(id = textRes),
                backgroundColor = SColor.Primitive.secondary,
                textColor = SColor.Primitive.onSecondary,
                leading = {
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = "",
                        tint = SColor.Primitive.secondary,
                    )
                },
                trailing = {
                    clickableIconRes?.let {
                        // The remembered interaction source and null indication make the icon
                        // respond to taps without a ripple or press highlight. Inside the let
                        // block, clickableIconRes is smart-cast to non-null.
                        Icon(
                            painter = painterResource(id = clickableIconRes),
                            contentDescription = "",
                            tint = SColor.Primitive.secondary,
                            modifier = Modifier.clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = onDefiniteSaleInfoClicked,
                            ),
                        )
                    }
                },
                size = SBadgeSize.MEDIUM
            )
        )
    }
}
