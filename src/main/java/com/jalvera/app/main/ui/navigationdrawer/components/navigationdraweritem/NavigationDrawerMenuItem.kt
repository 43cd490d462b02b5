/*
 * Draws one navigation drawer menu row from a NavigationDrawerItemData.Menu as a full-width,
 * 48dp-high column with an optional background image. Inside is a single row with three parts: an
 * optional leading icon that can carry an unread badge, a text block holding a title and a
 * subtitle, and an optional trailing icon. Each element appears only when its data field is
 * non-null. Each shown element carries a tag from NavigationDrawerTestTags so UI tests can find
 * it.
 */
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.extensions.withTestTag

@Composable
internal fun NavigationDrawerMenuItem(
    data: NavigationDrawerItemData.Menu
) {
    // When there is no background resource, a transparent ColorPainter is used, so the paint
    // modifier below can be applied in every case without branching.
    val backgroundPainter: Painter = data.backgroundResId?.let {
        painterResource(id = it)
    } ?: ColorPainter(Color.Transparent)

    // A literal title takes precedence over titleResId. For example, title "Inbox" with a resource
    // id set shows "Inbox". When both are null, titleText stays null and no title Text is emitted.
    val titleText: String? = data.title ?: data.titleResId?.let { stringResource(id = it) }
    // ContentScale.FillBounds stretches the background to the full width and 48dp height, ignoring
    // its aspect ratio.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .paint(painter = backgroundPainter, contentScale = ContentScale.FillBounds)
            .withTestTag(testTag = NavigationDrawerTestTags.RootId),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween works together with the weighted text column so that the trailing icon sits
        // against the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The badge lives inside the icon's BadgedBox, so totalUnreadNotificationsText is not
            // shown at all when iconResId is null.
            data.iconResId?.let { resId ->
                BadgedBox(
                    badge = {
                        data.totalUnreadNotificationsText?.let { text ->
                            Badge(
                                modifier = Modifier.withTestTag(testTag = NavigationDrawerTestTags.ItemBadgeId),
                                containerColor = Color(0xFFD71212),
                                contentColor = Color.White,
                            ) {
                                // The badge text is drawn at 10sp in white on the fixed red
                                // container color.
                                Text(
                                    text = text,
                                    modifier = Modifier.withTestTag(testTag = NavigationDrawerTestTags.ItemBadgeTextId),
                                    fontSize = 10.sp
                                )
                            }
                        }
                    },
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .wrapContentSize(),
                ) {
                    // The leading image is drawn untinted, unlike the trailing icon, which is
                    // tinted white.
                    Image(
                        painter = painterResource(id = resId),
                        contentDescription = NavigationDrawerTestTags.ItemIconId,
                        modifier = Modifier
                            .wrapContentSize()
                            .withTestTag(testTag = NavigationDrawerTestTags.ItemIconId),
                    )
                }
            }

            // weight(1f) gives this column all the width left after the icons, and its padding
            // comes from itemTextPaddingValues on the data rather than a fixed value.
            Column(
                modifier = Modifier
                    .width(intrinsicSize = IntrinsicSize.Max)
                    .weight(1f)
                    .padding(data.itemTextPaddingValues),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.width(intrinsicSize = IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The title is emitted only when the literal title or the resource string is
                    // available.
                    if (titleText != null) {
                        Text(
                            text = titleText,
                            modifier = Modifier.withTestTag(testTag = NavigationDrawerTestTags.ItemTitleId),
                            color = Color.White,
                            fontSize = 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    // The subtitle is wrapped in parentheses, so "3" renders as "(3)". It is
                    // dimmed to 60% alpha, set 8dp after the title, and limited to one line with
                    // an ellipsis like the title.
                    data.subtitle?.let { subtitle ->
                        Text(
                            text = "($subtitle)",
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .withTestTag(testTag = NavigationDrawerTestTags.ItemSubTitleId),
                            color = Color.White.copy(alpha = 0.6f),
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
            // The trailing icon is tinted white and inset 7dp from the end, and it reuses its test
            // tag as its content description.
            data.endIconDrawableResId?.let { resId ->
                Icon(
                    painter = painterResource(id = resId),
                    contentDescription = NavigationDrawerTestTags.ItemEndIconId,
                    modifier = Modifier
                        .padding(end = 7.dp)
                        .wrapContentSize()
                        .withTestTag(testTag = NavigationDrawerTestTags.ItemEndIconId),
                    tint = Color.White,
                )
            }
        }
    }
}
