/*
 * Draws one city-wide vehicle row from a nullable UI model: a numbered count, an optional type
 * icon, a small vehicle image and a title. The isActive flag drives the dimming. True gives black
 * text and full opacity, while false or null gives the black80 colour and 0.6 alpha on a loaded
 * remote image. The image source is chosen by checking, in order, inspection mode, then whether a
 * remote URL is present, and otherwise falls back to a bundled placeholder.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.jalvera.common.extensions.toDisplayString
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.provehicle.R
import com.ixterio.theme.SColor

@Composable
fun CityWideVehicleListItem(
    modifier: Modifier = Modifier,
    model: CityWideVehicleListItemUIModel? = null
) {
    val isPreviewMode = LocalInspectionMode.current

    // A null model renders nothing at all, not even an empty row.
    model?.let {
        Row(
            modifier = modifier.withTestTag(testTag = CityWideVehicleListItemTestTags.PARENT),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The count's display string gets a trailing period appended, and its colour follows
            // the active rule.
            Text(
                text = "${it.count.toDisplayString()}.",
                modifier = Modifier.withTestTag(testTag = CityWideVehicleListItemTestTags.COUNT),
                color = if (it.isActive == true) SColor.Global.black else SColor.Alpha.Black.black80,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                maxLines = 2
            )

            // The type icon appears only when a type is set; inside this block `it` refers to the
            // type, not the model.
            it.type?.let {
                Image(
                    painter = painterResource(id = it.typeIcon ?: -1),
                    contentDescription = CityWideVehicleListItemTestTags.LOGO
                )
            }

            // Inspection mode shows a local drawable instead of loading the remote image
            if (isPreviewMode) {
                Image(
                    painter = painterResource(id = R.drawable.ic_city_wide_vehicle_preview),
                    contentDescription = CityWideVehicleListItemTestTags.IMAGE,
                    modifier = Modifier.size(24.dp)
                )
            } else {
                // Here `it` is the image URL, and the same placeholder painter covers both loading
                // and a failed load.
                it.image?.let {
                    val placeholder = painterResource(id = R.drawable.ic_city_wide_vehicle_placeholder)

                    // The graphicsLayer reads the composable's own model parameter to set alpha,
                    // so an inactive item's loaded image is drawn at 0.6 opacity.
                    AsyncImage(
                        model = it,
                        contentDescription = CityWideVehicleListItemTestTags.IMAGE,
                        modifier = Modifier
                            .size(24.dp)
                            .graphicsLayer { applyGraphicsAlpha(model, this) },
                        placeholder = placeholder,
                        error = placeholder,
                        contentScale = ContentScale.Crop
                    )
                } ?: run {
                    // With no image URL the placeholder is drawn without the alpha layer, so it
                    // stays fully opaque even for an inactive item.
                    Image(
                        painter = painterResource(id = R.drawable.ic_city_wide_vehicle_placeholder),
                        contentDescription = CityWideVehicleListItemTestTags.IMAGE,
                        modifier = Modifier.size(24.dp)
                    )
                }
            }

            // The title uses the same active/inactive colour rule as the count.
            Text(
                text = it.title.toDisplayString(),
                modifier = Modifier.withTestTag(testTag = CityWideVehicleListItemTestTags.TITLE),
                color = if (it.isActive == true) SColor.Global.black else SColor.Alpha.Black.black80,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                maxLines = 2
            )
        }
    }
}

/**
 * A null model or a null isActive counts as inactive: only isActive == true yields alpha 1f, and
 * anything else gives 0.6f.
 */
private fun applyGraphicsAlpha(model: CityWideVehicleListItemUIModel?, scope: GraphicsLayerScope) {
    scope.alpha = if (model?.isActive == true) 1f else 0.6f
}
