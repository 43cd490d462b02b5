/*
 * Renders a centered column with a title, an image and a description, all read from one UI model.
 * Null title and description fall back to string resources, and a missing image URL falls back to
 * a bundled placeholder drawable. A remote image is loaded with headers taken from the legacy app
 * bridge in the current composition. The column and description text carry test tags, and the
 * image uses a tag constant as its content description.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor6
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.extensions.addTestTag
import com.jalvera.common.extensions.formatInformation
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.provehicle.R
import com.ixterio.theme.SColor

@Composable
internal fun DemandStatusItem(
    modifier: Modifier = Modifier,
    demandStatusItemUIModel: DemandStatusItemUIModel
) {
    val model = demandStatusItemUIModel
    // Read from the composition local; its only use here is supplying headers for the remote image
    // request.
    val bridge = LocalLegacyAppBridge.current
    // The information text is only shown together with an image; otherwise the default text is used
    val description = (if (model.image != null) model.information.formatInformation() else null)
        ?: stringResource(id = R.string.demand_status_default_description)
    Column(
        modifier = modifier
            .addTestTag(testTag = DemandStatusItemTestTags.PARENT)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 16dp bottom padding is added on top of the column's 8dp spacing, so the title sits
        // farther from the image than the image does from the description.
        Text(
            text = model.title ?: stringResource(R.string.demand_status_default_title),
            modifier = Modifier.padding(bottom = 16.dp),
            color = paletteColor6,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        // This is the same null check that decides the description. With an image URL, the
        // formatted information is shown; without one, the default description appears even when
        // information is set.
        if (model.image != null) {
            SahiAsyncImage(
                data = SahiAsyncImageData(
                    url = model.image,
                    contentDescription = DemandStatusItemTestTags.IMAGE,
                    tbCookies = bridge.getHeaders(),
                    contentScale = ContentScale.Crop,
                ).apply {
                    this.modifier = Modifier.fillMaxWidth()
                }
            )
        } else {
            // Reuses the IMAGE constant as content description, so both branches can be located
            // the same way.
            Image(
                painter = painterResource(id = R.drawable.demand_status_placeholder),
                contentDescription = DemandStatusItemTestTags.IMAGE,
                modifier = Modifier.fillMaxWidth()
            )
        }
        Text(
            text = description,
            modifier = Modifier
                .addTestTag(testTag = DemandStatusItemTestTags.DESCRIPTION),
            color = SColor.Alpha.Black.black80,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }
}
