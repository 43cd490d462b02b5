/*
 * Draws one tappable classified row from a ClassifiedUIModel: a thumbnail box, a column with the
 * title and prices, a trailing more-actions icon, and a divider underneath. A null model draws
 * nothing. The model's live flag controls the greyed look. When live is false, the image is
 * desaturated and the prices and icon turn black80, while the title is dimmed unless live is
 * exactly true. Prices pass through the private formatPrice helper into the price_format string
 * resource, and a tap anywhere on the row hands the model back to onClickAction.
 */
package com.jalvera.feature.offer.detail.flow.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.extensions.tagged
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.offer.R
import com.jalvera.feature.offer.detail.flow.model.ClassifiedUIModel
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

import java.text.DecimalFormat

/**
 * The modifier is applied only to the outer Column. onClickAction receives the same non-null model
 * this composable was given.
 */
@Composable
fun OfferClassifiedView(modifier: Modifier = Modifier, model: ClassifiedUIModel? = null, onClickAction:(ClassifiedUIModel) -> Unit) {
    // This bridge is read from the composition; its getHeaders() supplies the request headers for
    // the async thumbnail load.
    val localLegacyAppBridge = LocalLegacyAppBridge.current
    // With a null model nothing is emitted, not even the divider, so the item takes no space in
    // its parent.
    model?.let {
        // Used together with indication = null below, so tapping the row shows no ripple or
        // pressed highlight.
        val interactionSource = MutableInteractionSource()
        Column(modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = true,
                onClick = { onClickAction(it) }
            )
            .background(SColor.Global.white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The start padding is 16dp and the end padding 8dp; vertical centring lines up the
            // thumbnail, the text column and the icon.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 10.dp, end = 8.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 50x40dp frame whose border and fill use the same surface colour. The 48x36dp
                // image inside leaves 1dp on each side and 2dp above and below.
                Box(
                    modifier = Modifier
                        .width(50.dp)
                        .height(40.dp)
                        .border(
                            1.dp,
                            SColor.Primitive.surface,
                            RoundedCornerShape(4.dp)
                        )
                        .background(
                            color = SColor.Primitive.surface,
                            shape = RoundedCornerShape(4.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // A null or empty classifiedImageUrl falls through to the 24dp placeholder drawable
                    // instead of an async load.
                    it.classifiedImageUrl?.takeIf { url -> url.isNotEmpty() }?.let { url ->
                        SahiAsyncImage(
                            SahiAsyncImageData(
                                url,
                                contentDescription = "OFFER_DETAIL_IMAGE",
                                localLegacyAppBridge.getHeaders(),
                                contentScale = ContentScale.Fit,
                                // Desaturate the image when live is false
                                colorFilter = if (model.live == false) {
                                    // Saturation 0 turns the image into grayscale; a null live
                                    // counts as sold here and keeps full colour.
                                    ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
                                } else {
                                    null
                                }
                            ).apply {
                                // The modifier is set on the data object after it is built.
                                // Clipping to 2dp corners keeps the picture inside the box's 4dp
                                // rounded frame.
                                this.modifier = Modifier
                                    .size(48.dp, 36.dp)
                                    .clip(RoundedCornerShape(2.dp))
                            })
                    } ?: Image(painter = painterResource(id = R.drawable.ic_classified_placeholder), contentDescription = "",
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.Center))
                }
                // Fixed gaps of 8dp start and 4dp end separate the texts from the thumbnail and
                // the icon; the 4dp spacing puts a gap between the title line and the price line.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp, end = 4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {

                    // A null title renders as empty text. Only live == true gets textPrimary;
                    // false and null both get black80, unlike the price and icon, which treat only
                    // false specially.
                    Text(text = it.classifiedTitle ?: "",
                        color = if (it.live == true)SColor.Primitive.textPrimary else SColor.Alpha.Black.black80,
                        overflow = TextOverflow.Ellipsis, maxLines = 1,
                        style = STypography.Surface.bodyMedium
                    )
                    // The original price and the discounted price sit side by side and are
                    // top-aligned. If either value is null, its Text is skipped entirely.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ){
                        // Inside this let, it is the price and shadows the model, which is why the
                        // model's fields are read through model here.
                        it.classifiedPrice?.let{
                            // When a discounted price exists, the original is struck through and
                            // faded to 40% alpha, unless live is false, which always uses
                            // black80 without fading.
                            Text(text = stringResource(R.string.price_format, formatPrice(it.toDouble())),
                                color = if (model.live == false) SColor.Alpha.Black.black80 else if (model.offerPrice != null) SColor.Primitive.textSecondary.copy(alpha = 0.4f) else SColor.Primitive.textSecondary.copy(alpha = 0.8f),
                                textDecoration = if(model.offerPrice != null) TextDecoration.LineThrough else null,
                                style = STypography.Surface.bodyMedium
                            )
                        }

                        // The offer price keeps its 8dp start padding even when there is no
                        // original price before it. It is shown at 80% textSecondary unless live
                        // is false.
                        it.offerPrice?.let{
                            Text(text = stringResource(R.string.price_format, formatPrice(it.toDouble())),
                                modifier = Modifier.padding(start = 8.dp),
                                color = if (model.live == false) SColor.Alpha.Black.black80 else  SColor.Primitive.textSecondary.copy(alpha = 0.8f),
                                style = STypography.Surface.bodyMedium
                            )
                        }
                    }
                }
                // Both this icon and the text column are weighted, so the width left after the
                // 50dp box and the padding is split 1 : 0.08. The icon's slot is therefore about
                // 7% of it (0.08 / 1.08), with a 16dp drawing inside. The icon has no click
                // handler of its own, so taps on it reach the row's clickable.
                Icon(painter = painterResource(id = com.jalvera.common.feature.R.drawable.ic_more_actions),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .weight(0.08f)
                        .tagged(tag = "OfferDetailScreenMoreActions"),
                    tint = if (model.live == false) SColor.Alpha.Black.black80 else SColor.Primitive.textPrimary
                )
            }
            // The divider sits outside the padded Row, so it runs the full width of the item under
            // each entry.
            HorizontalDivider(
                modifier =
                    Modifier.height(1.dp) .fillMaxWidth(),
                color = SColor.Primitive.divider
            )
        }
    }
}

/**
 * The pattern groups thousands and keeps at most two fraction digits, dropping trailing zeros. For
 * example, 1234.5 gives "1,234.5" and 1000.0 gives "1,000". The grouping and decimal symbols come
 * from the default locale.
 */
private fun formatPrice(price: Double): String {
    // A new formatter is built on each call, so no formatter state is shared between calls.
    val df = DecimalFormat("#,###.##")
    return df.format(price)
}
