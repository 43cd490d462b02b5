/*
 * Renders one vehicle entry as a flat white card, with an optional numbered strip on the left and
 * a centred column beside it. The column holds the vehicle image, the title-and-logo block and a
 * three-column grid of label/value pairs. All content comes from a VehiclePositionUIModel, and a
 * null field removes its section, except the title block, which is always drawn. The image loads
 * over the network with headers from the legacy app bridge, while previews use a bundled drawable
 * instead.
 */
package com.jalvera.feature.provehicle.components.vehicleposition

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.components.VerticalPairUIModel
import com.jalvera.feature.provehicle.components.VerticalPairView
import com.jalvera.feature.provehicle.vehicleindexresult.components.NonLazyGrid
import com.jalvera.feature.provehicle.vehicleindexresult.components.VehicleInfoItem
import com.jalvera.feature.provehicle.vehicleindexresult.components.VehicleInfoItemUIModel
import com.ixterio.theme.SColor

/**
 * Height is IntrinsicSize.Min so the Row gets a definite height equal to its tallest child;
 * without it the position strip's fillMaxHeight would have no bound to stretch to.
 */
@Composable
internal fun VehicleSelectionItem(
    modifier: Modifier = Modifier,
    uiModel: VehiclePositionUIModel,
) = Card(
    modifier = modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min),
    shape = RoundedCornerShape(8.dp),
    colors = CardDefaults.cardColors(
        containerColor = SColor.Global.white,
    ),
    elevation = CardDefaults.outlinedCardElevation(defaultElevation = 0.5.dp),
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null position means no strip, so the column then starts at the card's left edge.
        uiModel.position?.let {
            Box(
                modifier = Modifier
                    .width(40.dp)
                    .fillMaxHeight()
                    .background(SColor.Primitive.primary),
                contentAlignment = Alignment.Center,
            ) {
                // Appends a period, so position 3 shows as "3.".
                Text(
                    text = "$it.",
                    color = SColor.Global.white,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }

        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null imageUrl skips the image entirely, in both preview and runtime.
            uiModel.imageUrl?.let { imageUrl ->
                if (LocalInspectionMode.current) {
                    Image(
                        painter = painterResource(R.drawable.vehicle_image_preview),
                        contentDescription = null,
                        modifier = Modifier
                            .width(200.dp)
                            .aspectRatio(2.7f),
                    )
                } else {
                    // The URL is requested with headers from LocalLegacyAppBridge and fitted
                    // inside its box with ContentScale.Fit.
                    SahiAsyncImage(
                        data = SahiAsyncImageData(
                            imageUrl,
                            null,
                            LocalLegacyAppBridge.current.getHeaders(),
                            ContentScale.Fit,
                        ).apply {
                            // The modifier is set on the data object after construction; both
                            // branches use width 200 dp at ratio 2.7, so the image box is about 74
                            // dp tall either way.
                            this.modifier = Modifier
                                .width(200.dp)
                                .aspectRatio(2.7f)
                        },
                    )
                }
            }
            // Always drawn, even when title and logoUrl are both null; the third field is passed
            // as null.
            VehicleInfoItem(
                model = VehicleInfoItemUIModel(
                    uiModel.title,
                    uiModel.logoUrl,
                    null,
                ),
            )
            // Null or empty pairs produce no grid; otherwise each null or empty title or
            // description becomes "-", so a pair with title "" and description "1.6 L" shows "-"
            // and "1.6 L".
            uiModel.pairs?.takeIf { it.isNotEmpty() }
                ?.map { item ->
                    VerticalPairUIModel(
                        title = item.title?.takeIf { it.isNotEmpty() } ?: "-",
                        description = item.description?.takeIf { it.isNotEmpty() } ?: "-",
                    )
                }?.let {
                    // itemCount is read from uiModel.pairs rather than the mapped list, but map
                    // keeps the size, so every index passed to content stays within the mapped
                    // list.
                    NonLazyGrid(
                        columns = 3,
                        itemCount = (uiModel.pairs ?: emptyList()).size,
                        content = { position ->
                            VerticalPairView(model = it[position])
                        },
                    )
                }
        }
    }
}
