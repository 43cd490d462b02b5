package com.jalvera.app.main.ui.navigationdrawer.components.navigationdraweritem

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.extensions.withTestTag

/**
 * Renders one category row: a fixed 54dp band holding an optional icon and an optional title and
 * description, followed by a 1dp divider; a category with no icon, title or description still
 * takes the full height.
 */
@Composable
internal fun NavigationDrawerCategoryItem(category: NavigationDrawerItemData.Category) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .withTestTag("navigation_drawer_item"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fixed 54dp height keeps rows uniform whether one or two text lines are shown; two
        // lines at 16sp and 14sp must fit inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .paint(painter = ColorPainter(color = Color.Transparent)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is optional; when it is absent the text column starts at its own 10dp
                // start padding rather than 16dp plus the icon width.
                category.iconResId?.also { iconResIdNotNull ->
                    Image(
                        painter = painterResource(id = iconResIdNotNull),
                        contentDescription = "navigation_drawer_item_icon",
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .wrapContentSize()
                            .withTestTag("navigation_drawer_item_icon")
                    )
                }
                // The weight of 1f gives this text column all width left after the icon, so long
                // titles and descriptions are ellipsized on one line instead of pushing the row
                // wider.
                Column(
                    modifier = Modifier
                        .width(IntrinsicSize.Max)
                        .weight(1f)
                        .padding(start = 10.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    category.title?.also { titleNotNull ->
                        Text(
                            text = titleNotNull,
                            modifier = Modifier
                                .withTestTag("navigation_drawer_item_title"),
                            color = Color.Black,
                            fontSize = 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // The description line is skipped when null, so the title alone is centered
                    // vertically in the 54dp band.
                    category.description?.also { descriptionNotNull ->
                        Text(
                            text = descriptionNotNull,
                            modifier = Modifier
                                .withTestTag("navigation_drawer_item_description"),
                            color = Color(0xFFC7C7C7),
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
        }
        // The divider sits outside the 54dp band, so each item is 55dp tall in total.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = Color(0xFFD7D7D7)
        )
    }
}
