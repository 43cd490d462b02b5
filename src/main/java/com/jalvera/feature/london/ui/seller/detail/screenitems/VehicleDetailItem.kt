/*
 * Renders a vehicle detail section as one column: a fixed heading, then an optional warning, an
 * image, a divider, label/value pairs, an appointment block, a highlighted date box and a primary
 * button. Each part is drawn only when its argument is present. The title argument serves as the
 * remote image URL, and selectedIndex is the local drawable used when title is null or empty. The
 * private DateInfo helper draws the date box from subtitle. The button's data object is given a
 * modifier before it is handed to PrimaryButton.
 */
package com.jalvera.feature.london.ui.seller.detail.screenitems

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor19
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.divider.SDivider
import com.jalvera.common.components.ui.divider.SDividerData
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.AppointmentInfo
import com.jalvera.feature.london.ui.components.AppointmentUIModel
import com.jalvera.feature.london.ui.components.TitleItem
import com.jalvera.feature.london.ui.components.WarningUIModel
import com.jalvera.feature.london.ui.components.WarningView
import com.jalvera.feature.london.ui.components.sessioncard.PairUIModel
import com.jalvera.feature.london.ui.components.sessioncard.PairView
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Suppress("LongMethod")
@Composable
fun VehicleDetailItem(
    modifier: Modifier = Modifier,
    title: String?,
    items: List<PairUIModel?>?,
    warning: WarningUIModel?,
    appointment: AppointmentUIModel?,
    subtitle: String?,
    button: PrimaryButtonData?,
    selectedIndex: Int?,
) {
    // The whole section is skipped only when items is a non-null list with no non-null entries and
    // both subtitle and title are null or empty. A null items list never triggers the return, so
    // items = null with title and subtitle both null still draws the heading.
    if (items?.filterNotNull()?.isEmpty() == true && subtitle.isNullOrEmpty() && title.isNullOrEmpty()) return
    // This is read here because a CompositionLocal can only be read in composable scope; it
    // supplies the request headers for the remote image.
    val legacyBridge = LocalLegacyAppBridge.current
    Column(
        modifier = modifier.withTestTag("vehicle_detail_item_parent"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading text comes from a string resource and is shown whatever the title argument
        // holds.
        TitleItem(title = stringResource(R.string.e4))
        Column(
            modifier = Modifier.padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            warning?.let {
                WarningView(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    model = it,
                )
            }
            // title doubles as the image URL: a null or empty value falls back to the local
            // drawable in selectedIndex, and any other value is loaded remotely.
            if (title.isNullOrEmpty()) {
                // Local drawable shown when there is no image URL
                if (selectedIndex != null) Image(
                    painter = painterResource(id = selectedIndex),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .width(100.dp).height(75.dp)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                )
            } else {
                // Loads title as a URL and sends the bridge's headers as tbCookies. The image is
                // cropped into a box 96dp high and 96 × 1.77 ≈ 170dp wide, and the padding is
                // applied inside that box.
                SahiAsyncImage(
                    SahiAsyncImageData(
                        url = title,
                        contentDescription = "vehicle_detail_item_image",
                        tbCookies = legacyBridge.getHeaders(),
                        contentScale = ContentScale.Crop,
                    ).apply {
                        this.modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .height(96.dp)
                            .aspectRatio(1.77f)
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                    },
                )
            }
            // The divider depends on title being non-null, not non-empty, so an empty title still
            // draws it below the local drawable.
            title?.let {
                SDivider(
                    SDividerData().apply {
                        this.modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                    },
                )
            }
            // Null entries are skipped one by one, while an empty list still adds an empty padded
            // column.
            items?.let {
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    it.forEach { item ->
                        item?.let { model ->
                            PairView(
                                modifier = Modifier.padding(vertical = 2.dp),
                                pair = model,
                            )
                        }
                    }
                }
            }
            // The heading and AppointmentInfo are both gated on appointment.header, but the
            // heading text comes from a string resource rather than from header. A null header
            // hides the whole appointment block.
            appointment?.header?.let {
                Text(
                    text = stringResource(R.string.d4),
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 8.dp,
                    ).withTestTag("vehicle_detail_item_appointment_header"),
                    color = getPaletteColor11(),
                    style = STypography.Surface.heading,
                )
            }
            appointment?.header?.let {
                AppointmentInfo(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    model = appointment,
                )
            }

            // Any non-null subtitle, even an empty one, produces the date box, with a resource
            // label above it.
            subtitle?.let {
                DateInfo(
                    title = stringResource(id = R.string.N3),
                    description = subtitle,
                    modifier = Modifier.padding(vertical = 8.dp),
                )
            }

            button?.let {
                // Assigns onto the caller's PrimaryButtonData object before it is drawn, replacing
                // whatever modifier it held, and does so on every recomposition.
                it.modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).withTestTag(
                    testTag = "vehicle_detail_item_button",
                )
                PrimaryButton(it)
            }
        }
    }
}

/**
 * Draws an optional label and value centred over a 10%-alpha accent tint; each Text is left out
 * when its string is null.
 */
@Composable
private fun DateInfo(
    modifier: Modifier = Modifier,
    title: String?,
    description: String?,
) {
    // wrapContentSize after fillMaxWidth lets the column measure at its own width and centres it.
    // The tinted background therefore hugs the text plus its 16dp side padding instead of spanning
    // the full row.
    Column(
        modifier = modifier.fillMaxWidth().wrapContentSize().background(SColor.Primitive.accent.copy(alpha = 0.1f))
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .withTestTag("vehicle_detail_item_date_parent"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        title?.let {
            Text(
                text = it,
                modifier = Modifier.withTestTag("vehicle_detail_item_date_title"),
                color = getPaletteColor19(),
                style = STypography.Surface.label,
            )
        }
        description?.let {
            Text(
                text = description,
                modifier = Modifier.withTestTag("vehicle_detail_item_date_desc"),
                color = SColor.Primitive.accent,
                style = STypography.Surface.body,
            )
        }
    }
}
