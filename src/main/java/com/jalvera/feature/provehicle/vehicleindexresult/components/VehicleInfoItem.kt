/*
 * Shows a vehicle header row above a VerticalPairList of the model's pairs. The row holds an
 * optional image, the title, and an optional history date with a refresh icon. Every part copes
 * with a null model: the image and date are left out, the title goes through orEmptyText, and the
 * pair list receives null. In previews a bundled drawable stands in for the network image.
 * Otherwise Coil loads the image, sending the headers supplied by the legacy app bridge.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor6
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.extensions.orEmptyText
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.components.VerticalPairList
import com.ixterio.theme.SColor

@Composable
fun VehicleInfoItem(
    modifier: Modifier = Modifier,
    model: VehicleInfoItemUIModel? = null
) {
    // The bridge and inspection flag are read at the top level because composition locals can only
    // be read inside composable scope.
    val legacyAppBridge = LocalLegacyAppBridge.current
    val inspectionMode = LocalInspectionMode.current
    Column(
        modifier = modifier
            .withTestTag("vehicle_info_item_parent"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.withTestTag("vehicle_info_item_child"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Nothing is drawn in the image slot when the model or its image is null, so the title
            // moves to the start of the row.
            model?.image?.let {
                // Previews cannot make network requests, so a local 32dp drawable is shown
                // instead.
                if (inspectionMode) {
                    Image(
                        painter = painterResource(R.drawable.vehicle_image_preview),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp)
                    )
                } else {
                    val context = LocalContext.current
                    val imageRequest = ImageRequest.Builder(context)
                        .data(it)
                        .crossfade(true)
                        .apply {
                            // When getHeaders returns null no headers are added; otherwise each
                            // key/value pair is added to the request.
                            legacyAppBridge.getHeaders()?.forEach { (key, value) -> addHeader(key, value) }
                        }
                        .build()
                    // A failed load shows the placeholder drawable at the same 40dp size.
                    AsyncImage(
                        model = imageRequest,
                        contentDescription = "vehicle_info_item_image",
                        modifier = Modifier.size(40.dp),
                        error = painterResource(R.drawable.vehicle_image_placeholder),
                        fallback = painterResource(R.drawable.vehicle_image_placeholder),
                        contentScale = ContentScale.Fit,
                    )
                }
            }
            // weight(1f) gives the title all width left over by the image and the date, so a long
            // title wraps and is cut with an ellipsis after two lines rather than pushing the icon
            // out.
            Text(
                text = model?.title.orEmptyText(),
                modifier = Modifier.weight(1f).withTestTag("vehicle_info_item_title").padding(start = 16.dp),
                textAlign = TextAlign.Start,
                color = paletteColor15,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // apply makes the model the receiver, so this inside the click lambda is the model,
            // not the date string.
            model?.apply {
                // The date text and refresh icon appear together, only when historyDateText is not
                // null.
                historyDateText?.let {
                    Text(
                        modifier = Modifier.padding(16.dp, 0.dp),
                        text = it,
                        color = paletteColor6,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_refresh),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable { runAction(this) },
                        tint = SColor.Primitive.iconTint
                    )
                }
            }
        }
        // The pair list sits 16dp below the header row.
        VerticalPairList(
            modifier = Modifier.padding(top = 16.dp),
            items = model?.pairViewUIModel
        )
    }
}

/**
 * A model without an onClickRefresh callback makes the tap do nothing.
 */
fun runAction(
    model: VehicleInfoItemUIModel
) {
    model.onClickRefresh?.invoke()
}
