/*
 * Renders one outgoing chat message in an offer conversation: a right-aligned bubble holding the
 * text, an avatar to its right aligned with the bubble's bottom, and a relative timestamp
 * underneath. Nothing is drawn when the message model is null. Auto-declined messages show plain
 * clickable text and a fixed tinted avatar. Other messages render their description as HTML and
 * show either the user's remote image, loaded with headers from the legacy app bridge, or a
 * placeholder avatar. Every clickable area passes the whole message to onProfileClick.
 */
package com.jalvera.feature.offer.detail.flow.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.common.components.theme.getPaletteColor17
import com.jalvera.common.components.theme.getPaletteColor6
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.extensions.formatRelativeTime
import com.jalvera.common.extensions.testTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.R
import com.jalvera.feature.offer.detail.flow.model.OfferMessageItemUIModel
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Holds no state of its own: the context and the bridge come from composition locals, the data
 * comes from the model, and the caller handles every click.
 */
@Composable
fun OutgoingMessageItem(
    outgoingChatMessage: OfferMessageItemUIModel?,
    onProfileClick: (OfferMessageItemUIModel) -> Unit
) {
    // Read here, in composable scope, so the time formatter at the bottom of the layout can use
    // it.
    val context = LocalContext.current
    // Its headers are passed to the remote avatar request. It is read even when the message is
    // null and nothing is drawn.
    val legacyAppBridgeProvider: LegacyAppBridgeProvider = LocalLegacyAppBridge.current

    // With a null message nothing is emitted at all, including the outer 16dp/10dp padding.
    outgoingChatMessage?.let { message ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // The text column and the avatar sit 8dp apart and are pushed to the end. Bottom
            // alignment keeps the avatar level with the bubble's square tail corner.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.spacedBy(
                    8.dp,
                    alignment = Alignment.End
                )
            ) {
                // The weight gives this column all the width left after the avatar. The 44dp start
                // padding equals the 36dp avatar plus the 8dp spacing, so a long bubble leaves the
                // same gap on the left. The timestamp's 44dp end padding uses the same sum to line
                // up with the bubble's right edge.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 44.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    val messageText = message.description
                    // A null description drops only the bubble. The avatar and the timestamp still
                    // render.
                    if (messageText != null) {
                        // Both branches share this chain. The background and the border use the
                        // same shape, so the outline follows the fill. Padding comes last, so it
                        // insets the text inside the outline rather than outside it.
                        val modifier = Modifier
                            .wrapContentWidth()
                            .background(
                                color = SColor.Primitive.getBackgroundColor(),
                                shape = RoundedCornerShape(
                                    topStart = 12.dp,
                                    topEnd = 12.dp,
                                    bottomEnd = 0.dp, // Bottom end is 0 to create the "tail"
                                    bottomStart = 12.dp
                                )
                            )
                            .border(
                                border = BorderStroke(
                                    1.dp,
                                    SColor.Primitive.getBorderColor()
                                ),
                                shape = RoundedCornerShape(
                                    topStart = 12.dp,
                                    topEnd = 12.dp,
                                    bottomEnd = 0.dp, // Bottom end is 0 to create the "tail"
                                    bottomStart = 12.dp
                                )
                            )
                            .padding(vertical = 10.dp)
                            .padding(horizontal = 12.dp)

                        // The flag is nullable, so only an explicit true takes this branch. Null
                        // and false both render HTML.
                        if (message.isAutoDeclined == true) {
                            // Plain Text shows the description verbatim, so any markup in it
                            // appears as raw characters here.
                            Text(
                                text = messageText,
                                color = getPaletteColor6(),
                                style = STypography.Surface.getTextStyle(),
                                modifier = modifier.clickable {
                                    // clickable is chained after the padding, so the touch area is
                                    // the text region inside the bubble's 12dp/10dp padding.
                                    onProfileClick(message)
                                }
                            )
                        } else {
                            // The palette colour is folded into the style with copy, so both
                            // branches render in the same colour.
                            HtmlText(
                                modifier = modifier,
                                html = messageText,
                                style = STypography.Surface.getTextStyle().copy(color = getPaletteColor6())
                            )
                        }
                    }
                }
                // The same null-as-false rule picks the avatar, so the avatar always matches the
                // text branch above.
                if (message.isAutoDeclined == true) {
                    // The 36dp transparent box is the tap target. The icon inside keeps its own
                    // size, because ContentScale.Inside only scales down, and it is centred.
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .background(color = Color.Transparent)
                            .clickable {
                                onProfileClick(message)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            modifier = Modifier
                                .clip(CircleShape)
                                .padding(0.dp)
                                .testTag("ProfileAvatarImage"),
                            painter = painterResource(R.drawable.ic_auto_declined_avatar),
                            contentDescription = null,
                            contentScale = ContentScale.Inside,
                            colorFilter = ColorFilter.tint(SColor.Primitive.getTintColor())
                        )
                    }
                } else {
                    // An empty URL counts as missing, so "" shows the placeholder instead of
                    // starting a load.
                    val imageUrl =
                        message.userImageUrl?.takeIf { it.isNotEmpty() }

                    if (imageUrl == null) {
                        ProfileAvatar(
                            resId = R.drawable.ic_avatar_placeholder,
                            clickAvatar = {
                                onProfileClick(message)
                            }
                        )
                    } else {
                        // The bridge headers are fetched on every composition and travel with the
                        // URL. Crop fills the square before it is clipped to a circle.
                        val asyncImageData = SahiAsyncImageData(
                            imageUrl,
                            null,
                            legacyAppBridgeProvider.getHeaders(),
                            ContentScale.Crop,
                            null
                        )
                        // The modifier is set after construction. The click is attached to the
                        // image itself here, whereas in the auto-declined branch the surrounding
                        // box takes it.
                        asyncImageData.modifier = Modifier
                            .clickable {
                                onProfileClick(message)
                            }
                            .clip(CircleShape)
                            .size(36.dp)
                        // The Surface clips to a 36dp circle and draws a 1dp ring. Its helper
                        // background shows wherever the loaded image does not cover the circle.
                        Surface(
                            modifier = Modifier
                                .clip(CircleShape)
                                .size(36.dp)
                                .border(
                                    1.dp,
                                    getPaletteColor17(),
                                    CircleShape
                                )
                                .background(SColor.Global.Helper.getHelper())
                        ) {
                            SahiAsyncImage(asyncImageData)
                        }
                    }
                }

            }

            // Time text
            Text(
                text = formatRelativeTime(
                    message.time,
                    context = context
                ) ?: "",
                modifier = Modifier
                    .padding(top = 6.dp, end = 44.dp)
                    .wrapContentWidth(),
                color = getPaletteColor15(),
                style = STypography.Surface.getTimeTextStyle()
            )
        }
    }
}
