/*
 * These composables each draw one labelled row and then a 1dp Divider in paletteColor14: the first
 * from a BidAttrs, the second from a pair of nullable strings, the third from a key, an optional
 * value and a drawable icon. Each one emits its container and its Divider as siblings in the
 * caller's scope, so the divider sits under the row only when the parent stacks its children
 * vertically. The nullable Boolean flags are checked against true or false explicitly, so null
 * does not mean the same thing in every function. Nullable style parameters fall back to the same
 * values as their defaults.
 */
package com.jalvera.feature.london.ui.components.sessioncard

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor14
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.withTag
import com.jalvera.feature.london.ui.regular.detail.BidAttrs
import com.jalvera.feature.london.ui.theme.darkGray
import com.ixterio.theme.SColor

/**
 * Title and subtitle share a FlowRow weighted 1.3 against the value's weight of 1, so the label
 * side gets 1.3/2.3, about 57%, of the width. When value is null, the FlowRow is the only weighted
 * child and takes the whole row.
 */
@Composable
fun KeyValueVerticalItem(
    bidAttrs: BidAttrs,
    hideDivider: Boolean? = false,
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .withTag("key_value_vertical_item")
    ) {
        // FlowRow moves the subtitle to the next line when it does not fit beside the title.
        FlowRow(modifier = Modifier
            .weight(1.3f)
            .withTag("key_value_vertical_item_flow_row")) {
            bidAttrs.title?.let {
                Text(
                    modifier = Modifier.withTag("key_value_vertical_item_title"),
                    text = it,
                    fontSize = 14.sp,
                    color = darkGray
                )
            }

            bidAttrs.subTitle?.let {
                Text(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(top = 1.dp)
                        .withTag("key_value_vertical_item_subtitle"),
                    text = it,
                    fontSize = 11.sp,
                    color = paletteColor15
                )
            }
        }

        bidAttrs.value?.let {
            // The value and unit are joined by a space, so value "5" with unit "kg" shows "5 kg".
            // A null unit shows "5 " with a trailing space. The text is right-aligned on one line
            // and ellipsized.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .withTag("key_value_vertical_item_value"),
                text = "$it ${bidAttrs.unit ?: ""}",
                fontSize = 14.sp,
                textAlign = TextAlign.End,
                color = darkGray,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
    // Only an explicit false draws the divider, so a null hideDivider hides it just as true does.
    if (hideDivider == false) {
        Divider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(1.dp)
                .fillMaxWidth()
                .withTag("key_value_vertical_item_bottom_divider"),
            color = paletteColor14
        )
    }
}

/**
 * The first string is placed above the second, and a null entry is skipped. If both are null, the
 * padded column is empty but a divider is still drawn.
 */
@Composable
fun KeyValueHorizontalItem(
    pair: Pair<String?, String?>,
    fullWidthDivider: Boolean? = false,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .withTag(
                "key_value_horizontal_item"
            )
    ) {
        pair.first?.let {
            Text(
                modifier = Modifier.withTag("key_value_horizontal_item_title"),
                text = it,
                fontSize = 14.sp,
                color = paletteColor11
            )
        }

        pair.second?.let {
            Text(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(top = 1.dp)
                    .withTag("key_value_horizontal_item_value"),
                text = it,
                fontSize = 14.sp,
                color = darkGray
            )
        }
    }
    // fullWidthDivider is nullable; null is treated like false, so both null and the
    // default false keep the inset divider.
    if (fullWidthDivider != true) {
        // This divider is inset 16dp on each side, with 2dp above and below.
        Divider(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 2.dp)
                .height(1.dp)
                .fillMaxWidth(),
            color = paletteColor14
        )
    } else {
        // This divider spans the full width, with 2dp above only.
        Divider(
            modifier = Modifier
                .padding(top = 2.dp)
                .height(1.dp)
                .fillMaxWidth(),
            color = paletteColor14
        )
    }
}

/**
 * The key text and the icon are siblings in a Box, so they are placed by alignment and not laid
 * out side by side. The column's 16dp end padding keeps the text clear of the default 15dp-wide
 * icon.
 */
@Composable
@JvmName("KeyImageVerticalItem")
fun KeyImageVerticalItem(
    key: String,
    value: String? = null,
    @DrawableRes iconRes: Int,
    width: Dp = 15.dp,
    height: Dp = 10.dp,
    hideDivider: Boolean? = false,
    fullWidthDivider: Boolean? = false,
    fontSize: TextUnit? = 14.sp,
    fontWeight: FontWeight? = FontWeight.Normal,
    color: Color? = darkGray,
    onClick: (() -> Unit)? = null,
) {

    // The interaction source is remembered across recompositions and paired with a null
    // indication, so a click shows no ripple. The row stays clickable even when onClick is null,
    // and a click then does nothing.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable(interactionSource = interactionSource, indication = null, onClick = { onClick?.invoke() })
            .withTag("key_image_vertical_item")
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(end = 16.dp)
                .withTag("key_image_vertical_item_column")
        ) {
            Text(
                text = key,
                modifier = Modifier.withTag("key_image_vertical_item_key"),
                color = color ?: darkGray,
                fontSize = fontSize ?: 14.sp,
                fontWeight = fontWeight ?: FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The value uses the key's font size but not its weight, and takes its colour from
            // SColor.Primitive.textSecondary() instead of the color parameter.
            value?.let { value ->
                Text(
                    text = value,
                    modifier = Modifier.withTag("key_image_vertical_item_title"),
                    fontSize = fontSize ?: 14.sp,
                    color = SColor.Primitive.textSecondary(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // ContentScale.Fit scales the drawable to fit inside the width by height box while keeping
        // its aspect ratio.
        Image(
            painter = painterResource(iconRes),
            contentDescription = "key_image_vertical_item_image",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .width(width)
                .height(height)
                .withTag("key_image_vertical_item_image"),
            contentScale = ContentScale.Fit
        )
    }
    // If fullWidthDivider is true, a full-width divider is drawn whatever hideDivider says.
    // Otherwise hideDivider true draws no divider, and anything else draws the 16dp-inset one.
    // Null counts as false for both flags.
    if (fullWidthDivider != true && hideDivider != true) {
        Divider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(1.dp)
                .fillMaxWidth()
                .withTag("key_image_vertical_item_divider"),
            color = paletteColor14
        )
    } else if (fullWidthDivider == true) {
        Divider(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .withTag("key_image_vertical_item_full_width_divider"),
            color = paletteColor14
        )
    }
}
