/*
 * Renders the top of an order summary inside a parent column: a title, a line built from the
 * product name and quantity, a framed product thumbnail, and a row that pairs a label with the
 * total amount. All data comes from a nullable model, and each text falls back to an empty string
 * when the model or its field is null. The thumbnail is loaded from a remote URL using request
 * headers from the legacy app bridge, and a camera icon is shown when there is no image URL.
 */
package com.jalvera.feature.payment.success.items.ordersummary

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor23
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.payment.R
import com.jalvera.feature.payment.success.model.OrderSummaryHeaderUiModel
import com.ixterio.icon.SIcons
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Declared on ColumnScope so it can only be called inside a Column, which stacks its four children
 * vertically in the order they appear.
 */
@Composable
fun ColumnScope.OrderSummaryHeader(model: OrderSummaryHeaderUiModel?) {
    // Read from the composition local during composition; its getHeaders() result is sent with the
    // image request as tbCookies.
    val appBridgeProvider = LocalLegacyAppBridge.current

    Text(
        text = stringResource(id = R.string.paymentString119),
        style = STypography.Surface.titleMedium.copy(
            color = SColor.Alpha.Black.black80
        )
    )

    // The resource pattern's placeholders are filled in order: the product name first (empty when
    // the model or the name is null), then the quantity.
    Text(
        text = String.format(
            stringResource(
                R.string.paymentString116
            ), model?.productName.orEmpty(), model?.quantity
        ),
        style = STypography.Surface.bodyMedium.copy(
            color = SColor.Alpha.Black.black80
        )
    )

    // The 0.5 dp border wraps whichever branch is shown, so the image and the placeholder sit in
    // the same frame.
    Box(
        modifier = Modifier.border(
            width = 0.5.dp,
            color = SColor.Jalvera.Light.Surface.surfaceColor,
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // isNullOrEmpty is true for a null model, a null URL or an empty URL, so all three cases
        // show the placeholder instead of starting an image load.
        if (model?.productImage.isNullOrEmpty().not()) {
            SahiAsyncImage(
                SahiAsyncImageData(
                    url = model?.productImage.orEmpty(),
                    contentDescription = null,
                    tbCookies = appBridgeProvider.getHeaders(),
                ).apply {
                    // Set through apply after construction; 65x49 dp matches the placeholder icon,
                    // so the frame keeps the same size in both branches.
                    modifier = Modifier.size(65.dp, 49.dp)
                }
            )
        } else {
            // Placeholder shown when the product has no image
            Icon(
                painter = painterResource(id = SIcons.cameraV1Icon),
                contentDescription = "",
                modifier = Modifier
                    .size(65.dp, 49.dp)
                    .clip(RectangleShape)
                    .border(
                        width = 1.dp,
                        color = paletteColor23,
                        shape = RectangleShape
                    )
                    .padding(
                        20.dp
                    ),
                tint = SColor.Primitive.white,
            )
        }
    }

    // SpaceBetween pins the label to the start and the amount to the end of the full-width row.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.paymentString122),
            style = STypography.Surface.titleMedium.copy(
                color = SColor.Alpha.Black.black80
            ),
        )
        // Empty when the model or the amount is null, so the row keeps its label with nothing on
        // the right.
        Text(
            text = model?.totalAmount.orEmpty(),
            style = STypography.Surface.titleMedium.copy(
                color = SColor.Alpha.Black.black80
            ),
        )
    }
}
