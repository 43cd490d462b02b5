/*
 * Renders a vehicle detail card in Jetpack Compose. From top to bottom it stacks a title, an
 * optional warning, an image slot, a divider, label/value rows, an appointment block, a tinted
 * date box and a primary button in one padded column. Each section is driven by one nullable
 * parameter and is skipped when that parameter is null, so callers turn parts on just by passing
 * values. DateInfo draws the date box, and PreviewVehicleDetailItem feeds sample strings for the
 * design preview. The button section writes its layout modifier onto the passed PrimaryButtonData
 * before drawing it, so composition changes that object.
 */
package com.jalvera.london.ui.seller.detail.screenitems

import androidx.annotation.DrawableRes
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.textColor
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.divider.SDivider
import com.jalvera.common.components.ui.divider.SDividerData
import com.jalvera.common.extensions.withTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.R as FeatureR
import com.jalvera.london.R
import com.jalvera.london.ui.common.AppointmentInfo
import com.jalvera.london.ui.common.AppointmentUIModel
import com.jalvera.london.ui.common.PairUIModel
import com.jalvera.london.ui.common.PairView
import com.jalvera.london.ui.common.TitleItem
import com.jalvera.london.ui.common.WarningUIModel
import com.jalvera.london.ui.common.WarningView
import com.jalvera.london.ui.theme.gray
import com.ixterio.theme.SColor

/**
 * Draws the card unless it has nothing to show. The early exit needs pairList to be non-null,
 * because a null list makes the safe-call chain yield null, and null == true is false. So with
 * pairList = null, date = null and thumbnail = null the card still composes its title plus any
 * warning, appointment or button.
 */
@Composable
fun VehicleDetailItem(
    modifier: Modifier = Modifier,
    thumbnail: String?,
    pairList: List<PairUIModel?>?,
    warning: WarningUIModel?,
    appointment: AppointmentUIModel?,
    date: String?,
    buttonData: PrimaryButtonData?,
    @DrawableRes brandIcon: Int?
) {
    // Nothing to show when the pair list has no entries and there is neither a date nor a thumbnail
    if (pairList?.filterNotNull()?.isEmpty() == true && date.isNullOrEmpty() && thumbnail.isNullOrEmpty()) return
    val context = LocalContext.current
    Column(
        modifier = modifier.withTag("vehicle_detail_item_parent"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title sits outside the inner column, so it gets none of the inner 8 dp vertical
        // padding.
        TitleItem(stringResource(id = R.string.vehicle_detail_title))
        Column(
            modifier = Modifier.padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            warning?.let {
                WarningView(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    model = it
                )
            }
            if (!thumbnail.isNullOrEmpty()) {
                // The search params are the bridge's cookie headers of the hosting SahiActivity.
                val searchParams = LocalLegacyAppBridge.current.getHeaders()
                // Height is fixed at 96 dp and aspectRatio 1.77 derives the width, about 170 dp
                // (96 × 1.77 = 169.92). The padding comes after the size, so the cropped picture
                // is inset within that box.
                SahiAsyncImage(
                    data = SahiAsyncImageData(
                        url = thumbnail,
                        contentDescription = null,
                        tbCookies = searchParams,
                        contentScale = ContentScale.Crop
                    ).apply {
                        this.modifier = Modifier
                            .withTag("vehicle_detail_item_image")
                            .align(Alignment.CenterHorizontally)
                            .height(96.dp)
                            .aspectRatio(1.77f)
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                    }
                )
            } else if (brandIcon != null) {
                // This runs when thumbnail is null or empty and a brand icon is given; the brand
                // icon takes its place at a fixed 100x75 dp.
                Image(
                    painter = painterResource(id = brandIcon),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .width(100.dp)
                        .height(75.dp)
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }
            // This check rejects null only, while the image check above also rejects an empty
            // string, so thumbnail = "" still draws the divider under the brand icon or under
            // nothing.
            if (thumbnail != null) {
                SDivider(
                    data = SDividerData().apply {
                        this.modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                    }
                )
            }
            pairList?.let {
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Null entries are skipped one by one, so a list of [a, null, b] draws two
                    // rows, each with 2 dp above and below.
                    for (pair in it) {
                        pair?.let { model ->
                            PairView(modifier = Modifier.padding(vertical = 2.dp), pair = model)
                        }
                    }
                }
            }

            // Both appointment blocks are gated on header being non-null, yet the header value
            // itself is not shown. The text comes from a fixed string resource, and
            // AppointmentInfo receives the whole model.
            appointment?.header?.let {
                Text(
                    text = stringResource(id = R.string.appointment_info_header),
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .withTag("vehicle_detail_item_appointment_header"),
                    color = textColor,
                    fontSize = 16.sp
                )
            }
            appointment?.header?.let {
                AppointmentInfo(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    appointment
                )
            }
            // Only null skips the date box; an empty string still draws it with an empty
            // description. The early exit above, by contrast, treats an empty date as absent.
            date?.let {
                DateInfo(
                    modifier = Modifier.padding(vertical = 8.dp),
                    title = stringResource(id = R.string.date_info_title),
                    description = it
                )
            }
            // The modifier is written onto the caller's PrimaryButtonData on every composition,
            // replacing any modifier it already had. It has to be set before PrimaryButton reads
            // the object below.
            buttonData?.modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .withTag("vehicle_detail_item_button")

            buttonData?.let {
                PrimaryButton(it)
            }
        }
    }
}

/**
 * Draws a full-width box tinted with the primitive color at 10 percent alpha. It holds a small
 * gray title over the description, which uses the full primitive color, and both are centered
 * horizontally. If both are null, only the tinted, padded box is drawn.
 */
@Composable
fun DateInfo(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null
) {
    // The caller's modifier is applied first, so its padding stays outside the tint. The
    // background comes before this padding, so the 16 dp and 4 dp insets are tinted too.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize()
            .background(SColor.Primitive.color().copy(alpha = 0.1f))
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .withTag("vehicle_detail_item_date_parent"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        title?.let {
            Text(
                text = it,
                modifier = Modifier.withTag("vehicle_detail_item_date_title"),
                color = gray,
                fontSize = 11.sp
            )
        }
        description?.let {
            Text(
                text = it,
                modifier = Modifier.withTag("vehicle_detail_item_date_desc"),
                color = SColor.Primitive.color(),
                fontSize = 13.sp
            )
        }
    }
}

/**
 * After the named pairList, the next four values are positional and map in order to warning,
 * appointment, date and buttonData. Kotlin accepts this because each value sits in its declared
 * slot.
 */
@Preview(showBackground = true)
@Composable
fun PreviewVehicleDetailItem() {
    // With thumbnail null and brandIcon null, this preview draws no image and no divider.
    VehicleDetailItem(
        modifier = Modifier.background(Color.White),
        thumbnail = null,
        pairList = listOf(
            PairUIModel(
                stringResource(id = FeatureR.string.preview_sample_text),
                stringResource(
                    id = FeatureR.string.preview_sample_text
                )
            ),
            PairUIModel(stringResource(id = FeatureR.string.preview_sample_text), stringResource(id = FeatureR.string.preview_sample_text), false)
        ),
        WarningUIModel(stringResource(id = FeatureR.string.preview_sample_text)),
        AppointmentUIModel(stringResource(id = FeatureR.string.preview_sample_text), stringResource(id = FeatureR.string.preview_sample_text), null, onClicked = {}),
        stringResource(id = FeatureR.string.preview_sample_text),
        PrimaryButtonData(label = stringResource(id = FeatureR.string.preview_sample_text), action = {}, fontWeight = FontWeight.Medium),
        brandIcon = null
    )
}
