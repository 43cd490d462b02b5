/*
 * Renders a horizontally scrolling row of text chips from a ChipLayoutItemUIModel, one chip per
 * list entry, and keeps the current selection in local Compose state. ChipLayoutItem owns that
 * state and gives each chip a selected flag and a callback, while ChipLayoutListItem only draws
 * one chip and reports taps. A tap updates the local state first, so the chip recolours, and then
 * passes the entry to the model's onSelected.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.SColor

@Composable
fun ChipLayoutItem(
    modifier: Modifier = Modifier,
    model: ChipLayoutItemUIModel<Any>?,
) {
    // This is seeded from model.selected only on first composition, because remember has no keys,
    // so later changes to model.selected are not picked up here; it is null when model is null.
    var selected by remember { mutableStateOf(model?.selected) }

    LazyRow(
        modifier = modifier.withTestTag("chip_layout_item_parent"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        item {

        }
        item {

        }
        // A null model or null list yields no chips.
        model?.list?.map { mItem ->
            item {
                ChipLayoutListItem(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    item = mItem,
                    selected = selected == mItem,
                    onSelected = {
                        selected = it
                        model.onSelected(it)
                    }
                )
            }
        }
        item {

        }
        item {

        }
    }
}

@Composable
fun <T> ChipLayoutListItem(
    modifier: Modifier = Modifier,
    item: T?,
    selected: Boolean,
    onSelected: (T) -> Unit,
) {
    val chipTextColor = if (selected) {
        SColor.Global.white
    } else {
        SColor.Alpha.Black.black80
    }
    val chipColor = if (selected) {
        SColor.Global.black
    } else {
        SColor.Primitive.gray
    }

    // A null item draws nothing.
    item?.let {
        Text(
            it.toString(),
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(chipColor, RoundedCornerShape(4.dp))
                .clickable(onClick = { onSelected(it) })
                .then(modifier)
                .wrapContentHeight()
                .withTestTag("chip_layout_item_text"),
            color = chipTextColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1
        )
    }
}
