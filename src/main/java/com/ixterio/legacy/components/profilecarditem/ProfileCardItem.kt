/*
 * Renders a profile row inside a Box that takes its modifier from the data: a 64dp avatar, a title
 * with an optional subtitle, and a store badge for corporate profiles. The corporate flag decides
 * the avatar shape, the placeholder background, whether the subtitle can show and whether the
 * badge can appear. A null or empty image URL falls back to a tinted local drawable. Any other URL
 * goes to SahiAsyncImage together with the cookies and scale mode from the data. An optional more
 * icon is drawn over the top end of the Box, and the row keeps 32dp free on that side for it.
 */
package com.ixterio.legacy.components.profilecarditem

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ixterio.legacy.components.asyncimage.SahiAsyncImage
import com.ixterio.legacy.components.asyncimage.SahiAsyncImageData
import com.ixterio.legacy.components.extensions.testAutomationTag
import com.ixterio.legacy.components.storebadge.StoreBadgeData
import com.ixterio.legacy.components.storebadge.StoreBadgeView
import com.ixterio.legacy.components.theme.themeColor26
import com.ixterio.theme.STypography

/**
 * A Compose composable that renders a profile card item with the given data.
 *
 * @param data A [ProfileCardItemData] instance containing the data to be rendered.
 */
@Composable
fun ProfileCardItem(data: ProfileCardItemData) {
    // Corporate profiles get a square avatar and all others a circle; the same shape is used for
    // both clipping and the border so their outlines match.
    val clipShape: Shape = if (data.isProfileCorporate) {
        RectangleShape
    } else CircleShape
    Box(modifier = data.modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = if (data.moreIcon != null) 32.dp else 0.dp)
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This modifier is used by the remote image; clip comes before border, so the border
            // is drawn on the clipped outline.
            val imageModifier = Modifier
                .size(64.dp)
                .clip(clipShape)
                .border(1.dp, Color(0xFFE7E7E7), clipShape)
                .testAutomationTag("profile_image")
            if (data.isProfileCorporate) {
                // The returned modifier is not applied; the border above already uses the rectangle shape.
                imageModifier.border(1.dp, Color(0xFFE7E7E7), RectangleShape)
            }
            // A null URL and an empty URL both lead to the placeholder, so no load is attempted
            // for an empty string.
            if (data.imageUrl.isNullOrEmpty()) {
                // The placeholder builds its own chain instead of reusing imageModifier because it
                // also needs a background, which is placed after clip so it fills only the clipped
                // shape.
                Modifier
                    .size(64.dp)
                    .clip(clipShape)
                    .border(
                        1.dp, Color(0xFFE7E7E7), clipShape
                    )
                    .let { modifier ->
                        val imageBackgroundColor =
                            if (data.isProfileCorporate) Color.White else themeColor26
                        modifier.background(imageBackgroundColor)
                    }
                    .testAutomationTag("profile_image")
                    .let { modifier ->
                        Image(
                            painter = painterResource(id = data.defaultImageResId),
                            contentDescription = "profile_image",
                            modifier = modifier,
                            contentScale = ContentScale.Inside,
                            colorFilter = ColorFilter.tint(Color(0xFFD7D7D7))
                        )
                    }
            } else {
                // The remote image's modifier is assigned after construction through apply,
                // because the constructor call here sets only the URL, description, cookies and
                // scale.
                SahiAsyncImageData(
                    url = data.imageUrl,
                    contentDescription = "profile_image",
                    tbCookies = data.tbCookies,
                    contentScale = data.contentScale
                ).apply {
                    this.modifier = imageModifier
                }.let { SahiAsyncImage(data = it) }
            }
            Row(
                modifier = Modifier.padding(start = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Column(
                    modifier = Modifier.weight(0.5f, false),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = data.title,
                        modifier = Modifier
                            .testAutomationTag("profile_title"),
                        color = data.titleTextColor ?: Color.Black,
                        style = STypography.Component.Title
                    )
                    // The subtitle appears only for non-corporate profiles with a non-null
                    // subtitle; an empty string is still rendered with its 4dp top padding.
                    if (!data.isProfileCorporate) {
                        data.subTitle?.let {
                            Text(
                                text = it,
                                modifier = Modifier
                                    .padding(top = 4.dp)
                                    .testAutomationTag("profile_subtitle"),
                                color = data.subTitleTextColor ?: Color.Black,
                                style = STypography.Component.SubTitle
                            )
                        }
                    }
                }
                // The badge needs a corporate profile and a storeYear that is neither null nor 0,
                // so a storeYear of 0 shows no badge.
                if (data.isProfileCorporate && (data.storeYear != null && data.storeYear != 0)) {
                    StoreBadgeView(
                        storeBadgeData = StoreBadgeData(data.storeYear).apply {
                            this.modifier = Modifier.size(30.dp)
                        }
                    )
                }
            }
        }
        // The icon is a sibling of the row inside the Box, so it overlays the top end instead of
        // taking space in the row; the row's end padding keeps that area free.
        data.moreIcon?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = "profile_more_icon",
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.TopEnd)
                    .testAutomationTag("profile_more_icon"),
                contentScale = ContentScale.Inside
            )
        }
    }
}
