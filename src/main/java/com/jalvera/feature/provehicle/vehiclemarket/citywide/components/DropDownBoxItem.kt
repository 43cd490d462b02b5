/*
 * Renders one clickable dropdown box: a centered label taken from the model's item, with a caret
 * icon pinned to the right end. Both the label and the icon are dimmed unless the model is
 * enabled. Clicks go through handleClick, which runs the model's action only when enable is
 * exactly true, so a null or false enable gives a box that can be tapped but does nothing. A
 * preview shows two boxes sharing a row.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.extensions.tagged
import com.jalvera.common.feature.R
import com.ixterio.theme.SColor

/**
 * When model is null nothing is drawn at all, and the caller's modifier is applied only to the
 * outer Box.
 */
@Composable
fun DropDownBoxItem(
    modifier: Modifier = Modifier,
    model: DropDownBoxItemUIModel<*>?
) {
    if (model != null) {
        Box(
            modifier = modifier
                .clickable(
                    onClick = {
                        handleClick(model)
                    }
                )
                .tagged(tag = "drop_down_box_item_parent"),
            contentAlignment = Alignment.Center
        ) {

            // The label is item.toString(), so any item type is shown through its own toString.
            // The 24dp horizontal padding keeps long centered text clear of the 24dp caret at the
            // end. Comparing enable with true treats a null value as disabled.
            Text(
                modifier = Modifier
                    .tagged("drop_down_box_item_text")
                    .padding(
                        horizontal = 24.dp
                    ),
                text = model.item.toString(),
                color = if (model.enable == true) SColor.Alpha.Black.black80
                else
                    SColor.Alpha.Black.black40,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )

            // The icon is drawn after the Text, so it sits on top at CenterEnd, and the 90 degree
            // rotation turns the caret drawable.
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .rotate(90f)
                    .size(24.dp),
                painter = painterResource(R.drawable.ic_caret),
                contentDescription = "drop_down_box_item_image",
                tint = if (model.enable == true) SColor.Alpha.Black.black80
                else
                    SColor.Alpha.Black.black40
            )
        }
    }
}

private fun handleClick(model: DropDownBoxItemUIModel<*>) {
    // Comparing with true lets a nullable enable through: both null and false skip onAction.
    if (model.enable == true) model.onAction.invoke()

}

@Preview
@Composable
private fun DropDownBoxItemPreview() {
    Card {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) comes from RowScope, so the two boxes split the row width equally. These
            // models leave enable unset, so their tint depends on its default.
            DropDownBoxItem(
                modifier = Modifier
                    .background(Color.White)
                    .weight(1f)
                    .padding(16.dp),
                model = DropDownBoxItemUIModel(item = "Lorem ipsum", onAction = {})
            )
            // A 1dp-wide divider fills the row height, minus 12dp of padding top and bottom,
            // between the two boxes.
            HorizontalDivider(
                modifier = Modifier
                    .width(1.dp)
                    .padding(vertical = 12.dp)
                    .fillMaxHeight()
            )
            DropDownBoxItem(
                modifier = Modifier
                    .background(Color.White)
                    .weight(1f)
                    .padding(16.dp),
                model = DropDownBoxItemUIModel(item = "Lorem ipsum dolor sit amet", onAction = {})
            )
        }
    }
}
