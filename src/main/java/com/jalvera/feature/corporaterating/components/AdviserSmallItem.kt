/*
 * Renders a compact adviser row: a 40dp image beside a title, with a divider beneath. The
 * composable reads the system dark-theme flag once and uses it to pick the background, title and
 * divider colors from the Jalvera light or dark palette. In inspection mode a bundled drawable
 * replaces the network image. Otherwise Coil loads the model's image URL with a crossfade. A null
 * model still lays out the row, with an empty title.
 */
package com.jalvera.feature.corporaterating.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.jalvera.common.extensions.withTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.corporaterating.R
import com.ixterio.component.divider.SDivider
import com.ixterio.component.divider.SHorizontalDividerData
import com.ixterio.theme.SColor
import com.ixterio.theme.StandardElements

@Composable
fun AdviserSmallItem(
    modifier: Modifier = Modifier,
    model: AdviserItemUIModel? = null,
) {
    // Read once per composition and shared by every color choice below, so all three colors switch
    // together when the system theme changes.
    val isDarkTheme = isSystemInDarkTheme()
    val inspectionMode = LocalInspectionMode.current
    val context = LocalContext.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The background is applied before the caller's modifier. Any padding passed in therefore
        // sits inside the colored area, and fillMaxWidth comes last so the row always stretches to
        // the parent's width.
        Row(
            modifier = Modifier
                .background(
                    if (isDarkTheme) SColor.Jalvera.Dark.Surface.background else SColor.Jalvera.Light.Surface.background
                )
                .then(modifier)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Previews cannot load remote images, so a local drawable is shown instead
            if (inspectionMode) {
                Image(
                    modifier = Modifier.size(40.dp),
                    painter = painterResource(R.drawable.adviser_preview),
                    contentDescription = "advisor_item_image"
                )
            } else {
                // The same placeholder painter serves for loading and error. When model or its
                // image is null, the request has no data to load and ends in the error state, so
                // the placeholder stays visible. If getHeaders returns null, no headers are added.
                AsyncImage(
                    modifier = Modifier.size(40.dp),
                    model = ImageRequest.Builder(context)
                        .data(model?.image)
                        .crossfade(true)
                        .apply {
                            // Forward the app's shared request headers to the image request
                            LocalLegacyAppBridge.current.getHeaders()?.forEach { header ->
                                addHeader(header.key, header.value)
                            }
                        }
                        .build(),
                    contentScale = ContentScale.Crop,
                    placeholder = painterResource(R.drawable.adviser_placeholder),
                    error = painterResource(R.drawable.adviser_placeholder),
                    contentDescription = "advisor_item_image"
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.withTag("advisor_item_title"),
                    text = model?.title ?: "",
                    style = StandardElements.textStyle,
                    color = if (isDarkTheme) SColor.Jalvera.Dark.Emphasis.primary else SColor.Jalvera.Light.Emphasis.primary,
                    textAlign = TextAlign.Start
                )
            }
        }
        // Sits outside the Row, so the caller's modifier and the row background do not apply to
        // the divider.
        SDivider(
            data = SHorizontalDividerData(
                color = if (isDarkTheme) SColor.Jalvera.Dark.Surface.divider else SColor.Jalvera.Light.Surface.divider,
            )
        )
    }
}
