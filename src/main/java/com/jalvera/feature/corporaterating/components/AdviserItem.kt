/*
 * Draws one adviser as a full-width column with a 60 dp image above a title, colored by the system
 * dark or light theme. In a tooling preview it shows a bundled drawable. Otherwise it loads the
 * model's image through Coil, adding any headers the legacy bridge supplies. A null model yields
 * the placeholder image and an empty title.
 */
package com.jalvera.feature.corporaterating.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.corporaterating.R
import com.ixterio.theme.SColor
import com.ixterio.theme.StandardElements

@Composable
fun AdviserItem(
    modifier: Modifier = Modifier,
    model: AdviserItemUIModel? = null
) {
    val isDarkMode = isSystemInDarkTheme()
    val isPreview = LocalInspectionMode.current
    val context = LocalContext.current

    // The caller's modifier is chained after the width and background, so any padding it adds sits
    // inside the painted background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (isDarkMode) SColor.Jalvera.Dark.Surface.primary
                else SColor.Jalvera.Light.Surface.primary
            )
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Preview rendering skips the network request and the bridge lookup, and uses a local
        // drawable instead.
        if (isPreview) {
            // Simple image preview
            Image(
                painter = painterResource(id = R.drawable.adviser_item_preview),
                contentDescription = "advisor_item_image",
                modifier = Modifier.size(60.dp)
            )
        } else {
            val legacyAppBridge = LocalLegacyAppBridge.current
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(model?.image)
                    .crossfade(true)
                    .apply {
                        // A null header map adds nothing; otherwise each pair is put on the
                        // request before build, so it is sent with the image load.
                        legacyAppBridge.getHeaders()?.forEach { (key, value) ->
                            addHeader(key, value)
                        }
                    }
                    .build(),
                contentDescription = "advisor_item_image",
                modifier = Modifier.size(60.dp),
                placeholder = painterResource(id = R.drawable.adviser_item_placeholder),
                error = painterResource(id = R.drawable.adviser_item_placeholder),
                contentScale = ContentScale.Crop
            )
        }

        // A null model or title renders an empty string, so the column keeps its layout.
        Text(
            modifier = Modifier
                .padding(top = 4.dp)
                .withTestTag("advisor_item_title"),
            text = model?.title ?: "",
            style = StandardElements.defaultTextStyle,
            color = if (isDarkMode) SColor.Jalvera.Dark.Emphasis.primary
            else SColor.Jalvera.Light.Emphasis.primary,
            textAlign = TextAlign.Start
        )
    }
}
