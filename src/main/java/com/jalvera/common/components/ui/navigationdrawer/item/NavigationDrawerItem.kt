/*
 * Draws one fixed-height (48dp) navigation drawer row from a NavigationDrawerItemData, with every
 * visible part controlled by a nullable field of that object. The background is the drawable at
 * backgroundResId stretched with FillBounds, or a transparent ColorPainter when that id is null.
 * Inside, a single horizontal row holds up to three parts in order: a start icon that can carry a
 * badge, a text column that takes the remaining width, and an end icon. The title prefers the
 * literal title string over titleResId, which is resolved only when title is null. Each element
 * carries a fixed test tag so UI tests can find it, and the composable keeps no state of its own.
 */
package com.jalvera.common.components.ui.navigationdrawer.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.ui.navigationdrawer.data.NavigationDrawerItemData
import com.jalvera.common.extensions.testTag

/**
 * A composable that displays an item in a navigation drawer.
 *
 * @param data A [NavigationDrawerItemData] object containing the data for the navigation drawer item.
 */
@Composable
fun NavigationDrawerItem(
    data: NavigationDrawerItemData,
) {
    // Painter to handle item background
    val painter =
        data.backgroundResId?.let { painterResource(it) }
            ?: ColorPainter(
                Color.Transparent,
            )
    // Title text
    val titleText: String? = data.title ?: data.titleResId?.let { stringResource(it) }

    // Main container of the navigation drawer item
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(48.dp)
                .paint(
                    painter = painter,
                    contentScale = ContentScale.FillBounds,
                )
                .testTag("navigation_drawer_item"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Row that contains the item content
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Render the icon only if the resource is available
            data.iconResId?.let { resId ->
                BadgedBox(
                    badge = {
                        data.unreadBadgeText?.let { badgeText ->
                            Badge(
                                modifier = Modifier.testTag("navigation_drawer_item_badge"),
                                containerColor = Color(0xFFD71212),
                                contentColor = Color.White,
                                content = {
                                    Text(
                                        modifier = Modifier.testTag("navigation_drawer_item_badge_text"),
                                        text = badgeText,
                                        fontSize = 10.sp,
                                        color = Color.Unspecified,
                                    )
                                },
                            )
                        }
                    },
                    modifier =
                        Modifier
                            .padding(start = 16.dp)
                            .wrapContentSize(),
                ) {
                    // The badge and icon appear only when iconResId is non-null, so
                    // unreadBadgeText has no visible effect without an icon. When unreadBadgeText
                    // is null, the badge lambda emits nothing and the image shows alone. The
                    // drawable keeps its own size because of wrapContentSize and its own colours
                    // because Image applies no tint, unlike the end icon, which is tinted white.
                    // The contentDescription is a fixed tag-like string rather than a localized
                    // label, and accessibility services read it as it stands. Together with the
                    // BadgedBox's 16dp start padding, it sets the space before the text column.
                    Image(
                        painter = painterResource(resId),
                        contentDescription = "navigation_drawer_item_icon",
                        modifier =
                            Modifier
                                .wrapContentSize()
                                .testTag("navigation_drawer_item_icon"),
                    )
                }
            }

            // Column for the text content of the item
            Column(
                modifier =
                    Modifier
                        // Width follows the maximum intrinsic width of the content
                        .width(IntrinsicSize.Max)
                        .weight(
                            1f,
                        ).padding(data.itemTextPaddingValues),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // Row for the title and subtitle
                Row(
                    modifier = Modifier.width(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Title text
                    titleText?.let {
                        // The title is drawn only when titleText resolved to non-null, and it is
                        // limited to one line that ends with an ellipsis once it runs past the
                        // width left after the icons. The subtitle sits in the same row and is
                        // wrapped in parentheses, with its 8dp start padding giving the gap
                        // instead of a space character. For example, title "Inbox" and subtitle
                        // "12" show as "Inbox" followed 8dp later by "(12)" in white at 60%
                        // opacity. If there is no title, the subtitle still keeps its 8dp leading
                        // padding.
                        Text(
                            modifier = Modifier.testTag("navigation_drawer_item_title"),
                            color = Color.White,
                            text = titleText,
                            fontSize = 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }

                    // Subtitle text
                    data.subtitle?.let { subtitle ->
                        Text(
                            modifier =
                                Modifier
                                    .padding(start = 8.dp)
                                    .testTag("navigation_drawer_item_subtitle"),
                            color = Color.White.copy(alpha = 0.6f),
                            text = "($subtitle)",
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }

            // Drawable for an additional icon (if present)
            data.endIconDrawableResId?.let { endIconDrawableResId ->
                // Render the icon only if the resource is available
                Icon(
                    modifier =
                        Modifier
                            .padding(end = 7.dp)
                            .wrapContentSize()
                            .testTag("navigation_drawer_item_end_icon"),
                    painter = painterResource(endIconDrawableResId),
                    tint = Color.White,
                    contentDescription = "navigation_drawer_item_end_icon",
                )
            }
        }
    }
}
