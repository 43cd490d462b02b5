/*
 * Builds list-row composables that pair a key label with an image or a value, each followed by an
 * optional 1dp divider. KeyImageVerticalItem overlays the key and an optional subtitle on the
 * start side with a fixed-size image on the end side, all inside one clickable Box.
 * KeyValueHorizontalItem stacks a key above its value. KeyValueVerticalItem places title and
 * subtitle in a weighted FlowRow beside an end-aligned value with its unit. The Pair overload
 * wraps its strings into BidAttrs and delegates. Each divider is emitted after its row as a
 * sibling, so it lands in whatever layout the caller puts these items in.
 */
package com.jalvera.arch.ui.london.ui.common

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.R
import com.jalvera.arch.ui.london.data.BidAttrs
import com.jalvera.common.extensions.withTestTag

/**
 * Several styling parameters are nullable but have non-null defaults. Passing null explicitly for
 * fontSize, fontWeight or fontColorRes throws at the !! unwraps below.
 */
@Composable
fun KeyImageVerticalItem(
    key : String,
    subTitle : String? = null,
    @DrawableRes drawRes : Int,
    drawResWidth : Dp = 15.dp,
    drawResHeight : Dp = 10.dp,
    hideBottomDivider : Boolean? = false,
    showFullWidthDivider : Boolean? = false,
    fontSize : TextUnit? = 14.sp,
    fontWeight : FontWeight? = FontWeight.Normal,
    @ColorRes fontColorRes : Int? = R.color.i0,
    onClick : (() -> Unit)? = null
) {
    // The source is remembered so the same instance survives recomposition. With indication set to
    // null, a tap runs onClick without a ripple, and a null onClick makes the tap do nothing.
    val source = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable(
                interactionSource = source,
                indication = null,
                onClick = {
                    onClick?.invoke()
                })
            .withTestTag("key_image_vertical_item"),
        contentAlignment = Alignment.TopStart
    ) {
        // The Column and the Image are both direct children of the Box, so they share the same
        // area. The column is centred vertically on the start edge and the image on the end edge.
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(end = 16.dp)
                .withTestTag("key_image_vertical_item_column"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the key gets the caller's weight and colour. It is cut to one line with an
            // ellipsis.
            Text(
                modifier = Modifier.withTestTag("key_image_vertical_item_key"),
                text = key, color = colorResource(id = fontColorRes!!),
                fontSize = fontSize!!, fontWeight = fontWeight!!,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The subtitle appears only when it is non-null. It reuses the key's font size but has
            // a fixed colour and the default weight.
            subTitle?.let {
                Text(
                    modifier = Modifier.withTestTag("key_image_vertical_item_title"),
                    text = it, color = colorResource(id = R.color.i3),
                    fontSize = fontSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        Image(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .width(drawResWidth)
                .height(drawResHeight)
                .withTestTag("key_image_vertical_item_image"),
            painter = painterResource(id = drawRes),
            contentDescription = "key_image_vertical_item_image", contentScale = ContentScale.Fit
        )
    }
    // Null counts as false for both flags. Full-width true draws only the edge-to-edge divider,
    // and hideBottomDivider is ignored. Both false draws the 16dp-inset divider. Only
    // hideBottomDivider true draws no divider.
    if (showFullWidthDivider != true && hideBottomDivider != true) {
        Divider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(1.dp)
                .fillMaxWidth()
                .withTestTag("key_image_vertical_item_divider"),
            color = colorResource(id = R.color.T)
        )
    }
    if (showFullWidthDivider == true) {
        Divider(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .withTestTag("key_image_vertical_item_full_width_divider"),
            color = colorResource(id = R.color.T)
        )
    }
}

@Composable
fun KeyValueHorizontalItem(pair: Pair<String?, String?>, showFullWidthDivider : Boolean? = false) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .withTestTag("key_value_horizontal_item"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each half of the pair is drawn only when it is non-null. If both are null, the padded
        // column is empty but a divider still follows.
        pair.first?.let {
            Text(
                modifier = Modifier.withTestTag("key_value_horizontal_item_title"),
                text = it, color = colorResource(id = R.color.N0), fontSize = 14.sp
            )
        }
        pair.second?.let {
            Text(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(top = 1.dp)
                    .withTestTag("key_value_horizontal_item_value"),
                text = it, color = colorResource(id = R.color.i0), fontSize = 14.sp
            )
        }
    }
    // A null flag throws here. False gives a divider inset 16dp on both sides with 2dp vertical
    // padding. True gives an edge-to-edge divider with only 2dp top padding.
    if (showFullWidthDivider!!.not()) {
        Divider(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 2.dp)
                .height(1.dp)
                .fillMaxWidth(),
            color = colorResource(id = R.color.T)
        )
    } else {
        Divider(
            modifier = Modifier
                .padding(top = 2.dp)
                .height(1.dp)
                .fillMaxWidth(),
            color = colorResource(id = R.color.T)
        )
    }
}

/**
 * FlowRow is marked experimental, so the opt-in is required for it to compile.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun KeyValueVerticalItem(bidAttrs: BidAttrs, hideDivider: Boolean? = false) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .withTestTag("key_value_vertical_item"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1.3 against the value's weight 1 splits the row's inner width 1.3:1. For example,
        // 368dp gives the FlowRow about 208dp and the value 160dp. If value is null, the FlowRow
        // is the only weighted child and takes the whole width. Since the item count per row is
        // unlimited, the subtitle wraps below the title only when it runs out of width.
        FlowRow(
            modifier = Modifier
                .weight(1.3f)
                .withTestTag("key_value_vertical_item_flow_row"),
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            bidAttrs.title?.let {
                Text(
                    modifier = Modifier.withTestTag("key_value_vertical_item_title"),
                    text = it, color = colorResource(id = R.color.i0), fontSize = 14.sp
                )
            }
            bidAttrs.subTitle?.let {
                Text(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(top = 1.dp)
                        .withTestTag("key_value_vertical_item_subtitle"),
                    text = it, color = colorResource(id = R.color.S), fontSize = 11.sp,
                )
            }
        }
        // The value is shown with its unit after a space, for example value 12 and unit kg give
        // "12 kg". A null unit becomes an empty string. The text is end-aligned and limited to one
        // line.
        bidAttrs.value?.let {
            Text(
                modifier = Modifier.weight(1f).withTestTag("key_value_vertical_item_value"),
                text = "$it ${bidAttrs.unit ?: ""}", color = colorResource(id = R.color.i0), fontSize = 14.sp,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
    // A null hideDivider throws on the unwrap. Otherwise the inset divider is drawn unless the
    // flag is true.
    if (!hideDivider!!) {
        Divider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(1.dp)
                .fillMaxWidth()
                .withTestTag("key_value_vertical_item_bottom_divider"),
            color = colorResource(id = R.color.T)
        )
    }
}

/**
 * The pair's first element becomes the title and its second the subtitle. Every other BidAttrs
 * field keeps its constructor default.
 */
@Composable
fun KeyValueVerticalItem(pair: Pair<String?, String?>, hideDivider: Boolean? = false) {
    val attrs = BidAttrs(title = pair.first, subTitle = pair.second)
    KeyValueVerticalItem(attrs, hideDivider)
}
