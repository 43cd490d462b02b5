/*
 * Renders one auction attribute from its data and picks one of two layouts by the text. When the
 * text equals a localized string resource, it draws an SBadge with the optional icon in the
 * leading slot. Otherwise it draws a short row with the optional icon followed by small text. Both
 * branches read only the passed data and app resources.
 */
package com.jalvera.feature.london.ui.components.auctionicontextattribute

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.common.extensions.applyTestTag
import com.jalvera.feature.london.R
import com.ixterio.component.badge.SBadge
import com.ixterio.component.badge.SBadgeCustomData
import com.ixterio.component.badge.SBadgeSize
import com.ixterio.theme.SColor

/**
 * The resource is looked up at composition, so the match follows the current locale. A null text
 * never equals it and takes the row branch, where it shows an empty label.
 */
@Composable
fun AuctionIconTextAttribute(data: AuctionIconTextAttributeData) {
    // A text equal to this resource is rendered as a badge instead of a plain row
    if (data.text == stringResource(R.string.auction_badge_text)) {
        // The badge always uses MEDIUM size and primitive colours, and unlike the row branch its
        // icon has no test tag.
        SBadge(
            SBadgeCustomData(
                text = data.text,
                backgroundColor = SColor.Primitive.badgeIconColor,
                textColor = SColor.Primitive.badgeAccentColor,
                leading = {
                    data.iconResId?.let {
                        // The badge icon is tinted with the same colour as the badge text.
                        Icon(
                            painter = painterResource(id = it),
                            contentDescription = "auction_icon_text_attribute_icon",
                            tint = SColor.Primitive.badgeAccentColor
                        )
                    }
                },
                size = SBadgeSize.MEDIUM
            )
        )
    } else {
        // The fixed 24dp height with vertical centring keeps each attribute the same height when
        // several sit side by side in AuctionIconTextAttributeFlow.
        Row(
            modifier = Modifier.height(24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null iconResId no icon is emitted, and the text becomes the first child,
            // still offset by its 5dp start padding.
            data.iconResId?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = "auction_icon_text_attribute_icon",
                    modifier = Modifier.wrapContentSize().applyTestTag(
                        "auction_icon_text_attribute_icon"
                    ),
                    tint = getPaletteColor15()
                )
            }
            // The Text is always emitted, even when the label is empty, so its test tag exists in
            // every row-branch render.
            Text(
                text = data.text ?: "",
                modifier = Modifier.padding(start = 5.dp).applyTestTag(
                    "auction_icon_text_attribute_text"
                ),
                color = Color(0xFF959595),
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}
