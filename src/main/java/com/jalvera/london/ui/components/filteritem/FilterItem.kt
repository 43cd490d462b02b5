/*
 * Renders one tappable filter row with a single-line title, an optional single-line subtitle and a
 * right-arrow icon inside a Box, followed by a full-width divider. Both the Box background and the
 * subtitle line depend on the same blank check of subTitle, so they change together. Taps forward
 * to the optional onClick with no ripple, and each part carries a tag from FilterItemTestTags for
 * UI tests.
 */
package com.jalvera.london.ui.components.filteritem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import com.jalvera.common.components.theme.iconTintColor
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.SColor

/**
 * Emits two root nodes, the Box and then the divider, so the caller's layout places them; inside a
 * Column the divider sits below the row. A null onClick still leaves the row clickable, and a tap
 * simply does nothing.
 */
@Composable
fun FilterItem(
    data: FilterItemData,
    onClick: (() -> Unit)? = null,
) {

    // Remembered so the same source survives recomposition; together with indication = null below,
    // taps draw no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // A null, empty or whitespace-only subtitle gives a white background, and any visible subtitle
    // text gives the translucent tint. The background comes before padding, so the colour fills
    // the padded area too.
    Box(
        modifier = Modifier
            .background(if (data.subTitle.isNullOrBlank()) Color.White else Color(0x261064BC))
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = 48.5.dp)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    onClick?.invoke()
                },
            )
            .withTestTag(FilterItemTestTags.FilterItem),
        contentAlignment = Alignment.TopStart,
    ) {
        // CenterStart alignment vertically centres the text block, overriding the Box's TopStart
        // default; the end padding keeps a gap before the right edge where the arrow sits.
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null title falls back to an empty string, so the line is still laid out; long text
            // is cut to one line with an ellipsis.
            Text(
                text = data.title ?: "",
                modifier = Modifier
                    .withTestTag(FilterItemTestTags.Title),
                color = Color(0xFF454545),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            // Same check as the background colour; it also smart-casts subTitle to a non-null
            // String for the Text below.
            if(!data.subTitle.isNullOrBlank()) {
                Text(
                    text = data.subTitle,
                    modifier = Modifier
                        .withTestTag(FilterItemTestTags.Subtitle),
                    color = SColor.Primitive.secondaryText(),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
        }

        // The content description is the same string as FilterItemTestTags.Arrow.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = "filter_item_icon",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .withTestTag(FilterItemTestTags.Arrow),
            tint = iconTintColor()
        )

    }

    // Inset 16dp on both sides and 1dp high; it is drawn even when there is no subtitle.
    HorizontalDivider(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .height(1.dp)
            .fillMaxWidth(),
        color = Color(0xFFD7D7D7)
    )

}
