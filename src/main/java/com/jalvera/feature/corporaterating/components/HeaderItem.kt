/*
 * Renders one list row with an optional 40dp image, a title, and either a subtitle-and-price line
 * or a fixed notice, followed by a horizontal divider. Every shown value comes from the nullable
 * HeaderItemUIModel, and the active flag switches the colors, the image opacity and which second
 * line appears. Each color is picked separately for the dark or light system theme.
 * HeaderItemTestTags supplies the tags that UI tests use to find each part.
 */
package com.jalvera.feature.corporaterating.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.corporaterating.R
import com.ixterio.component.divider.SDivider
import com.ixterio.component.divider.SHorizontalDividerData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun HeaderItem(modifier: Modifier = Modifier, model: HeaderItemUIModel? = null) {
    val isDark = isSystemInDarkTheme()
    val inspection = LocalInspectionMode.current
    val context = LocalContext.current

    // The comparison with true makes a null model or a null flag count as inactive, so a missing
    // model gets the inactive styling.
    val isActive = model?.isActive == true
    // Null texts become empty strings, so the Text calls below never receive null.
    val title = model?.title.orEmpty()
    val subTitle = model?.subTitle.orEmpty()
    val price = model?.price.orEmpty()

    Column {
        // The caller's modifier comes after the background, so any padding or size passed in sits
        // inside the colored area. The test tag and fillMaxWidth are applied after it.
        Column(
            modifier = Modifier
                .background(
                    if (isDark) SColor.Jalvera.Dark.Surface.background() else SColor.Jalvera.Light.Surface.background(),
                )
                .then(modifier)
                .withTestTag(HeaderItemTestTags.ITEM)
                .fillMaxWidth(),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The image slot appears only when the model has a non-null image. Without one,
                // the text column starts the row but keeps its 16dp start padding.
                model?.image?.let { imageUrl ->
                    // Previews cannot load remote images, so a local drawable is shown instead.
                    if (inspection) {
                        // The alpha is 1 when active and 0.4 when inactive, matching the remote
                        // image so previews show the same dimming.
                        Image(
                            painter = painterResource(R.drawable.header_item_preview),
                            contentDescription = HeaderItemTestTags.IMAGE_TEST_TAG,
                            modifier = Modifier.size(40.dp).graphicsLayer { alpha = if (isActive) 1f else 0.4f },
                        )
                    } else {
                        // Each header pair from the bridge is added to the request. A null header
                        // collection adds none.
                        val legacyApp = LocalLegacyAppBridge.current
                        // The same placeholder drawable is shown while loading and on failure.
                        // Crop fills the 40dp square without letterboxing.
                        AsyncImage(
                            model =
                            ImageRequest.Builder(context)
                                .data(imageUrl)
                                .crossfade(true)
                                .apply { legacyApp.getHeaders()?.forEach { (key, value) -> addHeader(key, value) } }.build(),
                            contentDescription = HeaderItemTestTags.IMAGE_TEST_TAG,
                            modifier = Modifier.size(40.dp).graphicsLayer { alpha = if (isActive) 1f else 0.4f },
                            placeholder = painterResource(R.drawable.header_item_placeholder),
                            error = painterResource(R.drawable.header_item_placeholder),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
                // Only this text column is clickable, not the image. With a null model or null
                // onAction, a tap does nothing.
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .clickable { model?.onAction?.invoke() },
                ) {
                    // The title is limited to one line with an ellipsis. It uses the accent color
                    // when active and regular emphasis when inactive.
                    Text(
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        text = title,
                        style = STypography.Surface.title(),
                        color = if (isActive) {
                            if (isDark) { SColor.Jalvera.Dark.Primary.accent() } else { SColor.Jalvera.Light.Primary.accent() }
                        } else {
                            if (isDark) { SColor.Jalvera.Dark.Emphasis.regular() } else { SColor.Jalvera.Light.Emphasis.regular() }
                        },
                        modifier = Modifier.withTestTag(HeaderItemTestTags.TITLE),
                    )
                    if (isActive) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Image(
                                painter = painterResource(R.drawable.header_item_active_icon),
                                contentDescription = null,
                                modifier = Modifier.padding(end = 4.dp).size(16.dp),
                            )
                            // weight(1f) gives the subtitle all remaining width, which pushes the
                            // price to the row's end. The subtitle has no line limit, so long text
                            // wraps.
                            Text(
                                text = subTitle,
                                style = STypography.Surface.body(),
                                color = if (isDark) { SColor.Jalvera.Dark.Emphasis.regular() } else { SColor.Jalvera.Light.Emphasis.regular() },
                                modifier = Modifier.withTestTag(HeaderItemTestTags.SUBTITLE).weight(1f),
                            )
                            Text(
                                text = price,
                                style = STypography.Surface.label(),
                                color = if (isDark) { SColor.Jalvera.Dark.Emphasis.strong() } else { SColor.Jalvera.Light.Emphasis.strong() },
                                modifier = Modifier.withTestTag(HeaderItemTestTags.PRICE),
                            )
                        }
                    } else {
                        // When inactive, a fixed literal in the subtle color replaces both
                        // subtitle and price, and it carries the PRICE test tag.
                        Text(
                            text = "Yayında Değil",
                            style = STypography.Surface.body(),
                            color = if (isDark) { SColor.Jalvera.Dark.Emphasis.subtle() } else { SColor.Jalvera.Light.Emphasis.subtle() },
                            modifier = Modifier.withTestTag(HeaderItemTestTags.PRICE),
                        )
                    }
                }
            }
        }
        // The divider sits outside the colored column, so the caller's modifier and background do
        // not reach it.
        SDivider(
            data = SHorizontalDividerData(
                color = if (isDark) { SColor.Jalvera.Dark.Surface.divider() } else { SColor.Jalvera.Light.Surface.divider() },
            ),
        )
    }
}

/**
 * Every tag shares the header_item prefix. IMAGE_TEST_TAG also serves as the image's content
 * description.
 */
private object HeaderItemTestTags {
    private const val PREFIX = "header_item"
    const val ITEM = "${PREFIX}_parent"
    const val TITLE = "${PREFIX}_title"
    const val SUBTITLE = "${PREFIX}_subtitle"
    const val IMAGE_TEST_TAG = "${PREFIX}_image"
    const val PRICE = "${PREFIX}_price"
}
