/*
 * Renders a centered brand-new price card from an optional model, falling back to string and
 * drawable resources wherever the model or a field is null. The price decides the layout: with a
 * price, the formatted price and a navigation button appear; without one, an empty-state message
 * appears and the price text is passed through hideWhen. The image loads from the model's URL with
 * the bridge's headers when one exists, otherwise a local placeholder is drawn. Tapping the button
 * hands the model's brand-new car URL to its onNavigate callback.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import com.jalvera.common.components.theme.getPaletteColor6
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.extensions.hideWhen
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.provehicle.R
import com.ixterio.theme.SColor

@Composable
fun BrandNewPriceItem(
    modifier: Modifier = Modifier,
    model: BrandNewPriceItemUIModel? = null
) {
    val price = model?.price.orEmpty()
    val currency = stringResource(R.string.brand_new_price_suffix)
    // Read during composition because the remote image request sends the bridge's headers as
    // tbCookies.
    val bridge = LocalLegacyAppBridge.current
    // Appends the currency suffix only when a price exists; a null model or price gives an empty
    // string, while an empty-string price still gives a space followed by the suffix.
    val priceFormatted = if (model?.price != null) "$price $currency" else ""

    Column(
        modifier = modifier.withTestTag(BrandNewPriceItemTestTags.PARENT).fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = model?.title ?: stringResource(R.string.brand_new_price_default_title),
            modifier = Modifier.padding(bottom = 16.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            color = getPaletteColor6()
        )
        // The null check on model?.imageUrl also proves model is non-null, which lets the block
        // use model.imageUrl directly.
        if (model?.imageUrl != null) {
            SahiAsyncImage(
                SahiAsyncImageData(
                    url = model.imageUrl,
                    contentDescription = BrandNewPriceItemTestTags.IMAGE,
                    tbCookies = bridge.getHeaders(),
                    contentScale = ContentScale.Crop
                ).apply {
                    this.modifier = Modifier
                        .padding(bottom = 4.dp)
                        .width(250.dp)
                }
            )
        } else {
            // Only the placeholder gets a fixed 100dp height; the remote image sets just its 250dp
            // width.
            Image(
                painter = painterResource(id = R.drawable.brand_new_price_placeholder),
                contentDescription = BrandNewPriceItemTestTags.IMAGE,
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .width(250.dp)
                    .height(100.dp)
            )
        }
        // Shown whenever the price is missing, including when the whole model is null.
        if (model?.price == null) {
            Text(
                text = stringResource(R.string.brand_new_price_empty_message),
                textAlign = TextAlign.Center,
                fontSize = 14.sp,
                color = SColor.Alpha.Black.getBlack70(),
            )
        }
        // Composed in every case and tagged for tests; when the price is null, its visibility is
        // left to hideWhen rather than removing it from the column.
        Text(
            text = priceFormatted,
            textAlign = TextAlign.Center,
            fontSize = 14.sp,
            color = getPaletteColor6(),
            modifier = Modifier
                .withTestTag(BrandNewPriceItemTestTags.PRICE)
                .padding(top = 8.dp)
                .hideWhen(model?.price == null)
                .defaultMinSize(minWidth = 200.dp),
            fontWeight = FontWeight.Medium
        )
        // Button appears only with a price, and its action passes brandNewCarUrl to onNavigate
        // even when that URL is null.
        if (model?.price != null) {
            PrimaryButton(
                PrimaryButtonData(
                    label = stringResource(R.string.brand_new_price_button_label),
                    action = { model.onNavigate(model.brandNewCarUrl) }
                ).apply {
                    this.modifier = Modifier
                        .withTestTag(BrandNewPriceItemTestTags.BUTTON)
                        .padding(8.dp)
                }
            )
        }
        // Falls back to the default description when the model or its description is null.
        Text(
            text = model?.description ?: stringResource(R.string.brand_new_price_default_description),
            textAlign = TextAlign.Center,
            fontSize = 12.sp,
            color = SColor.Alpha.Black.getBlack60(),
            modifier = Modifier
                .withTestTag(BrandNewPriceItemTestTags.DESCRIPTION),
        )
    }
}
