/*
 * Renders a profile summary card from a single ProfileCardItemData: a 64 dp avatar, a title with
 * an optional subtitle or store badge, and an optional trailing icon. The Box stacks a full-width
 * Row under the icon, which is drawn over the top-end corner. The isProfileCorporate flag drives
 * several choices together: avatar shape, placeholder background, whether the subtitle shows and
 * whether the store badge may show. A remote image loads when a URL is present; otherwise a tinted
 * drawable placeholder fills the same 64 dp slot.
 */
package com.jalvera.classifieddetail.ui.containerComponents.profilecarditem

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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.classifieddetail.ui.containerComponents.storebadge.StoreBadgeData
import com.jalvera.classifieddetail.ui.containerComponents.storebadge.StoreBadgeView
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.extensions.testTag
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun ProfileCardItem(data: ProfileCardItemData) {
    // The caller's modifier sizes and places the whole card; every child below uses its own fresh
    // Modifier.
    Box(
        modifier = data.modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // When a more icon exists, 32 dp of end padding keeps the text from running under the icon
        // overlaid at the Box's top end; without it, the Row spans the full width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = if (data.moreIcon != null) 32.dp else 0.dp)
                .align(alignment = Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Corporate profiles get a square avatar and personal ones a circle; the same shape is
            // used for clipping and the border, so they line up.
            val cardShape = if(data.isProfileCorporate.not()) CircleShape else RectangleShape
            var imageModifier = Modifier
                .size(size = 64.dp)
                .clip(shape = cardShape)
                .border(
                    width = 1.dp,
                    color = Color(0xFFE7E7E7),
                    shape = cardShape,
                ).testTag(ProfileCardItemTestTags.PROFILE_IMAGE)
            if (data.isProfileCorporate) {
                imageModifier.border(
                    width = 1.dp,
                    color = Color(0xFFE7E7E7),
                    shape = RectangleShape,
                )
            }
            // Both null and "" fall through to the placeholder branch, so the async loader is
            // never called without a URL.
            if (!data.imageUrl.isNullOrEmpty()) {
                SahiAsyncImage(
                    data = SahiAsyncImageData(
                        url = data.imageUrl,
                        contentDescription = ProfileCardItemTestTags.PROFILE_IMAGE,
                        contentScale = data.contentScale,
                        tbCookies = data.tbCookies,
                    ).apply {
                        // The modifier is set after construction through apply, so the loaded
                        // image gets the same size, clip, border and test tag as the placeholder.
                        modifier = imageModifier
                    },
                )
            } else {
                // The placeholder's background differs by profile type: the theme helper colour
                // for personal profiles and white for corporate ones.
                val placeholderImageModifier = Modifier
                    .size(size = 64.dp)
                    .clip(shape = cardShape)
                    .border(
                        width = 1.dp,
                        color = Color(0xFFE7E7E7),
                        shape = cardShape,
                    )
                    .background(
                        color = if (data.isProfileCorporate.not()) SColor.Global.Helper.helper else Color(0xFFFFFFFF),
                    ).testTag(ProfileCardItemTestTags.PROFILE_IMAGE)
                // ContentScale.Inside keeps the drawable at its own size unless it exceeds 64 dp,
                // and the gray tint is applied whatever colours the resource has.
                Image(
                    painter = painterResource(id = data.defaultImageResId),
                    contentDescription = ProfileCardItemTestTags.PROFILE_IMAGE,
                    modifier = placeholderImageModifier,
                    contentScale = ContentScale.Inside,
                    colorFilter = ColorFilter.tint(color = Color(color = 0xFFD7D7D7)),
                )
            }
            Row(
                modifier = Modifier.padding(start = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(
                    space = 8.dp,
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This is the only weighted child, so the 0.5 value does not halve it; it receives
                // the width left after the badge. Because fill is false, it can be narrower than
                // that, so a long title wraps instead of pushing the badge out.
                Column(
                    modifier = Modifier.weight(weight = 0.5f, fill = false),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = data.title,
                        modifier = Modifier.testTag(ProfileCardItemTestTags.PROFILE_TITLE),
                        color = data.titleTextColor ?: Color(0xFF000000),
                        style = STypography.Surface.titleStyle,
                    )
                    // Corporate profiles never show a subtitle, even when one is supplied.
                    if (data.isProfileCorporate.not() && data.subTitle != null) {
                        Text(
                            text = data.subTitle,
                            modifier = Modifier.padding(
                                start = 0.dp,
                                top = 4.dp,
                                end = 0.dp,
                                bottom = 0.dp,
                            ).testTag(ProfileCardItemTestTags.PROFILE_SUBTITLE),
                            color = data.subTitleTextColor ?: Color(0xFF000000),
                            style = STypography.Surface.subtitleStyle,
                        )
                    }
                }
                // Both null and 0 hide the badge, so a year must be non-zero to be shown, and only
                // for corporate profiles.
                if (data.isProfileCorporate && data.storeYear != null && data.storeYear != 0) {
                    StoreBadgeView(
                        storeBadgeData = StoreBadgeData(
                            storeYear = data.storeYear,
                        ).apply {
                            modifier = Modifier.size(size = 30.dp)
                        },
                    )
                }
            }
        }
        // The icon is a Box child, not part of the Row, so it sits at the top-end corner rather
        // than being centred vertically with the avatar.
        if (data.moreIcon != null) {
            Image(
                painter = painterResource(id = data.moreIcon),
                contentDescription = ProfileCardItemTestTags.PROFILE_MORE_ICON,
                modifier = Modifier
                    .wrapContentWidth(align = Alignment.CenterHorizontally)
                    .align(
                        alignment = Alignment.TopEnd,
                    )
                    .testTag(ProfileCardItemTestTags.PROFILE_MORE_ICON),
                contentScale = ContentScale.Inside,
            )
        }
    }
}
