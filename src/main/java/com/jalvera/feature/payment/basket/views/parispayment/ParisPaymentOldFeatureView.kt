/*
 * Renders the same icon-plus-text row as the new feature view, with different sources for the icon
 * and the styling. The icon is loaded from a URL by SahiAsyncImage, using request headers from the
 * legacy bridge in LocalLegacyAppBridge. The text ignores the model's style and size fields and
 * uses fixed typography and colors. Only the model's text, iconUrl and iconColor affect the
 * output.
 */
package com.jalvera.feature.payment.basket.views.parispayment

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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.getPaletteColor19
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.payment.basket.models.ParisSecureTradeInfoUIModel
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun ParisPaymentOldFeatureView(
    modifier: Modifier,
    parisPaymentFeature: ParisSecureTradeInfoUIModel,
) {
    // The composition local is read here, in composable scope, so its getHeaders() result can be
    // passed into the image data below.
    val bridgeProvider = LocalLegacyAppBridge.current
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The image appears only when both iconUrl and iconColor are non-null, although the color
        // value is not passed to the image. Its size is fixed at 48dp, whatever iconSize holds.
        parisPaymentFeature.iconUrl?.let { iconUrl ->
            parisPaymentFeature.iconColor?.let {
                SahiAsyncImage(
                    data = SahiAsyncImageData(
                        iconUrl,
                        "",
                        bridgeProvider.getHeaders(),
                        ContentScale.Fit
                    ).apply { this.modifier = Modifier.size(48.dp) }
                )
            }
        }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // A null title shows as empty text, in the surface title style recolored to the light
            // emphasis color.
            Text(
                text = parisPaymentFeature.title ?: "",
                style = STypography.Surface.titleStyle().copy(
                    color = SColor.Jalvera.Light.Emphasis.color()
                )
            )
            // The description uses palette color 19 and sits 4dp below the title.
            Text(
                text = parisPaymentFeature.description ?: "",
                style = STypography.Surface.descriptionStyle().copy(color = getPaletteColor19()),
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }
}
