/*
 * Draws a bordered, rounded row that shows the model's item as one line of text followed by a
 * rotated icon, and passes the item back through the model's callback when tapped. A null model
 * draws nothing. The model's enable flag sets the background colour, the text and icon colours,
 * and whether the row is clickable. Only an explicit true counts as enabled, so a null flag
 * renders the same as false.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.extensions.toDisplayString
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.R
import com.ixterio.theme.SColor

@Composable
fun <T> SelectBoxItem(
    modifier: Modifier = Modifier,
    model: SelectBoxItemUIModel<T>? = null,
) {
    model?.let {
        // Modifier order matters here: clipping comes before background and clickable so the
        // ripple stays inside the rounded corners, and padding comes after clickable so the padded
        // area is also tappable.
        Row(
            modifier = modifier
                .border(
                    width = 1.dp,
                    color = SColor.Alpha.Black.getDefaultColor(),
                    shape = RoundedCornerShape(4.dp)
                )
                .clip(RoundedCornerShape(4.dp))
                .background(
                    color = if (
                        it.enable == true
                    ) SColor.Global.white else SColor.Alpha.Black.getBackgroundColor(),
                    shape = RoundedCornerShape(4.dp)
                )
                .clickable(
                    enabled = it.enable == true,
                    onClick = { it.onAction(it.item) }
                )
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 8.dp,
                    bottom = 8.dp
                )
                .withTestTag("select_box_item_parent"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null item still shows text, since Kotlin's toString on null yields "null" before
            // toDisplayString is applied; maxLines keeps long values on one line.
            Text(
                modifier = Modifier
                    .withTestTag("select_box_item_text"),
                text = it.item.toString().toDisplayString(),
                color = if (it.enable == true)
                    SColor.Alpha.Black.getSelectedColor()
                else
                    SColor.Alpha.Black.getDefaultColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                maxLines = 1,
            )
            // Rotated by 90 degrees and given the same enable-dependent tint as the text, so the
            // icon and the label dim together when disabled.
            Icon(
                modifier = Modifier
                    .rotate(90f)
                    .size(16.dp),
                painter = painterResource(id = R.drawable.o),
                contentDescription = "select_box_item_image",
                tint = if (it.enable == true)
                    SColor.Alpha.Black.getSelectedColor()
                else
                    SColor.Alpha.Black.getDefaultColor()
            )
        }
    }
}
