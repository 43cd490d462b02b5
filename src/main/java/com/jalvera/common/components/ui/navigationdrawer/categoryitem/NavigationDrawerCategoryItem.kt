/*
 * Draws one navigation drawer row from a NavigationDrawerCategoryItemData: a fixed-height band
 * with an optional icon and a text column, followed by a thin divider. The icon, title and
 * description each appear only when their field is non-null. If all three are null, the row still
 * shows the empty band and the divider. Each drawn part carries a tag from
 * NavigationDrawerTestTags.Cells. A public lowercase wrapper forwards to the internal composable
 * so code outside the module can use it.
 */
package com.jalvera.common.components.ui.navigationdrawer.categoryitem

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

import com.jalvera.common.components.ui.navigationdrawer.NavigationDrawerTestTags
import com.jalvera.common.components.ui.navigationdrawer.data.NavigationDrawerCategoryItemData
import com.jalvera.common.extensions.setTestTag

/**
 * The outer column stacks the content band above the divider, and the CELL tag covers both, so a
 * test that finds a cell also reaches its divider.
 */
@Composable
internal fun NavigationDrawerCategoryItem(
    data: NavigationDrawerCategoryItemData,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .setTestTag(NavigationDrawerTestTags.Cells.CELL),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The fixed 54 dp height keeps every row the same size whether it shows two text lines,
        // one or none. The transparent paint draws nothing visible.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .paint(ColorPainter(Color.Transparent)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When iconResId is null the icon is skipped, and the text column then begins at
                // the row's edge with only its own 10 dp start padding. The ICON tag string also
                // serves as the image's content description.
                data.iconResId?.let {
                    Image(
                        painter = painterResource(it),
                        contentDescription = NavigationDrawerTestTags.Cells.ICON,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .wrapContentSize()
                            .setTestTag(NavigationDrawerTestTags.Cells.ICON),
                    )
                }
                // weight(1f) gives the text column all the width the icon leaves free, so long
                // text ellipsizes at the end padding instead of widening the row.
                Column(
                    modifier = Modifier
                        .width(IntrinsicSize.Max)
                        .weight(1f)
                        .padding(start = 10.dp, end = 8.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    data.title?.let {
                        Text(
                            text = it,
                            modifier = Modifier.setTestTag(NavigationDrawerTestTags.Cells.TITLE),
                            color = Color.Black,
                            fontSize = 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    // The description sits under the title in smaller, lighter grey type. Both
                    // lines are capped at one line.
                    data.description?.let {
                        Text(
                            text = it,
                            modifier = Modifier.setTestTag(NavigationDrawerTestTags.Cells.DESCRIPTION),
                            color = Color(0xFFC7C7C7),
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
        // The 1 dp divider is drawn after the band in every row, so stacked items are separated
        // even when their content is empty.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = Color(0xFFD7D7D7),
        )
    }
}

@Composable
fun navigationDrawerCategoryItem(navigationDrawerCategoryItem: NavigationDrawerCategoryItemData) =
    NavigationDrawerCategoryItem(navigationDrawerCategoryItem)
