/*
 * Draws one full-width filter row with a title, an optional subtitle and a right-arrow icon,
 * followed by a thin divider under the row. A non-blank subtitle both shows the second text line
 * and switches the row background from white to a tinted color, so the two always agree. Taps go
 * to the optional onClick with no press effect. Each part carries a tag from FilterItemTestTags so
 * tests can find it.
 */
package com.jalvera.feature.london.ui.components.filteritem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.R
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.testTag
import com.ixterio.theme.SColor

@Composable
internal fun FilterItem(
    data: FilterItemData,
    onClick: (() -> Unit)? = null
) {
    // Held in a local so the isNullOrBlank checks smart-cast it to a non-null String for the
    // subtitle Text.
    val subTitle = data.subTitle
    // Remembered so the same source survives recomposition; with indication = null below, the row
    // reacts to taps without a ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Null, "" and "   " all give white, and any other subtitle gives the tint. Background comes
    // before padding in the chain, so the tint also fills the 16/12 dp padding.
    Box(
        modifier = Modifier
            .background(if (subTitle.isNullOrBlank()) Color.White else Color(0x261064BC))
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(
                minHeight = 48.5.dp
            )
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                // A null onClick still takes the tap but does nothing.
                onClick?.invoke()
            }
            .testTag(FilterItemTestTags.FILTER_ITEM),
        contentAlignment = Alignment.TopStart,
    ) {
        // Texts
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(end = 16.dp)
        ) {

            // Title
            Text(
                text = data.title.orEmpty(),
                modifier = Modifier.testTag(FilterItemTestTags.FILTER_ITEM_TITLE),
                color = Color(0xFF454545),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Sub Title
            if (!subTitle.isNullOrBlank()) {
                Text(
                    text = subTitle,
                    modifier = Modifier.testTag(FilterItemTestTags.FILTER_ITEM_SUBTITLE),
                    color = SColor.Primitive.secondaryText,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // Icon
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = FilterItemTestTags.FILTER_ITEM_ICON,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .testTag(FilterItemTestTags.FILTER_ITEM_ICON),
            tint = paletteColor15
        )
    }

    // Emitted after the Box rather than inside it, so the caller's layout places it below the row;
    // the 16 dp inset matches the row's horizontal padding.
    HorizontalDivider(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .height(1.dp)
            .fillMaxWidth(),
        color = Color(0xFFD7D7D7)
    )
}
