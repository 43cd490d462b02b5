/*
 * Renders one row of a tour list as a flat, full-width card with a thumbnail, a text column
 * (title, status line, id, creation date), a "more" icon button and, for some tours, a clickable
 * bottom action. VehicleVirtualCell hands the same TourItemDomainModel to each private helper. Its
 * two callbacks pass unchanged to the icon button and the bottom text. The thumbnail, the status
 * line and the bottom action each pick their content from tourStatus. Both when blocks over
 * TourStatus list every value, so a new status must be added to each of them.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.domain.vehiclevirtualtour.model.tour.TourItemDomainModel
import com.jalvera.domain.vehiclevirtualtour.model.tour.TourStatus
import com.jalvera.feature.vehiclevirtualtour.R
import com.jalvera.feature.vehiclevirtualtour.theme.ColorBackgroundWarm
import com.jalvera.feature.vehiclevirtualtour.theme.ColorGrayTranslucent
import com.jalvera.feature.vehiclevirtualtour.theme.ColorSurfaceTint
import com.ixterio.component.divider.SDivider
import com.ixterio.component.divider.SHorizontalDividerData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * onClick reaches only the three-dot icon button, not the card body. onBottomClick reaches only
 * the bottom action text, which may not be drawn at all.
 */
@Composable
fun VehicleVirtualCell(
    data: TourItemDomainModel,
    onClick: () -> Unit,
    onBottomClick: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(containerColor = SColor.Global.white),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // The 12dp spacedBy gap only goes between children that are actually emitted. When
        // VehicleVirtualBottom returns without drawing anything, no gap is left after the top row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = 16.dp, vertical = 12.dp)
            ,
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // IntrinsicSize.Min sizes the row to its tallest child's minimum intrinsic height, so
            // the image, the info column and the button share one row height.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                VehicleVirtualImage(model = data)
                // weight(1f) gives the info column whatever width is left after the 128dp image,
                // the 24dp button and the two 8dp gaps.
                VehicleVirtualInfo(
                    modifier = Modifier.weight(1f),
                    data = data
                )
                VehicleVirtualMore(
                    onClick = onClick
                )
            }
            VehicleVirtualBottom(
                model = data,
                onBottomClick = onBottomClick
            )
        }
    }
}

@Composable
private fun VehicleVirtualImage(model: TourItemDomainModel) {
    // The border is drawn outside the 2dp padding and the background inside it, so a thin gap of
    // the card's white shows between the tinted frame and the warm fill.
    Box(
        modifier = Modifier
            .aspectRatio(4 / 3f)
            .width(128.dp)
            .border(width = 1.dp, color = ColorSurfaceTint)
            .padding(2.dp)
            .background(color = ColorBackgroundWarm),
        contentAlignment = Alignment.Center
    ) {
        val legacy = LocalLegacyAppBridge.current
        val context = LocalContext.current
        // The remote URL is used only once the tour reports IMAGES_UPLOADED. For example, a tour
        // in IMAGES_UPLOADING with both a URL and a local path falls through to the local-file
        // branch. With neither a usable URL nor a path, it falls to the placeholder.
        if (!model.mainImageUrl.isNullOrBlank() && model.tourStatus == TourStatus.IMAGES_UPLOADED) {
            // The legacy bridge's headers go along as tbCookies, so the remote image request
            // carries them.
            SahiAsyncImage(
                data = SahiAsyncImageData(
                    url = model.mainImageUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    tbCookies = legacy.getHeaders()
                ).apply {
                    modifier = Modifier.fillMaxWidth()
                },

            )
        }
        else if (!model.mainImagePath.isNullOrBlank()) {
            Image(
                contentDescription = null,
                painter = rememberAsyncImagePainter(
                    ImageRequest
                        .Builder(context = context)
                        .data(model.mainImagePath)
                        .size(Size.ORIGINAL)
                        .build()
                ),
                contentScale = ContentScale.Crop
            )
        } else {
            // FillBounds stretches the placeholder drawable to the box without keeping its aspect
            // ratio, unlike the Crop used for real photos.
            Image(
                contentDescription = null,
                painter = painterResource(id = R.drawable.img_tour_placeholder),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}

@Composable
private fun VehicleVirtualInfo(modifier: Modifier, data: TourItemDomainModel) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = data.title ?: "",
            style = STypography.Surface.title.copy(color = Color.Black),
        )

        Spacer(modifier = Modifier.height(6.dp))

        VehicleVirtualTourStatus(model = data)

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = "#${data.id ?: ""}",
            style = STypography.Surface.caption.copy(color = ColorGrayTranslucent)
        )

        Spacer(modifier = Modifier.height(2.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = data.createdDate ?: "",
            style = STypography.Surface.body.copy(color = ColorGrayTranslucent)
        )
    }
}

@Composable
@Suppress("MagicNumber")
private fun VehicleVirtualTourStatus(model: TourItemDomainModel) {
    // Each status maps to an icon, a string resource and an optional format argument. Only
    // IMAGES_UPLOADING carries an argument: the upload percentage as text, or an empty string when
    // the percentage is null.
    val values = when(model.tourStatus) {
        TourStatus.IMAGES_NOT_FOUND -> Triple(first = R.drawable.ic_tour_status_missing_images, second = R.string.tour_status_images_not_found, third = null)
        TourStatus.INCOMPLETE_IMAGES -> Triple(first = R.drawable.ic_tour_status_missing_images, second = R.string.tour_status_incomplete_images, third = null)
        TourStatus.IMAGES_UPLOADED -> Triple(first = R.drawable.ic_tour_status_images_uploaded, second = R.string.tour_status_images_uploaded, third = null)
        TourStatus.IMAGES_UPLOADING -> Triple(first = R.drawable.ic_tour_status_images_uploading, second = R.string.tour_status_images_uploading, third = model.uploadedPercentage?.toString() ?: "")
        TourStatus.UPLOAD_PREPARED -> Triple(first = R.drawable.ic_tour_status_upload_prepared, second = R.string.tour_status_upload_prepared, third = null)
        TourStatus.UPLOADING_ERROR -> Triple(first = R.drawable.ic_tour_status_uploading_error, second = R.string.tour_status_uploading_error, third = null)
    }
    val formatArg = values.third
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(values.first),
            contentDescription = null
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = if (formatArg == null) stringResource(id = values.second) else stringResource(id = values.second, formatArg) ,
            style = STypography.Surface.body.copy(color = Color.Black)
        )
    }
}

@Composable
private fun VehicleVirtualMore(
    onClick: () -> Unit
) {
    // size(24.dp) overrides the IconButton's default size, so the tappable area is only as large
    // as the icon slot.
    IconButton(onClick = onClick, modifier = Modifier.size(24.dp)) {
        Icon(
            painter = painterResource(id = R.drawable.ic_more)
            , contentDescription = null
        )
    }
}

@Composable
@Suppress("NestedBlockDepth")
private fun VehicleVirtualBottom(
    model: TourItemDomainModel,
    onBottomClick: () -> Unit
) {
    // Tours already attached to a classified show no bottom action
    if (model.hasClassified) return
    // Only UPLOADING_ERROR, IMAGES_UPLOADED and INCOMPLETE_IMAGES draw a divider and a link-styled
    // action. The other three statuses draw nothing.
    when(model.tourStatus) {
        TourStatus.UPLOADING_ERROR,
        TourStatus.IMAGES_UPLOADED,
        TourStatus.INCOMPLETE_IMAGES -> {
            SDivider(data = SHorizontalDividerData(color = ColorSurfaceTint))
            // The label is chosen by matching the status again. The else branch only satisfies the
            // compiler, because the enclosing branch admits just the three statuses listed above
            // it.
            val text = when(model.tourStatus) {
                TourStatus.UPLOADING_ERROR -> stringResource(id = R.string.tour_bottom_action_uploading_error)
                TourStatus.IMAGES_UPLOADED -> stringResource(id = R.string.tour_bottom_action_images_uploaded)
                TourStatus.INCOMPLETE_IMAGES -> stringResource(id = R.string.tour_bottom_action_incomplete_images)
                else -> ""
            }
            // The clickable covers the full width of the row, so a tap anywhere across the card's
            // width below the divider calls onBottomClick, not just a tap on the centered words.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onBottomClick() },
                text = text,
                style = STypography.Surface.button.copy(color = SColor.Primitive.link),
                textAlign = TextAlign.Center
            )
        }
        TourStatus.UPLOAD_PREPARED,
        TourStatus.IMAGES_UPLOADING,
        TourStatus.IMAGES_NOT_FOUND -> {}
    }
}
