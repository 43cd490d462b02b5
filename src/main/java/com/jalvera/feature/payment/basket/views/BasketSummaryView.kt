/*
 * Shows one basket item as a white row: a product image, or a camera placeholder icon when there
 * is no image URL, next to a 75dp column holding the item name and, when more than one unit may be
 * bought, a quantity picker. Changes made in the picker go straight to the caller's
 * onQuantityChange. A null basketUIModel still renders the row, with a placeholder, an empty name
 * and no picker.
 */
package com.jalvera.feature.payment.basket.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.getPaletteColor23
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.payment.basket.models.BasketItemUIModel
import com.ixterio.component.label.LabelSize
import com.ixterio.component.label.LabelStyle
import com.ixterio.component.label.SLabelData
import com.ixterio.component.label.label
import com.ixterio.icon.SIcons
import com.ixterio.theme.SColor

@Composable
internal fun BasketSummaryView(
    basketUIModel: BasketItemUIModel?,
    onQuantityChange: (Int) -> Unit,
) {
    // The bridge is read here in composable scope, outside the Row, so its headers can be sent
    // with the image request below.
    val legacyBridge = LocalLegacyAppBridge.current

    Row(
        modifier = Modifier.fillMaxWidth().background(SColor.Global.white).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        val image = basketUIModel?.image
        // A null or empty image string takes the placeholder branch, so both cases share one
        // fallback.
        if (!image.isNullOrEmpty()) {
            SahiAsyncImage(
                data = SahiAsyncImageData(image, null, legacyBridge.getHeaders(), ContentScale.Crop)
                    .apply {
                        // Set through apply after construction; a 100dp width at ratio 1.33 gives
                        // about 75dp of height (100 / 1.33 ≈ 75.2), which matches the text
                        // column's fixed height.
                        modifier =
                            Modifier
                                .width(100.dp)
                                .aspectRatio(1.33f)
                                .clip(RectangleShape)
                                .border(
                                    width = 1.dp,
                                    color = getPaletteColor23(),
                                    shape = RectangleShape,
                                )
                    },
            )
        } else {
            // Uses the same frame as the image, with the icon inset 20dp inside it.
            Icon(
                painter = painterResource(id = SIcons.cameraV1Icon),
                contentDescription = "",
                modifier = Modifier
                    .width(100.dp)
                    .aspectRatio(1.33f)
                    .clip(RectangleShape)
                    .border(
                        width = 1.dp,
                        color = getPaletteColor23(),
                        shape = RectangleShape,
                    )
                    .padding(20.dp),
                tint = SColor.Primitive.placeholderTint,
            )
        }
        // The fixed 75dp height with SpaceBetween puts the name at the top and the picker at the
        // bottom, lining both up with the image edges.
        Column(
            modifier = Modifier.height(75.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            label(
                SLabelData(
                    text = basketUIModel?.name ?: "",
                    labelStyle = LabelStyle.Default(SColor.Jalvera.Light.Emphasis.primary),
                    labelSize = LabelSize.Medium,
                ),
            )
            // Missing data counts as a limit of 1, so the picker is hidden when maxQuantity is
            // null or 1 and shown from 2 up.
            if ((basketUIModel?.maxQuantity ?: 1) > 1) {
                // Quantity and maxQuantity are passed through unchanged and may still be null
                // here.
                QuantityPicker(
                    quantity = basketUIModel?.quantity,
                    maxQuantity = basketUIModel?.maxQuantity,
                    onQuantityChange = onQuantityChange,
                )
            }
        }
    }
}
