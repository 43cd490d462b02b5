/*
 * Renders one incoming chat message as a left-aligned row of a circular avatar and an HTML speech
 * bubble, with a relative timestamp underneath. The avatar loads the sender's image through
 * SahiAsyncImage using headers from the legacy app bridge, or shows a placeholder drawable when
 * there is no URL. Both avatar variants forward the whole model to onProfileClick when tapped. A
 * null model renders nothing.
 */
package com.jalvera.feature.offer.detail.flow.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.common.components.theme.getPaletteColor17
import com.jalvera.common.components.theme.getPaletteColor18
import com.jalvera.common.components.theme.getPaletteColor6
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.components.ui.htmltextitem.HtmlText
import com.jalvera.common.extensions.formatRelativeTime
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.R
import com.jalvera.feature.offer.detail.flow.model.OfferMessageItemUIModel
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun IncomingChatMessageItem(
    model: OfferMessageItemUIModel?,
    onProfileClick: (OfferMessageItemUIModel) -> Unit
) {
    val context = LocalContext.current

    val bridgeProvider = LocalLegacyAppBridge.current
    // Returning here emits no layout at all, so a null item takes up no space in the list.
    if (model == null) return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Profile + content
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start)
        ) {

            // takeIf rejects both null and empty URLs, so a URL of "" goes to the placeholder
            // branch just as null does.
            model.userImageUrl.takeIf { !it.isNullOrEmpty() }?.let { imageUrl ->
                val imageData = SahiAsyncImageData(
                    url = imageUrl,
                    contentDescription = null,
                    tbCookies = bridgeProvider.getHeaders(),
                    contentScale = ContentScale.Crop,
                    null
                )
                // The modifier is assigned after construction. clickable comes before clip and
                // size, and the tap reports the same model as the placeholder's clickAvatar.
                imageData.modifier = Modifier
                    .clickable { onProfileClick(model) }
                    .clip(CircleShape)
                    .size(36.dp)
                // The Surface draws the 36dp circular frame, its 1dp border and a helper-colour
                // background behind the image while it loads.
                Surface(
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(36.dp)
                        .border(1.dp, getPaletteColor17(), CircleShape)
                        .background(SColor.Global.Helper.helper)
                ) {
                    SahiAsyncImage(
                        data = imageData
                    )
                }
            } ?: run {
                // Surface returns Unit rather than null, so this branch runs only when the URL was
                // filtered out above.
                ProfileAvatar(R.drawable.ic_avatar_placeholder, clickAvatar = {
                    onProfileClick(model)
                })
            }


            // weight(1f) gives the bubble the width left after the avatar and the 8dp spacing. The
            // 44dp end padding keeps long messages from reaching the right edge.
            Column(
                modifier = Modifier
                    .weight(1f, fill = true)
                    .padding(end = 44.dp),
                horizontalAlignment = Alignment.Start
            ) {

                // When description is null no bubble is drawn, but the row with its avatar and the
                // timestamp below still appear.
                model.description?.let {
                    HtmlText(
                        modifier = Modifier
                            .wrapContentWidth()
                            .background(
                                color = SColor.Primitive.primitiveColor,
                                RoundedCornerShape(
                                    topStart = 12.dp,
                                    topEnd = 12.dp,
                                    bottomStart = 0.dp,
                                    bottomEnd = 12.dp
                                )
                            )
                            .border(
                                BorderStroke(1.dp, getPaletteColor18()), RoundedCornerShape(
                                    topStart = 12.dp,
                                    topEnd = 12.dp,
                                    bottomStart = 0.dp,
                                    bottomEnd = 12.dp
                                )
                            )
                            .padding(horizontal = 12.dp, vertical = 10.dp),
                        html = it,
                        style = STypography.Surface.getBodyStyle()
                            .copy(color = getPaletteColor6())
                    )
                }

            }
        }


        // A null result from formatRelativeTime becomes an empty string, so the caption row still
        // lays out. The 44dp start inset is the 36dp avatar plus the 8dp row spacing, which lines
        // the timestamp up with the bubble's left edge.
        Text(
            text = formatRelativeTime(model.time, context) ?: "",
            color = getPaletteColor15(),
            style = STypography.Surface.getCaptionStyle(),
            modifier = Modifier
                .padding(start = 44.dp, top = 6.dp)
                .wrapContentWidth()
        )
    }
}
